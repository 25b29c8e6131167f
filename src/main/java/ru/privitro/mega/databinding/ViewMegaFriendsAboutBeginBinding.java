/*
 * Binds a layout with a ConstraintLayout root to typed references for its two texts, a register
 * button and two image views. Both inflate overloads route through bind, which finds each child by
 * id in declaration order and throws NullPointerException naming the first missing one. Only when
 * all five are found does the private constructor store them in final fields, and getRoot returns
 * the same ConstraintLayout that bind was given.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class ViewMegaFriendsAboutBeginBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot gives callers constraint-specific access without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView beginNewUserTV;

  @NonNull
  public final AppCompatButton beginRegisterBTN;

  @NonNull
  public final TextView megaFriendsBeginTitle;

  @NonNull
  public final ImageView mgFriendsBeginIV;

  @NonNull
  public final ImageView mgFriendsShadowBeginIV;

  private ViewMegaFriendsAboutBeginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView beginNewUserTV, @NonNull AppCompatButton beginRegisterBTN,
      @NonNull TextView megaFriendsBeginTitle, @NonNull ImageView mgFriendsBeginIV,
      @NonNull ImageView mgFriendsShadowBeginIV) {
    this.rootView = rootView;
    this.beginNewUserTV = beginNewUserTV;
    this.beginRegisterBTN = beginRegisterBTN;
    this.megaFriendsBeginTitle = megaFriendsBeginTitle;
    this.mgFriendsBeginIV = mgFriendsBeginIV;
    this.mgFriendsShadowBeginIV = mgFriendsShadowBeginIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMegaFriendsAboutBeginBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): there is no parent to size the root against
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMegaFriendsAboutBeginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root rather than the parent, which is what
    // bind must receive.
    View root = inflater.inflate(R.layout.view_mega_friends_about_begin, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a null parent with attachToParent true throws
      // NullPointerException from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMegaFriendsAboutBeginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.beginNewUserTV;
      TextView beginNewUserTV = ViewBindings.findChildViewById(rootView, id);
      if (beginNewUserTV == null) {
        break missingId;
      }

      id = R.id.beginRegisterBTN;
      AppCompatButton beginRegisterBTN = ViewBindings.findChildViewById(rootView, id);
      if (beginRegisterBTN == null) {
        break missingId;
      }

      id = R.id.megaFriendsBeginTitle;
      TextView megaFriendsBeginTitle = ViewBindings.findChildViewById(rootView, id);
      if (megaFriendsBeginTitle == null) {
        break missingId;
      }

      id = R.id.mgFriendsBeginIV;
      ImageView mgFriendsBeginIV = ViewBindings.findChildViewById(rootView, id);
      if (mgFriendsBeginIV == null) {
        break missingId;
      }

      id = R.id.mgFriendsShadowBeginIV;
      ImageView mgFriendsShadowBeginIV = ViewBindings.findChildViewById(rootView, id);
      if (mgFriendsShadowBeginIV == null) {
        break missingId;
      }

      // Throws ClassCastException if every child is found but rootView is not a ConstraintLayout.
      return new ViewMegaFriendsAboutBeginBinding((ConstraintLayout) rootView, beginNewUserTV,
          beginRegisterBTN, megaFriendsBeginTitle, mgFriendsBeginIV, mgFriendsShadowBeginIV);
    }
    // getResourceName returns the package:id/entry form; if the id were unknown to the resources
    // it would throw Resources.NotFoundException before this NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
