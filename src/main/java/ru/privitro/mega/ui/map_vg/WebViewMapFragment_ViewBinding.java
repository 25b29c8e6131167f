/*
 * Binds the views of a WebViewMapFragment's layout to the fragment's fields and routes clicks on
 * six of them to fragment methods, using ButterKnife. The constructor looks up each view by id in
 * the given root and casts it to the field's type before storing it on the fragment. For each
 * clickable view it also keeps the raw view in its own field and installs a debouncing listener
 * that calls the matching fragment method. unbind undoes both steps: it nulls every bound field
 * and detaches every listener, and it may run only once per binding.
 */
package ru.privitro.mega.ui.map_vg;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;

import ru.privitro.mega.R;
import ru.privitro.mega.ui.map.MapFilterView;

public class WebViewMapFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private WebViewMapFragment target;

  /**
   * These six view fields keep the clickable views so unbind can still remove their listeners
   * after the fragment's own fields have been cleared.
   */
  private View mapPlusView;

  private View mapMinusView;

  private View userPositionView;

  private View filterView;

  private View closeItemView;

  private View loadingButtonView;

  /**
   * source must contain every listed id. A missing view, or a view of the wrong class, throws with
   * a message naming the field. Fields are bound in order, so a failure partway leaves the earlier
   * fields already set on the fragment.
   */
  public WebViewMapFragment_ViewBinding(final WebViewMapFragment target, View source) {
    this.target = target;

    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frameLayout'", FrameLayout.class);
    target.roorRl = Utils.findRequiredViewAsType(source, R.id.roorRl, "field 'roorRl'", ConstraintLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.mapLoadingLAV, "field 'progressBar'", LottieAnimationView.class);
    // For a clickable view, the lookup and the cast are separate steps. The raw View is kept for
    // listener cleanup, while castView supplies the typed field, and the description names both
    // the field and the method so an error shows which binding failed.
    View view = Utils.findRequiredView(source, R.id.mapPlusIV, "field 'mapPlus' and method 'onMapPlusClicked'");
    target.mapPlus = Utils.castView(view, R.id.mapPlusIV, "field 'mapPlus'", ImageView.class);
    mapPlusView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click is
    // still being handled, so a quick double tap runs onMapPlusClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener calls the captured constructor parameter, not this.target. It would
        // therefore still reach the fragment after unbind cleared the field, which is why unbind
        // removes it.
        target.onMapPlusClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.mapMinusIV, "field 'mapMinus' and method 'onMapMinusClicked'");
    target.mapMinus = Utils.castView(view, R.id.mapMinusIV, "field 'mapMinus'", ImageView.class);
    mapMinusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMapMinusClicked();
      }
    });
    // Views bound with findRequiredViewAsType only become fields; no listener is attached to them.
    target.floorsContainer = Utils.findRequiredViewAsType(source, R.id.mapFloorsCV, "field 'floorsContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.userPositionIV, "field 'userLocationButton' and method 'onUserPositionClicked'");
    target.userLocationButton = Utils.castView(view, R.id.userPositionIV, "field 'userLocationButton'", ImageView.class);
    userPositionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserPositionClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.filterMFV, "field 'mapFilterView' and method 'onFilterClicked'");
    target.mapFilterView = Utils.castView(view, R.id.filterMFV, "field 'mapFilterView'", MapFilterView.class);
    filterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterClicked();
      }
    });
    // None of the point card's views gets a click listener here; only closeItemIV in this group
    // handles clicks.
    target.pointCard = Utils.findRequiredViewAsType(source, R.id.map_point_layout, "field 'pointCard'", ConstraintLayout.class);
    target.hfsSelectionLL = Utils.findRequiredViewAsType(source, R.id.hfsSelectionCV, "field 'hfsSelectionLL'", LinearLayout.class);
    target.hfsSelection = Utils.findRequiredViewAsType(source, R.id.hfsSelectionTV, "field 'hfsSelection'", TextView.class);
    target.pointLogoIV = Utils.findRequiredViewAsType(source, ru.megamall.android.R.id.pointLogoIV, "field 'pointLogoIV'", ImageView.class);
    target.pointTitleTV = Utils.findRequiredViewAsType(source, R.id.pointTitleTV, "field 'pointTitleTV'", TextView.class);
    target.pointDescriptionTV = Utils.findRequiredViewAsType(source, R.id.pointDescriptionTV, "field 'pointDescriptionTV'", TextView.class);
    target.hfsPhotoIV = Utils.findRequiredViewAsType(source, R.id.hfsPhotoIV, "field 'hfsPhotoIV'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.closeItemIV, "field 'closeItemBtnIV' and method 'onCloseDetailScreenClicked'");
    target.closeItemBtnIV = Utils.castView(view, R.id.closeItemIV, "field 'closeItemBtnIV'", ImageView.class);
    closeItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseDetailScreenClicked();
      }
    });
    target.hfsOversizeLL = Utils.findRequiredViewAsType(source, R.id.hfsOversizeCV, "field 'hfsOversizeLL'", ConstraintLayout.class);
    target.hfsOversizeIV = Utils.findRequiredViewAsType(source, R.id.hfsOversizeIV, "field 'hfsOversizeIV'", ImageView.class);
    target.hfsOversizeTV = Utils.findRequiredViewAsType(source, R.id.hfsOversizeTV, "field 'hfsOversizeTV'", TextView.class);
    target.mapStatusTV = Utils.findRequiredViewAsType(source, R.id.mapStatusTV, "field 'mapStatusTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mapLoadingBTN, "field 'loadingBN' and method 'onLoadingButtonClick'");
    // Any TextView subclass, Button included, satisfies this cast.
    target.loadingBN = Utils.castView(view, R.id.mapLoadingBTN, "field 'loadingBN'", TextView.class);
    loadingButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoadingButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    WebViewMapFragment target = this.target;
    // The target is copied to a local and this.target is cleared before the fields are touched. A
    // second call therefore throws IllegalStateException instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field set by the constructor is reset to null, so the fragment no longer refers
    // to views of the layout it was bound to.
    target.frameLayout = null;
    target.roorRl = null;
    target.progressBar = null;
    target.mapPlus = null;
    target.mapMinus = null;
    target.floorsContainer = null;
    target.userLocationButton = null;
    target.mapFilterView = null;
    target.pointCard = null;
    target.hfsSelectionLL = null;
    target.hfsSelection = null;
    target.pointLogoIV = null;
    target.pointTitleTV = null;
    target.pointDescriptionTV = null;
    target.hfsPhotoIV = null;
    target.closeItemBtnIV = null;
    target.hfsOversizeLL = null;
    target.hfsOversizeIV = null;
    target.hfsOversizeTV = null;
    target.mapStatusTV = null;
    target.loadingBN = null;

    // Removing each listener breaks the view's reference back to the fragment, which its anonymous
    // listener holds. The kept view references are dropped afterward.
    mapPlusView.setOnClickListener(null);
    mapPlusView = null;
    mapMinusView.setOnClickListener(null);
    mapMinusView = null;
    userPositionView.setOnClickListener(null);
    userPositionView = null;
    filterView.setOnClickListener(null);
    filterView = null;
    closeItemView.setOnClickListener(null);
    closeItemView = null;
    loadingButtonView.setOnClickListener(null);
    loadingButtonView = null;
  }
}
