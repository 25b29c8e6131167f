/*
 * Keeps one back stack per bottom tab, with ids 0 to 4, through a BackStackManager, and handles
 * switching tabs, going forward and going back within them. The router holds the current tab id
 * and the fragment on screen, which is kept outside every stack until it is pushed. Pushing saves
 * that fragment as a BackStackEntry, and popping rebuilds a fragment from an entry using a
 * Context. Drawing fragments, dialogs and activities is handed to a RouterListener; with no
 * listener set, calls only change stack state. initFragmentManager must run before any push, or
 * the push throws IllegalStateException.
 */
package ru.privitro.mega.navigation;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import ru.privitro.mega.data.tables.Mall;
import ru.privitro.mega.data.tables.screen.Action;
import ru.privitro.mega.navigation.backstack.BackStack;
import ru.privitro.mega.navigation.backstack.BackStackEntry;
import ru.privitro.mega.navigation.backstack.BackStackManager;
import ru.privitro.mega.ui.MapSelectionFragment;
import ru.privitro.mega.ui.dialog.HfsTutorialDialog;
import ru.privitro.mega.ui.hfs.HfsRootFragment;
import ru.privitro.mega.ui.hfs.checks.HfsChecksNavigate;
import ru.privitro.mega.ui.hfs.purchase_list.HfsPurchaseListFragment;
import ru.privitro.mega.ui.home.HomeFragment;
import ru.privitro.mega.ui.map.MapFragment;
import ru.privitro.mega.ui.map_vg.WebViewMapFragment;
import ru.privitro.mega.ui.menu.MenuDialog;
import ru.privitro.mega.ui.search.SearchFragment;

public class RouterImpl implements Router {
    private static final String TAG = "Router";

    private BackStackManager backStackManager;
    private RouterListener routerListener;


    /**
     * Id of the active tab, 0 to 4. It picks the stack that showFragment pushes onto and the stack
     * scanned by the reduce methods.
     */
    private int currentStackId = 0;
    /**
     * Fragment on screen; it sits in no stack until it is pushed when another fragment is shown or
     * another tab is chosen.
     */
    private Fragment currentFragment = null;

    public RouterImpl(BackStackManager backStackManager) {
        this.backStackManager = backStackManager;
    }

    /**
     * Needed by BackStackEntry.create to capture a fragment's state; null until
     * initFragmentManager is called.
     */
    private FragmentManager fragmentManager;


    @Override
    public void hideApplication() {
        if (routerListener != null) {
            routerListener.hideApplication();
        }
    }

    @Override
    public void initFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void setListener(RouterListener listener) {
        routerListener = listener;
    }

    @Override
    public void removeListener() {
        routerListener = null;
    }

    @Override
    public void removeListener(RouterListener routerListener) {
        // Clears the listener only when it equals the one passed, so removal by an old listener
        // leaves a newer one in place.
        if (this.routerListener != null && this.routerListener.equals(routerListener))
            this.routerListener = null;
    }

    @Override
    public Parcelable saveState() {
        return backStackManager.saveState();
    }

    @Override
    public void restoreState(Parcelable state, Fragment current, int current_id) {
        // Only the stacks come back from the parcel; saveState does not store the current fragment
        // or tab, so the caller passes them in.
        backStackManager.restoreState(state);
        this.currentFragment = current;
        this.currentStackId = current_id;
    }

    @Override
    public int getCurrentStackId() {
        return currentStackId;
    }

    @Override
    public boolean resetBackStackToRoot(int id) {
        return backStackManager.resetToRoot(id);
    }

    @Override
    public boolean resetCurrentBackStackToRoot() {
        return backStackManager.resetToRoot(currentStackId);
    }

    @Override
    public boolean clearBackStack(int id) {
        return backStackManager.clear(id);
    }

    @Override
    public int backStackSize(int id) {
        return backStackManager.backStackSize(id);
    }

    @Override
    public void clearAllBackStack() {
        // Clears stacks 0 to 4 and returns to tab 0 with no current fragment, so the next tab
        // change has nothing to push.
        for (int i = 0; i < 5; i++) {
            clearBackStack(i);
        }
        this.currentFragment = null;
        this.currentStackId = 0;
    }

    /**
     * Saves the current fragment on its own tab's stack so returning to that tab restores it. It
     * then shows the top of the target tab's stack, or a new root when that stack is empty. For
     * example, on tab 0 showing X, changeStack(ctx, 2) pushes X onto stack 0 and pops stack 2. For
     * tab 4 the stack must hold an entry, because getRootFragment only builds roots for tabs 0 to
     * 3.
     */
    @Override
    public void changeStack(Context context, int tabId) {
        // Selecting the already active tab returns to its root
        if (currentStackId == tabId) {
            backToRoot(context);
            return;
        }

        if (currentFragment != null) {
            pushFragmentToBackStack(currentStackId, currentFragment);
        }


        currentStackId = tabId;

        Fragment f = popFragmentFromBackStack(context, tabId);
        if (null == f) {
            f = getRootFragment(currentStackId);
        }

        currentFragment = f;

        if (routerListener != null) {
            routerListener.showFragment(f, currentStackId, false);
        }
    }


    @Override
    public boolean hideFragment(Fragment f) {
        // A fragment with no context, such as one not attached, makes this return false without
        // popping anything.
        Context context = f.getContext();
        return context != null && hideFragment(context);
    }

    @Override
    public boolean hideFragment(Context context) {
        // Pops the latest entry of whichever stack the manager returns, then shows it under that
        // stack's id without pushing the current fragment, which is therefore dropped. Returns
        // false when there is nothing to pop.
        Pair<Integer, Fragment> f = popFragmentFromBackStack(context);
        if (f != null) {
            showFragment(f.second, f.first, false);
        }

        return f != null;
    }

    @Override
    public void hideFragment() {
        // These listener-only variants leave the router's stacks and current fragment untouched.
        if (routerListener != null) {
            routerListener.hideFragment();
        }
    }

    @Override
    public void hideFragment(Bundle bundle) {
        if (routerListener != null) {
            routerListener.hideFragment(bundle);
        }
    }

    @Override
    public void hideFragment(Bundle args, int requestCode, int resultCode) {
        if (routerListener != null) {
            routerListener.hideFragment(args, requestCode, resultCode);
        }
    }

    @Override
    public boolean hideFragmentWithResult(Context context, Bundle result) {
        // The result goes into the restored fragment's arguments under the EXTRA_RESULT key, so it
        // can read the result once shown. setArguments is needed when the Bundle was just created.
        Pair<Integer, Fragment> f = popFragmentFromBackStack(context);
        if (f != null) {
            Bundle args = f.second.getArguments();
            if (null == args)
                args = new Bundle();
            args.putBundle("ru.privitro.mega.EXTRA_RESULT", result);
            f.second.setArguments(args);

            showFragment(f.second, f.first, false);
        }
        return f != null;
    }

    @Override
    public boolean hideFragmentWithResult(Context context, Bundle result, int requestCode, int resultCode) {
        Pair<Integer, Fragment> f = popFragmentFromBackStack(context);
        if (f != null) {
            Bundle args = f.second.getArguments();
            if (null == args)
                args = new Bundle();
            // Same as the version above, but it also stores the request and result codes next to
            // the result bundle.
            args.putInt("ru.privitro.mega.EXTRA_REQUEST_CODE", requestCode);
            args.putInt("ru.privitro.mega.EXTRA_RESULT_CODE", resultCode);
            args.putBundle("ru.privitro.mega.EXTRA_RESULT", result);
            f.second.setArguments(args);

            showFragment(f.second, f.first, false);
        }
        return f != null;
    }

    @Override
    public boolean popStackToFragment(Context context,
                                      Class fragmentClass,
                                      boolean needKillLast,
                                      boolean finishHim) {
        // Pops entries one at a time by recursion until one has the target simple name. Each entry
        // that does not match is discarded, and the method returns false if the stacks run out
        // first. With stack A, B, C and target B, C is dropped and B matches. If needKillLast is
        // set, A is popped as well and shown only when finishHim is also set; otherwise B is
        // shown. The restored fragment replaces the current one under currentStackId.
        Pair<Integer, Fragment> last = popFragmentFromBackStack(context);
        if (last == null || last.second == null) return false;

        if (fragmentClass.getSimpleName().equals(last.second.getClass().getSimpleName())) {
            Fragment returnTo = last.second;
            if (needKillLast) {
                last = popFragmentFromBackStack(context);
                if (last != null && last.second != null && finishHim)
                    returnTo = last.second;
            }
            replaceFragment(returnTo);
            return true;
        } else
            return popStackToFragment(context, fragmentClass, needKillLast, finishHim);
    }

    @Override
    public boolean reduceStackToFragmentAndShow(Context context,
                                                Class fragmentClass,
                                                Fragment fragment,
                                                boolean needKillCurrent) {
        return reduceStackToFragmentAndShow(context, fragmentClass, fragment, needKillCurrent, false);
    }

    @Override
    public boolean reduceStackToFragmentAndShow(Context context,
                                                Class fragmentClass,
                                                Fragment fragment,
                                                boolean needKillCurrent,
                                                boolean returnToPrevious) {
        // When the target is already on screen, nothing is popped. returnToPrevious asks the
        // listener to hide it; otherwise it is shown again.
        if (currentFragment != null && currentFragment.getClass().getSimpleName().equals(fragmentClass.getSimpleName())) {
            if (returnToPrevious)
                hideFragment();
            else
                replaceFragment(currentFragment);
            return true;
        }

        // Checks the current tab's stack by full class name before popping, so the popping method
        // runs only when a match is present. Entries that do not match are therefore not discarded
        // when the target is missing.
        BackStack stack = backStackManager.getBackStack(currentStackId);
        boolean contained = false;
        if (stack != null)
            for (BackStackEntry entry : stack.getEntriesStack()) {
                if (fragmentClass.getName().equals(entry.fname)) {
                    contained = true;
                    break;
                }
            }

        if (contained)
            return popStackToFragmentAndShow(context, fragmentClass, fragment, needKillCurrent, returnToPrevious);
        else
            return false;
    }

    @Override
    public boolean popStackToFragmentAndShow(Context context,
                                             Class fragmentClass,
                                             Fragment fragment,
                                             boolean needKillCurrent,
                                             boolean returnToPrevious) {
        // Pops until an entry of the target simple name is found, then shows the given fragment in
        // its place, not the restored one. Returns false if the stacks empty first.
        Pair<Integer, Fragment> last = popFragmentFromBackStack(context);
        if (last == null || last.second == null) return false;

        if (fragmentClass.getSimpleName().equals(last.second.getClass().getSimpleName())) {
            replaceFragment(fragment);
            return true;
        } else
            return popStackToFragmentAndShow(context, fragmentClass, fragment, needKillCurrent, returnToPrevious);
    }


    @Override
    public boolean reduceStackToFragment(Context context,
                                         Class fragmentClass,
                                         boolean needKillCurrent) {
        return reduceStackToFragment(context, fragmentClass, needKillCurrent, false);
    }

    @Override
    public boolean reduceStackToFragment(Context context,
                                         Class fragmentClass,
                                         boolean needKillCurrent,
                                         boolean returnToPrevious) {
        // Same check as in the overload that takes a fragment. Here needKillCurrent and
        // returnToPrevious become needKillLast and finishHim of popStackToFragment.
        if (currentFragment != null && currentFragment.getClass().getSimpleName().equals(fragmentClass.getSimpleName())) {
            if (returnToPrevious)
                hideFragment();
            else
                replaceFragment(currentFragment);
            return true;
        }

        BackStack stack = backStackManager.getBackStack(currentStackId);
        boolean contained = false;
        if (stack != null)
            for (BackStackEntry entry : stack.getEntriesStack()) {
                if (fragmentClass.getName().equals(entry.fname)) {
                    contained = true;
                    break;
                }
            }

        if (contained)
            return popStackToFragment(context, fragmentClass, needKillCurrent, returnToPrevious);
        else
            return false;
    }

    @Override
    public void replaceFragment(Fragment fragment) {
        // No push happens here, so the current fragment is replaced and lost, unlike
        // showFragment(Fragment), which saves it first.
        showFragment(fragment, currentStackId, false);
    }

    @Override
    public void showFragment(Fragment fragment) {
        showFragment(fragment, currentStackId, true);
    }


    @Override
    public void showRootFragment(int stackId) {
        // The new root is shown under the current tab id, not under stackId, and the current
        // fragment is pushed first.
        showFragment(getRootFragment(stackId));
    }

    /**
     * When addToBackStack is set, a full-state push is tried first. If that throws and the current
     * fragment is its tab's root, an entry holding only the class name is pushed so the root can
     * still be rebuilt. A non-root fragment whose push fails is not kept. The listener is always
     * called with false as its last argument.
     */
    private void showFragment(Fragment fragment, int stackId, boolean addToBackStack) {
        if (currentFragment != null && addToBackStack) {
            if (!pushFragmentToBackStack(currentStackId, currentFragment)) {
                if (isRootTabFragment(currentFragment, currentStackId))
                    pushRootFragmentToBackStack(currentStackId, currentFragment);
            }
        }

        currentStackId = stackId;
        currentFragment = fragment;

        if (routerListener != null) {
            routerListener.showFragment(fragment, stackId, false);
        }
    }

    /**
     * Writes the request code and result code 4 into the current fragment's arguments before it is
     * pushed, so both are saved in its entry. A current fragment must exist; getArguments is
     * called on it directly.
     */
    void showFragmentWithResult(Fragment fragment, int destinationObjectId) {
        Bundle args = currentFragment.getArguments();
        if (null == args) {
            args = new Bundle();
            currentFragment.setArguments(args);
        }
        args.putInt("ru.privitro.mega.EXTRA_REQUEST_CODE", destinationObjectId);
        args.putInt("ru.privitro.mega.EXTRA_RESULT_CODE", 4);

        showFragment(fragment, currentStackId, true);
    }

    private boolean pushFragmentToBackStack(int stackId, Fragment f) {
        // A missing FragmentManager is thrown as an error; any other failure of create or push is
        // swallowed and reported as false.
        if (fragmentManager == null)
            throw new IllegalStateException("Router: FragmentManager must be initialized");

        try {
            backStackManager.push(stackId, BackStackEntry.create(fragmentManager, f));
            return true;
        } catch (Exception e) {
        }
        return false;
    }

    private boolean pushRootFragmentToBackStack(int stackId, Fragment f) {
        if (fragmentManager == null)
            throw new IllegalStateException("Router: FragmentManager must be initialized");

        try {
            // The entry has no saved state, only the class name, so toFragment rebuilds a fresh
            // instance.
            backStackManager.push(stackId, new BackStackEntry(f.getClass().getName(), null, null));
            return true;
        } catch (Exception e) {
        }
        return false;
    }

    private Fragment popFragmentFromBackStack(Context context, int stackId) {
        // Tab 3 is reported to trackHfsTab on each pop, even when its stack is empty and this
        // returns null.
        BackStackEntry entry = backStackManager.pop(stackId);
        // stack 3 is the HFS tab
        if (routerListener != null && stackId == 3) routerListener.trackHfsTab();

        return entry == null ? null : entry.toFragment(context);
    }

    private Pair<Integer, Fragment> popFragmentFromBackStack(Context context) {
        // The manager picks which stack to pop. The pair carries that stack id so callers can show
        // the rebuilt fragment under its own tab.
        Pair<Integer, BackStackEntry> pair = backStackManager.pop();
        if (routerListener != null && pair != null && pair.first != null && pair.first == 3)
            routerListener.trackHfsTab();
        return pair == null ? null : Pair.create(pair.first, pair.second.toFragment(context));
    }

    @Override
    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    /**
     * On tab 4 this only opens the menu sheet. On other tabs, a fragment that is not the root
     * resets the stack to its root entry and shows that entry, or a new root if none was kept. The
     * current fragment is not pushed and so is dropped. When already at the root, nothing happens.
     */
    private void backToRoot(Context context) {
        // stack 4 is the menu tab, which opens a bottom sheet instead
        if (currentStackId == 4) {
            showBottomSheetDialog(MenuDialog.class);
            return;
        }
        if (!isRootTabFragment(currentFragment, currentStackId)) {
            backStackManager.resetToRoot(currentStackId);
            Fragment f = popFragmentFromBackStack(context, currentStackId);
            f = f == null ? getRootFragment(currentStackId) : f;
            showFragment(f, currentStackId, false);
        }
    }

    /**
     * Besides the class from getRootFragmentClass, WebViewMapFragment counts as root on tab 1 and
     * HfsPurchaseListFragment on tab 3. A null fragment is never a root.
     */
    private boolean isRootTabFragment(Fragment f, int menu) {
        if (f != null) {
            Class clazz = f.getClass();
            Class standartRoot = getRootFragmentClass(menu);
            return clazz == standartRoot ||

                    (menu == 1 &&
                            f.getClass() == WebViewMapFragment.class) ||

                    (menu == 3 &&
                            f.getClass() == HfsPurchaseListFragment.class);

        }
        return false;
    }

    private Fragment getRootFragment(int stackId) {
        // Each call logs the id and creates a new instance; ids other than 0 to 3 throw
        // IllegalArgumentException.
        Log.wtf("getRootFragment", String.valueOf(stackId));
        switch (stackId) {
            case 0:
                return HomeFragment.newInstance();
            case 1:
                return MapSelectionFragment.newInstance();
            case 2:
                return SearchFragment.newInstance();
            case 3:
                return HfsRootFragment.newInstance();
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Used only for root checks. For tab 1 this is MapFragment, while getRootFragment creates
     * MapSelectionFragment.
     */
    private Class<?> getRootFragmentClass(int stackId) {
        switch (stackId) {
            case 0:
                return HomeFragment.class;
            case 1:
                return MapFragment.class;
            case 2:
                return SearchFragment.class;
            case 3:
                return HfsRootFragment.class;
            default:
                throw new IllegalArgumentException();
        }
    }


    // Actions
    @Override
    public void showBarcodeScanner() {
        // This method and each action method after it only forward to the listener and do nothing
        // when none is set; none of them touches the stacks or the current fragment.
        if (routerListener != null) {
            routerListener.showBarcodeScanner();
        }
    }

    @Override
    public void showHfs() {
        if (routerListener != null) {
            routerListener.showHfs();
        }
    }

    @Override
    public void showHfsChecksDialog(HfsChecksNavigate module) {
        if (routerListener != null) {
            routerListener.showHfsCheckDialog(module);
        }
    }

    @Override
    public void showHfsTutorialDialog(int layoutKey, boolean needBackButton, HfsTutorialDialog.DialogClickListener listener, boolean showDebt) {
        if (routerListener != null) {
            routerListener.showHfsTutorialDialog(layoutKey, needBackButton, listener, showDebt);
        }
    }

    @Override
    public void showHfsHomeDeliveryDialog() {
        if (routerListener != null) {
            routerListener.showHfsHomeDeliveryDialog();
        }
    }

    @Override
    public void showHfsProgressTrobberDialog(boolean isShow) {
        if (routerListener != null) {
            routerListener.showHfsProgressTrobberDialog(isShow);
        }
    }

    @Override
    public void showActivity(Bundle args, Class cls) {
        if (routerListener != null) {
            routerListener.showActivity(args, cls);
        }
    }

    @Override
    public void showActivityForResult(Bundle args, int requestCode, Class cls) {
        if (routerListener != null) {
            routerListener.showActivityForResult(args, requestCode, cls);
        }
    }

    @Override
    public void showChangeMallDialog(Action action, Mall mall) {
        if (routerListener != null) {
            routerListener.showChangeMallDialog(action, mall);
        }
    }

    @Override
    public void showSectionPermissionDialog(boolean isDenyMode, String message, NavigationAction action) {
        if (routerListener != null) {
            routerListener.showSectionPermissionDialog(isDenyMode, message, action);
        }
    }

    @Override
    public void showDialog(int titleRes,
                           int textRes,
                           int positiveTextId,
                           int negativeTextRes,
                           int neutralTextRes,
                           NavigationAction positiveAction,
                           NavigationAction negativeAction,
                           NavigationAction neutralAction
    ) {
        if (routerListener != null) {
            routerListener.showDialog(titleRes, textRes, positiveTextId, negativeTextRes, neutralTextRes,
                    positiveAction, negativeAction, neutralAction);
        }
    }


    @Override
    public void showBottomSheetDialog(Class dialogClass) {
        if (routerListener != null) {
            routerListener.showBottomSheetDialog(dialogClass);
        }
    }
}
