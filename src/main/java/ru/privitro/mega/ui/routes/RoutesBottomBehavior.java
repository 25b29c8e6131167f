/*
 * Subclasses the Material bottom sheet behavior and adds a static lookup that fetches it from a
 * view's CoordinatorLayout params. The screen calls from(view) once, then turns dragging on or off
 * on the result.
 */
package ru.privitro.mega.ui.routes;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * The routes bottom sheet: a BottomSheetBehavior that the screen can stop the user from dragging,
 * while it still moves the sheet from code. Set on the sheet's view in the layout.
 */
public class RoutesBottomBehavior<V extends View> extends BottomSheetBehavior<V> {

    public RoutesBottomBehavior() {
    }

    /**
     * CoordinatorLayout calls this two-argument constructor when the behavior is named in the
     * layout XML.
     */
    public RoutesBottomBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAllowUserDragging(boolean allowUserDragging) {
        setDraggable(allowUserDragging);
    }

    @SuppressWarnings("unchecked")
    public static <V extends View> RoutesBottomBehavior<V> from(V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        if (!(behavior instanceof RoutesBottomBehavior)) {
            throw new IllegalArgumentException("The view is not associated with RoutesBottomBehavior");
        }
        return (RoutesBottomBehavior<V>) behavior;
    }
}
