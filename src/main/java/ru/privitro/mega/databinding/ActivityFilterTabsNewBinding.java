/*
 * Ties the views of the activity_filter_tabs_new layout to typed fields. inflate builds the layout
 * and hands its root to bind. bind checks each required child in turn and either returns a binding
 * with every field set or throws, naming the first missing ID. The root is held twice, as the
 * private rootView behind getRoot and as the public field root, and both refer to the same object.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import ru.privitro.mega.R;

public final class ActivityFilterTabsNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout filterAppBarLayout;

  @NonNull
  public final AppCompatButton filterDoneBN;

  /**
   * filterDoneBN and filterDoneInactiveBN are two separate required buttons, and bind fails if
   * either one is absent.
   */
  @NonNull
  public final AppCompatButton filterDoneInactiveBN;

  @NonNull
  public final TextView filterResetTV;

  @NonNull
  public final ViewPager filterVP;

  /**
   * The same object as rootView, exposed as a public field so callers can use the root layout
   * without going through getRoot.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * Kept as a plain View because nothing more specific is asked of it, but its lookup must still
   * succeed.
   */
  @NonNull
  public final View shadow;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  private ActivityFilterTabsNewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout filterAppBarLayout, @NonNull AppCompatButton filterDoneBN,
      @NonNull AppCompatButton filterDoneInactiveBN, @NonNull TextView filterResetTV,
      @NonNull ViewPager filterVP, @NonNull RelativeLayout root, @NonNull View shadow,
      @NonNull TabLayout tabs, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.filterAppBarLayout = filterAppBarLayout;
    this.filterDoneBN = filterDoneBN;
    this.filterDoneInactiveBN = filterDoneInactiveBN;
    this.filterResetTV = filterResetTV;
    this.filterVP = filterVP;
    this.root = root;
    this.shadow = shadow;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterTabsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterTabsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params; the flag below
    // decides whether addView runs, and with the flag true the parent must not be null.
    View root = inflater.inflate(R.layout.activity_filter_tabs_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterTabsNewBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it still names the view that was not found.
    int id;
    // A null lookup leaves this block at once; the checks run in order, so a missing filterDoneBN
    // means filterDoneInactiveBN and the later IDs are never searched.
    missingId: {
      id = R.id.filterAppBarLayout;
      AppBarLayout filterAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterAppBarLayout == null) {
        break missingId;
      }

      // From here on every ID is read from the other package's R class; only filterAppBarLayout
      // uses the imported one.
      id = ru.megamall.android.R.id.filterDoneBN;
      AppCompatButton filterDoneBN = ViewBindings.findChildViewById(rootView, id);
      if (filterDoneBN == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.filterDoneInactiveBN;
      AppCompatButton filterDoneInactiveBN = ViewBindings.findChildViewById(rootView, id);
      if (filterDoneInactiveBN == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.filterResetTV;
      TextView filterResetTV = ViewBindings.findChildViewById(rootView, id);
      if (filterResetTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.filterVP;
      ViewPager filterVP = ViewBindings.findChildViewById(rootView, id);
      if (filterVP == null) {
        break missingId;
      }

      // root comes from a cast rather than a lookup, so it needs no null check. A root that is not
      // a RelativeLayout throws ClassCastException here, before shadow, tabs and toolbar are
      // searched.
      RelativeLayout root = (RelativeLayout) rootView;

      id = ru.megamall.android.R.id.shadow;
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

      return new ActivityFilterTabsNewBinding((RelativeLayout) rootView, filterAppBarLayout,
          filterDoneBN, filterDoneInactiveBN, filterResetTV, filterVP, root, shadow, tabs, toolbar);
    }
    // Runs only after a break; the numeric ID is turned into its resource name for the exception
    // message, and getResourceName itself throws if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
