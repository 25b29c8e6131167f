/*
 * Declares the calls a navigation presenter makes on its screen, and each method's annotation
 * chooses how that call is kept for views that attach later.
 */
package ru.privitro.mega.ui.navigation.v2;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import ru.privitro.mega.data.tables.screen.Promo;

public interface NavigationView extends MvpView {

    /**
     * SkipStrategy: the call reaches only views that are attached when it is made and is never
     * replayed.
     */
    @StateStrategyType(SkipStrategy.class)
    void resolveHfsAction();

    @StateStrategyType(SkipStrategy.class)
    void closeApplication();

    @StateStrategyType(SkipStrategy.class)
    void showTutorial();

    /**
     * SingleStateStrategy: this call replaces every command queued before it, so a reattaching
     * view receives only the most recent such call.
     */
    @StateStrategyType(SingleStateStrategy.class)
    void showLoadingError();

    @StateStrategyType(SingleStateStrategy.class)
    void hideLoadingError();

    @StateStrategyType(SkipStrategy.class)
    void showPromo(Promo promo);

    @StateStrategyType(SkipStrategy.class)
    void showUnauthorizedError();

    @StateStrategyType(SkipStrategy.class)
    void updateContent(boolean notUpdateHomeScreen);

    /**
     * Shares SingleStateStrategy with the loading-error pair, so calling it discards a queued
     * loading-error command.
     */
    @StateStrategyType(SingleStateStrategy.class)
    void showProgressAndCheckChatNotification(boolean needShow);

    @StateStrategyType(SkipStrategy.class)
    void showAlert(int messageResId);

    @StateStrategyType(SkipStrategy.class)
    void showAccountAlert();

    @StateStrategyType(SkipStrategy.class)
    void startHfsFeedbackActivity();

    @StateStrategyType(SkipStrategy.class)
    void sendTrackerPushEvent(String type, String pushTitle);

    @StateStrategyType(SkipStrategy.class)
    void showHfsScreensViaActivity(Class fragmentClass, Integer tab);

    @StateStrategyType(SkipStrategy.class)
    void showHfsHomeForNewUsers();

    @StateStrategyType(SkipStrategy.class)
    void showHfsHomePromo();

    /**
     * OneExecutionStateStrategy: the call stays queued until it has been delivered to a view once,
     * then it is dropped.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void abortInit(String message);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void alertInit(String message);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void hideDialogs();

    @StateStrategyType(SkipStrategy.class)
    void changeTab(int tab);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void startLoadMap();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void updateHomeScreen();
}
