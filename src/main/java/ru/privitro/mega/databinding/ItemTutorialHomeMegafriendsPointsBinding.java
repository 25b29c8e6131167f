/*
 * Inflates the item_tutorial_home_megafriends_points layout and binds an animation image, a
 * Barrier and a title text. The inflate overloads produce the tree, attach it to a parent only on
 * request, and call bind. bind resolves the three children by id and returns a binding only when
 * all are present. Otherwise it throws with the name of the first missing id. getRoot returns the
 * ConstraintLayout root.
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

public final class ItemTutorialHomeMegafriendsPointsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView animationIv;

  /**
   * Barrier is found by id like a regular child view; its absence makes bind throw even though it
   * draws nothing.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView titleTv;

  private ItemTutorialHomeMegafriendsPointsBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemTutorialHomeMegafriendsPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTutorialHomeMegafriendsPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the item root; passing true for attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_tutorial_home_megafriends_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTutorialHomeMegafriendsPointsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // animation_iv and barrier come from the imported R and title_tv from ru.megamall.android.R.
      // For example, if barrier and title_tv are both absent, the message names barrier.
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

      // Reached only when all three lookups returned a view; the root cast to ConstraintLayout
      // happens here.
      return new ItemTutorialHomeMegafriendsPointsBinding((ConstraintLayout) rootView, animationIv,
          barrier, titleTv);
    }
    // The numeric id is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
