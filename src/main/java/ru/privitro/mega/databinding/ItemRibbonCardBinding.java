/*
 * Exposes the twenty views of the item_ribbon_card layout, a LinearLayout that groups a sale
 * title, text, images, a coupon area, type labels and a timer container. Both inflate methods
 * create the root and pass it to bind, which resolves nineteen children by id in a fixed order and
 * takes rootLl from the root itself. Only when every lookup succeeds does bind call the
 * constructor, so each public field of a returned binding is non-null. The first missing child
 * stops the search and is named in a NullPointerException.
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

/** A view binding for the view 'R.layout.item_ribbon_card'. */
public final class ItemRibbonCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bankLoyaltyIv;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final AppCompatButton couponBtn;

  @NonNull
  public final LinearLayout couponLayout;

  @NonNull
  public final TextView couponTv;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout eventTimer;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final LinearLayout rootLl;

  @NonNull
  public final TextView saleAlarmText;

  @NonNull
  public final ImageView saleBackgroundImage;

  @NonNull
  public final LinearLayout saleStickyLayout;

  @NonNull
  public final ImageView salesAlarmIcon;

  @NonNull
  public final TextView salesContent;

  @NonNull
  public final LinearLayout salesContentLayout;

  @NonNull
  public final ImageView salesShare;

  @NonNull
  public final ImageView salesStar;

  @NonNull
  public final TextView salesTitle;

  @NonNull
  public final LinearLayout typeLayout;

  @NonNull
  public final TextView typeTv;

  private ItemRibbonCardBinding(@NonNull final LinearLayout rootView,
      @NonNull final ImageView bankLoyaltyIv, @NonNull final LinearLayout buttonsLayout,
      @NonNull final AppCompatButton couponBtn, @NonNull final LinearLayout couponLayout,
      @NonNull final TextView couponTv, @NonNull final View divider,
      @NonNull final LinearLayout eventTimer, @NonNull final ImageView logoIv,
      @NonNull final LinearLayout rootLl, @NonNull final TextView saleAlarmText,
      @NonNull final ImageView saleBackgroundImage, @NonNull final LinearLayout saleStickyLayout,
      @NonNull final ImageView salesAlarmIcon, @NonNull final TextView salesContent,
      @NonNull final LinearLayout salesContentLayout, @NonNull final ImageView salesShare,
      @NonNull final ImageView salesStar, @NonNull final TextView salesTitle,
      @NonNull final LinearLayout typeLayout, @NonNull final TextView typeTv) {
    this.rootView = rootView;
    this.bankLoyaltyIv = bankLoyaltyIv;
    this.buttonsLayout = buttonsLayout;
    this.couponBtn = couponBtn;
    this.couponLayout = couponLayout;
    this.couponTv = couponTv;
    this.divider = divider;
    this.eventTimer = eventTimer;
    this.logoIv = logoIv;
    this.rootLl = rootLl;
    this.saleAlarmText = saleAlarmText;
    this.saleBackgroundImage = saleBackgroundImage;
    this.saleStickyLayout = saleStickyLayout;
    this.salesAlarmIcon = salesAlarmIcon;
    this.salesContent = salesContent;
    this.salesContentLayout = salesContentLayout;
    this.salesShare = salesShare;
    this.salesStar = salesStar;
    this.salesTitle = salesTitle;
    this.typeLayout = typeLayout;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRibbonCardBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates the card with no parent and without attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRibbonCardBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attaching is done separately
    // below when requested.
    final View root = inflater.inflate(R.layout.item_ribbon_card, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRibbonCardBinding bind(@NonNull final View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    // Lookups run top to bottom and id is updated before each one, so a break leaves id on the
    // first missing child. If, say, coupon_tv and type_tv are both absent, the exception names
    // coupon_tv.
    missingId: {
      id = R.id.bank_loyalty_iv;
      @Nullable
      final ImageView bankLoyaltyIv = ViewBindings.findChildViewById(rootView, id);
      if (bankLoyaltyIv == null) {
        break missingId;
      }

      id = R.id.buttons_layout;
      @Nullable
      final LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.coupon_btn;
      @Nullable
      final AppCompatButton couponBtn = ViewBindings.findChildViewById(rootView, id);
      if (couponBtn == null) {
        break missingId;
      }

      id = R.id.coupon_layout;
      @Nullable
      final LinearLayout couponLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.coupon_tv;
      @Nullable
      final TextView couponTv = ViewBindings.findChildViewById(rootView, id);
      if (couponTv == null) {
        break missingId;
      }

      // This id and the id of logo_iv come from the R class of the ru.megamall.android package,
      // unlike the other children, whose ids are taken from this module's R.
      id = ru.megamall.android.R.id.divider;
      @Nullable
      final View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.event_timer;
      @Nullable
      final LinearLayout eventTimer = ViewBindings.findChildViewById(rootView, id);
      if (eventTimer == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.logo_iv;
      @Nullable
      final ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      // rootLl is the root itself, so it can never be missing; a root that is not a LinearLayout
      // throws ClassCastException here, after the first eight children were already found.
      final LinearLayout rootLl = (LinearLayout) rootView;

      // The remaining eleven lookups continue in the same way after the root cast.
      id = R.id.sale_alarm_text;
      @Nullable
      final TextView saleAlarmText = ViewBindings.findChildViewById(rootView, id);
      if (saleAlarmText == null) {
        break missingId;
      }

      id = R.id.sale_background_image;
      @Nullable
      final ImageView saleBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (saleBackgroundImage == null) {
        break missingId;
      }

      id = R.id.sale_sticky_layout;
      @Nullable
      final LinearLayout saleStickyLayout = ViewBindings.findChildViewById(rootView, id);
      if (saleStickyLayout == null) {
        break missingId;
      }

      id = R.id.sales_alarm_icon;
      @Nullable
      final ImageView salesAlarmIcon = ViewBindings.findChildViewById(rootView, id);
      if (salesAlarmIcon == null) {
        break missingId;
      }

      id = R.id.sales_content;
      @Nullable
      final TextView salesContent = ViewBindings.findChildViewById(rootView, id);
      if (salesContent == null) {
        break missingId;
      }

      id = R.id.sales_content_layout;
      @Nullable
      final LinearLayout salesContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (salesContentLayout == null) {
        break missingId;
      }

      id = R.id.sales_share;
      @Nullable
      final ImageView salesShare = ViewBindings.findChildViewById(rootView, id);
      if (salesShare == null) {
        break missingId;
      }

      id = R.id.sales_star;
      @Nullable
      final ImageView salesStar = ViewBindings.findChildViewById(rootView, id);
      if (salesStar == null) {
        break missingId;
      }

      id = R.id.sales_title;
      @Nullable
      final TextView salesTitle = ViewBindings.findChildViewById(rootView, id);
      if (salesTitle == null) {
        break missingId;
      }

      id = R.id.type_layout;
      @Nullable
      final LinearLayout typeLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeLayout == null) {
        break missingId;
      }

      id = R.id.type_tv;
      @Nullable
      final TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and rootLl refer to one object;
      // the argument order must match the constructor's parameter order exactly.
      return new ItemRibbonCardBinding((LinearLayout) rootView, bankLoyaltyIv, buttonsLayout,
          couponBtn, couponLayout, couponTv, divider, eventTimer, logoIv, rootLl, saleAlarmText,
          saleBackgroundImage, saleStickyLayout, salesAlarmIcon, salesContent, salesContentLayout,
          salesShare, salesStar, salesTitle, typeLayout, typeTv);
    }
    // Translates the numeric id of the first missing child into its resource name for the
    // exception message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
