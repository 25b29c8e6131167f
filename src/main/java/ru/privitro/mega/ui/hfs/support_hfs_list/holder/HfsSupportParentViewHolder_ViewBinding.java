/*
 * Binds the views of a parent list row to the holder's fields and detaches them in unbind, taking
 * ids from two different R classes. Every lookup except the divider is optional. A missing view
 * leaves its field null, and a view of the wrong type throws IllegalStateException.
 */
package ru.privitro.mega.ui.hfs.support_hfs_list.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.megamall.android.R;

public final class HfsSupportParentViewHolder_ViewBinding implements Unbinder {
  private HfsSupportParentViewHolder target;

  public HfsSupportParentViewHolder_ViewBinding(HfsSupportParentViewHolder target, View source) {
    this.target = target;

    target.nameView = Utils.findOptionalViewAsType(source, R.id.textView, "field 'nameView'", TextView.class);
    target.iconView = Utils.findOptionalViewAsType(source, ru.privitro.mega.R.id.icon, "field 'iconView'", ImageView.class);
    // The addButton id feeds the field named arrowView, so whatever view carries addButton in the
    // layout becomes the holder's arrow.
    target.arrowView = Utils.findOptionalViewAsType(source, ru.privitro.mega.R.id.addButton, "field 'arrowView'", ImageView.class);
    target.dividerView = source.findViewById(ru.megamall.android.R.id.divider);
    target.parentLayout = Utils.findOptionalViewAsType(source, ru.privitro.mega.R.id.parent, "field 'parentLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before the field is cleared. A repeated unbind therefore
    // fails at once instead of nulling fields of a holder that is already detached.
    HfsSupportParentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameView = null;
    target.iconView = null;
    target.arrowView = null;
    target.dividerView = null;
    target.parentLayout = null;
  }
}
