/*
 * Inflates or wraps the meetup-list layout and exposes its RelativeLayout root and three child
 * views as final fields. Both inflate overloads end in bind. bind looks up each child by id in a
 * fixed order. It either builds the binding or throws an exception naming the first id it could
 * not find, so a binding never holds a missing view.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

/**
 * Instances come only from bind, through the private constructor, so every public field refers to
 * a view that was found under the root.
 */
public final class FragmentMyMeetupListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button meetUpBTN;

  @NonNull
  public final TextView meetUpNothingToShowTV;

  @NonNull
  public final RecyclerView meetUpRV;

  private FragmentMyMeetupListBinding(@NonNull RelativeLayout rootView, @NonNull Button meetUpBTN,
      @NonNull TextView meetUpNothingToShowTV, @NonNull RecyclerView meetUpRV) {
    this.rootView = rootView;
    this.meetUpBTN = meetUpBTN;
    this.meetUpNothingToShowTV = meetUpNothingToShowTV;
    this.meetUpRV = meetUpRV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyMeetupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyMeetupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the parent supply LayoutParams for the root without attaching it.
    // Attachment is done separately below, and a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_my_meetup_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyMeetupListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break leaves this labeled block, skips the return and reaches the throw with id still
    // holding the failed lookup. For example, if meetUpBTN is found but meetUpNothingToShowTV is
    // not, the message names meetUpNothingToShowTV, and meetUpRV is never searched for.
    missingId: {
      id = ru.megamall.android.R.id.meetUpBTN;
      Button meetUpBTN = ViewBindings.findChildViewById(rootView, id);
      if (meetUpBTN == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.meetUpNothingToShowTV;
      TextView meetUpNothingToShowTV = ViewBindings.findChildViewById(rootView, id);
      if (meetUpNothingToShowTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.meetUpRV;
      RecyclerView meetUpRV = ViewBindings.findChildViewById(rootView, id);
      if (meetUpRV == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentMyMeetupListBinding((RelativeLayout) rootView, meetUpBTN,
          meetUpNothingToShowTV, meetUpRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
