/*
 * Wraps the toolbar_behind layout, whose root is itself the only bound view, so toolbarBehind and
 * getRoot return the same View. bind performs no id lookup and can fail only on a null root.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.privitro.mega.R;

public final class ToolbarBehindBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View toolbarBehind;

  private ToolbarBehindBinding(@NonNull View rootView, @NonNull View toolbarBehind) {
    this.rootView = rootView;
    this.toolbarBehind = toolbarBehind;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBehindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBehindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the addView call below needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.toolbar_behind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBehindBinding bind(@NonNull View rootView) {
    // This explicit check is needed because the @NonNull annotation is not enforced at run time. A
    // null root fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    View toolbarBehind = rootView;

    return new ToolbarBehindBinding(rootView, toolbarBehind);
  }
}
