/*
 * Declares the app's navigation contract. Fragments are shown and hidden on per-tab back stacks
 * chosen by tab or stack id, and results come back through Bundles with request and result codes.
 * Activities, dialogs and HFS screens open on demand. Most UI operations appear twice, once on
 * Router and once on RouterListener, so an implementation can forward the actual display work to
 * the listener registered with setListener. saveState and restoreState form a Parcelable round
 * trip for the router's state.
 */
package ru.privitro.mega.navigation;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import ru.privitro.mega.data.tables.Mall;
import ru.privitro.mega.data.tables.screen.Action;
import ru.privitro.mega.ui.dialog.HfsTutorialDialog;
import ru.privitro.mega.ui.hfs.checks.HfsChecksNavigate;

public interface Router {
    /**
     * Keys for Bundle extras used by the result-returning and state methods below.
     */
    String EXTRA_RESULT = "ru.privitro.mega.EXTRA_RESULT";
    String EXTRA_REQUEST_CODE = "ru.privitro.mega.EXTRA_REQUEST_CODE";
    String EXTRA_RESULT_CODE = "ru.privitro.mega.EXTRA_RESULT_CODE";
    String EXTRA_STACK_ID = "ru.privitro.mega.EXTRA_STACK_ID";
    String EXTRA_STATE = "ru.privitro.mega.EXTRA_STATE";
    String REQUEST_WITH_RESULT = "ru.privitro.mega.REQUEST_WITH_RESULT";

    /**
     * Screen identifiers 0 to 4, one for each top-level section.
     */
    int SCREEN_HOME = 0;
    int SCREEN_MAP = 1;
    int SCREEN_SEARCH = 2;
    int SCREEN_HFS = 3;
    int SCREEN_MENU = 4;

    /**
     * These result codes are not Activity.RESULT_OK (-1) or RESULT_CANCELED (0). RESULT_OK here is
     * 0, so the two sets must not be mixed.
     */
    int RESULT_OK = 0;
    int RESULT_CANCEL = 1;
    int RESULT_DENIED = 2;
    int RESULT_CLOSED = 3;
    int RESULT_NONE = 4;

    /**
     * Parameterless callback that dialogs take for each of their buttons.
     */
    interface NavigationAction {
        void perform();
    }

    /**
     * Receives the actual UI operations. Its methods mirror Router's, so calls can be forwarded
     * one to one.
     */
    interface RouterListener {
        void showFragment(Fragment fragment, int stackId, boolean addToStack);

        void showChangeMallDialog(Action action, Mall currentMall);

        void hideFragment();

        void hideFragment(Bundle data);

        void hideFragment(Bundle data, int requestCode, int resultCode);

        void hideApplication();

        void showActivity(Bundle data, Class clazz);

        void showActivityForResult(Bundle data, int requestCode, Class clazz);

        void showBottomSheetDialog(Class clazz);

        void showDialog(int titleId,
                        int messageId,
                        int yesResId, int noResId, int cancelResId,
                        NavigationAction yesCallback, NavigationAction noCallback, NavigationAction cancelCallback);

        void showSectionPermissionDialog(boolean isDenyMode, String message, NavigationAction action);

        void showBarcodeScanner();

        void showHfs();

        void showHfsProgressTrobberDialog(boolean isShow);

        /**
         * This is named showHfsCheckDialog here but showHfsChecksDialog on Router, so renaming one
         * does not rename the other.
         */
        void showHfsCheckDialog(HfsChecksNavigate action);

        void showHfsHomeDeliveryDialog();

        void showHfsTutorialDialog(int layoutKey, boolean needBackButton, HfsTutorialDialog.DialogClickListener listener, boolean showDebt);

        void trackHfsTab();

        void showMap();
    }

    void initFragmentManager(FragmentManager fragmentManager);

    void setListener(RouterListener listener);

    void removeListener(RouterListener listener);

    void removeListener();

    Fragment getCurrentFragment();

    void showRootFragment(int tabId);

    void changeStack(Context context, int tabId);

    void showFragment(Fragment fragment);

    void replaceFragment(Fragment fragment);

    void showChangeMallDialog(Action action, Mall currentMall);

    void hideFragment();

    void hideFragment(Bundle data);

    void hideFragment(Bundle data, int requestCode, int resultCode);

    /**
     * These overloads return a boolean, unlike the void hideFragment variants above, so the caller
     * gets an outcome back.
     */
    boolean hideFragment(Context context);

    boolean hideFragment(Fragment fragment);

    boolean hideFragmentWithResult(Context context, Bundle data);

    boolean hideFragmentWithResult(Context context, Bundle data, int requestCode, int resultCode);

    /**
     * These stack queries and resets take the tab id of the stack they act on.
     */
    int backStackSize(int tabId);

    int getCurrentStackId();

    boolean clearBackStack(int tabId);

    boolean resetCurrentBackStackToRoot();

    boolean resetBackStackToRoot(int tabId);

    void clearAllBackStack();

    void hideApplication();

    void showActivity(Bundle data, Class clazz);

    void showActivityForResult(Bundle data, int requestCode, Class clazz);

    void showBottomSheetDialog(Class clazz);

    void showDialog(int titleId,
                    int messageId,
                    int yesResId, int noResId, int cancelResId,
                    NavigationAction yesCallback, NavigationAction noCallback, NavigationAction cancelCallback);

    void showSectionPermissionDialog(boolean isDenyMode, String message, NavigationAction action);

    /**
     * The stack-trimming methods take the target Fragment class, the addCurrent flag and, in some
     * overloads, withAnimation. The AndShow variants also take a Fragment to show.
     */
    boolean reduceStackToFragment(Context context, Class clazz, boolean addCurrent);

    boolean popStackToFragment(Context context, Class clazz, boolean addCurrent, boolean withAnimation);

    boolean reduceStackToFragment(Context context, Class clazz, boolean addCurrent, boolean withAnimation);

    boolean reduceStackToFragmentAndShow(Context context, Class clazz, Fragment addFragment, boolean addCurrent);

    boolean popStackToFragmentAndShow(Context context, Class clazz, Fragment addFragment, boolean addCurrent, boolean withAnimation);

    boolean reduceStackToFragmentAndShow(Context context, Class clazz, Fragment addFragment, boolean addCurrent, boolean withAnimation);

    void showBarcodeScanner();

    void showHfs();

    void showHfsProgressTrobberDialog(boolean isShow);

    void showHfsChecksDialog(HfsChecksNavigate action);

    void showHfsHomeDeliveryDialog();

    void showHfsTutorialDialog(int layoutKey, boolean needBackButton, HfsTutorialDialog.DialogClickListener listener, boolean showDebt);

    /**
     * Takes the Parcelable produced by saveState, together with a fragment and a tab id.
     */
    void restoreState(Parcelable savedState, Fragment fragment, int tabId);

    Parcelable saveState();
}
