/*
 * Binds the four child views of the item_event_new layout, a ConstraintLayout root, to final
 * fields. inflate creates the layout and passes its root to bind. bind finds each child by id and
 * throws a NullPointerException naming the first one missing; otherwise it builds the object
 * through the private constructor.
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

public final class ItemEventNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateTV;

  @NonNull
  public final ImageView logoIV;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final ImageView pictureIV;

  private ItemEventNewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dateTV,
      @NonNull ImageView logoIV, @NonNull TextView nameTV, @NonNull ImageView pictureIV) {
    this.rootView = rootView;
    this.dateTV = dateTV;
    this.logoIV = logoIV;
    this.nameTV = nameTV;
    this.pictureIV = pictureIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout parameters from parent while
    // still returning the root itself. Attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.item_event_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventNewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      // Three ids come from ru.megamall.android.R and pictureIV's from the app's R. Each lookup
      // matches only a view whose integer id equals the referenced constant.
      id = ru.megamall.android.R.id.dateTV;
      TextView dateTV = ViewBindings.findChildViewById(rootView, id);
      if (dateTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.logoIV;
      ImageView logoIV = ViewBindings.findChildViewById(rootView, id);
      if (logoIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.nameTV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.pictureIV;
      ImageView pictureIV = ViewBindings.findChildViewById(rootView, id);
      if (pictureIV == null) {
        break missingId;
      }

      // This cast throws ClassCastException if bind is given a view that is not a
      // ConstraintLayout.
      return new ItemEventNewBinding((ConstraintLayout) rootView, dateTV, logoIV, nameTV, pictureIV
      );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
