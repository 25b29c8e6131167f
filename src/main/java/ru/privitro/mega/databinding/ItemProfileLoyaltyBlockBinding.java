/*
 * Binds the views of a loyalty-block layout to typed fields, so callers can reach them without
 * repeated id lookups. Either inflate overload builds the view tree from the layout resource and
 * hands it to bind. bind can also be called directly on a tree inflated elsewhere. It resolves
 * fourteen child views by id in a fixed order and then calls the private constructor. The first
 * missing view stops binding and is reported by resource name in a NullPointerException, so an
 * instance only exists when every view was found.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class ItemProfileLoyaltyBlockBinding implements ViewBinding {
  /**
   * This is the top-level view of the bound tree and is what getRoot returns. bind casts the same
   * object into the public root field as well, so both fields refer to one ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is not a child lookup: bind fills it by casting rootView, so it is always the same object
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView lineIV;

  @NonNull
  public final TextView loyaltyBalanceLabelTV;

  @NonNull
  public final ImageView loyaltyBalancePlaceholderIV;

  @NonNull
  public final TextView loyaltyBalanceValue2TV;

  @NonNull
  public final TextView loyaltyBalanceValueTV;

  @NonNull
  public final ImageView loyaltyCatalogIV;

  @NonNull
  public final RelativeLayout loyaltyCatalogRL;

  @NonNull
  public final TextView loyaltyCatalogTV;

  @NonNull
  public final ImageView loyaltyHistoryIV;

  @NonNull
  public final RelativeLayout loyaltyHistoryRL;

  @NonNull
  public final TextView loyaltyHistoryTV;

  @NonNull
  public final ImageView loyaltyScanIV;

  @NonNull
  public final RelativeLayout loyaltyScanRL;

  @NonNull
  public final TextView loyaltyScanTV;

  private ItemProfileLoyaltyBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull ImageView lineIV,
      @NonNull TextView loyaltyBalanceLabelTV, @NonNull ImageView loyaltyBalancePlaceholderIV,
      @NonNull TextView loyaltyBalanceValue2TV, @NonNull TextView loyaltyBalanceValueTV,
      @NonNull ImageView loyaltyCatalogIV, @NonNull RelativeLayout loyaltyCatalogRL,
      @NonNull TextView loyaltyCatalogTV, @NonNull ImageView loyaltyHistoryIV,
      @NonNull RelativeLayout loyaltyHistoryRL, @NonNull TextView loyaltyHistoryTV,
      @NonNull ImageView loyaltyScanIV, @NonNull RelativeLayout loyaltyScanRL,
      @NonNull TextView loyaltyScanTV) {
    this.rootView = rootView;
    this.root = root;
    this.lineIV = lineIV;
    this.loyaltyBalanceLabelTV = loyaltyBalanceLabelTV;
    this.loyaltyBalancePlaceholderIV = loyaltyBalancePlaceholderIV;
    this.loyaltyBalanceValue2TV = loyaltyBalanceValue2TV;
    this.loyaltyBalanceValueTV = loyaltyBalanceValueTV;
    this.loyaltyCatalogIV = loyaltyCatalogIV;
    this.loyaltyCatalogRL = loyaltyCatalogRL;
    this.loyaltyCatalogTV = loyaltyCatalogTV;
    this.loyaltyHistoryIV = loyaltyHistoryIV;
    this.loyaltyHistoryRL = loyaltyHistoryRL;
    this.loyaltyHistoryTV = loyaltyHistoryTV;
    this.loyaltyScanIV = loyaltyScanIV;
    this.loyaltyScanRL = loyaltyScanRL;
    this.loyaltyScanTV = loyaltyScanTV;
  }

  /**
   * Returns the inflated top-level layout. This is the view to add to a hierarchy when the binding
   * was inflated without attaching.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's XML layout parameters are not resolved
   * against any container.
   */
  @NonNull
  public static ItemProfileLoyaltyBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is only used to produce layout parameters for the inflated root and, when
   * attachToParent is true, as the target of addView.
   */
  @NonNull
  public static ItemProfileLoyaltyBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root
    // rather than parent. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.item_profile_loyalty_block, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here, before any
      // binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with ClassCastException if rootView is not a ConstraintLayout. Fails with
   * NullPointerException naming the id if any of the fourteen child views is absent.
   */
  @NonNull
  public static ItemProfileLoyaltyBlockBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block with id still holding the id it searched for. A
    // fully successful pass returns from inside, so the code after the block runs only on failure.
    missingId: {
      // Lookups run in this order and the first miss wins. For example, if lineIV is found but
      // loyaltyBalanceLabelTV is not, id holds the label's id, and only that view is named even
      // when later views are also missing.
      id = ru.megamall.android.R.id.lineIV;
      ImageView lineIV = ViewBindings.findChildViewById(rootView, id);
      if (lineIV == null) {
        break missingId;
      }

      id = R.id.loyaltyBalanceLabelTV;
      TextView loyaltyBalanceLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyBalanceLabelTV == null) {
        break missingId;
      }

      id = R.id.loyaltyBalancePlaceholderIV;
      ImageView loyaltyBalancePlaceholderIV = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyBalancePlaceholderIV == null) {
        break missingId;
      }

      id = R.id.loyaltyBalanceValue2TV;
      TextView loyaltyBalanceValue2TV = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyBalanceValue2TV == null) {
        break missingId;
      }

      id = R.id.loyaltyBalanceValueTV;
      TextView loyaltyBalanceValueTV = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyBalanceValueTV == null) {
        break missingId;
      }

      id = R.id.loyaltyCatalogIV;
      ImageView loyaltyCatalogIV = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyCatalogIV == null) {
        break missingId;
      }

      id = R.id.loyaltyCatalogRL;
      RelativeLayout loyaltyCatalogRL = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyCatalogRL == null) {
        break missingId;
      }

      id = R.id.loyaltyCatalogTV;
      TextView loyaltyCatalogTV = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyCatalogTV == null) {
        break missingId;
      }

      id = R.id.loyaltyHistoryIV;
      ImageView loyaltyHistoryIV = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyHistoryIV == null) {
        break missingId;
      }

      id = R.id.loyaltyHistoryRL;
      RelativeLayout loyaltyHistoryRL = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyHistoryRL == null) {
        break missingId;
      }

      id = R.id.loyaltyHistoryTV;
      TextView loyaltyHistoryTV = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyHistoryTV == null) {
        break missingId;
      }

      id = R.id.loyaltyScanIV;
      ImageView loyaltyScanIV = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyScanIV == null) {
        break missingId;
      }

      id = R.id.loyaltyScanRL;
      RelativeLayout loyaltyScanRL = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyScanRL == null) {
        break missingId;
      }

      id = R.id.loyaltyScanTV;
      TextView loyaltyScanTV = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyScanTV == null) {
        break missingId;
      }

      // The cast happens after all lookups, so a root of the wrong type is detected only when all
      // children exist.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ItemProfileLoyaltyBlockBinding((ConstraintLayout) rootView, root, lineIV,
          loyaltyBalanceLabelTV, loyaltyBalancePlaceholderIV, loyaltyBalanceValue2TV,
          loyaltyBalanceValueTV, loyaltyCatalogIV, loyaltyCatalogRL, loyaltyCatalogTV,
          loyaltyHistoryIV, loyaltyHistoryRL, loyaltyHistoryTV, loyaltyScanIV, loyaltyScanRL,
          loyaltyScanTV);
    }
    // Turns the numeric id into its package:type/name form for the message. getResourceName itself
    // throws if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here signals a layout that does not match this binding, not a null
    // argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
