/*
 * Binds the item_more_possibilities_header layout: a ConstraintLayout root holding a title text
 * and a description text. inflate builds the tree and passes its root to bind. bind casts the
 * root, then resolves the two texts in order. It either returns the holder or throws with the
 * resource name of the first text it could not find.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class ItemMorePossibilitiesHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; it is set from the cast at the start of bind.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView screenTitleDescriptionTV;

  @NonNull
  public final TextView screenTitleTV;

  private ItemMorePossibilitiesHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull TextView screenTitleDescriptionTV,
      @NonNull TextView screenTitleTV) {
    this.rootView = rootView;
    this.root = root;
    this.screenTitleDescriptionTV = screenTitleDescriptionTV;
    this.screenTitleTV = screenTitleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMorePossibilitiesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMorePossibilitiesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields layout params for the root without adding it.
    // The addView call below is the only step that attaches the root.
    View root = inflater.inflate(R.layout.item_more_possibilities_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMorePossibilitiesHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when both texts are present.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.screenTitleDescriptionTV;
      TextView screenTitleDescriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (screenTitleDescriptionTV == null) {
        break missingId;
      }

      id = R.id.screenTitleTV;
      // Worked case: the description was found but the title is missing. id then holds
      // R.id.screenTitleTV when the block is left, so the message names the title rather than the
      // description.
      TextView screenTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (screenTitleTV == null) {
        break missingId;
      }

      return new ItemMorePossibilitiesHeaderBinding((ConstraintLayout) rootView, root,
          screenTitleDescriptionTV, screenTitleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
