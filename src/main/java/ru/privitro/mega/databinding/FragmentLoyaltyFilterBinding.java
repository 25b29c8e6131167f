/*
 * Binds the fragment_loyalty_filter layout, whose root is a RelativeLayout, to typed fields for
 * its app bar, done button, reset text and toolbar. inflate inflates the layout, adds it to a
 * parent only on request, and passes the root to bind. bind looks up the children in order and
 * either constructs the binding or throws a NullPointerException naming the first id it could not
 * find. The root is exposed both through getRoot and the rootRL field.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.privitro.mega.R;

public final class FragmentLoyaltyFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout filterAppBarLayout;

  @NonNull
  public final AppCompatButton filterDoneBN;

  @NonNull
  public final TextView filterResetTV;

  /**
   * The same object as rootView, obtained by casting rather than by an id lookup, so it can never
   * be the missing view.
   */
  @NonNull
  public final RelativeLayout rootRL;

  @NonNull
  public final Toolbar toolbar;

  private FragmentLoyaltyFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout filterAppBarLayout, @NonNull AppCompatButton filterDoneBN,
      @NonNull TextView filterResetTV, @NonNull RelativeLayout rootRL, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.filterAppBarLayout = filterAppBarLayout;
    this.filterDoneBN = filterDoneBN;
    this.filterResetTV = filterResetTV;
    this.rootRL = rootRL;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoyaltyFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent because addView is called on it directly; the
   * lookups in bind run after that attach.
   */
  @NonNull
  public static FragmentLoyaltyFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_loyalty_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoyaltyFilterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.filterAppBarLayout;
      AppBarLayout filterAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterAppBarLayout == null) {
        break missingId;
      }

      // The filterDoneBN, filterResetTV and toolbar ids come from ru.megamall.android.R;
      // filterAppBarLayout uses ru.privitro.mega.R.
      id = ru.megamall.android.R.id.filterDoneBN;
      AppCompatButton filterDoneBN = ViewBindings.findChildViewById(rootView, id);
      if (filterDoneBN == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.filterResetTV;
      TextView filterResetTV = ViewBindings.findChildViewById(rootView, id);
      if (filterResetTV == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a RelativeLayout throws
      // ClassCastException here, after filterAppBarLayout, filterDoneBN and filterResetTV were
      // found.
      RelativeLayout rootRL = (RelativeLayout) rootView;

      id = ru.megamall.android.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentLoyaltyFilterBinding((RelativeLayout) rootView, filterAppBarLayout,
          filterDoneBN, filterResetTV, rootRL, toolbar);
    }
    // id still holds the value set just before the failed lookup, so its resource name identifies
    // exactly the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
