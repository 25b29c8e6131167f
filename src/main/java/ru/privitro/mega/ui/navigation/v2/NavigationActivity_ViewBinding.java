/*
 * Looks up the activity's bottom navigation and status bar background views, stores them in its
 * fields, and clears them again in unbind. The one-argument constructor searches the window's
 * decor view, so the content view must be set first. A missing view or a view of the wrong type
 * throws when the binding is built.
 */
package ru.privitro.mega.ui.navigation.v2;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.privitro.mega.R;
import ru.privitro.mega.ui.base.BottomNavigationNew;

public class NavigationActivity_ViewBinding implements Unbinder {
  private NavigationActivity target;

  public NavigationActivity_ViewBinding(NavigationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NavigationActivity_ViewBinding(NavigationActivity target, View source) {
    this.target = target;

    target.bottomNavigation = Utils.findRequiredViewAsType(source, R.id.bottom_navigation, "field 'bottomNavigation'", BottomNavigationNew.class);
    target.statusBarBackground = Utils.findRequiredView(source, R.id.nav_status_background, "field 'statusBarBackground'");
  }

  @Override
  public void unbind() {
    NavigationActivity target = this.target;
    // A second unbind throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomNavigation = null;
    target.statusBarBackground = null;
  }
}
