/*
 * Binds the chill-zone chooser layout to typed fields for its label, map container, list, title
 * and toolbar. inflate builds the tree from fragment_chill_zone_chooser and passes it to bind.
 * bind fetches the five children in order and stops at the first absent one with an exception
 * naming its id. The fields are final, so a binding keeps the same views for its whole life.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class FragmentChillZoneChooserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chillZoneLabelTV;

  @NonNull
  public final RelativeLayout chillZoneMapRL;

  @NonNull
  public final RecyclerView chillZoneRV;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final Toolbar toolbar;

  private FragmentChillZoneChooserBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chillZoneLabelTV, @NonNull RelativeLayout chillZoneMapRL,
      @NonNull RecyclerView chillZoneRV, @NonNull TextView titleTV, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.chillZoneLabelTV = chillZoneLabelTV;
    this.chillZoneMapRL = chillZoneMapRL;
    this.chillZoneRV = chillZoneRV;
    this.titleTV = titleTV;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChillZoneChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChillZoneChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned root is the layout's top view; a given parent only
    // supplies its layout params unless attachToParent adds the view to it.
    View root = inflater.inflate(R.layout.fragment_chill_zone_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChillZoneChooserBinding bind(@NonNull View rootView) {
    int id;
    // Each break skips the constructor call. id is set before every lookup, so the error below
    // always names the view that was not found.
    missingId: {
      id = R.id.chillZoneLabelTV;
      TextView chillZoneLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (chillZoneLabelTV == null) {
        break missingId;
      }

      // From this lookup on, all ids come from ru.megamall.android.R; only chillZoneLabelTV uses
      // the imported R.
      id = ru.megamall.android.R.id.chillZoneMapRL;
      RelativeLayout chillZoneMapRL = ViewBindings.findChildViewById(rootView, id);
      if (chillZoneMapRL == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.chillZoneRV;
      RecyclerView chillZoneRV = ViewBindings.findChildViewById(rootView, id);
      if (chillZoneRV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all five children are found.
      return new FragmentChillZoneChooserBinding((LinearLayout) rootView, chillZoneLabelTV,
          chillZoneMapRL, chillZoneRV, titleTV, toolbar);
    }
    // Example: with the label and map present but chillZoneRV absent, id is left at chillZoneRV's
    // constant and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
