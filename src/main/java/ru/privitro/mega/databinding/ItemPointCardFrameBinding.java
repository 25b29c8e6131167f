/*
 * Binds the item_point_card_frame layout, a ConstraintLayout root holding an ImageView frameIV and
 * a TextView frameTV. inflate builds the view tree and passes its root to bind. bind finds both
 * children by id and returns a binding holding them with the root, or throws naming the first id
 * it could not find.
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

public final class ItemPointCardFrameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView frameIV;

  @NonNull
  public final TextView frameTV;

  private ItemPointCardFrameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView frameIV, @NonNull TextView frameTV) {
    this.rootView = rootView;
    this.frameIV = frameIV;
    this.frameTV = frameTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointCardFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointCardFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_point_card_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointCardFrameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The two lookups run in order, and a break leaves id at the one that failed. If frameIV is
    // missing, frameTV is never searched and the message names frameIV.
    missingId: {
      id = ru.megamall.android.R.id.frameIV;
      ImageView frameIV = ViewBindings.findChildViewById(rootView, id);
      if (frameIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.frameTV;
      TextView frameTV = ViewBindings.findChildViewById(rootView, id);
      if (frameTV == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both children are found, so a root of
      // another type throws ClassCastException here.
      return new ItemPointCardFrameBinding((ConstraintLayout) rootView, frameIV, frameTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
