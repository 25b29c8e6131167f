/*
 * Binds the fragment_benefit_list layout, rooted in a LinearLayout, to a holder with five required
 * children: a RecyclerView, a placeholder text, a SwipeRefreshLayout, a title text and a toolbar.
 * inflate builds the tree and delegates to bind. bind looks each child up by id in a fixed order
 * and either returns the complete holder or throws, naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class FragmentBenefitListBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView nothingToShowText;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that only bind can create instances, after it has confirmed all five children
   * exist.
   */
  private FragmentBenefitListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView list,
      @NonNull TextView nothingToShowText, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView titleTv, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.list = list;
    this.nothingToShowText = nothingToShowText;
    this.refreshLayout = refreshLayout;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBenefitListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBenefitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only lends layout params. attachToParent true with a
    // null parent is not allowed, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_benefit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBenefitListBinding bind(@NonNull View rootView) {
    // Stores the id of the current lookup so the throw after the labeled block can report which
    // view was missing.
    int id;
    missingId: {
      // list, title_tv and toolbar ids come from the second R class, while nothing_to_show_text
      // and refresh_layout come from this package's R. getResourceName resolves either kind.
      id = ru.megamall.android.R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, ru.megamall.android.R.id.list);
      if (list == null) {
        break missingId;
      }

      id = R.id.nothing_to_show_text;
      TextView nothingToShowText = ViewBindings.findChildViewById(rootView, R.id.nothing_to_show_text);
      if (nothingToShowText == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }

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

      // Requires the layout's root to be a LinearLayout; otherwise this cast throws
      // ClassCastException.
      return new FragmentBenefitListBinding((LinearLayout) rootView, list, nothingToShowText,
          refreshLayout, titleTv, toolbar);
    }
    // Example: if list and nothing_to_show_text are found but refresh_layout is not, id holds
    // refresh_layout's id, so the message ends with its full resource name, ending in
    // id/refresh_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
