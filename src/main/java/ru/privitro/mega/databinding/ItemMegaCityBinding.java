/*
 * Wraps the item_mega_city layout: a LinearLayout root and one required TextView with id
 * mega_city, exposed as the field megaCity. inflate produces the tree and bind checks for that
 * view, so a layout without it throws instead of returning an object with a null field.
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

public final class ItemMegaCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to the view whose id is mega_city; the field name is written in camel case, the id is
   * not.
   */
  @NonNull
  public final TextView megaCity;

  private ItemMegaCityBinding(@NonNull LinearLayout rootView, @NonNull TextView megaCity) {
    this.rootView = rootView;
    this.megaCity = megaCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMegaCityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root's layout_ attributes stay unapplied until the caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMegaCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout's LinearLayout rather than parent; addView runs
    // only on request and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_mega_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMegaCityBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the shared error at the end.
    int id;
    missingId: {
      id = R.id.mega_city;
      TextView megaCity = ViewBindings.findChildViewById(rootView, id);
      if (megaCity == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ItemMegaCityBinding((LinearLayout) rootView, megaCity);
    }
    // The only lookup is mega_city, so any failure names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
