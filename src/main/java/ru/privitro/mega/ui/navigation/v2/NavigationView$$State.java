/*
 * Records each NavigationView call as a command object and forwards it to every attached view, so
 * that a view attaching later can be brought up to date. Each public method builds its command,
 * passes it to mViewCommands.beforeApply so the strategy named in that command's constructor can
 * queue it, calls the same method on each view in mViews, then calls afterApply. The inner command
 * classes keep the call's arguments in final fields and repeat the call in apply. The strategy
 * given to each command matches the StateStrategyType annotation on the interface, and the two
 * must change together when a method is added or altered.
 */
package ru.privitro.mega.ui.navigation.v2;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import ru.privitro.mega.data.tables.screen.Promo;

/**
 * Implements the interface itself, so a presenter can call it as if it were the view; all methods
 * share the mViews set of attached views and the mViewCommands queue inherited from MvpViewState.
 */
public class NavigationView$$State extends MvpViewState<NavigationView> implements NavigationView {

    @Override
    public void resolveHfsAction() {
        ResolveHfsActionCommand resolveHfsActionCommand = new ResolveHfsActionCommand();
        // beforeApply runs before the empty-views check, so the strategy sees the command even
        // while no view is attached; SkipStrategy keeps nothing, so a call made while detached is
        // lost.
        mViewCommands.beforeApply(resolveHfsActionCommand);

        // With no view attached the method returns before afterApply, which leaves a
        // OneExecutionStateStrategy command queued for replay on the next attach; afterApply is
        // reached only after every view has run the call.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Views are called one after another; an exception thrown by one view stops the loop, so
        // later views miss the call and afterApply is not reached.
        for (NavigationView view : mViews) {
            view.resolveHfsAction();
        }

        // afterApply lets the strategy drop a command once it has been delivered; for SkipStrategy
        // there is nothing queued to drop.
        mViewCommands.afterApply(resolveHfsActionCommand);
    }

    @Override
    public void closeApplication() {
        CloseApplicationCommand closeApplicationCommand = new CloseApplicationCommand();
        // SkipStrategy means a close request made while no view is attached is not delivered when
        // a view attaches later.
        mViewCommands.beforeApply(closeApplicationCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (NavigationView view : mViews) {
            view.closeApplication();
        }

        mViewCommands.afterApply(closeApplicationCommand);
    }

    @Override
    public void showTutorial() {
        ShowTutorialCommand showTutorialCommand = new ShowTutorialCommand();
        // The tutorial request is skipped rather than queued, so it reaches only the views
        // attached at the moment of the call.
        mViewCommands.beforeApply(showTutorialCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (NavigationView view : mViews) {
            view.showTutorial();
        }

        mViewCommands.afterApply(showTutorialCommand);
    }

    @Override
    public void showLoadingError() {
        ShowLoadingErrorCommand showLoadingErrorCommand = new ShowLoadingErrorCommand();
        // SingleStateStrategy clears the whole queue before adding this command, so commands
        // queued earlier, such as a pending startLoadMap or abortInit, are not replayed to a view
        // that attaches afterwards.
        mViewCommands.beforeApply(showLoadingErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (NavigationView view : mViews) {
            view.showLoadingError();
        }

        mViewCommands.afterApply(showLoadingErrorCommand);
    }

    @Override
    public void hideLoadingError() {
        HideLoadingErrorCommand hideLoadingErrorCommand = new HideLoadingErrorCommand();
        // Also SingleStateStrategy: if showLoadingError and then hideLoadingError are called while
        // detached, the queue ends up holding only hideLoadingError, and the attaching view runs
        // just that one call.
        mViewCommands.beforeApply(hideLoadingErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (NavigationView view : mViews) {
            view.hideLoadingError();
        }

        mViewCommands.afterApply(hideLoadingErrorCommand);
    }

    @Override
    public void showPromo(Promo promo) {
        // The Promo reference is stored in the command as given; because the strategy is
        // SkipStrategy the command is never queued, so it exists only for this call.
        ShowPromoCommand showPromoCommand = new ShowPromoCommand(promo);
        mViewCommands.beforeApply(showPromoCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (NavigationView view : mViews) {
            view.showPromo(promo);
        }

        mViewCommands.afterApply(showPromoCommand);
    }

    @Override
    public void showUnauthorizedError() {
        // Skipped when no view is attached, so an unauthorized state reported during that gap does
        // not reach a later view.
        ShowUnauthorizedErrorCommand showUnauthorizedErrorCommand = new ShowUnauthorizedErrorCommand();
        mViewCommands.beforeApply(showUnauthorizedErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (NavigationView view : mViews) {
            view.showUnauthorizedError();
        }

        mViewCommands.afterApply(showUnauthorizedErrorCommand);
    }

    @Override
    public void updateContent(boolean notUpdateHomeScreen) {
        // The flag is passed to each view unchanged; like the other SkipStrategy calls it is
        // dropped when detached.
        UpdateContentCommand updateContentCommand = new UpdateContentCommand(notUpdateHomeScreen);
        mViewCommands.beforeApply(updateContentCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (NavigationView view : mViews) {
            view.updateContent(notUpdateHomeScreen);
        }

        mViewCommands.afterApply(updateContentCommand);
    }

    @Override
    public void showProgressAndCheckChatNotification(boolean needShow) {
        // Shares SingleStateStrategy with the loading-error pair, so any of the three wipes out
        // whatever the others left queued; the last one called is the only command a reattaching
        // view receives.
        ShowProgressAndCheckChatNotificationCommand showProgressAndCheckChatNotificationCommand = new ShowProgressAndCheckChatNotificationCommand(needShow);
        mViewCommands.beforeApply(showProgressAndCheckChatNotificationCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (NavigationView view : mViews) {
            view.showProgressAndCheckChatNotification(needShow);
        }

        mViewCommands.afterApply(showProgressAndCheckChatNotificationCommand);
    }

    @Override
    public void showAlert(int messageResId) {
        // messageResId is forwarded unchanged to each view and is not kept for views that attach
        // later.
        ShowAlertCommand showAlertCommand = new ShowAlertCommand(messageResId);
        mViewCommands.beforeApply(showAlertCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (NavigationView view : mViews) {
            view.showAlert(messageResId);
        }

        mViewCommands.afterApply(showAlertCommand);
    }

    @Override
    public void showAccountAlert() {
        ShowAccountAlertCommand showAccountAlertCommand = new ShowAccountAlertCommand();
        mViewCommands.beforeApply(showAccountAlertCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (NavigationView view : mViews) {
            view.showAccountAlert();
        }

        mViewCommands.afterApply(showAccountAlertCommand);
    }

    @Override
    public void startHfsFeedbackActivity() {
        // No arguments are stored; the request reaches only the views attached at the time of the
        // call.
        StartHfsFeedbackActivityCommand startHfsFeedbackActivityCommand = new StartHfsFeedbackActivityCommand();
        mViewCommands.beforeApply(startHfsFeedbackActivityCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (NavigationView view : mViews) {
            view.startHfsFeedbackActivity();
        }

        mViewCommands.afterApply(startHfsFeedbackActivityCommand);
    }

    @Override
    public void sendTrackerPushEvent(String type, String pushTitle) {
        // Both strings are forwarded unchanged and are not inspected, so null values pass straight
        // through to each view.
        SendTrackerPushEventCommand sendTrackerPushEventCommand = new SendTrackerPushEventCommand(type, pushTitle);
        mViewCommands.beforeApply(sendTrackerPushEventCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (NavigationView view : mViews) {
            view.sendTrackerPushEvent(type, pushTitle);
        }

        mViewCommands.afterApply(sendTrackerPushEventCommand);
    }

    @Override
    public void showHfsScreensViaActivity(Class fragmentClass, Integer tab) {
        // tab is a boxed Integer, so a null value can be passed and is forwarded unchanged
        // together with the class object.
        ShowHfsScreensViaActivityCommand showHfsScreensViaActivityCommand = new ShowHfsScreensViaActivityCommand(fragmentClass, tab);
        mViewCommands.beforeApply(showHfsScreensViaActivityCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (NavigationView view : mViews) {
            view.showHfsScreensViaActivity(fragmentClass, tab);
        }

        mViewCommands.afterApply(showHfsScreensViaActivityCommand);
    }

    @Override
    public void showHfsHomeForNewUsers() {
        ShowHfsHomeForNewUsersCommand showHfsHomeForNewUsersCommand = new ShowHfsHomeForNewUsersCommand();
        mViewCommands.beforeApply(showHfsHomeForNewUsersCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (NavigationView view : mViews) {
            view.showHfsHomeForNewUsers();
        }

        mViewCommands.afterApply(showHfsHomeForNewUsersCommand);
    }

    @Override
    public void showHfsHomePromo() {
        // Skipped when no view is attached; a presenter that needs this screen after reattaching
        // must call it again.
        ShowHfsHomePromoCommand showHfsHomePromoCommand = new ShowHfsHomePromoCommand();
        mViewCommands.beforeApply(showHfsHomePromoCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (NavigationView view : mViews) {
            view.showHfsHomePromo();
        }

        mViewCommands.afterApply(showHfsHomePromoCommand);
    }

    @Override
    public void abortInit(String message) {
        // OneExecutionStateStrategy adds the command to the queue in beforeApply and removes it in
        // afterApply, so when no view is attached it waits and runs once on the next attach.
        AbortInitCommand abortInitCommand = new AbortInitCommand(message);
        mViewCommands.beforeApply(abortInitCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (NavigationView view : mViews) {
            view.abortInit(message);
        }

        mViewCommands.afterApply(abortInitCommand);
    }

    @Override
    public void alertInit(String message) {
        // Queued the same way as abortInit; several alertInit calls while detached each stay
        // queued and are replayed in call order, unless a SingleStateStrategy call clears them
        // first.
        AlertInitCommand alertInitCommand = new AlertInitCommand(message);
        mViewCommands.beforeApply(alertInitCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (NavigationView view : mViews) {
            view.alertInit(message);
        }

        mViewCommands.afterApply(alertInitCommand);
    }

    @Override
    public void hideDialogs() {
        // Queued until delivered once, so dialogs are also dismissed on a view that attaches after
        // the call.
        HideDialogsCommand hideDialogsCommand = new HideDialogsCommand();
        mViewCommands.beforeApply(hideDialogsCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (NavigationView view : mViews) {
            view.hideDialogs();
        }

        mViewCommands.afterApply(hideDialogsCommand);
    }

    @Override
    public void changeTab(int tab) {
        // Unlike the other int-carrying calls that reach the view later, a tab change made while
        // detached is dropped, not replayed.
        ChangeTabCommand changeTabCommand = new ChangeTabCommand(tab);
        mViewCommands.beforeApply(changeTabCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (NavigationView view : mViews) {
            view.changeTab(tab);
        }

        mViewCommands.afterApply(changeTabCommand);
    }

    @Override
    public void startLoadMap() {
        // Queued until one delivery succeeds, so a map load requested before a view attaches still
        // starts when it does.
        StartLoadMapCommand startLoadMapCommand = new StartLoadMapCommand();
        mViewCommands.beforeApply(startLoadMapCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (NavigationView view : mViews) {
            view.startLoadMap();
        }

        mViewCommands.afterApply(startLoadMapCommand);
    }

    @Override
    public void updateHomeScreen() {
        // Queued until delivered; a later SingleStateStrategy call made before delivery removes it
        // from the queue.
        UpdateHomeScreenCommand updateHomeScreenCommand = new UpdateHomeScreenCommand();
        mViewCommands.beforeApply(updateHomeScreenCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (NavigationView view : mViews) {
            view.updateHomeScreen();
        }

        mViewCommands.afterApply(updateHomeScreenCommand);
    }

    /**
     * apply is the path by which a queued call is replayed on a view that attaches later; the
     * string given to super is the command's tag.
     */
    public class UpdateHomeScreenCommand extends ViewCommand<NavigationView> {
        UpdateHomeScreenCommand() {
            super("updateHomeScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(NavigationView mvpView) {
            mvpView.updateHomeScreen();
        }
    }

    /**
     * Holds no state; apply simply repeats the call on the given view.
     */
    public class StartLoadMapCommand extends ViewCommand<NavigationView> {
        StartLoadMapCommand() {
            super("startLoadMap", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(NavigationView mvpView) {
            mvpView.startLoadMap();
        }
    }

    public class ChangeTabCommand extends ViewCommand<NavigationView> {
        /**
         * The tab value captured when the call was made, reused unchanged by apply.
         */
        public final int tab;

        ChangeTabCommand(int tab) {
            super("changeTab", SkipStrategy.class);
            this.tab = tab;
        }

        @Override
        public void apply(NavigationView mvpView) {
            mvpView.changeTab(tab);
        }
    }

    public class HideDialogsCommand extends ViewCommand<NavigationView> {
        HideDialogsCommand() {
            super("hideDialogs", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(NavigationView mvpView) {
            mvpView.hideDialogs();
        }
    }

    /**
     * Carries the message so that a replay after attach shows the same text as the original call.
     */
    public class AlertInitCommand extends ViewCommand<NavigationView> {
        public final String message;

        AlertInitCommand(String message) {
            super("alertInit", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(NavigationView mvpView) {
            mvpView.alertInit(message);
        }
    }

    /**
     * The message is captured at call time; because the command is queued, it may be shown long
     * after abortInit was called.
     */
    public class AbortInitCommand extends ViewCommand<NavigationView> {
        public final String message;

        AbortInitCommand(String message) {
            super("abortInit", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(NavigationView mvpView) {
            mvpView.abortInit(message);
        }
    }

    /**
     * Built with SkipStrategy, so apply is only reached if the command is invoked directly.
     */
    public class ShowHfsHomePromoCommand extends ViewCommand<NavigationView> {
        ShowHfsHomePromoCommand() {
            super("showHfsHomePromo", SkipStrategy.class);
        }

        @Override
        public void apply(NavigationView mvpView) {
            mvpView.showHfsHomePromo();
        }
    }

    public class ShowHfsHomeForNewUsersCommand extends ViewCommand<NavigationView> {
        ShowHfsHomeForNewUsersCommand() {
            super("showHfsHomeForNewUsers", SkipStrategy.class);
        }

        @Override
        public void apply(NavigationView mvpView) {
            mvpView.showHfsHomeForNewUsers();
        }
    }

    public class ShowHfsScreensViaActivityCommand extends ViewCommand<NavigationView> {
        /**
         * Raw Class type, so any class object is accepted; apply passes it back unchanged with the
         * boxed tab.
         */
        public final Class fragmentClass;
        public final Integer tab;

        ShowHfsScreensViaActivityCommand(Class fragmentClass, Integer tab) {
            super("showHfsScreensViaActivity", SkipStrategy.class);
            this.fragmentClass = fragmentClass;
            this.tab = tab;
        }

        @Override
        public void apply(NavigationView mvpView) {
            mvpView.showHfsScreensViaActivity(fragmentClass, tab);
        }
    }

    /**
     * Keeps both strings as given; apply repeats the call with the same arguments.
     */
    public class SendTrackerPushEventCommand extends ViewCommand<NavigationView> {
        public final String type;
        public final String pushTitle;

        SendTrackerPushEventCommand(String type, String pushTitle) {
            super("sendTrackerPushEvent", SkipStrategy.class);
            this.type = type;
            this.pushTitle = pushTitle;
        }

        @Override
        public void apply(NavigationView mvpView) {
            mvpView.sendTrackerPushEvent(type, pushTitle);
        }
    }

    public class StartHfsFeedbackActivityCommand extends ViewCommand<NavigationView> {
        StartHfsFeedbackActivityCommand() {
            super("startHfsFeedbackActivity", SkipStrategy.class);
        }

        @Override
        public void apply(NavigationView mvpView) {
            mvpView.startHfsFeedbackActivity();
        }
    }

    public class ShowAccountAlertCommand extends ViewCommand<NavigationView> {
        ShowAccountAlertCommand() {
            super("showAccountAlert", SkipStrategy.class);
        }

        @Override
        public void apply(NavigationView mvpView) {
            mvpView.showAccountAlert();
        }
    }

    /**
     * Stores the resource id as a plain int, so apply sends exactly the id given to showAlert.
     */
    public class ShowAlertCommand extends ViewCommand<NavigationView> {
        public final int messageResId;

        ShowAlertCommand(int messageResId) {
            super("showAlert", SkipStrategy.class);
            this.messageResId = messageResId;
        }

        @Override
        public void apply(NavigationView mvpView) {
            mvpView.showAlert(messageResId);
        }
    }

    /**
     * The needShow flag captured here is what a reattaching view receives, because
     * SingleStateStrategy leaves this as the only queued command.
     */
    public class ShowProgressAndCheckChatNotificationCommand extends ViewCommand<NavigationView> {
        public final boolean needShow;

        ShowProgressAndCheckChatNotificationCommand(boolean needShow) {
            super("showProgressAndCheckChatNotification", SingleStateStrategy.class);
            this.needShow = needShow;
        }

        @Override
        public void apply(NavigationView mvpView) {
            mvpView.showProgressAndCheckChatNotification(needShow);
        }
    }

    /**
     * Stores the notUpdateHomeScreen flag for apply; the command is not queued, so it never
     * outlives the call.
     */
    public class UpdateContentCommand extends ViewCommand<NavigationView> {
        public final boolean notUpdateHomeScreen;

        UpdateContentCommand(boolean notUpdateHomeScreen) {
            super("updateContent", SkipStrategy.class);
            this.notUpdateHomeScreen = notUpdateHomeScreen;
        }

        @Override
        public void apply(NavigationView mvpView) {
            mvpView.updateContent(notUpdateHomeScreen);
        }
    }

    public class ShowUnauthorizedErrorCommand extends ViewCommand<NavigationView> {
        ShowUnauthorizedErrorCommand() {
            super("showUnauthorizedError", SkipStrategy.class);
        }

        @Override
        public void apply(NavigationView mvpView) {
            mvpView.showUnauthorizedError();
        }
    }

    /**
     * The promo field holds the same reference passed to showPromo and is handed back as is in
     * apply.
     */
    public class ShowPromoCommand extends ViewCommand<NavigationView> {
        public final Promo promo;

        ShowPromoCommand(Promo promo) {
            super("showPromo", SkipStrategy.class);
            this.promo = promo;
        }

        @Override
        public void apply(NavigationView mvpView) {
            mvpView.showPromo(promo);
        }
    }

    /**
     * With SingleStateStrategy this command, once queued, replaces everything before it.
     */
    public class HideLoadingErrorCommand extends ViewCommand<NavigationView> {
        HideLoadingErrorCommand() {
            super("hideLoadingError", SingleStateStrategy.class);
        }

        @Override
        public void apply(NavigationView mvpView) {
            mvpView.hideLoadingError();
        }
    }

    /**
     * Pairs with HideLoadingErrorCommand under the same strategy; whichever is called last decides
     * what a reattaching view sees.
     */
    public class ShowLoadingErrorCommand extends ViewCommand<NavigationView> {
        ShowLoadingErrorCommand() {
            super("showLoadingError", SingleStateStrategy.class);
        }

        @Override
        public void apply(NavigationView mvpView) {
            mvpView.showLoadingError();
        }
    }

    /**
     * No arguments; apply only repeats the tutorial call.
     */
    public class ShowTutorialCommand extends ViewCommand<NavigationView> {
        ShowTutorialCommand() {
            super("showTutorial", SkipStrategy.class);
        }

        @Override
        public void apply(NavigationView mvpView) {
            mvpView.showTutorial();
        }
    }

    /**
     * No state is kept; apply repeats the close call on the given view.
     */
    public class CloseApplicationCommand extends ViewCommand<NavigationView> {
        CloseApplicationCommand() {
            super("closeApplication", SkipStrategy.class);
        }

        @Override
        public void apply(NavigationView mvpView) {
            mvpView.closeApplication();
        }
    }

    /**
     * Carries no arguments; apply repeats the call on the view it is given.
     */
    public class ResolveHfsActionCommand extends ViewCommand<NavigationView> {
        ResolveHfsActionCommand() {
            super("resolveHfsAction", SkipStrategy.class);
        }

        @Override
        public void apply(NavigationView mvpView) {
            mvpView.resolveHfsAction();
        }
    }
}
