/*
 * Binds the fragment_hfs_confirm_phone layout, rooted in a RelativeLayout, to fields for its
 * code-entry views. These are four separate digit TextViews, their containers, an error text, a
 * resend text and an EditText named fakeEt. Each inflate overload inflates the layout without
 * attaching it and passes the root to bind. bind resolves twelve children in a fixed order. The
 * first null result stops the process and becomes a NullPointerException carrying that view's
 * resource name.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class FragmentHfsConfirmPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout codeContainerLayoutNew;

  @NonNull
  public final TextView digit1;

  @NonNull
  public final TextView digit2;

  @NonNull
  public final TextView digit3;

  @NonNull
  public final TextView digit4;

  @NonNull
  public final LinearLayout digitsContainerLl;

  @NonNull
  public final TextView errorTv;

  /**
   * Typed as EditText, while the four digit views are TextViews, so only this field exposes
   * editable text.
   */
  @NonNull
  public final EditText fakeEt;

  @NonNull
  public final TextView resendTv;

  @NonNull
  public final TextView textLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; bind is the single caller and passes only views it has confirmed to be non-null.
   */
  private FragmentHfsConfirmPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout codeContainerLayoutNew, @NonNull TextView digit1,
      @NonNull TextView digit2, @NonNull TextView digit3, @NonNull TextView digit4,
      @NonNull LinearLayout digitsContainerLl, @NonNull TextView errorTv,
      @NonNull EditText fakeEt, @NonNull TextView resendTv, @NonNull TextView textLayout,
      @NonNull TextView titleTv, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.codeContainerLayoutNew = codeContainerLayoutNew;
    this.digit1 = digit1;
    this.digit2 = digit2;
    this.digit3 = digit3;
    this.digit4 = digit4;
    this.digitsContainerLl = digitsContainerLl;
    this.errorTv = errorTv;
    this.fakeEt = fakeEt;
    this.resendTv = resendTv;
    this.textLayout = textLayout;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHfsConfirmPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHfsConfirmPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout root itself, which is what bind expects;
    // the optional attach happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_hfs_confirm_phone, parent, false);
    // If attachToParent is true, parent must not be null, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHfsConfirmPhoneBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Lookups stop at the first miss. For example, if digit_1 and digit_2 exist but digit_3 does
    // not, id is R.id.digit_3 at the break, and digit_4 and the remaining views are not examined.
    missingId: {
      id = R.id.code_container_layout_new;
      LinearLayout codeContainerLayoutNew = ViewBindings.findChildViewById(rootView, id);
      if (codeContainerLayoutNew == null) {
        break missingId;
      }

      // The digits are four independent lookups in the order 1 to 4; each one must succeed on its
      // own for the binding to be built.
      id = R.id.digit_1;
      TextView digit1 = ViewBindings.findChildViewById(rootView, id);
      if (digit1 == null) {
        break missingId;
      }

      id = R.id.digit_2;
      TextView digit2 = ViewBindings.findChildViewById(rootView, id);
      if (digit2 == null) {
        break missingId;
      }

      id = R.id.digit_3;
      TextView digit3 = ViewBindings.findChildViewById(rootView, id);
      if (digit3 == null) {
        break missingId;
      }

      id = R.id.digit_4;
      TextView digit4 = ViewBindings.findChildViewById(rootView, id);
      if (digit4 == null) {
        break missingId;
      }

      id = R.id.digits_container_ll;
      LinearLayout digitsContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (digitsContainerLl == null) {
        break missingId;
      }

      id = R.id.error_tv;
      TextView errorTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.fake_et;
      EditText fakeEt = ViewBindings.findChildViewById(rootView, id);
      if (fakeEt == null) {
        break missingId;
      }

      id = R.id.resend_tv;
      TextView resendTv = ViewBindings.findChildViewById(rootView, id);
      if (resendTv == null) {
        break missingId;
      }

      id = R.id.text_layout;
      TextView textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      // title_tv and toolbar resolve through a different R class than the preceding lookups.
      id = ru.megamall.android.R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another type fails with ClassCastException
      // rather than the missing-view message.
      return new FragmentHfsConfirmPhoneBinding((RelativeLayout) rootView, codeContainerLayoutNew,
          digit1, digit2, digit3, digit4, digitsContainerLl, errorTv, fakeEt, resendTv, textLayout,
          titleTv, toolbar);
    }
    // Only reachable by a break; getResourceName renders the failing id as its package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
