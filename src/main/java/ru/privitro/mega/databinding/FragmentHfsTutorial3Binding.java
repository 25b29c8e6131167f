/*
 * Wraps the inflated fragment_hfs_tutorial_3 layout in a typed holder. inflate builds the view
 * tree and passes it to bind, which finds five required children, three images and two texts, and
 * only then calls the private constructor. If any child is absent, bind throws instead of
 * returning a partial binding, so every public field is non-null once construction succeeds. bind
 * casts the root to ConstraintLayout.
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

public final class FragmentHfsTutorial3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView geoFirstIV;

  @NonNull
  public final ImageView geoSecondIV;

  @NonNull
  public final ImageView geoThirdIV;

  @NonNull
  public final TextView labelTV;

  @NonNull
  public final TextView subLabelTV;

  private FragmentHfsTutorial3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView geoFirstIV, @NonNull ImageView geoSecondIV, @NonNull ImageView geoThirdIV,
      @NonNull TextView labelTV, @NonNull TextView subLabelTV) {
    this.rootView = rootView;
    this.geoFirstIV = geoFirstIV;
    this.geoSecondIV = geoSecondIV;
    this.geoThirdIV = geoThirdIV;
    this.labelTV = labelTV;
    this.subLabelTV = subLabelTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHfsTutorial3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout params; the caller must add the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHfsTutorial3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by a separate addView call rather than by the inflater, which
    // means a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.fragment_hfs_tutorial_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHfsTutorial3Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it names the first child not found; later
    // lookups are skipped.
    missingId: {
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

      id = R.id.geoThirdIV;
      ImageView geoThirdIV = ViewBindings.findChildViewById(rootView, id);
      if (geoThirdIV == null) {
        break missingId;
      }

      // labelTV's id is read from ru.megamall.android.R, while the three geo images and subLabelTV
      // use the imported R.
      id = ru.megamall.android.R.id.labelTV;
      TextView labelTV = ViewBindings.findChildViewById(rootView, id);
      if (labelTV == null) {
        break missingId;
      }

      id = R.id.subLabelTV;
      TextView subLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (subLabelTV == null) {
        break missingId;
      }

      return new FragmentHfsTutorial3Binding((ConstraintLayout) rootView, geoFirstIV, geoSecondIV,
          geoThirdIV, labelTV, subLabelTV);
    }
    // The id is turned into its resource name, so the message reports which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
