/*
 * Binds the item_hfs_search_address layout, a LinearLayout root holding two TextViews for a short
 * and a full address. inflate produces the tree and passes it to bind. bind checks that both text
 * views exist before building the binding, and throws if either is missing.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class ItemHfsSearchAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout containerLl;

  @NonNull
  public final TextView fullAddress;

  @NonNull
  public final TextView shortAddress;

  private ItemHfsSearchAddressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerLl, @NonNull TextView fullAddress,
      @NonNull TextView shortAddress) {
    this.rootView = rootView;
    this.containerLl = containerLl;
    this.fullAddress = fullAddress;
    this.shortAddress = shortAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHfsSearchAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHfsSearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done with addView instead of by the inflater so that root remains the item's
    // LinearLayout and not the parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_hfs_search_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHfsSearchAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // Taken by casting the root rather than by lookup, so it can never trigger the missing-view
      // exception; a root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout containerLl = (LinearLayout) rootView;

      id = ru.megamall.android.R.id.fullAddress;
      TextView fullAddress = ViewBindings.findChildViewById(rootView, id);
      if (fullAddress == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.shortAddress;
      TextView shortAddress = ViewBindings.findChildViewById(rootView, id);
      if (shortAddress == null) {
        break missingId;
      }

      return new ItemHfsSearchAddressBinding((LinearLayout) rootView, containerLl, fullAddress,
          shortAddress);
    }
    // Only fullAddress or shortAddress can be named here, since containerLl is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
