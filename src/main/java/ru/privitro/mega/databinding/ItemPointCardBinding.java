/*
 * Gives typed access to the views of the item_point_card layout: a FrameLayout root and thirty-two
 * required descendants, among them two MegaEditText fields and a StickyScrollView from the
 * project's widget package. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks every view up by id in a fixed order, throws on the first one it cannot find,
 * and otherwise passes all of them to the private constructor. The binding only holds references
 * and changes no view, so callers set text, images and listeners through the public fields.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;
import ru.privitro.mega.widget.MegaEditText;
import ru.privitro.mega.widget.StickyScrollView;

public final class ItemPointCardBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts the view it receives to FrameLayout, so
   * a root of another type fails with ClassCastException once all lookups have passed.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field's declared type is also the type bind asks findChildViewById for. The result
   * is cast to that type when assigned, so a view of an incompatible class at this id throws
   * ClassCastException in bind instead of being reported as missing.
   */
  @NonNull
  public final EditText dummyEditText;

  @NonNull
  public final RelativeLayout feedbackContent;

  @NonNull
  public final TextView feedbackPointName;

  @NonNull
  public final TextView feedbackPointReviewTitle;

  @NonNull
  public final TextView feedbackPointsCancel;

  @NonNull
  public final TextView feedbackPointsContact;

  /**
   * Typed as the project's MegaEditText, so the layout must use that class or a subclass at this
   * id. A plain EditText there would fail the cast in bind.
   */
  @NonNull
  public final MegaEditText feedbackPointsContactText;

  @NonNull
  public final MegaEditText feedbackPointsReviewText;

  @NonNull
  public final TextView feedbackPointsSend;

  /**
   * Held as a plain View, so any view type at this id satisfies bind. Code that needs a subclass
   * method has to cast it itself.
   */
  @NonNull
  public final View hellView;

  @NonNull
  public final ImageView pointBackgroundImage;

  @NonNull
  public final LinearLayout pointButtons;

  @NonNull
  public final LinearLayout pointCategoryContainer;

  /**
   * bind searches for this scroll view and for pointCategoryContainer separately, each from the
   * root, so it does not check that one is nested inside the other. Either can move in the layout
   * and still bind, as long as both ids exist.
   */
  @NonNull
  public final HorizontalScrollView pointCategoryHsv;

  @NonNull
  public final RelativeLayout pointContent;

  @NonNull
  public final RelativeLayout pointContentScroll;

  @NonNull
  public final TextView pointDesc;

  @NonNull
  public final ImageView pointFav;

  @NonNull
  public final ImageView pointFeedback;

  @NonNull
  public final ImageView pointHfsSupportImage;

  @NonNull
  public final LinearLayout pointHfsSupportLayout;

  @NonNull
  public final ImageView pointLink;

  @NonNull
  public final ImageView pointLogoIV;

  @NonNull
  public final ImageView pointMap;

  @NonNull
  public final ImageView pointMegafriendsSupportImage;

  @NonNull
  public final LinearLayout pointMegafriendsSupportLayout;

  @NonNull
  public final TextView pointName;

  @NonNull
  public final HorizontalScrollView pointNameHsv;

  @NonNull
  public final ImageView pointPhone;

  @NonNull
  public final ImageView pointSales;

  /**
   * Typed as the project's StickyScrollView, so the view at point_scroll must be that class for
   * bind to succeed.
   */
  @NonNull
  public final StickyScrollView pointScroll;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Private, so instances come only from bind once every lookup has succeeded. The parameter order
   * must match bind's argument list exactly. Many parameters share a type, for example ten
   * ImageViews and seven TextViews, so swapping two arguments would still compile while wiring
   * fields to the wrong views.
   */
  private ItemPointCardBinding(@NonNull FrameLayout rootView,
      @NonNull EditText dummyEditText, @NonNull RelativeLayout feedbackContent,
      @NonNull TextView feedbackPointName, @NonNull TextView feedbackPointReviewTitle,
      @NonNull TextView feedbackPointsCancel, @NonNull TextView feedbackPointsContact,
      @NonNull MegaEditText feedbackPointsContactText, @NonNull MegaEditText feedbackPointsReviewText,
      @NonNull TextView feedbackPointsSend, @NonNull View hellView,
      @NonNull ImageView pointBackgroundImage, @NonNull LinearLayout pointButtons,
      @NonNull LinearLayout pointCategoryContainer,
      @NonNull HorizontalScrollView pointCategoryHsv, @NonNull RelativeLayout pointContent,
      @NonNull RelativeLayout pointContentScroll, @NonNull TextView pointDesc,
      @NonNull ImageView pointFav, @NonNull ImageView pointFeedback,
      @NonNull ImageView pointHfsSupportImage, @NonNull LinearLayout pointHfsSupportLayout,
      @NonNull ImageView pointLink, @NonNull ImageView pointLogoIV, @NonNull ImageView pointMap,
      @NonNull ImageView pointMegafriendsSupportImage,
      @NonNull LinearLayout pointMegafriendsSupportLayout, @NonNull TextView pointName,
      @NonNull HorizontalScrollView pointNameHsv, @NonNull ImageView pointPhone,
      @NonNull ImageView pointSales, @NonNull StickyScrollView pointScroll,
      @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.dummyEditText = dummyEditText;
    this.feedbackContent = feedbackContent;
    this.feedbackPointName = feedbackPointName;
    this.feedbackPointReviewTitle = feedbackPointReviewTitle;
    this.feedbackPointsCancel = feedbackPointsCancel;
    this.feedbackPointsContact = feedbackPointsContact;
    this.feedbackPointsContactText = feedbackPointsContactText;
    this.feedbackPointsReviewText = feedbackPointsReviewText;
    this.feedbackPointsSend = feedbackPointsSend;
    this.hellView = hellView;
    this.pointBackgroundImage = pointBackgroundImage;
    this.pointButtons = pointButtons;
    this.pointCategoryContainer = pointCategoryContainer;
    this.pointCategoryHsv = pointCategoryHsv;
    this.pointContent = pointContent;
    this.pointContentScroll = pointContentScroll;
    this.pointDesc = pointDesc;
    this.pointFav = pointFav;
    this.pointFeedback = pointFeedback;
    this.pointHfsSupportImage = pointHfsSupportImage;
    this.pointHfsSupportLayout = pointHfsSupportLayout;
    this.pointLink = pointLink;
    this.pointLogoIV = pointLogoIV;
    this.pointMap = pointMap;
    this.pointMegafriendsSupportImage = pointMegafriendsSupportImage;
    this.pointMegafriendsSupportLayout = pointMegafriendsSupportLayout;
    this.pointName = pointName;
    this.pointNameHsv = pointNameHsv;
    this.pointPhone = pointPhone;
    this.pointSales = pointSales;
    this.pointScroll = pointScroll;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ItemPointCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and addView runs afterwards only when
   * attachToParent is true. In that case parent must be non-null. A non-null parent also supplies
   * the layout params the root receives during inflation.
   */
  @NonNull
  public static ItemPointCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_point_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just tried, so the
    // code after the block names exactly the first missing view in the order below. For example,
    // if dummy_edit_text is found and feedback_content is not, the exception names
    // feedback_content and none of the thirty later views is searched. Every search starts from
    // rootView, not from the view found before it.
    missingId: {
      id = R.id.dummy_edit_text;
      EditText dummyEditText = ViewBindings.findChildViewById(rootView, id);
      if (dummyEditText == null) {
        break missingId;
      }

      id = R.id.feedback_content;
      RelativeLayout feedbackContent = ViewBindings.findChildViewById(rootView, id);
      if (feedbackContent == null) {
        break missingId;
      }

      id = R.id.feedback_point_name;
      TextView feedbackPointName = ViewBindings.findChildViewById(rootView, id);
      if (feedbackPointName == null) {
        break missingId;
      }

      id = R.id.feedback_point_review_title;
      TextView feedbackPointReviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackPointReviewTitle == null) {
        break missingId;
      }

      id = R.id.feedback_points_cancel;
      TextView feedbackPointsCancel = ViewBindings.findChildViewById(rootView, id);
      if (feedbackPointsCancel == null) {
        break missingId;
      }

      id = R.id.feedback_points_contact;
      TextView feedbackPointsContact = ViewBindings.findChildViewById(rootView, id);
      if (feedbackPointsContact == null) {
        break missingId;
      }

      id = R.id.feedback_points_contact_text;
      MegaEditText feedbackPointsContactText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackPointsContactText == null) {
        break missingId;
      }

      id = R.id.feedback_points_review_text;
      MegaEditText feedbackPointsReviewText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackPointsReviewText == null) {
        break missingId;
      }

      id = R.id.feedback_points_send;
      TextView feedbackPointsSend = ViewBindings.findChildViewById(rootView, id);
      if (feedbackPointsSend == null) {
        break missingId;
      }

      id = R.id.hell_view;
      View hellView = ViewBindings.findChildViewById(rootView, id);
      if (hellView == null) {
        break missingId;
      }

      id = R.id.point_background_image;
      ImageView pointBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (pointBackgroundImage == null) {
        break missingId;
      }

      id = R.id.point_buttons;
      LinearLayout pointButtons = ViewBindings.findChildViewById(rootView, id);
      if (pointButtons == null) {
        break missingId;
      }

      id = R.id.point_category_container;
      LinearLayout pointCategoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (pointCategoryContainer == null) {
        break missingId;
      }

      id = R.id.point_category_hsv;
      HorizontalScrollView pointCategoryHsv = ViewBindings.findChildViewById(rootView, id);
      if (pointCategoryHsv == null) {
        break missingId;
      }

      id = R.id.point_content;
      RelativeLayout pointContent = ViewBindings.findChildViewById(rootView, id);
      if (pointContent == null) {
        break missingId;
      }

      id = R.id.point_content_scroll;
      RelativeLayout pointContentScroll = ViewBindings.findChildViewById(rootView, id);
      if (pointContentScroll == null) {
        break missingId;
      }

      id = R.id.point_desc;
      TextView pointDesc = ViewBindings.findChildViewById(rootView, id);
      if (pointDesc == null) {
        break missingId;
      }

      id = R.id.point_fav;
      ImageView pointFav = ViewBindings.findChildViewById(rootView, id);
      if (pointFav == null) {
        break missingId;
      }

      id = R.id.point_feedback;
      ImageView pointFeedback = ViewBindings.findChildViewById(rootView, id);
      if (pointFeedback == null) {
        break missingId;
      }

      id = R.id.point_hfs_support_image;
      ImageView pointHfsSupportImage = ViewBindings.findChildViewById(rootView, id);
      if (pointHfsSupportImage == null) {
        break missingId;
      }

      id = R.id.point_hfs_support_layout;
      LinearLayout pointHfsSupportLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointHfsSupportLayout == null) {
        break missingId;
      }

      id = R.id.point_link;
      ImageView pointLink = ViewBindings.findChildViewById(rootView, id);
      if (pointLink == null) {
        break missingId;
      }

      // Unlike every other id in this method, this one is read from ru.megamall.android.R instead
      // of the imported R. That class must define pointLogoIV, and the layout must carry a view
      // with that same id.
      id = ru.megamall.android.R.id.pointLogoIV;
      ImageView pointLogoIV = ViewBindings.findChildViewById(rootView, id);
      if (pointLogoIV == null) {
        break missingId;
      }

      id = R.id.point_map;
      ImageView pointMap = ViewBindings.findChildViewById(rootView, id);
      if (pointMap == null) {
        break missingId;
      }

      id = R.id.point_megafriends_support_image;
      ImageView pointMegafriendsSupportImage = ViewBindings.findChildViewById(rootView, id);
      if (pointMegafriendsSupportImage == null) {
        break missingId;
      }

      id = R.id.point_megafriends_support_layout;
      LinearLayout pointMegafriendsSupportLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointMegafriendsSupportLayout == null) {
        break missingId;
      }

      id = R.id.point_name;
      TextView pointName = ViewBindings.findChildViewById(rootView, id);
      if (pointName == null) {
        break missingId;
      }

      id = R.id.point_name_hsv;
      HorizontalScrollView pointNameHsv = ViewBindings.findChildViewById(rootView, id);
      if (pointNameHsv == null) {
        break missingId;
      }

      id = R.id.point_phone;
      ImageView pointPhone = ViewBindings.findChildViewById(rootView, id);
      if (pointPhone == null) {
        break missingId;
      }

      id = R.id.point_sales;
      ImageView pointSales = ViewBindings.findChildViewById(rootView, id);
      if (pointSales == null) {
        break missingId;
      }

      // Requests a StickyScrollView. A view of another class at point_scroll passes the null check
      // but fails when the result is cast.
      id = R.id.point_scroll;
      StickyScrollView pointScroll = ViewBindings.findChildViewById(rootView, id);
      if (pointScroll == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Reached only when all thirty-two lookups returned non-null views, which is what lets every
      // field be @NonNull. The cast of rootView to FrameLayout happens here, after the searches.
      return new ItemPointCardBinding((FrameLayout) rootView, dummyEditText, feedbackContent,
          feedbackPointName, feedbackPointReviewTitle, feedbackPointsCancel, feedbackPointsContact,
          feedbackPointsContactText, feedbackPointsReviewText, feedbackPointsSend, hellView,
          pointBackgroundImage, pointButtons, pointCategoryContainer, pointCategoryHsv,
          pointContent, pointContentScroll, pointDesc, pointFav, pointFeedback, pointHfsSupportImage,
          pointHfsSupportLayout, pointLink, pointLogoIV, pointMap, pointMegafriendsSupportImage,
          pointMegafriendsSupportLayout, pointName, pointNameHsv, pointPhone, pointSales,
          pointScroll, topLayout);
    }
    // getResourceName turns the integer id into a package:type/entry string for the message. It
    // throws Resources.NotFoundException if no resource has that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
