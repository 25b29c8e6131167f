/*
 * Connects a HfsTutorialDialog to its views. The constructor looks up each required view in the
 * source hierarchy, stores it in the dialog's field, and routes the root view's clicks to
 * onRootClicked. unbind reverses this once, clearing every field it set and removing the click
 * listener.
 */
package ru.privitro.mega.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.privitro.mega.R;

public class HfsTutorialDialog_ViewBinding implements Unbinder {
  private HfsTutorialDialog target;

  private View rootView;

  /**
   * Searches from the dialog window's decor view, so the dialog's content view must already be set
   * when this runs.
   */
  public HfsTutorialDialog_ViewBinding(HfsTutorialDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public HfsTutorialDialog_ViewBinding(final HfsTutorialDialog target, View source) {
    this.target = target;

    // A view that is absent or of another type makes the lookup fail here instead of leaving a
    // null field.
    target.timerTutorialAlertSpaceDebt = Utils.findRequiredViewAsType(source, R.id.timerTutorialAlertSpaceDebt, "field 'timerTutorialAlertSpaceDebt'", Space.class);
    target.timerTutorialAlertSpaceConnection = Utils.findRequiredViewAsType(source, R.id.timerTutorialAlertSpaceConnection, "field 'timerTutorialAlertSpaceConnection'", Space.class);
    target.newChooseTutorialAlertSpaceConnection = Utils.findRequiredViewAsType(source, R.id.newChooseTutorialAlertSpaceConnection, "field 'newChooseTutorialAlertSpaceConnection'", Space.class);
    target.newChooseTutorialAlertSpaceDebt = Utils.findRequiredViewAsType(source, R.id.newChooseTutorialAlertSpaceDebt, "field 'newChooseTutorialAlertSpaceDebt'", Space.class);
    target.homeTutorial = Utils.findRequiredViewAsType(source, R.id.hfs_home_tutorial_ll, "field 'homeTutorial'", RelativeLayout.class);
    target.purchasesInitialTutorial = Utils.findRequiredViewAsType(source, R.id.initial_hint_rl, "field 'purchasesInitialTutorial'", RelativeLayout.class);
    target.purchaseTimerTutorial = Utils.findRequiredViewAsType(source, R.id.timer_tutorial_rl, "field 'purchaseTimerTutorial'", RelativeLayout.class);
    target.newChooseTutorial = Utils.findRequiredViewAsType(source, R.id.new_choose_tutorial_rl, "field 'newChooseTutorial'", RelativeLayout.class);
    target.cancelArrowIV = Utils.findRequiredViewAsType(source, R.id.cancel_arrow_iv, "field 'cancelArrowIV'", ImageView.class);
    rootView = Utils.findRequiredView(source, ru.megamall.android.R.id.root_rl, "method 'onRootClicked'");
    // The debouncing listener drops clicks that follow the previous one too quickly, so a double
    // tap does not run onRootClicked twice.
    rootView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRootClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HfsTutorialDialog target = this.target;
    // Clearing target first makes a second unbind throw instead of touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timerTutorialAlertSpaceDebt = null;
    target.timerTutorialAlertSpaceConnection = null;
    target.newChooseTutorialAlertSpaceConnection = null;
    target.newChooseTutorialAlertSpaceDebt = null;
    target.homeTutorial = null;
    target.purchasesInitialTutorial = null;
    target.purchaseTimerTutorial = null;
    target.newChooseTutorial = null;
    target.cancelArrowIV = null;

    // Detaching the listener drops the root view's reference to the closure that holds the dialog.
    rootView.setOnClickListener(null);
    rootView = null;
  }
}
