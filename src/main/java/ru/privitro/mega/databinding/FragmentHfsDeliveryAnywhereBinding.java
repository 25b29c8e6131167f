/*
 * Binds the fragment_hfs_delivery_anywhere layout, rooted in a ConstraintLayout, to fields for its
 * texts, icon, button and toolbar. The inflate methods produce the root view and pass it to bind.
 * bind resolves seven children in order and returns a binding only when all are present; otherwise
 * it throws NullPointerException with the first missing id's name.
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

public final class FragmentHfsDeliveryAnywhereBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView acceptedRequestTV;

  @NonNull
  public final TextView deliveryCancelTV;

  @NonNull
  public final ImageView iconViewIV;

  @NonNull
  public final AppCompatButton okayBtn;

  @NonNull
  public final TextView operatorCallYouTV;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances exist only through bind, after all seven lookups have succeeded.
   */
  private FragmentHfsDeliveryAnywhereBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView acceptedRequestTV, @NonNull TextView deliveryCancelTV,
      @NonNull ImageView iconViewIV, @NonNull AppCompatButton okayBtn,
      @NonNull TextView operatorCallYouTV, @NonNull TextView titleTv, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.acceptedRequestTV = acceptedRequestTV;
    this.deliveryCancelTV = deliveryCancelTV;
    this.iconViewIV = iconViewIV;
    this.okayBtn = okayBtn;
    this.operatorCallYouTV = operatorCallYouTV;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHfsDeliveryAnywhereBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent without attachment; the root's layout_ attributes then have no parent to
    // produce layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHfsDeliveryAnywhereBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root rather than the
    // parent, which bind needs.
    View root = inflater.inflate(R.layout.fragment_hfs_delivery_anywhere, parent, false);
    // A true flag requires a non-null parent; otherwise the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHfsDeliveryAnywhereBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Checks proceed in the listed order and stop at the first null. For example, if iconViewIV is
    // absent, id holds its id at the break, and okayBtn and the later views are left unchecked.
    missingId: {
      id = R.id.acceptedRequestTV;
      TextView acceptedRequestTV = ViewBindings.findChildViewById(rootView, id);
      if (acceptedRequestTV == null) {
        break missingId;
      }

      // The ids here mix two R classes: acceptedRequestTV and operatorCallYouTV use this module's
      // R, and the other five use a different one.
      id = ru.megamall.android.R.id.deliveryCancelTV;
      TextView deliveryCancelTV = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCancelTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.iconViewIV;
      ImageView iconViewIV = ViewBindings.findChildViewById(rootView, id);
      if (iconViewIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.okayBtn;
      AppCompatButton okayBtn = ViewBindings.findChildViewById(rootView, id);
      if (okayBtn == null) {
        break missingId;
      }

      id = R.id.operatorCallYouTV;
      TextView operatorCallYouTV = ViewBindings.findChildViewById(rootView, id);
      if (operatorCallYouTV == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new FragmentHfsDeliveryAnywhereBinding((ConstraintLayout) rootView, acceptedRequestTV,
          deliveryCancelTV, iconViewIV, okayBtn, operatorCallYouTV, titleTv, toolbar);
    }
    // Entered only via a break; the integer id is converted to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
