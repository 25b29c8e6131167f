/*
 * Binds the item_loyalty_history_time_stamp layout, a ConstraintLayout root with one text view.
 * With a single required child, bind checks it directly instead of using a labeled block. It
 * throws a NullPointerException naming R.id.timeStampTV when that view is absent.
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

public final class ItemLoyaltyHistoryTimeStampBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView timeStampTV;

  private ItemLoyaltyHistoryTimeStampBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView timeStampTV) {
    this.rootView = rootView;
    this.timeStampTV = timeStampTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoyaltyHistoryTimeStampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoyaltyHistoryTimeStampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout params. A true
    // attachToParent then adds the root and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_loyalty_history_time_stamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoyaltyHistoryTimeStampBinding bind(@NonNull View rootView) {
    TextView timeStampTV = ViewBindings.findChildViewById(rootView, R.id.timeStampTV);
    if (timeStampTV == null) {
      String missingId = rootView.getResources().getResourceName(R.id.timeStampTV);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException, even
    // though the child was already found.
    return new ItemLoyaltyHistoryTimeStampBinding((ConstraintLayout) rootView, timeStampTV);
  }
}
