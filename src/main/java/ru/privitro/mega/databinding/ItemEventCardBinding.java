/*
 * Holds typed references to the views of the item_event_card layout, so callers reach them without
 * repeated lookups. Both inflate methods build the layout and hand the new root to bind. bind can
 * also be called alone on a view inflated elsewhere. It resolves each child by id, then builds the
 * object through the private constructor. Every field is final and set once, and getRoot returns
 * the same FrameLayout that content points to.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;
import ru.privitro.mega.widget.StickyScrollView;

public final class ItemEventCardBinding implements ViewBinding {
  /**
   * This is the root of the inflated layout. It is the same object as content, because bind casts
   * rootView instead of looking content up.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bankLoyaltyIv;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final LinearLayout eventTimer;

  @NonNull
  public final TextView saleAlarmText;

  @NonNull
  public final ImageView saleBackgroundImage;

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
  public final TextView salesLink;

  @NonNull
  public final ImageView salesShare;

  @NonNull
  public final ImageView salesStar;

  @NonNull
  public final TextView salesTitle;

  /**
   * The field is typed as StickyScrollView, so the view with this id must be that class or a
   * subclass. Otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final StickyScrollView scrollView;

  @NonNull
  public final LinearLayout typeLayout;

  @NonNull
  public final TextView typeTv;

  /**
   * The constructor is private, so instances come only from bind, which has already null-checked
   * every argument.
   */
  private ItemEventCardBinding(@NonNull FrameLayout rootView, @NonNull ImageView bankLoyaltyIv,
      @NonNull LinearLayout buttonsLayout, @NonNull FrameLayout content,
      @NonNull LinearLayout eventTimer, @NonNull TextView saleAlarmText,
      @NonNull ImageView saleBackgroundImage, @NonNull LinearLayout saleStickyLayout,
      @NonNull ImageView salesAlarmIcon, @NonNull ImageView salesCalendar,
      @NonNull TextView salesContent, @NonNull LinearLayout salesContentLayout,
      @NonNull TextView salesLink, @NonNull ImageView salesShare, @NonNull ImageView salesStar,
      @NonNull TextView salesTitle, @NonNull StickyScrollView scrollView,
      @NonNull LinearLayout typeLayout, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.bankLoyaltyIv = bankLoyaltyIv;
    this.buttonsLayout = buttonsLayout;
    this.content = content;
    this.eventTimer = eventTimer;
    this.saleAlarmText = saleAlarmText;
    this.saleBackgroundImage = saleBackgroundImage;
    this.saleStickyLayout = saleStickyLayout;
    this.salesAlarmIcon = salesAlarmIcon;
    this.salesCalendar = salesCalendar;
    this.salesContent = salesContent;
    this.salesContentLayout = salesContentLayout;
    this.salesLink = salesLink;
    this.salesShare = salesShare;
    this.salesStar = salesStar;
    this.salesTitle = salesTitle;
    this.scrollView = scrollView;
    this.typeLayout = typeLayout;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's XML layout parameters are not resolved against any container.
   * Use the three-argument form when the parent is known.
   */
  @NonNull
  public static ItemEventCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that LayoutInflater returns the new root rather than parent.
    // Passing parent still gives the root layout parameters fitted to it.
    View root = inflater.inflate(R.layout.item_event_card, parent, false);
    // Attaching happens by hand after inflation. A true attachToParent needs a non-null parent,
    // since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a layout missing a required view throws only after its root was
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemEventCardBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below, with id
    // still holding the id that failed. The return inside the block runs only when every lookup
    // succeeds.
    missingId: {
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

      // content is the root itself, so it needs no lookup or null check. The cast throws
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout content = (FrameLayout) rootView;

      id = R.id.event_timer;
      LinearLayout eventTimer = ViewBindings.findChildViewById(rootView, id);
      if (eventTimer == null) {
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

      id = R.id.sales_link;
      TextView salesLink = ViewBindings.findChildViewById(rootView, id);
      if (salesLink == null) {
        break missingId;
      }

      id = R.id.sales_share;
      ImageView salesShare = ViewBindings.findChildViewById(rootView, id);
      if (salesShare == null) {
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

      // This id comes from com.facebook.R rather than the app's R. The lookup matches only a view
      // in item_event_card that carries that same integer id.
      id = com.facebook.R.id.scrollView;
      StickyScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.type_layout;
      LinearLayout typeLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeLayout == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      return new ItemEventCardBinding((FrameLayout) rootView, bankLoyaltyIv, buttonsLayout, content,
          eventTimer, saleAlarmText, saleBackgroundImage, saleStickyLayout, salesAlarmIcon,
          salesCalendar, salesContent, salesContentLayout, salesLink, salesShare, salesStar,
          salesTitle, scrollView, typeLayout, typeTv);
    }
    // Lookups run in field order, so when several views are missing only the first is named. For
    // example, with both sales_link and type_tv absent, id still holds R.id.sales_link when the
    // block is left, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
