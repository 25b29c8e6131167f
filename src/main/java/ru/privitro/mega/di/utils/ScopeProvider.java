package ru.privitro.mega.di.utils;

/**
 * Holds the one open instance of a child component. open() builds it (or returns the open one),
 * get() returns it while it is open, close() drops it so the next open() builds a new one.
 */
public abstract class ScopeProvider<T> {

    protected T component;

    public abstract T open();

    public T get() {
        return component;
    }

    public T getComponent() {
        return component;
    }

    protected T set(T component) {
        this.component = component;
        return component;
    }

    public void close() {
        component = null;
    }
}
