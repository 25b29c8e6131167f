/*
 * Binds a layout whose root is a CardView and whose three required children are a title, a
 * description and an icon background image. inflate creates the tree from
 * R.layout.view_no_need_scan and calls bind. bind searches for each child in order and either
 * builds the instance or throws with the first missing id's resource name.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

@SuppressWarnings("all")
public final class ViewNoNeedScanBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView frameTitleDescriptionTV;

  @NonNull
  public final TextView frameTitleTV;

  @NonNull
  public final ImageView generalIconBgIV;

  /**
   * Only reachable through bind, so all three children are non-null here.
   */
  private ViewNoNeedScanBinding(@NonNull CardView rootView,
      @NonNull TextView frameTitleDescriptionTV, @NonNull TextView frameTitleTV,
      @NonNull ImageView generalIconBgIV) {
    this.rootView = rootView;
    this.frameTitleDescriptionTV = frameTitleDescriptionTV;
    this.frameTitleTV = frameTitleTV;
    this.generalIconBgIV = generalIconBgIV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoNeedScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ViewNoNeedScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the CardView root is returned rather than parent; parent, if
    // present, still provides its LayoutParams.
    View root = inflater.inflate(R.layout.view_no_need_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoNeedScanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The description is checked before the title. If frameTitleTV alone is missing, id holds
    // R.id.frameTitleTV at the break and generalIconBgIV is not searched.
    missingId: {
      id = R.id.frameTitleDescriptionTV;
      TextView frameTitleDescriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (frameTitleDescriptionTV == null) {
        break missingId;
      }

      id = R.id.frameTitleTV;
      TextView frameTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (frameTitleTV == null) {
        break missingId;
      }

      id = R.id.generalIconBgIV;
      ImageView generalIconBgIV = ViewBindings.findChildViewById(rootView, id);
      if (generalIconBgIV == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a CardView.
      return new ViewNoNeedScanBinding((CardView) rootView, frameTitleDescriptionTV, frameTitleTV,
          generalIconBgIV);
    }
    // Turns the id into its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
