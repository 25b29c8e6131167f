/*
 * Wraps the item_visual_category layout, whose root is a CardView holding a ConstraintLayout with
 * a count text view and an image. inflate creates the tree and hands its root to bind. bind
 * resolves the three child views by ID and throws a NullPointerException naming the first one
 * absent. The root is exposed twice, as rootView and as imageCV, and both refer to one CardView
 * object.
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

public final class ItemVisualCategoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView countTV;

  @NonNull
  public final CardView imageCV;

  @NonNull
  public final ImageView imageIV;

  @NonNull
  public final ConstraintLayout rootCL;

  private ItemVisualCategoryBinding(@NonNull CardView rootView, @NonNull TextView countTV,
      @NonNull CardView imageCV, @NonNull ImageView imageIV, @NonNull ConstraintLayout rootCL) {
    this.rootView = rootView;
    this.countTV = countTV;
    this.imageCV = imageCV;
    this.imageIV = imageIV;
    this.rootCL = rootCL;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisualCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisualCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_visual_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root whether or not it was attached, so the returned binding never
    // wraps the parent.
    return bind(root);
  }

  @NonNull
  public static ItemVisualCategoryBinding bind(@NonNull View rootView) {
    // On the first missing view, id keeps its resource ID for the error below.
    int id;
    missingId: {
      id = R.id.countTV;
      TextView countTV = ViewBindings.findChildViewById(rootView, id);
      if (countTV == null) {
        break missingId;
      }

      // The root is taken by cast rather than searched for, because the ID lookup only looks among
      // the root's descendants and would not return the root itself. That is also why imageCV
      // needs no missing-view check.
      CardView imageCV = (CardView) rootView;

      id = ru.megamall.android.R.id.imageIV;
      ImageView imageIV = ViewBindings.findChildViewById(rootView, id);
      if (imageIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.rootCL;
      ConstraintLayout rootCL = ViewBindings.findChildViewById(rootView, id);
      if (rootCL == null) {
        break missingId;
      }

      // rootView and imageCV receive the same object here, so changes made through either field
      // affect the same card.
      return new ItemVisualCategoryBinding((CardView) rootView, countTV, imageCV, imageIV, rootCL);
    }
    // Example: if imageIV is missing, countTV was found first and id holds the imageIV ID, so that
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
