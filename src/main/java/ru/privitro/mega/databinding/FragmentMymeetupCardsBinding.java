/*
 * Inflates or wraps the meetup-cards layout, rooted at a LinearLayout, and exposes six child views
 * as final fields, among them a PagedRecyclerView and a Toolbar. Both inflate overloads end in
 * bind. bind resolves each child by id in declaration order and either returns a binding with
 * every field set or throws naming the first missing id.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;
import ru.privitro.mega.widget.PagedRecyclerView;

/**
 * Instances are built only by bind through the private constructor, so a binding that exists
 * always has all six views.
 */
public final class FragmentMymeetupCardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardCounterTV;

  @NonNull
  public final TextView cardNothingToShow;

  @NonNull
  public final PagedRecyclerView cardPagerRV;

  @NonNull
  public final TextView subTitleTV;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  private FragmentMymeetupCardsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cardCounterTV, @NonNull TextView cardNothingToShow,
      @NonNull PagedRecyclerView cardPagerRV, @NonNull TextView subTitleTV,
      @NonNull TextView titleTv, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cardCounterTV = cardCounterTV;
    this.cardNothingToShow = cardNothingToShow;
    this.cardPagerRV = cardPagerRV;
    this.subTitleTV = subTitleTV;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMymeetupCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams until the
    // view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMymeetupCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so the parent only supplies LayoutParams. Attaching happens
    // below, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_mymeetup_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMymeetupCardsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break from this block skips the return and reaches the throw with id holding the failed
    // lookup. For example, if cardCounterTV and cardNothingToShow are found but cardPagerRV is
    // not, the message names cardPagerRV and the three remaining lookups never run.
    missingId: {
      id = R.id.cardCounterTV;
      TextView cardCounterTV = ViewBindings.findChildViewById(rootView, id);
      if (cardCounterTV == null) {
        break missingId;
      }

      id = R.id.cardNothingToShow;
      TextView cardNothingToShow = ViewBindings.findChildViewById(rootView, id);
      if (cardNothingToShow == null) {
        break missingId;
      }

      id = R.id.cardPagerRV;
      // The lookup is typed as PagedRecyclerView, so the layout must declare that class under this
      // id for the assignment to work.
      PagedRecyclerView cardPagerRV = ViewBindings.findChildViewById(rootView, id);
      if (cardPagerRV == null) {
        break missingId;
      }

      // The first three ids in this method come from ru.privitro.mega and the last three from
      // ru.megamall.android; each must equal the id the layout assigns, or the lookup returns
      // null.
      id = ru.megamall.android.R.id.subTitleTV;
      TextView subTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root of fragment_mymeetup_cards to be a LinearLayout; any other root
      // type throws ClassCastException here.
      return new FragmentMymeetupCardsBinding((LinearLayout) rootView, cardCounterTV,
          cardNothingToShow, cardPagerRV, subTitleTV, titleTv, toolbar);
    }
    // The resource name is resolved from the last id assigned, so the message names the view whose
    // lookup failed rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
