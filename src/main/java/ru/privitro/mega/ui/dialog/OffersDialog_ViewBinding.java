/*
 * Binds the scroll view and row container of an OffersDialog, both required, and sets them to null
 * on unbind.
 */
package ru.privitro.mega.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.privitro.mega.R;

public class OffersDialog_ViewBinding implements Unbinder {
  private OffersDialog target;

  public OffersDialog_ViewBinding(OffersDialog target) {
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public OffersDialog_ViewBinding(OffersDialog target, View source) {
    this.target = target;

    target.parent = Utils.findRequiredViewAsType(source, R.id.sales_parent, "field 'parent'", ScrollView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.sales_container, "field 'container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OffersDialog target = this.target;
    // unbind works once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parent = null;
    target.container = null;
  }
}
