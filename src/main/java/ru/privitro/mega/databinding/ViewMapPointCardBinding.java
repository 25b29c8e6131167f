/*
 * Binds the view_map_point_card layout, a RelativeLayout root with two ImageView and two TextView
 * children exposed as public final fields. inflate builds the layout and passes the root to bind.
 * bind finds each child by id and returns the binding, or throws naming the first child it could
 * not find.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class ViewMapPointCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView pointBenefit;

  @NonNull
  public final TextView pointDescriptionTV;

  @NonNull
  public final ImageView pointLogoIV;

  @NonNull
  public final TextView pointTitleTV;

  private ViewMapPointCardBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView pointBenefit, @NonNull TextView pointDescriptionTV,
      @NonNull ImageView pointLogoIV, @NonNull TextView pointTitleTV) {
    this.rootView = rootView;
    this.pointBenefit = pointBenefit;
    this.pointDescriptionTV = pointDescriptionTV;
    this.pointLogoIV = pointLogoIV;
    this.pointTitleTV = pointTitleTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMapPointCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMapPointCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so a null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_map_point_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMapPointCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The resource is named point_benefit while the field is pointBenefit, so a failure here
      // reports point_benefit in the message, not the field name.
      id = R.id.point_benefit;
      ImageView pointBenefit = ViewBindings.findChildViewById(rootView, id);
      if (pointBenefit == null) {
        break missingId;
      }

      id = R.id.pointDescriptionTV;
      TextView pointDescriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (pointDescriptionTV == null) {
        break missingId;
      }

      // Unlike its neighbours, this id is read from ru.megamall.android.R; the lookup itself works
      // the same way.
      id = ru.megamall.android.R.id.pointLogoIV;
      ImageView pointLogoIV = ViewBindings.findChildViewById(rootView, id);
      if (pointLogoIV == null) {
        break missingId;
      }

      id = R.id.pointTitleTV;
      TextView pointTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (pointTitleTV == null) {
        break missingId;
      }

      // Arguments follow the lookup order. pointBenefit and pointLogoIV are both ImageViews, and
      // the two text fields are both TextViews, so swapping a pair would compile but bind the
      // wrong views. The cast requires a RelativeLayout root.
      return new ViewMapPointCardBinding((RelativeLayout) rootView, pointBenefit,
          pointDescriptionTV, pointLogoIV, pointTitleTV);
    }
    // id still holds whichever of the four ids was being looked up when a lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
