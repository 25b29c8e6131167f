/*
 * Binds the views of the fragment_loyalty_history layout to typed public fields, so callers can
 * reach them without repeated lookups. Either inflate overload builds the view tree and passes its
 * root to bind, and callers can also call bind directly on a tree they inflated themselves. bind
 * looks up each required child by id in a fixed order. It calls the private constructor only after
 * every lookup has succeeded, so every field of a returned binding holds a view. If any child is
 * absent, bind throws instead of returning a partly filled binding.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import ru.privitro.mega.R;

public final class FragmentLoyaltyHistoryBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and handed out only through getRoot, as the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout historyTL;

  @NonNull
  public final ViewPager historyVP;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView receiptProcessingTimeTV;

  @NonNull
  public final View shadow;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, and only after all seven lookups returned a view.
   */
  private FragmentLoyaltyHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout historyTL, @NonNull ViewPager historyVP,
      @NonNull ProgressBar progressBar, @NonNull TextView receiptProcessingTimeTV,
      @NonNull View shadow, @NonNull TextView titleTv, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.historyTL = historyTL;
    this.historyVP = historyVP;
    this.progressBar = progressBar;
    this.receiptProcessingTimeTV = receiptProcessingTimeTV;
    this.shadow = shadow;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoyaltyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the new root stays detached and no container is involved in building
    // its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoyaltyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated with attach set to false, so that bind runs on the root itself;
    // when the caller asks to attach, the root is added below. If attachToParent is true, parent
    // must not be null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_loyalty_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoyaltyHistoryBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress, so the code after the labeled block can name the
    // view that was not found.
    int id;
    // A break out of this block skips the return and falls through to the exception; reaching the
    // end of the block returns the binding.
    missingId: {
      id = R.id.historyTL;
      TabLayout historyTL = ViewBindings.findChildViewById(rootView, id);
      if (historyTL == null) {
        break missingId;
      }

      id = R.id.historyVP;
      ViewPager historyVP = ViewBindings.findChildViewById(rootView, id);
      if (historyVP == null) {
        break missingId;
      }

      // This id and the next three come from a second resource class rather than this module's R,
      // and the layout must contain a view with each of them.
      id = ru.megamall.android.R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.receiptProcessingTimeTV;
      TextView receiptProcessingTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (receiptProcessingTimeTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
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

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here instead of the missing-view exception.
      return new FragmentLoyaltyHistoryBinding((ConstraintLayout) rootView, historyTL, historyVP,
          progressBar, receiptProcessingTimeTV, shadow, titleTv, toolbar);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
