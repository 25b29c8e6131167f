// Stand-in for HoldingButton (com.dewarder.holdinglibrary, not served by Maven Central):
// callbacks of a hold on HoldingButtonLayout's holding view.
package com.dewarder.holdinglibrary;

public interface HoldingButtonLayoutListener {
    void onBeforeExpand();

    void onExpand();

    void onBeforeCollapse();

    void onCollapse(boolean isCancel);

    /** offset: how far the finger moved left, as a fraction of the layout width. */
    void onOffsetChanged(float offset, boolean isCancel);
}
