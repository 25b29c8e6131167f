/*
 * Looks up the six views of a PurchaseItemAdapter row by resource id and stores them on its
 * ViewHolder; unbind sets them back to null.
 */
package ru.privitro.mega.ui.hfs.purchase_list.purchase_pack;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.megamall.android.R;

public class PurchaseItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private PurchaseItemAdapter.ViewHolder target;

  public PurchaseItemAdapter$ViewHolder_ViewBinding(PurchaseItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, with the quoted field name in the message, if the id is absent from the
    // view tree or the view is not of the given class.
    target.logoIV = Utils.findRequiredViewAsType(source, R.id.logo_iv, "field 'logoIV'", ImageView.class);
    target.shopNameTV = Utils.findRequiredViewAsType(source, R.id.shop_name_tv, "field 'shopNameTV'", TextView.class);
    target.stateTV = Utils.findRequiredViewAsType(source, R.id.state_name_tv, "field 'stateTV'", TextView.class);
    target.counterTV = Utils.findRequiredViewAsType(source, R.id.counter_tv, "field 'counterTV'", TextView.class);
    target.oversizeIV = Utils.findRequiredViewAsType(source, R.id.oversize_iv, "field 'oversizeIV'", ImageView.class);
    target.cartIV = Utils.findRequiredViewAsType(source, R.id.cart_iv, "field 'cartIV'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Reads and nulls the target before clearing its fields, so a second unbind throws
    // IllegalStateException instead of quietly doing nothing.
    PurchaseItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logoIV = null;
    target.shopNameTV = null;
    target.stateTV = null;
    target.counterTV = null;
    target.oversizeIV = null;
    target.cartIV = null;
  }
}
