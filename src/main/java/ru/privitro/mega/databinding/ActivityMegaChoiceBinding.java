/*
 * Gives typed, non-null access to the views of a layout whose root is a RelativeLayout and which
 * holds a RecyclerView, a SwipeRefreshLayout, an AppCompatButton, a Toolbar and several image,
 * text and layout views. inflate creates the tree from the layout resource and calls bind. bind
 * finds every child by id, stops at the first one absent, and otherwise passes all seventeen
 * views, the root included, to the private constructor. Instances are immutable after
 * construction.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class ActivityMegaChoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chooseMallHint;

  @NonNull
  public final TextView favoriteChooseMallHint;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final LinearLayout mallsLayout;

  @NonNull
  public final RecyclerView megaList;

  @NonNull
  public final ImageView megaNearbyChoice;

  @NonNull
  public final ImageView megaNearbyImage;

  @NonNull
  public final LinearLayout megaNearbyLayout;

  @NonNull
  public final TextView megaNearbyMall;

  @NonNull
  public final RelativeLayout megaNearbyMallLayout;

  @NonNull
  public final TextView megaNearbyText;

  @NonNull
  public final SwipeRefreshLayout megaRefresh;

  @NonNull
  public final LinearLayout noConnectionLayout;

  @NonNull
  public final AppCompatButton repeat;

  @NonNull
  public final TextView text;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, so every argument has already passed its null check.
   */
  private ActivityMegaChoiceBinding(@NonNull RelativeLayout rootView, @NonNull TextView chooseMallHint,
      @NonNull TextView favoriteChooseMallHint, @NonNull ImageView logo,
      @NonNull LinearLayout mallsLayout, @NonNull RecyclerView megaList,
      @NonNull ImageView megaNearbyChoice, @NonNull ImageView megaNearbyImage,
      @NonNull LinearLayout megaNearbyLayout, @NonNull TextView megaNearbyMall,
      @NonNull RelativeLayout megaNearbyMallLayout, @NonNull TextView megaNearbyText,
      @NonNull SwipeRefreshLayout megaRefresh, @NonNull LinearLayout noConnectionLayout,
      @NonNull AppCompatButton repeat, @NonNull TextView text, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.chooseMallHint = chooseMallHint;
    this.favoriteChooseMallHint = favoriteChooseMallHint;
    this.logo = logo;
    this.mallsLayout = mallsLayout;
    this.megaList = megaList;
    this.megaNearbyChoice = megaNearbyChoice;
    this.megaNearbyImage = megaNearbyImage;
    this.megaNearbyLayout = megaNearbyLayout;
    this.megaNearbyMall = megaNearbyMall;
    this.megaNearbyMallLayout = megaNearbyMallLayout;
    this.megaNearbyText = megaNearbyText;
    this.megaRefresh = megaRefresh;
    this.noConnectionLayout = noConnectionLayout;
    this.repeat = repeat;
    this.text = text;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMegaChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root is left detached and gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMegaChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, because attaching inside the
    // inflater would make it return the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.activity_mega_choice, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; a null one throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMegaChoiceBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, on failure, it still holds the id of the view that could
    // not be found.
    int id;
    // Any null result breaks out of this block past the return, so no partly filled binding is
    // ever built.
    missingId: {
      id = R.id.choose_mall_hint;
      // The generic findChildViewById casts to the declared type at the assignment, so a view of a
      // different class under this id throws ClassCastException instead of being reported as
      // missing.
      TextView chooseMallHint = ViewBindings.findChildViewById(rootView, id);
      if (chooseMallHint == null) {
        break missingId;
      }

      id = R.id.favorite_choose_mall_hint;
      TextView favoriteChooseMallHint = ViewBindings.findChildViewById(rootView, id);
      if (favoriteChooseMallHint == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.malls_layout;
      LinearLayout mallsLayout = ViewBindings.findChildViewById(rootView, id);
      if (mallsLayout == null) {
        break missingId;
      }

      id = R.id.mega_list;
      RecyclerView megaList = ViewBindings.findChildViewById(rootView, id);
      if (megaList == null) {
        break missingId;
      }

      id = R.id.mega_nearby_choice;
      ImageView megaNearbyChoice = ViewBindings.findChildViewById(rootView, id);
      if (megaNearbyChoice == null) {
        break missingId;
      }

      id = R.id.mega_nearby_image;
      ImageView megaNearbyImage = ViewBindings.findChildViewById(rootView, id);
      if (megaNearbyImage == null) {
        break missingId;
      }

      id = R.id.mega_nearby_layout;
      LinearLayout megaNearbyLayout = ViewBindings.findChildViewById(rootView, id);
      if (megaNearbyLayout == null) {
        break missingId;
      }

      id = R.id.mega_nearby_mall;
      TextView megaNearbyMall = ViewBindings.findChildViewById(rootView, id);
      if (megaNearbyMall == null) {
        break missingId;
      }

      id = R.id.mega_nearby_mall_layout;
      RelativeLayout megaNearbyMallLayout = ViewBindings.findChildViewById(rootView, id);
      if (megaNearbyMallLayout == null) {
        break missingId;
      }

      id = R.id.mega_nearby_text;
      TextView megaNearbyText = ViewBindings.findChildViewById(rootView, id);
      if (megaNearbyText == null) {
        break missingId;
      }

      id = R.id.mega_refresh;
      SwipeRefreshLayout megaRefresh = ViewBindings.findChildViewById(rootView, id);
      if (megaRefresh == null) {
        break missingId;
      }

      id = R.id.no_connection_layout;
      LinearLayout noConnectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionLayout == null) {
        break missingId;
      }

      id = R.id.repeat;
      AppCompatButton repeat = ViewBindings.findChildViewById(rootView, id);
      if (repeat == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A layout whose top view is not a RelativeLayout
      // fails here with ClassCastException after all the lookups have succeeded.
      return new ActivityMegaChoiceBinding((RelativeLayout) rootView, chooseMallHint,
          favoriteChooseMallHint, logo, mallsLayout, megaList, megaNearbyChoice, megaNearbyImage,
          megaNearbyLayout, megaNearbyMall, megaNearbyMallLayout, megaNearbyText, megaRefresh,
          noConnectionLayout, repeat, text, toolbar);
    }
    // Reached only through a break. The resource name turns the numeric id into a
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException for a layout missing a required view, naming the first absent id
    // in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
