/*
 * Maps the fragment_hfs_root layout's views onto public final fields: a toolbar, six images, three
 * texts, two buttons and two nested ConstraintLayouts. Creation runs from inflate to bind to the
 * private constructor. bind searches fourteen ids in declaration order and throws a
 * NullPointerException naming the first one it cannot find. The root itself is also a
 * ConstraintLayout and is reachable only through getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class FragmentHfsRootBinding implements ViewBinding {
  /**
   * The ConstraintLayout passed to bind; getRoot hands back this same instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIV;

  @NonNull
  public final ImageView connectArrowIV;

  @NonNull
  public final AppCompatButton connectErrorBTN;

  /**
   * Typed as ConstraintLayout; a view of another type under this id would make the assignment in
   * bind fail with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout connectErrorCL;

  @NonNull
  public final TextView connectErrorTV;

  @NonNull
  public final AppCompatButton errorBTN;

  @NonNull
  public final ConstraintLayout errorCL;

  @NonNull
  public final TextView errorTV;

  @NonNull
  public final ImageView icecreamIV;

  @NonNull
  public final ImageView infoIV;

  @NonNull
  public final ImageView phoneIV;

  @NonNull
  public final ImageView sputnikIV;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final Toolbar toolbar;

  private FragmentHfsRootBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowIV,
      @NonNull ImageView connectArrowIV, @NonNull AppCompatButton connectErrorBTN,
      @NonNull ConstraintLayout connectErrorCL, @NonNull TextView connectErrorTV,
      @NonNull AppCompatButton errorBTN, @NonNull ConstraintLayout errorCL,
      @NonNull TextView errorTV, @NonNull ImageView icecreamIV, @NonNull ImageView infoIV,
      @NonNull ImageView phoneIV, @NonNull ImageView sputnikIV, @NonNull TextView titleTV,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.arrowIV = arrowIV;
    this.connectArrowIV = connectArrowIV;
    this.connectErrorBTN = connectErrorBTN;
    this.connectErrorCL = connectErrorCL;
    this.connectErrorTV = connectErrorTV;
    this.errorBTN = errorBTN;
    this.errorCL = errorCL;
    this.errorTV = errorTV;
    this.icecreamIV = icecreamIV;
    this.infoIV = infoIV;
    this.phoneIV = phoneIV;
    this.sputnikIV = sputnikIV;
    this.titleTV = titleTV;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHfsRootBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout attributes from the XML are not applied against a container,
    // and the caller attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHfsRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; parent only supplies layout parameters
    // here.
    View root = inflater.inflate(R.layout.fragment_hfs_root, parent, false);
    if (attachToParent) {
      // parent must be non-null here; the Nullable annotation only holds when attachToParent is
      // false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHfsRootBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it identifies exactly the view that
    // was missing.
    missingId: {
      id = ru.megamall.android.R.id.arrowIV;
      ImageView arrowIV = ViewBindings.findChildViewById(rootView, id);
      if (arrowIV == null) {
        break missingId;
      }

      // connectArrowIV, icecreamIV and sputnikIV are resolved through this package's R, and the
      // rest through ru.megamall.android.R; all of them must match ids in fragment_hfs_root.
      id = R.id.connectArrowIV;
      ImageView connectArrowIV = ViewBindings.findChildViewById(rootView, id);
      if (connectArrowIV == null) {
        break missingId;
      }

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

      id = ru.megamall.android.R.id.errorCL;
      ConstraintLayout errorCL = ViewBindings.findChildViewById(rootView, id);
      if (errorCL == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.errorTV;
      TextView errorTV = ViewBindings.findChildViewById(rootView, id);
      if (errorTV == null) {
        break missingId;
      }

      id = R.id.icecreamIV;
      ImageView icecreamIV = ViewBindings.findChildViewById(rootView, id);
      if (icecreamIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.infoIV;
      ImageView infoIV = ViewBindings.findChildViewById(rootView, id);
      if (infoIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.phoneIV;
      ImageView phoneIV = ViewBindings.findChildViewById(rootView, id);
      if (phoneIV == null) {
        break missingId;
      }

      id = R.id.sputnikIV;
      ImageView sputnikIV = ViewBindings.findChildViewById(rootView, id);
      if (sputnikIV == null) {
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

      // Only reached after all fourteen lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentHfsRootBinding((ConstraintLayout) rootView, arrowIV, connectArrowIV,
          connectErrorBTN, connectErrorCL, connectErrorTV, errorBTN, errorCL, errorTV, icecreamIV,
          infoIV, phoneIV, sputnikIV, titleTV, toolbar);
    }
    // Example: if arrowIV and connectArrowIV exist but connectErrorBTN does not, the exception
    // names connectErrorBTN's resource and the later ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
