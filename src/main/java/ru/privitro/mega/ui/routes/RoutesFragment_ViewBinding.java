/*
 * Connects a RoutesFragment to its inflated layout. The constructor looks up each required view
 * under source and stores it in a fragment field, adds debounced click listeners that call the
 * fragment's handlers, and reads one dimension and one string from resources. unbind reverses
 * this: it nulls the fragment's view fields and detaches the three listeners, and it works only
 * once per instance. Any lookup throws at once if an id is missing or the view has the wrong type,
 * so the layout must contain every one of them.
 */
package ru.privitro.mega.ui.routes;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import ru.megamall.android.R;

public class RoutesFragment_ViewBinding implements Unbinder {
  private RoutesFragment target;

  /**
   * Held only so unbind can detach the click listener, because the fragment's userPositionButton
   * field is cleared before that happens.
   */
  private View userPositionButtonView;

  private View plusButtonView;

  private View minusButtonView;

  public RoutesFragment_ViewBinding(final RoutesFragment target, View source) {
    this.target = target;

    View view;
    // The toolbar id is read from the ru.megamall.android R class, while every other id here comes
    // from ru.privitro.mega.R.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.bottom = Utils.findRequiredViewAsType(source, ru.privitro.mega.R.id.bottom, "field 'bottom'", RelativeLayout.class);
    target.buttonsLayout = Utils.findRequiredViewAsType(source, ru.privitro.mega.R.id.buttons_layout, "field 'buttonsLayout'", LinearLayout.class);
    // One lookup serves both as the fragment field and as the click target, so the error
    // description names both uses.
    view = Utils.findRequiredView(source, ru.privitro.mega.R.id.user_position_button, "field 'userPositionButton' and method 'onPositionClicked'");
    target.userPositionButton = Utils.castView(view, ru.privitro.mega.R.id.user_position_button, "field 'userPositionButton'", ToggleButton.class);
    userPositionButtonView = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession, so a double tap
    // calls onPositionClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPositionClicked();
      }
    });
    target.statusBarBackground = Utils.findRequiredView(source, ru.privitro.mega.R.id.status_background, "field 'statusBarBackground'");
    target.tabLayout = Utils.findRequiredViewAsType(source, ru.privitro.mega.R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, ru.privitro.mega.R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // The plus and minus buttons are click targets only and no fragment field holds them, so this
    // binding keeps the views for unbind.
    view = Utils.findRequiredView(source, ru.privitro.mega.R.id.plus_button, "method 'onMapPlusClicked'");
    plusButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMapPlusClicked();
      }
    });
    view = Utils.findRequiredView(source, ru.privitro.mega.R.id.minus_button, "method 'onMapMinusClicked'");
    minusButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMapMinusClicked();
      }
    });

    // getDimensionPixelSize converts the dimension to whole pixels for the current screen density
    // when the binding is made.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.routeExpandedViewHeight = res.getDimensionPixelSize(ru.privitro.mega.R.dimen.route_expanded_view_height);
    target.megaPattern = res.getString(ru.privitro.mega.R.string.mega_pattern);
  }

  @Override
  public void unbind() {
    RoutesFragment target = this.target;
    // A second call throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.bottom = null;
    target.buttonsLayout = null;
    target.userPositionButton = null;
    target.statusBarBackground = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Listeners are removed through the views stored here, since the fragment's fields were nulled
    // above and the plus and minus buttons were never stored on the fragment.
    userPositionButtonView.setOnClickListener(null);
    userPositionButtonView = null;
    plusButtonView.setOnClickListener(null);
    plusButtonView = null;
    minusButtonView.setOnClickListener(null);
    minusButtonView = null;
  }
}
