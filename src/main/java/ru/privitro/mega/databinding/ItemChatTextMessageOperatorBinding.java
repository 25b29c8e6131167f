/*
 * Binds the operator's text-message chat item: messageTV and dateTV under a ConstraintLayout root.
 * Both inflate overloads hand the inflated root to bind, which throws NullPointerException naming
 * the first of the two ids it fails to find.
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

public final class ItemChatTextMessageOperatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView messageTV;

  @NonNull
  public final TextView dateTV;

  /**
   * Private; bind calls it only after both views were found.
   */
  private ItemChatTextMessageOperatorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView messageTV, @NonNull TextView dateTV) {
    this.rootView = rootView;
    this.messageTV = messageTV;
    this.dateTV = dateTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false.
   */
  @NonNull
  public static ItemChatTextMessageOperatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatTextMessageOperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the returned view as the item root instead of the parent; attaching is done
    // next, by hand.
    View root = inflater.inflate(R.layout.item_chat_text_message_operator, parent, false);
    // A null parent with this flag true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatTextMessageOperatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // messageTV is checked first, so when both views are absent the error names messageTV.
      id = R.id.messageTV;
      TextView messageTV = ViewBindings.findChildViewById(rootView, id);
      if (messageTV == null) {
        break missingId;
      }

      id = R.id.dateTV;
      TextView dateTV = ViewBindings.findChildViewById(rootView, id);
      if (dateTV == null) {
        break missingId;
      }

      // Fails with ClassCastException unless the root is a ConstraintLayout.
      return new ItemChatTextMessageOperatorBinding((ConstraintLayout) rootView, messageTV, dateTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
