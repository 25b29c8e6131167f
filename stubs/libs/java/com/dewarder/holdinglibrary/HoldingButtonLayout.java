// Stand-in for HoldingButton (com.dewarder.holdinglibrary, not served by Maven Central).
// A FrameLayout whose holding view (the child named by the layout attribute hbl_holding_view)
// starts a hold when pressed while the button is enabled. Sliding the finger left reports the
// offset; past CANCEL_OFFSET of the width the hold counts as cancelled. Releasing ends the hold.
package com.dewarder.holdinglibrary;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class HoldingButtonLayout extends FrameLayout {
    private static final float CANCEL_OFFSET = 0.4f;

    private final List<HoldingButtonLayoutListener> listeners = new ArrayList<>();
    private final Rect holdingRect = new Rect();
    private int holdingViewId = View.NO_ID;
    private boolean buttonEnabled = true;
    private boolean expanded;
    private float downX;

    public HoldingButtonLayout(Context context) {
        this(context, null);
    }

    public HoldingButtonLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HoldingButtonLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs == null) return;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            // Only hbl_holding_view is read here. The library's other hbl_ attributes, such as its
            // icon and radius, are ignored, and nothing is drawn during a hold, where the library
            // shows its expanding button.
            if ("hbl_holding_view".equals(attrs.getAttributeName(i))) {
                holdingViewId = attrs.getAttributeResourceValue(i, View.NO_ID);
            }
        }
    }

    public void addListener(HoldingButtonLayoutListener listener) {
        listeners.add(listener);
    }

    public void setButtonEnabled(boolean enabled) {
        buttonEnabled = enabled;
    }

    /** Ends the current hold as cancelled; the rest of the gesture is ignored. */
    public void cancel() {
        collapse(true);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() != MotionEvent.ACTION_DOWN || !buttonEnabled) return false;
        View holdingView = findViewById(holdingViewId);
        if (holdingView == null || holdingView.getVisibility() != VISIBLE) return false;
        holdingView.getHitRect(holdingRect);
        View parent = (View) holdingView.getParent();
        if (parent != this) offsetDescendantRectToMyCoords(parent, holdingRect);
        return holdingRect.contains((int) event.getX(), (int) event.getY());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (!buttonEnabled) return false;
                downX = event.getX();
                expanded = true;
                for (HoldingButtonLayoutListener listener : new ArrayList<>(listeners)) listener.onBeforeExpand();
                for (HoldingButtonLayoutListener listener : new ArrayList<>(listeners)) listener.onExpand();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!expanded || getWidth() == 0) return true;
                float offset = Math.max(0f, Math.min(1f, (downX - event.getX()) / getWidth()));
                boolean isCancel = offset >= CANCEL_OFFSET;
                for (HoldingButtonLayoutListener listener : new ArrayList<>(listeners)) {
                    listener.onOffsetChanged(offset, isCancel);
                }
                return true;
            case MotionEvent.ACTION_UP:
                collapse(false);
                return true;
            case MotionEvent.ACTION_CANCEL:
                collapse(true);
                return true;
            default:
                return true;
        }
    }

    private void collapse(boolean isCancel) {
        if (!expanded) return;
        expanded = false;
        for (HoldingButtonLayoutListener listener : new ArrayList<>(listeners)) listener.onBeforeCollapse();
        for (HoldingButtonLayoutListener listener : new ArrayList<>(listeners)) listener.onCollapse(isCancel);
    }
}
