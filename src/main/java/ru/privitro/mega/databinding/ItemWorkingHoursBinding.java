/*
 * Gives typed access to the item_working_hours layout, a CardView with two text views. A caller
 * gets an instance from inflate, which builds the layout and then binds it, or from bind on an
 * already inflated root. Both paths end with the private constructor storing the views in final
 * fields.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class ItemWorkingHoursBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView workingHoursShophours;

  @NonNull
  public final TextView workingHoursShopname;

  private ItemWorkingHoursBinding(@NonNull CardView rootView,
      @NonNull TextView workingHoursShophours, @NonNull TextView workingHoursShopname) {
    this.rootView = rootView;
    this.workingHoursShophours = workingHoursShophours;
    this.workingHoursShopname = workingHoursShopname;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkingHoursBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, which leaves the card detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkingHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_working_hours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkingHoursBinding bind(@NonNull View rootView) {
    // On the first missing view, id keeps its resource ID for the error below.
    int id;
    missingId: {
      // The working_hours_shophours view is looked up first, so if both views are missing the
      // error names that ID.
      id = R.id.working_hours_shophours;
      TextView workingHoursShophours = ViewBindings.findChildViewById(rootView, id);
      if (workingHoursShophours == null) {
        break missingId;
      }

      id = R.id.working_hours_shopname;
      TextView workingHoursShopname = ViewBindings.findChildViewById(rootView, id);
      if (workingHoursShopname == null) {
        break missingId;
      }

      // Casting to CardView requires the layout root to be a CardView; a different root type
      // throws ClassCastException.
      return new ItemWorkingHoursBinding((CardView) rootView, workingHoursShophours,
          workingHoursShopname);
    }
    // Reached only through a break, with id set to the view that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
