/*
 * Binds the view_shopping_hint layout, whose root is itself a TextView with no looked-up children.
 * The inflate overloads build the view and pass it to bind, which only checks for null and casts
 * the root.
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

/** View binding for {@code R.layout.view_shopping_hint}. */
public final class ViewShoppingHintBinding implements ViewBinding {
  @NonNull private final TextView rootView;

  private ViewShoppingHintBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShoppingHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view; the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShoppingHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.view_shopping_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShoppingHintBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation and is not enforced at run time, so a null argument is
    // rejected here explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There are no children to look up; the cast throws ClassCastException if the root view is not
    // a TextView.
    return new ViewShoppingHintBinding((TextView) rootView);
  }
}
