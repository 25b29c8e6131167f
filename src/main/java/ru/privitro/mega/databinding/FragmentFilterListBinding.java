/*
 * Gives typed access to twelve child views of the filter-list layout, among them two checkboxes, a
 * search field with its icon, a toolbar with its title, a button and a RecyclerView, plus the
 * ConstraintLayout root. inflate builds the layout from a LayoutInflater and passes the root to
 * bind. bind looks up each child by id in a fixed order and builds the binding only when all
 * twelve are present, else it throws with the resource name of the first missing id. Every field
 * is final and set once by the private constructor.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.privitro.mega.R;

public final class FragmentFilterListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ConstraintLayout, so another root type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox allElements;

  /**
   * Typed as plain View, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View filterActionsLine;

  @NonNull
  public final AppBarLayout filterAppBarLayout;

  @NonNull
  public final TextView filterResetTV;

  @NonNull
  public final AppCompatButton okBN;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CardView search;

  @NonNull
  public final EditText searchET;

  @NonNull
  public final ImageView searchIV;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTV;

  @NonNull
  public final AppCompatCheckBox withoutElements;

  /**
   * Only bind calls this, after every lookup has returned a view, so no field can hold null.
   */
  private FragmentFilterListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox allElements, @NonNull View filterActionsLine,
      @NonNull AppBarLayout filterAppBarLayout, @NonNull TextView filterResetTV,
      @NonNull AppCompatButton okBN, @NonNull RecyclerView recyclerView, @NonNull CardView search,
      @NonNull EditText searchET, @NonNull ImageView searchIV, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTV, @NonNull AppCompatCheckBox withoutElements) {
    this.rootView = rootView;
    this.allElements = allElements;
    this.filterActionsLine = filterActionsLine;
    this.filterAppBarLayout = filterAppBarLayout;
    this.filterResetTV = filterResetTV;
    this.okBN = okBN;
    this.recyclerView = recyclerView;
    this.search = search;
    this.searchET = searchET;
    this.searchIV = searchIV;
    this.toolbar = toolbar;
    this.toolbarTV = toolbarTV;
    this.withoutElements = withoutElements;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; attaching happens next, and passing true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.fragment_filter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // The first null result breaks out of this block, so lookups after it are skipped. For
    // example, if okBN is missing, recyclerView through withoutElements are never searched and the
    // error names okBN.
    missingId: {
      id = ru.megamall.android.R.id.allElements;
      AppCompatCheckBox allElements = ViewBindings.findChildViewById(rootView, id);
      if (allElements == null) {
        break missingId;
      }

      id = R.id.filter_actions_line;
      // A missing view here stops the binding just as for the typed views, even though no
      // particular class is required.
      View filterActionsLine = ViewBindings.findChildViewById(rootView, id);
      if (filterActionsLine == null) {
        break missingId;
      }

      id = R.id.filter_app_bar_layout;
      AppBarLayout filterAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterAppBarLayout == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.filterResetTV;
      TextView filterResetTV = ViewBindings.findChildViewById(rootView, id);
      if (filterResetTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.okBN;
      AppCompatButton okBN = ViewBindings.findChildViewById(rootView, id);
      if (okBN == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.search;
      CardView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.searchET;
      EditText searchET = ViewBindings.findChildViewById(rootView, id);
      if (searchET == null) {
        break missingId;
      }

      id = R.id.searchIV;
      ImageView searchIV = ViewBindings.findChildViewById(rootView, id);
      if (searchIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.toolbarTV;
      TextView toolbarTV = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.withoutElements;
      AppCompatCheckBox withoutElements = ViewBindings.findChildViewById(rootView, id);
      if (withoutElements == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new FragmentFilterListBinding((ConstraintLayout) rootView, allElements,
          filterActionsLine, filterAppBarLayout, filterResetTV, okBN, recyclerView, search,
          searchET, searchIV, toolbar, toolbarTV, withoutElements);
    }
    // id holds the failed lookup's id, and getResourceName turns it into its readable
    // "package:type/entry" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
