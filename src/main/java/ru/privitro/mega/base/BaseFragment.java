/*
 * Ties the shared fragment base to FragmentComponent and builds one per fragment instance.
 */
package ru.privitro.mega.base;

import ru.privitro.mega.MegaApplication;
import ru.privitro.mega.di.component.FragmentComponent;
import ru.privitro.mega.di.module.FragmentModule;

/**
 * A screen of the shared fragment base whose component is the FragmentComponent, opened with the
 * fragment. The field gives Kotlin screens a non-null component; Java screens read the same one
 * through getComponent().
 */
public abstract class BaseFragment extends ru.privitro.mega.ui.base.BaseFragment<FragmentComponent> {

    /**
     * Built while the fragment is constructed, before any lifecycle call, so the application graph
     * must already exist.
     */
    protected final FragmentComponent component =
            addComponent(MegaApplication.getComponent().plus(new FragmentModule(this)));
}
