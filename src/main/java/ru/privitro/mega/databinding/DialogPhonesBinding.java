/*
 * Wraps the dialog_phones layout: inflate builds the layout and calls bind, which finds two
 * LinearLayouts and a title TextView under a CardView root and stores them in final fields. Any
 * missing view makes bind throw, so a binding object always holds all three.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class DialogPhonesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout phonesContainer;

  @NonNull
  public final LinearLayout phonesParent;

  @NonNull
  public final TextView phonesTitle;

  private DialogPhonesBinding(@NonNull CardView rootView, @NonNull LinearLayout phonesContainer,
      @NonNull LinearLayout phonesParent, @NonNull TextView phonesTitle) {
    this.rootView = rootView;
    this.phonesContainer = phonesContainer;
    this.phonesParent = phonesParent;
    this.phonesTitle = phonesTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhonesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the root itself rather than parent, then adds it
    // by hand; parent must be non-null when attachToParent is true or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_phones, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhonesBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view; all three are
    // required, so a layout without phones_title fails even when both containers are found.
    missingId: {
      id = R.id.phones_container;
      LinearLayout phonesContainer = ViewBindings.findChildViewById(rootView, id);
      if (phonesContainer == null) {
        break missingId;
      }

      id = R.id.phones_parent;
      LinearLayout phonesParent = ViewBindings.findChildViewById(rootView, id);
      if (phonesParent == null) {
        break missingId;
      }

      id = R.id.phones_title;
      TextView phonesTitle = ViewBindings.findChildViewById(rootView, id);
      if (phonesTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a CardView.
      return new DialogPhonesBinding((CardView) rootView, phonesContainer, phonesParent,
          phonesTitle);
    }
    // The message carries the full resource name of the first missing ID, such as the
    // phones_parent entry when that lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
