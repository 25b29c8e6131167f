/*
 * Binds the item_parking_place layout, a LinearLayout root that holds a TextView with id nameTV.
 * inflate builds the view and hands it to bind. bind either returns a binding with the root and
 * that text view, or throws naming the id it could not find.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class ItemParkingPlaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself instead of searching for a child.
   * Both fields therefore always point to one view.
   */
  @NonNull
  public final LinearLayout itemLL;

  @NonNull
  public final TextView nameTV;

  private ItemParkingPlaceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemLL,
      @NonNull TextView nameTV) {
    this.rootView = rootView;
    this.itemLL = itemLL;
    this.nameTV = nameTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParkingPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParkingPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_parking_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParkingPlaceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      LinearLayout itemLL = (LinearLayout) rootView;

      // The only lookup that can fail. If it does, id still holds nameTV's id and the throw below
      // names it.
      id = ru.megamall.android.R.id.nameTV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here and above, so a root of another type throws
      // ClassCastException.
      return new ItemParkingPlaceBinding((LinearLayout) rootView, itemLL, nameTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
