/*
 * Binds a card layout whose CardView root holds a banner image, title and description text views,
 * and a tax-free image. inflate inflates the layout resource and passes the root to bind. bind
 * finds the four children in order and builds the binding only when all of them are present;
 * otherwise the name of the first absent child's id goes into a NullPointerException.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class MvideoLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView mvideoBannerIV;

  @NonNull
  public final TextView mvideoDescTV;

  @NonNull
  public final TextView mvideoTitleTV;

  @NonNull
  public final ImageView taxFreeIV;

  private MvideoLayoutBinding(@NonNull CardView rootView, @NonNull ImageView mvideoBannerIV,
      @NonNull TextView mvideoDescTV, @NonNull TextView mvideoTitleTV,
      @NonNull ImageView taxFreeIV) {
    this.rootView = rootView;
    this.mvideoBannerIV = mvideoBannerIV;
    this.mvideoDescTV = mvideoDescTV;
    this.mvideoTitleTV = mvideoTitleTV;
    this.taxFreeIV = taxFreeIV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MvideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the card as the returned view. Passing parent still
    // lets the card's layout_ attributes become layout params.
    View root = inflater.inflate(R.layout.mvideo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvideoLayoutBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Each search writes id first. If the title view were missing, the banner and description
    // lookups would already have succeeded, id would hold the title's constant, and the tax-free
    // image would not be searched.
    missingId: {
      id = R.id.mvideoBannerIV;
      ImageView mvideoBannerIV = ViewBindings.findChildViewById(rootView, id);
      if (mvideoBannerIV == null) {
        break missingId;
      }

      id = R.id.mvideoDescTV;
      TextView mvideoDescTV = ViewBindings.findChildViewById(rootView, id);
      if (mvideoDescTV == null) {
        break missingId;
      }

      id = R.id.mvideoTitleTV;
      TextView mvideoTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (mvideoTitleTV == null) {
        break missingId;
      }

      // This id comes from a second R class instead of this package's R, so the layout's tax-free
      // image must carry the value held by that class.
      id = ru.megamall.android.R.id.taxFreeIV;
      ImageView taxFreeIV = ViewBindings.findChildViewById(rootView, id);
      if (taxFreeIV == null) {
        break missingId;
      }

      // The cast to CardView throws ClassCastException when rootView is of another class.
      return new MvideoLayoutBinding((CardView) rootView, mvideoBannerIV, mvideoDescTV,
          mvideoTitleTV, taxFreeIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
