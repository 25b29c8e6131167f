/*
 * Binds Block16x9View's child views and three dimensions from the inflated hierarchy into its
 * fields. The one-argument constructor searches the view itself. Dimensions are read as pixel
 * sizes from the view's resources, and unbind() clears only the view fields, leaving the sizes.
 * Lookups mix two R classes, so each id must resolve in the layout actually inflated.
 */
package ru.privitro.mega.ui.megacard;

import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.megamall.android.R;

public class Block16x9View_ViewBinding implements Unbinder {
  private Block16x9View target;

  /**
   * Uses the view as its own source, matching ButterKnife.bind(this, this) in onFinishInflate.
   */
  public Block16x9View_ViewBinding(Block16x9View target) {
    this(target, target);
  }

  public Block16x9View_ViewBinding(Block16x9View target, View source) {
    this.target = target;

    // A missing id or wrong view type throws with the field name in the message.
    target.photoIv = Utils.findRequiredViewAsType(source, R.id.photo_iv, "field 'photoIv'", ImageView.class);
    target.textTv = Utils.findRequiredViewAsType(source, ru.privitro.mega.R.id.text_tv, "field 'textTv'", TextSwitcher.class);
    target.indicatorsContainerLl = Utils.findRequiredViewAsType(source, ru.privitro.mega.R.id.indicators_container_ll, "field 'indicatorsContainerLl'", LinearLayout.class);
    target.textContainerLl = Utils.findRequiredViewAsType(source, ru.privitro.mega.R.id.text_container_ll, "field 'textContainerLl'", RelativeLayout.class);
    target.arrowIv = Utils.findRequiredViewAsType(source, R.id.arrow_iv, "field 'arrowIv'", ImageView.class);
    target.arrowContainerFl = Utils.findRequiredViewAsType(source, ru.privitro.mega.R.id.arrow_container_fl, "field 'arrowContainerFl'", FrameLayout.class);
    Resources res = source.getContext().getResources();
    // getDimensionPixelSize rounds the dimension to whole pixels. These values become the absolute
    // span sizes for the title, the gap and the description.
    target.sp24 = res.getDimensionPixelSize(ru.privitro.mega.R.dimen.dp_24);
    target.sp12 = res.getDimensionPixelSize(ru.privitro.mega.R.dimen.dp_12);
    target.sp16 = res.getDimensionPixelSize(ru.privitro.mega.R.dimen.dp_16);
  }

  @Override
  public void unbind() {
    Block16x9View target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoIv = null;
    target.textTv = null;
    target.indicatorsContainerLl = null;
    target.textContainerLl = null;
    target.arrowIv = null;
    target.arrowContainerFl = null;
  }
}
