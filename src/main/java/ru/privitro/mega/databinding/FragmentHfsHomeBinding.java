/*
 * Binds the fragment_hfs_home layout to typed final fields, so callers reach its views without
 * doing their own lookups. Callers either use one of the two inflate overloads, which both end in
 * bind, or pass an already inflated root straight to bind. bind looks up fourteen child views by
 * id in a fixed order and builds the object only if it finds every one of them. Otherwise it
 * throws a NullPointerException naming the first id it could not find. The object only holds
 * references, and none of them change after construction.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

/**
 * Implements ViewBinding so that generic code can get the root through getRoot. Every public field
 * is final and is set once, in the private constructor.
 */
public final class FragmentHfsHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to ConstraintLayout, so a root of any
   * other class fails with ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView archivePurchasesTV;

  @NonNull
  public final ImageView backgroundIV;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final LinearLayout dropLL;

  @NonNull
  public final TextView dropPointsTV;

  /**
   * A Guideline only helps position other children, but bind still requires it, like any other
   * view, and throws if it is absent.
   */
  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final TextView hintTv;

  @NonNull
  public final ImageView infoIV;

  @NonNull
  public final TextView labelTv;

  @NonNull
  public final ImageView phoneIV;

  @NonNull
  public final AppCompatButton scanBT;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View view2;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentHfsHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView archivePurchasesTV, @NonNull ImageView backgroundIV,
      @NonNull TextView descriptionTv, @NonNull LinearLayout dropLL,
      @NonNull TextView dropPointsTV, @NonNull Guideline guidelineCenter, @NonNull TextView hintTv,
      @NonNull ImageView infoIV, @NonNull TextView labelTv, @NonNull ImageView phoneIV,
      @NonNull AppCompatButton scanBT, @NonNull TextView titleTV, @NonNull Toolbar toolbar,
      @NonNull View view2) {
    this.rootView = rootView;
    this.archivePurchasesTV = archivePurchasesTV;
    this.backgroundIV = backgroundIV;
    this.descriptionTv = descriptionTv;
    this.dropLL = dropLL;
    this.dropPointsTV = dropPointsTV;
    this.guidelineCenter = guidelineCenter;
    this.hintTv = hintTv;
    this.infoIV = infoIV;
    this.labelTv = labelTv;
    this.phoneIV = phoneIV;
    this.scanBT = scanBT;
    this.titleTV = titleTV;
    this.toolbar = toolbar;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHfsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params resolved against a parent and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHfsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always left to the step below, so the view is added at most once.
    View root = inflater.inflate(R.layout.fragment_hfs_home, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException, so
    // callers must supply a parent in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHfsHomeBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // A break jumps past the return at the end of this labeled block to the error lines after it.
    // Only a run that finds every view reaches the constructor call.
    missingId: {
      // Lookups run in this order and stop at the first miss. If hintTv were absent, every lookup
      // through guidelineCenter would pass, id would hold hintTv's id, and infoIV onward would
      // never be searched.
      id = ru.megamall.android.R.id.archivePurchasesTV;
      // findChildViewById searches the views under rootView and returns null when none has the id.
      // The assignment to a typed local casts the result, so a view of the wrong class fails here
      // with ClassCastException.
      TextView archivePurchasesTV = ViewBindings.findChildViewById(rootView, id);
      if (archivePurchasesTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.backgroundIV;
      ImageView backgroundIV = ViewBindings.findChildViewById(rootView, id);
      if (backgroundIV == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.dropLL;
      LinearLayout dropLL = ViewBindings.findChildViewById(rootView, id);
      if (dropLL == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.dropPointsTV;
      TextView dropPointsTV = ViewBindings.findChildViewById(rootView, id);
      if (dropPointsTV == null) {
        break missingId;
      }

      id = R.id.guidelineCenter;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.hintTv;
      TextView hintTv = ViewBindings.findChildViewById(rootView, id);
      if (hintTv == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.infoIV;
      ImageView infoIV = ViewBindings.findChildViewById(rootView, id);
      if (infoIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.labelTv;
      TextView labelTv = ViewBindings.findChildViewById(rootView, id);
      if (labelTv == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.phoneIV;
      ImageView phoneIV = ViewBindings.findChildViewById(rootView, id);
      if (phoneIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.scanBT;
      AppCompatButton scanBT = ViewBindings.findChildViewById(rootView, id);
      if (scanBT == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root cast is not checked at compile time, so a root that is not a ConstraintLayout
      // throws ClassCastException instead of the missing-view error.
      return new FragmentHfsHomeBinding((ConstraintLayout) rootView, archivePurchasesTV,
          backgroundIV, descriptionTv, dropLL, dropPointsTV, guidelineCenter, hintTv, infoIV,
          labelTv, phoneIV, scanBT, titleTV, toolbar, view2);
    }
    // getResourceName turns the int id into its full resource name for the message. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
