/*
 * Binds the views of a child list row to the holder's fields and clears them again in unbind. Four
 * lookups are optional, so a layout without one of those views leaves that field null, while a
 * view of the wrong type throws IllegalStateException. The divider is found with a plain
 * findViewById and is never type-checked.
 */
package ru.privitro.mega.ui.hfs.support_hfs_list.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.privitro.mega.R;

public final class HfsSupportChildViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being bound. unbind sets it to null, which marks the binding as cleared, so
   * a second unbind call throws.
   */
  private HfsSupportChildViewHolder target;

  public HfsSupportChildViewHolder_ViewBinding(HfsSupportChildViewHolder target, View source) {
    this.target = target;

    target.mapView = Utils.findOptionalViewAsType(source, R.id.map, "field 'mapView'", ImageView.class);
    target.nameView = Utils.findOptionalViewAsType(source, R.id.name, "field 'nameView'", TextView.class);
    target.mallNameView = Utils.findOptionalViewAsType(source, R.id.mall_name, "field 'mallNameView'", TextView.class);
    target.offer = Utils.findOptionalViewAsType(source, R.id.offer, "field 'offer'", ImageView.class);
    target.dividerView = source.findViewById(ru.megamall.android.R.id.divider);
  }

  @Override
  public void unbind() {
    HfsSupportChildViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.nameView = null;
    target.mallNameView = null;
    target.offer = null;
    target.dividerView = null;
  }
}
