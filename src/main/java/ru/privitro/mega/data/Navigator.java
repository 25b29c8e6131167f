/*
 * A mutable holder filled through its setters, with no checks. A Navigator whose setters were
 * never called has a null name, a null drawable and type 0.
 */
package ru.privitro.mega.data;

import android.graphics.drawable.Drawable;

/**
 * An installed navigation app that can build a route to the mall: its label, icon and which app
 * it is (NavigatorGenerator's type codes).
 */
public class Navigator {
    private String name;
    private Drawable drawable;
    private int type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
