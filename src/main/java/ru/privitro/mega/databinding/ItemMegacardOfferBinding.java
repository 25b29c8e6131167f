/*
 * Wraps the item_megacard_offer layout: a FrameLayout root and ten required descendants, several
 * of them nested LinearLayout containers. The inflate overloads create the tree and pass its root
 * to bind, which finds every child in field order and builds the object only when all ten are
 * present. The first id that cannot be found stops the search and is thrown as a
 * NullPointerException carrying that id's resource name. After construction the fields are final,
 * so the object always refers to the one tree it was bound to.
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

public final class ItemMegacardOfferBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A LinearLayout container found by id like the leaf views; its own children are not bound here.
   */
  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final LinearLayout eventTimer;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final TextView saleAlarmText;

  @NonNull
  public final ImageView saleBackgroundImage;

  @NonNull
  public final ImageView salesAlarmIcon;

  @NonNull
  public final TextView salesContent;

  @NonNull
  public final LinearLayout salesContentLayout;

  @NonNull
  public final ImageView salesStar;

  @NonNull
  public final TextView salesTitle;

  private ItemMegacardOfferBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout buttonsLayout, @NonNull LinearLayout eventTimer,
      @NonNull ImageView logoIv, @NonNull TextView saleAlarmText,
      @NonNull ImageView saleBackgroundImage, @NonNull ImageView salesAlarmIcon,
      @NonNull TextView salesContent, @NonNull LinearLayout salesContentLayout,
      @NonNull ImageView salesStar, @NonNull TextView salesTitle) {
    this.rootView = rootView;
    this.buttonsLayout = buttonsLayout;
    this.eventTimer = eventTimer;
    this.logoIv = logoIv;
    this.saleAlarmText = saleAlarmText;
    this.saleBackgroundImage = saleBackgroundImage;
    this.salesAlarmIcon = salesAlarmIcon;
    this.salesContent = salesContent;
    this.salesContentLayout = salesContentLayout;
    this.salesStar = salesStar;
    this.salesTitle = salesTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMegacardOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied at inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMegacardOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the FrameLayout from the layout; parent.addView is done
    // separately and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_megacard_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMegacardOfferBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the shared error at the end.
    int id;
    // Each of the ten lookups sets id first, so after a break id names the view that failed; e.g.
    // with buttons_layout and event_timer present but logo_iv absent, id holds the logo_iv id and
    // the remaining seven searches are skipped.
    missingId: {
      id = R.id.buttons_layout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.event_timer;
      LinearLayout eventTimer = ViewBindings.findChildViewById(rootView, id);
      if (eventTimer == null) {
        break missingId;
      }

      // logo_iv is the only id here taken from the ru.megamall.android R class; the others use the
      // imported one, and matching is by int value.
      id = ru.megamall.android.R.id.logo_iv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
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

      id = R.id.sales_alarm_icon;
      ImageView salesAlarmIcon = ViewBindings.findChildViewById(rootView, id);
      if (salesAlarmIcon == null) {
        break missingId;
      }

      id = R.id.sales_content;
      TextView salesContent = ViewBindings.findChildViewById(rootView, id);
      if (salesContent == null) {
        break missingId;
      }

      // sales_content_layout is looked up from rootView like the rest, so the search reaches
      // nested views and does not depend on sales_content being inside it.
      id = R.id.sales_content_layout;
      LinearLayout salesContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (salesContentLayout == null) {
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

      // The cast requires the layout root to be a FrameLayout; another root type throws
      // ClassCastException after all ten children were found.
      return new ItemMegacardOfferBinding((FrameLayout) rootView, buttonsLayout, eventTimer, logoIv,
          saleAlarmText, saleBackgroundImage, salesAlarmIcon, salesContent, salesContentLayout,
          salesStar, salesTitle);
    }
    // getResourceName gives the package:id/entry form, e.g. Missing required view with ID:
    // <package>:id/logo_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
