/*
 * Binds the view_archive_purchase_parent layout, whose root is a RelativeLayout, and exposes
 * eighteen of its child views as public fields. inflate creates the tree and passes it to bind.
 * bind looks up each id in declaration order and calls the private constructor only after all
 * eighteen are found. A single missing view aborts the whole bind with a NullPointerException
 * naming that view, so callers never receive a partly filled binding, and every field is assigned
 * once in the constructor.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class ViewArchivePurchaseParentBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowIV;

  @NonNull
  public final ImageView cartIV;

  @NonNull
  public final TextView counterTV;

  @NonNull
  public final LinearLayout dateLL;

  @NonNull
  public final TextView dateTV;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout headerLL;

  @NonNull
  public final ImageView oversizeIV;

  @NonNull
  public final HorizontalScrollView shopNameHSV;

  @NonNull
  public final LinearLayout shopNameLL;

  @NonNull
  public final TextView shopNameTV;

  @NonNull
  public final HorizontalScrollView stateNameHSV;

  @NonNull
  public final TextView stateNameTV;

  @NonNull
  public final LinearLayout statesLL;

  @NonNull
  public final ImageView timerIV;

  @NonNull
  public final ProgressBar timerPB;

  @NonNull
  public final RelativeLayout timerRL;

  @NonNull
  public final TextView timerTV;

  private ViewArchivePurchaseParentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowIV, @NonNull ImageView cartIV, @NonNull TextView counterTV,
      @NonNull LinearLayout dateLL, @NonNull TextView dateTV, @NonNull View divider,
      @NonNull RelativeLayout headerLL, @NonNull ImageView oversizeIV,
      @NonNull HorizontalScrollView shopNameHSV, @NonNull LinearLayout shopNameLL,
      @NonNull TextView shopNameTV, @NonNull HorizontalScrollView stateNameHSV,
      @NonNull TextView stateNameTV, @NonNull LinearLayout statesLL, @NonNull ImageView timerIV,
      @NonNull ProgressBar timerPB, @NonNull RelativeLayout timerRL,
      @NonNull TextView timerTV) {
    this.rootView = rootView;
    this.arrowIV = arrowIV;
    this.cartIV = cartIV;
    this.counterTV = counterTV;
    this.dateLL = dateLL;
    this.dateTV = dateTV;
    this.divider = divider;
    this.headerLL = headerLL;
    this.oversizeIV = oversizeIV;
    this.shopNameHSV = shopNameHSV;
    this.shopNameLL = shopNameLL;
    this.shopNameTV = shopNameTV;
    this.stateNameHSV = stateNameHSV;
    this.stateNameTV = stateNameTV;
    this.statesLL = statesLL;
    this.timerIV = timerIV;
    this.timerPB = timerPB;
    this.timerRL = timerRL;
    this.timerTV = timerTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewArchivePurchaseParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewArchivePurchaseParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the root gets layout parameters from it while staying unattached.
    // addView below attaches it only on request, and a null parent there throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_archive_purchase_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewArchivePurchaseParentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each step stores the next id, looks it up and breaks out on null. For example, if arrowIV
    // through divider are found but headerLL is missing, id equals headerLL's id at the break, so
    // the message names headerLL and no later view is searched.
    missingId: {
      id = ru.megamall.android.R.id.arrowIV;
      ImageView arrowIV = ViewBindings.findChildViewById(rootView, id);
      if (arrowIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.cartIV;
      ImageView cartIV = ViewBindings.findChildViewById(rootView, id);
      if (cartIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.counterTV;
      TextView counterTV = ViewBindings.findChildViewById(rootView, id);
      if (counterTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.dateLL;
      LinearLayout dateLL = ViewBindings.findChildViewById(rootView, id);
      if (dateLL == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.dateTV;
      TextView dateTV = ViewBindings.findChildViewById(rootView, id);
      if (dateTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.headerLL;
      // headerLL is assigned as a RelativeLayout through an unchecked generic cast, so a different
      // widget class under this id throws ClassCastException instead of taking the missing-view
      // path.
      RelativeLayout headerLL = ViewBindings.findChildViewById(rootView, id);
      if (headerLL == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.oversizeIV;
      ImageView oversizeIV = ViewBindings.findChildViewById(rootView, id);
      if (oversizeIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.shopNameHSV;
      HorizontalScrollView shopNameHSV = ViewBindings.findChildViewById(rootView, id);
      if (shopNameHSV == null) {
        break missingId;
      }

      // This id and stateNameHSV's come from the app's own R class, while the others come from
      // ru.megamall.android.R. All are plain int ids and are looked up the same way.
      id = R.id.shopNameLL;
      LinearLayout shopNameLL = ViewBindings.findChildViewById(rootView, id);
      if (shopNameLL == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.shopNameTV;
      TextView shopNameTV = ViewBindings.findChildViewById(rootView, id);
      if (shopNameTV == null) {
        break missingId;
      }

      id = R.id.stateNameHSV;
      HorizontalScrollView stateNameHSV = ViewBindings.findChildViewById(rootView, id);
      if (stateNameHSV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.stateNameTV;
      TextView stateNameTV = ViewBindings.findChildViewById(rootView, id);
      if (stateNameTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.statesLL;
      LinearLayout statesLL = ViewBindings.findChildViewById(rootView, id);
      if (statesLL == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.timerIV;
      ImageView timerIV = ViewBindings.findChildViewById(rootView, id);
      if (timerIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.timerPB;
      ProgressBar timerPB = ViewBindings.findChildViewById(rootView, id);
      if (timerPB == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.timerRL;
      RelativeLayout timerRL = ViewBindings.findChildViewById(rootView, id);
      if (timerRL == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.timerTV;
      TextView timerTV = ViewBindings.findChildViewById(rootView, id);
      if (timerTV == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several neighbours share a
      // type (TextView, ImageView, LinearLayout), so a swap would still compile and bind the wrong
      // widget.
      return new ViewArchivePurchaseParentBinding((RelativeLayout) rootView, arrowIV, cartIV,
          counterTV, dateLL, dateTV, divider, headerLL, oversizeIV, shopNameHSV, shopNameLL,
          shopNameTV, stateNameHSV, stateNameTV, statesLL, timerIV, timerPB, timerRL, timerTV);
    }
    // getResourceName turns the int id into its package:type/entry form for the message. An id
    // absent from the resources would make it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
