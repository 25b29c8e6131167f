/*
 * Holds typed references to the views of the item_loyalty_frame layout, whose root is a CardView.
 * Both inflate overloads build the view tree and hand it to bind. bind looks up six required
 * children by id in a fixed order and creates the binding only when all of them are found. The
 * first missing child stops the lookups and raises a NullPointerException naming its resource id,
 * so a layout that drops or renames a view fails at bind time rather than later.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class ItemLoyaltyFrameBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to CardView, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout frameContainerCL;

  @NonNull
  public final TextView frameHeader;

  @NonNull
  public final TextView frameRecalcTV;

  @NonNull
  public final TextView frameText;

  @NonNull
  public final ImageView statusIconIV;

  @NonNull
  public final TextView statusTV;

  private ItemLoyaltyFrameBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout frameContainerCL, @NonNull TextView frameHeader,
      @NonNull TextView frameRecalcTV, @NonNull TextView frameText,
      @NonNull ImageView statusIconIV, @NonNull TextView statusTV) {
    this.rootView = rootView;
    this.frameContainerCL = frameContainerCL;
    this.frameHeader = frameHeader;
    this.frameRecalcTV = frameRecalcTV;
    this.frameText = frameText;
    this.statusIconIV = statusIconIV;
    this.statusTV = statusTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoyaltyFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoyaltyFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. Attaching
    // happens separately below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_loyalty_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoyaltyFrameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and falls through to the error lines,
    // where id still holds the lookup that failed.
    missingId: {
      // These ids are read from the fully qualified R class named on each line, not from the
      // imported R.
      id = ru.megamall.android.R.id.frameContainerCL;
      ConstraintLayout frameContainerCL = ViewBindings.findChildViewById(rootView, id);
      if (frameContainerCL == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.frameHeader;
      TextView frameHeader = ViewBindings.findChildViewById(rootView, id);
      if (frameHeader == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.frameRecalcTV;
      TextView frameRecalcTV = ViewBindings.findChildViewById(rootView, id);
      if (frameRecalcTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.frameText;
      TextView frameText = ViewBindings.findChildViewById(rootView, id);
      if (frameText == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.statusIconIV;
      ImageView statusIconIV = ViewBindings.findChildViewById(rootView, id);
      if (statusIconIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.statusTV;
      TextView statusTV = ViewBindings.findChildViewById(rootView, id);
      if (statusTV == null) {
        break missingId;
      }

      return new ItemLoyaltyFrameBinding((CardView) rootView, frameContainerCL, frameHeader,
          frameRecalcTV, frameText, statusIconIV, statusTV);
    }
    // getResourceName gives the full package:type/entry name. For example, if only frameText is
    // absent, id holds the frameText id set just before its lookup, and the message ends with that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
