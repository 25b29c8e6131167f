/*
 * Holds typed references to the views of the fragment_number layout, a ConstraintLayout root
 * containing a NestedScrollView, image and text views, an AppCompatButton and a toolbar. The
 * inflate overloads build the tree and pass its root to bind, which looks up eight children by id
 * and reuses the root itself for the root field, throwing on the first child that is missing; the
 * private constructor only stores the results.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class FragmentNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView barcodeIV;

  @NonNull
  public final TextView barcodeTextTV;

  @NonNull
  public final AppCompatButton copyCodeACBtn;

  @NonNull
  public final ConstraintLayout copyCodeContainer;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView qrTitleTV;

  /**
   * Not looked up: bind sets it to the cast rootView, so it and getRoot() return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final NestedScrollView rootSV;

  @NonNull
  public final Toolbar toolbar;

  private FragmentNumberBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView barcodeIV,
      @NonNull TextView barcodeTextTV, @NonNull AppCompatButton copyCodeACBtn,
      @NonNull ConstraintLayout copyCodeContainer, @NonNull ImageView imageView3,
      @NonNull TextView qrTitleTV, @NonNull ConstraintLayout root, @NonNull NestedScrollView rootSV,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.barcodeIV = barcodeIV;
    this.barcodeTextTV = barcodeTextTV;
    this.copyCodeACBtn = copyCodeACBtn;
    this.copyCodeContainer = copyCodeContainer;
    this.imageView3 = imageView3;
    this.qrTitleTV = qrTitleTV;
    this.root = root;
    this.rootSV = rootSV;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are dropped and attaching getRoot() is
    // left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root bind needs; a true
    // attachToParent requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNumberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before every lookup makes it name the first missing view when a break leaves this
    // block; later lookups then never run.
    missingId: {
      id = ru.megamall.android.R.id.barcodeIV;
      ImageView barcodeIV = ViewBindings.findChildViewById(rootView, id);
      if (barcodeIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.barcodeTextTV;
      TextView barcodeTextTV = ViewBindings.findChildViewById(rootView, id);
      if (barcodeTextTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.copyCodeACBtn;
      AppCompatButton copyCodeACBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyCodeACBtn == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.copyCodeContainer;
      ConstraintLayout copyCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (copyCodeContainer == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.qrTitleTV;
      TextView qrTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (qrTitleTV == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and the cast throws ClassCastException before the
      // rootSV and toolbar lookups if the top element is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = ru.megamall.android.R.id.rootSV;
      NestedScrollView rootSV = ViewBindings.findChildViewById(rootView, id);
      if (rootSV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; rootView is cast once more and passed as both
      // rootView and root.
      return new FragmentNumberBinding((ConstraintLayout) rootView, barcodeIV, barcodeTextTV,
          copyCodeACBtn, copyCodeContainer, imageView3, qrTitleTV, root, rootSV, toolbar);
    }
    // For example, if copyCodeACBtn is missing, id holds that identifier when the block is left
    // and the message ends with a name such as package:id/copyCodeACBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
