package ru.privitro.mega.ui.tutorial;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.droidsonroids.gif.GifImageView;

import ru.privitro.mega.R;

public class SmartTutorialItemView_ViewBinding implements Unbinder {
  private SmartTutorialItemView target;

  public SmartTutorialItemView_ViewBinding(SmartTutorialItemView target) {
    this(target, target);
  }

  public SmartTutorialItemView_ViewBinding(SmartTutorialItemView target, View source) {
    this.target = target;

    target.animationIv = Utils.findRequiredViewAsType(source, R.id.animation_iv, "field 'animationIv'", GifImageView.class);
  }

  @Override
  public void unbind() {
    SmartTutorialItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.animationIv = null;
  }
}
