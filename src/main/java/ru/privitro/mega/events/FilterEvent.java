/*
 * Immutable event value describing a filter change: either one category toggled, or a bulk or
 * visibility action carried only by type codes.
 */
package ru.privitro.mega.events;

import ru.privitro.mega.data.tables.Category;

@SuppressWarnings("unused")
public class FilterEvent {

    /**
     * Event type codes returned by getEventType; the category constructor always uses TYPE_CHECK.
     */
    public static final int TYPE_CHECK = 1311;
    public static final int TYPE_SELECT_ALL = 1312;
    public static final int TYPE_DESELECT_ALL = 1313;

    /**
     * Further event type codes passed through the two-int constructor; nothing in this class
     * interprets them.
     */
    public static final int TYPE_SHOW = 2705;
    public static final int TYPE_HIDE = 2706;

    private Category category;
    private boolean isChecked;
    private int filterType;
    private int eventType;

    public FilterEvent(Category category, boolean isChecked, int filterType) {
        eventType = TYPE_CHECK;
        this.category = category;
        this.isChecked = isChecked;
        this.filterType = filterType;
    }

    /**
     * Used for events without a category, such as select all, so getCategory returns null and
     * isChecked returns false.
     */
    public FilterEvent(int eventType, int filterType) {
        category = null;
        isChecked = false;
        this.filterType = filterType;
        this.eventType = eventType;
    }

    public Category getCategory() {
        return category;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public int getFilterType() {
        return filterType;
    }

    public int getEventType() {
        return eventType;
    }

    @Override
    public String toString() {
        return "FilterEvent{" +
                "category=" + category +
                ", isChecked=" + isChecked +
                ", filterType=" + filterType +
                ", eventType=" + eventType +
                '}';
    }
}
