/*
 * Inflates or wraps the view_mega_friends_our_place layout and keeps seven of its child views,
 * plus the ConstraintLayout root, in final fields: an image, a Lottie animation, two texts, a
 * CardView, a nested ConstraintLayout and a button. Both inflate overloads pass the inflated root
 * to bind. bind resolves each child by id in a fixed order and stops at the first one it cannot
 * find. The private constructor is reached only from bind, and bind calls it only when all seven
 * lookups succeeded, so every field is non-null once an instance exists.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ru.privitro.mega.R;

public final class ViewMegaFriendsOurPlaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field keeps the capitalised name OurPlaceImageIV, which matches the id it is bound from.
   */
  @NonNull
  public final ImageView OurPlaceImageIV;

  /**
   * A LottieAnimationView, so code that plays or stops this animation works through this field.
   */
  @NonNull
  public final LottieAnimationView animationOurPlaceLAV;

  @NonNull
  public final TextView megaFriendsOurPlaceDescriptionTV;

  @NonNull
  public final TextView megaFriendsOurPlaceTitleTV;

  /**
   * The CardView and the ConstraintLayout below are containers found inside the root; they are
   * separate objects from rootView.
   */
  @NonNull
  public final CardView mgFriendsOurPlaceImageContainerCV;

  @NonNull
  public final ConstraintLayout mgFriendsPointsContainerCL;

  @NonNull
  public final AppCompatButton showOurPlaceBTN;

  private ViewMegaFriendsOurPlaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView OurPlaceImageIV, @NonNull LottieAnimationView animationOurPlaceLAV,
      @NonNull TextView megaFriendsOurPlaceDescriptionTV,
      @NonNull TextView megaFriendsOurPlaceTitleTV,
      @NonNull CardView mgFriendsOurPlaceImageContainerCV,
      @NonNull ConstraintLayout mgFriendsPointsContainerCL, @NonNull AppCompatButton showOurPlaceBTN) {
    this.rootView = rootView;
    this.OurPlaceImageIV = OurPlaceImageIV;
    this.animationOurPlaceLAV = animationOurPlaceLAV;
    this.megaFriendsOurPlaceDescriptionTV = megaFriendsOurPlaceDescriptionTV;
    this.megaFriendsOurPlaceTitleTV = megaFriendsOurPlaceTitleTV;
    this.mgFriendsOurPlaceImageContainerCV = mgFriendsOurPlaceImageContainerCV;
    this.mgFriendsPointsContainerCL = mgFriendsPointsContainerCL;
    this.showOurPlaceBTN = showOurPlaceBTN;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMegaFriendsOurPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMegaFriendsOurPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params suited to
    // parent while leaving the add to the explicit branch below.
    View root = inflater.inflate(R.layout.view_mega_friends_our_place, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; attachToParent true with parent null fails here with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMegaFriendsOurPlaceBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared; if both the image and the button were
      // absent, only the image id would be reported.
      id = R.id.OurPlaceImageIV;
      ImageView OurPlaceImageIV = ViewBindings.findChildViewById(rootView, id);
      if (OurPlaceImageIV == null) {
        break missingId;
      }

      id = R.id.animationOurPlaceLAV;
      LottieAnimationView animationOurPlaceLAV = ViewBindings.findChildViewById(rootView, id);
      if (animationOurPlaceLAV == null) {
        break missingId;
      }

      id = R.id.megaFriendsOurPlaceDescriptionTV;
      TextView megaFriendsOurPlaceDescriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (megaFriendsOurPlaceDescriptionTV == null) {
        break missingId;
      }

      id = R.id.megaFriendsOurPlaceTitleTV;
      TextView megaFriendsOurPlaceTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (megaFriendsOurPlaceTitleTV == null) {
        break missingId;
      }

      id = R.id.mgFriendsOurPlaceImageContainerCV;
      CardView mgFriendsOurPlaceImageContainerCV = ViewBindings.findChildViewById(rootView, id);
      if (mgFriendsOurPlaceImageContainerCV == null) {
        break missingId;
      }

      id = R.id.mgFriendsPointsContainerCL;
      ConstraintLayout mgFriendsPointsContainerCL = ViewBindings.findChildViewById(rootView, id);
      if (mgFriendsPointsContainerCL == null) {
        break missingId;
      }

      id = R.id.showOurPlaceBTN;
      AppCompatButton showOurPlaceBTN = ViewBindings.findChildViewById(rootView, id);
      if (showOurPlaceBTN == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass; a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view error.
      return new ViewMegaFriendsOurPlaceBinding((ConstraintLayout) rootView, OurPlaceImageIV,
          animationOurPlaceLAV, megaFriendsOurPlaceDescriptionTV, megaFriendsOurPlaceTitleTV,
          mgFriendsOurPlaceImageContainerCV, mgFriendsPointsContainerCL, showOurPlaceBTN);
    }
    // getResourceName turns the int id back into its package:id/name form, so the exception names
    // the view, for example one ending in id/showOurPlaceBTN.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
