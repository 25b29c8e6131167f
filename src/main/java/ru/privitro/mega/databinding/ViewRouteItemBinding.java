/*
 * Wraps the view tree of the view_route_item layout, whose root is a RouteViewCollapsed, and
 * exposes its five named children as final fields so callers need no repeated lookups. Both
 * inflate overloads build the tree and pass it to bind. bind can also be called directly on a tree
 * inflated elsewhere. It finds every child by ID, casts the root and builds the holder, or throws
 * if any of the five IDs is absent, so a partly filled binding is never returned.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;
import ru.privitro.mega.ui.routes.RouteViewCollapsed;

/** View binding for {@code R.layout.view_route_item}. */
public final class ViewRouteItemBinding implements ViewBinding {
  /**
   * Typed as RouteViewCollapsed so getRoot needs no cast at call sites; bind's cast throws
   * ClassCastException if the inflated root is another type.
   */
  @NonNull private final RouteViewCollapsed rootView;

  /** {@code @+id/collapsed_arrow_image}. */
  @NonNull public final ImageView collapsedArrowImage;

  /** {@code @+id/collapsed_distance_text}. */
  @NonNull public final TextView collapsedDistanceText;

  /** {@code @+id/collapsed_number_text}. */
  @NonNull public final TextView collapsedNumberText;

  /** {@code @+id/collapsed_right_layout}. */
  @NonNull public final LinearLayout collapsedRightLayout;

  /** {@code @+id/collapsed_route_text}. */
  @NonNull public final TextView collapsedRouteText;

  private ViewRouteItemBinding(@NonNull RouteViewCollapsed rootView, @NonNull ImageView collapsedArrowImage,
      @NonNull TextView collapsedDistanceText, @NonNull TextView collapsedNumberText,
      @NonNull LinearLayout collapsedRightLayout, @NonNull TextView collapsedRouteText) {
    this.rootView = rootView;
    this.collapsedArrowImage = collapsedArrowImage;
    this.collapsedDistanceText = collapsedDistanceText;
    this.collapsedNumberText = collapsedNumberText;
    this.collapsedRightLayout = collapsedRightLayout;
    this.collapsedRouteText = collapsedRouteText;
  }

  @Override
  @NonNull
  public RouteViewCollapsed getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRouteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes produce no layout params, and nothing is
    // attached; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRouteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false lets the parent build layout params from the
    // root's attributes while still returning the layout root itself; attaching here would return
    // the parent instead. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_route_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRouteItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this block leaves id
    // holding the ID that was not found, and the exception below names that view.
    missingId: {
      id = R.id.collapsed_arrow_image;
      ImageView collapsedArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (collapsedArrowImage == null) {
        break missingId;
      }

      id = R.id.collapsed_distance_text;
      TextView collapsedDistanceText = ViewBindings.findChildViewById(rootView, id);
      if (collapsedDistanceText == null) {
        break missingId;
      }

      id = R.id.collapsed_number_text;
      TextView collapsedNumberText = ViewBindings.findChildViewById(rootView, id);
      if (collapsedNumberText == null) {
        break missingId;
      }

      id = R.id.collapsed_right_layout;
      LinearLayout collapsedRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsedRightLayout == null) {
        break missingId;
      }

      id = R.id.collapsed_route_text;
      TextView collapsedRouteText = ViewBindings.findChildViewById(rootView, id);
      if (collapsedRouteText == null) {
        break missingId;
      }

      return new ViewRouteItemBinding((RouteViewCollapsed) rootView, collapsedArrowImage,
          collapsedDistanceText, collapsedNumberText, collapsedRightLayout, collapsedRouteText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
