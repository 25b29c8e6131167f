/*
 * Binds the item_my_hobby_card layout. Its FrameLayout root contains a card with a
 * ConstraintLayout content area, an image, a guideline, a vertical mall label and two texts.
 * inflate creates the tree and hands its root to bind. bind finds all seven children by id in a
 * fixed order and builds the holder, or stops at the first missing one and throws with its
 * resource name. Each field is set once in the constructor and never reassigned.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;
import ru.privitro.mega.ui.loyalty.custom.VerticalTextView;

public final class ItemMyHobbyCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView contentCardView;

  /**
   * A Guideline is a layout helper, but it is bound like the other views, so removing it from the
   * layout makes bind throw.
   */
  @NonNull
  public final Guideline horizontalLine;

  @NonNull
  public final ConstraintLayout myHobbyCardContentCL;

  @NonNull
  public final ImageView myHobbyCardImageIV;

  @NonNull
  public final TextView myHobbyClubDescriptionTV;

  /**
   * The lookup result is cast to VerticalTextView at assignment, so a view of a different class
   * under this id throws ClassCastException.
   */
  @NonNull
  public final VerticalTextView myHobbyMallTV;

  @NonNull
  public final TextView myHobbyNameTitleTV;

  private ItemMyHobbyCardBinding(@NonNull FrameLayout rootView, @NonNull CardView contentCardView,
      @NonNull Guideline horizontalLine, @NonNull ConstraintLayout myHobbyCardContentCL,
      @NonNull ImageView myHobbyCardImageIV, @NonNull TextView myHobbyClubDescriptionTV,
      @NonNull VerticalTextView myHobbyMallTV, @NonNull TextView myHobbyNameTitleTV) {
    this.rootView = rootView;
    this.contentCardView = contentCardView;
    this.horizontalLine = horizontalLine;
    this.myHobbyCardContentCL = myHobbyCardContentCL;
    this.myHobbyCardImageIV = myHobbyCardImageIV;
    this.myHobbyClubDescriptionTV = myHobbyClubDescriptionTV;
    this.myHobbyMallTV = myHobbyMallTV;
    this.myHobbyNameTitleTV = myHobbyNameTitleTV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyHobbyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyHobbyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false: parent only shapes the root's layout params. The root is added to
    // parent below only if attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_hobby_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyHobbyCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.contentCardView;
      // Each lookup searches the subtrees under rootView, so views nested inside contentCardView
      // are still found from the root.
      CardView contentCardView = ViewBindings.findChildViewById(rootView, id);
      if (contentCardView == null) {
        break missingId;
      }

      id = R.id.horizontalLine;
      Guideline horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.myHobbyCardContentCL;
      ConstraintLayout myHobbyCardContentCL = ViewBindings.findChildViewById(rootView, id);
      if (myHobbyCardContentCL == null) {
        break missingId;
      }

      id = R.id.myHobbyCardImageIV;
      ImageView myHobbyCardImageIV = ViewBindings.findChildViewById(rootView, id);
      if (myHobbyCardImageIV == null) {
        break missingId;
      }

      id = R.id.myHobbyClubDescriptionTV;
      TextView myHobbyClubDescriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (myHobbyClubDescriptionTV == null) {
        break missingId;
      }

      id = R.id.myHobbyMallTV;
      VerticalTextView myHobbyMallTV = ViewBindings.findChildViewById(rootView, id);
      // Worked case: in a layout missing only myHobbyMallTV, the first five checks pass and the
      // block is left with id equal to R.id.myHobbyMallTV. myHobbyNameTitleTV is never searched.
      if (myHobbyMallTV == null) {
        break missingId;
      }

      id = R.id.myHobbyNameTitleTV;
      TextView myHobbyNameTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (myHobbyNameTitleTV == null) {
        break missingId;
      }

      // The FrameLayout cast comes last, so a root of another type fails only after all seven
      // children were found.
      return new ItemMyHobbyCardBinding((FrameLayout) rootView, contentCardView, horizontalLine,
          myHobbyCardContentCL, myHobbyCardImageIV, myHobbyClubDescriptionTV, myHobbyMallTV,
          myHobbyNameTitleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
