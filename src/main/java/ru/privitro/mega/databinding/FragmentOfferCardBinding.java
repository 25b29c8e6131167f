/*
 * Holds typed references to the views of the offer card layout, whose root is a ConstraintLayout.
 * The inflate overloads inflate the layout and hand its root to bind. bind resolves twelve
 * required children by id, stopping at the first one missing and throwing with that id's resource
 * name. Only a fully resolved set reaches the private constructor, so every field is non-null once
 * an instance exists. eventDescTV holds a WebView, not a TextView.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

// CHECKSTYLE:OFF
public final class FragmentOfferCardBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot() returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView contentNSV;

  @NonNull
  public final FrameLayout dialogFL;

  @NonNull
  public final LinearLayout eventDescLL;

  /**
   * Typed as WebView; code that assumes a TextView here will not compile.
   */
  @NonNull
  public final WebView eventDescTV;

  @NonNull
  public final AppCompatButton goToPointBTN;

  @NonNull
  public final LinearLayout iconsLL;

  @NonNull
  public final ImageView imageIV;

  @NonNull
  public final ImageView logoIV;

  @NonNull
  public final ImageView megafriendsIV;

  @NonNull
  public final TextView offerDateTV;

  @NonNull
  public final TextView offerNameTV;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so the only way to get an instance is bind, which has already ensured every argument
   * is non-null.
   */
  private FragmentOfferCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView contentNSV, @NonNull FrameLayout dialogFL,
      @NonNull LinearLayout eventDescLL, @NonNull WebView eventDescTV,
      @NonNull AppCompatButton goToPointBTN, @NonNull LinearLayout iconsLL,
      @NonNull ImageView imageIV, @NonNull ImageView logoIV, @NonNull ImageView megafriendsIV,
      @NonNull TextView offerDateTV, @NonNull TextView offerNameTV, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contentNSV = contentNSV;
    this.dialogFL = dialogFL;
    this.eventDescLL = eventDescLL;
    this.eventDescTV = eventDescTV;
    this.goToPointBTN = goToPointBTN;
    this.iconsLL = iconsLL;
    this.imageIV = imageIV;
    this.logoIV = logoIV;
    this.megafriendsIV = megafriendsIV;
    this.offerDateTV = offerDateTV;
    this.offerNameTV = offerNameTV;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and no attaching, so the root has no
   * parent layout parameters.
   */
  @NonNull
  public static FragmentOfferCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfferCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root that bind expects.
    // Attaching is done separately below, only when asked.
    View root = inflater.inflate(R.layout.fragment_offer_card, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfferCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a null lookup, break skips the constructor call and lands at the throw below. id then
    // names the failing view because it is set before each lookup. With contentNSV present but
    // dialogFL missing, id ends as dialogFL's id.
    missingId: {
      id = ru.megamall.android.R.id.contentNSV;
      NestedScrollView contentNSV = ViewBindings.findChildViewById(rootView, id);
      if (contentNSV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.dialogFL;
      FrameLayout dialogFL = ViewBindings.findChildViewById(rootView, id);
      if (dialogFL == null) {
        break missingId;
      }

      // The lookups run in this order, so when several views are missing, the exception reports
      // only the first one in this sequence.
      id = R.id.eventDescLL;
      LinearLayout eventDescLL = ViewBindings.findChildViewById(rootView, id);
      if (eventDescLL == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.eventDescTV;
      WebView eventDescTV = ViewBindings.findChildViewById(rootView, id);
      if (eventDescTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.goToPointBTN;
      AppCompatButton goToPointBTN = ViewBindings.findChildViewById(rootView, id);
      if (goToPointBTN == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.iconsLL;
      LinearLayout iconsLL = ViewBindings.findChildViewById(rootView, id);
      if (iconsLL == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.imageIV;
      ImageView imageIV = ViewBindings.findChildViewById(rootView, id);
      if (imageIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.logoIV;
      ImageView logoIV = ViewBindings.findChildViewById(rootView, id);
      if (logoIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.megafriendsIV;
      ImageView megafriendsIV = ViewBindings.findChildViewById(rootView, id);
      if (megafriendsIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.offerDateTV;
      TextView offerDateTV = ViewBindings.findChildViewById(rootView, id);
      if (offerDateTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.offerNameTV;
      TextView offerNameTV = ViewBindings.findChildViewById(rootView, id);
      if (offerNameTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs after all twelve lookups pass. The cast throws ClassCastException if the layout root
      // is some other type.
      return new FragmentOfferCardBinding((ConstraintLayout) rootView, contentNSV, dialogFL,
          eventDescLL, eventDescTV, goToPointBTN, iconsLL, imageIV, logoIV, megafriendsIV,
          offerDateTV, offerNameTV, toolbar);
    }
    // Converts the failing id to its resource name so the message is readable. An id unknown to
    // these resources makes this throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
// CHECKSTYLE:ON
