/*
 * Binds the view_block_offers layout, a RelativeLayout root with a counter TextView and a
 * ViewPager. bind checks the counter first and the pager second. Whichever view is missing first
 * ends the search, and its resource name goes into the exception. When both exist, the binding
 * keeps them in final fields next to the root, which getRoot returns.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import ru.privitro.mega.R;

public final class ViewBlockOffersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView blockOffersCounter;

  @NonNull
  public final ViewPager blockOffersPager;

  private ViewBlockOffersBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView blockOffersCounter, @NonNull ViewPager blockOffersPager) {
    this.rootView = rootView;
    this.blockOffersCounter = blockOffersCounter;
    this.blockOffersPager = blockOffersPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBlockOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBlockOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the explicit addView runs only on request, so parent may
    // be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.view_block_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBlockOffersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is overwritten before every lookup so that, at the break, it holds the id of the view
      // that was not found.
      id = R.id.block_offers_counter;
      TextView blockOffersCounter = ViewBindings.findChildViewById(rootView, id);
      if (blockOffersCounter == null) {
        break missingId;
      }

      id = R.id.block_offers_pager;
      ViewPager blockOffersPager = ViewBindings.findChildViewById(rootView, id);
      if (blockOffersPager == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after both children are found, so a wrong root
      // type surfaces as ClassCastException rather than the missing-view message.
      return new ViewBlockOffersBinding((RelativeLayout) rootView, blockOffersCounter,
          blockOffersPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
