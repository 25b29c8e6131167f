/*
 * Binds the views of the fragment_loyalty_how_to_be_closer layout to typed fields. inflate builds
 * the tree and passes its root to bind. bind first casts the root to ConstraintLayout for
 * catalogRootCL, then resolves four required children in order and throws on the first one that is
 * missing. catalogRootCL and the private rootView end up as the same object.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ru.privitro.mega.R;

public final class FragmentLoyaltyHowToBeCloserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken from the root cast in bind rather than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout catalogRootCL;

  @NonNull
  public final NestedScrollView earnPointsGeneralNSV;

  @NonNull
  public final TextView earnPointsTitleTV;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only bind calls this, after all four child lookups found a view.
   */
  private FragmentLoyaltyHowToBeCloserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout catalogRootCL, @NonNull NestedScrollView earnPointsGeneralNSV,
      @NonNull TextView earnPointsTitleTV, @NonNull Toolbar toolbar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.catalogRootCL = catalogRootCL;
    this.earnPointsGeneralNSV = earnPointsGeneralNSV;
    this.earnPointsTitleTV = earnPointsTitleTV;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoyaltyHowToBeCloserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the tree detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoyaltyHowToBeCloserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so that bind sees the layout's own root; the root is added
    // afterwards, and a null parent then makes addView throw.
    View root = inflater.inflate(R.layout.fragment_loyalty_how_to_be_closer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoyaltyHowToBeCloserBinding bind(@NonNull View rootView) {
    // The cast runs before the labeled block. A root of another type therefore throws
    // ClassCastException before any child is checked.
    ConstraintLayout catalogRootCL = (ConstraintLayout) rootView;

    // id keeps the id being resolved, so that the exception after the block can name the view that
    // was missing.
    int id;
    missingId: {
      id = ru.megamall.android.R.id.earnPointsGeneralNSV;
      NestedScrollView earnPointsGeneralNSV = ViewBindings.findChildViewById(rootView, id);
      if (earnPointsGeneralNSV == null) {
        break missingId;
      }

      // Unlike the ids around it, this one comes from this module's R.
      id = R.id.earnPointsTitleTV;
      TextView earnPointsTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (earnPointsTitleTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Both ConstraintLayout arguments are the same root, so the rootView and catalogRootCL
      // fields alias one another.
      return new FragmentLoyaltyHowToBeCloserBinding((ConstraintLayout) rootView, catalogRootCL,
          earnPointsGeneralNSV, earnPointsTitleTV, toolbar, viewPager);
    }
    // Looks up the full resource name of the id that failed, to put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
