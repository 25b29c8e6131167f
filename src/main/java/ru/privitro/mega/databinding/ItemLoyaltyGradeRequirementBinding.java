/*
 * Binds the item_loyalty_grade_requirement layout, rooted in a ConstraintLayout, to typed fields
 * for a name text, a horizontal scroller and a values text. The inflate overloads produce the tree
 * and delegate to bind. bind finds the three children in order and fails with a
 * NullPointerException naming the first absent id.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class ItemLoyaltyGradeRequirementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView requirementNameTV;

  @NonNull
  public final HorizontalScrollView requirementValuesHSV;

  @NonNull
  public final TextView requirementValuesTV;

  private ItemLoyaltyGradeRequirementBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView requirementNameTV, @NonNull HorizontalScrollView requirementValuesHSV,
      @NonNull TextView requirementValuesTV) {
    this.rootView = rootView;
    this.requirementNameTV = requirementNameTV;
    this.requirementValuesHSV = requirementValuesHSV;
    this.requirementValuesTV = requirementValuesTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoyaltyGradeRequirementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoyaltyGradeRequirementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params. It is not attached here because
    // attachToRoot is false.
    View root = inflater.inflate(R.layout.item_loyalty_grade_requirement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoyaltyGradeRequirementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block to the shared error path instead of reaching
    // the return.
    missingId: {
      // All ids in this method come from the imported R, unlike several lookups in the other
      // bindings of this package.
      id = R.id.requirementNameTV;
      TextView requirementNameTV = ViewBindings.findChildViewById(rootView, id);
      if (requirementNameTV == null) {
        break missingId;
      }

      id = R.id.requirementValuesHSV;
      HorizontalScrollView requirementValuesHSV = ViewBindings.findChildViewById(rootView, id);
      if (requirementValuesHSV == null) {
        break missingId;
      }

      id = R.id.requirementValuesTV;
      TextView requirementValuesTV = ViewBindings.findChildViewById(rootView, id);
      if (requirementValuesTV == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type makes this cast throw
      // ClassCastException.
      return new ItemLoyaltyGradeRequirementBinding((ConstraintLayout) rootView,
          requirementNameTV, requirementValuesHSV, requirementValuesTV);
    }
    // For example, if only requirementValuesHSV is missing, id still equals
    // R.id.requirementValuesHSV and the message ends with its entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
