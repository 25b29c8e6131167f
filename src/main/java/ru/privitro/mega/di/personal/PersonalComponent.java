/*
 * Dagger subcomponent that fills the injected fields of two fragments and two presenters from
 * PersonalModule's bindings. Bindings marked PersonalScope live once per instance of this
 * component.
 */
package ru.privitro.mega.di.personal;

import dagger.Subcomponent;

import ru.privitro.mega.ui.qr.NumberFragment;
import ru.privitro.mega.ui.qr.NumberPresenter;
import ru.privitro.mega.ui.referal_code.ReferralCodeFragment;
import ru.privitro.mega.ui.referal_code.ReferralCodePresenter;

@Subcomponent(modules = PersonalModule.class)
@PersonalScope
public interface PersonalComponent {

    void inject(NumberFragment numberFragment);

    /**
     * Members injection only: the presenter is created by its caller, which must call this before
     * using any injected field.
     */
    void inject(NumberPresenter numberPresenter);

    void inject(ReferralCodeFragment referralCodeFragment);

    void inject(ReferralCodePresenter referralCodePresenter);

}
