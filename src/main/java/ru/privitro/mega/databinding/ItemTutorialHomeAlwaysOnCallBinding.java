/*
 * Inflates the item_tutorial_home_always_on_call layout and binds an animation image, a constraint
 * Barrier and a title text. The inflate overloads build the tree, add it to a parent only when
 * asked, and call bind. bind finds the three children by id in field order and either builds the
 * binding or throws naming the first id it could not find. The ConstraintLayout root is returned
 * by getRoot.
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

public final class ItemTutorialHomeAlwaysOnCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView animationIv;

  /**
   * A Barrier is a ConstraintLayout helper view, so it is found by id like any other child and
   * must be present for bind to succeed.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView titleTv;

  private ItemTutorialHomeAlwaysOnCallBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemTutorialHomeAlwaysOnCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTutorialHomeAlwaysOnCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the item root comes back; addView needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_tutorial_home_always_on_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTutorialHomeAlwaysOnCallBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // animation_iv and barrier are resolved through the imported R, while title_tv uses
      // ru.megamall.android.R. Each branch reports the same id it searched for.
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

      // The root is cast to ConstraintLayout only after all three children are found.
      return new ItemTutorialHomeAlwaysOnCallBinding((ConstraintLayout) rootView, animationIv,
          barrier, titleTv);
    }
    // getResourceName maps the numeric id to its resource name, which is appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
