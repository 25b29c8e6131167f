/*
 * Dagger subcomponent for the menu: it members-injects the dialog and presenter, and can also hand
 * out a MenuPresenter directly.
 */
package ru.privitro.mega.di.menu;

import dagger.Subcomponent;

import ru.privitro.mega.ui.menu.MenuDialog;
import ru.privitro.mega.ui.menu.MenuPresenter;

@MenuScope
@Subcomponent(modules = {
        MenuModule.class
})
public interface MenuComponent {

    void inject(MenuDialog target);

    void inject(MenuPresenter target);

    MenuPresenter provideMenuPresenter();
}
