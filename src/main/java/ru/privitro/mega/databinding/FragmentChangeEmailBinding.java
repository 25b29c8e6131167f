/*
 * Binds the fragment_change_email layout, rooted in a LinearLayout, to a holder with three
 * required children: an EditText, the AnimatedTextInputLayout from the app's views package, and a
 * toolbar. inflate builds the tree and delegates to bind. bind finds each child by id in order and
 * throws, naming the first one absent.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;
import ru.privitro.mega.ui.views.AnimatedTextInputLayout;

public final class FragmentChangeEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText email;

  /**
   * Typed as the project's AnimatedTextInputLayout, so the view with id emailTextLayout must be
   * that class or a subclass. Otherwise the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AnimatedTextInputLayout emailTextLayout;

  @NonNull
  public final Toolbar toolbar;

  private FragmentChangeEmailBinding(@NonNull LinearLayout rootView, @NonNull EditText email,
      @NonNull AnimatedTextInputLayout emailTextLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.email = email;
    this.emailTextLayout = emailTextLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. The addView below needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_change_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeEmailBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the throw after the labeled block reports the missing
    // view.
    int id;
    missingId: {
      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, R.id.email);
      if (email == null) {
        break missingId;
      }

      id = R.id.emailTextLayout;
      AnimatedTextInputLayout emailTextLayout = ViewBindings.findChildViewById(rootView, R.id.emailTextLayout);
      if (emailTextLayout == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, ru.megamall.android.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // Requires a LinearLayout root, or this cast throws ClassCastException.
      return new FragmentChangeEmailBinding((LinearLayout) rootView, email, emailTextLayout,
          toolbar);
    }
    // Example: if email is found but emailTextLayout is not, id holds emailTextLayout's id, and
    // the message ends with its resource name, ending in id/emailTextLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
