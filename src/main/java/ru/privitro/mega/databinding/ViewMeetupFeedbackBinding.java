/*
 * Wraps an inflated feedback layout whose root is a LinearLayout, holding typed, non-null
 * references to its thirteen named child views so callers avoid repeated lookups. Both inflate
 * overloads build the tree from R.layout.view_meetup_feedback and pass it to bind. bind resolves
 * every child by id in a fixed order and fails fast if any is absent, and it can also be called
 * directly on a tree inflated elsewhere. Once constructed the instance does not change: all fields
 * are final and set only by the private constructor, so each reference stays tied to the tree it
 * was bound from.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class ViewMeetupFeedbackBinding implements ViewBinding {
  /**
   * The same object that bind received, cast to LinearLayout; getRoot hands it back unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton meetUpFeedBackActionBTN;

  @NonNull
  public final TextView meetUpFeedBackActionCancelBTN;

  @NonNull
  public final TextView meetUpFeedBackEventDateTV;

  @NonNull
  public final TextView meetUpFeedBackEventTV;

  /**
   * The five star views are separate fields, each bound by its own id, with no array holding them,
   * so code that handles all stars must name each field.
   */
  @NonNull
  public final ImageView meetUpFeedBackStar1IV;

  @NonNull
  public final ImageView meetUpFeedBackStar2IV;

  @NonNull
  public final ImageView meetUpFeedBackStar3IV;

  @NonNull
  public final ImageView meetUpFeedBackStar4IV;

  @NonNull
  public final ImageView meetUpFeedBackStar5IV;

  @NonNull
  public final LinearLayout meetUpFeedBackStarsLL;

  @NonNull
  public final AppCompatEditText meetUpFeedBackTextET;

  @NonNull
  public final ScrollView meetUpFeedBackTextSV;

  @NonNull
  public final TextView meetUpFeedBackTitleTV;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no argument is null here; the
   * argument order must match the call at the end of bind.
   */
  private ViewMeetupFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton meetUpFeedBackActionBTN,
      @NonNull TextView meetUpFeedBackActionCancelBTN, @NonNull TextView meetUpFeedBackEventDateTV,
      @NonNull TextView meetUpFeedBackEventTV, @NonNull ImageView meetUpFeedBackStar1IV,
      @NonNull ImageView meetUpFeedBackStar2IV, @NonNull ImageView meetUpFeedBackStar3IV,
      @NonNull ImageView meetUpFeedBackStar4IV, @NonNull ImageView meetUpFeedBackStar5IV,
      @NonNull LinearLayout meetUpFeedBackStarsLL,
      @NonNull AppCompatEditText meetUpFeedBackTextET, @NonNull ScrollView meetUpFeedBackTextSV,
      @NonNull TextView meetUpFeedBackTitleTV) {
    this.rootView = rootView;
    this.meetUpFeedBackActionBTN = meetUpFeedBackActionBTN;
    this.meetUpFeedBackActionCancelBTN = meetUpFeedBackActionCancelBTN;
    this.meetUpFeedBackEventDateTV = meetUpFeedBackEventDateTV;
    this.meetUpFeedBackEventTV = meetUpFeedBackEventTV;
    this.meetUpFeedBackStar1IV = meetUpFeedBackStar1IV;
    this.meetUpFeedBackStar2IV = meetUpFeedBackStar2IV;
    this.meetUpFeedBackStar3IV = meetUpFeedBackStar3IV;
    this.meetUpFeedBackStar4IV = meetUpFeedBackStar4IV;
    this.meetUpFeedBackStar5IV = meetUpFeedBackStar5IV;
    this.meetUpFeedBackStarsLL = meetUpFeedBackStarsLL;
    this.meetUpFeedBackTextET = meetUpFeedBackTextET;
    this.meetUpFeedBackTextSV = meetUpFeedBackTextSV;
    this.meetUpFeedBackTitleTV = meetUpFeedBackTitleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so layout_width and layout_height on the root are
   * not turned into LayoutParams until a caller adds the view to a container.
   */
  @NonNull
  public static ViewMeetupFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMeetupFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams that fit it; attachToRoot
    // is false so inflate returns the new root rather than the parent, and that root is what bind
    // must receive.
    View root = inflater.inflate(R.layout.view_meetup_feedback, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMeetupFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.meetUpFeedBackActionBTN;
      // Lookups run in field order, so when several views are missing only the first one in this
      // sequence is reported.
      AppCompatButton meetUpFeedBackActionBTN = ViewBindings.findChildViewById(rootView, id);
      if (meetUpFeedBackActionBTN == null) {
        break missingId;
      }

      id = R.id.meetUpFeedBackActionCancelBTN;
      TextView meetUpFeedBackActionCancelBTN = ViewBindings.findChildViewById(rootView, id);
      if (meetUpFeedBackActionCancelBTN == null) {
        break missingId;
      }

      id = R.id.meetUpFeedBackEventDateTV;
      TextView meetUpFeedBackEventDateTV = ViewBindings.findChildViewById(rootView, id);
      if (meetUpFeedBackEventDateTV == null) {
        break missingId;
      }

      id = R.id.meetUpFeedBackEventTV;
      TextView meetUpFeedBackEventTV = ViewBindings.findChildViewById(rootView, id);
      if (meetUpFeedBackEventTV == null) {
        break missingId;
      }

      id = R.id.meetUpFeedBackStar1IV;
      ImageView meetUpFeedBackStar1IV = ViewBindings.findChildViewById(rootView, id);
      if (meetUpFeedBackStar1IV == null) {
        break missingId;
      }

      id = R.id.meetUpFeedBackStar2IV;
      ImageView meetUpFeedBackStar2IV = ViewBindings.findChildViewById(rootView, id);
      if (meetUpFeedBackStar2IV == null) {
        break missingId;
      }

      id = R.id.meetUpFeedBackStar3IV;
      ImageView meetUpFeedBackStar3IV = ViewBindings.findChildViewById(rootView, id);
      if (meetUpFeedBackStar3IV == null) {
        break missingId;
      }

      id = R.id.meetUpFeedBackStar4IV;
      ImageView meetUpFeedBackStar4IV = ViewBindings.findChildViewById(rootView, id);
      if (meetUpFeedBackStar4IV == null) {
        break missingId;
      }

      id = R.id.meetUpFeedBackStar5IV;
      ImageView meetUpFeedBackStar5IV = ViewBindings.findChildViewById(rootView, id);
      if (meetUpFeedBackStar5IV == null) {
        break missingId;
      }

      id = R.id.meetUpFeedBackStarsLL;
      LinearLayout meetUpFeedBackStarsLL = ViewBindings.findChildViewById(rootView, id);
      if (meetUpFeedBackStarsLL == null) {
        break missingId;
      }

      id = R.id.meetUpFeedBackTextET;
      AppCompatEditText meetUpFeedBackTextET = ViewBindings.findChildViewById(rootView, id);
      if (meetUpFeedBackTextET == null) {
        break missingId;
      }

      id = R.id.meetUpFeedBackTextSV;
      ScrollView meetUpFeedBackTextSV = ViewBindings.findChildViewById(rootView, id);
      if (meetUpFeedBackTextSV == null) {
        break missingId;
      }

      id = R.id.meetUpFeedBackTitleTV;
      TextView meetUpFeedBackTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (meetUpFeedBackTitleTV == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, for example
      // when bind is called on a view from another layout that happens to contain all these ids.
      return new ViewMeetupFeedbackBinding((LinearLayout) rootView, meetUpFeedBackActionBTN,
          meetUpFeedBackActionCancelBTN, meetUpFeedBackEventDateTV, meetUpFeedBackEventTV,
          meetUpFeedBackStar1IV, meetUpFeedBackStar2IV, meetUpFeedBackStar3IV,
          meetUpFeedBackStar4IV, meetUpFeedBackStar5IV, meetUpFeedBackStarsLL,
          meetUpFeedBackTextET, meetUpFeedBackTextSV, meetUpFeedBackTitleTV);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so the
    // exception message names the missing view rather than a number; only a break reaches here,
    // since the block's normal exit returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
