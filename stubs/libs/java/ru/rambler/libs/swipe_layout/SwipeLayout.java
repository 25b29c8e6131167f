// Stand-in for Rambler's swipe-layout (ru.rambler.libs.swipe_layout, not served by Maven
// Central). The app uses it only as the root container of a row layout, so it is a FrameLayout.
package ru.rambler.libs.swipe_layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * This stub only stacks its children like a FrameLayout and never reacts to swipes. The library's
 * SwipeLayout reveals side views when the row is swiped.
 */
public class SwipeLayout extends FrameLayout {

    public SwipeLayout(Context context) {
        super(context);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
