/*
 * Holds typed references to the views of the fragment_hfs_purchases_new layout: two buttons, an
 * image, a Space, a text, a LinearLayout, and the list with its refresh layout. The inflate
 * overloads build the tree and delegate to bind. bind searches for eight required children and
 * builds the binding only if all of them exist; otherwise it throws, naming the first missing one.
 * Fields are final and set once in the private constructor.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class FragmentHfsPurchasesNewBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind casts the given view to RelativeLayout to fill it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actionLL;

  @NonNull
  public final AppCompatButton dropBT;

  /**
   * Required even though it is a Space: bind throws if this id is absent, so removing it from the
   * layout breaks binding.
   */
  @NonNull
  public final Space dummyTimerView;

  @NonNull
  public final TextView emptyTV;

  @NonNull
  public final AppCompatButton getBT;

  @NonNull
  public final RecyclerView purchasesRV;

  @NonNull
  public final SwipeRefreshLayout refreshSRL;

  @NonNull
  public final ImageView scanIV;

  private FragmentHfsPurchasesNewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actionLL, @NonNull AppCompatButton dropBT,
      @NonNull Space dummyTimerView, @NonNull TextView emptyTV, @NonNull AppCompatButton getBT,
      @NonNull RecyclerView purchasesRV, @NonNull SwipeRefreshLayout refreshSRL,
      @NonNull ImageView scanIV) {
    this.rootView = rootView;
    this.actionLL = actionLL;
    this.dropBT = dropBT;
    this.dummyTimerView = dummyTimerView;
    this.emptyTV = emptyTV;
    this.getBT = getBT;
    this.purchasesRV = purchasesRV;
    this.refreshSRL = refreshSRL;
    this.scanIV = scanIV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHfsPurchasesNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHfsPurchasesNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that attachment is decided below; layout parameters are still
    // generated from parent when one is given.
    View root = inflater.inflate(R.layout.fragment_hfs_purchases_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHfsPurchasesNewBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any lookup that returns null breaks out to the throw below, skipping the
    // constructor.
    missingId: {
      // actionLL's id comes from this package's R, unlike every other id in this method, which
      // comes from ru.megamall.android.R.
      id = R.id.actionLL;
      LinearLayout actionLL = ViewBindings.findChildViewById(rootView, id);
      if (actionLL == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.dropBT;
      AppCompatButton dropBT = ViewBindings.findChildViewById(rootView, id);
      if (dropBT == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.dummyTimerView;
      Space dummyTimerView = ViewBindings.findChildViewById(rootView, id);
      if (dummyTimerView == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.emptyTV;
      TextView emptyTV = ViewBindings.findChildViewById(rootView, id);
      if (emptyTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.getBT;
      AppCompatButton getBT = ViewBindings.findChildViewById(rootView, id);
      if (getBT == null) {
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

      id = ru.megamall.android.R.id.scanIV;
      ImageView scanIV = ViewBindings.findChildViewById(rootView, id);
      if (scanIV == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded, so no field of the binding is null.
      return new FragmentHfsPurchasesNewBinding((RelativeLayout) rootView, actionLL, dropBT,
          dummyTimerView, emptyTV, getBT, purchasesRV, refreshSRL, scanIV);
    }
    // Example: with actionLL through emptyTV present and getBT absent, id equals getBT's id, the
    // last two lookups never run, and the message ends with getBT's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
