/*
 * Binds a support parent row's views into a BankSupportParentViewHolder and releases them. The
 * constructor fills the holder's fields from lookups under the source view, using ids from two R
 * classes, and unbind nulls the same five fields and works only once.
 */
package ru.privitro.mega.ui.loyalty.support_bank_loyalty.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.megamall.android.R;

public final class BankSupportParentViewHolder_ViewBinding implements Unbinder {
  private BankSupportParentViewHolder target;

  public BankSupportParentViewHolder_ViewBinding(BankSupportParentViewHolder target, View source) {
    this.target = target;

    // This id comes from ru.megamall.android.R, the imported R. The other ids name
    // ru.privitro.mega.R explicitly.
    target.nameView = Utils.findOptionalViewAsType(source, R.id.textView, "field 'nameView'", TextView.class);
    // Optional lookups here and below give null when the id is missing, so any of these fields may
    // be null.
    target.iconView = Utils.findOptionalViewAsType(source, ru.privitro.mega.R.id.icon, "field 'iconView'", ImageView.class);
    target.arrowView = Utils.findOptionalViewAsType(source, ru.privitro.mega.R.id.addButton, "field 'arrowView'", ImageView.class);
    // Untyped lookup that keeps the divider as a plain View, with no type check.
    target.dividerView = source.findViewById(R.id.divider);
    target.parentLayout = Utils.findOptionalViewAsType(source, ru.privitro.mega.R.id.parent, "field 'parentLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    BankSupportParentViewHolder target = this.target;
    // Guards against a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameView = null;
    target.iconView = null;
    target.arrowView = null;
    target.dividerView = null;
    target.parentLayout = null;
  }
}
