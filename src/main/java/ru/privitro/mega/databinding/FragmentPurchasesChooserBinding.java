/*
 * Binds the views of the fragment_purchases_chooser layout, whose root must be a RelativeLayout,
 * into final fields. Both inflate overloads inflate the layout without attaching it and pass the
 * root to bind. bind checks thirteen child ids in order, stops at the first one it does not find,
 * and throws a NullPointerException carrying that id's resource name. It builds the binding only
 * when all thirteen ids are found, so no field is ever null.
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

public final class FragmentPurchasesChooserBinding implements ViewBinding {
  /**
   * Returned by getRoot, and typed as RelativeLayout because bind casts the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names are camel case of the layout ids: alertTv comes from alert_tv and
   * chooseDeliveryContainer from choose_delivery_container. The exception reports the id name, not
   * the field name.
   */
  @NonNull
  public final TextView alertTv;

  @NonNull
  public final LinearLayout alertsLL;

  @NonNull
  public final TextView chooseBN;

  @NonNull
  public final LinearLayout chooseDeliveryContainer;

  @NonNull
  public final LinearLayout debtAlertLL;

  @NonNull
  public final TextView debtDetailsTv;

  @NonNull
  public final TextView debtTv;

  @NonNull
  public final RecyclerView deliveryMethodRV;

  @NonNull
  public final TextView emptyTV;

  @NonNull
  public final RecyclerView purchasesRV;

  @NonNull
  public final TextView selectAllTV;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; bind calls it only with views it has already checked for null.
   */
  private FragmentPurchasesChooserBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView alertTv, @NonNull LinearLayout alertsLL, @NonNull TextView chooseBN,
      @NonNull LinearLayout chooseDeliveryContainer, @NonNull LinearLayout debtAlertLL,
      @NonNull TextView debtDetailsTv, @NonNull TextView debtTv,
      @NonNull RecyclerView deliveryMethodRV, @NonNull TextView emptyTV,
      @NonNull RecyclerView purchasesRV, @NonNull TextView selectAllTV, @NonNull TextView titleTV,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.alertTv = alertTv;
    this.alertsLL = alertsLL;
    this.chooseBN = chooseBN;
    this.chooseDeliveryContainer = chooseDeliveryContainer;
    this.debtAlertLL = debtAlertLL;
    this.debtDetailsTv = debtDetailsTv;
    this.debtTv = debtTv;
    this.deliveryMethodRV = deliveryMethodRV;
    this.emptyTV = emptyTV;
    this.purchasesRV = purchasesRV;
    this.selectAllTV = selectAllTV;
    this.titleTV = titleTV;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view given to bind, which is the inflated root when the binding came from
    // inflate.
    return rootView;
  }

  @NonNull
  public static FragmentPurchasesChooserBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchasesChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; a non-null parent only supplies layout params here, and
    // attaching happens below.
    View root = inflater.inflate(R.layout.fragment_purchases_chooser, parent, false);
    // Passing true for attachToParent needs a non-null parent, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchasesChooserBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // The first null lookup breaks out of this block with id unchanged, which lets the code after
    // the block report exactly which view was missing.
    missingId: {
      // First id checked. If it alone is missing, the exception names alert_tv even though the
      // field is called alertTv.
      id = ru.megamall.android.R.id.alert_tv;
      TextView alertTv = ViewBindings.findChildViewById(rootView, id);
      if (alertTv == null) {
        break missingId;
      }

      // Ids alternate between this package's R and a second R class; each lookup uses whichever
      // class its line names.
      id = R.id.alertsLL;
      LinearLayout alertsLL = ViewBindings.findChildViewById(rootView, id);
      if (alertsLL == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.chooseBN;
      TextView chooseBN = ViewBindings.findChildViewById(rootView, id);
      if (chooseBN == null) {
        break missingId;
      }

      id = R.id.choose_delivery_container;
      LinearLayout chooseDeliveryContainer = ViewBindings.findChildViewById(rootView, id);
      if (chooseDeliveryContainer == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.debtAlertLL;
      LinearLayout debtAlertLL = ViewBindings.findChildViewById(rootView, id);
      if (debtAlertLL == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.debtDetailsTv;
      TextView debtDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (debtDetailsTv == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.debtTv;
      TextView debtTv = ViewBindings.findChildViewById(rootView, id);
      if (debtTv == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.deliveryMethodRV;
      RecyclerView deliveryMethodRV = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMethodRV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.emptyTV;
      TextView emptyTV = ViewBindings.findChildViewById(rootView, id);
      if (emptyTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.purchasesRV;
      RecyclerView purchasesRV = ViewBindings.findChildViewById(rootView, id);
      if (purchasesRV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.selectAllTV;
      TextView selectAllTV = ViewBindings.findChildViewById(rootView, id);
      if (selectAllTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // Last lookup: if only the toolbar id is absent, the twelve views already found are
      // discarded and the message names toolbar.
      id = ru.megamall.android.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root of any other type; it is reached only after
      // every id has been found.
      return new FragmentPurchasesChooserBinding((RelativeLayout) rootView, alertTv, alertsLL,
          chooseBN, chooseDeliveryContainer, debtAlertLL, debtDetailsTv, debtTv, deliveryMethodRV,
          emptyTV, purchasesRV, selectAllTV, titleTV, toolbar);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
