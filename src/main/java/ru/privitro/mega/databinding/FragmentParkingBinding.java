/*
 * Holds typed references to the views of the parking layout, whose root is a NestedScrollView. The
 * inflate overloads inflate that layout and pass its root to bind. bind resolves sixteen required
 * children by id in a fixed sequence and throws, with the resource name of the first absent id, as
 * soon as one is missing. After all succeed it builds the binding through the private constructor.
 * The root appears twice: as the private rootView behind getRoot() and as the public root field,
 * both the same object.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ru.privitro.mega.R;

// CHECKSTYLE:OFF
public final class FragmentParkingBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to NestedScrollView; getRoot() returns it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout addPhotoCV;

  @NonNull
  public final Button choosePhotoBtn;

  @NonNull
  public final ConstraintLayout editCV;

  @NonNull
  public final ImageView editPhotoIV;

  @NonNull
  public final ImageView navigationBackIV;

  @NonNull
  public final EditText numberMET;

  @NonNull
  public final TextView numberRequiredFieldTV;

  @NonNull
  public final TextView parkingHintTV;

  @NonNull
  public final TextView parkingTitleTV;

  @NonNull
  public final ConstraintLayout photoCV;

  @NonNull
  public final ImageView photoIV;

  @NonNull
  public final LottieAnimationView photoLoadingLAV;

  @NonNull
  public final EditText placeMET;

  @NonNull
  public final TextView placeTV;

  @NonNull
  public final TextView resetTV;

  /**
   * The same object as rootView, exposed as a public field as well as through getRoot().
   */
  @NonNull
  public final NestedScrollView root;

  @NonNull
  public final Button submitBtn;

  /**
   * Private, so instances come only from bind. The root and rootView arguments are the same view
   * there.
   */
  private FragmentParkingBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout addPhotoCV, @NonNull Button choosePhotoBtn,
      @NonNull ConstraintLayout editCV, @NonNull ImageView editPhotoIV,
      @NonNull ImageView navigationBackIV, @NonNull EditText numberMET,
      @NonNull TextView numberRequiredFieldTV, @NonNull TextView parkingHintTV,
      @NonNull TextView parkingTitleTV, @NonNull ConstraintLayout photoCV,
      @NonNull ImageView photoIV, @NonNull LottieAnimationView photoLoadingLAV,
      @NonNull EditText placeMET, @NonNull TextView placeTV, @NonNull TextView resetTV,
      @NonNull NestedScrollView root, @NonNull Button submitBtn) {
    this.rootView = rootView;
    this.addPhotoCV = addPhotoCV;
    this.choosePhotoBtn = choosePhotoBtn;
    this.editCV = editCV;
    this.editPhotoIV = editPhotoIV;
    this.navigationBackIV = navigationBackIV;
    this.numberMET = numberMET;
    this.numberRequiredFieldTV = numberRequiredFieldTV;
    this.parkingHintTV = parkingHintTV;
    this.parkingTitleTV = parkingTitleTV;
    this.photoCV = photoCV;
    this.photoIV = photoIV;
    this.photoLoadingLAV = photoLoadingLAV;
    this.placeMET = placeMET;
    this.placeTV = placeTV;
    this.resetTV = resetTV;
    this.root = root;
    this.submitBtn = submitBtn;
  }

  /**
   * Returns NestedScrollView instead of View, so callers can scroll it without casting.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root carries no container layout parameters.
   */
  @NonNull
  public static FragmentParkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself, which bind requires. A
    // parent, when given, still supplies layout parameters, and attaching happens below.
    View root = inflater.inflate(R.layout.fragment_parking, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParkingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so breaking out on a null result leaves id pointing at
    // the absent view. The throw after the block relies on this. For example, if numberMET is
    // missing, the lookups stop there and the message names numberMET's id.
    missingId: {
      id = R.id.addPhotoCV;
      ConstraintLayout addPhotoCV = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoCV == null) {
        break missingId;
      }

      id = R.id.choosePhotoBtn;
      Button choosePhotoBtn = ViewBindings.findChildViewById(rootView, id);
      if (choosePhotoBtn == null) {
        break missingId;
      }

      id = R.id.editCV;
      ConstraintLayout editCV = ViewBindings.findChildViewById(rootView, id);
      if (editCV == null) {
        break missingId;
      }

      id = R.id.editPhotoIV;
      ImageView editPhotoIV = ViewBindings.findChildViewById(rootView, id);
      if (editPhotoIV == null) {
        break missingId;
      }

      id = R.id.navigationBackIV;
      ImageView navigationBackIV = ViewBindings.findChildViewById(rootView, id);
      if (navigationBackIV == null) {
        break missingId;
      }

      // The lookups run in this order, so when several views are missing, only the first in this
      // sequence is reported.
      id = ru.megamall.android.R.id.numberMET;
      EditText numberMET = ViewBindings.findChildViewById(rootView, id);
      if (numberMET == null) {
        break missingId;
      }

      id = R.id.numberRequiredFieldTV;
      TextView numberRequiredFieldTV = ViewBindings.findChildViewById(rootView, id);
      if (numberRequiredFieldTV == null) {
        break missingId;
      }

      id = R.id.parkingHintTV;
      TextView parkingHintTV = ViewBindings.findChildViewById(rootView, id);
      if (parkingHintTV == null) {
        break missingId;
      }

      id = R.id.parkingTitleTV;
      TextView parkingTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (parkingTitleTV == null) {
        break missingId;
      }

      id = R.id.photoCV;
      ConstraintLayout photoCV = ViewBindings.findChildViewById(rootView, id);
      if (photoCV == null) {
        break missingId;
      }

      id = R.id.photoIV;
      ImageView photoIV = ViewBindings.findChildViewById(rootView, id);
      if (photoIV == null) {
        break missingId;
      }

      id = R.id.photoLoadingLAV;
      LottieAnimationView photoLoadingLAV = ViewBindings.findChildViewById(rootView, id);
      if (photoLoadingLAV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.placeMET;
      EditText placeMET = ViewBindings.findChildViewById(rootView, id);
      if (placeMET == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.placeTV;
      TextView placeTV = ViewBindings.findChildViewById(rootView, id);
      if (placeTV == null) {
        break missingId;
      }

      id = R.id.resetTV;
      TextView resetTV = ViewBindings.findChildViewById(rootView, id);
      if (resetTV == null) {
        break missingId;
      }

      // The root is not looked up; rootView itself is cast here. This sits between resetTV and
      // submitBtn, so a root of another type throws ClassCastException only after the first
      // fifteen lookups pass.
      NestedScrollView root = (NestedScrollView) rootView;

      // submitBtn is the last lookup; if it succeeds, all sixteen children are present.
      id = R.id.submitBtn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // rootView is cast a second time for the constructor; it is the same object already held in
      // root.
      return new FragmentParkingBinding((NestedScrollView) rootView, addPhotoCV, choosePhotoBtn,
          editCV, editPhotoIV, navigationBackIV, numberMET, numberRequiredFieldTV, parkingHintTV,
          parkingTitleTV, photoCV, photoIV, photoLoadingLAV, placeMET, placeTV, resetTV, root,
          submitBtn);
    }
    // Turns the failing id into its resource name for the message. An id unknown to these
    // resources makes this throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
// CHECKSTYLE:ON
