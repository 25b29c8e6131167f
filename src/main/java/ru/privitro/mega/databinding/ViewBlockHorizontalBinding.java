/*
 * Wraps the view_block_horizontal layout, whose root is a RecyclerView with no child ids to look
 * up. inflate builds the layout and hands its root to bind, which only checks for null and casts;
 * getRoot returns that RecyclerView.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.privitro.mega.R;

public final class ViewBlockHorizontalBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private ViewBlockHorizontalBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBlockHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBlockHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation; when attachToParent is true it is added to parent
    // afterwards, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.view_block_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBlockHorizontalBinding bind(@NonNull View rootView) {
    // This is the only check: a null root throws with the parameter name, while a root of another
    // type fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewBlockHorizontalBinding((RecyclerView) rootView);
  }
}
