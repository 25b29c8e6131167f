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
import ru.privitro.mega.ui.routes.RouteViewExpanded;

public final class ViewRouteBinding implements ViewBinding {
  /**
   * The root is typed as RouteViewExpanded, so getRoot hands back that class directly and callers
   * need no cast.
   */
  @NonNull
  private final RouteViewExpanded rootView;

  @NonNull
  public final ImageView expandedArrowImage;

  @NonNull
  public final TextView expandedDistanceText;

  @NonNull
  public final TextView expandedNumberText;

  @NonNull
  public final LinearLayout expandedRightLayout;

  @NonNull
  public final TextView expandedRoutePeriodText;

  @NonNull
  public final TextView expandedRouteText;

  /**
   * Refers to the same object as rootView: bind fills it by casting the root instead of searching
   * below it.
   */
  @NonNull
  public final RouteViewExpanded expandedView;

  /**
   * Private, so instances come only from bind, after every child lookup has returned non-null.
   */
  private ViewRouteBinding(@NonNull RouteViewExpanded rootView,
      @NonNull ImageView expandedArrowImage, @NonNull TextView expandedDistanceText,
      @NonNull TextView expandedNumberText, @NonNull LinearLayout expandedRightLayout,
      @NonNull TextView expandedRoutePeriodText, @NonNull TextView expandedRouteText,
      @NonNull RouteViewExpanded expandedView) {
    this.rootView = rootView;
    this.expandedArrowImage = expandedArrowImage;
    this.expandedDistanceText = expandedDistanceText;
    this.expandedNumberText = expandedNumberText;
    this.expandedRightLayout = expandedRightLayout;
    this.expandedRoutePeriodText = expandedRoutePeriodText;
    this.expandedRouteText = expandedRouteText;
    this.expandedView = expandedView;
  }

  @Override
  @NonNull
  public RouteViewExpanded getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the RouteViewExpanded root rather than the parent. The
    // later addView needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRouteBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Layout ids are snake_case, while fields use the camel-case form, so expanded_distance_text
    // fills expandedDistanceText. id is set before each search and kept on a break. With
    // expanded_right_layout absent, the first three lookups succeed and the message names
    // expanded_right_layout.
    missingId: {
      id = R.id.expanded_arrow_image;
      ImageView expandedArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (expandedArrowImage == null) {
        break missingId;
      }

      id = R.id.expanded_distance_text;
      TextView expandedDistanceText = ViewBindings.findChildViewById(rootView, id);
      if (expandedDistanceText == null) {
        break missingId;
      }

      id = R.id.expanded_number_text;
      TextView expandedNumberText = ViewBindings.findChildViewById(rootView, id);
      if (expandedNumberText == null) {
        break missingId;
      }

      id = R.id.expanded_right_layout;
      LinearLayout expandedRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandedRightLayout == null) {
        break missingId;
      }

      id = R.id.expanded_route_period_text;
      TextView expandedRoutePeriodText = ViewBindings.findChildViewById(rootView, id);
      if (expandedRoutePeriodText == null) {
        break missingId;
      }

      id = R.id.expanded_route_text;
      TextView expandedRouteText = ViewBindings.findChildViewById(rootView, id);
      if (expandedRouteText == null) {
        break missingId;
      }

      // This cast runs after all six lookups. A root of any other class throws ClassCastException
      // here instead of the missing-view exception.
      RouteViewExpanded expandedView = (RouteViewExpanded) rootView;

      return new ViewRouteBinding((RouteViewExpanded) rootView, expandedArrowImage,
          expandedDistanceText, expandedNumberText, expandedRightLayout, expandedRoutePeriodText,
          expandedRouteText, expandedView);
    }
    // Reached only through a break. The numeric id becomes its package:id/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
