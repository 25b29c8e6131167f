/*
 * Wraps the events filter screen. inflate() creates R.layout.activity_events_filter and hands the
 * root to bind(). bind() resolves the app bar, the done and reset text views and the toolbar by
 * id, in that order, and fails on the first one that is missing. The resulting binding holds fixed
 * references, so a caller keeps one instance per inflated tree.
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

import com.google.android.material.appbar.AppBarLayout;

import ru.privitro.mega.R;

public final class ActivityEventsFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout filterAppBarLayout;

  @NonNull
  public final TextView filterDone;

  @NonNull
  public final TextView filterReset;

  @NonNull
  public final Toolbar toolbar;

  private ActivityEventsFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout filterAppBarLayout, @NonNull TextView filterDone,
      @NonNull TextView filterReset, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.filterAppBarLayout = filterAppBarLayout;
    this.filterDone = filterDone;
    this.filterReset = filterReset;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but not attaching gives the root layout params matching parent; a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_events_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventsFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run in field order; for example, if filter_reset is absent, id holds
    // R.id.filter_reset at the break and filterAppBarLayout and filterDone are discarded.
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

      id = R.id.filter_reset;
      TextView filterReset = ViewBindings.findChildViewById(rootView, id);
      if (filterReset == null) {
        break missingId;
      }

      // This id is read from ru.megamall.android.R, not this package's R, so the lookup matches
      // whatever value that class holds for toolbar.
      id = ru.megamall.android.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityEventsFilterBinding((RelativeLayout) rootView, filterAppBarLayout,
          filterDone, filterReset, toolbar);
    }
    // getResourceName turns the numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
