/*
 * Holds typed references to the views of an inflated layout whose root is a NestedScrollView:
 * three CheckBoxes, an app bar, a RecyclerView, a button, a text view and a toolbar. Both inflate
 * overloads create the tree and pass the root to bind. bind checks each child id in order and
 * throws a NullPointerException naming the first one it cannot find. The root view is exposed
 * twice, through getRoot and through the root field, and both return the same object.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.privitro.mega.R;

public final class FragmentMapFilteringBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it was given.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CheckBox checkMegaFriends;

  @NonNull
  public final CheckBox checkShoping;

  @NonNull
  public final CheckBox checkTaxi;

  @NonNull
  public final AppBarLayout filterAppBarLayout;

  @NonNull
  public final AppCompatButton filterDoneBN;

  @NonNull
  public final RecyclerView filterList;

  @NonNull
  public final TextView filterResetTV;

  /**
   * Same object as rootView. bind assigns it by casting rather than by an id lookup, so it can
   * never be reported missing.
   */
  @NonNull
  public final NestedScrollView root;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; bind is the only caller and passes rootView for both rootView and root.
   */
  private FragmentMapFilteringBinding(@NonNull NestedScrollView rootView,
      @NonNull CheckBox checkMegaFriends, @NonNull CheckBox checkShoping,
      @NonNull CheckBox checkTaxi, @NonNull AppBarLayout filterAppBarLayout,
      @NonNull AppCompatButton filterDoneBN, @NonNull RecyclerView filterList,
      @NonNull TextView filterResetTV, @NonNull NestedScrollView root, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.checkMegaFriends = checkMegaFriends;
    this.checkShoping = checkShoping;
    this.checkTaxi = checkTaxi;
    this.filterAppBarLayout = filterAppBarLayout;
    this.filterDoneBN = filterDoneBN;
    this.filterList = filterList;
    this.filterResetTV = filterResetTV;
    this.root = root;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapFilteringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater does not attach the root, so parent only supplies layout params; the root joins
   * parent only when attachToParent is true.
   */
  @NonNull
  public static FragmentMapFilteringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_map_filtering, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the seven child views in field order, each through ViewBindings.findChildViewById
   * beneath rootView. The first null result jumps past the return to the error report.
   */
  @NonNull
  public static FragmentMapFilteringBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.check_mega_friends;
      CheckBox checkMegaFriends = ViewBindings.findChildViewById(rootView, id);
      if (checkMegaFriends == null) {
        break missingId;
      }

      id = R.id.check_shoping;
      CheckBox checkShoping = ViewBindings.findChildViewById(rootView, id);
      if (checkShoping == null) {
        break missingId;
      }

      id = R.id.check_taxi;
      CheckBox checkTaxi = ViewBindings.findChildViewById(rootView, id);
      if (checkTaxi == null) {
        break missingId;
      }

      id = R.id.filterAppBarLayout;
      AppBarLayout filterAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterAppBarLayout == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.filterDoneBN;
      AppCompatButton filterDoneBN = ViewBindings.findChildViewById(rootView, id);
      if (filterDoneBN == null) {
        break missingId;
      }

      id = R.id.filter_list;
      RecyclerView filterList = ViewBindings.findChildViewById(rootView, id);
      if (filterList == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.filterResetTV;
      TextView filterResetTV = ViewBindings.findChildViewById(rootView, id);
      if (filterResetTV == null) {
        break missingId;
      }

      // Taken directly from rootView instead of searched for, so no null check is needed. A root
      // that is not a NestedScrollView makes this cast throw ClassCastException before the toolbar
      // lookup runs.
      NestedScrollView root = (NestedScrollView) rootView;

      id = ru.megamall.android.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casts the same rootView again for the private root field, so both constructor arguments
      // refer to one view.
      return new FragmentMapFilteringBinding((NestedScrollView) rootView, checkMegaFriends,
          checkShoping, checkTaxi, filterAppBarLayout, filterDoneBN, filterList, filterResetTV,
          root, toolbar);
    }
    // id names the lookup that failed. Example: if the RecyclerView id is absent, the three
    // checkboxes, the app bar and the done button were found first, and only the list's id is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
