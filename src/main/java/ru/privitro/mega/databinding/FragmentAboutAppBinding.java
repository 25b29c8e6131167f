/*
 * Binds the fragment_about_app layout, rooted in a ConstraintLayout, to a holder that exposes
 * seventeen required child views as final fields. inflate creates the view tree and hands it to
 * bind. bind looks up each child by id in a fixed order, then either builds the holder from all of
 * them or throws, naming the first view it could not find. Every field then points into the same
 * tree that getRoot returns, so the holder stays valid only as long as that tree does.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class FragmentAboutAppBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView aboutLogoIV;

  @NonNull
  public final ImageView aboutStar1IV;

  @NonNull
  public final ImageView aboutStar2IV;

  @NonNull
  public final ImageView aboutStar3IV;

  @NonNull
  public final ImageView aboutStar4IV;

  @NonNull
  public final ImageView aboutStar5IV;

  @NonNull
  public final LinearLayout aboutStarsLL;

  @NonNull
  public final TextView aboutTitleTV;

  @NonNull
  public final Toolbar aboutToolbar;

  @NonNull
  public final TextView aboutVersionTV;

  @NonNull
  public final TextView appLicenseTV;

  @NonNull
  public final TextView appRulesTV;

  @NonNull
  public final CardView licenseContainerCV;

  @NonNull
  public final AppCompatButton rateACBtn;

  @NonNull
  public final ConstraintLayout rateMeContainer;

  @NonNull
  public final TextView rateMeContainerTitleTV;

  @NonNull
  public final NestedScrollView screenNSV;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is a
   * non-null view found under rootView.
   */
  private FragmentAboutAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView aboutLogoIV, @NonNull ImageView aboutStar1IV,
      @NonNull ImageView aboutStar2IV, @NonNull ImageView aboutStar3IV,
      @NonNull ImageView aboutStar4IV, @NonNull ImageView aboutStar5IV,
      @NonNull LinearLayout aboutStarsLL, @NonNull TextView aboutTitleTV,
      @NonNull Toolbar aboutToolbar, @NonNull TextView aboutVersionTV,
      @NonNull TextView appLicenseTV, @NonNull TextView appRulesTV,
      @NonNull CardView licenseContainerCV, @NonNull AppCompatButton rateACBtn,
      @NonNull ConstraintLayout rateMeContainer, @NonNull TextView rateMeContainerTitleTV,
      @NonNull NestedScrollView screenNSV) {
    this.rootView = rootView;
    this.aboutLogoIV = aboutLogoIV;
    this.aboutStar1IV = aboutStar1IV;
    this.aboutStar2IV = aboutStar2IV;
    this.aboutStar3IV = aboutStar3IV;
    this.aboutStar4IV = aboutStar4IV;
    this.aboutStar5IV = aboutStar5IV;
    this.aboutStarsLL = aboutStarsLL;
    this.aboutTitleTV = aboutTitleTV;
    this.aboutToolbar = aboutToolbar;
    this.aboutVersionTV = aboutVersionTV;
    this.appLicenseTV = appLicenseTV;
    this.appRulesTV = appRulesTV;
    this.licenseContainerCV = licenseContainerCV;
    this.rateACBtn = rateACBtn;
    this.rateMeContainer = rateMeContainer;
    this.rateMeContainerTitleTV = rateMeContainerTitleTV;
    this.screenNSV = screenNSV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so parent only supplies layout params for the root. Attaching
    // happens in the addView below, which requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_about_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutAppBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup being attempted, so when a lookup fails and the labeled block is
    // left, the code after it can name exactly that view.
    int id;
    // Any break jumps past the return straight to the throw. Reaching the return means all
    // seventeen lookups succeeded. The lookup order only decides which id is reported: the first
    // missing view in this order is the one named.
    missingId: {
      // Ids in this method come from two R classes: this package's R and a second R referenced by
      // its full name. getResourceName below resolves whichever value was stored last.
      id = ru.megamall.android.R.id.aboutLogoIV;
      ImageView aboutLogoIV = ViewBindings.findChildViewById(rootView, ru.megamall.android.R.id.aboutLogoIV);
      if (aboutLogoIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.aboutStar1IV;
      ImageView aboutStar1IV = ViewBindings.findChildViewById(rootView, ru.megamall.android.R.id.aboutStar1IV);
      if (aboutStar1IV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.aboutStar2IV;
      ImageView aboutStar2IV = ViewBindings.findChildViewById(rootView, ru.megamall.android.R.id.aboutStar2IV);
      if (aboutStar2IV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.aboutStar3IV;
      ImageView aboutStar3IV = ViewBindings.findChildViewById(rootView, ru.megamall.android.R.id.aboutStar3IV);
      if (aboutStar3IV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.aboutStar4IV;
      ImageView aboutStar4IV = ViewBindings.findChildViewById(rootView, ru.megamall.android.R.id.aboutStar4IV);
      if (aboutStar4IV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.aboutStar5IV;
      ImageView aboutStar5IV = ViewBindings.findChildViewById(rootView, ru.megamall.android.R.id.aboutStar5IV);
      if (aboutStar5IV == null) {
        break missingId;
      }

      // aboutStarsLL is looked up separately from the five star images; nothing here checks that
      // the stars sit inside it.
      id = R.id.aboutStarsLL;
      LinearLayout aboutStarsLL = ViewBindings.findChildViewById(rootView, R.id.aboutStarsLL);
      if (aboutStarsLL == null) {
        break missingId;
      }

      id = R.id.aboutTitleTV;
      TextView aboutTitleTV = ViewBindings.findChildViewById(rootView, R.id.aboutTitleTV);
      if (aboutTitleTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.aboutToolbar;
      Toolbar aboutToolbar = ViewBindings.findChildViewById(rootView, ru.megamall.android.R.id.aboutToolbar);
      if (aboutToolbar == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.aboutVersionTV;
      TextView aboutVersionTV = ViewBindings.findChildViewById(rootView, ru.megamall.android.R.id.aboutVersionTV);
      if (aboutVersionTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.appLicenseTV;
      TextView appLicenseTV = ViewBindings.findChildViewById(rootView, ru.megamall.android.R.id.appLicenseTV);
      if (appLicenseTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.appRulesTV;
      TextView appRulesTV = ViewBindings.findChildViewById(rootView, ru.megamall.android.R.id.appRulesTV);
      if (appRulesTV == null) {
        break missingId;
      }

      id = R.id.licenseContainerCV;
      CardView licenseContainerCV = ViewBindings.findChildViewById(rootView, R.id.licenseContainerCV);
      if (licenseContainerCV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.rateACBtn;
      AppCompatButton rateACBtn = ViewBindings.findChildViewById(rootView, ru.megamall.android.R.id.rateACBtn);
      if (rateACBtn == null) {
        break missingId;
      }

      id = R.id.rateMeContainer;
      ConstraintLayout rateMeContainer = ViewBindings.findChildViewById(rootView, R.id.rateMeContainer);
      if (rateMeContainer == null) {
        break missingId;
      }

      id = R.id.rateMeContainerTitleTV;
      TextView rateMeContainerTitleTV = ViewBindings.findChildViewById(rootView, R.id.rateMeContainerTitleTV);
      if (rateMeContainerTitleTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.screenNSV;
      NestedScrollView screenNSV = ViewBindings.findChildViewById(rootView, ru.megamall.android.R.id.screenNSV);
      if (screenNSV == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type fails
      // here with ClassCastException, not with the missing-view message.
      return new FragmentAboutAppBinding((ConstraintLayout) rootView, aboutLogoIV, aboutStar1IV,
          aboutStar2IV, aboutStar3IV, aboutStar4IV, aboutStar5IV, aboutStarsLL, aboutTitleTV,
          aboutToolbar, aboutVersionTV, appLicenseTV, appRulesTV, licenseContainerCV, rateACBtn,
          rateMeContainer, rateMeContainerTitleTV, screenNSV);
    }
    // Example: if every view through aboutStar2IV is found but aboutStar3IV is not, id still holds
    // aboutStar3IV's id. getResourceName then returns its full package:type/entry name, ending in
    // id/aboutStar3IV.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to recover from a missing view must catch NullPointerException, the type
    // thrown here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
