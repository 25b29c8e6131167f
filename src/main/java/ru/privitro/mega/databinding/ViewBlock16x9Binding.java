/*
 * Binds the view_block_16x9 layout and exposes its FrameLayout root, that same root again as
 * block, an ImageView and a TextView. inflate hands the tree to bind, which looks up image and
 * then text and builds the binding once both are found.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class ViewBlock16x9Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout block;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  private ViewBlock16x9Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout block,
      @NonNull ImageView image, @NonNull TextView text) {
    this.rootView = rootView;
    this.block = block;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBlock16x9Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBlock16x9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root the parent's layout parameters
    // without adding it; the addView below does the attaching.
    View root = inflater.inflate(R.layout.view_block_16x9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBlock16x9Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // block is the root itself rather than a lookup, so it can never be the missing view, and
      // getRoot and block return the same object.
      FrameLayout block = (FrameLayout) rootView;

      // This id is read from a library's R class, while text's comes from the app's own. A null
      // here breaks out with id naming the image view.
      id = com.facebook.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ViewBlock16x9Binding((FrameLayout) rootView, block, image, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
