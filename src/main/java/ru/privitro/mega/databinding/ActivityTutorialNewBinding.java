/*
 * Binds the activity_tutorial_new layout, whose FrameLayout root holds two text labels used as
 * next and skip controls, a page indicator and a view pager. inflate creates the tree and hands it
 * to bind. bind finds each child by id in a fixed order and builds the holder only when all four
 * are present; otherwise it throws NullPointerException with the missing id's name.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import ru.privitro.mega.R;
import ru.privitro.mega.ui.views.TutorialCirclePageIndicator;

public final class ActivityTutorialNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final TutorialCirclePageIndicator pagerIndicator;

  @NonNull
  public final TextView skipBtn;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field is non-null for the
   * holder's whole life.
   */
  private ActivityTutorialNewBinding(@NonNull FrameLayout rootView, @NonNull TextView nextBtn,
      @NonNull TutorialCirclePageIndicator pagerIndicator, @NonNull TextView skipBtn,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.nextBtn = nextBtn;
    this.pagerIndicator = pagerIndicator;
    this.skipBtn = skipBtn;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorialNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached and is added manually afterwards, which keeps the return
    // value the inflated root; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_tutorial_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view carries the id.
      id = ru.megamall.android.R.id.nextBtn;
      TextView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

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

      // A root of any type other than FrameLayout makes this cast throw ClassCastException.
      return new ActivityTutorialNewBinding((FrameLayout) rootView, nextBtn, pagerIndicator,
          skipBtn, viewPager);
    }
    // id still holds the value set just before the failed lookup, e.g. skipBtn when that label is
    // absent, even if viewPager is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
