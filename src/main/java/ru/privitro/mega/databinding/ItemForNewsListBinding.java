/*
 * Binds a news list card. inflate builds item_for_news_list, whose root is a CardView, and bind
 * locates nine descendants and stores them as public final fields: a barrier, date, title and
 * subtitle text views, an icon row, two images, an inner ConstraintLayout and a space. Lookups go
 * in a fixed order and stop at the first missing id, which is reported by name in a
 * NullPointerException. Once built, the binding only hands out references and keeps no other
 * state.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class ItemForNewsListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView dateTV;

  @NonNull
  public final LinearLayout iconLL;

  @NonNull
  public final ImageView ikanoIV;

  @NonNull
  public final ImageView imageIV;

  @NonNull
  public final ConstraintLayout rootCL;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView subTitleTV;

  @NonNull
  public final TextView titleTV;

  private ItemForNewsListBinding(@NonNull CardView rootView, @NonNull Barrier barrier,
      @NonNull TextView dateTV, @NonNull LinearLayout iconLL, @NonNull ImageView ikanoIV,
      @NonNull ImageView imageIV, @NonNull ConstraintLayout rootCL, @NonNull Space space,
      @NonNull TextView subTitleTV, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.dateTV = dateTV;
    this.iconLL = iconLL;
    this.ikanoIV = ikanoIV;
    this.imageIV = imageIV;
    this.rootCL = rootCL;
    this.space = space;
    this.subTitleTV = subTitleTV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only provides layout params. When attachToParent is
    // true the root is added explicitly, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_for_news_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForNewsListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search so that a break leaves it pointing at the view that was
    // not found. For example, if every view up to rootCL exists but space does not, id equals the
    // space id when control leaves the block.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // Several ids here are read from the ru.megamall.android.R class rather than the imported R.
      // A lookup succeeds only if the value matches the id the inflated child actually carries.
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

      id = ru.megamall.android.R.id.subTitleTV;
      TextView subTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // The root itself is cast to CardView, so a layout with another top-level type fails here
      // with ClassCastException even though all children were found.
      return new ItemForNewsListBinding((CardView) rootView, barrier, dateTV, iconLL, ikanoIV,
          imageIV, rootCL, space, subTitleTV, titleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
