/*
 * Holds typed references to the views of the item_tutorial_home_shops_catalog layout, whose root
 * is a ConstraintLayout. Each inflate overload builds the tree and passes its root to bind. bind
 * looks up an image, a barrier and a title by resource ID. If any of them is missing, it stops
 * with a NullPointerException naming the first ID not found.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class ItemTutorialHomeShopsCatalogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView animationIv;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView titleTv;

  private ItemTutorialHomeShopsCatalogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView animationIv, @NonNull Barrier barrier, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.animationIv = animationIv;
    this.barrier = barrier;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTutorialHomeShopsCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTutorialHomeShopsCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent supplies layout parameters for the root without
    // adding it yet. The add happens below only when the flag asks for it.
    View root = inflater.inflate(R.layout.item_tutorial_home_shops_catalog, parent, false);
    // Passing true with a null parent fails here with a NullPointerException; the one-argument
    // overload avoids this by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTutorialHomeShopsCatalogBinding bind(@NonNull View rootView) {
    // On the first missing view, id keeps its resource ID for the error below.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, so lookups run in
    // declaration order and the first missing view decides the message.
    missingId: {
      id = R.id.animation_iv;
      ImageView animationIv = ViewBindings.findChildViewById(rootView, id);
      if (animationIv == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemTutorialHomeShopsCatalogBinding((ConstraintLayout) rootView, animationIv,
          barrier, titleTv);
    }
    // getResourceName turns the numeric ID into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
