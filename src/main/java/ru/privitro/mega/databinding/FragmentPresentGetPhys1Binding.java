/*
 * Binds the fragment_present_get_phys_1 layout and exposes no child views, holding only its
 * RelativeLayout root. Both inflate methods route through bind, which checks for null and casts.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.privitro.mega.R;

public final class FragmentPresentGetPhys1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragmentPresentGetPhys1Binding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPresentGetPhys1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPresentGetPhys1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root, not the parent, reaches bind; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_present_get_phys_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPresentGetPhys1Binding bind(@NonNull View rootView) {
    // An explicit check despite the annotation, so a null argument fails with the message
    // "rootView" rather than later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RelativeLayout.
    return new FragmentPresentGetPhys1Binding((RelativeLayout) rootView);
  }
}
