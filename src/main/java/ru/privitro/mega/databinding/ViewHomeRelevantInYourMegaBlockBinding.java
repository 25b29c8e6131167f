/*
 * Binds a layout made of a single RecyclerView at its root. `inflate` builds it, and `bind` checks
 * that it is non-null and casts it. The result exposes that one view both through `getRoot` and
 * through `homeScreenRelevantRV`.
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

public final class ViewHomeRelevantInYourMegaBlockBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView homeScreenRelevantRV;

  private ViewHomeRelevantInYourMegaBlockBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView homeScreenRelevantRV) {
    this.rootView = rootView;
    this.homeScreenRelevantRV = homeScreenRelevantRV;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeRelevantInYourMegaBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the view is inflated with no parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeRelevantInYourMegaBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_home_relevant_in_your_mega_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeRelevantInYourMegaBlockBinding bind(@NonNull View rootView) {
    // This test throws a NullPointerException with the message "rootView" rather than a missing-ID
    // message, since there are no IDs to look up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This throws ClassCastException if the inflated root is not a RecyclerView.
    RecyclerView homeScreenRelevantRV = (RecyclerView) rootView;

    return new ViewHomeRelevantInYourMegaBlockBinding((RecyclerView) rootView,
        homeScreenRelevantRV);
  }
}
