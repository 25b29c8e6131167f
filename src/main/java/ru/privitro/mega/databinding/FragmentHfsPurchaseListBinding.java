/*
 * Binds the fragment_hfs_purchase_list layout, rooted in a RelativeLayout, to eleven final fields,
 * among them an AppBarLayout, a TabLayout and a ViewPager. Both inflate overloads end in bind,
 * which looks up each child by id in field order and builds the binding only when all eleven are
 * present. A missing child stops the lookups and is reported through a NullPointerException
 * carrying its resource name. This class wires nothing together: it does not link tabs to
 * viewPager or set any text.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import ru.privitro.mega.R;

public final class FragmentHfsPurchaseListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The AppBarLayout is found by id like the other fields, and bind throws if it is absent even
   * though nothing here uses it.
   */
  @NonNull
  public final AppBarLayout appBarTabs;

  @NonNull
  public final LinearLayout debtAlertLL;

  @NonNull
  public final TextView debtDetailsTv;

  @NonNull
  public final TextView debtTv;

  @NonNull
  public final ImageView infoIv;

  @NonNull
  public final TextView noConnectionTv;

  @NonNull
  public final ImageView phoneIv;

  /**
   * tabs and viewPager are bound independently. No link between them is set up in this class.
   */
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances exist only after bind has found all eleven views.
   */
  private FragmentHfsPurchaseListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarTabs, @NonNull LinearLayout debtAlertLL,
      @NonNull TextView debtDetailsTv, @NonNull TextView debtTv, @NonNull ImageView infoIv,
      @NonNull TextView noConnectionTv, @NonNull ImageView phoneIv, @NonNull TabLayout tabs,
      @NonNull TextView titleTv, @NonNull Toolbar toolbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarTabs = appBarTabs;
    this.debtAlertLL = debtAlertLL;
    this.debtDetailsTv = debtDetailsTv;
    this.debtTv = debtTv;
    this.infoIv = infoIv;
    this.noConnectionTv = noConnectionTv;
    this.phoneIv = phoneIv;
    this.tabs = tabs;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHfsPurchaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHfsPurchaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attaching left to the branch below, so the
    // view is added at most once.
    View root = inflater.inflate(R.layout.fragment_hfs_purchase_list, parent, false);
    // Passing attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHfsPurchaseListBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // A break skips the return and falls through to the error lines. For example, if
    // no_connection_tv is missing, the five lookups before it pass, id holds its id, and phone_iv
    // onward are never searched.
    missingId: {
      id = R.id.app_bar_tabs;
      // The typed assignment casts the found view, so a child with this id but a different class
      // throws ClassCastException rather than reaching the missing-view error.
      AppBarLayout appBarTabs = ViewBindings.findChildViewById(rootView, id);
      if (appBarTabs == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.debtAlertLL;
      LinearLayout debtAlertLL = ViewBindings.findChildViewById(rootView, id);
      if (debtAlertLL == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.debtDetailsTv;
      TextView debtDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (debtDetailsTv == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.debtTv;
      TextView debtTv = ViewBindings.findChildViewById(rootView, id);
      if (debtTv == null) {
        break missingId;
      }

      id = R.id.info_iv;
      ImageView infoIv = ViewBindings.findChildViewById(rootView, id);
      if (infoIv == null) {
        break missingId;
      }

      id = R.id.no_connection_tv;
      TextView noConnectionTv = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionTv == null) {
        break missingId;
      }

      id = R.id.phone_iv;
      ImageView phoneIv = ViewBindings.findChildViewById(rootView, id);
      if (phoneIv == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException at this cast.
      return new FragmentHfsPurchaseListBinding((RelativeLayout) rootView, appBarTabs, debtAlertLL,
          debtDetailsTv, debtTv, infoIv, noConnectionTv, phoneIv, tabs, titleTv, toolbar,
          viewPager);
    }
    // getResourceName gives the full resource name of the failing id. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
