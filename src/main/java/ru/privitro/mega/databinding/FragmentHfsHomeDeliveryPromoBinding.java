/*
 * Binds the fragment_hfs_home_delivery_promo layout, rooted in a LinearLayout, to four final
 * fields, one per child view: an ImageButton, an AppCompatButton, a plain View and an ImageView.
 * Both inflate overloads inflate the layout and hand the root to bind, and bind can also be called
 * on a root that was inflated elsewhere. bind builds the object only when all four children are
 * found. Otherwise it throws a NullPointerException carrying the resource name of the first
 * missing id.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class FragmentHfsHomeDeliveryPromoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton hfsHomeDeliveryPromoCloseIB;

  @NonNull
  public final AppCompatButton hfsHomeDeliveryPromoExitBTN;

  @NonNull
  public final View hfsHomeDeliveryPromoLogoBackgroundV;

  @NonNull
  public final ImageView hfsHomeDeliveryPromoLogoIV;

  /**
   * Private, so every instance comes from bind with all four views already found and non-null.
   */
  private FragmentHfsHomeDeliveryPromoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton hfsHomeDeliveryPromoCloseIB,
      @NonNull AppCompatButton hfsHomeDeliveryPromoExitBTN,
      @NonNull View hfsHomeDeliveryPromoLogoBackgroundV,
      @NonNull ImageView hfsHomeDeliveryPromoLogoIV) {
    this.rootView = rootView;
    this.hfsHomeDeliveryPromoCloseIB = hfsHomeDeliveryPromoCloseIB;
    this.hfsHomeDeliveryPromoExitBTN = hfsHomeDeliveryPromoExitBTN;
    this.hfsHomeDeliveryPromoLogoBackgroundV = hfsHomeDeliveryPromoLogoBackgroundV;
    this.hfsHomeDeliveryPromoLogoIV = hfsHomeDeliveryPromoLogoIV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHfsHomeDeliveryPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHfsHomeDeliveryPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attaching happens below, and passing
    // attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_hfs_home_delivery_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHfsHomeDeliveryPromoBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // A miss breaks out of this block, skipping the return and falling through to the error lines.
    // For example, if hfsHomeDeliveryPromoLogoIV is absent, the first three lookups pass and the
    // message names that fourth id.
    missingId: {
      id = ru.megamall.android.R.id.hfsHomeDeliveryPromoCloseIB;
      // The result is cast to the local's type, so a child with this id but another class throws
      // ClassCastException rather than the missing-view error.
      ImageButton hfsHomeDeliveryPromoCloseIB = ViewBindings.findChildViewById(rootView, id);
      if (hfsHomeDeliveryPromoCloseIB == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.hfsHomeDeliveryPromoExitBTN;
      AppCompatButton hfsHomeDeliveryPromoExitBTN = ViewBindings.findChildViewById(rootView, id);
      if (hfsHomeDeliveryPromoExitBTN == null) {
        break missingId;
      }

      id = R.id.hfsHomeDeliveryPromoLogoBackgroundV;
      View hfsHomeDeliveryPromoLogoBackgroundV = ViewBindings.findChildViewById(rootView, id);
      if (hfsHomeDeliveryPromoLogoBackgroundV == null) {
        break missingId;
      }

      id = R.id.hfsHomeDeliveryPromoLogoIV;
      ImageView hfsHomeDeliveryPromoLogoIV = ViewBindings.findChildViewById(rootView, id);
      if (hfsHomeDeliveryPromoLogoIV == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new FragmentHfsHomeDeliveryPromoBinding((LinearLayout) rootView,
          hfsHomeDeliveryPromoCloseIB, hfsHomeDeliveryPromoExitBTN,
          hfsHomeDeliveryPromoLogoBackgroundV, hfsHomeDeliveryPromoLogoIV);
    }
    // getResourceName expands the int id into its full resource name. It throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
