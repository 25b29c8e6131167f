/*
 * Turns a layout whose root must be a RelativeLayout into typed references for five child views,
 * among them a TabLayout and a ViewPager. The inflate overloads inflate the layout and pass its
 * root to bind. bind finds each child by id in turn. It then either builds the binding with all
 * five views non-null or throws a NullPointerException naming the first id not found.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import ru.privitro.mega.R;

public final class FragmentHowToGetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarTabs;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private; bind is the only caller, and it calls this only after all five lookups succeed.
   */
  private FragmentHowToGetBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarTabs, @NonNull TabLayout tabs, @NonNull TextView titleTV,
      @NonNull Toolbar toolbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarTabs = appBarTabs;
    this.tabs = tabs;
    this.titleTV = titleTV;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHowToGetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHowToGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false, so inflate returns the layout root itself; attaching, when requested,
    // happens separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_how_to_get, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHowToGetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // app_bar_tabs comes from ru.privitro.mega.R, while every other id in this method comes from
      // ru.megamall.android.R.
      id = R.id.app_bar_tabs;
      AppBarLayout appBarTabs = ViewBindings.findChildViewById(rootView, id);
      if (appBarTabs == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout root is not a RelativeLayout; it runs
      // only after every child lookup has passed.
      return new FragmentHowToGetBinding((RelativeLayout) rootView, appBarTabs, tabs, titleTV,
          toolbar, viewPager);
    }
    // id still holds the value set just before the failed lookup; for example, after a missing
    // toolbar it is the toolbar id, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
