/*
 * Binds the fragment_cards layout, rooted in a LinearLayout, to a holder with six required
 * children. These include a PagedRecyclerView from the app's widget package and a FrameLayout.
 * inflate creates the tree and delegates to bind. bind finds each child by id in a fixed order and
 * either returns the full holder or throws, naming the first missing id.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;
import ru.privitro.mega.widget.PagedRecyclerView;

public final class FragmentCardsBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout and reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardCounter;

  @NonNull
  public final TextView cardNothingToShow;

  /**
   * Typed as the project's PagedRecyclerView. The view with id card_pager must be that class or a
   * subclass, otherwise the typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final PagedRecyclerView cardPager;

  @NonNull
  public final FrameLayout filterCategories;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances only come from bind after all six lookups have succeeded.
   */
  private FragmentCardsBinding(@NonNull LinearLayout rootView, @NonNull TextView cardCounter,
      @NonNull TextView cardNothingToShow, @NonNull PagedRecyclerView cardPager,
      @NonNull FrameLayout filterCategories, @NonNull TextView titleTv, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cardCounter = cardCounter;
    this.cardNothingToShow = cardNothingToShow;
    this.cardPager = cardPager;
    this.filterCategories = filterCategories;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout params. The addView below requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardsBinding bind(@NonNull View rootView) {
    // Remembers which id is being looked up so that, after a break, the throw names the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.card_counter;
      TextView cardCounter = ViewBindings.findChildViewById(rootView, R.id.card_counter);
      if (cardCounter == null) {
        break missingId;
      }

      id = R.id.card_nothing_to_show;
      TextView cardNothingToShow = ViewBindings.findChildViewById(rootView, R.id.card_nothing_to_show);
      if (cardNothingToShow == null) {
        break missingId;
      }

      id = R.id.card_pager;
      PagedRecyclerView cardPager = ViewBindings.findChildViewById(rootView, R.id.card_pager);
      if (cardPager == null) {
        break missingId;
      }

      id = R.id.filter_categories;
      FrameLayout filterCategories = ViewBindings.findChildViewById(rootView, R.id.filter_categories);
      if (filterCategories == null) {
        break missingId;
      }

      // title_tv and toolbar ids come from the second R class, while the four card and filter ids
      // come from this package's R.
      id = ru.megamall.android.R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, ru.megamall.android.R.id.title_tv);
      if (titleTv == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, ru.megamall.android.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout; any other type makes this cast throw.
      return new FragmentCardsBinding((LinearLayout) rootView, cardCounter, cardNothingToShow,
          cardPager, filterCategories, titleTv, toolbar);
    }
    // Example: if card_counter, card_nothing_to_show and card_pager are found but
    // filter_categories is not, id holds filter_categories' id. The message then ends with its
    // resource name, ending in id/filter_categories.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
