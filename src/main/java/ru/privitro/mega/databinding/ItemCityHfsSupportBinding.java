/*
 * Wraps the item_city_hfs_support layout: a RelativeLayout root with a required city text view and
 * a required RecyclerView. inflate feeds its result to bind, which looks the two children up in
 * order. The holder is built only if both exist; otherwise bind throws with the missing one's
 * resource name.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class ItemCityHfsSupportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView city;

  @NonNull
  public final RecyclerView recyclerViewMall;

  private ItemCityHfsSupportBinding(@NonNull RelativeLayout rootView, @NonNull TextView city,
      @NonNull RecyclerView recyclerViewMall) {
    this.rootView = rootView;
    this.city = city;
    this.recyclerViewMall = recyclerViewMall;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityHfsSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityHfsSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built with the parent's layout params but not attached. The addView call below
    // does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_city_hfs_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityHfsSupportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run city first, then recycler_view_mall. If city is missing, the recycler view is
    // never searched and id stays R.id.city for the message.
    missingId: {
      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.recycler_view_mall;
      RecyclerView recyclerViewMall = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMall == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only here, after both lookups pass, so a root of
      // another type throws ClassCastException rather than the missing-ID error.
      return new ItemCityHfsSupportBinding((RelativeLayout) rootView, city, recyclerViewMall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
