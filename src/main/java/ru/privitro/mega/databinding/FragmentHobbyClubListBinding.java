/*
 * Wraps the inflated fragment_hobby_club_list layout in a typed holder whose root is a
 * CoordinatorLayout. inflate builds the view tree and passes it to bind, which finds nine required
 * children, such as the app bar, collapsing toolbar, empty-state button and text, a FrameLayout,
 * the list RecyclerView, a Lottie progress view, the toolbar and its title text. bind also exposes
 * the root a second time as the public field root. It throws on the first missing child, so a
 * returned binding has no null fields.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ru.privitro.mega.R;

public final class FragmentHobbyClubListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsedLayout;

  @NonNull
  public final Button emptyBTN;

  @NonNull
  public final TextView emptyTV;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final RecyclerView hobbyClubListRV;

  @NonNull
  public final LottieAnimationView progressLAV;

  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTV;

  private FragmentHobbyClubListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsedLayout,
      @NonNull Button emptyBTN, @NonNull TextView emptyTV, @NonNull FrameLayout frame,
      @NonNull RecyclerView hobbyClubListRV, @NonNull LottieAnimationView progressLAV,
      @NonNull CoordinatorLayout root, @NonNull Toolbar toolbar, @NonNull TextView toolbarTV) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsedLayout = collapsedLayout;
    this.emptyBTN = emptyBTN;
    this.emptyTV = emptyTV;
    this.frame = frame;
    this.hobbyClubListRV = hobbyClubListRV;
    this.progressLAV = progressLAV;
    this.root = root;
    this.toolbar = toolbar;
    this.toolbarTV = toolbarTV;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHobbyClubListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller is responsible for adding the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHobbyClubListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added with addView, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_hobby_club_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHobbyClubListBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so after a break it holds the id of the first child not
    // found. The checks run in the order written and stop at the first miss.
    missingId: {
      id = ru.megamall.android.R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // collapsedLayout and frame use ids from the imported R, while the other seven children use
      // ids from ru.megamall.android.R.
      id = R.id.collapsedLayout;
      CollapsingToolbarLayout collapsedLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsedLayout == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.emptyBTN;
      Button emptyBTN = ViewBindings.findChildViewById(rootView, id);
      if (emptyBTN == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.emptyTV;
      TextView emptyTV = ViewBindings.findChildViewById(rootView, id);
      if (emptyTV == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.hobbyClubListRV;
      RecyclerView hobbyClubListRV = ViewBindings.findChildViewById(rootView, id);
      if (hobbyClubListRV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.progressLAV;
      LottieAnimationView progressLAV = ViewBindings.findChildViewById(rootView, id);
      if (progressLAV == null) {
        break missingId;
      }

      // root is the same object as rootView, only cast, so it needs no lookup and cannot fail. The
      // cast throws ClassCastException if the layout's root is not a CoordinatorLayout.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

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

      // rootView and root are the same view, so both getRoot() and the public root field return
      // that CoordinatorLayout.
      return new FragmentHobbyClubListBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsedLayout, emptyBTN, emptyTV, frame, hobbyClubListRV, progressLAV, root, toolbar,
          toolbarTV);
    }
    // The numeric id is converted to its resource name so the exception names the view missing
    // from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
