/*
 * Wraps the item_select_mall_error layout, a ConstraintLayout root holding two error panels, each
 * with its own text and button, plus a someErrorCL container. The inflate methods load the layout
 * and pass it to bind. bind resolves six children by id in a fixed order and throws on the first
 * one missing, naming its resource. errorCL is not a separate child: it is the root itself, cast
 * to ConstraintLayout.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class ItemSelectMallErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton connectErrorBTN;

  @NonNull
  public final ConstraintLayout connectErrorCL;

  @NonNull
  public final TextView connectErrorTV;

  @NonNull
  public final AppCompatButton errorBTN;

  /**
   * Same object as rootView, since bind assigns it from a cast of the root.
   */
  @NonNull
  public final ConstraintLayout errorCL;

  @NonNull
  public final TextView errorTV;

  @NonNull
  public final ConstraintLayout someErrorCL;

  /**
   * Private, so every instance comes from bind with all seven views already resolved.
   */
  private ItemSelectMallErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton connectErrorBTN, @NonNull ConstraintLayout connectErrorCL,
      @NonNull TextView connectErrorTV, @NonNull AppCompatButton errorBTN,
      @NonNull ConstraintLayout errorCL, @NonNull TextView errorTV,
      @NonNull ConstraintLayout someErrorCL) {
    this.rootView = rootView;
    this.connectErrorBTN = connectErrorBTN;
    this.connectErrorCL = connectErrorCL;
    this.connectErrorTV = connectErrorTV;
    this.errorBTN = errorBTN;
    this.errorCL = errorCL;
    this.errorTV = errorTV;
    this.someErrorCL = someErrorCL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectMallErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, leaving the caller to add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectMallErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so bind always receives the layout root
    // and not the parent.
    View root = inflater.inflate(R.layout.item_select_mall_error, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectMallErrorBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in field order, so only the first missing id is reported. If both
    // connectErrorBTN and errorTV are absent, only connectErrorBTN is named.
    missingId: {
      id = ru.megamall.android.R.id.connectErrorBTN;
      AppCompatButton connectErrorBTN = ViewBindings.findChildViewById(rootView, id);
      if (connectErrorBTN == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.connectErrorCL;
      ConstraintLayout connectErrorCL = ViewBindings.findChildViewById(rootView, id);
      if (connectErrorCL == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.connectErrorTV;
      TextView connectErrorTV = ViewBindings.findChildViewById(rootView, id);
      if (connectErrorTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.errorBTN;
      AppCompatButton errorBTN = ViewBindings.findChildViewById(rootView, id);
      if (errorBTN == null) {
        break missingId;
      }

      // No lookup is made for errorCL. A non-ConstraintLayout root fails here with
      // ClassCastException before the later lookups run.
      ConstraintLayout errorCL = (ConstraintLayout) rootView;

      id = ru.megamall.android.R.id.errorTV;
      TextView errorTV = ViewBindings.findChildViewById(rootView, id);
      if (errorTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.someErrorCL;
      ConstraintLayout someErrorCL = ViewBindings.findChildViewById(rootView, id);
      if (someErrorCL == null) {
        break missingId;
      }

      return new ItemSelectMallErrorBinding((ConstraintLayout) rootView, connectErrorBTN,
          connectErrorCL, connectErrorTV, errorBTN, errorCL, errorTV, someErrorCL);
    }
    // id is the last one assigned before the break, so it always names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
