/*
 * Binds the view_bank_loyalty layout, a CardView root holding a TextView and an ImageView, and
 * exposes them as public fields. inflate passes the new tree to bind, which finds frameTitleTV and
 * then generalIconBgIV and builds the binding only when both exist.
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

public final class ViewBankLoyaltyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView frameTitleTV;

  @NonNull
  public final ImageView generalIconBgIV;

  private ViewBankLoyaltyBinding(@NonNull CardView rootView, @NonNull TextView frameTitleTV,
      @NonNull ImageView generalIconBgIV) {
    this.rootView = rootView;
    this.frameTitleTV = frameTitleTV;
    this.generalIconBgIV = generalIconBgIV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBankLoyaltyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBankLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout parameters, but attaching waits for the branch below.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_bank_loyalty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBankLoyaltyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.frameTitleTV;
      // If frameTitleTV is missing, the break fires before generalIconBgIV is searched, so the
      // error names frameTitleTV whatever the state of the second view.
      TextView frameTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (frameTitleTV == null) {
        break missingId;
      }

      id = R.id.generalIconBgIV;
      ImageView generalIconBgIV = ViewBindings.findChildViewById(rootView, id);
      if (generalIconBgIV == null) {
        break missingId;
      }

      // Casting the root to CardView throws ClassCastException when bind receives a view of
      // another class, even after both lookups succeed.
      return new ViewBankLoyaltyBinding((CardView) rootView, frameTitleTV, generalIconBgIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
