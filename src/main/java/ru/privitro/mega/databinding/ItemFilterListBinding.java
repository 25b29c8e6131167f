/*
 * Wraps item_filter_list, whose whole layout is a single AppCompatCheckBox. inflate builds it, and
 * bind exposes that same checkbox both as the root and as elementCB.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import ru.privitro.mega.R;

public final class ItemFilterListBinding implements ViewBinding {
  @NonNull
  private final AppCompatCheckBox rootView;

  @NonNull
  public final AppCompatCheckBox elementCB;

  private ItemFilterListBinding(@NonNull AppCompatCheckBox rootView,
      @NonNull AppCompatCheckBox elementCB) {
    this.rootView = rootView;
    this.elementCB = elementCB;
  }

  @Override
  @NonNull
  public AppCompatCheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. If attachToParent is true while parent is null,
    // the call throws at addView.
    View root = inflater.inflate(R.layout.item_filter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterListBinding bind(@NonNull View rootView) {
    // No child lookups are needed, so null is the only failure checked before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // elementCB and rootView are the same object, and a root of any other type fails the cast with
    // ClassCastException.
    AppCompatCheckBox elementCB = (AppCompatCheckBox) rootView;

    return new ItemFilterListBinding((AppCompatCheckBox) rootView, elementCB);
  }
}
