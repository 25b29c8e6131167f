/*
 * Binds the purchase detail screen's views to HfsPurchaseDetailFragment's fields with ButterKnife
 * and connects four clickable views to the fragment's handlers. The constructor fills each field
 * from a lookup in source and keeps the four clickable views in its own fields. unbind later nulls
 * every target field and detaches those listeners. There is no constructor that derives the root
 * view, so views come only from whatever source the caller passes. unbind is valid once, and the
 * fragment must not touch the bound views after it.
 */
package ru.privitro.mega.ui.hfs.purchase_list.purchase_detail;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.megamall.android.R;

public class HfsPurchaseDetailFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; a null here is how a repeated unbind is detected.
   */
  private HfsPurchaseDetailFragment target;

  /**
   * Kept only for unbind to remove the click listener; each of the four such View fields matches
   * one listener set in the constructor.
   */
  private View photoLLView;

  private View readyBTView;

  private View oversizeRLView;

  private View cartRLView;

  public HfsPurchaseDetailFragment_ViewBinding(final HfsPurchaseDetailFragment target,
      View source) {
    this.target = target;

    // Ids come from both ru.megamall.android.R and ru.privitro.mega.R. Each must resolve to
    // a view of the stated type inside source, or construction throws.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.shopNameTV = Utils.findRequiredViewAsType(source, R.id.shop_name_tv, "field 'shopNameTV'", TextView.class);
    target.admissionTV = Utils.findRequiredViewAsType(source, ru.privitro.mega.R.id.admission_tv, "field 'admissionTV'", TextView.class);
    target.barcodeIV = Utils.findRequiredViewAsType(source, ru.privitro.mega.R.id.barcode_iv, "field 'barcodeIV'", ImageView.class);
    target.barcodeTextTV = Utils.findRequiredViewAsType(source, ru.privitro.mega.R.id.code_text_tv, "field 'barcodeTextTV'", TextView.class);
    target.updatedStateTV = Utils.findRequiredViewAsType(source, ru.privitro.mega.R.id.updated_time_tv, "field 'updatedStateTV'", TextView.class);
    target.stateTV = Utils.findRequiredViewAsType(source, ru.privitro.mega.R.id.state_tv, "field 'stateTV'", TextView.class);
    target.deliveryPlaceTV = Utils.findRequiredViewAsType(source, ru.privitro.mega.R.id.delivery_point_tv, "field 'deliveryPlaceTV'", TextView.class);
    target.deliveryPlaceHSV = Utils.findRequiredViewAsType(source, ru.privitro.mega.R.id.delivery_point_hsv, "field 'deliveryPlaceHSV'", HorizontalScrollView.class);
    target.deliveryStateHSV = Utils.findRequiredViewAsType(source, ru.privitro.mega.R.id.delivery_state_hsv, "field 'deliveryStateHSV'", HorizontalScrollView.class);
    target.locationLL = Utils.findRequiredViewAsType(source, ru.privitro.mega.R.id.location_ll, "field 'locationLL'", LinearLayout.class);
    target.locationIV = Utils.findRequiredViewAsType(source, R.id.location_iv, "field 'locationIV'", ImageView.class);
    target.locationTV = Utils.findRequiredViewAsType(source, ru.privitro.mega.R.id.location_tv, "field 'locationTV'", TextView.class);
    // For a clickable view, the view is found once, cast into the field and reused to attach the
    // listener, so the field and the listener share one view instance; a wrong type throws with a
    // message naming both the field and the method.
    View view = Utils.findRequiredView(source, ru.privitro.mega.R.id.photo_ll, "field 'photoLL' and method 'onPhotoLayoutClicked'");
    target.photoLL = Utils.castView(view, ru.privitro.mega.R.id.photo_ll, "field 'photoLL'", LinearLayout.class);
    photoLLView = view;
    // The debouncing listener ignores a click that follows another too closely, so rapid taps run
    // onPhotoLayoutClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhotoLayoutClicked();
      }
    });
    target.photoIV = Utils.findRequiredViewAsType(source, R.id.photo_iv, "field 'photoIV'", ImageView.class);
    target.photoTV = Utils.findRequiredViewAsType(source, ru.privitro.mega.R.id.photo_tv, "field 'photoTV'", TextView.class);
    view = Utils.findRequiredView(source, ru.privitro.mega.R.id.ready_bt, "field 'readyBT' and method 'onReadyClicked'");
    target.readyBT = Utils.castView(view, ru.privitro.mega.R.id.ready_bt, "field 'readyBT'", AppCompatButton.class);
    readyBTView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReadyClicked();
      }
    });
    // stateRL gets no listener, so it needs no matching View field in this class.
    target.stateRL = Utils.findRequiredViewAsType(source, ru.privitro.mega.R.id.state_rl, "field 'stateRL'", RelativeLayout.class);
    view = Utils.findRequiredView(source, ru.privitro.mega.R.id.oversize_rl, "field 'oversizeRL' and method 'onOversizeClicked'");
    target.oversizeRL = Utils.castView(view, ru.privitro.mega.R.id.oversize_rl, "field 'oversizeRL'", RelativeLayout.class);
    oversizeRLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOversizeClicked();
      }
    });
    view = Utils.findRequiredView(source, ru.privitro.mega.R.id.cart_rl, "field 'cartRL' and method 'onOversizeClicked'");
    target.cartRL = Utils.castView(view, ru.privitro.mega.R.id.cart_rl, "field 'cartRL'", RelativeLayout.class);
    cartRLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOversizeClicked();
      }
    });
    // Both arrow views are plain lookups with no listener, so unbind only nulls their fields.
    target.arrowIV = Utils.findRequiredViewAsType(source, ru.privitro.mega.R.id.oversize_arrow_iv, "field 'arrowIV'", ImageView.class);
    target.cartArrowIV = Utils.findRequiredViewAsType(source, ru.privitro.mega.R.id.cart_arrow_iv, "field 'cartArrowIV'", ImageView.class);
  }

  /**
   * Clears target first, so a second call throws; it then nulls all 23 view fields on the fragment
   * and detaches the four listeners.
   */
  @Override
  public void unbind() {
    HfsPurchaseDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.titleTv = null;
    target.shopNameTV = null;
    target.admissionTV = null;
    target.barcodeIV = null;
    target.barcodeTextTV = null;
    target.updatedStateTV = null;
    target.stateTV = null;
    target.deliveryPlaceTV = null;
    target.deliveryPlaceHSV = null;
    target.deliveryStateHSV = null;
    target.locationLL = null;
    target.locationIV = null;
    target.locationTV = null;
    target.photoLL = null;
    target.photoIV = null;
    target.photoTV = null;
    target.readyBT = null;
    target.stateRL = null;
    target.oversizeRL = null;
    target.cartRL = null;
    target.arrowIV = null;
    target.cartArrowIV = null;

    // Listeners are removed through the View fields kept here, because the fragment's own fields
    // were already nulled above.
    photoLLView.setOnClickListener(null);
    photoLLView = null;
    readyBTView.setOnClickListener(null);
    readyBTView = null;
    oversizeRLView.setOnClickListener(null);
    oversizeRLView = null;
    cartRLView.setOnClickListener(null);
    cartRLView = null;
  }
}
