/*
 * Binds the fragment_referal_code layout into final fields. The inflate overloads produce the
 * root, and bind resolves seven child ids in order, casts the root, and then calls the private
 * constructor. The root must be a ConstraintLayout, and it fills two fields, rootView and root.
 * The first id that is not found aborts bind with a NullPointerException naming it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class FragmentReferalCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton copyCodeACBtn;

  @NonNull
  public final ConstraintLayout copyCodeContainer;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView referalCodeTV;

  @NonNull
  public final TextView referalDescriptionTV;

  @NonNull
  public final TextView referalTitleTV;

  /**
   * Same object as rootView. It comes from casting the root rather than from an id lookup, so it
   * can never cause the missing-view exception.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; bind calls it only after the seven lookups and the root cast have all succeeded.
   */
  private FragmentReferalCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton copyCodeACBtn, @NonNull ConstraintLayout copyCodeContainer,
      @NonNull ImageView imageView2, @NonNull TextView referalCodeTV,
      @NonNull TextView referalDescriptionTV, @NonNull TextView referalTitleTV,
      @NonNull ConstraintLayout root, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.copyCodeACBtn = copyCodeACBtn;
    this.copyCodeContainer = copyCodeContainer;
    this.imageView2 = imageView2;
    this.referalCodeTV = referalCodeTV;
    this.referalDescriptionTV = referalDescriptionTV;
    this.referalTitleTV = referalTitleTV;
    this.root = root;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferalCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferalCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; a non-null parent still provides the root's layout params, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_referal_code, parent, false);
    // Passing true for attachToParent needs a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferalCodeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Each lookup sets id before searching, so a break leaves id pointing at the view that was not
    // found.
    missingId: {
      id = ru.megamall.android.R.id.copyCodeACBtn;
      AppCompatButton copyCodeACBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyCodeACBtn == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.copyCodeContainer;
      ConstraintLayout copyCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (copyCodeContainer == null) {
        break missingId;
      }

      // Ids come from two R classes: copyCodeACBtn and copyCodeContainer came from a second R
      // class, while imageView2 comes from this package's R.
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.referalCodeTV;
      TextView referalCodeTV = ViewBindings.findChildViewById(rootView, id);
      if (referalCodeTV == null) {
        break missingId;
      }

      id = R.id.referalDescriptionTV;
      TextView referalDescriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (referalDescriptionTV == null) {
        break missingId;
      }

      id = R.id.referalTitleTV;
      TextView referalTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (referalTitleTV == null) {
        break missingId;
      }

      // This step has no id to check. Casting the root directly throws ClassCastException for a
      // root that is not a ConstraintLayout, and it does so before the toolbar lookup runs.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // Example: if toolbar is missing, id is reassigned to the toolbar id here, so the message
      // names toolbar rather than referalTitleTV, the last id checked before the root cast.
      id = ru.megamall.android.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This second cast of rootView cannot fail, because the same cast above already succeeded.
      return new FragmentReferalCodeBinding((ConstraintLayout) rootView, copyCodeACBtn,
          copyCodeContainer, imageView2, referalCodeTV, referalDescriptionTV, referalTitleTV, root,
          toolbar);
    }
    // getResourceName resolves the id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
