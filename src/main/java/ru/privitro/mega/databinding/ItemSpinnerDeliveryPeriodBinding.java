/*
 * Inflates the item_spinner_delivery_period layout and gives typed access to its root and two
 * child views. Both inflate overloads build the view tree, optionally add it to a parent, and pass
 * it to bind. bind looks up each required child by id and either returns a binding or throws. The
 * root RelativeLayout is exposed twice: as rootView through getRoot and as the public
 * containerSpinner field, so both refer to the same object.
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

public final class ItemSpinnerDeliveryPeriodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same instance as rootView, since bind casts the root instead of searching for a child.
   */
  @NonNull
  public final RelativeLayout containerSpinner;

  @NonNull
  public final ImageView spinnerDeliveryPeriodCheckIv;

  @NonNull
  public final TextView spinnerDeliveryPeriodNameTv;

  private ItemSpinnerDeliveryPeriodBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerSpinner,
      @NonNull ImageView spinnerDeliveryPeriodCheckIv,
      @NonNull TextView spinnerDeliveryPeriodNameTv) {
    this.rootView = rootView;
    this.containerSpinner = containerSpinner;
    this.spinnerDeliveryPeriodCheckIv = spinnerDeliveryPeriodCheckIv;
    this.spinnerDeliveryPeriodNameTv = spinnerDeliveryPeriodNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerDeliveryPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout parameters declared on the XML root are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerDeliveryPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than the
    // parent, which bind needs. When attachToParent is true, parent must be non-null, because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.item_spinner_delivery_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerDeliveryPeriodBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    RelativeLayout containerSpinner = (RelativeLayout) rootView;

    int id;
    missingId: {
      // Children are checked in field order, so if both are missing the message names
      // spinner_delivery_period_check_iv.
      ImageView spinnerDeliveryPeriodCheckIv = ViewBindings.findChildViewById(rootView, ru.megamall.android.R.id.spinner_delivery_period_check_iv);
      if (spinnerDeliveryPeriodCheckIv == null) {
        id = ru.megamall.android.R.id.spinner_delivery_period_check_iv;
        break missingId;
      }

      TextView spinnerDeliveryPeriodNameTv = ViewBindings.findChildViewById(rootView, ru.megamall.android.R.id.spinner_delivery_period_name_tv);
      if (spinnerDeliveryPeriodNameTv == null) {
        id = ru.megamall.android.R.id.spinner_delivery_period_name_tv;
        break missingId;
      }

      return new ItemSpinnerDeliveryPeriodBinding((RelativeLayout) rootView, containerSpinner,
          spinnerDeliveryPeriodCheckIv, spinnerDeliveryPeriodNameTv);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
