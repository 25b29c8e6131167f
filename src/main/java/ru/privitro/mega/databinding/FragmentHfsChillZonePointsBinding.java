/*
 * Holds typed references to the views of the fragment_hfs_chill_zone_points layout, whose root is
 * a LinearLayout. The inflate methods create the layout and hand its root to bind. bind checks
 * five child ids in order and either builds the binding or throws a NullPointerException naming
 * the first id it could not find.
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

public final class FragmentHfsChillZonePointsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView courierSubTV;

  @NonNull
  public final RelativeLayout hfsMapRL;

  @NonNull
  public final RecyclerView hfsPointsRV;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so every instance is built by bind after all five lookups have returned non-null.
   */
  private FragmentHfsChillZonePointsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView courierSubTV, @NonNull RelativeLayout hfsMapRL,
      @NonNull RecyclerView hfsPointsRV, @NonNull TextView titleTV, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.courierSubTV = courierSubTV;
    this.hfsMapRL = hfsMapRL;
    this.hfsPointsRV = hfsPointsRV;
    this.titleTV = titleTV;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHfsChillZonePointsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment means the root's layout_ attributes get no parent to apply
    // to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHfsChillZonePointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned view is the layout root; attaching it separately
    // below keeps bind working on that root.
    View root = inflater.inflate(R.layout.fragment_hfs_chill_zone_points, parent, false);
    // A true flag with a null parent makes the addView call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHfsChillZonePointsBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // The first lookup to return null ends the block. For example, a layout lacking hfsPointsRV
    // leaves id at R.id.hfsPointsRV, and titleTV and toolbar are never checked.
    missingId: {
      id = R.id.courierSubTV;
      TextView courierSubTV = ViewBindings.findChildViewById(rootView, id);
      if (courierSubTV == null) {
        break missingId;
      }

      id = R.id.hfsMapRL;
      RelativeLayout hfsMapRL = ViewBindings.findChildViewById(rootView, id);
      if (hfsMapRL == null) {
        break missingId;
      }

      id = R.id.hfsPointsRV;
      RecyclerView hfsPointsRV = ViewBindings.findChildViewById(rootView, id);
      if (hfsPointsRV == null) {
        break missingId;
      }

      // titleTV and toolbar use ids from another R class, unlike the three lookups above.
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

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentHfsChillZonePointsBinding((LinearLayout) rootView, courierSubTV, hfsMapRL,
          hfsPointsRV, titleTV, toolbar);
    }
    // Runs only after a break and converts the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
