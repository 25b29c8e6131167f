/*
 * Wraps the general filter screen: an app bar with toolbar, active and inactive done buttons, a
 * reset text, a scroll view and a shadow view, all under a ConstraintLayout root. inflate()
 * creates R.layout.activity_filter and calls bind(), which resolves each child by id in field
 * order and fails on the first absent one. The root is stored both as rootView for getRoot() and
 * as root, so the two are the same object.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.privitro.mega.R;

public final class ActivityFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout filterAppBarLayout;

  /**
   * Both the active and the inactive done buttons are required fields; bind() fails if either is
   * absent from the layout.
   */
  @NonNull
  public final AppCompatButton filterDoneBN;

  @NonNull
  public final AppCompatButton filterDoneInactiveBN;

  @NonNull
  public final TextView filterResetTV;

  /**
   * Same instance as rootView, taken from the root itself rather than found by id.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ScrollView rootSW;

  /**
   * Typed as plain View, so any view class with id shadow satisfies the lookup.
   */
  @NonNull
  public final View shadow;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so a binding exists only after bind() has located every required child.
   */
  private ActivityFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout filterAppBarLayout, @NonNull AppCompatButton filterDoneBN,
      @NonNull AppCompatButton filterDoneInactiveBN, @NonNull TextView filterResetTV,
      @NonNull ConstraintLayout root, @NonNull ScrollView rootSW, @NonNull View shadow,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.filterAppBarLayout = filterAppBarLayout;
    this.filterDoneBN = filterDoneBN;
    this.filterDoneInactiveBN = filterDoneInactiveBN;
    this.filterResetTV = filterResetTV;
    this.root = root;
    this.rootSW = rootSW;
    this.shadow = shadow;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the returned root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given it supplies layout params only; addView attaches afterwards, and
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup so the break leaves the first missing one; if rootSW is
    // absent, id is the rootSW id and the five views already resolved are dropped.
    missingId: {
      // Only this id comes from this package's R; the ones below are read from
      // ru.megamall.android.R, so those lookups use whatever values that class holds.
      id = R.id.filterAppBarLayout;
      AppBarLayout filterAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterAppBarLayout == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.filterDoneBN;
      AppCompatButton filterDoneBN = ViewBindings.findChildViewById(rootView, id);
      if (filterDoneBN == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.filterDoneInactiveBN;
      AppCompatButton filterDoneInactiveBN = ViewBindings.findChildViewById(rootView, id);
      if (filterDoneInactiveBN == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.filterResetTV;
      TextView filterResetTV = ViewBindings.findChildViewById(rootView, id);
      if (filterResetTV == null) {
        break missingId;
      }

      // No lookup and no id update: the root is used as root, so the cast needs a ConstraintLayout
      // root or throws ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = ru.megamall.android.R.id.rootSW;
      ScrollView rootSW = ViewBindings.findChildViewById(rootView, id);
      if (rootSW == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityFilterBinding((ConstraintLayout) rootView, filterAppBarLayout,
          filterDoneBN, filterDoneInactiveBN, filterResetTV, root, rootSW, shadow, toolbar);
    }
    // Reached only through a break, so id names a view whose lookup returned null; getResourceName
    // converts it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
