/*
 * Holds typed references to the views of the fragment_profile layout, whose root must be a
 * ConstraintLayout. Either inflate overload inflates the layout without attaching it and hands the
 * root to bind. bind looks up twelve child ids in a fixed order and passes the views it finds,
 * with the root, to the private constructor. If any id is not found, bind throws a
 * NullPointerException naming that id, and no binding is created.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot, and typed as ConstraintLayout because bind casts the root view to that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aboutTitleTV;

  @NonNull
  public final ConstraintLayout goToSupportCL;

  @NonNull
  public final ImageView logoutIV;

  @NonNull
  public final TextView mailTV;

  @NonNull
  public final TextView mallTV;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final TextView phoneTV;

  @NonNull
  public final Toolbar profileToolbar;

  @NonNull
  public final ConstraintLayout rateMeContainer;

  @NonNull
  public final NestedScrollView screenNSV;

  @NonNull
  public final AppCompatButton writeToSupportBtn;

  @NonNull
  public final TextView writeToSupportTV;

  /**
   * Private, and bind is its only caller here; bind calls it only after every lookup has
   * succeeded, so every final field is non-null for the life of the binding.
   */
  private FragmentProfileBinding(@NonNull ConstraintLayout rootView, @NonNull TextView aboutTitleTV,
      @NonNull ConstraintLayout goToSupportCL, @NonNull ImageView logoutIV, @NonNull TextView mailTV,
      @NonNull TextView mallTV, @NonNull TextView nameTV, @NonNull TextView phoneTV,
      @NonNull Toolbar profileToolbar, @NonNull ConstraintLayout rateMeContainer,
      @NonNull NestedScrollView screenNSV, @NonNull AppCompatButton writeToSupportBtn,
      @NonNull TextView writeToSupportTV) {
    this.rootView = rootView;
    this.aboutTitleTV = aboutTitleTV;
    this.goToSupportCL = goToSupportCL;
    this.logoutIV = logoutIV;
    this.mailTV = mailTV;
    this.mallTV = mallTV;
    this.nameTV = nameTV;
    this.phoneTV = phoneTV;
    this.profileToolbar = profileToolbar;
    this.rateMeContainer = rateMeContainer;
    this.screenNSV = screenNSV;
    this.writeToSupportBtn = writeToSupportBtn;
    this.writeToSupportTV = writeToSupportTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that was passed to bind, which is the inflated layout root when the binding
    // came from inflate.
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is added
    // to no view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, but a non-null parent still supplies the layout params
    // for the root; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // Passing true for attachToParent needs a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding that lookup's id and skips
    // the constructor. Execution reaches the lines after the block only through a break, because
    // the block ends in a return.
    missingId: {
      id = R.id.aboutTitleTV;
      TextView aboutTitleTV = ViewBindings.findChildViewById(rootView, id);
      // Example: if aboutTitleTV and goToSupportCL are found but logoutIV is not, id holds
      // logoutIV's id at the break, the message names logoutIV, and later lookups never run.
      if (aboutTitleTV == null) {
        break missingId;
      }

      id = R.id.goToSupportCL;
      ConstraintLayout goToSupportCL = ViewBindings.findChildViewById(rootView, id);
      if (goToSupportCL == null) {
        break missingId;
      }

      // This id and several that follow come from a second R class, mixed with ids from this
      // package's R. findChildViewById treats both as plain int resource ids.
      id = ru.megamall.android.R.id.logoutIV;
      ImageView logoutIV = ViewBindings.findChildViewById(rootView, id);
      if (logoutIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.mailTV;
      TextView mailTV = ViewBindings.findChildViewById(rootView, id);
      if (mailTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.mallTV;
      TextView mallTV = ViewBindings.findChildViewById(rootView, id);
      if (mallTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.nameTV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.phoneTV;
      TextView phoneTV = ViewBindings.findChildViewById(rootView, id);
      if (phoneTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.profileToolbar;
      Toolbar profileToolbar = ViewBindings.findChildViewById(rootView, id);
      if (profileToolbar == null) {
        break missingId;
      }

      id = R.id.rateMeContainer;
      ConstraintLayout rateMeContainer = ViewBindings.findChildViewById(rootView, id);
      if (rateMeContainer == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.screenNSV;
      NestedScrollView screenNSV = ViewBindings.findChildViewById(rootView, id);
      if (screenNSV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.writeToSupportBtn;
      AppCompatButton writeToSupportBtn = ViewBindings.findChildViewById(rootView, id);
      if (writeToSupportBtn == null) {
        break missingId;
      }

      id = R.id.writeToSupportTV;
      TextView writeToSupportTV = ViewBindings.findChildViewById(rootView, id);
      if (writeToSupportTV == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and it runs only
      // after all twelve lookups have already succeeded.
      return new FragmentProfileBinding((ConstraintLayout) rootView, aboutTitleTV, goToSupportCL,
          logoutIV, mailTV, mallTV, nameTV, phoneTV, profileToolbar, rateMeContainer, screenNSV,
          writeToSupportBtn, writeToSupportTV);
    }
    // getResourceName returns the full package:type/entry form of the id, so the message ends with
    // the missing view's qualified id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
