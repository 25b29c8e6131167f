/*
 * Gives typed access to the thirteen child views of the item_favorite layout, whose root is a
 * FrameLayout. Either inflate method builds the layout and calls bind, and bind may also be called
 * on a root inflated elsewhere. bind looks each view up in turn and stops at the first one absent,
 * reporting its resource name in a NullPointerException. A returned object therefore has every
 * field set.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class ItemFavoriteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView alarmTextView;

  @NonNull
  public final ImageView alarmView;

  @NonNull
  public final TextView categoryView;

  /**
   * This view is found by the separate id categoryView_hsv. bind requires both it and categoryView
   * to be present but does not check how they are nested.
   */
  @NonNull
  public final HorizontalScrollView categoryViewHsv;

  @NonNull
  public final TextView companyView;

  @NonNull
  public final HorizontalScrollView companyViewHsv;

  /**
   * Typed as a plain View, so a view of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView mapView;

  @NonNull
  public final TextView megaView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final HorizontalScrollView nameViewHsv;

  @NonNull
  public final ImageView star;

  @NonNull
  public final LinearLayout textsLayout;

  private ItemFavoriteBinding(@NonNull FrameLayout rootView, @NonNull TextView alarmTextView,
      @NonNull ImageView alarmView, @NonNull TextView categoryView,
      @NonNull HorizontalScrollView categoryViewHsv, @NonNull TextView companyView,
      @NonNull HorizontalScrollView companyViewHsv, @NonNull View divider,
      @NonNull ImageView mapView, @NonNull TextView megaView, @NonNull TextView nameView,
      @NonNull HorizontalScrollView nameViewHsv, @NonNull ImageView star,
      @NonNull LinearLayout textsLayout) {
    this.rootView = rootView;
    this.alarmTextView = alarmTextView;
    this.alarmView = alarmView;
    this.categoryView = categoryView;
    this.categoryViewHsv = categoryViewHsv;
    this.companyView = companyView;
    this.companyViewHsv = companyViewHsv;
    this.divider = divider;
    this.mapView = mapView;
    this.megaView = megaView;
    this.nameView = nameView;
    this.nameViewHsv = nameViewHsv;
    this.star = star;
    this.textsLayout = textsLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the item root. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoriteBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // id is updated before every lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.alarmTextView;
      TextView alarmTextView = ViewBindings.findChildViewById(rootView, id);
      if (alarmTextView == null) {
        break missingId;
      }

      id = R.id.alarmView;
      ImageView alarmView = ViewBindings.findChildViewById(rootView, id);
      if (alarmView == null) {
        break missingId;
      }

      id = R.id.categoryView;
      TextView categoryView = ViewBindings.findChildViewById(rootView, id);
      if (categoryView == null) {
        break missingId;
      }

      id = R.id.categoryView_hsv;
      HorizontalScrollView categoryViewHsv = ViewBindings.findChildViewById(rootView, id);
      if (categoryViewHsv == null) {
        break missingId;
      }

      id = R.id.companyView;
      TextView companyView = ViewBindings.findChildViewById(rootView, id);
      if (companyView == null) {
        break missingId;
      }

      id = R.id.companyView_hsv;
      HorizontalScrollView companyViewHsv = ViewBindings.findChildViewById(rootView, id);
      if (companyViewHsv == null) {
        break missingId;
      }

      // divider's id is taken from ru.megamall.android.R while the others use the app's R. The
      // lookup matches only a view carrying that same integer id.
      id = ru.megamall.android.R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.mapView;
      ImageView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.megaView;
      TextView megaView = ViewBindings.findChildViewById(rootView, id);
      if (megaView == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.nameView_hsv;
      HorizontalScrollView nameViewHsv = ViewBindings.findChildViewById(rootView, id);
      if (nameViewHsv == null) {
        break missingId;
      }

      id = R.id.star;
      ImageView star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      id = R.id.textsLayout;
      LinearLayout textsLayout = ViewBindings.findChildViewById(rootView, id);
      if (textsLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind receives something other than a
      // FrameLayout, even after every child was found.
      return new ItemFavoriteBinding((FrameLayout) rootView, alarmTextView, alarmView, categoryView,
          categoryViewHsv, companyView, companyViewHsv, divider, mapView, megaView, nameView,
          nameViewHsv, star, textsLayout);
    }
    // If alarmView and star are both absent, the block is left at the alarmView lookup, so the
    // message ends with the resource name of R.id.alarmView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
