/*
 * Binds the item_parking_place_title layout, a FrameLayout root holding a TextView with id
 * textView. inflate builds the view tree and passes it to bind. bind returns a binding with the
 * root and that text view, or throws an exception naming the missing id.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class ItemParkingPlaceTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same view as rootView, since bind casts the root itself instead of looking up a
   * child. A change to one is a change to the other.
   */
  @NonNull
  public final FrameLayout rootFL;

  @NonNull
  public final TextView textView;

  private ItemParkingPlaceTitleBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rootFL, @NonNull TextView textView) {
    this.rootView = rootView;
    this.rootFL = rootFL;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParkingPlaceTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never told to attach, and addView runs only when attachToParent is true. A
   * true flag therefore requires a non-null parent.
   */
  @NonNull
  public static ItemParkingPlaceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_parking_place_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParkingPlaceTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      FrameLayout rootFL = (FrameLayout) rootView;

      // The only lookup that can fail. If textView is absent, id keeps its value and the exception
      // below names it.
      id = ru.megamall.android.R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ItemParkingPlaceTitleBinding((FrameLayout) rootView, rootFL, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
