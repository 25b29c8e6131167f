/*
 * Binds the view_home_loyalty_login layout, a ConstraintLayout root holding helloLabelTV,
 * megafriendsLabelTV and a login button, to typed non-null fields. Both inflate methods end in
 * bind. bind finds the three children by id in order and throws a NullPointerException naming the
 * first one that is missing; the root is cast, not looked up.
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

public final class ViewHomeLoyaltyLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView helloLabelTV;

  /**
   * Refers to the root itself, the same object that getRoot returns, rather than to a child view.
   */
  @NonNull
  public final ConstraintLayout homeLoyaltyBlockCL;

  @NonNull
  public final AppCompatButton loyaltyLoginBTN;

  @NonNull
  public final TextView megafriendsLabelTV;

  private ViewHomeLoyaltyLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView helloLabelTV, @NonNull ConstraintLayout homeLoyaltyBlockCL,
      @NonNull AppCompatButton loyaltyLoginBTN, @NonNull TextView megafriendsLabelTV) {
    this.rootView = rootView;
    this.helloLabelTV = helloLabelTV;
    this.homeLoyaltyBlockCL = homeLoyaltyBlockCL;
    this.loyaltyLoginBTN = loyaltyLoginBTN;
    this.megafriendsLabelTV = megafriendsLabelTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeLoyaltyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeLoyaltyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the explicit addView below, not by inflate, so bind always receives the
    // layout root; a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.view_home_loyalty_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeLoyaltyLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.helloLabelTV;
      TextView helloLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (helloLabelTV == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root of another class throws ClassCastException once
      // the first lookup has passed.
      ConstraintLayout homeLoyaltyBlockCL = (ConstraintLayout) rootView;

      id = R.id.loyaltyLoginBTN;
      AppCompatButton loyaltyLoginBTN = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyLoginBTN == null) {
        break missingId;
      }

      id = R.id.megafriendsLabelTV;
      TextView megafriendsLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (megafriendsLabelTV == null) {
        break missingId;
      }

      return new ViewHomeLoyaltyLoginBinding((ConstraintLayout) rootView, helloLabelTV,
          homeLoyaltyBlockCL, loyaltyLoginBTN, megafriendsLabelTV);
    }
    // Only a break reaches this point, and id then holds the lookup that failed, whose resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
