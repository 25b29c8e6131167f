/*
 * Wraps the item_timeslot_header layout, whose root view is itself the header TextView. Because
 * there are no child views, bind does no id lookups. It only rejects a null view and casts it, so
 * the binding's root and headerTV are always the same instance.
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

public final class ItemTimeslotHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView headerTV;

  private ItemTimeslotHeaderBinding(@NonNull TextView rootView, @NonNull TextView headerTV) {
    this.rootView = rootView;
    this.headerTV = headerTV;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeslotHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeslotHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is inflated unattached so the TextView root is returned; addView then attaches it,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_timeslot_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeslotHeaderBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast silently and produce a binding with null
    // fields, since no child lookup runs to fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The header is the root itself, so a layout whose root is not a TextView fails here with
    // ClassCastException.
    TextView headerTV = (TextView) rootView;

    return new ItemTimeslotHeaderBinding((TextView) rootView, headerTV);
  }
}
