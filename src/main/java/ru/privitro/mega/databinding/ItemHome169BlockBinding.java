/*
 * Binds the item_home_16_9_block layout, a ConstraintLayout root with one image view and one text
 * view, to typed fields. inflate builds the view tree from the layout and passes its root to bind.
 * bind resolves both children by ID and either returns a binding holding them or throws, naming
 * the first one not found.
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

public final class ItemHome169BlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView blockIV;

  @NonNull
  public final TextView blockNameTV;

  private ItemHome169BlockBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView blockIV,
      @NonNull TextView blockNameTV) {
    this.rootView = rootView;
    this.blockIV = blockIV;
    this.blockNameTV = blockNameTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHome169BlockBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHome169BlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to create layout params for the root. Attaching is left to the
    // branch below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_16_9_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHome169BlockBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.blockIV;
      // Searched under rootView; a null result means no view with this ID exists there, and
      // binding stops.
      ImageView blockIV = ViewBindings.findChildViewById(rootView, id);
      if (blockIV == null) {
        break missingId;
      }

      id = R.id.blockNameTV;
      TextView blockNameTV = ViewBindings.findChildViewById(rootView, id);
      if (blockNameTV == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ItemHome169BlockBinding((ConstraintLayout) rootView, blockIV, blockNameTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
