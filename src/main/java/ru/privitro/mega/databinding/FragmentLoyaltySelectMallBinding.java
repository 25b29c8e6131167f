/*
 * Binds fragment_loyalty_select_mall. bind looks up five required children by ID (two
 * LottieAnimationViews, a TextView, a RecyclerView and a SwipeRefreshLayout) and throws on the
 * first one it can't find. The sixth field, root, is not looked up: it is the root view itself, so
 * root and getRoot return the same ConstraintLayout. inflate only creates the tree and optionally
 * attaches it before delegating to bind.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ru.privitro.mega.R;

public final class FragmentLoyaltySelectMallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView backgroundLAV;

  @NonNull
  public final TextView closeTV;

  @NonNull
  public final RecyclerView mallRV;

  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final SwipeRefreshLayout refreshSRL;

  /**
   * Refers to the same object as rootView, set in bind by a cast rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  private FragmentLoyaltySelectMallBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView backgroundLAV, @NonNull TextView closeTV,
      @NonNull RecyclerView mallRV, @NonNull LottieAnimationView progressBar,
      @NonNull SwipeRefreshLayout refreshSRL, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.backgroundLAV = backgroundLAV;
    this.closeTV = closeTV;
    this.mallRV = mallRV;
    this.progressBar = progressBar;
    this.refreshSRL = refreshSRL;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoyaltySelectMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoyaltySelectMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view, and attaching happens in the next step. When attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_loyalty_select_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoyaltySelectMallBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported.
    int id;
    // The first lookup that returns null jumps past the return to the throw. For example, if
    // mallRV is missing, refreshSRL is never searched for and the message names mallRV.
    missingId: {
      id = R.id.backgroundLAV;
      LottieAnimationView backgroundLAV = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLAV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.closeTV;
      TextView closeTV = ViewBindings.findChildViewById(rootView, id);
      if (closeTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.mallRV;
      RecyclerView mallRV = ViewBindings.findChildViewById(rootView, id);
      if (mallRV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.refreshSRL;
      SwipeRefreshLayout refreshSRL = ViewBindings.findChildViewById(rootView, id);
      if (refreshSRL == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only below rootView, not rootView itself, so the
      // root is taken by casting instead. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new FragmentLoyaltySelectMallBinding((ConstraintLayout) rootView, backgroundLAV,
          closeTV, mallRV, progressBar, refreshSRL, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
