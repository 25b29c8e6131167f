/*
 * Binds the dialog_filter layout, which holds three radio buttons, a radio group, a top-cropped
 * background image and a show button under a ConstraintLayout root. inflate builds the tree and
 * bind looks up six descendants by id in field order, also exposing the root itself as roorCL. The
 * binding attaches no listeners to the group or the button; it only hands back references.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;
import ru.privitro.mega.ui.views.TopCropImageView;

public final class DialogFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton allCB;

  @NonNull
  public final TopCropImageView backgroundIV;

  @NonNull
  public final RadioButton birthdayCB;

  @NonNull
  public final RadioGroup filterGroup;

  @NonNull
  public final RadioButton megafriendCB;

  @NonNull
  public final ConstraintLayout roorCL;

  @NonNull
  public final AppCompatButton showBN;

  private DialogFilterBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton allCB,
      @NonNull TopCropImageView backgroundIV, @NonNull RadioButton birthdayCB,
      @NonNull RadioGroup filterGroup, @NonNull RadioButton megafriendCB,
      @NonNull ConstraintLayout roorCL, @NonNull AppCompatButton showBN) {
    this.rootView = rootView;
    this.allCB = allCB;
    this.backgroundIV = backgroundIV;
    this.birthdayCB = birthdayCB;
    this.filterGroup = filterGroup;
    this.megafriendCB = megafriendCB;
    this.roorCL = roorCL;
    this.showBN = showBN;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root stays the inflated view and parent only shapes its layout params; parent must be
    // non-null when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = ru.megamall.android.R.id.allCB;
      // Lookups follow field order, not layout order, so the radio buttons are checked around the
      // group's own lookup. Each search walks the whole subtree below rootView, so buttons nested
      // in filterGroup are still found.
      RadioButton allCB = ViewBindings.findChildViewById(rootView, id);
      if (allCB == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.backgroundIV;
      TopCropImageView backgroundIV = ViewBindings.findChildViewById(rootView, id);
      if (backgroundIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.birthdayCB;
      RadioButton birthdayCB = ViewBindings.findChildViewById(rootView, id);
      if (birthdayCB == null) {
        break missingId;
      }

      id = R.id.filterGroup;
      RadioGroup filterGroup = ViewBindings.findChildViewById(rootView, id);
      if (filterGroup == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.megafriendCB;
      RadioButton megafriendCB = ViewBindings.findChildViewById(rootView, id);
      if (megafriendCB == null) {
        break missingId;
      }

      // The root is bound as roorCL directly because the search skips rootView; once the cast
      // succeeds, this step cannot fail.
      ConstraintLayout roorCL = (ConstraintLayout) rootView;

      id = ru.megamall.android.R.id.showBN;
      AppCompatButton showBN = ViewBindings.findChildViewById(rootView, id);
      if (showBN == null) {
        break missingId;
      }

      // The same root object is passed twice, as rootView and as roorCL, so getRoot() and roorCL
      // always refer to one view.
      return new DialogFilterBinding((ConstraintLayout) rootView, allCB, backgroundIV, birthdayCB,
          filterGroup, megafriendCB, roorCL, showBN);
    }
    // For example, if showBN is missing, every earlier view including roorCL has been assigned,
    // but id holds showBN's value and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
