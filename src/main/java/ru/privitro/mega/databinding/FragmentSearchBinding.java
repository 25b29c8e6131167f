/*
 * Gives the search screen typed access to its views: the scrolling panel shown before a search,
 * shortcut icons and labels, popular-topic headings, the results list, a progress animation, the
 * search field and the toolbar. inflate creates the layout and hands its root to bind. bind looks
 * up each required view in a fixed order and wraps one included block in its own nested binding.
 * It then either returns a fully populated holder or throws, naming the first view it could not
 * find. Every field is final and set once in the private constructor, so a holder stays tied to
 * the one view tree it was bound from.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ru.privitro.mega.R;
import ru.privitro.mega.widget.MegaEditText;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollView beforeSearchSV;

  @NonNull
  public final ImageView cancelIV;

  @NonNull
  public final TextView cancelTV;

  @NonNull
  public final ImageView clothBgIV;

  @NonNull
  public final ImageView clothIV;

  @NonNull
  public final TextView clothTV;

  @NonNull
  public final ConstraintLayout contentCL;

  @NonNull
  public final TextView emptyLabel;

  @NonNull
  public final ImageView hoursBgIV;

  @NonNull
  public final ImageView hoursIV;

  @NonNull
  public final TextView hoursTV;

  @NonNull
  public final ImageView howToGetIV;

  @NonNull
  public final TextView howToGetTV;

  /**
   * Holds a nested binding object rather than a view. Callers reach the included block's children
   * through it, not through this class.
   */
  @NonNull
  public final MvideoLayoutBinding mvideoIV;

  @NonNull
  public final ImageView parkingBgIV;

  @NonNull
  public final ImageView parkingIV;

  @NonNull
  public final TextView parkingTV;

  @NonNull
  public final TextView popularMegaTV;

  @NonNull
  public final TextView popularRequestTV;

  @NonNull
  public final TextView popularServicesTV;

  @NonNull
  public final TextView popularShopsTV;

  @NonNull
  public final LottieAnimationView progressLAV;

  @NonNull
  public final RecyclerView resultsList;

  /**
   * Refers to the same object as rootView and getRoot(). bind takes it by casting the root, not by
   * a child lookup.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView searchClockIV;

  @NonNull
  public final TextView searchClockTV;

  /**
   * Typed as the app's MegaEditText, so a plain EditText under this id would fail with
   * ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final MegaEditText searchEditText;

  @NonNull
  public final ImageView strollersIV;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView wardrobeIV;

  /**
   * Private, so instances come only from bind, after every argument was found. The parameter order
   * must match the call at the end of bind exactly: many neighbouring parameters share a type, so
   * a swap would still compile and silently cross the fields.
   */
  private FragmentSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollView beforeSearchSV, @NonNull ImageView cancelIV, @NonNull TextView cancelTV,
      @NonNull ImageView clothBgIV, @NonNull ImageView clothIV, @NonNull TextView clothTV,
      @NonNull ConstraintLayout contentCL, @NonNull TextView emptyLabel,
      @NonNull ImageView hoursBgIV, @NonNull ImageView hoursIV, @NonNull TextView hoursTV,
      @NonNull ImageView howToGetIV, @NonNull TextView howToGetTV,
      @NonNull MvideoLayoutBinding mvideoIV, @NonNull ImageView parkingBgIV,
      @NonNull ImageView parkingIV, @NonNull TextView parkingTV, @NonNull TextView popularMegaTV,
      @NonNull TextView popularRequestTV, @NonNull TextView popularServicesTV,
      @NonNull TextView popularShopsTV, @NonNull LottieAnimationView progressLAV,
      @NonNull RecyclerView resultsList, @NonNull RelativeLayout root,
      @NonNull ImageView searchClockIV, @NonNull TextView searchClockTV,
      @NonNull MegaEditText searchEditText, @NonNull ImageView strollersIV,
      @NonNull Toolbar toolbar, @NonNull ImageView wardrobeIV) {
    this.rootView = rootView;
    this.beforeSearchSV = beforeSearchSV;
    this.cancelIV = cancelIV;
    this.cancelTV = cancelTV;
    this.clothBgIV = clothBgIV;
    this.clothIV = clothIV;
    this.clothTV = clothTV;
    this.contentCL = contentCL;
    this.emptyLabel = emptyLabel;
    this.hoursBgIV = hoursBgIV;
    this.hoursIV = hoursIV;
    this.hoursTV = hoursTV;
    this.howToGetIV = howToGetIV;
    this.howToGetTV = howToGetTV;
    this.mvideoIV = mvideoIV;
    this.parkingBgIV = parkingBgIV;
    this.parkingIV = parkingIV;
    this.parkingTV = parkingTV;
    this.popularMegaTV = popularMegaTV;
    this.popularRequestTV = popularRequestTV;
    this.popularServicesTV = popularServicesTV;
    this.popularShopsTV = popularShopsTV;
    this.progressLAV = progressLAV;
    this.resultsList = resultsList;
    this.root = root;
    this.searchClockIV = searchClockIV;
    this.searchClockTV = searchClockTV;
    this.searchEditText = searchEditText;
    this.strollersIV = strollersIV;
    this.toolbar = toolbar;
    this.wardrobeIV = wardrobeIV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout parameters from, so the root's
    // own layout attributes are not applied until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the explicit addView below does the attaching. A true
    // flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Ids here come from two R classes, ru.megamall.android.R and this package's R. Each is an
      // int constant compared against view ids in the inflated tree, so which class supplies it
      // does not change the lookup. Checks run in constructor field order, so when several views
      // are missing, only the first in this sequence is reported.
      id = ru.megamall.android.R.id.beforeSearchSV;
      ScrollView beforeSearchSV = ViewBindings.findChildViewById(rootView, id);
      if (beforeSearchSV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.cancelIV;
      ImageView cancelIV = ViewBindings.findChildViewById(rootView, id);
      if (cancelIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.cancelTV;
      TextView cancelTV = ViewBindings.findChildViewById(rootView, id);
      if (cancelTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.clothBgIV;
      ImageView clothBgIV = ViewBindings.findChildViewById(rootView, id);
      if (clothBgIV == null) {
        break missingId;
      }

      id = R.id.clothIV;
      ImageView clothIV = ViewBindings.findChildViewById(rootView, id);
      if (clothIV == null) {
        break missingId;
      }

      id = R.id.clothTV;
      TextView clothTV = ViewBindings.findChildViewById(rootView, id);
      if (clothTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.contentCL;
      ConstraintLayout contentCL = ViewBindings.findChildViewById(rootView, id);
      if (contentCL == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.emptyLabel;
      TextView emptyLabel = ViewBindings.findChildViewById(rootView, id);
      if (emptyLabel == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.hoursBgIV;
      ImageView hoursBgIV = ViewBindings.findChildViewById(rootView, id);
      if (hoursBgIV == null) {
        break missingId;
      }

      id = R.id.hoursIV;
      ImageView hoursIV = ViewBindings.findChildViewById(rootView, id);
      if (hoursIV == null) {
        break missingId;
      }

      id = R.id.hoursTV;
      TextView hoursTV = ViewBindings.findChildViewById(rootView, id);
      if (hoursTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.howToGetIV;
      ImageView howToGetIV = ViewBindings.findChildViewById(rootView, id);
      if (howToGetIV == null) {
        break missingId;
      }

      id = R.id.howToGetTV;
      TextView howToGetTV = ViewBindings.findChildViewById(rootView, id);
      if (howToGetTV == null) {
        break missingId;
      }

      // The included block is fetched as a plain View, because only the nested binding below uses
      // it.
      id = ru.megamall.android.R.id.mvideoIV;
      View mvideoIV = ViewBindings.findChildViewById(rootView, id);
      if (mvideoIV == null) {
        break missingId;
      }
      // The field stores this nested binding, not the view. Anything MvideoLayoutBinding.bind
      // throws ends this method before the remaining lookups run.
      MvideoLayoutBinding binding_mvideoIV = MvideoLayoutBinding.bind(mvideoIV);

      id = ru.megamall.android.R.id.parkingBgIV;
      ImageView parkingBgIV = ViewBindings.findChildViewById(rootView, id);
      if (parkingBgIV == null) {
        break missingId;
      }

      id = R.id.parkingIV;
      ImageView parkingIV = ViewBindings.findChildViewById(rootView, id);
      if (parkingIV == null) {
        break missingId;
      }

      id = R.id.parkingTV;
      TextView parkingTV = ViewBindings.findChildViewById(rootView, id);
      if (parkingTV == null) {
        break missingId;
      }

      id = R.id.popularMegaTV;
      TextView popularMegaTV = ViewBindings.findChildViewById(rootView, id);
      if (popularMegaTV == null) {
        break missingId;
      }

      id = R.id.popularRequestTV;
      TextView popularRequestTV = ViewBindings.findChildViewById(rootView, id);
      if (popularRequestTV == null) {
        break missingId;
      }

      id = R.id.popularServicesTV;
      TextView popularServicesTV = ViewBindings.findChildViewById(rootView, id);
      if (popularServicesTV == null) {
        break missingId;
      }

      id = R.id.popularShopsTV;
      TextView popularShopsTV = ViewBindings.findChildViewById(rootView, id);
      if (popularShopsTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.progressLAV;
      LottieAnimationView progressLAV = ViewBindings.findChildViewById(rootView, id);
      if (progressLAV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.resultsList;
      RecyclerView resultsList = ViewBindings.findChildViewById(rootView, id);
      if (resultsList == null) {
        break missingId;
      }

      // root needs no lookup or null check because it is rootView itself. If the layout root is
      // not a RelativeLayout, this cast throws ClassCastException before the later views are
      // checked.
      RelativeLayout root = (RelativeLayout) rootView;

      id = ru.megamall.android.R.id.searchClockIV;
      ImageView searchClockIV = ViewBindings.findChildViewById(rootView, id);
      if (searchClockIV == null) {
        break missingId;
      }

      id = R.id.searchClockTV;
      TextView searchClockTV = ViewBindings.findChildViewById(rootView, id);
      if (searchClockTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.searchEditText;
      MegaEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.strollersIV;
      ImageView strollersIV = ViewBindings.findChildViewById(rootView, id);
      if (strollersIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.wardrobeIV;
      ImageView wardrobeIV = ViewBindings.findChildViewById(rootView, id);
      if (wardrobeIV == null) {
        break missingId;
      }

      // This cast repeats the one made for root, so the rootView and root fields end up holding
      // one object.
      return new FragmentSearchBinding((RelativeLayout) rootView, beforeSearchSV, cancelIV,
          cancelTV, clothBgIV, clothIV, clothTV, contentCL, emptyLabel, hoursBgIV, hoursIV, hoursTV,
          howToGetIV, howToGetTV, binding_mvideoIV, parkingBgIV, parkingIV, parkingTV,
          popularMegaTV, popularRequestTV, popularServicesTV, popularShopsTV, progressLAV,
          resultsList, root, searchClockIV, searchClockTV, searchEditText, strollersIV, toolbar,
          wardrobeIV);
    }
    // getResourceName turns the failed id into its full resource name, so a missing toolbar yields
    // a message ending in id/toolbar. An id with no matching resource would make this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
