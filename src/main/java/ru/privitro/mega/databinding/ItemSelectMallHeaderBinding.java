/*
 * Wraps the item_select_mall_header layout: a ConstraintLayout root with one TextView,
 * labelSelectMall. Both inflate methods load the layout and call bind, which can also take an
 * already inflated view. bind finds the label, throws a NullPointerException naming its id if it
 * is absent, and otherwise builds the binding.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class ItemSelectMallHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView labelSelectMall;

  /**
   * Holds the same view as rootView, exposed as a public field; bind fills it by casting the root.
   */
  @NonNull
  public final ConstraintLayout root;

  private ItemSelectMallHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView labelSelectMall, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.labelSelectMall = labelSelectMall;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectMallHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectMallHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand, so bind always gets the header root itself.
    View root = inflater.inflate(R.layout.item_select_mall_header, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectMallHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = ru.megamall.android.R.id.labelSelectMall;
      TextView labelSelectMall = ViewBindings.findChildViewById(rootView, id);
      if (labelSelectMall == null) {
        break missingId;
      }

      // The root is used directly, so a layout root that is not a ConstraintLayout fails here with
      // ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ItemSelectMallHeaderBinding((ConstraintLayout) rootView, labelSelectMall, root);
    }
    // Only the break path reaches here, and id still holds the labelSelectMall id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
