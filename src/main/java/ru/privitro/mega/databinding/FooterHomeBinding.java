/*
 * Binds the footer_home layout to a typed holder. The holder's root is a LinearLayout and its one
 * required child is the login button. inflate builds the view tree and passes it to bind, which
 * finds the button by id and fails fast if it is absent. getRoot returns the same root that bind
 * received.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class FooterHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton loginBtn;

  private FooterHomeBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton loginBtn) {
    this.rootView = rootView;
    this.loginBtn = loginBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so parent only supplies layout params. Attaching
    // is left to the addView below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.footer_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterHomeBinding bind(@NonNull View rootView) {
    AppCompatButton loginBtn = ViewBindings.findChildViewById(rootView, R.id.login_btn);
    if (loginBtn == null) {
      String missingId = rootView.getResources().getResourceName(R.id.login_btn);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FooterHomeBinding((LinearLayout) rootView, loginBtn);
  }
}
