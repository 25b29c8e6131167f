/*
 * Binds the fragment_hfs_points layout, rooted in a LinearLayout, to eight final fields:
 * TextViews, ImageViews, two layouts, a RecyclerView and a Toolbar. Both inflate overloads inflate
 * the layout and pass its root to bind, which is the only place lookups happen. bind searches for
 * each id in field order and constructs the binding only if all eight views exist. The first
 * missing view stops the search and is reported by its resource name. The class only holds
 * references and sets no adapter, listener or text on any view.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class FragmentHfsPointsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alertTv;

  @NonNull
  public final ImageView cartIv;

  @NonNull
  public final RelativeLayout hfsMapRl;

  /**
   * Exposed exactly as found; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView hfsPointsRv;

  @NonNull
  public final ImageView oversizeIv;

  @NonNull
  public final LinearLayout oversizeLl;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances are created only by bind once every lookup has succeeded.
   */
  private FragmentHfsPointsBinding(@NonNull LinearLayout rootView, @NonNull TextView alertTv,
      @NonNull ImageView cartIv, @NonNull RelativeLayout hfsMapRl,
      @NonNull RecyclerView hfsPointsRv, @NonNull ImageView oversizeIv,
      @NonNull LinearLayout oversizeLl, @NonNull TextView titleTv, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.alertTv = alertTv;
    this.cartIv = cartIv;
    this.hfsMapRl = hfsMapRl;
    this.hfsPointsRv = hfsPointsRv;
    this.oversizeIv = oversizeIv;
    this.oversizeLl = oversizeLl;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHfsPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHfsPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root. The inflater never attaches the
    // view, so the branch below is the single place it gets added.
    View root = inflater.inflate(R.layout.fragment_hfs_points, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHfsPointsBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block past the return. Lookups run alert_tv, cart_iv,
    // hfs_map_rl, hfs_points_rv, oversize_iv, oversize_ll, title_tv, toolbar. If oversize_ll is
    // missing, five lookups pass, the sixth fails, and title_tv and toolbar are never searched.
    missingId: {
      id = ru.megamall.android.R.id.alert_tv;
      // The typed assignment casts the found view, so a child of the wrong class throws
      // ClassCastException.
      TextView alertTv = ViewBindings.findChildViewById(rootView, id);
      if (alertTv == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.cart_iv;
      ImageView cartIv = ViewBindings.findChildViewById(rootView, id);
      if (cartIv == null) {
        break missingId;
      }

      id = R.id.hfs_map_rl;
      RelativeLayout hfsMapRl = ViewBindings.findChildViewById(rootView, id);
      if (hfsMapRl == null) {
        break missingId;
      }

      id = R.id.hfs_points_rv;
      RecyclerView hfsPointsRv = ViewBindings.findChildViewById(rootView, id);
      if (hfsPointsRv == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.oversize_iv;
      ImageView oversizeIv = ViewBindings.findChildViewById(rootView, id);
      if (oversizeIv == null) {
        break missingId;
      }

      id = R.id.oversize_ll;
      LinearLayout oversizeLl = ViewBindings.findChildViewById(rootView, id);
      if (oversizeLl == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentHfsPointsBinding((LinearLayout) rootView, alertTv, cartIv, hfsMapRl,
          hfsPointsRv, oversizeIv, oversizeLl, titleTv, toolbar);
    }
    // Converts the failing int id into its full resource name for the message. An unknown id makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
