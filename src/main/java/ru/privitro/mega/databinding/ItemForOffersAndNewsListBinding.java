/*
 * Binds an offer or news card from item_for_offers_and_news_list with a CardView root. inflate
 * creates the views and always calls bind, which looks up nine descendants by id and keeps them in
 * public final fields: a barrier, three Space views, date and title text, an image, a logo and an
 * inner ConstraintLayout. The first id that cannot be found ends the search with a
 * NullPointerException naming it, so an instance only exists when every listed view is present.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class ItemForOffersAndNewsListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final TextView dateTV;

  @NonNull
  public final ImageView imageIV;

  @NonNull
  public final ImageView logoIV;

  @NonNull
  public final Space rightSpace;

  @NonNull
  public final ConstraintLayout rootCL;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView titleTV;

  private ItemForOffersAndNewsListBinding(@NonNull CardView rootView, @NonNull Barrier barrier,
      @NonNull Space bottomSpace, @NonNull TextView dateTV, @NonNull ImageView imageIV,
      @NonNull ImageView logoIV, @NonNull Space rightSpace, @NonNull ConstraintLayout rootCL,
      @NonNull Space space, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.bottomSpace = bottomSpace;
    this.dateTV = dateTV;
    this.imageIV = imageIV;
    this.logoIV = logoIV;
    this.rightSpace = rightSpace;
    this.rootCL = rootCL;
    this.space = space;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForOffersAndNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForOffersAndNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and addView below attaches the root. addView
    // throws NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.item_for_offers_and_news_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForOffersAndNewsListBinding bind(@NonNull View rootView) {
    int id;
    // Searches follow field order and each one sets id first. If barrier and bottomSpace resolve
    // but dateTV is missing, the break leaves id at the dateTV id and that name goes into the
    // exception.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.bottomSpace;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      // dateTV, imageIV, logoIV, rootCL, space and titleTV use ids from ru.megamall.android.R,
      // while barrier, bottomSpace and rightSpace use the imported R. Each id must match the one
      // set on the inflated child.
      id = ru.megamall.android.R.id.dateTV;
      TextView dateTV = ViewBindings.findChildViewById(rootView, id);
      if (dateTV == null) {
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

      id = R.id.rightSpace;
      Space rightSpace = ViewBindings.findChildViewById(rootView, id);
      if (rightSpace == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.rootCL;
      ConstraintLayout rootCL = ViewBindings.findChildViewById(rootView, id);
      if (rootCL == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // This line is reached only when all nine lookups return non-null. The CardView cast throws
      // ClassCastException for a root of another type.
      return new ItemForOffersAndNewsListBinding((CardView) rootView, barrier, bottomSpace, dateTV,
          imageIV, logoIV, rightSpace, rootCL, space, titleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
