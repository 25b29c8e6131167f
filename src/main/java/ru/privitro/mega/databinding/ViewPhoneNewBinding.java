/*
 * Binds the view_phone_new layout, a LinearLayout root holding two TextViews, to typed fields.
 * Both inflate methods end in bind, and callers who already hold an inflated root can call bind
 * directly. bind looks up each child by id and builds the instance, or throws if any child is
 * absent.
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

public final class ViewPhoneNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView phoneNumberTV;

  @NonNull
  public final TextView phoneTV;

  private ViewPhoneNewBinding(@NonNull LinearLayout rootView, @NonNull TextView phoneNumberTV,
      @NonNull TextView phoneTV) {
    this.rootView = rootView;
    this.phoneNumberTV = phoneNumberTV;
    this.phoneTV = phoneTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ViewPhoneNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPhoneNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is the layout root itself, which bind
    // needs. The parent only supplies layout params here, and attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.view_phone_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPhoneNewBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Each lookup stores its id before searching, so a break leaves the failed id in place. For
    // example, if phoneNumberTV is found but phoneTV is not, id ends as phoneTV's id and the
    // message names it.
    missingId: {
      id = ru.megamall.android.R.id.phoneNumberTV;
      TextView phoneNumberTV = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.phoneTV;
      TextView phoneTV = ViewBindings.findChildViewById(rootView, id);
      if (phoneTV == null) {
        break missingId;
      }

      return new ViewPhoneNewBinding((LinearLayout) rootView, phoneNumberTV, phoneTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
