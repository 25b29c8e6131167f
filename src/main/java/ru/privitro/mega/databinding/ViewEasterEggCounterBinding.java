/*
 * Binds a layout whose root is itself a LottieAnimationView, exposing it both as getRoot() and as
 * the field counterLAV. Both inflate overloads end in bind, which does no child lookups and only
 * casts the root, so both fields always hold the same object.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import ru.privitro.mega.R;

public final class ViewEasterEggCounterBinding implements ViewBinding {
  @NonNull
  private final LottieAnimationView rootView;

  @NonNull
  public final LottieAnimationView counterLAV;

  private ViewEasterEggCounterBinding(@NonNull LottieAnimationView rootView,
      @NonNull LottieAnimationView counterLAV) {
    this.rootView = rootView;
    this.counterLAV = counterLAV;
  }

  @Override
  @NonNull
  public LottieAnimationView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEasterEggCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEasterEggCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but attaching happens only through the addView below,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_easter_egg_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEasterEggCounterBinding bind(@NonNull View rootView) {
    // This is the only check bind makes. Casting null succeeds in Java, so without this guard a
    // null root would produce a binding whose fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a LottieAnimationView.
    LottieAnimationView counterLAV = (LottieAnimationView) rootView;

    return new ViewEasterEggCounterBinding((LottieAnimationView) rootView, counterLAV);
  }
}
