/*
 * Binds the parent, row container and title views of a PhonesDialog, failing if any is missing,
 * and clears them on unbind.
 */
package ru.privitro.mega.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.privitro.mega.R;

public class PhonesDialog_ViewBinding implements Unbinder {
  private PhonesDialog target;

  public PhonesDialog_ViewBinding(PhonesDialog target) {
    // Looks up views from the dialog window's decor view, so the content view has to be set first.
    this(target, target.getWindow().getDecorView());
  }

  public PhonesDialog_ViewBinding(PhonesDialog target, View source) {
    this.target = target;

    target.mParent = Utils.findRequiredViewAsType(source, R.id.phones_parent, "field 'mParent'", LinearLayout.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.phones_container, "field 'mContainer'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.phones_title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    PhonesDialog target = this.target;
    // Clearing target before the fields makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mParent = null;
    target.mContainer = null;
    target.title = null;
  }
}
