/*
 * Binds the fragment_present_slide layout, a FrameLayout root, to six required child views: two
 * ImageViews, one button and three TextViews. bind looks them up in field order and throws a
 * NullPointerException naming the first ID it cannot find, and both inflate methods end in bind.
 * Every field is non-null once an instance exists, and none changes afterwards.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class FragmentPresentSlideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView hint2;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  private FragmentPresentSlideBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView background, @NonNull AppCompatButton button, @NonNull TextView hint,
      @NonNull TextView hint2, @NonNull ImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.background = background;
    this.button = button;
    this.hint = hint;
    this.hint2 = hint2;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPresentSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPresentSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root reaches bind; when attachToParent is true, a non-null
    // parent adds it next.
    View root = inflater.inflate(R.layout.fragment_present_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPresentSlideBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves the block with id set to the view just tried; for example, if background
    // and button are found but hint is not, the exception names R.id.hint.
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.button;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.hint2;
      TextView hint2 = ViewBindings.findChildViewById(rootView, id);
      if (hint2 == null) {
        break missingId;
      }

      // This ID comes from com.facebook.R rather than this module's R, but it is still resolved
      // only among rootView's descendants.
      id = com.facebook.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other type throws ClassCastException here, after
      // all lookups have succeeded.
      return new FragmentPresentSlideBinding((FrameLayout) rootView, background, button, hint,
          hint2, image, title);
    }
    // Resolves the failing ID to its full resource name so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
