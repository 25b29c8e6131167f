/*
 * Binds the item_relevant_in_your_mega_label layout, whose root is a TextView with no children, so
 * the binding holds nothing but that root. inflate creates the view and passes it to bind, which
 * checks for null and casts it.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.privitro.mega.R;

/** A view binding for the view 'R.layout.item_relevant_in_your_mega_label'. */
public final class ItemRelevantInYourMegaLabelBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemRelevantInYourMegaLabelBinding(@NonNull final TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelevantInYourMegaLabelBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelevantInYourMegaLabelBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflates against parent without attaching, then attaches below only if asked.
    final View root = inflater.inflate(R.layout.item_relevant_in_your_mega_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelevantInYourMegaLabelBinding bind(@NonNull final View rootView) {
    // A null root throws a NullPointerException whose message is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than TextView makes this cast throw ClassCastException.
    final TextView view = (TextView) rootView;
    return new ItemRelevantInYourMegaLabelBinding(view);
  }
}
