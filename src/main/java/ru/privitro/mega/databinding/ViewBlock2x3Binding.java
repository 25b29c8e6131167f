/*
 * Holds direct references to the views of the view_block_2x3 layout, so callers can set the image,
 * title and subtitle without repeated lookups. Either inflate creates the layout and passes its
 * root to bind, or a caller hands bind an existing root. bind looks up each required child by id
 * and builds the binding only if every one is found. The root is a ConstraintLayout and also
 * serves as the block field.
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

public final class ViewBlock2x3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout block;

  @NonNull
  public final ImageView imageIV;

  @NonNull
  public final TextView subtitleTV;

  @NonNull
  public final TextView titleTV;

  private ViewBlock2x3Binding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout block,
      @NonNull ImageView imageIV, @NonNull TextView subtitleTV, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.block = block;
    this.imageIV = imageIV;
    this.subtitleTV = subtitleTV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBlock2x3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBlock2x3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent still supplies layout params, then adds the
    // view itself only when asked; this way the returned view is always the inflated root, never
    // the parent.
    View root = inflater.inflate(R.layout.view_block_2x3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBlock2x3Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so on the first missing view the break leaves id
    // pointing at that view and the message after the block can name it.
    missingId: {
      // The root is cast, not searched for, so block and rootView are the same object; a root that
      // is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout block = (ConstraintLayout) rootView;

      id = ru.megamall.android.R.id.imageIV;
      ImageView imageIV = ViewBindings.findChildViewById(rootView, id);
      if (imageIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.subtitleTV;
      TextView subtitleTV = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed.
      return new ViewBlock2x3Binding((ConstraintLayout) rootView, block, imageIV, subtitleTV,
          titleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
