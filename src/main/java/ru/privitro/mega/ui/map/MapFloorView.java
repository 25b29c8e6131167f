/*
 * Shows one floor button in the map's floor selector: a toggle labelled with the floor number,
 * plus an optional counter of points. Child views are bound in onFinishInflate, so the setters
 * work only after inflation. The view checks or unchecks itself by comparing floors, so a caller
 * can pass the chosen view to every floor view.
 */
package ru.privitro.mega.ui.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.privitro.mega.R;

public class MapFloorView extends RelativeLayout {
    @BindView(R.id.floor_toggle) ToggleButton floorToggles;
    @BindView(R.id.floor_counts) TextView floorCounts;

    private boolean isChecked = false;
    private int floor;

    public MapFloorView(Context context) {
        super(context);
    }

    public MapFloorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapFloorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Looks up the toggle and the counter among this view's own children; until this runs,
        // both fields are null.
        ButterKnife.bind(this, this);
    }

    public int getFloor() {
        return floor;
    }

    /**
     * Common way to set new floor number and new points counter
     * @param floor new floor number
     * @param pointsCounts new points counter. Can be null. If null, points counter will be hidden
     */
    public void setFloor(int floor, Integer pointsCounts) {
        this.floor = floor;
        // Both labels get the same text, so the floor number stays the same whether the toggle is
        // on or off.
        this.floorToggles.setTextOff(String.valueOf(floor));
        this.floorToggles.setTextOn(String.valueOf(floor));
        setPointsCounts(pointsCounts);
    }

    /**
     * Unlike setFloor, this leaves the counter's text and visibility as they were.
     */
    public void setFloorWithoutCounts(int floor) {
        this.floor = floor;
        this.floorToggles.setTextOff(String.valueOf(floor));
        this.floorToggles.setTextOn(String.valueOf(floor));
    }

    public void setPointsCounts(Integer pointsCounts) {
        // GONE removes the counter from the layout, while a count of 0 is still shown as "0".
        if (pointsCounts == null)
            this.floorCounts.setVisibility(View.GONE);
        else {
            this.floorCounts.setVisibility(View.VISIBLE);
            this.floorCounts.setText(String.valueOf(pointsCounts));
        }
    }

    public boolean setChecked(View mapFloorView) {
        // True only for a MapFloorView of the same floor. Passing the floor-2 view to every floor
        // view checks floor 2 and unchecks the rest.
        return setChecked(this.equals(mapFloorView));
    }

    public boolean setChecked(boolean checked) {
        isChecked = checked;
        floorToggles.setChecked(checked);
        return isChecked;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MapFloorView that = (MapFloorView) o;

        // Identity is the floor number alone, so two separate views showing floor 3 are equal.
        return floor == that.floor;

    }
}
