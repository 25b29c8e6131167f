/*
 * Binds the data-loading-failure layout: a RelativeLayout root holding a logo container, a logo
 * image, a repeat button, body text and a title. inflate builds the tree from
 * fragment_error_data_loading_failure and hands it to bind. bind finds each child by id in that
 * order and constructs the binding only when none is missing; otherwise it throws with the missing
 * view's resource name.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class FragmentErrorDataLoadingFailureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout logoRl;

  @NonNull
  public final ImageView navLogo;

  @NonNull
  public final AppCompatButton repeat;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView titleTv;

  private FragmentErrorDataLoadingFailureBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout logoRl, @NonNull ImageView navLogo,
      @NonNull AppCompatButton repeat, @NonNull TextView text, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.logoRl = logoRl;
    this.navLogo = navLogo;
    this.repeat = repeat;
    this.text = text;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentErrorDataLoadingFailureBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentErrorDataLoadingFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attaching happens by hand and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_error_data_loading_failure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentErrorDataLoadingFailureBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the error code after this block, with id still holding the id
    // that failed.
    missingId: {
      id = R.id.logo_rl;
      RelativeLayout logoRl = ViewBindings.findChildViewById(rootView, id);
      if (logoRl == null) {
        break missingId;
      }

      id = R.id.nav_logo;
      ImageView navLogo = ViewBindings.findChildViewById(rootView, id);
      if (navLogo == null) {
        break missingId;
      }

      id = R.id.repeat;
      AppCompatButton repeat = ViewBindings.findChildViewById(rootView, id);
      if (repeat == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // This id constant comes from ru.megamall.android.R, unlike the four before it.
      id = ru.megamall.android.R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new FragmentErrorDataLoadingFailureBinding((RelativeLayout) rootView, logoRl, navLogo,
          repeat, text, titleTv);
    }
    // Example: if the layout lacks a view with id text, the first three lookups succeed, id is
    // left at R.id.text, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
