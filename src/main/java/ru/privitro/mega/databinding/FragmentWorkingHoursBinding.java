/*
 * View binding for a working-hours screen: bind looks up the three required children of an already
 * inflated view by id and returns them as final fields, or throws naming the first child it could
 * not find.
 */
package ru.privitro.mega.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds fragment_working_hours: the hoursRecycler list, the workingHoursToolbar and the
 * workingHoursTitle text under a LinearLayout root.
 */
public final class FragmentWorkingHoursBinding implements ViewBinding {
  /**
   * Private and returned through getRoot, typed as the LinearLayout the root must be.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView hoursRecycler;

  @NonNull
  public final TextView workingHoursTitle;

  @NonNull
  public final Toolbar workingHoursToolbar;

  private FragmentWorkingHoursBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView hoursRecycler, @NonNull TextView workingHoursTitle,
      @NonNull Toolbar workingHoursToolbar) {
    this.rootView = rootView;
    this.hoursRecycler = hoursRecycler;
    this.workingHoursTitle = workingHoursTitle;
    this.workingHoursToolbar = workingHoursToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkingHoursBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out of the labelled block leaves id on the
    // missing view; if the title and toolbar are both absent, the error names workingHoursTitle.
    missingId: {
      id = ru.megamall.android.R.id.hoursRecycler;
      RecyclerView hoursRecycler = ViewBindings.findChildViewById(rootView, id);
      if (hoursRecycler == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.workingHoursTitle;
      TextView workingHoursTitle = ViewBindings.findChildViewById(rootView, id);
      if (workingHoursTitle == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.workingHoursToolbar;
      Toolbar workingHoursToolbar = ViewBindings.findChildViewById(rootView, id);
      if (workingHoursToolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new FragmentWorkingHoursBinding((LinearLayout) rootView, hoursRecycler,
          workingHoursTitle, workingHoursToolbar);
    }
    // Reached only by a break, so a binding is never returned with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
