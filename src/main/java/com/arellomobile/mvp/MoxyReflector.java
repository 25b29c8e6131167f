/*
 * Resolves companion classes by reflection: each method walks a class's superclass chain, appends
 * a suffix to each class name and instantiates whatever Class.forName finds under that name.
 * getViewState makes a new provider and view state on every call. getPresenterBinders and
 * getStrategy keep their results in the static maps below, which all callers share and which are
 * guarded by the class lock that both methods synchronize on.
 */
package com.arellomobile.mvp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Maps each view to its PresenterBinder classes and each presenter to its ViewStateProvider. The
 * classes are found by their names (Name$$PresentersBinder, Name$$ViewStateProvider), so every
 * binder and provider in the app is reached without a list to keep up to date.
 */
public final class MoxyReflector {

    /**
     * Keyed only by the class asked for. Its list holds that class's binder first, then those of
     * its superclasses, and every caller is handed the same list object.
     */
    private static final Map<Class<?>, List<Object>> sPresenterBinders = new HashMap<>();
    private static final Map<Class<?>, Object> sStrategies = new HashMap<>();

    /**
     * MvpProcessor creates one to learn that the reflector is present.
     */
    public MoxyReflector() {
    }

    /**
     * A new view state for the presenter, from the nearest class in its hierarchy that has a
     * ViewStateProvider; null when none has.
     */
    public static Object getViewState(Class<?> presenterClass) {
        for (Class<?> c = presenterClass; c != null && c != MvpPresenter.class; c = c.getSuperclass()) {
            // A missing class, or one without an accessible no-argument constructor, yields null,
            // and the loop moves on to the superclass. For B extends A extends MvpPresenter, B is
            // tried first, then A; MvpPresenter itself is never tried.
            Object provider = newInstance(c.getName() + MvpProcessor.VIEW_STATE_PROVIDER_SUFFIX);
            if (provider instanceof ViewStateProvider) {
                return ((ViewStateProvider) provider).getViewState();
            }
        }
        return null;
    }

    /**
     * The binders of the delegated class and of each of its superclasses.
     */
    public static synchronized List<Object> getPresenterBinders(Class<?> delegated) {
        List<Object> binders = sPresenterBinders.get(delegated);
        // An empty list is cached too, so a class with no binders is probed only once.
        if (binders == null) {
            binders = new ArrayList<>();
            for (Class<?> c = delegated; c != null && c != Object.class; c = c.getSuperclass()) {
                Object binder = newInstance(c.getName() + MvpProcessor.PRESENTER_BINDER_SUFFIX);
                if (binder instanceof PresenterBinder) {
                    binders.add(binder);
                }
            }
            sPresenterBinders.put(delegated, binders);
        }
        return binders;
    }

    /**
     * One shared instance of each state strategy class.
     */
    public static synchronized Object getStrategy(Class<?> strategyClass) {
        Object strategy = sStrategies.get(strategyClass);
        if (strategy == null) {
            try {
                strategy = strategyClass.newInstance();
            } catch (InstantiationException | IllegalAccessException e) {
                // Nothing is stored on failure, so the next call tries to instantiate the class
                // again.
                return null;
            }
            sStrategies.put(strategyClass, strategy);
        }
        return strategy;
    }

    private static Object newInstance(String className) {
        try {
            return Class.forName(className).newInstance();
        } catch (ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            return null;
        }
    }
}
