/*
 * Binds the views of the fragment_my_meetup_holder_list layout, a ConstraintLayout root with app
 * bars, tabs, a pager and a progress animation, to typed final fields. Both inflate methods pass
 * the inflated tree to bind, which can also be used on an existing tree. bind finds ten child
 * views by ID and then calls the private constructor. If any lookup returns null, bind throws with
 * that view's resource name, so a returned instance never has a null field.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import ru.privitro.mega.R;

public final class FragmentMyMeetupHolderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and appBarLayout are two distinct AppBarLayout views with different IDs, each from
   * a different resource class. They are not aliases of one view.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayoutCL;

  @NonNull
  public final ImageView imageViewCollapsing;

  @NonNull
  public final LottieAnimationView progressLAV;

  /**
   * Typed as plain View, so callers get only View methods without their own cast.
   */
  @NonNull
  public final View shadow;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTV;

  /**
   * This is the androidx.viewpager ViewPager. Code that sets its adapter or links it to tabs
   * relies on that class's API.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores each argument unchanged. bind passes them positionally in field order, so this
   * signature and the call in bind change together.
   */
  private FragmentMyMeetupHolderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull AppBarLayout appBarLayout,
      @NonNull CoordinatorLayout coordinatorLayoutCL, @NonNull ImageView imageViewCollapsing,
      @NonNull LottieAnimationView progressLAV, @NonNull View shadow, @NonNull TabLayout tabs,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTV, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayoutCL = coordinatorLayoutCL;
    this.imageViewCollapsing = imageViewCollapsing;
    this.progressLAV = progressLAV;
    this.shadow = shadow;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.toolbarTV = toolbarTV;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given container layout
   * parameters.
   */
  @NonNull
  public static FragmentMyMeetupHolderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyMeetupHolderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root for bind. A true
    // attachToParent with a null parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_my_meetup_holder_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required views in a fixed order. id tracks the view being checked, so the failure
   * message names the first absent one.
   */
  @NonNull
  public static FragmentMyMeetupHolderListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    missingId: {
      // The first and third IDs come from this package's R. Most of the others come from a second
      // resource class, and each must match the int the inflated view carries.
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.coordinatorLayoutCL;
      CoordinatorLayout coordinatorLayoutCL = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayoutCL == null) {
        break missingId;
      }

      id = R.id.imageViewCollapsing;
      ImageView imageViewCollapsing = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCollapsing == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.progressLAV;
      LottieAnimationView progressLAV = ViewBindings.findChildViewById(rootView, id);
      if (progressLAV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.shadow;
      // The lookup is typed as View, so any view type with this ID satisfies it and no
      // ClassCastException can occur here.
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.toolbarTV;
      TextView toolbarTV = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast to ConstraintLayout throws
      // ClassCastException if the layout's top element is another type.
      return new FragmentMyMeetupHolderListBinding((ConstraintLayout) rootView, appBar, appBarLayout,
          coordinatorLayoutCL, imageViewCollapsing, progressLAV, shadow, tabs, toolbar, toolbarTV,
          viewPager);
    }
    // getResourceName gives the full package:type/entry name of the missing ID for the message, or
    // throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
