/*
 * Binds the item_search_group layout, a FrameLayout holding a heading text view and a "more" text
 * view. inflate builds the root and passes it to bind, which looks up moreTV, takes rootFL from
 * the root itself, then looks up textView. A missing child stops the lookup and is reported in a
 * NullPointerException.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

/** A view binding for the view 'R.layout.item_search_group'. */
public final class ItemSearchGroupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView moreTV;

  @NonNull
  public final FrameLayout rootFL;

  @NonNull
  public final TextView textView;

  private ItemSearchGroupBinding(@NonNull final FrameLayout rootView,
      @NonNull final TextView moreTV, @NonNull final FrameLayout rootFL,
      @NonNull final TextView textView) {
    this.rootView = rootView;
    this.moreTV = moreTV;
    this.rootFL = rootFL;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchGroupBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchGroupBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Uses parent for layout params only; attaching happens below when requested.
    final View root = inflater.inflate(R.layout.item_search_group, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchGroupBinding bind(@NonNull final View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    // A failed lookup breaks out with id still set to that child, which the code after the block
    // turns into the message.
    missingId: {
      // Both child ids here are read from the R class of the ru.megamall.android package, while
      // the layout itself is inflated through this module's R.
      id = ru.megamall.android.R.id.moreTV;
      @Nullable
      final TextView moreTV = ViewBindings.findChildViewById(rootView, id);
      if (moreTV == null) {
        break missingId;
      }

      // If the root is not a FrameLayout, this cast throws ClassCastException after moreTV has
      // already been found.
      final FrameLayout rootFL = (FrameLayout) rootView;

      id = ru.megamall.android.R.id.textView;
      @Nullable
      final TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // rootView and rootFL are passed the same root, so the binding holds one FrameLayout under
      // two names.
      return new ItemSearchGroupBinding((FrameLayout) rootView, moreTV, rootFL, textView);
    }
    // Converts the missing child's id to its resource name for the error message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
