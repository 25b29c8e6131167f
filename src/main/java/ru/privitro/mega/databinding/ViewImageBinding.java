/*
 * Binds a card layout holding one image. `inflate` builds the tree, and `bind` casts the root to
 * CardView and stores it as both the root and `imageCV`. It then looks up the required `imageIV`
 * child. If that image is absent, `bind` throws a NullPointerException carrying its resource name.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class ViewImageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView imageCV;

  @NonNull
  public final ImageView imageIV;

  private ViewImageBinding(@NonNull CardView rootView, @NonNull CardView imageCV,
      @NonNull ImageView imageIV) {
    this.rootView = rootView;
    this.imageCV = imageCV;
    this.imageIV = imageIV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type fails with ClassCastException
      // before the image is searched.
      CardView imageCV = (CardView) rootView;

      // This is the only ID assigned before the break, so any missing-view message names
      // `imageIV`. It comes from a different R class than the imported one.
      id = ru.megamall.android.R.id.imageIV;
      ImageView imageIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageIV == null) {
        break missingId;
      }

      return new ViewImageBinding((CardView) rootView, imageCV, imageIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
