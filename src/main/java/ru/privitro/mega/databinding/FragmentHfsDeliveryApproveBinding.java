/*
 * Holds direct references to the views of the fragment_hfs_delivery_approve layout, so callers can
 * reach them without repeated id lookups. Either inflate overload creates the layout and then
 * calls bind. bind finds every required child by id, stops at the first one that is absent and
 * throws, and otherwise passes them all to the private constructor. The resulting object never
 * changes: every field is final and set once in the constructor, and getRoot returns the
 * RelativeLayout that bind received.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class FragmentHfsDeliveryApproveBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is typed as RelativeLayout because bind
   * casts the view it is given to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView alertTv;

  @NonNull
  public final NestedScrollView contentNSV;

  @NonNull
  public final LinearLayout debtLL;

  @NonNull
  public final TextView hfsDebtCostLabelTV;

  @NonNull
  public final TextView hfsDeliveryAddressDoneTV;

  @NonNull
  public final TextView hfsDeliveryAddressTV;

  @NonNull
  public final LinearLayout hfsDeliveryAnotherOwnerLl;

  @NonNull
  public final TextView hfsDeliveryAnotherOwnerNameTv;

  @NonNull
  public final TextView hfsDeliveryAnotherOwnerPhoneNumberTv;

  @NonNull
  public final TextView hfsDeliveryCostLabelTV;

  @NonNull
  public final TextView hfsDeliveryCostTV;

  @NonNull
  public final LinearLayout hfsDeliveryDetailsInfoLL;

  /**
   * Only found by id here; this class sets no adapter or layout manager on it, so the holder of
   * the binding must do that before any items can appear.
   */
  @NonNull
  public final RecyclerView hfsDeliveryItemsRV;

  @NonNull
  public final TextView hfsDeliveryOwnerNameTV;

  @NonNull
  public final TextView hfsDeliveryOwnerPhoneTv;

  @NonNull
  public final TextView hfsDeliveryTimeSlotsTV;

  @NonNull
  public final LinearLayout spacer;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  private FragmentHfsDeliveryApproveBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView alertTv, @NonNull NestedScrollView contentNSV,
      @NonNull LinearLayout debtLL, @NonNull TextView hfsDebtCostLabelTV,
      @NonNull TextView hfsDeliveryAddressDoneTV, @NonNull TextView hfsDeliveryAddressTV,
      @NonNull LinearLayout hfsDeliveryAnotherOwnerLl,
      @NonNull TextView hfsDeliveryAnotherOwnerNameTv,
      @NonNull TextView hfsDeliveryAnotherOwnerPhoneNumberTv,
      @NonNull TextView hfsDeliveryCostLabelTV, @NonNull TextView hfsDeliveryCostTV,
      @NonNull LinearLayout hfsDeliveryDetailsInfoLL, @NonNull RecyclerView hfsDeliveryItemsRV,
      @NonNull TextView hfsDeliveryOwnerNameTV, @NonNull TextView hfsDeliveryOwnerPhoneTv,
      @NonNull TextView hfsDeliveryTimeSlotsTV, @NonNull LinearLayout spacer,
      @NonNull TextView titleTv, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.alertTv = alertTv;
    this.contentNSV = contentNSV;
    this.debtLL = debtLL;
    this.hfsDebtCostLabelTV = hfsDebtCostLabelTV;
    this.hfsDeliveryAddressDoneTV = hfsDeliveryAddressDoneTV;
    this.hfsDeliveryAddressTV = hfsDeliveryAddressTV;
    this.hfsDeliveryAnotherOwnerLl = hfsDeliveryAnotherOwnerLl;
    this.hfsDeliveryAnotherOwnerNameTv = hfsDeliveryAnotherOwnerNameTv;
    this.hfsDeliveryAnotherOwnerPhoneNumberTv = hfsDeliveryAnotherOwnerPhoneNumberTv;
    this.hfsDeliveryCostLabelTV = hfsDeliveryCostLabelTV;
    this.hfsDeliveryCostTV = hfsDeliveryCostTV;
    this.hfsDeliveryDetailsInfoLL = hfsDeliveryDetailsInfoLL;
    this.hfsDeliveryItemsRV = hfsDeliveryItemsRV;
    this.hfsDeliveryOwnerNameTV = hfsDeliveryOwnerNameTV;
    this.hfsDeliveryOwnerPhoneTv = hfsDeliveryOwnerPhoneTv;
    this.hfsDeliveryTimeSlotsTV = hfsDeliveryTimeSlotsTV;
    this.spacer = spacer;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same RelativeLayout that bind cast, i.e. the inflated layout root, for use as this
   * screen's content view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static FragmentHfsDeliveryApproveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater while attach is always false: the parent only supplies layout
   * params, and attaching is done explicitly below. Passing attachToParent as true needs a
   * non-null parent, because addView is called on it.
   */
  @NonNull
  public static FragmentHfsDeliveryApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_hfs_delivery_approve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception is thrown while root is
    // already added to parent.
    return bind(root);
  }

  /**
   * Checks ids in a fixed order, looking each up among rootView's descendants, and builds the
   * binding only if all of them are found.
   */
  @NonNull
  public static FragmentHfsDeliveryApproveBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported below.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // error path below, with id still holding the id that failed.
    missingId: {
      id = ru.megamall.android.R.id.alert_tv;
      TextView alertTv = ViewBindings.findChildViewById(rootView, id);
      if (alertTv == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.contentNSV;
      NestedScrollView contentNSV = ViewBindings.findChildViewById(rootView, id);
      if (contentNSV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.debtLL;
      LinearLayout debtLL = ViewBindings.findChildViewById(rootView, id);
      if (debtLL == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.hfsDebtCostLabelTV;
      TextView hfsDebtCostLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (hfsDebtCostLabelTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.hfsDeliveryAddressDoneTV;
      TextView hfsDeliveryAddressDoneTV = ViewBindings.findChildViewById(rootView, id);
      if (hfsDeliveryAddressDoneTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.hfsDeliveryAddressTV;
      TextView hfsDeliveryAddressTV = ViewBindings.findChildViewById(rootView, id);
      if (hfsDeliveryAddressTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.hfs_delivery_another_owner_ll;
      LinearLayout hfsDeliveryAnotherOwnerLl = ViewBindings.findChildViewById(rootView, id);
      if (hfsDeliveryAnotherOwnerLl == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.hfs_delivery_another_owner_name_tv;
      TextView hfsDeliveryAnotherOwnerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (hfsDeliveryAnotherOwnerNameTv == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.hfs_delivery_another_owner_phone_number_tv;
      TextView hfsDeliveryAnotherOwnerPhoneNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (hfsDeliveryAnotherOwnerPhoneNumberTv == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.hfsDeliveryCostLabelTV;
      TextView hfsDeliveryCostLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (hfsDeliveryCostLabelTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.hfsDeliveryCostTV;
      TextView hfsDeliveryCostTV = ViewBindings.findChildViewById(rootView, id);
      if (hfsDeliveryCostTV == null) {
        break missingId;
      }

      id = R.id.hfsDeliveryDetailsInfoLL;
      LinearLayout hfsDeliveryDetailsInfoLL = ViewBindings.findChildViewById(rootView, id);
      if (hfsDeliveryDetailsInfoLL == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.hfsDeliveryItemsRV;
      RecyclerView hfsDeliveryItemsRV = ViewBindings.findChildViewById(rootView, id);
      if (hfsDeliveryItemsRV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.hfsDeliveryOwnerNameTV;
      TextView hfsDeliveryOwnerNameTV = ViewBindings.findChildViewById(rootView, id);
      if (hfsDeliveryOwnerNameTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.hfs_delivery_owner_phone_tv;
      TextView hfsDeliveryOwnerPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (hfsDeliveryOwnerPhoneTv == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.hfsDeliveryTimeSlotsTV;
      TextView hfsDeliveryTimeSlotsTV = ViewBindings.findChildViewById(rootView, id);
      if (hfsDeliveryTimeSlotsTV == null) {
        break missingId;
      }

      id = R.id.spacer;
      LinearLayout spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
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

      // Reached only when every lookup succeeded; the cast throws ClassCastException unless
      // rootView is a RelativeLayout, so bind needs a layout whose root has that type.
      return new FragmentHfsDeliveryApproveBinding((RelativeLayout) rootView, alertTv, contentNSV,
          debtLL, hfsDebtCostLabelTV, hfsDeliveryAddressDoneTV, hfsDeliveryAddressTV,
          hfsDeliveryAnotherOwnerLl, hfsDeliveryAnotherOwnerNameTv,
          hfsDeliveryAnotherOwnerPhoneNumberTv, hfsDeliveryCostLabelTV, hfsDeliveryCostTV,
          hfsDeliveryDetailsInfoLL, hfsDeliveryItemsRV, hfsDeliveryOwnerNameTV,
          hfsDeliveryOwnerPhoneTv, hfsDeliveryTimeSlotsTV, spacer, titleTv, toolbar);
    }
    // Turns the numeric id into its resource name, in package:type/entry form, so the message
    // names the view. For example, if both debtLL and toolbar are absent, only debtLL is reported,
    // because its lookup comes first.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any bound view fails here, at bind time, rather than later when one of
    // the fields is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
