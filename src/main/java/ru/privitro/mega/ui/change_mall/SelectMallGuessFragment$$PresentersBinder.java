/*
 * Connects the fragment's presenter field to the MVP library: getPresenterFields returns one field
 * description, a LOCAL SelectMallPresenter named presenter, whose providePresenter asks the
 * fragment for an instance and whose bind stores it in the fragment.
 */
package ru.privitro.mega.ui.change_mall;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class SelectMallGuessFragment$$PresentersBinder extends PresenterBinder<SelectMallGuessFragment> {

    public class presenterBinder extends PresenterField<SelectMallGuessFragment> {
        public presenterBinder() {
            super("presenter", PresenterType.LOCAL, null, SelectMallPresenter.class);
        }

        @Override
        public void bind(SelectMallGuessFragment target, MvpPresenter presenter) {
            // Assigns the backing field directly, which works because a public lateinit property
            // exposes its field publicly; making the property private would break this line.
            target.presenter = (SelectMallPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SelectMallGuessFragment target) {
            return target.providePresenter();
        }
    }

    @Override
    public List<PresenterField<SelectMallGuessFragment>> getPresenterFields() {
        List<PresenterField<SelectMallGuessFragment>> arrayList = new ArrayList<>(1);
        arrayList.add(new presenterBinder());
        return arrayList;
    }
}
