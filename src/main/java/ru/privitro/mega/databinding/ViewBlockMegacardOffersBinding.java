/*
 * Binds the view_block_megacard_offers layout: a RelativeLayout root containing a ViewPager with
 * id block_offers_pager. inflate creates the layout and passes its root to bind. bind looks the
 * pager up and throws a NullPointerException naming the id if it is absent; otherwise it returns a
 * binding that exposes the pager and the root.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import ru.privitro.mega.R;

public final class ViewBlockMegacardOffersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager blockOffersPager;

  private ViewBlockMegacardOffersBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager blockOffersPager) {
    this.rootView = rootView;
    this.blockOffersPager = blockOffersPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBlockMegacardOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBlockMegacardOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_block_megacard_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBlockMegacardOffersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.block_offers_pager;
      // findChildViewById searches the root's descendants, so the pager may sit at any depth below
      // the RelativeLayout.
      ViewPager blockOffersPager = ViewBindings.findChildViewById(rootView, id);
      if (blockOffersPager == null) {
        break missingId;
      }

      return new ViewBlockMegacardOffersBinding((RelativeLayout) rootView, blockOffersPager);
    }
    // Reached only through the break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
