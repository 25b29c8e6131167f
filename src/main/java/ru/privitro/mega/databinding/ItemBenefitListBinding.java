/*
 * Holds typed references to the fifteen child views of the item_benefit_list layout, whose root
 * must be a LinearLayout. Both inflate methods delegate to bind, which looks the views up in a
 * fixed order and passes them to the private constructor only once all are found. The first id
 * that cannot be found stops the lookup, and bind throws with that id's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class ItemBenefitListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView alarmIv;

  @NonNull
  public final TextView alarmTv;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView bankLoyaltyIv;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final LinearLayout contentCV;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final AppCompatButton couponBtn;

  @NonNull
  public final TextView couponTv;

  /**
   * Typed as plain View because only the base View type is required of it; callers can use View
   * methods but nothing narrower.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout forHolderLayout;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final ImageView starIv;

  @NonNull
  public final LinearLayout timerLayout;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so each instance comes from bind with every argument already checked for null; the
   * constructor itself only stores references.
   */
  private ItemBenefitListBinding(@NonNull LinearLayout rootView, @NonNull ImageView alarmIv,
      @NonNull TextView alarmTv, @NonNull ImageView backgroundImage,
      @NonNull ImageView bankLoyaltyIv, @NonNull LinearLayout buttonsLayout,
      @NonNull LinearLayout contentCV, @NonNull TextView contentTv,
      @NonNull AppCompatButton couponBtn, @NonNull TextView couponTv, @NonNull View divider,
      @NonNull LinearLayout forHolderLayout, @NonNull ImageView logoIv, @NonNull ImageView starIv,
      @NonNull LinearLayout timerLayout, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.alarmIv = alarmIv;
    this.alarmTv = alarmTv;
    this.backgroundImage = backgroundImage;
    this.bankLoyaltyIv = bankLoyaltyIv;
    this.buttonsLayout = buttonsLayout;
    this.contentCV = contentCV;
    this.contentTv = contentTv;
    this.couponBtn = couponBtn;
    this.couponTv = couponTv;
    this.divider = divider;
    this.forHolderLayout = forHolderLayout;
    this.logoIv = logoIv;
    this.starIv = starIv;
    this.timerLayout = timerLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBenefitListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes get no LayoutParams until a caller adds
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBenefitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root; parent is still used for
    // LayoutParams, and it must be non-null when attachToParent is true, or addView fails.
    View root = inflater.inflate(R.layout.item_benefit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBenefitListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // A failed lookup breaks out of the labeled block with id still set to the id that failed; for
    // example, if divider is missing, alarm_iv through coupon_tv were found and the error names
    // divider.
    missingId: {
      id = R.id.alarm_iv;
      ImageView alarmIv = ViewBindings.findChildViewById(rootView, id);
      if (alarmIv == null) {
        break missingId;
      }

      id = R.id.alarm_tv;
      TextView alarmTv = ViewBindings.findChildViewById(rootView, id);
      if (alarmTv == null) {
        break missingId;
      }

      id = R.id.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.bank_loyalty_iv;
      ImageView bankLoyaltyIv = ViewBindings.findChildViewById(rootView, id);
      if (bankLoyaltyIv == null) {
        break missingId;
      }

      id = R.id.buttons_layout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.contentCV;
      LinearLayout contentCV = ViewBindings.findChildViewById(rootView, id);
      if (contentCV == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.coupon_btn;
      AppCompatButton couponBtn = ViewBindings.findChildViewById(rootView, id);
      if (couponBtn == null) {
        break missingId;
      }

      id = R.id.coupon_tv;
      TextView couponTv = ViewBindings.findChildViewById(rootView, id);
      if (couponTv == null) {
        break missingId;
      }

      // Unlike most ids here, divider, logo_iv and title_tv come from another package's R class,
      // so the layout must use those ids for these lookups to succeed.
      id = ru.megamall.android.R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.for_holder_layout;
      LinearLayout forHolderLayout = ViewBindings.findChildViewById(rootView, id);
      if (forHolderLayout == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.logo_iv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.star_iv;
      ImageView starIv = ViewBindings.findChildViewById(rootView, id);
      if (starIv == null) {
        break missingId;
      }

      id = R.id.timer_layout;
      LinearLayout timerLayout = ViewBindings.findChildViewById(rootView, id);
      if (timerLayout == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a wrong root type surfaces as
      // ClassCastException rather than a missing-view error.
      return new ItemBenefitListBinding((LinearLayout) rootView, alarmIv, alarmTv, backgroundImage,
          bankLoyaltyIv, buttonsLayout, contentCV, contentTv, couponBtn, couponTv, divider,
          forHolderLayout, logoIv, starIv, timerLayout, titleTv);
    }
    // Reached only by a break; getResourceName gives the package:type/entry form of the failed id
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
