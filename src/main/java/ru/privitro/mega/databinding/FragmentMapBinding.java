/*
 * Holds typed references to the eleven child views of an inflated layout whose root is a
 * RelativeLayout. Both inflate overloads build the view tree and pass its root to bind. bind finds
 * each child by id in a fixed order and constructs the binding only when all of them exist;
 * otherwise it throws a NullPointerException naming the first missing id. All fields are final,
 * set once by the private constructor and never reassigned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;
import ru.privitro.mega.widget.PagedRecyclerView;

public final class FragmentMapBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot. bind casts the incoming view to
   * RelativeLayout, so another root type raises ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aboutTitle;

  @NonNull
  public final FrameLayout filterCategories;

  @NonNull
  public final LinearLayout mapBottomLayout;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final TextView mapCounter;

  @NonNull
  public final LinearLayout mapFloorsCV;

  /**
   * The two zoom-like controls are plain Buttons here, while userPositionIV is a ToggleButton that
   * keeps a checked state between taps.
   */
  @NonNull
  public final Button mapMinusIV;

  /**
   * A project widget type. bind only locates it and does no further setup on it.
   */
  @NonNull
  public final PagedRecyclerView mapPager;

  @NonNull
  public final Button mapPlusIV;

  @NonNull
  public final Toolbar mapToolbar;

  @NonNull
  public final ToggleButton userPositionIV;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private FragmentMapBinding(@NonNull RelativeLayout rootView, @NonNull TextView aboutTitle,
      @NonNull FrameLayout filterCategories, @NonNull LinearLayout mapBottomLayout,
      @NonNull FrameLayout mapContainer, @NonNull TextView mapCounter,
      @NonNull LinearLayout mapFloorsCV, @NonNull Button mapMinusIV,
      @NonNull PagedRecyclerView mapPager, @NonNull Button mapPlusIV, @NonNull Toolbar mapToolbar,
      @NonNull ToggleButton userPositionIV) {
    this.rootView = rootView;
    this.aboutTitle = aboutTitle;
    this.filterCategories = filterCategories;
    this.mapBottomLayout = mapBottomLayout;
    this.mapContainer = mapContainer;
    this.mapCounter = mapCounter;
    this.mapFloorsCV = mapFloorsCV;
    this.mapMinusIV = mapMinusIV;
    this.mapPager = mapPager;
    this.mapPlusIV = mapPlusIV;
    this.mapToolbar = mapToolbar;
    this.userPositionIV = userPositionIV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false so parent only supplies layout params. The root is added to
   * parent afterwards only when attachToParent is true.
   */
  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches beneath rootView. Layout ids
   * mix snake_case and camelCase, such as about_title bound to aboutTitle, so the field names do
   * not always match the id spelling.
   */
  @NonNull
  public static FragmentMapBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.about_title;
      TextView aboutTitle = ViewBindings.findChildViewById(rootView, id);
      if (aboutTitle == null) {
        break missingId;
      }

      id = R.id.filter_categories;
      FrameLayout filterCategories = ViewBindings.findChildViewById(rootView, id);
      if (filterCategories == null) {
        break missingId;
      }

      id = R.id.map_bottom_layout;
      LinearLayout mapBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapBottomLayout == null) {
        break missingId;
      }

      id = R.id.map_container;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.map_counter;
      TextView mapCounter = ViewBindings.findChildViewById(rootView, id);
      if (mapCounter == null) {
        break missingId;
      }

      id = R.id.mapFloorsCV;
      LinearLayout mapFloorsCV = ViewBindings.findChildViewById(rootView, id);
      if (mapFloorsCV == null) {
        break missingId;
      }

      id = R.id.mapMinusIV;
      Button mapMinusIV = ViewBindings.findChildViewById(rootView, id);
      if (mapMinusIV == null) {
        break missingId;
      }

      id = R.id.map_pager;
      PagedRecyclerView mapPager = ViewBindings.findChildViewById(rootView, id);
      if (mapPager == null) {
        break missingId;
      }

      id = R.id.mapPlusIV;
      Button mapPlusIV = ViewBindings.findChildViewById(rootView, id);
      if (mapPlusIV == null) {
        break missingId;
      }

      id = R.id.map_toolbar;
      Toolbar mapToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mapToolbar == null) {
        break missingId;
      }

      id = R.id.userPositionIV;
      ToggleButton userPositionIV = ViewBindings.findChildViewById(rootView, id);
      if (userPositionIV == null) {
        break missingId;
      }

      // Runs only after all eleven lookups succeed; the root is cast, not searched for.
      return new FragmentMapBinding((RelativeLayout) rootView, aboutTitle, filterCategories,
          mapBottomLayout, mapContainer, mapCounter, mapFloorsCV, mapMinusIV, mapPager, mapPlusIV,
          mapToolbar, userPositionIV);
    }
    // Example: if map_counter is absent while the five views checked before it exist, id holds
    // map_counter's id at the break and the message names it. Later views are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
