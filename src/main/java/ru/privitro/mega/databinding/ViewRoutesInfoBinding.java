/*
 * Binds the view_routes_info layout, a RelativeLayout holding a divider, two text views and a
 * button, to typed final fields. The inflate overloads create the tree and hand it to bind. bind
 * finds the four children in field order and either builds the binding or throws, naming the first
 * ID it could not find.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

/** View binding for {@code R.layout.view_routes_info}. */
public final class ViewRoutesInfoBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  /** {@code @+id/divider}. */
  @NonNull public final View divider;

  /** {@code @+id/mall_description_text_view}. */
  @NonNull public final TextView mallDescriptionTextView;

  /** {@code @+id/mall_name_text_view}. */
  @NonNull public final TextView mallNameTextView;

  /** {@code @+id/show_route_button}. */
  @NonNull public final Button showRouteButton;

  private ViewRoutesInfoBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull TextView mallDescriptionTextView, @NonNull TextView mallNameTextView,
      @NonNull Button showRouteButton) {
    this.rootView = rootView;
    this.divider = divider;
    this.mallDescriptionTextView = mallDescriptionTextView;
    this.mallNameTextView = mallNameTextView;
    this.showRouteButton = showRouteButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoutesInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the returned root has no layout params from a container until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoutesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params from the root's attributes while the root itself is
    // returned; with attachToParent true the parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.view_routes_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoutesInfoBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the ID whose lookup returned null, and that ID is turned into the
    // exception message below.
    missingId: {
      // Only this ID is read from the fully qualified R class of another package; the other three
      // come from the imported R. The divider is typed as plain View, so any view carrying this ID
      // satisfies the lookup.
      id = ru.megamall.android.R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.mall_description_text_view;
      TextView mallDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (mallDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.mall_name_text_view;
      TextView mallNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (mallNameTextView == null) {
        break missingId;
      }

      id = R.id.show_route_button;
      Button showRouteButton = ViewBindings.findChildViewById(rootView, id);
      if (showRouteButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, otherwise ClassCastException is
      // thrown after every lookup has succeeded.
      return new ViewRoutesInfoBinding((RelativeLayout) rootView, divider, mallDescriptionTextView,
          mallNameTextView, showRouteButton);
    }
    // getResourceName converts the missing numeric ID into its readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
