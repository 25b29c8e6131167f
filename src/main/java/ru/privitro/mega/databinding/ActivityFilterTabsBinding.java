/*
 * Ties the views of the activity_filter_tabs layout to typed fields. inflate builds the layout and
 * passes its root to bind. bind looks up each required child by ID and either returns a binding
 * holding all of them or throws, naming the first view it could not find. Every field is final and
 * set once in the private constructor, so an instance exists only when all eight views were found.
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

public final class ActivityFilterTabsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout filterAppBarLayout;

  @NonNull
  public final TextView filterDone;

  @NonNull
  public final ViewPager filterPager;

  @NonNull
  public final TextView filterReset;

  /**
   * filterTabs and filterAppBarLayout share the AppBarLayout type but are found under two
   * different IDs, so they are distinct views.
   */
  @NonNull
  public final AppBarLayout filterTabs;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private ActivityFilterTabsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout filterAppBarLayout, @NonNull TextView filterDone,
      @NonNull ViewPager filterPager, @NonNull TextView filterReset,
      @NonNull AppBarLayout filterTabs, @NonNull TabLayout tabs, @NonNull TextView title,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.filterAppBarLayout = filterAppBarLayout;
    this.filterDone = filterDone;
    this.filterPager = filterPager;
    this.filterReset = filterReset;
    this.filterTabs = filterTabs;
    this.tabs = tabs;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterTabsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params for the
    // root from it, while attaching is left to the flag below; addView then attaches the root at
    // most once.
    View root = inflater.inflate(R.layout.activity_filter_tabs, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterTabsBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it still names the view
    // that was missing.
    int id;
    // Each lookup breaks out of this block on null, so the checks run in order and stop at the
    // first miss; if filter_done is absent, filter_pager and the later IDs are never searched.
    missingId: {
      id = R.id.filter_app_bar_layout;
      AppBarLayout filterAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterAppBarLayout == null) {
        break missingId;
      }

      id = R.id.filter_done;
      TextView filterDone = ViewBindings.findChildViewById(rootView, id);
      if (filterDone == null) {
        break missingId;
      }

      id = R.id.filter_pager;
      ViewPager filterPager = ViewBindings.findChildViewById(rootView, id);
      if (filterPager == null) {
        break missingId;
      }

      id = R.id.filter_reset;
      TextView filterReset = ViewBindings.findChildViewById(rootView, id);
      if (filterReset == null) {
        break missingId;
      }

      id = R.id.filter_tabs;
      AppBarLayout filterTabs = ViewBindings.findChildViewById(rootView, id);
      if (filterTabs == null) {
        break missingId;
      }

      // The tabs and toolbar IDs are read from the other package's R class, not from the imported
      // one.
      id = ru.megamall.android.R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityFilterTabsBinding((RelativeLayout) rootView, filterAppBarLayout,
          filterDone, filterPager, filterReset, filterTabs, tabs, title, toolbar);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name
    // for the message, and throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
