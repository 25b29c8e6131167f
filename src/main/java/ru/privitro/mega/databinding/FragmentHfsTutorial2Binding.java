/*
 * Wraps the inflated fragment_hfs_tutorial_2 layout in a typed holder. inflate builds the view
 * tree and hands it to bind, which looks up six required child views by id and passes them, with
 * the root, to the private constructor. A binding is only ever built when every child was found,
 * so callers can read the public fields without null checks. The root must be a ConstraintLayout,
 * because bind casts it.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class FragmentHfsTutorial2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIV;

  @NonNull
  public final ImageView geoFirstIV;

  @NonNull
  public final ImageView geoSecondIV;

  @NonNull
  public final TextView labelTV;

  @NonNull
  public final TextView subLabel2TV;

  @NonNull
  public final TextView subLabelTV;

  private FragmentHfsTutorial2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowIV, @NonNull ImageView geoFirstIV, @NonNull ImageView geoSecondIV,
      @NonNull TextView labelTV, @NonNull TextView subLabel2TV, @NonNull TextView subLabelTV) {
    this.rootView = rootView;
    this.arrowIV = arrowIV;
    this.geoFirstIV = geoFirstIV;
    this.geoSecondIV = geoSecondIV;
    this.labelTV = labelTV;
    this.subLabel2TV = subLabel2TV;
    this.subLabelTV = subLabelTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHfsTutorial2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root is detached and the caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHfsTutorial2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view itself afterwards, so parent only
    // supplies layout params during inflation; passing true with a null parent fails at
    // parent.addView.
    View root = inflater.inflate(R.layout.fragment_hfs_tutorial_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHfsTutorial2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this labeled block
    // leaves id holding the first view that was not found. Lookups run in the order written, and
    // the first miss skips the rest.
    missingId: {
      // The arrowIV and labelTV ids are read from ru.megamall.android.R, the other four from the
      // imported R.
      id = ru.megamall.android.R.id.arrowIV;
      ImageView arrowIV = ViewBindings.findChildViewById(rootView, id);
      if (arrowIV == null) {
        break missingId;
      }

      id = R.id.geoFirstIV;
      ImageView geoFirstIV = ViewBindings.findChildViewById(rootView, id);
      if (geoFirstIV == null) {
        break missingId;
      }

      id = R.id.geoSecondIV;
      ImageView geoSecondIV = ViewBindings.findChildViewById(rootView, id);
      if (geoSecondIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.labelTV;
      TextView labelTV = ViewBindings.findChildViewById(rootView, id);
      if (labelTV == null) {
        break missingId;
      }

      id = R.id.subLabel2TV;
      TextView subLabel2TV = ViewBindings.findChildViewById(rootView, id);
      if (subLabel2TV == null) {
        break missingId;
      }

      id = R.id.subLabelTV;
      TextView subLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (subLabelTV == null) {
        break missingId;
      }

      return new FragmentHfsTutorial2Binding((ConstraintLayout) rootView, arrowIV, geoFirstIV,
          geoSecondIV, labelTV, subLabel2TV, subLabelTV);
    }
    // getResourceName turns the int id into its resource name, so the message names the missing
    // view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
