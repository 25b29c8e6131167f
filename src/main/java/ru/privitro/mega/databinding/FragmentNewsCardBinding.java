/*
 * Holds typed references to the views of the fragment_news_card layout so callers do not look each
 * one up themselves. A caller either inflates the layout through an inflate overload, which ends
 * in bind, or hands an already inflated tree to bind directly. bind finds each required view by id
 * in a fixed order and throws on the first one that is absent, so a returned binding has every
 * field set to a non-null view. The private constructor only stores the references, and getRoot
 * returns the CoordinatorLayout at the top of the tree.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ru.privitro.mega.R;

public final class FragmentNewsCardBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns; bind passes the same cast object for
   * rootCL, so both fields point to one view.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView eventDateTV;

  @NonNull
  public final LinearLayout eventDescLL;

  @NonNull
  public final WebView eventDescTV;

  @NonNull
  public final HorizontalScrollView eventNameHSV;

  @NonNull
  public final TextView eventNameTV;

  @NonNull
  public final NestedScrollView eventScrollSSV;

  @NonNull
  public final ImageView favoritesIV;

  @NonNull
  public final RecyclerView frameRV;

  @NonNull
  public final Guideline iconEndGL;

  @NonNull
  public final Guideline iconStartGL;

  @NonNull
  public final ConstraintLayout imageCL;

  @NonNull
  public final Space imageSpace;

  @NonNull
  public final ImageView itemImageCollapsedIV;

  @NonNull
  public final ImageView itemImageIV;

  @NonNull
  public final ConstraintLayout newsCL;

  /**
   * Not found by id: bind fills it by casting rootView, so it is the same object getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout rootCL;

  @NonNull
  public final View shadow;

  @NonNull
  public final View shadowVertical;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarCTL;

  /**
   * Private, so bind is the only way to get an instance; it stores each argument unchecked and
   * relies on bind having rejected null lookups before calling it.
   */
  private FragmentNewsCardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView eventDateTV,
      @NonNull LinearLayout eventDescLL, @NonNull WebView eventDescTV,
      @NonNull HorizontalScrollView eventNameHSV, @NonNull TextView eventNameTV,
      @NonNull NestedScrollView eventScrollSSV, @NonNull ImageView favoritesIV,
      @NonNull RecyclerView frameRV, @NonNull Guideline iconEndGL, @NonNull Guideline iconStartGL,
      @NonNull ConstraintLayout imageCL, @NonNull Space imageSpace,
      @NonNull ImageView itemImageCollapsedIV, @NonNull ImageView itemImageIV,
      @NonNull ConstraintLayout newsCL, @NonNull CoordinatorLayout rootCL, @NonNull View shadow,
      @NonNull View shadowVertical, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarCTL) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.eventDateTV = eventDateTV;
    this.eventDescLL = eventDescLL;
    this.eventDescTV = eventDescTV;
    this.eventNameHSV = eventNameHSV;
    this.eventNameTV = eventNameTV;
    this.eventScrollSSV = eventScrollSSV;
    this.favoritesIV = favoritesIV;
    this.frameRV = frameRV;
    this.iconEndGL = iconEndGL;
    this.iconStartGL = iconStartGL;
    this.imageCL = imageCL;
    this.imageSpace = imageSpace;
    this.itemImageCollapsedIV = itemImageCollapsedIV;
    this.itemImageIV = itemImageIV;
    this.newsCL = newsCL;
    this.rootCL = rootCL;
    this.shadow = shadow;
    this.shadowVertical = shadowVertical;
    this.toolbar = toolbar;
    this.toolbarCTL = toolbarCTL;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container from which to build layout params for the
    // root, so the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create layout params for the root, while
    // attachToRoot stays false; attaching here would make inflate return the parent instead of the
    // root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_news_card, parent, false);
    // When attachToParent is true the parent must not be null, or this addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes the id before the lookup, so breaking out of this labeled block leaves id
    // naming the first missing view; lookups run in the listed order, so with several views absent
    // only the first one is reported.
    missingId: {
      id = ru.megamall.android.R.id.appBarLayout;
      // findChildViewById searches beneath rootView and returns null when nothing matches; the
      // result is cast to the declared type on assignment, so a view with the right id but another
      // class throws ClassCastException instead of taking the break.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.eventDateTV;
      TextView eventDateTV = ViewBindings.findChildViewById(rootView, id);
      if (eventDateTV == null) {
        break missingId;
      }

      // The ids here come from both ru.megamall.android.R and ru.privitro.mega.R. Whichever
      // class an id comes from, it must name a view inside the inflated fragment_news_card tree,
      // or bind() throws.
      id = R.id.eventDescLL;
      LinearLayout eventDescLL = ViewBindings.findChildViewById(rootView, id);
      if (eventDescLL == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.eventDescTV;
      WebView eventDescTV = ViewBindings.findChildViewById(rootView, id);
      if (eventDescTV == null) {
        break missingId;
      }

      id = R.id.eventNameHSV;
      HorizontalScrollView eventNameHSV = ViewBindings.findChildViewById(rootView, id);
      if (eventNameHSV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.eventNameTV;
      TextView eventNameTV = ViewBindings.findChildViewById(rootView, id);
      if (eventNameTV == null) {
        break missingId;
      }

      id = R.id.eventScrollSSV;
      NestedScrollView eventScrollSSV = ViewBindings.findChildViewById(rootView, id);
      if (eventScrollSSV == null) {
        break missingId;
      }

      id = R.id.favoritesIV;
      ImageView favoritesIV = ViewBindings.findChildViewById(rootView, id);
      if (favoritesIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.frameRV;
      RecyclerView frameRV = ViewBindings.findChildViewById(rootView, id);
      if (frameRV == null) {
        break missingId;
      }

      id = R.id.iconEndGL;
      Guideline iconEndGL = ViewBindings.findChildViewById(rootView, id);
      if (iconEndGL == null) {
        break missingId;
      }

      id = R.id.iconStartGL;
      Guideline iconStartGL = ViewBindings.findChildViewById(rootView, id);
      if (iconStartGL == null) {
        break missingId;
      }

      id = R.id.imageCL;
      ConstraintLayout imageCL = ViewBindings.findChildViewById(rootView, id);
      if (imageCL == null) {
        break missingId;
      }

      id = R.id.imageSpace;
      Space imageSpace = ViewBindings.findChildViewById(rootView, id);
      if (imageSpace == null) {
        break missingId;
      }

      id = R.id.itemImageCollapsedIV;
      ImageView itemImageCollapsedIV = ViewBindings.findChildViewById(rootView, id);
      if (itemImageCollapsedIV == null) {
        break missingId;
      }

      id = R.id.itemImageIV;
      ImageView itemImageIV = ViewBindings.findChildViewById(rootView, id);
      if (itemImageIV == null) {
        break missingId;
      }

      id = R.id.newsCL;
      ConstraintLayout newsCL = ViewBindings.findChildViewById(rootView, id);
      if (newsCL == null) {
        break missingId;
      }

      // The root itself is used without a lookup; if the layout's top element is not a
      // CoordinatorLayout, this cast throws ClassCastException before the remaining lookups run.
      CoordinatorLayout rootCL = (CoordinatorLayout) rootView;

      id = ru.megamall.android.R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.shadowVertical;
      View shadowVertical = ViewBindings.findChildViewById(rootView, id);
      if (shadowVertical == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.toolbarCTL;
      CollapsingToolbarLayout toolbarCTL = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCTL == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; rootView is cast again here and passed for both
      // rootView and rootCL.
      return new FragmentNewsCardBinding((CoordinatorLayout) rootView, appBarLayout, eventDateTV,
          eventDescLL, eventDescTV, eventNameHSV, eventNameTV, eventScrollSSV, favoritesIV,
          frameRV, iconEndGL, iconStartGL, imageCL, imageSpace, itemImageCollapsedIV, itemImageIV,
          newsCL, rootCL, shadow, shadowVertical, toolbar, toolbarCTL);
    }
    // For example, if the eventDescLL lookup returned null, id still holds R.id.eventDescLL and
    // getResourceName turns it into its full name in package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends bind with an exception rather than a null return, so no caller ever
    // receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
