package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class ViewProfileReferralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView profileReferralArrowIV;

  @NonNull
  public final ImageView profileReferralBackgroundIV;

  @NonNull
  public final TextView profileReferralFriendLabelTV;

  @NonNull
  public final TextView profileReferralLabelTV;

  /**
   * Typed as AppCompatButton, so the view found under profileReferralShareBTN must be that class
   * or a subclass for the generic lookup to assign without failing.
   */
  @NonNull
  public final AppCompatButton profileReferralShareBTN;

  /**
   * Private, so every instance comes from bind with five non-null children already verified.
   */
  private ViewProfileReferralBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView profileReferralArrowIV, @NonNull ImageView profileReferralBackgroundIV,
      @NonNull TextView profileReferralFriendLabelTV, @NonNull TextView profileReferralLabelTV,
      @NonNull AppCompatButton profileReferralShareBTN) {
    this.rootView = rootView;
    this.profileReferralArrowIV = profileReferralArrowIV;
    this.profileReferralBackgroundIV = profileReferralBackgroundIV;
    this.profileReferralFriendLabelTV = profileReferralFriendLabelTV;
    this.profileReferralLabelTV = profileReferralLabelTV;
    this.profileReferralShareBTN = profileReferralShareBTN;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileReferralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so bind gets the ConstraintLayout root rather than the
    // parent. The optional addView afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.view_profile_referral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileReferralBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Each step records its id before searching and breaks out on null, so id always names the
    // view that stopped the chain. With the arrow and background images found but
    // profileReferralFriendLabelTV absent, id is left at that label's id and the two later lookups
    // never run.
    missingId: {
      id = R.id.profileReferralArrowIV;
      ImageView profileReferralArrowIV = ViewBindings.findChildViewById(rootView, id);
      if (profileReferralArrowIV == null) {
        break missingId;
      }

      id = R.id.profileReferralBackgroundIV;
      ImageView profileReferralBackgroundIV = ViewBindings.findChildViewById(rootView, id);
      if (profileReferralBackgroundIV == null) {
        break missingId;
      }

      id = R.id.profileReferralFriendLabelTV;
      TextView profileReferralFriendLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (profileReferralFriendLabelTV == null) {
        break missingId;
      }

      id = R.id.profileReferralLabelTV;
      TextView profileReferralLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (profileReferralLabelTV == null) {
        break missingId;
      }

      // If the view under this id exists but is not an AppCompatButton, the failure is a
      // ClassCastException rather than the missing-view exception below.
      id = R.id.profileReferralShareBTN;
      AppCompatButton profileReferralShareBTN = ViewBindings.findChildViewById(rootView, id);
      if (profileReferralShareBTN == null) {
        break missingId;
      }

      return new ViewProfileReferralBinding((ConstraintLayout) rootView, profileReferralArrowIV,
          profileReferralBackgroundIV, profileReferralFriendLabelTV, profileReferralLabelTV,
          profileReferralShareBTN);
    }
    // Reached only through a break. The numeric id is turned into its package:id/name form, so the
    // message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
