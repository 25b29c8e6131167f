/*
 * Wraps the item_choose_place layout, whose root is a single TextView, so parkingPlaceTv and
 * getRoot are the same object. The inflate overloads inflate without attaching, add the root to
 * the parent only when asked, and finish in bind.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.privitro.mega.R;

public final class ItemChoosePlaceBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView parkingPlaceTv;

  private ItemChoosePlaceBinding(@NonNull TextView rootView, @NonNull TextView parkingPlaceTv) {
    this.rootView = rootView;
    this.parkingPlaceTv = parkingPlaceTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoosePlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoosePlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing over parent while passing false only lets the inflater build layout params;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_choose_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoosePlaceBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed because the root is the text view; a root of another type throws
    // ClassCastException here.
    TextView parkingPlaceTv = (TextView) rootView;

    return new ItemChoosePlaceBinding((TextView) rootView, parkingPlaceTv);
  }
}
