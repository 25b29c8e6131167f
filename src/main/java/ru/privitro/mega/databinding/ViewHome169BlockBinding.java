/*
 * Wraps the 16:9 home block layout, a LinearLayout around a DiscreteScrollView, in an object with
 * typed fields for both. The inflate overloads inflate the layout, attach it only on request and
 * hand the view to bind. bind checks that the scroll view exists before building the instance.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;
import ru.privitro.mega.ui.loyalty.custom.discretescrollview.DiscreteScrollView;

public final class ViewHome169BlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout homeScreen16to9BlockLL;

  @NonNull
  public final DiscreteScrollView homeScreen16to9BlockPRV;

  private ViewHome169BlockBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout homeScreen16to9BlockLL,
      @NonNull DiscreteScrollView homeScreen16to9BlockPRV) {
    this.rootView = rootView;
    this.homeScreen16to9BlockLL = homeScreen16to9BlockLL;
    this.homeScreen16to9BlockPRV = homeScreen16to9BlockPRV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHome169BlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHome169BlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false lets the parent's layout parameters
    // apply to the root while returning the root itself. Any attaching is done by hand afterward,
    // and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.view_home_16_9_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHome169BlockBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root doubles as homeScreen16to9BlockLL, so that field and getRoot() hold the same
      // view. A root of any other type fails this cast before any child is looked up.
      LinearLayout homeScreen16to9BlockLL = (LinearLayout) rootView;

      id = R.id.homeScreen16to9BlockPRV;
      DiscreteScrollView homeScreen16to9BlockPRV = ViewBindings.findChildViewById(rootView, id);
      if (homeScreen16to9BlockPRV == null) {
        break missingId;
      }

      return new ViewHome169BlockBinding((LinearLayout) rootView, homeScreen16to9BlockLL,
          homeScreen16to9BlockPRV);
    }
    // Only the scroll view is looked up, so id here is always its ID, and the message is built
    // from the resource name of that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
