/*
 * Binds the offer card layout, a FrameLayout root with a sticky scroll view, a recycler, text
 * fields, icons and nested containers, to typed public fields. Both inflate overloads create the
 * layout and hand its root to bind. bind resolves twenty-four children by id in a fixed order,
 * takes the root itself as the content field, and passes all of them to the private constructor.
 * Any missing child stops binding with a NullPointerException naming the first absent id. A child
 * found with the wrong type throws ClassCastException instead.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;
import ru.privitro.mega.widget.StickyScrollView;

public final class ItemOfferCardBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final ImageView bankLoyaltyIv;

    @NonNull
    public final LinearLayout buttonsLayout;

    /**
     * Points at the same FrameLayout as rootView. bind fills it by casting the root, not by an id
     * lookup.
     */
    @NonNull
    public final FrameLayout content;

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

    /**
     * Typed as RecyclerView, so a view with this id that is some other class throws
     * ClassCastException during bind.
     */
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
    public final TextView salesLink;

    @NonNull
    public final TextView salesPoint;

    @NonNull
    public final HorizontalScrollView salesPointHsv;

    @NonNull
    public final RelativeLayout salesPointRl;

    @NonNull
    public final RelativeLayout salesRl;

    @NonNull
    public final ImageView salesShare;

    @NonNull
    public final ImageView salesStar;

    @NonNull
    public final TextView salesTitle;

    /**
     * Holds the custom StickyScrollView found by bind under the scrollView id.
     */
    @NonNull
    public final StickyScrollView scrollView;

    /**
     * Private, so only bind creates instances. It receives rootView and content as the same
     * object.
     */
    private ItemOfferCardBinding(@NonNull FrameLayout rootView, @NonNull ImageView arrow,
            @NonNull ImageView bankLoyaltyIv, @NonNull LinearLayout buttonsLayout, @NonNull FrameLayout content,
            @NonNull LinearLayout eventTimer, @NonNull LinearLayout forHolderLayout, @NonNull TextView saleAlarmText,
            @NonNull ImageView saleBackgroundImage, @NonNull ImageView saleLogo, @NonNull RecyclerView saleRecycler,
            @NonNull LinearLayout saleStickyLayout, @NonNull ImageView salesAlarmIcon, @NonNull ImageView salesCalendar,
            @NonNull TextView salesContent, @NonNull LinearLayout salesContentLayout,
            @NonNull RelativeLayout salesImagesContainer, @NonNull TextView salesLink, @NonNull TextView salesPoint,
            @NonNull HorizontalScrollView salesPointHsv, @NonNull RelativeLayout salesPointRl,
            @NonNull RelativeLayout salesRl, @NonNull ImageView salesShare, @NonNull ImageView salesStar,
            @NonNull TextView salesTitle, @NonNull StickyScrollView scrollView) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.bankLoyaltyIv = bankLoyaltyIv;
        this.buttonsLayout = buttonsLayout;
        this.content = content;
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
        this.salesLink = salesLink;
        this.salesPoint = salesPoint;
        this.salesPointHsv = salesPointHsv;
        this.salesPointRl = salesPointRl;
        this.salesRl = salesRl;
        this.salesShare = salesShare;
        this.salesStar = salesStar;
        this.salesTitle = salesTitle;
        this.scrollView = scrollView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOfferCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOfferCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used for layout params only. Attaching is left to addView below, so a null
        // parent with attachToParent true throws NullPointerException.
        View root = inflater.inflate(R.layout.item_offer_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOfferCardBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        // Each step sets id and then searches. A break leaves id at the first view that was not
        // found, so only that one is reported even if several are missing. findChildViewById walks
        // the root's children in index order, so if an id is used twice, the first match found
        // wins.
        missingId: {
            id = R.id.arrow;
            // findChildViewById is generic, so the assignment casts the result to the declared
            // type. A match of the wrong class fails here with ClassCastException rather than with
            // the missing-view message.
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

            // The root cannot be found through findChildViewById, which only searches descendants,
            // so it is cast directly. A non-FrameLayout root throws ClassCastException at this
            // point, before the remaining lookups run.
            FrameLayout content = (FrameLayout) rootView;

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
            // Required like every other child: a layout without a RecyclerView under this id never
            // yields a binding.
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

            id = R.id.sales_link;
            TextView salesLink = ViewBindings.findChildViewById(rootView, id);
            if (salesLink == null) {
                break missingId;
            }

            id = R.id.sales_point;
            TextView salesPoint = ViewBindings.findChildViewById(rootView, id);
            if (salesPoint == null) {
                break missingId;
            }

            id = R.id.sales_point_hsv;
            // Must be a HorizontalScrollView or a subclass for the typed assignment to succeed.
            HorizontalScrollView salesPointHsv = ViewBindings.findChildViewById(rootView, id);
            if (salesPointHsv == null) {
                break missingId;
            }

            id = R.id.sales_point_rl;
            RelativeLayout salesPointRl = ViewBindings.findChildViewById(rootView, id);
            if (salesPointRl == null) {
                break missingId;
            }

            id = R.id.sales_rl;
            RelativeLayout salesRl = ViewBindings.findChildViewById(rootView, id);
            if (salesRl == null) {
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

            // This id constant is read from com.facebook.R, not from this app's R, so the lookup
            // matches whatever child carries that integer value. The view found must also be a
            // StickyScrollView.
            id = com.facebook.R.id.scrollView;
            StickyScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // The root is cast a second time for the rootView field, and content is passed
            // alongside it, so both fields refer to the same FrameLayout.
            return new ItemOfferCardBinding((FrameLayout) rootView, arrow, bankLoyaltyIv, buttonsLayout, content,
                    eventTimer, forHolderLayout, saleAlarmText, saleBackgroundImage, saleLogo, saleRecycler,
                    saleStickyLayout, salesAlarmIcon, salesCalendar, salesContent, salesContentLayout,
                    salesImagesContainer, salesLink, salesPoint, salesPointHsv, salesPointRl, salesRl, salesShare,
                    salesStar, salesTitle, scrollView);
        }
        // getResourceName converts the failed id into "package:id/name" for the message. An id
        // unknown to these resources throws Resources.NotFoundException instead of the
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
