/*
 * Wraps the inflated fragment_hfs_tutorial_4 layout in a typed holder. inflate creates the view
 * tree and passes it to bind, which requires four children, two images and two texts, before
 * calling the private constructor. When a lookup fails, bind throws, naming that view, so a
 * constructed binding never holds a null field. The root is cast to ConstraintLayout.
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

public final class FragmentHfsTutorial4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIV;

  @NonNull
  public final ImageView geoFirstIV;

  @NonNull
  public final TextView labelTV;

  @NonNull
  public final TextView subLabelTV;

  private FragmentHfsTutorial4Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowIV, @NonNull ImageView geoFirstIV, @NonNull TextView labelTV,
      @NonNull TextView subLabelTV) {
    this.rootView = rootView;
    this.arrowIV = arrowIV;
    this.geoFirstIV = geoFirstIV;
    this.labelTV = labelTV;
    this.subLabelTV = subLabelTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHfsTutorial4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHfsTutorial4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to parent only when asked; parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.fragment_hfs_tutorial_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHfsTutorial4Binding bind(@NonNull View rootView) {
    int id;
    // Because id is set before every search, a break leaves it pointing at the first missing
    // child.
    missingId: {
      // The arrowIV and labelTV ids come from ru.megamall.android.R, geoFirstIV and subLabelTV
      // from the imported R.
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

      return new FragmentHfsTutorial4Binding((ConstraintLayout) rootView, arrowIV, geoFirstIV,
          labelTV, subLabelTV);
    }
    // The resource name replaces the raw int id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
