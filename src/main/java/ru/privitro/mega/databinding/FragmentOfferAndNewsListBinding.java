/*
 * Holds typed references to the views of the offer-and-news list layout, whose root is a
 * CoordinatorLayout. Both inflate overloads end in bind. bind looks up each required child by id
 * in a fixed order and then either builds the binding through the private constructor or throws,
 * naming the first id it could not find. The object only stores references; callers read the
 * public final fields and getRoot() to reach the views.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ru.privitro.mega.R;

// CHECKSTYLE:OFF
public final class FragmentOfferAndNewsListBinding implements ViewBinding {
  /**
   * The view that bind was given, cast to CoordinatorLayout. It is not one of the child lookups,
   * so its own id is never checked.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout dialogFL;

  @NonNull
  public final TextView filterCountTV;

  @NonNull
  public final ImageView filterIconIV;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageViewCollapsing;

  @NonNull
  public final TextView nothingToShowTV;

  @NonNull
  public final RecyclerView offersAndNewsRV;

  @NonNull
  public final LottieAnimationView progressLAV;

  @NonNull
  public final View shadow;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A second Toolbar held next to toolbar; both are required, and bind fails if either is absent.
   */
  @NonNull
  public final Toolbar toolbarCollapsed;

  /**
   * Private, so instances come only from bind, which has already checked every child for null; the
   * constructor itself does no checks.
   */
  private FragmentOfferAndNewsListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout dialogFL, @NonNull TextView filterCountTV,
      @NonNull ImageView filterIconIV, @NonNull FrameLayout frame, @NonNull Guideline guideline,
      @NonNull ImageView imageViewCollapsing, @NonNull TextView nothingToShowTV,
      @NonNull RecyclerView offersAndNewsRV, @NonNull LottieAnimationView progressLAV,
      @NonNull View shadow, @NonNull Toolbar toolbar, @NonNull Toolbar toolbarCollapsed) {
    this.rootView = rootView;
    this.dialogFL = dialogFL;
    this.filterCountTV = filterCountTV;
    this.filterIconIV = filterIconIV;
    this.frame = frame;
    this.guideline = guideline;
    this.imageViewCollapsing = imageViewCollapsing;
    this.nothingToShowTV = nothingToShowTV;
    this.offersAndNewsRV = offersAndNewsRV;
    this.progressLAV = progressLAV;
    this.shadow = shadow;
    this.toolbar = toolbar;
    this.toolbarCollapsed = toolbarCollapsed;
  }

  /**
   * Returns the CoordinatorLayout type rather than a plain View, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout parameters from a container and is
   * attached nowhere.
   */
  @NonNull
  public static FragmentOfferAndNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfferAndNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root, which bind needs. Passing
    // true would return the parent instead. The parent, when given, still supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_offer_and_news_list, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfferAndNewsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup. When a lookup returns null and control breaks out
    // of this labeled block, id still holds the missing view's id. For example, if filterCountTV
    // is absent, id is left at its value and frame is never looked up.
    missingId: {
      id = ru.megamall.android.R.id.dialogFL;
      FrameLayout dialogFL = ViewBindings.findChildViewById(rootView, id);
      if (dialogFL == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.filterCountTV;
      TextView filterCountTV = ViewBindings.findChildViewById(rootView, id);
      if (filterCountTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.filterIconIV;
      ImageView filterIconIV = ViewBindings.findChildViewById(rootView, id);
      if (filterIconIV == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageViewCollapsing;
      ImageView imageViewCollapsing = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCollapsing == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.nothingToShowTV;
      TextView nothingToShowTV = ViewBindings.findChildViewById(rootView, id);
      if (nothingToShowTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.offersAndNewsRV;
      RecyclerView offersAndNewsRV = ViewBindings.findChildViewById(rootView, id);
      if (offersAndNewsRV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.progressLAV;
      LottieAnimationView progressLAV = ViewBindings.findChildViewById(rootView, id);
      if (progressLAV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.toolbar_collapsed;
      Toolbar toolbarCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCollapsed == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a CoordinatorLayout.
      return new FragmentOfferAndNewsListBinding((CoordinatorLayout) rootView, dialogFL,
          filterCountTV, filterIconIV, frame, guideline, imageViewCollapsing, nothingToShowTV,
          offersAndNewsRV, progressLAV, shadow, toolbar, toolbarCollapsed);
    }
    // getResourceName turns the numeric id into its full resource name for the message; an id
    // unknown to these resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
// CHECKSTYLE:ON
