/*
 * Binds the item_mall_hfs_support layout, a RelativeLayout root with one TextView named mall, for
 * callers that either inflate it or bind an existing tree.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class ItemMallHfsSupportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mall;

  private ItemMallHfsSupportBinding(@NonNull RelativeLayout rootView, @NonNull TextView mall) {
    this.rootView = rootView;
    this.mall = mall;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallHfsSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent layout params, so the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallHfsSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mall_hfs_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallHfsSupportBinding bind(@NonNull View rootView) {
    // With only one required child there is no labeled block. The single lookup either returns the
    // view or throws at once with its resource name. For example, a tree lacking R.id.mall reports
    // that id.
    int id = R.id.mall;
    TextView mall = ViewBindings.findChildViewById(rootView, id);
    if (mall == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemMallHfsSupportBinding((RelativeLayout) rootView, mall);
  }
}
