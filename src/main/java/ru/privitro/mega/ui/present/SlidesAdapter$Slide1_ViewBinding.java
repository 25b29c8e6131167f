/*
 * Binds six views of a Slide1 fragment's layout to its fields and sends clicks on the button view
 * to onButtonClicked. Each lookup throws if its id is absent or the view has the wrong type. The
 * button view is also kept in buttonView so unbind can detach the listener. unbind nulls every
 * bound field and, like the constructor, is meant to run once per binding.
 */
package ru.privitro.mega.ui.present;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.privitro.mega.R;

public class SlidesAdapter$Slide1_ViewBinding implements Unbinder {
  private SlidesAdapter.Slide1 target;

  private View buttonView;

  public SlidesAdapter$Slide1_ViewBinding(final SlidesAdapter.Slide1 target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
    target.hintView = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hintView'", TextView.class);
    target.hintView2 = Utils.findRequiredViewAsType(source, R.id.hint2, "field 'hintView2'", TextView.class);
    // The button needs both a field and a click listener, so the view is found once, cast for the
    // field and then reused. The message names both uses.
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onButtonClicked'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", TextView.class);
    buttonView = view;
    // Butter Knife's debouncing listener ignores further clicks until the main thread has
    // processed the current one, so a double tap calls onButtonClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClicked();
      }
    });
    // The image id is taken from the com.facebook R class rather than the app's own.
    target.imageView = Utils.findRequiredViewAsType(source, com.facebook.R.id.image, "field 'imageView'", ImageView.class);
    target.backgroundView = Utils.findRequiredViewAsType(source, R.id.background, "field 'backgroundView'", ImageView.class);
  }

  @Override
  public void unbind() {
    SlidesAdapter.Slide1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.hintView = null;
    target.hintView2 = null;
    target.button = null;
    target.imageView = null;
    target.backgroundView = null;

    // Removing the listener stops the button view from keeping a reference to the fragment after
    // unbinding.
    buttonView.setOnClickListener(null);
    buttonView = null;
  }
}
