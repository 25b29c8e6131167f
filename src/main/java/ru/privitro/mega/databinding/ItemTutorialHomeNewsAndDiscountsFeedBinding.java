/*
 * Inflates the item_tutorial_home_news_and_discounts_feed layout and exposes its animation image,
 * Barrier and title text. The inflate overloads build the view tree, attach it only when asked,
 * and pass it to bind. bind checks the children one by one in field order and stops at the first
 * missing id with a NullPointerException. When all three are found, it wraps them with the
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

public final class ItemTutorialHomeNewsAndDiscountsFeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView animationIv;

  /**
   * As a ConstraintLayout helper, the Barrier only positions other views, yet bind treats it as
   * required.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView titleTv;

  private ItemTutorialHomeNewsAndDiscountsFeedBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemTutorialHomeNewsAndDiscountsFeedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTutorialHomeNewsAndDiscountsFeedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item root is returned and bind can use it; attaching afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tutorial_home_news_and_discounts_feed, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTutorialHomeNewsAndDiscountsFeedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // If animation_iv is missing, neither barrier nor title_tv is searched and the message names
      // animation_iv.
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

      // The root is cast only after every child lookup succeeds, so a missing child is reported
      // before a non-ConstraintLayout root.
      return new ItemTutorialHomeNewsAndDiscountsFeedBinding((ConstraintLayout) rootView,
          animationIv, barrier, titleTv);
    }
    // getResourceName supplies the readable name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
