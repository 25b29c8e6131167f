/*
 * Wraps the parking_list_fragment layout in a holder with typed references to a cancel text view,
 * a clear-text image, a RecyclerView list and a search EditText. Both inflate overloads end in
 * bind, which also accepts a root inflated elsewhere and requires a ConstraintLayout root. bind
 * resolves the four children by id and builds the holder only when all exist; otherwise it throws
 * a NullPointerException naming the first missing id.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class ParkingListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelTV;

  @NonNull
  public final ImageView clearTextIV;

  @NonNull
  public final RecyclerView listParkingRV;

  @NonNull
  public final EditText searchPlaceET;

  private ParkingListFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelTV,
      @NonNull ImageView clearTextIV, @NonNull RecyclerView listParkingRV,
      @NonNull EditText searchPlaceET) {
    this.rootView = rootView;
    this.cancelTV = cancelTV;
    this.clearTextIV = clearTextIV;
    this.listParkingRV = listParkingRV;
    this.searchPlaceET = searchPlaceET;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParkingListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParkingListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with the parent only supplying layout params. attachToParent true needs
    // a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.parking_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParkingListFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      // The cancel and clear ids are taken from ru.megamall.android.R, while the list and search
      // ids come from the imported R. Each lookup matches on the numeric id value alone.
      id = ru.megamall.android.R.id.cancelTV;
      TextView cancelTV = ViewBindings.findChildViewById(rootView, id);
      if (cancelTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.clearTextIV;
      ImageView clearTextIV = ViewBindings.findChildViewById(rootView, id);
      if (clearTextIV == null) {
        break missingId;
      }

      id = R.id.listParkingRV;
      RecyclerView listParkingRV = ViewBindings.findChildViewById(rootView, id);
      if (listParkingRV == null) {
        break missingId;
      }

      id = R.id.searchPlaceET;
      EditText searchPlaceET = ViewBindings.findChildViewById(rootView, id);
      if (searchPlaceET == null) {
        break missingId;
      }

      return new ParkingListFragmentBinding((ConstraintLayout) rootView, cancelTV, clearTextIV,
          listParkingRV, searchPlaceET);
    }
    // id holds the lookup that broke out. For example, with cancelTV found and clearTextIV absent,
    // the reported name is that of clearTextIV, and the list and search field are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
