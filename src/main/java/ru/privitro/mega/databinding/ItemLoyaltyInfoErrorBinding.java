/*
 * Binds the item_loyalty_info_error layout, a FrameLayout root with two text views and an
 * AppCompatButton. bind resolves earnPointsErrorTV, errorBTN and errorTitleTV in that order and
 * constructs the binding only when all three are present. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class ItemLoyaltyInfoErrorBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to FrameLayout, so a root of another type
   * throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView earnPointsErrorTV;

  @NonNull
  public final AppCompatButton errorBTN;

  @NonNull
  public final TextView errorTitleTV;

  private ItemLoyaltyInfoErrorBinding(@NonNull FrameLayout rootView,
      @NonNull TextView earnPointsErrorTV, @NonNull AppCompatButton errorBTN,
      @NonNull TextView errorTitleTV) {
    this.rootView = rootView;
    this.earnPointsErrorTV = earnPointsErrorTV;
    this.errorBTN = errorBTN;
    this.errorTitleTV = errorTitleTV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoyaltyInfoErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoyaltyInfoErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false. With attachToParent true, the root is added afterwards, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_loyalty_info_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoyaltyInfoErrorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks to the error lines below, with id left at that lookup.
    missingId: {
      id = R.id.earnPointsErrorTV;
      TextView earnPointsErrorTV = ViewBindings.findChildViewById(rootView, id);
      if (earnPointsErrorTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.errorBTN;
      // findChildViewById is generic, so this declaration fixes the result type. A view with this
      // id but of another class fails the implicit cast with ClassCastException.
      AppCompatButton errorBTN = ViewBindings.findChildViewById(rootView, id);
      if (errorBTN == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.errorTitleTV;
      TextView errorTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (errorTitleTV == null) {
        break missingId;
      }

      return new ItemLoyaltyInfoErrorBinding((FrameLayout) rootView, earnPointsErrorTV, errorBTN,
          errorTitleTV);
    }
    // For example, if earnPointsErrorTV and errorBTN are found but errorTitleTV is not, id equals
    // the errorTitleTV id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
