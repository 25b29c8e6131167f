/*
 * Binds the view_block_16x9_pager_with_indicator layout: a FrameLayout root holding a
 * CirclePageIndicator and two ViewPagers, fakeViewPager and viewPager. inflate hands the tree to
 * bind, which finds circleIndicator, fakeViewPager and viewPager in that order and constructs the
 * binding only when all three exist.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.viewpagerindicator.CirclePageIndicator;

import ru.privitro.mega.R;

public final class ViewBlock16x9PagerWithIndicatorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CirclePageIndicator circleIndicator;

  @NonNull
  public final ViewPager fakeViewPager;

  @NonNull
  public final ViewPager viewPager;

  private ViewBlock16x9PagerWithIndicatorBinding(@NonNull FrameLayout rootView,
      @NonNull CirclePageIndicator circleIndicator, @NonNull ViewPager fakeViewPager,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.circleIndicator = circleIndicator;
    this.fakeViewPager = fakeViewPager;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBlock16x9PagerWithIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBlock16x9PagerWithIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, sets the root's layout parameters without attaching it. attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_block_16x9_pager_with_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBlock16x9PagerWithIndicatorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = ru.megamall.android.R.id.circleIndicator;
      CirclePageIndicator circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      // fakeViewPager and viewPager have the same type, so only their distinct ids keep them
      // apart. fakeViewPager's id comes from the app's R and the other two from
      // ru.megamall.android.R.
      id = R.id.fakeViewPager;
      ViewPager fakeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (fakeViewPager == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The two ViewPagers are passed as fakeViewPager and then viewPager, matching the
      // constructor; swapping them would still compile.
      return new ViewBlock16x9PagerWithIndicatorBinding((FrameLayout) rootView, circleIndicator,
          fakeViewPager, viewPager);
    }
    // For example, with circleIndicator found and fakeViewPager missing, id still holds
    // fakeViewPager's id here, so the message names it and viewPager is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
