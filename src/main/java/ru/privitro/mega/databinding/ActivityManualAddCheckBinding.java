/*
 * Holds direct references to the views of a layout with date, time, sum and three fiscal input
 * fields, a hint, a send button and a toolbar, so callers can reach them without repeated lookups.
 * Either inflate overload builds the view tree and passes it to bind, which finds each child by id
 * and hands them all to the private constructor. bind is the only way to create an instance. Every
 * field is final and non-null once construction succeeds, and getRoot returns the
 * CoordinatorLayout at the top of the tree.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;

import ru.privitro.mega.R;
import ru.privitro.mega.ui.views.AnimatedTextInputLayout;

public final class ActivityManualAddCheckBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AnimatedTextInputLayout dateATIL;

  @NonNull
  public final TextInputEditText dateET;

  @NonNull
  public final NestedScrollView fieldCL;

  @NonNull
  public final AnimatedTextInputLayout fiscalDocumentATIL;

  @NonNull
  public final TextInputEditText fiscalDocumentET;

  @NonNull
  public final AnimatedTextInputLayout fiscalSignATIL;

  @NonNull
  public final TextInputEditText fiscalSignET;

  @NonNull
  public final AnimatedTextInputLayout fiscalStorageATIL;

  @NonNull
  public final TextInputEditText fiscalStorageET;

  @NonNull
  public final TextView hintTV;

  @NonNull
  public final AnimatedTextInputLayout receiptSumATIL;

  @NonNull
  public final TextInputEditText receiptSumET;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final AnimatedTextInputLayout timeATIL;

  @NonNull
  public final TextInputEditText timeET;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitleTV;

  /**
   * Private so instances come only from bind, which has already checked every argument for null;
   * the constructor only stores them.
   */
  private ActivityManualAddCheckBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull AnimatedTextInputLayout dateATIL,
      @NonNull TextInputEditText dateET, @NonNull NestedScrollView fieldCL,
      @NonNull AnimatedTextInputLayout fiscalDocumentATIL,
      @NonNull TextInputEditText fiscalDocumentET,
      @NonNull AnimatedTextInputLayout fiscalSignATIL, @NonNull TextInputEditText fiscalSignET,
      @NonNull AnimatedTextInputLayout fiscalStorageATIL,
      @NonNull TextInputEditText fiscalStorageET, @NonNull TextView hintTV,
      @NonNull AnimatedTextInputLayout receiptSumATIL,
      @NonNull TextInputEditText receiptSumET, @NonNull Button sendButton,
      @NonNull AnimatedTextInputLayout timeATIL, @NonNull TextInputEditText timeET,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitleTV) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.dateATIL = dateATIL;
    this.dateET = dateET;
    this.fieldCL = fieldCL;
    this.fiscalDocumentATIL = fiscalDocumentATIL;
    this.fiscalDocumentET = fiscalDocumentET;
    this.fiscalSignATIL = fiscalSignATIL;
    this.fiscalSignET = fiscalSignET;
    this.fiscalStorageATIL = fiscalStorageATIL;
    this.fiscalStorageET = fiscalStorageET;
    this.hintTV = hintTV;
    this.receiptSumATIL = receiptSumATIL;
    this.receiptSumET = receiptSumET;
    this.sendButton = sendButton;
    this.timeATIL = timeATIL;
    this.timeET = timeET;
    this.toolbar = toolbar;
    this.toolbarTitleTV = toolbarTitleTV;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManualAddCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root view gets no layout parameters from a container and is
    // returned detached, for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManualAddCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that a given parent only supplies layout parameters. Attaching is
    // done explicitly below so that bind receives the layout's own root rather than the parent,
    // which the inflater would return if it attached the view itself.
    View root = inflater.inflate(R.layout.activity_manual_add_check, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManualAddCheckBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was not found.
    int id;
    // Each lookup breaks out of this labeled block on the first null, skipping the constructor and
    // falling through to the throw. Lookups run in field order, so if both dateET and timeET are
    // absent, the message names dateET's id.
    missingId: {
      id = R.id.appBar;
      // findChildViewById searches only the descendants of rootView. If rootView is not a
      // ViewGroup, every lookup returns null and bind fails on the first id, appBar.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.dateATIL;
      AnimatedTextInputLayout dateATIL = ViewBindings.findChildViewById(rootView, id);
      if (dateATIL == null) {
        break missingId;
      }

      id = R.id.dateET;
      TextInputEditText dateET = ViewBindings.findChildViewById(rootView, id);
      if (dateET == null) {
        break missingId;
      }

      id = R.id.fieldCL;
      NestedScrollView fieldCL = ViewBindings.findChildViewById(rootView, id);
      if (fieldCL == null) {
        break missingId;
      }

      id = R.id.fiscalDocumentATIL;
      AnimatedTextInputLayout fiscalDocumentATIL = ViewBindings.findChildViewById(rootView, id);
      if (fiscalDocumentATIL == null) {
        break missingId;
      }

      id = R.id.fiscalDocumentET;
      TextInputEditText fiscalDocumentET = ViewBindings.findChildViewById(rootView, id);
      if (fiscalDocumentET == null) {
        break missingId;
      }

      id = R.id.fiscalSignATIL;
      AnimatedTextInputLayout fiscalSignATIL = ViewBindings.findChildViewById(rootView, id);
      if (fiscalSignATIL == null) {
        break missingId;
      }

      id = R.id.fiscalSignET;
      TextInputEditText fiscalSignET = ViewBindings.findChildViewById(rootView, id);
      if (fiscalSignET == null) {
        break missingId;
      }

      id = R.id.fiscalStorageATIL;
      AnimatedTextInputLayout fiscalStorageATIL = ViewBindings.findChildViewById(rootView, id);
      if (fiscalStorageATIL == null) {
        break missingId;
      }

      id = R.id.fiscalStorageET;
      TextInputEditText fiscalStorageET = ViewBindings.findChildViewById(rootView, id);
      if (fiscalStorageET == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.hintTV;
      TextView hintTV = ViewBindings.findChildViewById(rootView, id);
      if (hintTV == null) {
        break missingId;
      }

      id = R.id.receiptSumATIL;
      AnimatedTextInputLayout receiptSumATIL = ViewBindings.findChildViewById(rootView, id);
      if (receiptSumATIL == null) {
        break missingId;
      }

      id = R.id.receiptSumET;
      TextInputEditText receiptSumET = ViewBindings.findChildViewById(rootView, id);
      if (receiptSumET == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.sendButton;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.timeATIL;
      AnimatedTextInputLayout timeATIL = ViewBindings.findChildViewById(rootView, id);
      if (timeATIL == null) {
        break missingId;
      }

      id = R.id.timeET;
      TextInputEditText timeET = ViewBindings.findChildViewById(rootView, id);
      if (timeET == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitleTV;
      TextView toolbarTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTV == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's root is not a CoordinatorLayout, even
      // though every child was found.
      return new ActivityManualAddCheckBinding((CoordinatorLayout) rootView, appBar, dateATIL,
          dateET, fieldCL, fiscalDocumentATIL, fiscalDocumentET, fiscalSignATIL, fiscalSignET,
          fiscalStorageATIL, fiscalStorageET, hintTV, receiptSumATIL, receiptSumET, sendButton,
          timeATIL, timeET, toolbar, toolbarTitleTV);
    }
    // getResourceName gives the full name in package:type/entry form, so the message shows a
    // readable id instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException, so callers see one exception
    // type for any incomplete layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
