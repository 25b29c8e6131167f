/*
 * Subclasses build the component in open() and must store it through set(), which keeps and counts
 * it. Each open() needs a matching close().
 */
package ru.privitro.mega.di.utils;

/**
 * Holds the one open instance of a child component, shared by the screens that opened it. open()
 * builds it (or returns the open one) and counts the opening through set(), get() returns it,
 * building it uncounted when none is open, close() takes back one opening and drops the component
 * only when no opening is left, so the next open() or get() builds a new one.
 */
public abstract class ScopeProvider<T> {

    protected T component;

    /** The openings not closed yet. */
    private int opened;

    public abstract T open();

    public T get() {
        if (component == null) {
            open();
            // This undoes the count that set() added, so get() never holds the scope open. From
            // opened 0, open() makes it 1 and this line returns it to 0.
            opened--;
        }
        return component;
    }

    public T getComponent() {
        return component;
    }

    protected T set(T component) {
        this.component = component;
        opened++;
        return component;
    }

    public void close() {
        // Extra close() calls clamp opened at 0 instead of letting it go negative. With opened at
        // 2, one close() leaves 1 and keeps the component.
        if (--opened <= 0) {
            opened = 0;
            component = null;
        }
    }
}
