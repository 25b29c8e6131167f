/*
 * Binds the fragment_routes layout, whose root must be a CoordinatorLayout, into eleven final view
 * fields. The inflate overloads hand the root to bind, which looks up each id in order. bind
 * either constructs the binding with all eleven views or throws a NullPointerException naming the
 * first id it does not find. statusBackground is bound as a plain View, so any view type with that
 * id passes the lookup.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import ru.privitro.mega.R;

public final class FragmentRoutesBinding implements ViewBinding {
  /**
   * Returned by getRoot, and typed as CoordinatorLayout because bind casts the root to it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView aboutTitle;

  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final Button minusButton;

  @NonNull
  public final Button plusButton;

  /**
   * Typed as View, so callers must cast it to use any subclass methods.
   */
  @NonNull
  public final View statusBackground;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ToggleButton userPositionButton;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private; bind calls it only with views that have all been found, so no field is null.
   */
  private FragmentRoutesBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView aboutTitle,
      @NonNull RelativeLayout bottom, @NonNull LinearLayout buttonsLayout,
      @NonNull FrameLayout mapContainer, @NonNull Button minusButton, @NonNull Button plusButton,
      @NonNull View statusBackground, @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar,
      @NonNull ToggleButton userPositionButton, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.aboutTitle = aboutTitle;
    this.bottom = bottom;
    this.buttonsLayout = buttonsLayout;
    this.mapContainer = mapContainer;
    this.minusButton = minusButton;
    this.plusButton = plusButton;
    this.statusBackground = statusBackground;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.userPositionButton = userPositionButton;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the view passed to bind, which is the inflated layout root when the binding came
    // from inflate.
    return rootView;
  }

  @NonNull
  public static FragmentRoutesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; a non-null parent only supplies layout params at this step.
    View root = inflater.inflate(R.layout.fragment_routes, parent, false);
    // Passing true for attachToParent needs a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoutesBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out of this block with id still set, skips construction, and falls
    // through to the exception.
    missingId: {
      // Field names are camel case of the snake-case ids: about_title becomes aboutTitle. The
      // exception reports the id name, not the field name.
      id = R.id.about_title;
      TextView aboutTitle = ViewBindings.findChildViewById(rootView, id);
      if (aboutTitle == null) {
        break missingId;
      }

      id = R.id.bottom;
      RelativeLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.buttons_layout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.map_container;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.minus_button;
      Button minusButton = ViewBindings.findChildViewById(rootView, id);
      if (minusButton == null) {
        break missingId;
      }

      id = R.id.plus_button;
      Button plusButton = ViewBindings.findChildViewById(rootView, id);
      if (plusButton == null) {
        break missingId;
      }

      id = R.id.status_background;
      View statusBackground = ViewBindings.findChildViewById(rootView, id);
      if (statusBackground == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Only this id is taken from a second R class; every other lookup here uses this package's
      // R.
      id = ru.megamall.android.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_position_button;
      ToggleButton userPositionButton = ViewBindings.findChildViewById(rootView, id);
      if (userPositionButton == null) {
        break missingId;
      }

      // Last lookup: if every id except view_pager exists, the ten views already found are
      // discarded and the message names view_pager.
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CoordinatorLayout, after all
      // eleven lookups have passed.
      return new FragmentRoutesBinding((CoordinatorLayout) rootView, aboutTitle, bottom,
          buttonsLayout, mapContainer, minusButton, plusButton, statusBackground, tabLayout,
          toolbar, userPositionButton, viewPager);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
