/*
 * Wraps the item_meetup_schedule_date layout: a LinearLayout root holding one required TextView.
 * The inflate overloads hand the root to bind, which builds the object if that view is found and
 * otherwise throws with its resource name.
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

public final class ItemMeetupScheduleDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTV;

  private ItemMeetupScheduleDateBinding(@NonNull LinearLayout rootView, @NonNull TextView dateTV) {
    this.rootView = rootView;
    this.dateTV = dateTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeetupScheduleDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetupScheduleDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned View is the LinearLayout itself; the optional addView then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_meetup_schedule_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetupScheduleDateBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the shared error at the end.
    int id;
    missingId: {
      // The id comes from the ru.megamall.android R class; it is matched by int value beneath
      // rootView.
      id = ru.megamall.android.R.id.dateTV;
      TextView dateTV = ViewBindings.findChildViewById(rootView, id);
      if (dateTV == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise ClassCastException.
      return new ItemMeetupScheduleDateBinding((LinearLayout) rootView, dateTV);
    }
    // Only reached when dateTV is absent, so id always holds the dateTV id here and the message
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
