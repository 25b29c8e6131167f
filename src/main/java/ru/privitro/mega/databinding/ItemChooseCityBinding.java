/*
 * Wraps the item_choose_city layout, whose root is itself the RadioButton, so getRoot and city
 * return the same view. The inflate overloads inflate without attaching, add the root to the
 * parent when asked, then hand it to bind.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.privitro.mega.R;

public final class ItemChooseCityBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton city;

  private ItemChooseCityBinding(@NonNull RadioButton rootView, @NonNull RadioButton city) {
    this.rootView = rootView;
    this.city = city;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_choose_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseCityBinding bind(@NonNull View rootView) {
    // Guards against a null root despite the annotation. bind does no child lookup, so the only
    // other failure is the cast below, which throws ClassCastException for a root that is not a
    // RadioButton.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RadioButton city = (RadioButton) rootView;

    return new ItemChooseCityBinding((RadioButton) rootView, city);
  }
}
