/*
 * Wraps the change-password screen's view tree in typed references. inflate builds the tree from
 * the fragment_change_password layout and passes it to bind. bind looks up each required child by
 * id and builds the object only if all ten are found. The root LinearLayout and every child are
 * held in final fields set once in the private constructor, so a binding never changes which views
 * it points to. A missing child stops binding with an exception that names its id.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;
import ru.privitro.mega.ui.views.AnimatedTextInputLayout;

public final class FragmentChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hint;

  @NonNull
  public final EditText newPasswordEditText;

  @NonNull
  public final AnimatedTextInputLayout newPasswordEditTextLayout;

  @NonNull
  public final EditText oldPasswordEditText;

  @NonNull
  public final AnimatedTextInputLayout oldPasswordEditTextLayout;

  @NonNull
  public final RelativeLayout rootRl;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView viewNewPasswordButton;

  @NonNull
  public final ImageView viewOldPasswordButton;

  private FragmentChangePasswordBinding(@NonNull LinearLayout rootView, @NonNull TextView hint,
      @NonNull EditText newPasswordEditText,
      @NonNull AnimatedTextInputLayout newPasswordEditTextLayout,
      @NonNull EditText oldPasswordEditText,
      @NonNull AnimatedTextInputLayout oldPasswordEditTextLayout,
      @NonNull RelativeLayout rootRl, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull ImageView viewNewPasswordButton, @NonNull ImageView viewOldPasswordButton) {
    this.rootView = rootView;
    this.hint = hint;
    this.newPasswordEditText = newPasswordEditText;
    this.newPasswordEditTextLayout = newPasswordEditTextLayout;
    this.oldPasswordEditText = oldPasswordEditText;
    this.oldPasswordEditTextLayout = oldPasswordEditTextLayout;
    this.rootRl = rootRl;
    this.title = title;
    this.toolbar = toolbar;
    this.viewNewPasswordButton = viewNewPasswordButton;
    this.viewOldPasswordButton = viewOldPasswordButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no layout params from a parent and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent only supplies
    // layout params here, and attaching is done by hand below, so root is the layout's own top
    // view rather than the parent.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error code below the return.
    // id always holds the last id tried, so the message names the first missing view in the order
    // listed.
    missingId: {
      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.newPasswordEditText;
      EditText newPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordEditText == null) {
        break missingId;
      }

      id = R.id.newPasswordEditTextLayout;
      AnimatedTextInputLayout newPasswordEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordEditTextLayout == null) {
        break missingId;
      }

      id = R.id.oldPasswordEditText;
      EditText oldPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordEditText == null) {
        break missingId;
      }

      id = R.id.oldPasswordEditTextLayout;
      AnimatedTextInputLayout oldPasswordEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordEditTextLayout == null) {
        break missingId;
      }

      // This id constant comes from ru.megamall.android.R rather than the imported R; the lookup
      // itself works the same way.
      id = ru.megamall.android.R.id.root_rl;
      RelativeLayout rootRl = ViewBindings.findChildViewById(rootView, id);
      if (rootRl == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewNewPasswordButton;
      ImageView viewNewPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (viewNewPasswordButton == null) {
        break missingId;
      }

      id = R.id.viewOldPasswordButton;
      ImageView viewOldPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (viewOldPasswordButton == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only once every child has been found; a root of any other
      // type throws ClassCastException here.
      return new FragmentChangePasswordBinding((LinearLayout) rootView, hint, newPasswordEditText,
          newPasswordEditTextLayout, oldPasswordEditText, oldPasswordEditTextLayout, rootRl, title,
          toolbar, viewNewPasswordButton, viewOldPasswordButton);
    }
    // Example: if hint is found but newPasswordEditText is not, id still equals
    // R.id.newPasswordEditText and the message ends with that id's full resource name.
    // getResourceName itself throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
