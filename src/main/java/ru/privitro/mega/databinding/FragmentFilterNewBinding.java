/*
 * Binds the filter-new layout's RelativeLayout root and two children, a ScrollView and a plain
 * view, so callers get typed references to them. inflate builds the layout and passes the root to
 * bind; bind looks up both children and throws with the missing view's resource name if either is
 * absent.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class FragmentFilterNewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to RelativeLayout, so the layout must have one at the
   * top.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollView rootSW;

  @NonNull
  public final View shadow;

  private FragmentFilterNewBinding(@NonNull RelativeLayout rootView, @NonNull ScrollView rootSW,
      @NonNull View shadow) {
    this.rootView = rootView;
    this.rootSW = rootSW;
    this.shadow = shadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; attaching is done next and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_filter_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // Only two lookups run. If rootSW is missing, the shadow lookup is skipped and the error names
    // rootSW.
    missingId: {
      id = ru.megamall.android.R.id.rootSW;
      ScrollView rootSW = ViewBindings.findChildViewById(rootView, id);
      if (rootSW == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      return new FragmentFilterNewBinding((RelativeLayout) rootView, rootSW, shadow);
    }
    // getResourceName turns the id of the failed lookup into its readable name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
