/*
 * Binds the item_relevant_in_your_mega layout, a ConstraintLayout with two image views and two
 * text views, to typed fields. Inflation and binding follow one path: inflate creates the root,
 * then bind resolves backgroundIV, countTV, imageIV and labelTV in that order and builds the
 * binding only when none is missing. A missing child ends in a NullPointerException naming that
 * child's resource.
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

/** A view binding for the view 'R.layout.item_relevant_in_your_mega'. */
public final class ItemRelevantInYourMegaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundIV;

  @NonNull
  public final TextView countTV;

  @NonNull
  public final ImageView imageIV;

  @NonNull
  public final TextView labelTV;

  private ItemRelevantInYourMegaBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ImageView backgroundIV, @NonNull final TextView countTV,
      @NonNull final ImageView imageIV, @NonNull final TextView labelTV) {
    this.rootView = rootView;
    this.backgroundIV = backgroundIV;
    this.countTV = countTV;
    this.imageIV = imageIV;
    this.labelTV = labelTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelevantInYourMegaBinding inflate(@NonNull final LayoutInflater inflater) {
    // Shortcut for inflating with no parent; the resulting root has no attached parent until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelevantInYourMegaBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating against parent without attaching keeps layout params from the parent while letting
    // the attach step below be optional.
    final View root = inflater.inflate(R.layout.item_relevant_in_your_mega, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelevantInYourMegaBinding bind(@NonNull final View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    // Each failed lookup breaks out of this block with id set to the child being sought, so the
    // code after the block reports exactly the first missing view in lookup order.
    missingId: {
      // This id and the ids of imageIV and labelTV are taken from the R class of the
      // ru.megamall.android package, while countTV uses this module's R.
      id = ru.megamall.android.R.id.backgroundIV;
      @Nullable
      final ImageView backgroundIV = ViewBindings.findChildViewById(rootView, id);
      if (backgroundIV == null) {
        break missingId;
      }

      id = R.id.countTV;
      @Nullable
      final TextView countTV = ViewBindings.findChildViewById(rootView, id);
      if (countTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.imageIV;
      @Nullable
      final ImageView imageIV = ViewBindings.findChildViewById(rootView, id);
      if (imageIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.labelTV;
      @Nullable
      final TextView labelTV = ViewBindings.findChildViewById(rootView, id);
      if (labelTV == null) {
        break missingId;
      }

      // Only reached when all four lookups succeeded; the root must also be a ConstraintLayout or
      // the cast throws.
      return new ItemRelevantInYourMegaBinding((ConstraintLayout) rootView, backgroundIV, countTV,
          imageIV, labelTV);
    }
    // Converts the failing id into a readable resource name for the exception text.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
