/*
 * Binds the views of the fragment_loyalty_info layout to typed fields, including a nested
 * ItemLoyaltyInfoErrorBinding for the errorContainer child. inflate passes the new root to bind,
 * which resolves the children in order. bind builds the nested binding as soon as errorContainer
 * is found and returns only if every lookup succeeds. rootView and root refer to the same
 * ConstraintLayout.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ru.privitro.mega.R;

public final class FragmentLoyaltyInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView blockRV;

  /**
   * Nested binding over the errorContainer subtree, built by that class's own bind.
   */
  @NonNull
  public final ItemLoyaltyInfoErrorBinding errorContainer;

  @NonNull
  public final LottieAnimationView progressLAV;

  /**
   * Filled by casting rootView in bind, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Reached only from bind, after every lookup has succeeded.
   */
  private FragmentLoyaltyInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView blockRV, @NonNull ItemLoyaltyInfoErrorBinding errorContainer,
      @NonNull LottieAnimationView progressLAV, @NonNull ConstraintLayout root,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.blockRV = blockRV;
    this.errorContainer = errorContainer;
    this.progressLAV = progressLAV;
    this.root = root;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoyaltyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoyaltyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind works on the layout's own root; with attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.fragment_loyalty_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoyaltyInfoBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, which the message after the block reports.
    int id;
    missingId: {
      id = ru.megamall.android.R.id.blockRV;
      RecyclerView blockRV = ViewBindings.findChildViewById(rootView, id);
      if (blockRV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.errorContainer;
      // Kept as a plain View, because only the nested binding needs its concrete type.
      View errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }
      // Runs before progressLAV and toolbar are checked. If the nested bind throws, that failure
      // comes ahead of any missing view later in this method.
      ItemLoyaltyInfoErrorBinding binding_errorContainer = ItemLoyaltyInfoErrorBinding.bind(errorContainer);

      id = ru.megamall.android.R.id.progressLAV;
      LottieAnimationView progressLAV = ViewBindings.findChildViewById(rootView, id);
      if (progressLAV == null) {
        break missingId;
      }

      // No lookup here: the view is rootView itself, and a root of another type throws
      // ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = ru.megamall.android.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentLoyaltyInfoBinding((ConstraintLayout) rootView, blockRV,
          binding_errorContainer, progressLAV, root, toolbar);
    }
    // Converts the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
