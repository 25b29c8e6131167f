/*
 * Binds the registration layout, a RelativeLayout with login, name and password inputs, their
 * AnimatedTextInputLayout wrappers, an agreement switch and a register button, into typed final
 * fields. inflate builds the tree from R.layout.activity_register and passes its root to bind.
 * bind resolves each required ID in a fixed order, stopping at the first absent one and throwing
 * with its resource name, so a returned binding has no null fields. The fields are only set in the
 * private constructor that bind calls.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;
import ru.privitro.mega.ui.views.AnimatedTextInputLayout;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwitchCompat agreeSwitch;

  @NonNull
  public final FrameLayout agreeSwitchLayout;

  @NonNull
  public final TextView agreeSwitchText;

  @NonNull
  public final EditText loginEditText;

  @NonNull
  public final AnimatedTextInputLayout loginEditTextLayout;

  @NonNull
  public final LinearLayout loginLayout;

  /**
   * Not looked up by ID: bind sets it by casting the root, so it is the same view getRoot returns.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final AnimatedTextInputLayout nameEditTextLayout;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final AnimatedTextInputLayout passwordEditTextLayout;

  @NonNull
  public final LinearLayout passwordLayout;

  @NonNull
  public final TextView passwordTv;

  @NonNull
  public final TextView registerButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView viewPasswordButton;

  /**
   * Private, so that a binding can only be made by bind after every view has been found.
   */
  private ActivityRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull SwitchCompat agreeSwitch, @NonNull FrameLayout agreeSwitchLayout,
      @NonNull TextView agreeSwitchText, @NonNull EditText loginEditText,
      @NonNull AnimatedTextInputLayout loginEditTextLayout, @NonNull LinearLayout loginLayout,
      @NonNull RelativeLayout mainLayout, @NonNull EditText nameEditText,
      @NonNull AnimatedTextInputLayout nameEditTextLayout, @NonNull LinearLayout nameLayout,
      @NonNull EditText passwordEditText, @NonNull AnimatedTextInputLayout passwordEditTextLayout,
      @NonNull LinearLayout passwordLayout, @NonNull TextView passwordTv,
      @NonNull TextView registerButton, @NonNull ScrollView scrollView, @NonNull TextView title,
      @NonNull Toolbar toolbar, @NonNull ImageView viewPasswordButton) {
    this.rootView = rootView;
    this.agreeSwitch = agreeSwitch;
    this.agreeSwitchLayout = agreeSwitchLayout;
    this.agreeSwitchText = agreeSwitchText;
    this.loginEditText = loginEditText;
    this.loginEditTextLayout = loginEditTextLayout;
    this.loginLayout = loginLayout;
    this.mainLayout = mainLayout;
    this.nameEditText = nameEditText;
    this.nameEditTextLayout = nameEditTextLayout;
    this.nameLayout = nameLayout;
    this.passwordEditText = passwordEditText;
    this.passwordEditTextLayout = passwordEditTextLayout;
    this.passwordLayout = passwordLayout;
    this.passwordTv = passwordTv;
    this.registerButton = registerButton;
    this.scrollView = scrollView;
    this.title = title;
    this.toolbar = toolbar;
    this.viewPasswordButton = viewPasswordButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root, not the parent; the addView
    // below attaches it by hand and then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches below rootView and returns null for an absent ID; the returned view is
   * cast to the local's type, so a view of another class under a listed ID throws
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // A break leaves this block with id still set to the ID whose lookup just failed, since id is
    // assigned right before each lookup; the constructor is then skipped.
    missingId: {
      id = R.id.agree_switch;
      SwitchCompat agreeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (agreeSwitch == null) {
        break missingId;
      }

      id = R.id.agree_switch_layout;
      FrameLayout agreeSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreeSwitchLayout == null) {
        break missingId;
      }

      id = R.id.agree_switch_text;
      TextView agreeSwitchText = ViewBindings.findChildViewById(rootView, id);
      if (agreeSwitchText == null) {
        break missingId;
      }

      id = R.id.loginEditText;
      EditText loginEditText = ViewBindings.findChildViewById(rootView, id);
      if (loginEditText == null) {
        break missingId;
      }

      id = R.id.loginEditTextLayout;
      AnimatedTextInputLayout loginEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginEditTextLayout == null) {
        break missingId;
      }

      id = R.id.loginLayout;
      LinearLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      // The root is reused rather than looked up, so no break can occur here and id keeps its last
      // value; a root of another type throws at this cast.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.nameEditText;
      EditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.nameEditTextLayout;
      AnimatedTextInputLayout nameEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameEditTextLayout == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      EditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.passwordEditTextLayout;
      AnimatedTextInputLayout passwordEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditTextLayout == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      LinearLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.password_tv;
      TextView passwordTv = ViewBindings.findChildViewById(rootView, id);
      if (passwordTv == null) {
        break missingId;
      }

      id = R.id.registerButton;
      TextView registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      // Taken from ru.megamall.android.R, like the toolbar ID below; the layout's views must carry
      // the IDs defined there.
      id = ru.megamall.android.R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      id = R.id.viewPasswordButton;
      ImageView viewPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (viewPasswordButton == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; rootView appears both as the private root and, via
      // mainLayout, as a public field.
      return new ActivityRegisterBinding((RelativeLayout) rootView, agreeSwitch, agreeSwitchLayout,
          agreeSwitchText, loginEditText, loginEditTextLayout, loginLayout, mainLayout, nameEditText,
          nameEditTextLayout, nameLayout, passwordEditText, passwordEditTextLayout, passwordLayout,
          passwordTv, registerButton, scrollView, title, toolbar, viewPasswordButton);
    }
    // Example: if nameEditText is missing while every earlier view is present, the break leaves id
    // as R.id.nameEditText, and the exception message ends in id/nameEditText.
    String missingId = rootView.getResources().getResourceName(id);
    // This exception reports a layout that lacks a required view, and only the first one found
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
