/*
 * Binds the view_block_ribbon layout, whose root is a RecyclerView. bind checks the root for null
 * and casts it. The same object is stored twice: as rootView, returned by getRoot, and as the
 * public ribbonRv field, so both references reach the one list view.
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

public final class ViewBlockRibbonBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView ribbonRv;

  private ViewBlockRibbonBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView ribbonRv) {
    this.rootView = rootView;
    this.ribbonRv = ribbonRv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBlockRibbonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBlockRibbonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches only on request, so the returned root is the RecyclerView
    // itself.
    View root = inflater.inflate(R.layout.view_block_ribbon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBlockRibbonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ribbonRv is the root itself rather than a child found by id, so no lookup can fail here.
    RecyclerView ribbonRv = (RecyclerView) rootView;

    return new ViewBlockRibbonBinding((RecyclerView) rootView, ribbonRv);
  }
}
