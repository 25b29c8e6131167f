/*
 * Binds the views of the activity_tutorial layout. Both inflate methods build the view tree and
 * pass its root to bind, which looks up a logo image, a next button, a page indicator, a skip
 * label and a view pager by id. bind then wraps them with the root in one holder whose fields are
 * final. A holder is never returned with a missing view: bind throws instead, so callers can read
 * every public field without null checks.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import ru.privitro.mega.R;
import ru.privitro.mega.ui.views.TutorialCirclePageIndicator;

public final class ActivityTutorialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView tutorialLogo;

  @NonNull
  public final ImageButton tutorialNext;

  @NonNull
  public final TutorialCirclePageIndicator tutorialPagerIndicator;

  @NonNull
  public final TextView tutorialSkip;

  @NonNull
  public final ViewPager tutorialViewPager;

  /**
   * Private, so bind is the only way to get an instance, and all five views are checked before
   * they are stored.
   */
  private ActivityTutorialBinding(@NonNull RelativeLayout rootView, @NonNull ImageView tutorialLogo,
      @NonNull ImageButton tutorialNext, @NonNull TutorialCirclePageIndicator tutorialPagerIndicator,
      @NonNull TextView tutorialSkip, @NonNull ViewPager tutorialViewPager) {
    this.rootView = rootView;
    this.tutorialLogo = tutorialLogo;
    this.tutorialNext = tutorialNext;
    this.tutorialPagerIndicator = tutorialPagerIndicator;
    this.tutorialSkip = tutorialSkip;
    this.tutorialViewPager = tutorialViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout's own root rather than
    // the parent, while the parent can still supply layout parameters. Attaching is then done by
    // hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id holding the first view found missing.
    // For example, with tutorial_next absent the block stops there and tutorial_pager_indicator is
    // never checked.
    missingId: {
      id = R.id.tutorial_logo;
      ImageView tutorialLogo = ViewBindings.findChildViewById(rootView, id);
      if (tutorialLogo == null) {
        break missingId;
      }

      id = R.id.tutorial_next;
      ImageButton tutorialNext = ViewBindings.findChildViewById(rootView, id);
      if (tutorialNext == null) {
        break missingId;
      }

      id = R.id.tutorial_pager_indicator;
      TutorialCirclePageIndicator tutorialPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tutorialPagerIndicator == null) {
        break missingId;
      }

      id = R.id.tutorial_skip;
      TextView tutorialSkip = ViewBindings.findChildViewById(rootView, id);
      if (tutorialSkip == null) {
        break missingId;
      }

      id = R.id.tutorial_view_pager;
      ViewPager tutorialViewPager = ViewBindings.findChildViewById(rootView, id);
      if (tutorialViewPager == null) {
        break missingId;
      }

      // Throws ClassCastException, not the missing-view error, if the layout's root is not a
      // RelativeLayout.
      return new ActivityTutorialBinding((RelativeLayout) rootView, tutorialLogo, tutorialNext,
          tutorialPagerIndicator, tutorialSkip, tutorialViewPager);
    }
    // Reached only through a break. The numeric id is turned into its resource name so the message
    // names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
