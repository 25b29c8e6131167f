/*
 * Wraps the dialog_point_filter layout, whose root is a ConstraintLayout. inflate builds the
 * layout and calls bind, which finds fourteen required child views and passes them, with the root,
 * to the constructor. Among them are three checkbox rows, each made of an AppCompatCheckBox, its
 * LinearLayout and a TextView, together with a background TopCropImageView, a categories
 * container, a done button, a reset TextView and a NestedScrollView. If any lookup fails, bind
 * throws and no binding is made. The root field and getRoot return the same ConstraintLayout.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;
import ru.privitro.mega.ui.views.TopCropImageView;

public final class DialogPointFilterBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; root below holds the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopCropImageView backgroundIV;

  @NonNull
  public final LinearLayout filterCategoriesContainerLL;

  @NonNull
  public final AppCompatButton filterDoneBN;

  @NonNull
  public final AppCompatCheckBox filterHfsSupportCB;

  @NonNull
  public final LinearLayout filterHfsSupportLL;

  @NonNull
  public final TextView filterHfsSupportTV;

  @NonNull
  public final AppCompatCheckBox filterMegafriendsCB;

  @NonNull
  public final LinearLayout filterMegafriendsLL;

  @NonNull
  public final TextView filterMegafriendsTV;

  @NonNull
  public final TextView filterResetTV;

  @NonNull
  public final AppCompatCheckBox filterTaxFreeCB;

  @NonNull
  public final LinearLayout filterTaxFreeLL;

  @NonNull
  public final TextView filterTaxFreeTV;

  /**
   * Not a separate child view: bind sets it to the root cast to ConstraintLayout, so it is always
   * identical to what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final NestedScrollView rootSW;

  private DialogPointFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TopCropImageView backgroundIV,
      @NonNull LinearLayout filterCategoriesContainerLL, @NonNull AppCompatButton filterDoneBN,
      @NonNull AppCompatCheckBox filterHfsSupportCB, @NonNull LinearLayout filterHfsSupportLL,
      @NonNull TextView filterHfsSupportTV, @NonNull AppCompatCheckBox filterMegafriendsCB,
      @NonNull LinearLayout filterMegafriendsLL, @NonNull TextView filterMegafriendsTV,
      @NonNull TextView filterResetTV, @NonNull AppCompatCheckBox filterTaxFreeCB,
      @NonNull LinearLayout filterTaxFreeLL, @NonNull TextView filterTaxFreeTV,
      @NonNull ConstraintLayout root, @NonNull NestedScrollView rootSW) {
    this.rootView = rootView;
    this.backgroundIV = backgroundIV;
    this.filterCategoriesContainerLL = filterCategoriesContainerLL;
    this.filterDoneBN = filterDoneBN;
    this.filterHfsSupportCB = filterHfsSupportCB;
    this.filterHfsSupportLL = filterHfsSupportLL;
    this.filterHfsSupportTV = filterHfsSupportTV;
    this.filterMegafriendsCB = filterMegafriendsCB;
    this.filterMegafriendsLL = filterMegafriendsLL;
    this.filterMegafriendsTV = filterMegafriendsTV;
    this.filterResetTV = filterResetTV;
    this.filterTaxFreeCB = filterTaxFreeCB;
    this.filterTaxFreeLL = filterTaxFreeLL;
    this.filterTaxFreeTV = filterTaxFreeTV;
    this.root = root;
    this.rootSW = rootSW;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPointFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPointFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns the new root, not parent, which bind needs to
    // search; parent still supplies layout parameters, and a true attachToParent with a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_point_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPointFilterBinding bind(@NonNull View rootView) {
    int id;
    // Before each search the ID is stored in id, so a break leaves id naming the first view not
    // found; for example, if filterDoneBN is absent, backgroundIV and filterCategoriesContainerLL
    // are found, the block is left at filterDoneBN, and the error names it.
    missingId: {
      // These IDs come from a different R class than the imported one that supplies the layout,
      // hence the fully qualified names.
      id = ru.megamall.android.R.id.backgroundIV;
      TopCropImageView backgroundIV = ViewBindings.findChildViewById(rootView, id);
      if (backgroundIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.filterCategoriesContainerLL;
      LinearLayout filterCategoriesContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (filterCategoriesContainerLL == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.filterDoneBN;
      AppCompatButton filterDoneBN = ViewBindings.findChildViewById(rootView, id);
      if (filterDoneBN == null) {
        break missingId;
      }

      // The three checkbox rows are each looked up as a group: checkbox first, then its
      // LinearLayout, then its TextView.
      id = ru.megamall.android.R.id.filterHfsSupportCB;
      AppCompatCheckBox filterHfsSupportCB = ViewBindings.findChildViewById(rootView, id);
      if (filterHfsSupportCB == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.filterHfsSupportLL;
      LinearLayout filterHfsSupportLL = ViewBindings.findChildViewById(rootView, id);
      if (filterHfsSupportLL == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.filterHfsSupportTV;
      TextView filterHfsSupportTV = ViewBindings.findChildViewById(rootView, id);
      if (filterHfsSupportTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.filterMegafriendsCB;
      AppCompatCheckBox filterMegafriendsCB = ViewBindings.findChildViewById(rootView, id);
      if (filterMegafriendsCB == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.filterMegafriendsLL;
      LinearLayout filterMegafriendsLL = ViewBindings.findChildViewById(rootView, id);
      if (filterMegafriendsLL == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.filterMegafriendsTV;
      TextView filterMegafriendsTV = ViewBindings.findChildViewById(rootView, id);
      if (filterMegafriendsTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.filterResetTV;
      TextView filterResetTV = ViewBindings.findChildViewById(rootView, id);
      if (filterResetTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.filterTaxFreeCB;
      AppCompatCheckBox filterTaxFreeCB = ViewBindings.findChildViewById(rootView, id);
      if (filterTaxFreeCB == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.filterTaxFreeLL;
      LinearLayout filterTaxFreeLL = ViewBindings.findChildViewById(rootView, id);
      if (filterTaxFreeLL == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.filterTaxFreeTV;
      TextView filterTaxFreeTV = ViewBindings.findChildViewById(rootView, id);
      if (filterTaxFreeTV == null) {
        break missingId;
      }

      // Taken from the root instead of a lookup; the cast runs before rootSW is checked, so a root
      // of another type throws ClassCastException even when rootSW is missing.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // Looked up after the root cast; a missing rootSW still ends in the missing-view error
      // below.
      id = ru.megamall.android.R.id.rootSW;
      NestedScrollView rootSW = ViewBindings.findChildViewById(rootView, id);
      if (rootSW == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view; root and the cast rootView are passed
      // as the same object.
      return new DialogPointFilterBinding((ConstraintLayout) rootView, backgroundIV,
          filterCategoriesContainerLL, filterDoneBN, filterHfsSupportCB, filterHfsSupportLL,
          filterHfsSupportTV, filterMegafriendsCB, filterMegafriendsLL, filterMegafriendsTV,
          filterResetTV, filterTaxFreeCB, filterTaxFreeLL, filterTaxFreeTV, root, rootSW);
    }
    // The message carries the full resource name of the first missing ID; getResourceName throws
    // Resources.NotFoundException for an ID these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
