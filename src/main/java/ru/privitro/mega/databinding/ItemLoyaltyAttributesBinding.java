/*
 * Binds item_loyalty_attributes, a CardView root with two image views, two text views, two
 * ConstraintLayout Group helpers and a Guideline, to typed fields. inflate builds the tree, and
 * bind resolves all seven children by ID in field order. The binding is constructed only when each
 * child is found; otherwise bind throws a NullPointerException naming the first missing resource.
 * Fields are final, so one binding stays tied to one inflated view tree.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class ItemLoyaltyAttributesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView attributesDoneBackgroundIV;

  @NonNull
  public final ImageView attributesDoneIV;

  @NonNull
  public final TextView attributesNameTV;

  /**
   * Typed as TextView, and bind looks it up and assigns it as one.
   */
  @NonNull
  public final TextView attributesValueIV;

  /**
   * A ConstraintLayout Group is itself a view found by ID like the others, and its visibility is
   * applied to the views it references.
   */
  @NonNull
  public final Group doneGroup;

  @NonNull
  public final Group notCompleteGroup;

  /**
   * A Guideline is a View in the layout, so it too must exist under the root or binding fails.
   */
  @NonNull
  public final Guideline percentProgressGL;

  private ItemLoyaltyAttributesBinding(@NonNull CardView rootView,
      @NonNull ImageView attributesDoneBackgroundIV, @NonNull ImageView attributesDoneIV,
      @NonNull TextView attributesNameTV, @NonNull TextView attributesValueIV,
      @NonNull Group doneGroup, @NonNull Group notCompleteGroup,
      @NonNull Guideline percentProgressGL) {
    this.rootView = rootView;
    this.attributesDoneBackgroundIV = attributesDoneBackgroundIV;
    this.attributesDoneIV = attributesDoneIV;
    this.attributesNameTV = attributesNameTV;
    this.attributesValueIV = attributesValueIV;
    this.doneGroup = doneGroup;
    this.notCompleteGroup = notCompleteGroup;
    this.percentProgressGL = percentProgressGL;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoyaltyAttributesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoyaltyAttributesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attachment below requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_loyalty_attributes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoyaltyAttributesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    // Seven lookups run in order, with doneGroup, notCompleteGroup and percentProgressGL checked
    // last. A layout lacking both a text view and a group therefore reports the text view.
    missingId: {
      id = ru.megamall.android.R.id.attributesDoneBackgroundIV;
      ImageView attributesDoneBackgroundIV = ViewBindings.findChildViewById(rootView, id);
      if (attributesDoneBackgroundIV == null) {
        break missingId;
      }

      id = R.id.attributesDoneIV;
      ImageView attributesDoneIV = ViewBindings.findChildViewById(rootView, id);
      if (attributesDoneIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.attributesNameTV;
      TextView attributesNameTV = ViewBindings.findChildViewById(rootView, id);
      if (attributesNameTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.attributesValueIV;
      TextView attributesValueIV = ViewBindings.findChildViewById(rootView, id);
      if (attributesValueIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.doneGroup;
      Group doneGroup = ViewBindings.findChildViewById(rootView, id);
      if (doneGroup == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.notCompleteGroup;
      Group notCompleteGroup = ViewBindings.findChildViewById(rootView, id);
      if (notCompleteGroup == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.percentProgressGL;
      Guideline percentProgressGL = ViewBindings.findChildViewById(rootView, id);
      if (percentProgressGL == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView.
      return new ItemLoyaltyAttributesBinding((CardView) rootView, attributesDoneBackgroundIV,
          attributesDoneIV, attributesNameTV, attributesValueIV, doneGroup, notCompleteGroup,
          percentProgressGL);
    }
    // Turns the failing int ID into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
