/*
 * Binds a layout whose root is itself the RecyclerView, so there are no child lookups. `bind`
 * checks the root for null, casts it, and stores the same object as both the root and
 * `homeScreenMyServicesBlockRV`.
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

public final class ViewHomeMyServicesBlockBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView homeScreenMyServicesBlockRV;

  private ViewHomeMyServicesBlockBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView homeScreenMyServicesBlockRV) {
    this.rootView = rootView;
    this.homeScreenMyServicesBlockRV = homeScreenMyServicesBlockRV;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeMyServicesBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeMyServicesBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params only. `addView` attaches the view when
    // `attachToParent` is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_home_my_services_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeMyServicesBlockBinding bind(@NonNull View rootView) {
    // Without child lookups there is no missing-ID path. The only checks are this null test and
    // the cast below, which throws ClassCastException for a non-RecyclerView root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView homeScreenMyServicesBlockRV = (RecyclerView) rootView;

    return new ViewHomeMyServicesBlockBinding((RecyclerView) rootView,
        homeScreenMyServicesBlockRV);
  }
}
