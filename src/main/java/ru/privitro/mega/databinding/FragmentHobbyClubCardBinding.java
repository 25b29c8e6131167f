/*
 * Wraps the inflated fragment_hobby_club_card layout in a typed holder. inflate builds the view
 * tree and passes it to bind, which finds eleven required children, among them a toolbar, a
 * NestedScrollView, text and image views, a join button, a nested ConstraintLayout and a
 * RecyclerView, and passes them with the root to the private constructor. bind throws on the first
 * child it cannot find, so every public field of a returned binding is non-null. The root must be
 * a ConstraintLayout because bind casts it.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class FragmentHobbyClubCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final NestedScrollView contentNSV;

  @NonNull
  public final TextView descriptionTV;

  @NonNull
  public final ConstraintLayout greyContentCL;

  @NonNull
  public final Button hobbyClubJoinBTN;

  @NonNull
  public final ImageView imageIV;

  @NonNull
  public final TextView mallNameTV;

  @NonNull
  public final RecyclerView meetUpRV;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final ImageView pinIV;

  @NonNull
  public final Toolbar toolbar;

  private FragmentHobbyClubCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space bottomSpace, @NonNull NestedScrollView contentNSV,
      @NonNull TextView descriptionTV, @NonNull ConstraintLayout greyContentCL,
      @NonNull Button hobbyClubJoinBTN, @NonNull ImageView imageIV, @NonNull TextView mallNameTV,
      @NonNull RecyclerView meetUpRV, @NonNull TextView nameTV, @NonNull ImageView pinIV,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.contentNSV = contentNSV;
    this.descriptionTV = descriptionTV;
    this.greyContentCL = greyContentCL;
    this.hobbyClubJoinBTN = hobbyClubJoinBTN;
    this.imageIV = imageIV;
    this.mallNameTV = mallNameTV;
    this.meetUpRV = meetUpRV;
    this.nameTV = nameTV;
    this.pinIV = pinIV;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHobbyClubCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the returned root is detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHobbyClubCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachment is a separate addView call, so attachToParent true
    // needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.fragment_hobby_club_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHobbyClubCardBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the id before searching, so a break out of this labeled block leaves id
    // naming the first child not found. The checks run from bottomSpace to toolbar, and one miss
    // ends the search, so only the earliest missing view is reported.
    missingId: {
      // bottomSpace and greyContentCL use ids from the imported R, while the other nine children
      // use ids from ru.megamall.android.R.
      id = R.id.bottomSpace;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.contentNSV;
      NestedScrollView contentNSV = ViewBindings.findChildViewById(rootView, id);
      if (contentNSV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.descriptionTV;
      TextView descriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTV == null) {
        break missingId;
      }

      id = R.id.greyContentCL;
      // greyContentCL is a ConstraintLayout found below the root, separate from the root
      // ConstraintLayout held in rootView.
      ConstraintLayout greyContentCL = ViewBindings.findChildViewById(rootView, id);
      if (greyContentCL == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.hobbyClubJoinBTN;
      Button hobbyClubJoinBTN = ViewBindings.findChildViewById(rootView, id);
      if (hobbyClubJoinBTN == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.imageIV;
      ImageView imageIV = ViewBindings.findChildViewById(rootView, id);
      if (imageIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.mallNameTV;
      TextView mallNameTV = ViewBindings.findChildViewById(rootView, id);
      if (mallNameTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.meetUpRV;
      RecyclerView meetUpRV = ViewBindings.findChildViewById(rootView, id);
      if (meetUpRV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.nameTV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.pinIV;
      ImageView pinIV = ViewBindings.findChildViewById(rootView, id);
      if (pinIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeeded, so the constructor receives no null
      // views.
      return new FragmentHobbyClubCardBinding((ConstraintLayout) rootView, bottomSpace, contentNSV,
          descriptionTV, greyContentCL, hobbyClubJoinBTN, imageIV, mallNameTV, meetUpRV, nameTV,
          pinIV, toolbar);
    }
    // getResourceName converts the numeric id into its resource name, so the exception message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
