/*
 * Holds typed references to the views of the fragment_news_card_new layout, a ConstraintLayout
 * root with seven required children. The inflate overloads create the tree and pass its root to
 * bind, which looks each child up by id and either builds the binding or throws naming the first
 * absent one; the constructor only stores what bind found.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class FragmentNewsCardNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView contentNSV;

  @NonNull
  public final TextView eventDateTV;

  @NonNull
  public final LinearLayout eventDescLL;

  @NonNull
  public final WebView eventDescTV;

  @NonNull
  public final TextView eventNameTV;

  @NonNull
  public final ImageView imageIV;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private and performs no checks, so instances exist only through bind, which has already made
   * sure each argument is non-null.
   */
  private FragmentNewsCardNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView contentNSV, @NonNull TextView eventDateTV,
      @NonNull LinearLayout eventDescLL, @NonNull WebView eventDescTV,
      @NonNull TextView eventNameTV, @NonNull ImageView imageIV, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contentNSV = contentNSV;
    this.eventDateTV = eventDateTV;
    this.eventDescLL = eventDescLL;
    this.eventDescTV = eventDescTV;
    this.eventNameTV = eventNameTV;
    this.imageIV = imageIV;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsCardNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's XML layout params are not applied and the caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsCardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned view is the layout root that bind
    // expects while the parent still supplies layout params; attachToParent true with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_news_card_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsCardNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before each lookup so that, after a break, it names the view that was not
      // found; checks run top to bottom and stop at the first gap.
      id = ru.megamall.android.R.id.contentNSV;
      NestedScrollView contentNSV = ViewBindings.findChildViewById(rootView, id);
      if (contentNSV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.eventDateTV;
      TextView eventDateTV = ViewBindings.findChildViewById(rootView, id);
      if (eventDateTV == null) {
        break missingId;
      }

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

      id = ru.megamall.android.R.id.eventNameTV;
      TextView eventNameTV = ViewBindings.findChildViewById(rootView, id);
      if (eventNameTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.imageIV;
      ImageView imageIV = ViewBindings.findChildViewById(rootView, id);
      if (imageIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the layout's top element is not a
      // ConstraintLayout; this happens only after all seven lookups have passed.
      return new FragmentNewsCardNewBinding((ConstraintLayout) rootView, contentNSV, eventDateTV,
          eventDescLL, eventDescTV, eventNameTV, imageIV, toolbar);
    }
    // For example, a tree lacking imageIV breaks with id set to its identifier, and the message
    // ends with the name getResourceName gives it, such as package:id/imageIV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
