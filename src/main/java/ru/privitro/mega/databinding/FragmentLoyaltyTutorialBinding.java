/*
 * Binds fragment_loyalty_tutorial. bind resolves a TutorialCirclePageIndicator, a TextView and a
 * ViewPager under a ConstraintLayout root and hands them to the private constructor. Lookups run
 * in that order, and the first missing one ends binding with a NullPointerException carrying its
 * resource name. Nothing here connects the indicator to the pager; the binding only holds the
 * references.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import ru.privitro.mega.R;
import ru.privitro.mega.ui.views.TutorialCirclePageIndicator;

public final class FragmentLoyaltyTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TutorialCirclePageIndicator pagerIndicator;

  @NonNull
  public final TextView skipBtn;

  @NonNull
  public final ViewPager viewPager;

  private FragmentLoyaltyTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull TutorialCirclePageIndicator pagerIndicator, @NonNull TextView skipBtn,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.pagerIndicator = pagerIndicator;
    this.skipBtn = skipBtn;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoyaltyTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoyaltyTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without attaching, and adding is done below only on request. A true attachToParent with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_loyalty_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoyaltyTutorialBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported.
    int id;
    // The first null lookup jumps past the return to the throw. For example, if skipBtn is absent,
    // viewPager is never searched for and the message names skipBtn.
    missingId: {
      id = ru.megamall.android.R.id.pagerIndicator;
      TutorialCirclePageIndicator pagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicator == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.skipBtn;
      TextView skipBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipBtn == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentLoyaltyTutorialBinding((ConstraintLayout) rootView, pagerIndicator,
          skipBtn, viewPager);
    }
    // getResourceName turns the numeric ID into a "package:type/entry" name, and it throws
    // Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
