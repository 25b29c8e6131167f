/*
 * Turns a layout with a toolbar and a RecyclerView under a ConstraintLayout root into typed
 * references. Either inflate overload ends in bind. bind looks up both children by id and throws a
 * NullPointerException naming the first one not found, so a returned binding always holds both
 * views.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class FragmentLoyaltyAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView uiBlockListRV;

  /**
   * Private; bind is the only caller, so both public fields are non-null by construction.
   */
  private FragmentLoyaltyAboutBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar,
      @NonNull RecyclerView uiBlockListRV) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.uiBlockListRV = uiBlockListRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoyaltyAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoyaltyAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_loyalty_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoyaltyAboutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // toolbar is resolved through ru.megamall.android.R, and uiBlockListRV through
      // ru.privitro.mega.R.
      id = ru.megamall.android.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.uiBlockListRV;
      RecyclerView uiBlockListRV = ViewBindings.findChildViewById(rootView, id);
      if (uiBlockListRV == null) {
        break missingId;
      }

      return new FragmentLoyaltyAboutBinding((ConstraintLayout) rootView, toolbar, uiBlockListRV);
    }
    // Runs only when a lookup returned null; id is then the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
