/*
 * Binds a support child row's views into its holder and releases them again: the constructor
 * writes each looked-up view into the holder's fields, and unbind nulls those same fields once.
 */
package ru.privitro.mega.ui.loyalty.support_bank_loyalty.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.privitro.mega.R;

public final class BankSupportChildViewHolder_ViewBinding implements Unbinder {
  private BankSupportChildViewHolder target;

  public BankSupportChildViewHolder_ViewBinding(BankSupportChildViewHolder target, View source) {
    this.target = target;

    // Optional lookup: a missing id leaves the field null, and a view of another type throws an
    // error naming the quoted field.
    target.starView = Utils.findOptionalViewAsType(source, R.id.star, "field 'starView'", ImageView.class);
    target.mapView = Utils.findOptionalViewAsType(source, R.id.map, "field 'mapView'", ImageView.class);
    target.nameView = Utils.findOptionalViewAsType(source, R.id.name, "field 'nameView'", TextView.class);
    target.mallNameView = Utils.findOptionalViewAsType(source, R.id.mall_name, "field 'mallNameView'", TextView.class);
    target.offer = Utils.findOptionalViewAsType(source, R.id.offer, "field 'offer'", ImageView.class);
    // Raw findViewById with the divider id from ru.megamall.android.R, uncast and null when
    // absent.
    target.dividerView = source.findViewById(ru.megamall.android.R.id.divider);
  }

  @Override
  public void unbind() {
    BankSupportChildViewHolder target = this.target;
    // A second call throws, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.starView = null;
    target.mapView = null;
    target.nameView = null;
    target.mallNameView = null;
    target.offer = null;
    target.dividerView = null;
  }
}
