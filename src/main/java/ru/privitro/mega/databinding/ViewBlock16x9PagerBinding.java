/*
 * Binds the view_block_16x9_pager layout, whose root is a single ViewPager with no required
 * children. bind does no child lookups, so it fails only on a null root or on a root that is not a
 * ViewPager.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import ru.privitro.mega.R;

public final class ViewBlock16x9PagerBinding implements ViewBinding {
  @NonNull
  private final ViewPager rootView;

  @NonNull
  public final ViewPager viewPager;

  private ViewBlock16x9PagerBinding(@NonNull ViewPager rootView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBlock16x9PagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBlock16x9PagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_block_16x9_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBlock16x9PagerBinding bind(@NonNull View rootView) {
    // Explicit check despite @NonNull: a null root throws NullPointerException with the message
    // rootView instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // viewPager is the root itself, so getRoot and the field return the same object.
    ViewPager viewPager = (ViewPager) rootView;

    return new ViewBlock16x9PagerBinding((ViewPager) rootView, viewPager);
  }
}
