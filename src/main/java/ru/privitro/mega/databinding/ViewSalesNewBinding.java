/*
 * Binds the view_sales_new layout, a ConstraintLayout root, to eight typed final fields. These are
 * a barrier, a space, a horizontal scroll view, a title text view and four image views. The
 * inflate overloads build the tree and pass it to bind. bind looks up each child in field order
 * and returns the binding only when all eight are found; otherwise it throws, naming the first
 * missing ID.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

/** View binding for {@code R.layout.view_sales_new}. */
public final class ViewSalesNewBinding implements ViewBinding {
  /**
   * The layout's ConstraintLayout root, handed out by getRoot.
   */
  @NonNull private final ConstraintLayout rootView;

  /** {@code @+id/iconBarrier}. */
  @NonNull public final Barrier iconBarrier;

  /** {@code @+id/moreIV}. */
  @NonNull public final ImageView moreIV;

  /** {@code @+id/pointHfsSupportIV}. */
  @NonNull public final ImageView pointHfsSupportIV;

  /** {@code @+id/pointIkanoCardIV}. */
  @NonNull public final ImageView pointIkanoCardIV;

  /** {@code @+id/saleTitleHSV}. */
  @NonNull public final HorizontalScrollView saleTitleHSV;

  /** {@code @+id/saleTitleTV}. */
  @NonNull public final TextView saleTitleTV;

  /** {@code @+id/space}. */
  @NonNull public final Space space;

  /** {@code @+id/taxFreeIV}. */
  @NonNull public final ImageView taxFreeIV;

  private ViewSalesNewBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier iconBarrier,
      @NonNull ImageView moreIV, @NonNull ImageView pointHfsSupportIV,
      @NonNull ImageView pointIkanoCardIV, @NonNull HorizontalScrollView saleTitleHSV,
      @NonNull TextView saleTitleTV, @NonNull Space space, @NonNull ImageView taxFreeIV) {
    this.rootView = rootView;
    this.iconBarrier = iconBarrier;
    this.moreIV = moreIV;
    this.pointHfsSupportIV = pointHfsSupportIV;
    this.pointIkanoCardIV = pointIkanoCardIV;
    this.saleTitleHSV = saleTitleHSV;
    this.saleTitleTV = saleTitleTV;
    this.space = space;
    this.taxFreeIV = taxFreeIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSalesNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no container supplies layout params, so the caller adds getRoot() to its
    // parent later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSalesNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets it build layout params from the root's attributes, while manual
    // attachment keeps the layout root as the value passed to bind. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_sales_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSalesNewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw with id still set to the ID just searched for.
    missingId: {
      // A Barrier is a View subclass and keeps an ID like any child, so it is found by the same
      // lookup as the visible views.
      id = R.id.iconBarrier;
      Barrier iconBarrier = ViewBindings.findChildViewById(rootView, id);
      if (iconBarrier == null) {
        break missingId;
      }

      id = R.id.moreIV;
      ImageView moreIV = ViewBindings.findChildViewById(rootView, id);
      if (moreIV == null) {
        break missingId;
      }

      // From here on, every ID except saleTitleHSV's is read from the fully qualified R class of
      // another package, while the first two and saleTitleHSV's come from the imported R. Each
      // value must still match the ID the inflated layout assigns.
      id = ru.megamall.android.R.id.pointHfsSupportIV;
      ImageView pointHfsSupportIV = ViewBindings.findChildViewById(rootView, id);
      if (pointHfsSupportIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.pointIkanoCardIV;
      ImageView pointIkanoCardIV = ViewBindings.findChildViewById(rootView, id);
      if (pointIkanoCardIV == null) {
        break missingId;
      }

      id = R.id.saleTitleHSV;
      HorizontalScrollView saleTitleHSV = ViewBindings.findChildViewById(rootView, id);
      if (saleTitleHSV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.saleTitleTV;
      TextView saleTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (saleTitleTV == null) {
        break missingId;
      }

      // Space is the androidx legacy widget; any view with this ID but a different class would
      // fail the implicit cast on assignment with ClassCastException.
      id = ru.megamall.android.R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.taxFreeIV;
      ImageView taxFreeIV = ViewBindings.findChildViewById(rootView, id);
      if (taxFreeIV == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout, otherwise this cast throws
      // ClassCastException after all eight lookups have succeeded.
      return new ViewSalesNewBinding((ConstraintLayout) rootView, iconBarrier, moreIV,
          pointHfsSupportIV, pointIkanoCardIV, saleTitleHSV, saleTitleTV, space, taxFreeIV);
    }
    // Reached only via a break; getResourceName turns the missing numeric ID into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
