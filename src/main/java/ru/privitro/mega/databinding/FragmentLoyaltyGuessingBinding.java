/*
 * Binds the fragment_loyalty_guessing layout, whose root is a ConstraintLayout, to typed fields
 * for two Lottie animation views, a close text, a title, and yes and no buttons. inflate inflates
 * the layout against an optional parent, attaches it only on request, and hands the root to bind.
 * bind checks each child in order and either builds the binding or throws a NullPointerException
 * naming the first id it could not find. The root field and getRoot return the same object.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ru.privitro.mega.R;

public final class FragmentLoyaltyGuessingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView backgroundLAV;

  @NonNull
  public final TextView closeTV;

  @NonNull
  public final Button noBTN;

  /**
   * A LottieAnimationView despite the progressBar name; bind assigns the lookup result to this
   * type, so a view of another class under that id would throw ClassCastException.
   */
  @NonNull
  public final LottieAnimationView progressBar;

  /**
   * The same instance as rootView, obtained by casting in bind rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final Button yesBTN;

  private FragmentLoyaltyGuessingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView backgroundLAV, @NonNull TextView closeTV, @NonNull Button noBTN,
      @NonNull LottieAnimationView progressBar, @NonNull ConstraintLayout root,
      @NonNull TextView titleTV, @NonNull Button yesBTN) {
    this.rootView = rootView;
    this.backgroundLAV = backgroundLAV;
    this.closeTV = closeTV;
    this.noBTN = noBTN;
    this.progressBar = progressBar;
    this.root = root;
    this.titleTV = titleTV;
    this.yesBTN = yesBTN;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoyaltyGuessingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that parent only supplies LayoutParams, then adds the root
   * itself when attachToParent is true; that requires a non-null parent, and a missing child is
   * reported only after the attach.
   */
  @NonNull
  public static FragmentLoyaltyGuessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_loyalty_guessing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoyaltyGuessingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.backgroundLAV;
      LottieAnimationView backgroundLAV = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLAV == null) {
        break missingId;
      }

      // Only backgroundLAV uses ru.privitro.mega.R; this and the remaining ids come from
      // ru.megamall.android.R.
      id = ru.megamall.android.R.id.closeTV;
      TextView closeTV = ViewBindings.findChildViewById(rootView, id);
      if (closeTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.noBTN;
      Button noBTN = ViewBindings.findChildViewById(rootView, id);
      if (noBTN == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root of another type throws ClassCastException
      // here, after backgroundLAV, closeTV, noBTN and progressBar were found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = ru.megamall.android.R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.yesBTN;
      Button yesBTN = ViewBindings.findChildViewById(rootView, id);
      if (yesBTN == null) {
        break missingId;
      }

      // rootView is cast again for the rootView parameter, so the root field and getRoot refer to
      // the same object.
      return new FragmentLoyaltyGuessingBinding((ConstraintLayout) rootView, backgroundLAV, closeTV,
          noBTN, progressBar, root, titleTV, yesBTN);
    }
    // id holds the value assigned just before the failed lookup, so the resolved resource name,
    // from whichever R class supplied it, points at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
