/*
 * Moxy view state for SplashView. Each method wraps its call in a command, queues it, sends it to
 * every attached view, then lets the strategy drop it. With OneExecutionStateStrategy, a call made
 * while no view is attached runs once on the next attach. A navigation request is therefore not
 * lost across a configuration change, and not repeated after it.
 */
package ru.privitro.mega.ui.splash;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Records each SplashView call by its strategy and forwards it to the attached views.
 */
public class SplashView$$State extends MvpViewState<SplashView> implements SplashView {

    @Override
    public void showGooglePlayServicesErrorDialog() {
        ShowGooglePlayServicesErrorDialogCommand showGooglePlayServicesErrorDialogCommand = new ShowGooglePlayServicesErrorDialogCommand();
        // Queued first, so the early return below still leaves the command pending.
        mViewCommands.beforeApply(showGooglePlayServicesErrorDialogCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SplashView view : mViews) {
            view.showGooglePlayServicesErrorDialog();
        }

        // Reached only after delivery; for this strategy it removes the command so that it is not
        // replayed.
        mViewCommands.afterApply(showGooglePlayServicesErrorDialogCommand);
    }

    @Override
    public void startMallChoiceScreen() {
        // Same sequence for navigation: if the activity is gone, the screen opens once when a view
        // reattaches.
        StartMallChoiceScreenCommand startMallChoiceScreenCommand = new StartMallChoiceScreenCommand();
        mViewCommands.beforeApply(startMallChoiceScreenCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SplashView view : mViews) {
            view.startMallChoiceScreen();
        }

        mViewCommands.afterApply(startMallChoiceScreenCommand);
    }

    @Override
    public void startMainScreen() {
        StartMainScreenCommand startMainScreenCommand = new StartMainScreenCommand();
        mViewCommands.beforeApply(startMainScreenCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SplashView view : mViews) {
            view.startMainScreen();
        }

        mViewCommands.afterApply(startMainScreenCommand);
    }

    /**
     * The queue calls apply when it replays the command to a newly attached view; the name string
     * labels the command.
     */
    public class ShowGooglePlayServicesErrorDialogCommand extends ViewCommand<SplashView> {
        ShowGooglePlayServicesErrorDialogCommand() {
            super("showGooglePlayServicesErrorDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SplashView mvpView) {
            mvpView.showGooglePlayServicesErrorDialog();
        }
    }

    public class StartMallChoiceScreenCommand extends ViewCommand<SplashView> {
        StartMallChoiceScreenCommand() {
            super("startMallChoiceScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SplashView mvpView) {
            mvpView.startMallChoiceScreen();
        }
    }

    /**
     * Same as StartMallChoiceScreenCommand, for the main screen.
     */
    public class StartMainScreenCommand extends ViewCommand<SplashView> {
        StartMainScreenCommand() {
            super("startMainScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SplashView mvpView) {
            mvpView.startMainScreen();
        }
    }
}
