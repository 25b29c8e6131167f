/*
 * Gives typed access to the four required views of the fragment_hfs_purchases_in_progress layout.
 * inflate creates the tree without attaching it, adds it to the parent only when asked, and passes
 * the root to bind. bind resolves emptyTV, purchasesRV, refreshSRL and statesLL in that order and
 * throws if any is absent, so a returned binding always has every field set.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class FragmentHfsPurchasesInProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyTV;

  @NonNull
  public final RecyclerView purchasesRV;

  @NonNull
  public final SwipeRefreshLayout refreshSRL;

  @NonNull
  public final LinearLayout statesLL;

  private FragmentHfsPurchasesInProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emptyTV, @NonNull RecyclerView purchasesRV,
      @NonNull SwipeRefreshLayout refreshSRL, @NonNull LinearLayout statesLL) {
    this.rootView = rootView;
    this.emptyTV = emptyTV;
    this.purchasesRV = purchasesRV;
    this.refreshSRL = refreshSRL;
    this.statesLL = statesLL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHfsPurchasesInProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHfsPurchasesInProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_hfs_purchases_in_progress, parent, false);
    // Requires parent to be non-null whenever attachToParent is true, since addView is called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHfsPurchasesInProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These ids come from ru.megamall.android.R while the layout comes from this package's R;
      // bind only succeeds if these ids match the ones in the inflated layout.
      id = ru.megamall.android.R.id.emptyTV;
      TextView emptyTV = ViewBindings.findChildViewById(rootView, id);
      if (emptyTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.purchasesRV;
      RecyclerView purchasesRV = ViewBindings.findChildViewById(rootView, id);
      if (purchasesRV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.refreshSRL;
      SwipeRefreshLayout refreshSRL = ViewBindings.findChildViewById(rootView, id);
      if (refreshSRL == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.statesLL;
      LinearLayout statesLL = ViewBindings.findChildViewById(rootView, id);
      if (statesLL == null) {
        break missingId;
      }

      return new FragmentHfsPurchasesInProgressBinding((RelativeLayout) rootView, emptyTV,
          purchasesRV, refreshSRL, statesLL);
    }
    // Turns the last id tried into its resource name, so a missing refreshSRL, for example, is
    // reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
