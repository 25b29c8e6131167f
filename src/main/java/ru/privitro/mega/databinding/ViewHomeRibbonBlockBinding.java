/*
 * Binds a layout whose root is the RecyclerView `benefitRV`. `bind` checks the root against null,
 * casts it, and stores it as both the root and `benefitRV`, so `getRoot` and `benefitRV` return
 * one object.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.privitro.mega.R;

public final class ViewHomeRibbonBlockBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView benefitRV;

  private ViewHomeRibbonBlockBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView benefitRV) {
    this.rootView = rootView;
    this.benefitRV = benefitRV;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeRibbonBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeRibbonBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the `addView` below attaches once. A
    // true flag with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.view_home_ribbon_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeRibbonBlockBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another view type throws ClassCastException.
    RecyclerView benefitRV = (RecyclerView) rootView;

    return new ViewHomeRibbonBlockBinding((RecyclerView) rootView, benefitRV);
  }
}
