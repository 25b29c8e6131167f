/*
 * Binds the fragment_hfs_purchase_pack layout, rooted in a RelativeLayout, to a RecyclerView, a
 * title TextView and a Toolbar. Both inflate overloads inflate the layout and hand the root to
 * bind. bind finds the three children in that order and throws a NullPointerException naming the
 * first missing id.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class FragmentHfsPurchasePackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView purchaseRv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so every instance comes from bind with all three views already found.
   */
  private FragmentHfsPurchasePackBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView purchaseRv, @NonNull TextView titleTv, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.purchaseRv = purchaseRv;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHfsPurchasePackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHfsPurchasePackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attaching happens below, so the view is
    // never added twice.
    View root = inflater.inflate(R.layout.fragment_hfs_purchase_pack, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHfsPurchasePackBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // A miss breaks past the return to the error lines. If title_tv is missing, purchase_rv
    // passes, title_tv fails, and toolbar is never searched.
    missingId: {
      id = R.id.purchase_rv;
      RecyclerView purchaseRv = ViewBindings.findChildViewById(rootView, id);
      if (purchaseRv == null) {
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

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentHfsPurchasePackBinding((RelativeLayout) rootView, purchaseRv, titleTv,
          toolbar);
    }
    // getResourceName expands the failing id into its full resource name. It throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
