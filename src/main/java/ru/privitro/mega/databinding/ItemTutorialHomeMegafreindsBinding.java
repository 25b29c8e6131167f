/*
 * Inflates the item_tutorial_home_megafreinds layout and exposes its animation image, Barrier and
 * title text as typed fields. Both inflate overloads create the view tree, optionally attach it,
 * and hand it to bind. bind searches for each child by id in a fixed order and throws a
 * NullPointerException naming the first one that is missing. It has the same field and id set as
 * the other tutorial item bindings and differs only in the layout resource it inflates.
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

public final class ItemTutorialHomeMegafreindsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView animationIv;

  /**
   * A ConstraintLayout helper rather than visible content; bind still requires it, so a layout
   * without it fails to bind.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView titleTv;

  private ItemTutorialHomeMegafreindsBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemTutorialHomeMegafreindsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTutorialHomeMegafreindsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false so inflate returns the item root; attaching through addView requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_tutorial_home_megafreinds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTutorialHomeMegafreindsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Order is animation_iv, barrier, then title_tv; if every child is missing, only
      // animation_iv appears in the message.
      ImageView animationIv = ViewBindings.findChildViewById(rootView, R.id.animation_iv);
      if (animationIv == null) {
        id = R.id.animation_iv;
        break missingId;
      }

      Barrier barrier = ViewBindings.findChildViewById(rootView, R.id.barrier);
      if (barrier == null) {
        id = R.id.barrier;
        break missingId;
      }

      TextView titleTv = ViewBindings.findChildViewById(rootView, ru.megamall.android.R.id.title_tv);
      if (titleTv == null) {
        id = ru.megamall.android.R.id.title_tv;
        break missingId;
      }

      // The ConstraintLayout cast runs last, so a missing child is reported before a wrong root
      // type would be.
      return new ItemTutorialHomeMegafreindsBinding((ConstraintLayout) rootView, animationIv,
          barrier, titleTv);
    }
    // The id's resource name, not its number, goes into the message, so the failure points at the
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
