/*
 * Wires Block16x9Fragment to its inflated layout: the constructor looks up the image, the text
 * view and the clickable block in the source view, and it routes block clicks to onBlockClicked.
 * unbind() reverses this and can run only once.
 */
package ru.privitro.mega.ui.megacard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.R;

public class Block16x9Fragment_ViewBinding implements Unbinder {
  private Block16x9Fragment target;

  private View blockView;

  /**
   * Each lookup fails with an exception naming the field or method if the id is missing from
   * source.
   */
  public Block16x9Fragment_ViewBinding(final Block16x9Fragment target, View source) {
    this.target = target;

    View view;
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImageView'", ImageView.class);
    target.mTextView = Utils.findRequiredViewAsType(source, ru.privitro.mega.R.id.text, "field 'mTextView'", TextView.class);
    view = Utils.findRequiredView(source, ru.privitro.mega.R.id.block, "method 'onBlockClicked'");
    blockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBlockClicked();
      }
    });
  }

  @Override
  public void unbind() {
    Block16x9Fragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mTextView = null;

    // Removing the click listener stops a late click from reaching a fragment whose views are
    // already cleared.
    blockView.setOnClickListener(null);
    blockView = null;
  }
}
