/*
 * Binds PromoDialog's views: it stores the background image and sends clicks on close and more to
 * the dialog's handlers. unbind clears it all and may run only once.
 */
package ru.privitro.mega.ui.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.privitro.mega.R;

public class PromoDialog_ViewBinding implements Unbinder {
  private PromoDialog target;

  private View view_close;

  private View view_more;

  public PromoDialog_ViewBinding(PromoDialog target) {
    // With no root given, the dialog window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public PromoDialog_ViewBinding(final PromoDialog target, View source) {
    this.target = target;

    // Throws when the id is missing or the view has another type; the string names the member in
    // the error message.
    target.backgroundImage = Utils.findRequiredViewAsType(source, R.id.background, "field 'backgroundImage'", ImageView.class);
    view_close = Utils.findRequiredView(source, R.id.close, "method 'onCloseClicked'");
    // Debouncing drops quick repeat taps.
    view_close.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
    view_more = Utils.findRequiredView(source, R.id.more, "method 'onMoreClicked'");
    view_more.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PromoDialog target = this.target;
    // target marks whether the bindings are live; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backgroundImage = null;

    view_close.setOnClickListener(null);
    view_close = null;
    view_more.setOnClickListener(null);
    view_more = null;
  }
}
