/*
 * Holds the views of the item_feedback_message_mega row. inflate creates the view tree and always
 * hands it to bind, which finds the container and its text view by id and stores them with the
 * LinearLayout root. Callers then read the public final fields instead of searching the tree.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class ItemFeedbackMessageMegaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout feedbackMega;

  @NonNull
  public final TextView feedbackMegaText;

  private ItemFeedbackMessageMegaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout feedbackMega, @NonNull TextView feedbackMegaText) {
    this.rootView = rootView;
    this.feedbackMega = feedbackMega;
    this.feedbackMegaText = feedbackMegaText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackMessageMegaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackMessageMegaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it shape the root's layout params without adding
    // it. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_feedback_message_mega, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackMessageMegaBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null jumps past the return with id set to that
    // view. For example, if only the text view is absent, id is R.id.feedback_mega_text, and
    // getResourceName turns it into the exception message.
    missingId: {
      id = R.id.feedback_mega;
      LinearLayout feedbackMega = ViewBindings.findChildViewById(rootView, id);
      if (feedbackMega == null) {
        break missingId;
      }

      id = R.id.feedback_mega_text;
      TextView feedbackMegaText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackMegaText == null) {
        break missingId;
      }

      return new ItemFeedbackMessageMegaBinding((LinearLayout) rootView, feedbackMega,
          feedbackMegaText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
