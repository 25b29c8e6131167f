/*
 * Wraps the dialog_phones_new layout, whose root is a ConstraintLayout. inflate builds the layout
 * and calls bind, which finds two LinearLayouts and a title TextView under the root and passes
 * them to the constructor along with the root. rootCL and getRoot both return that same root view.
 * Any missing child makes bind throw instead of returning a partial binding.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class DialogPhonesNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout phonesContainerLL;

  @NonNull
  public final LinearLayout phonesLL;

  @NonNull
  public final TextView phonesTitleTV;

  @NonNull
  public final ConstraintLayout rootCL;

  private DialogPhonesNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout phonesContainerLL, @NonNull LinearLayout phonesLL,
      @NonNull TextView phonesTitleTV, @NonNull ConstraintLayout rootCL) {
    this.rootView = rootView;
    this.phonesContainerLL = phonesContainerLL;
    this.phonesLL = phonesLL;
    this.phonesTitleTV = phonesTitleTV;
    this.rootCL = rootCL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhonesNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhonesNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the call return the new root, not parent, so bind gets the right
    // view; a true attachToParent needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_phones_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhonesNewBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID into id first, so a break leaves id naming the first view that
    // was not found, checked in the order below.
    missingId: {
      id = R.id.phonesContainerLL;
      LinearLayout phonesContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (phonesContainerLL == null) {
        break missingId;
      }

      id = R.id.phonesLL;
      LinearLayout phonesLL = ViewBindings.findChildViewById(rootView, id);
      if (phonesLL == null) {
        break missingId;
      }

      id = R.id.phonesTitleTV;
      TextView phonesTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (phonesTitleTV == null) {
        break missingId;
      }

      // rootCL is not searched for; it is the root cast to ConstraintLayout, so rootCL and
      // rootView are the same object, and the cast throws ClassCastException if the layout's root
      // is another type.
      ConstraintLayout rootCL = (ConstraintLayout) rootView;

      return new DialogPhonesNewBinding((ConstraintLayout) rootView, phonesContainerLL, phonesLL,
          phonesTitleTV, rootCL);
    }
    // Builds the message from the full resource name of the missing ID, which getResourceName
    // resolves from the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
