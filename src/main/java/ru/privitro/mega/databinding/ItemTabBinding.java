/*
 * Inflates the item_tab layout and binds its label text and background image to typed fields. The
 * inflate overloads create the view tree, attach it to a parent only on request, and then call
 * bind. bind finds both children by id and fails with a NullPointerException naming the first one
 * that is absent. The returned binding keeps the ConstraintLayout root for getRoot.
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

public final class ItemTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView labelTV;

  @NonNull
  public final ImageView tierBackgroundIV;

  private ItemTabBinding(@NonNull ConstraintLayout rootView, @NonNull TextView labelTV,
      @NonNull ImageView tierBackgroundIV) {
    this.rootView = rootView;
    this.labelTV = labelTV;
    this.tierBackgroundIV = tierBackgroundIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The false flag makes inflate return the item root; attaching is done separately through
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // labelTV is resolved through ru.megamall.android.R, while tierBackgroundIV below uses the
      // imported R. In each check, the id that is searched for and the id that is reported come
      // from the same class.
      TextView labelTV = ViewBindings.findChildViewById(rootView, ru.megamall.android.R.id.labelTV);
      if (labelTV == null) {
        id = ru.megamall.android.R.id.labelTV;
        break missingId;
      }

      ImageView tierBackgroundIV = ViewBindings.findChildViewById(rootView, R.id.tierBackgroundIV);
      if (tierBackgroundIV == null) {
        id = R.id.tierBackgroundIV;
        break missingId;
      }

      // The root is cast only after both children are found, so a non-ConstraintLayout root still
      // fails on a missing child first if one is absent.
      return new ItemTabBinding((ConstraintLayout) rootView, labelTV, tierBackgroundIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
