/*
 * Binds the fragment_present_get_jur layout, whose root is a ScrollView, to one looked-up child
 * button, while rootSV is the root itself. bind throws a NullPointerException naming the button's
 * resource if the button is absent, and both inflate methods route through bind.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class FragmentPresentGetJurBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton buttonOrder;

  @NonNull
  public final ScrollView rootSV;

  private FragmentPresentGetJurBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton buttonOrder, @NonNull ScrollView rootSV) {
    this.rootView = rootView;
    this.buttonOrder = buttonOrder;
    this.rootSV = rootSV;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPresentGetJurBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPresentGetJurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind sees the layout root; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_present_get_jur, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPresentGetJurBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_order;
      AppCompatButton buttonOrder = ViewBindings.findChildViewById(rootView, id);
      if (buttonOrder == null) {
        break missingId;
      }

      // Comes from a cast, not a lookup, so rootSV and getRoot return the same view; a root that
      // is not a ScrollView throws ClassCastException here.
      ScrollView rootSV = (ScrollView) rootView;

      return new FragmentPresentGetJurBinding((ScrollView) rootView, buttonOrder, rootSV);
    }
    // Reachable only through the break above, so at this point id is R.id.button_order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
