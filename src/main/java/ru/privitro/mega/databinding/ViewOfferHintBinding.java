/*
 * Binds a hint layout whose ConstraintLayout root is exposed twice, as the root and as hintCL,
 * alongside a required image and text view. inflate builds R.layout.view_offer_hint and calls
 * bind. bind takes hintCL from the root without a lookup, then requires the image and the text,
 * throwing for the first one it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

@SuppressWarnings("all")
public final class ViewOfferHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind assigns both from the one root view.
   */
  @NonNull
  public final ConstraintLayout hintCL;

  @NonNull
  public final ImageView hintIV;

  @NonNull
  public final TextView hintTV;

  private ViewOfferHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout hintCL, @NonNull ImageView hintIV, @NonNull TextView hintTV) {
    this.rootView = rootView;
    this.hintCL = hintCL;
    this.hintIV = hintIV;
    this.hintTV = hintTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOfferHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
   */
  @NonNull
  public static ViewOfferHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, with parent's LayoutParams
    // when given.
    View root = inflater.inflate(R.layout.view_offer_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOfferHintBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // hintCL is the root itself, so it can never be missing and sets no id. The cast fails with
      // a ClassCastException before any lookup if the root is not a ConstraintLayout.
      ConstraintLayout hintCL = (ConstraintLayout) rootView;

      // If hintIV is missing, the text view is never searched and the message names the image id.
      id = ru.megamall.android.R.id.hintIV;
      ImageView hintIV = ViewBindings.findChildViewById(rootView, id);
      if (hintIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.hintTV;
      TextView hintTV = ViewBindings.findChildViewById(rootView, id);
      if (hintTV == null) {
        break missingId;
      }

      return new ViewOfferHintBinding((ConstraintLayout) rootView, hintCL, hintIV, hintTV);
    }
    // Produces a package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
