/*
 * Holds typed references to the views of the item_benefit_card layout, so callers need no repeated
 * findViewById lookups. A caller either inflates the layout through one of the two inflate methods
 * or passes an already inflated root to bind, and both paths end in bind. bind looks up
 * twenty-three child views by id and builds the binding through the private constructor only when
 * every one is found. The root must be a FrameLayout, and it also serves as the content field. If
 * any id is absent, bind throws and names the first missing id instead of returning a partial
 * binding.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;
import ru.privitro.mega.widget.StickyScrollView;

/**
 * Every field is final and is set once by the private constructor, which only bind calls, so a
 * binding never changes after it is built.
 */
public final class ItemBenefitCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView bankLoyaltyIv;

  @NonNull
  public final LinearLayout buttonsLayout;

  /**
   * Not looked up by id: bind assigns the root FrameLayout itself here, so content and getRoot()
   * refer to one view.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final AppCompatButton couponBtn;

  @NonNull
  public final TextView couponTv;

  @NonNull
  public final LinearLayout eventTimer;

  @NonNull
  public final LinearLayout forHolderLayout;

  @NonNull
  public final TextView saleAlarmText;

  @NonNull
  public final ImageView saleBackgroundImage;

  @NonNull
  public final ImageView saleLogo;

  @NonNull
  public final RecyclerView saleRecycler;

  @NonNull
  public final LinearLayout saleStickyLayout;

  @NonNull
  public final ImageView salesAlarmIcon;

  @NonNull
  public final ImageView salesCalendar;

  @NonNull
  public final TextView salesContent;

  @NonNull
  public final LinearLayout salesContentLayout;

  @NonNull
  public final RelativeLayout salesImagesContainer;

  @NonNull
  public final TextView salesPoint;

  @NonNull
  public final HorizontalScrollView salesPointHsv;

  @NonNull
  public final RelativeLayout salesPointRl;

  @NonNull
  public final ImageView salesStar;

  @NonNull
  public final TextView salesTitle;

  /**
   * Its id is taken from another package's R class rather than this app's, so the layout must give
   * the view that id or bind fails on it.
   */
  @NonNull
  public final StickyScrollView scrollView;

  /**
   * Private, so every instance passes through bind, which has already checked each argument for
   * null; the constructor only stores the references.
   */
  private ItemBenefitCardBinding(@NonNull FrameLayout rootView, @NonNull ImageView arrow,
      @NonNull ImageView bankLoyaltyIv, @NonNull LinearLayout buttonsLayout,
      @NonNull FrameLayout content, @NonNull AppCompatButton couponBtn, @NonNull TextView couponTv,
      @NonNull LinearLayout eventTimer, @NonNull LinearLayout forHolderLayout,
      @NonNull TextView saleAlarmText, @NonNull ImageView saleBackgroundImage,
      @NonNull ImageView saleLogo, @NonNull RecyclerView saleRecycler,
      @NonNull LinearLayout saleStickyLayout, @NonNull ImageView salesAlarmIcon,
      @NonNull ImageView salesCalendar, @NonNull TextView salesContent,
      @NonNull LinearLayout salesContentLayout, @NonNull RelativeLayout salesImagesContainer,
      @NonNull TextView salesPoint, @NonNull HorizontalScrollView salesPointHsv,
      @NonNull RelativeLayout salesPointRl, @NonNull ImageView salesStar,
      @NonNull TextView salesTitle, @NonNull StickyScrollView scrollView) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.bankLoyaltyIv = bankLoyaltyIv;
    this.buttonsLayout = buttonsLayout;
    this.content = content;
    this.couponBtn = couponBtn;
    this.couponTv = couponTv;
    this.eventTimer = eventTimer;
    this.forHolderLayout = forHolderLayout;
    this.saleAlarmText = saleAlarmText;
    this.saleBackgroundImage = saleBackgroundImage;
    this.saleLogo = saleLogo;
    this.saleRecycler = saleRecycler;
    this.saleStickyLayout = saleStickyLayout;
    this.salesAlarmIcon = salesAlarmIcon;
    this.salesCalendar = salesCalendar;
    this.salesContent = salesContent;
    this.salesContentLayout = salesContentLayout;
    this.salesImagesContainer = salesImagesContainer;
    this.salesPoint = salesPoint;
    this.salesPointHsv = salesPointHsv;
    this.salesPointRl = salesPointRl;
    this.salesStar = salesStar;
    this.salesTitle = salesTitle;
    this.scrollView = scrollView;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout; the view returned is the one that was
   * passed to bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBenefitCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams from a container; the
    // caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBenefitCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams for that parent
    // while still returning the layout root rather than parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.item_benefit_card, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, because addView is
      // called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBenefitCardBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // Labeled block: a failed lookup breaks out while id still holds the id that failed, so the
    // code after the block knows what to report; reaching the return inside means all lookups
    // succeeded.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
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

      // No lookup and no null check here: the root is cast directly, so a non-FrameLayout root
      // fails at this line before any later id is tried.
      FrameLayout content = (FrameLayout) rootView;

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

      id = R.id.event_timer;
      LinearLayout eventTimer = ViewBindings.findChildViewById(rootView, id);
      if (eventTimer == null) {
        break missingId;
      }

      id = R.id.for_holder_layout;
      LinearLayout forHolderLayout = ViewBindings.findChildViewById(rootView, id);
      if (forHolderLayout == null) {
        break missingId;
      }

      id = R.id.sale_alarm_text;
      TextView saleAlarmText = ViewBindings.findChildViewById(rootView, id);
      if (saleAlarmText == null) {
        break missingId;
      }

      id = R.id.sale_background_image;
      ImageView saleBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (saleBackgroundImage == null) {
        break missingId;
      }

      id = R.id.sale_logo;
      ImageView saleLogo = ViewBindings.findChildViewById(rootView, id);
      if (saleLogo == null) {
        break missingId;
      }

      id = R.id.sale_recycler;
      RecyclerView saleRecycler = ViewBindings.findChildViewById(rootView, id);
      if (saleRecycler == null) {
        break missingId;
      }

      id = R.id.sale_sticky_layout;
      LinearLayout saleStickyLayout = ViewBindings.findChildViewById(rootView, id);
      if (saleStickyLayout == null) {
        break missingId;
      }

      id = R.id.sales_alarm_icon;
      ImageView salesAlarmIcon = ViewBindings.findChildViewById(rootView, id);
      if (salesAlarmIcon == null) {
        break missingId;
      }

      id = R.id.sales_calendar;
      ImageView salesCalendar = ViewBindings.findChildViewById(rootView, id);
      if (salesCalendar == null) {
        break missingId;
      }

      id = R.id.sales_content;
      TextView salesContent = ViewBindings.findChildViewById(rootView, id);
      if (salesContent == null) {
        break missingId;
      }

      id = R.id.sales_content_layout;
      LinearLayout salesContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (salesContentLayout == null) {
        break missingId;
      }

      id = R.id.sales_images_container;
      RelativeLayout salesImagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (salesImagesContainer == null) {
        break missingId;
      }

      id = R.id.sales_point;
      TextView salesPoint = ViewBindings.findChildViewById(rootView, id);
      if (salesPoint == null) {
        break missingId;
      }

      id = R.id.sales_point_hsv;
      HorizontalScrollView salesPointHsv = ViewBindings.findChildViewById(rootView, id);
      if (salesPointHsv == null) {
        break missingId;
      }

      id = R.id.sales_point_rl;
      RelativeLayout salesPointRl = ViewBindings.findChildViewById(rootView, id);
      if (salesPointRl == null) {
        break missingId;
      }

      id = R.id.sales_star;
      ImageView salesStar = ViewBindings.findChildViewById(rootView, id);
      if (salesStar == null) {
        break missingId;
      }

      id = R.id.sales_title;
      TextView salesTitle = ViewBindings.findChildViewById(rootView, id);
      if (salesTitle == null) {
        break missingId;
      }

      // The lookup uses the other package's R id, matching the field comment; a layout that uses
      // this app's id for the scroll view would stop bind here.
      id = com.facebook.R.id.scrollView;
      StickyScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, so rootView and content receive the
      // same object.
      return new ItemBenefitCardBinding((FrameLayout) rootView, arrow, bankLoyaltyIv, buttonsLayout,
          content, couponBtn, couponTv, eventTimer, forHolderLayout, saleAlarmText,
          saleBackgroundImage, saleLogo, saleRecycler, saleStickyLayout, salesAlarmIcon,
          salesCalendar, salesContent, salesContentLayout, salesImagesContainer, salesPoint,
          salesPointHsv, salesPointRl, salesStar, salesTitle, scrollView);
    }
    // Only reached through a break; getResourceName turns the numeric id into a package:type/entry
    // name, so a missing coupon_tv yields a message ending in id/coupon_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here at bind time rather than later through a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
