/*
 * Binds the views of the fragment_hfs_drop_purchases_chooser layout to typed, final fields, so
 * callers can reach the scroll view, three buttons, title and toolbar without their own lookups.
 * Both inflate overloads end in bind. bind looks up each required child by ID in a fixed order and
 * either builds the binding or throws, naming the first ID it could not find. getRoot returns the
 * RelativeLayout the layout was inflated into.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class FragmentHfsDropPurchasesChooserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollView contentSV;

  @NonNull
  public final Button courierBtn;

  @NonNull
  public final Button dropPointsBtn;

  @NonNull
  public final Button shopsBtn;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  private FragmentHfsDropPurchasesChooserBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollView contentSV, @NonNull Button courierBtn, @NonNull Button dropPointsBtn,
      @NonNull Button shopsBtn, @NonNull TextView titleTv, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contentSV = contentSV;
    this.courierBtn = courierBtn;
    this.dropPointsBtn = dropPointsBtn;
    this.shopsBtn = shopsBtn;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHfsDropPurchasesChooserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHfsDropPurchasesChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so during inflation the parent only supplies layout
    // params; attaching is done below, and with attachToParent true the parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_hfs_drop_purchases_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHfsDropPurchasesChooserBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the throw after it, skipping the return, and
    // id keeps the ID that failed; for example, with contentSV and courierBtn found but
    // dropPointsBtn absent, the message names dropPointsBtn.
    missingId: {
      // IDs in this method come from ru.megamall.android.R, while the layout above comes from
      // ru.privitro.mega.R, so a lookup succeeds only where these ID values match those in the
      // inflated layout.
      id = ru.megamall.android.R.id.contentSV;
      ScrollView contentSV = ViewBindings.findChildViewById(rootView, id);
      if (contentSV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.courierBtn;
      Button courierBtn = ViewBindings.findChildViewById(rootView, id);
      if (courierBtn == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.dropPointsBtn;
      Button dropPointsBtn = ViewBindings.findChildViewById(rootView, id);
      if (dropPointsBtn == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.shopsBtn;
      Button shopsBtn = ViewBindings.findChildViewById(rootView, id);
      if (shopsBtn == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentHfsDropPurchasesChooserBinding((RelativeLayout) rootView, contentSV,
          courierBtn, dropPointsBtn, shopsBtn, titleTv, toolbar);
    }
    // Reached only through a break; getResourceName turns the numeric ID into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
