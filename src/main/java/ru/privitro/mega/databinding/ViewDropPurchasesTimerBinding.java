/*
 * Binds the inflated drop-purchases timer layout, whose root is a RelativeLayout, to typed fields
 * so callers reach each child without their own lookups. Callers can inflate the layout through
 * either inflate overload or pass an already inflated root to bind. Both routes end in bind, which
 * looks up fifteen children by id and hands them, with the root, to the private constructor. An
 * instance is only built once every child has been found, so it never holds a partial set of
 * views. A missing child stops binding with a NullPointerException that names that child's
 * resource.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class ViewDropPurchasesTimerBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; it is the same object bind received,
   * cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout courierLateLL;

  @NonNull
  public final TextView courierStatusTv;

  @NonNull
  public final LinearLayout dropAdditionInfoLL;

  @NonNull
  public final TextView dropPointTv;

  @NonNull
  public final TextView dropsCancelTV;

  @NonNull
  public final ImageView dropsMapIV;

  @NonNull
  public final ImageView dropsPhotoIV;

  @NonNull
  public final AppCompatImageView phoneIV;

  @NonNull
  public final LinearLayout statusLL;

  @NonNull
  public final TextView supportCallLabelTV;

  @NonNull
  public final RelativeLayout supportCallRL;

  @NonNull
  public final ImageView timerIV;

  @NonNull
  public final ProgressBar timerPB;

  @NonNull
  public final RelativeLayout timerRL;

  @NonNull
  public final TextView timerTV;

  /**
   * Private, so an instance can only come from bind, which has already checked that every argument
   * was found; the constructor only stores references and checks nothing itself.
   */
  private ViewDropPurchasesTimerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout courierLateLL, @NonNull TextView courierStatusTv,
      @NonNull LinearLayout dropAdditionInfoLL, @NonNull TextView dropPointTv,
      @NonNull TextView dropsCancelTV, @NonNull ImageView dropsMapIV, @NonNull ImageView dropsPhotoIV,
      @NonNull AppCompatImageView phoneIV, @NonNull LinearLayout statusLL,
      @NonNull TextView supportCallLabelTV, @NonNull RelativeLayout supportCallRL,
      @NonNull ImageView timerIV, @NonNull ProgressBar timerPB, @NonNull RelativeLayout timerRL,
      @NonNull TextView timerTV) {
    this.rootView = rootView;
    this.courierLateLL = courierLateLL;
    this.courierStatusTv = courierStatusTv;
    this.dropAdditionInfoLL = dropAdditionInfoLL;
    this.dropPointTv = dropPointTv;
    this.dropsCancelTV = dropsCancelTV;
    this.dropsMapIV = dropsMapIV;
    this.dropsPhotoIV = dropsPhotoIV;
    this.phoneIV = phoneIV;
    this.statusLL = statusLL;
    this.supportCallLabelTV = supportCallLabelTV;
    this.supportCallRL = supportCallRL;
    this.timerIV = timerIV;
    this.timerPB = timerPB;
    this.timerRL = timerRL;
    this.timerTV = timerTV;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use layout-specific
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is not attached;
   * the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ViewDropPurchasesTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDropPurchasesTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets LayoutInflater build layout params for the
    // root from the parent's type while leaving attachment to the addView below; it also makes
    // inflate return the layout's own root rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.view_drop_purchases_timer, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDropPurchasesTimerBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with id holding its resource id.
    int id;
    // Labeled block used as a forward jump: any failed lookup breaks out and skips the constructor
    // call. Lookups run in field order, so when several children are missing the message names the
    // first one; with both timerIV and timerTV absent, for example, it reports timerIV.
    missingId: {
      // Most ids here come from one R class, and statusLL comes from the app's own R. Each lookup
      // and its recorded id use the same constant, so the error names exactly the resource that
      // was searched.
      id = ru.megamall.android.R.id.courierLateLL;
      LinearLayout courierLateLL = ViewBindings.findChildViewById(rootView, ru.megamall.android.R.id.courierLateLL);
      if (courierLateLL == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.courierStatusTv;
      TextView courierStatusTv = ViewBindings.findChildViewById(rootView, ru.megamall.android.R.id.courierStatusTv);
      if (courierStatusTv == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.dropAdditionInfoLL;
      LinearLayout dropAdditionInfoLL = ViewBindings.findChildViewById(rootView, ru.megamall.android.R.id.dropAdditionInfoLL);
      if (dropAdditionInfoLL == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.dropPointTv;
      TextView dropPointTv = ViewBindings.findChildViewById(rootView, ru.megamall.android.R.id.dropPointTv);
      if (dropPointTv == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.dropsCancelTV;
      TextView dropsCancelTV = ViewBindings.findChildViewById(rootView, ru.megamall.android.R.id.dropsCancelTV);
      if (dropsCancelTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.dropsMapIV;
      ImageView dropsMapIV = ViewBindings.findChildViewById(rootView, ru.megamall.android.R.id.dropsMapIV);
      if (dropsMapIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.dropsPhotoIV;
      ImageView dropsPhotoIV = ViewBindings.findChildViewById(rootView, ru.megamall.android.R.id.dropsPhotoIV);
      if (dropsPhotoIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.phoneIV;
      AppCompatImageView phoneIV = ViewBindings.findChildViewById(rootView, ru.megamall.android.R.id.phoneIV);
      if (phoneIV == null) {
        break missingId;
      }

      id = R.id.statusLL;
      LinearLayout statusLL = ViewBindings.findChildViewById(rootView, R.id.statusLL);
      if (statusLL == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.supportCallLabelTV;
      TextView supportCallLabelTV = ViewBindings.findChildViewById(rootView, ru.megamall.android.R.id.supportCallLabelTV);
      if (supportCallLabelTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.supportCallRL;
      RelativeLayout supportCallRL = ViewBindings.findChildViewById(rootView, ru.megamall.android.R.id.supportCallRL);
      if (supportCallRL == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.timerIV;
      ImageView timerIV = ViewBindings.findChildViewById(rootView, ru.megamall.android.R.id.timerIV);
      if (timerIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.timerPB;
      ProgressBar timerPB = ViewBindings.findChildViewById(rootView, ru.megamall.android.R.id.timerPB);
      if (timerPB == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.timerRL;
      RelativeLayout timerRL = ViewBindings.findChildViewById(rootView, ru.megamall.android.R.id.timerRL);
      if (timerRL == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.timerTV;
      TextView timerTV = ViewBindings.findChildViewById(rootView, ru.megamall.android.R.id.timerTV);
      if (timerTV == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; a root of any other type throws
      // ClassCastException here, after all children were found.
      return new ViewDropPurchasesTimerBinding((RelativeLayout) rootView, courierLateLL,
          courierStatusTv, dropAdditionInfoLL, dropPointTv, dropsCancelTV, dropsMapIV, dropsPhotoIV,
          phoneIV, statusLL, supportCallLabelTV, supportCallRL, timerIV, timerPB, timerRL, timerTV);
    }
    // Reached only through a break, so id always holds the id whose lookup returned null;
    // getResourceName turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
