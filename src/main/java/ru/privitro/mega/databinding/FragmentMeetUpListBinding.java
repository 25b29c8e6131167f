/*
 * Holds typed references to the views of the meet-up list layout: a toolbar with its title, a
 * RecyclerView, an empty-state text, a Lottie progress view and filter views, all under a
 * CoordinatorLayout root. Callers get an instance from inflate, which builds the layout and passes
 * its root to bind, or they call bind on a view tree that already exists. bind looks up each
 * required id in a fixed order, and it either returns an object with all twelve references set or
 * throws naming the first id it could not find.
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

public final class FragmentMeetUpListBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, so the ViewBinding contract returns the root typed
   * as CoordinatorLayout.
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
  public final RecyclerView meetUpRV;

  @NonNull
  public final TextView nothingToShowTV;

  @NonNull
  public final LottieAnimationView progressLAV;

  @NonNull
  public final View shadow;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTV;

  /**
   * Private so that instances come only from bind, after every view has been found non-null; it
   * just stores the references.
   */
  private FragmentMeetUpListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout dialogFL, @NonNull TextView filterCountTV,
      @NonNull ImageView filterIconIV, @NonNull FrameLayout frame, @NonNull Guideline guideline,
      @NonNull ImageView imageViewCollapsing, @NonNull RecyclerView meetUpRV,
      @NonNull TextView nothingToShowTV, @NonNull LottieAnimationView progressLAV,
      @NonNull View shadow, @NonNull Toolbar toolbar, @NonNull TextView toolbarTV) {
    this.rootView = rootView;
    this.dialogFL = dialogFL;
    this.filterCountTV = filterCountTV;
    this.filterIconIV = filterIconIV;
    this.frame = frame;
    this.guideline = guideline;
    this.imageViewCollapsing = imageViewCollapsing;
    this.meetUpRV = meetUpRV;
    this.nothingToShowTV = nothingToShowTV;
    this.progressLAV = progressLAV;
    this.shadow = shadow;
    this.toolbar = toolbar;
    this.toolbarTV = toolbarTV;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeetUpListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no parent layout params and is attached
    // nowhere; the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeetUpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can use it to build the root's
    // layout params, while attaching is left to the step below.
    View root = inflater.inflate(R.layout.fragment_meet_up_list, parent, false);
    // With attachToParent true, parent must be non-null because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmentMeetUpListBinding.bind(root);
  }

  @NonNull
  public static FragmentMeetUpListBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found.
    int id;
    // Each step stores the id before its lookup, so a break out of this labelled block leaves id
    // naming exactly the view that was missing. Checks run in field order: if both toolbar and
    // toolbarTV are absent, the error names toolbar.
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

      id = ru.megamall.android.R.id.meetUpRV;
      RecyclerView meetUpRV = ViewBindings.findChildViewById(rootView, id);
      if (meetUpRV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.nothingToShowTV;
      TextView nothingToShowTV = ViewBindings.findChildViewById(rootView, id);
      if (nothingToShowTV == null) {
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

      id = ru.megamall.android.R.id.toolbarTV;
      TextView toolbarTV = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTV == null) {
        break missingId;
      }

      // The cast requires the given root to be a CoordinatorLayout; any other root type fails here
      // even when every child was found.
      return new FragmentMeetUpListBinding((CoordinatorLayout) rootView, dialogFL, filterCountTV,
          filterIconIV, frame, guideline, imageViewCollapsing, meetUpRV, nothingToShowTV,
          progressLAV, shadow, toolbar, toolbarTV);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
