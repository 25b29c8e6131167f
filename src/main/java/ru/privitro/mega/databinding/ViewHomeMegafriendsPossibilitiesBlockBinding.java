/*
 * Binds the possibilities block. `inflate` turns the layout into a view tree, and `bind` pulls out
 * three image views, a RecyclerView and a text view by ID, all required. Lookups run in field
 * order and stop at the first absent view, whose resource name goes into a NullPointerException.
 * No child doubles as the root here, so `getRoot` is the only way to reach the ConstraintLayout.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class ViewHomeMegafriendsPossibilitiesBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView borderIV;

  @NonNull
  public final ImageView coloredBackgroundIV;

  @NonNull
  public final ImageView colorlessBackgroundIV;

  @NonNull
  public final RecyclerView megaFriendsPossibilitiesRV;

  @NonNull
  public final TextView megaFriendsPossibilitiesTV;

  private ViewHomeMegafriendsPossibilitiesBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView borderIV, @NonNull ImageView coloredBackgroundIV,
      @NonNull ImageView colorlessBackgroundIV, @NonNull RecyclerView megaFriendsPossibilitiesRV,
      @NonNull TextView megaFriendsPossibilitiesTV) {
    this.rootView = rootView;
    this.borderIV = borderIV;
    this.coloredBackgroundIV = coloredBackgroundIV;
    this.colorlessBackgroundIV = colorlessBackgroundIV;
    this.megaFriendsPossibilitiesRV = megaFriendsPossibilitiesRV;
    this.megaFriendsPossibilitiesTV = megaFriendsPossibilitiesTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeMegafriendsPossibilitiesBlockBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeMegafriendsPossibilitiesBlockBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // `attachToParent` is forced to false so the parent only lends layout params. The `addView`
    // below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_home_megafriends_possibilities_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeMegafriendsPossibilitiesBlockBinding bind(@NonNull View rootView) {
    int id;
    // `id` is reassigned before every lookup, so after a break it names the one that failed. For
    // example, with `borderIV` and `coloredBackgroundIV` found but `colorlessBackgroundIV`
    // missing, `id` is `R.id.colorlessBackgroundIV` and neither later view is searched.
    missingId: {
      id = R.id.borderIV;
      ImageView borderIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (borderIV == null) {
        break missingId;
      }

      id = R.id.coloredBackgroundIV;
      ImageView coloredBackgroundIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (coloredBackgroundIV == null) {
        break missingId;
      }

      id = R.id.colorlessBackgroundIV;
      ImageView colorlessBackgroundIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (colorlessBackgroundIV == null) {
        break missingId;
      }

      id = R.id.megaFriendsPossibilitiesRV;
      // A view of another type under this ID throws ClassCastException.
      RecyclerView megaFriendsPossibilitiesRV = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (megaFriendsPossibilitiesRV == null) {
        break missingId;
      }

      id = R.id.megaFriendsPossibilitiesTV;
      TextView megaFriendsPossibilitiesTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (megaFriendsPossibilitiesTV == null) {
        break missingId;
      }

      // The root cast happens only after all five lookups succeed; a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ViewHomeMegafriendsPossibilitiesBlockBinding((ConstraintLayout) rootView, borderIV,
          coloredBackgroundIV, colorlessBackgroundIV, megaFriendsPossibilitiesRV,
          megaFriendsPossibilitiesTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
