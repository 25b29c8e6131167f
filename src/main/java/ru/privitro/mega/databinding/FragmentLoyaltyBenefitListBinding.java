/*
 * Binds the views of the loyalty benefit list layout into typed fields. inflate builds the layout
 * and hands its root to bind, which looks up a list view, a nested empty-state container and an
 * empty label by id. If one is absent, bind fails fast with that view's name. The fields are final
 * and set once, so every binding that is returned holds every required view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class FragmentLoyaltyBenefitListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView benefitRV;

  @NonNull
  public final LayoutLoyaltyBenefitEmptyListBinding emptyContainer;

  @NonNull
  public final TextView emptyLabelTV;

  private FragmentLoyaltyBenefitListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView benefitRV, @NonNull LayoutLoyaltyBenefitEmptyListBinding emptyContainer,
      @NonNull TextView emptyLabelTV) {
    this.rootView = rootView;
    this.benefitRV = benefitRV;
    this.emptyContainer = emptyContainer;
    this.emptyLabelTV = emptyLabelTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentLoyaltyBenefitListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoyaltyBenefitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps attachment under this method's control; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_loyalty_benefit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoyaltyBenefitListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = ru.megamall.android.R.id.benefitRV;
      RecyclerView benefitRV = ViewBindings.findChildViewById(rootView, id);
      if (benefitRV == null) {
        break missingId;
      }

      // The empty-state view is fetched as a plain View and then wrapped by its own binding class,
      // so its inner views are reached through emptyContainer rather than through fields here.
      id = ru.megamall.android.R.id.emptyContainer;
      View emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }
      LayoutLoyaltyBenefitEmptyListBinding binding_emptyContainer = LayoutLoyaltyBenefitEmptyListBinding.bind(emptyContainer);

      id = ru.megamall.android.R.id.emptyLabelTV;
      TextView emptyLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (emptyLabelTV == null) {
        break missingId;
      }

      return new FragmentLoyaltyBenefitListBinding((ConstraintLayout) rootView, benefitRV,
          binding_emptyContainer, emptyLabelTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
