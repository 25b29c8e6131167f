/*
 * Holds typed references to ten child views of an inflated layout whose root is a RelativeLayout,
 * among them a MapFilterView, a LottieAnimationView and several ImageView controls. Both inflate
 * overloads build the tree and pass its root to bind. bind looks up every child by id in a fixed
 * order and either constructs the binding or throws a NullPointerException naming the first
 * missing id. References are final and set once by the private constructor.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ru.privitro.mega.R;
import ru.privitro.mega.ui.map.MapFilterView;

public final class FragmentMapWebviewBinding implements ViewBinding {
  /**
   * Outermost view, returned by getRoot. bind casts the incoming view to RelativeLayout, so any
   * other root type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MapFilterView filterMFV;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final LinearLayout mapFloorsCV;

  @NonNull
  public final Button mapLoadingBTN;

  /**
   * A LottieAnimationView from the Lottie library; bind only locates it and starts no animation.
   */
  @NonNull
  public final LottieAnimationView mapLoadingLAV;

  @NonNull
  public final ImageView mapMinusIV;

  @NonNull
  public final ImageView mapPlusIV;

  @NonNull
  public final TextView mapStatusTV;

  /**
   * A ConstraintLayout found below the root, distinct from the RelativeLayout held in rootView.
   */
  @NonNull
  public final ConstraintLayout roorRl;

  @NonNull
  public final ImageView userPositionIV;

  /**
   * Only bind calls this, once all ten lookups have returned non-null views.
   */
  private FragmentMapWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull MapFilterView filterMFV, @NonNull FrameLayout frame,
      @NonNull LinearLayout mapFloorsCV, @NonNull Button mapLoadingBTN,
      @NonNull LottieAnimationView mapLoadingLAV, @NonNull ImageView mapMinusIV,
      @NonNull ImageView mapPlusIV, @NonNull TextView mapStatusTV,
      @NonNull ConstraintLayout roorRl, @NonNull ImageView userPositionIV) {
    this.rootView = rootView;
    this.filterMFV = filterMFV;
    this.frame = frame;
    this.mapFloorsCV = mapFloorsCV;
    this.mapLoadingBTN = mapLoadingBTN;
    this.mapLoadingLAV = mapLoadingLAV;
    this.mapMinusIV = mapMinusIV;
    this.mapPlusIV = mapPlusIV;
    this.mapStatusTV = mapStatusTV;
    this.roorRl = roorRl;
    this.userPositionIV = userPositionIV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used by the inflater only for layout params, since attach is false. The root is
   * added to parent separately when attachToParent is true.
   */
  @NonNull
  public static FragmentMapWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_map_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each of the ten ids is searched beneath rootView through ViewBindings.findChildViewById, in
   * the order the fields are declared. The first failure breaks out of the labelled block before
   * the constructor runs.
   */
  @NonNull
  public static FragmentMapWebviewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.filterMFV;
      MapFilterView filterMFV = ViewBindings.findChildViewById(rootView, id);
      if (filterMFV == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.mapFloorsCV;
      LinearLayout mapFloorsCV = ViewBindings.findChildViewById(rootView, id);
      if (mapFloorsCV == null) {
        break missingId;
      }

      id = R.id.mapLoadingBTN;
      Button mapLoadingBTN = ViewBindings.findChildViewById(rootView, id);
      if (mapLoadingBTN == null) {
        break missingId;
      }

      id = R.id.mapLoadingLAV;
      LottieAnimationView mapLoadingLAV = ViewBindings.findChildViewById(rootView, id);
      if (mapLoadingLAV == null) {
        break missingId;
      }

      id = R.id.mapMinusIV;
      ImageView mapMinusIV = ViewBindings.findChildViewById(rootView, id);
      if (mapMinusIV == null) {
        break missingId;
      }

      id = R.id.mapPlusIV;
      ImageView mapPlusIV = ViewBindings.findChildViewById(rootView, id);
      if (mapPlusIV == null) {
        break missingId;
      }

      id = R.id.mapStatusTV;
      TextView mapStatusTV = ViewBindings.findChildViewById(rootView, id);
      if (mapStatusTV == null) {
        break missingId;
      }

      id = R.id.roorRl;
      ConstraintLayout roorRl = ViewBindings.findChildViewById(rootView, id);
      if (roorRl == null) {
        break missingId;
      }

      id = R.id.userPositionIV;
      ImageView userPositionIV = ViewBindings.findChildViewById(rootView, id);
      if (userPositionIV == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds; the root is cast rather than looked up.
      return new FragmentMapWebviewBinding((RelativeLayout) rootView, filterMFV, frame, mapFloorsCV,
          mapLoadingBTN, mapLoadingLAV, mapMinusIV, mapPlusIV, mapStatusTV, roorRl, userPositionIV);
    }
    // Example: if mapLoadingBTN is missing but filterMFV, frame and mapFloorsCV were found, id
    // holds mapLoadingBTN's id and the thrown message names it. The remaining six views are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
