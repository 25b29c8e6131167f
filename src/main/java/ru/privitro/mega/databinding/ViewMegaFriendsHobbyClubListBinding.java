/*
 * Inflates or wraps the view_mega_friends_hobby_club_list layout and holds its ConstraintLayout
 * root, a title TextView and an AppCompatButton as final fields. Both inflate overloads end in
 * bind, which looks up each child by id beneath the root. An instance is built only after every
 * lookup succeeds, so none of its fields is ever null.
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

public final class ViewMegaFriendsHobbyClubListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView megaFriendsClubListTitleTV;

  @NonNull
  public final AppCompatButton showAllClubsBTN;

  private ViewMegaFriendsHobbyClubListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView megaFriendsClubListTitleTV, @NonNull AppCompatButton showAllClubsBTN) {
    this.rootView = rootView;
    this.megaFriendsClubListTitleTV = megaFriendsClubListTitleTV;
    this.showAllClubsBTN = showAllClubsBTN;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMegaFriendsHobbyClubListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is left detached; the
    // caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMegaFriendsHobbyClubListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding it, so the add happens once, below, and only on request.
    View root = inflater.inflate(R.layout.view_mega_friends_hobby_club_list, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMegaFriendsHobbyClubListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.megaFriendsClubListTitleTV;
      TextView megaFriendsClubListTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (megaFriendsClubListTitleTV == null) {
        break missingId;
      }

      id = R.id.showAllClubsBTN;
      AppCompatButton showAllClubsBTN = ViewBindings.findChildViewById(rootView, id);
      if (showAllClubsBTN == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a
      // ConstraintLayout.
      return new ViewMegaFriendsHobbyClubListBinding((ConstraintLayout) rootView,
          megaFriendsClubListTitleTV, showAllClubsBTN);
    }
    // id still holds the last id tried, so the message names the first absent view; with the title
    // present and the button absent it ends in id/showAllClubsBTN.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
