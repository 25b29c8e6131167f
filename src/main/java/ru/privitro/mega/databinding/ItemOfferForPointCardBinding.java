/*
 * Gives typed access to the views of the item_offer_for_point_card layout, whose root is a
 * CardView. Either inflate overload builds the view tree and passes its root to bind. bind looks
 * up seven required descendants by id, throws on the first one it cannot find, and otherwise
 * returns a binding that holds the root and all seven. Callers then read the public fields instead
 * of searching the tree again.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class ItemOfferForPointCardBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts whatever view it receives to CardView,
   * so a root of another type fails with ClassCastException, but only after every lookup has
   * succeeded.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView dateTV;

  @NonNull
  public final LinearLayout iconLL;

  @NonNull
  public final ImageView ikanoIV;

  @NonNull
  public final ImageView imageIV;

  @NonNull
  public final ImageView logoIV;

  @NonNull
  public final ConstraintLayout rootCL;

  @NonNull
  public final TextView titleTV;

  private ItemOfferForPointCardBinding(@NonNull CardView rootView, @NonNull TextView dateTV,
      @NonNull LinearLayout iconLL, @NonNull ImageView ikanoIV, @NonNull ImageView imageIV,
      @NonNull ImageView logoIV, @NonNull ConstraintLayout rootCL, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.dateTV = dateTV;
    this.iconLL = iconLL;
    this.ikanoIV = ikanoIV;
    this.imageIV = imageIV;
    this.logoIV = logoIV;
    this.rootCL = rootCL;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemOfferForPointCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and addView runs afterwards only when
   * attachToParent is true. In that case parent must be non-null.
   */
  @NonNull
  public static ItemOfferForPointCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_offer_for_point_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfferForPointCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just tried, so the
    // code after the block names exactly the first missing view. For example, if dateTV is found
    // and iconLL is not, the exception names iconLL and no later view is searched.
    missingId: {
      id = ru.megamall.android.R.id.dateTV;
      TextView dateTV = ViewBindings.findChildViewById(rootView, id);
      if (dateTV == null) {
        break missingId;
      }

      id = R.id.iconLL;
      LinearLayout iconLL = ViewBindings.findChildViewById(rootView, id);
      if (iconLL == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.ikanoIV;
      ImageView ikanoIV = ViewBindings.findChildViewById(rootView, id);
      if (ikanoIV == null) {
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

      id = ru.megamall.android.R.id.rootCL;
      ConstraintLayout rootCL = ViewBindings.findChildViewById(rootView, id);
      if (rootCL == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      return new ItemOfferForPointCardBinding((CardView) rootView, dateTV, iconLL, ikanoIV,
          imageIV, logoIV, rootCL, titleTV);
    }
    // getResourceName turns the integer id into a package:type/entry string for the message. It
    // throws Resources.NotFoundException if no resource has that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
