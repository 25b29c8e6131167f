/*
 * Wraps an inflated levels layout whose root is a ConstraintLayout and holds final references to
 * its eleven required child views, so callers reach them without repeated lookups. Either inflate
 * builds the tree from R.layout.view_mgfriends_about_levels and hands it to bind, or a caller
 * passes an existing tree to bind directly. bind is the only path to the private constructor. It
 * fills the fields in a fixed order and throws on the first child it cannot find, so an instance
 * never holds a null view.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

@SuppressWarnings("all")
public final class ViewMgfriendsAboutLevelsBinding implements ViewBinding {
  /**
   * The tree passed to bind, exposed only through getRoot; every public field is a view inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView levels1Tier2LineIV;

  @NonNull
  public final ImageView levels2Tier3LineIV;

  @NonNull
  public final ImageView levelsArrowIV;

  @NonNull
  public final ImageView levelsBackgroundLogoIV;

  @NonNull
  public final ImageView levelsDoubleLineIV;

  @NonNull
  public final TextView levelsLabelSecondTV;

  @NonNull
  public final TextView levelsLabelTV;

  @NonNull
  public final FrameLayout levelsNavigateFL;

  @NonNull
  public final TextView levelsTier1TV;

  @NonNull
  public final TextView levelsTier2TV;

  @NonNull
  public final TextView levelsTier3TV;

  /**
   * Private so that every instance comes from bind, which has already checked that each argument
   * is non-null.
   */
  private ViewMgfriendsAboutLevelsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView levels1Tier2LineIV, @NonNull ImageView levels2Tier3LineIV,
      @NonNull ImageView levelsArrowIV, @NonNull ImageView levelsBackgroundLogoIV,
      @NonNull ImageView levelsDoubleLineIV, @NonNull TextView levelsLabelSecondTV,
      @NonNull TextView levelsLabelTV, @NonNull FrameLayout levelsNavigateFL,
      @NonNull TextView levelsTier1TV, @NonNull TextView levelsTier2TV,
      @NonNull TextView levelsTier3TV) {
    this.rootView = rootView;
    this.levels1Tier2LineIV = levels1Tier2LineIV;
    this.levels2Tier3LineIV = levels2Tier3LineIV;
    this.levelsArrowIV = levelsArrowIV;
    this.levelsBackgroundLogoIV = levelsBackgroundLogoIV;
    this.levelsDoubleLineIV = levelsDoubleLineIV;
    this.levelsLabelSecondTV = levelsLabelSecondTV;
    this.levelsLabelTV = levelsLabelTV;
    this.levelsNavigateFL = levelsNavigateFL;
    this.levelsTier1TV = levelsTier1TV;
    this.levelsTier2TV = levelsTier2TV;
    this.levelsTier3TV = levelsTier3TV;
  }

  /**
   * Returns the same root object on each call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is not
   * attached.
   */
  @NonNull
  public static ViewMgfriendsAboutLevelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or the addView call throws a
   * NullPointerException.
   */
  @NonNull
  public static ViewMgfriendsAboutLevelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent still supplies LayoutParams
    // for the root, and attaching happens separately below so the returned view is the layout's
    // own root rather than parent.
    View root = inflater.inflate(R.layout.view_mgfriends_about_levels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a child is missing the exception is thrown with the
    // root already left inside parent.
    return bind(root);
  }

  /**
   * Accepts a view from any source whose root is a ConstraintLayout holding all eleven ids. Any
   * other root type fails with a ClassCastException at the constructor call, after the lookups.
   */
  @NonNull
  public static ViewMgfriendsAboutLevelsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The labelled block lets each failed lookup jump straight to the error code below with id
    // still set, instead of repeating a throw after every lookup.
    missingId: {
      // id is reassigned before each lookup, so after a break it names the view that failed. For
      // example, if the first two views are found but levelsArrowIV is not, id holds
      // R.id.levelsArrowIV when control leaves the block.
      id = R.id.levels1Tier2LineIV;
      ImageView levels1Tier2LineIV = ViewBindings.findChildViewById(rootView, id);
      if (levels1Tier2LineIV == null) {
        break missingId;
      }

      id = R.id.levels2Tier3LineIV;
      ImageView levels2Tier3LineIV = ViewBindings.findChildViewById(rootView, id);
      if (levels2Tier3LineIV == null) {
        break missingId;
      }

      id = R.id.levelsArrowIV;
      ImageView levelsArrowIV = ViewBindings.findChildViewById(rootView, id);
      if (levelsArrowIV == null) {
        break missingId;
      }

      id = R.id.levelsBackgroundLogoIV;
      ImageView levelsBackgroundLogoIV = ViewBindings.findChildViewById(rootView, id);
      if (levelsBackgroundLogoIV == null) {
        break missingId;
      }

      id = R.id.levelsDoubleLineIV;
      ImageView levelsDoubleLineIV = ViewBindings.findChildViewById(rootView, id);
      if (levelsDoubleLineIV == null) {
        break missingId;
      }

      id = R.id.levelsLabelSecondTV;
      TextView levelsLabelSecondTV = ViewBindings.findChildViewById(rootView, id);
      if (levelsLabelSecondTV == null) {
        break missingId;
      }

      id = R.id.levelsLabelTV;
      TextView levelsLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (levelsLabelTV == null) {
        break missingId;
      }

      id = R.id.levelsNavigateFL;
      FrameLayout levelsNavigateFL = ViewBindings.findChildViewById(rootView, id);
      if (levelsNavigateFL == null) {
        break missingId;
      }

      id = R.id.levelsTier1TV;
      TextView levelsTier1TV = ViewBindings.findChildViewById(rootView, id);
      if (levelsTier1TV == null) {
        break missingId;
      }

      id = R.id.levelsTier2TV;
      TextView levelsTier2TV = ViewBindings.findChildViewById(rootView, id);
      if (levelsTier2TV == null) {
        break missingId;
      }

      id = R.id.levelsTier3TV;
      TextView levelsTier3TV = ViewBindings.findChildViewById(rootView, id);
      if (levelsTier3TV == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null.
      return new ViewMgfriendsAboutLevelsBinding((ConstraintLayout) rootView,
          levels1Tier2LineIV, levels2Tier3LineIV, levelsArrowIV, levelsBackgroundLogoIV, levelsDoubleLineIV,
          levelsLabelSecondTV, levelsLabelTV, levelsNavigateFL, levelsTier1TV, levelsTier2TV,
          levelsTier3TV);
    }
    // getResourceName gives the full name in the form package:id/entry rather than a bare integer.
    // In the levelsArrowIV example the message ends in :id/levelsArrowIV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
