/*
 * Wraps the fragment_hfs_home_delivery_progress_trobber layout, whose root is a FrameLayout, as a
 * ViewBinding with no child fields. Both inflate overloads inflate the layout and end in bind,
 * which only checks the root for null and casts it.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.privitro.mega.R;

public final class FragmentHfsHomeDeliveryProgressTrobberBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentHfsHomeDeliveryProgressTrobberBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHfsHomeDeliveryProgressTrobberBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHfsHomeDeliveryProgressTrobberBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_hfs_home_delivery_progress_trobber, parent, false);
    // If attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException. The inflate call above only uses the parent for layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHfsHomeDeliveryProgressTrobberBinding bind(@NonNull View rootView) {
    // There is no child lookup that could fail first, so this check is the only place a null root
    // is reported, as a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than FrameLayout throws ClassCastException here.
    return new FragmentHfsHomeDeliveryProgressTrobberBinding((FrameLayout) rootView);
  }
}
