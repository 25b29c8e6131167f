/*
 * Tells the library which activity field takes a presenter. getPresenterFields returns one field
 * description. The library calls providePresenter to build the instance, which the activity
 * supplies, and then bind to store it in navigationPresenter.
 */
package ru.privitro.mega.ui.navigation.v2;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers the single presenter field of NavigationActivity.
 */
public class NavigationActivity$$PresentersBinder extends PresenterBinder<NavigationActivity> {

    public class navigationPresenterBinder extends PresenterField<NavigationActivity> {
        public navigationPresenterBinder() {
            // LOCAL ties the presenter to this activity's delegate rather than a global store; the
            // null tag leaves the tag to the library.
            super("navigationPresenter", PresenterType.LOCAL, null, NavigationPresenter.class);
        }

        @Override
        public void bind(NavigationActivity target, MvpPresenter presenter) {
            // The cast assumes the presenter came from providePresenter here; any other type
            // throws ClassCastException.
            target.navigationPresenter = (NavigationPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(NavigationActivity target) {
            // Built by the activity from its router and NavigationComponent.
            return target.providePresenter();
        }
    }

    @Override
    public List<PresenterField<NavigationActivity>> getPresenterFields() {
        List<PresenterField<NavigationActivity>> arrayList = new ArrayList<>(1);
        arrayList.add(new navigationPresenterBinder());
        return arrayList;
    }
}
