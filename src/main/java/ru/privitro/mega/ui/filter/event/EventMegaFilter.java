/*
 * Holds the on/off state of an event filter as five boolean flags and is serializable, so the
 * whole object can be passed or stored at once. The two category flags, without category and for
 * family, are matched against a category id by check and counted by getCategoriesSize and
 * getFiltersCount. The all-selected flag is kept in step with them by selectAllCategories,
 * resetCategories and compareAllSelected. After toggling either category flag on its own, call
 * compareAllSelected to recompute all-selected.
 */
package ru.privitro.mega.ui.filter.event;

import java.io.Serializable;

import ru.privitro.mega.data.tables.Category;

public class EventMegaFilter implements Serializable {

    private boolean isWithoutCategory = false;
    private boolean isForFamily = false;
    private boolean isForBankCardHolder = false;
    private boolean isFavorite = false;
    private boolean isAllSelected = false;

    /**
     * Copies four flags from the given filter, while this filter's favorite flag keeps its current
     * value; a null argument throws NullPointerException.
     */
    public void setFilter(EventMegaFilter eventMegaFilter) {
        this.isWithoutCategory = eventMegaFilter.isWithoutCategory();
        this.isForFamily = eventMegaFilter.isForFamily();
        this.isForBankCardHolder = eventMegaFilter.isForBankCardHolder();
        this.isAllSelected = eventMegaFilter.isAllSelected();
    }

    /**
     * True only when without-category is the sole flag set among these three; for example,
     * without-category plus for-family gives false.
     */
    public boolean isWithoutRealCategories() {
        return (isWithoutCategory && !isForFamily && !isForBankCardHolder);
    }

    public boolean isWithoutCategory() {
        return isWithoutCategory;
    }

    public void setWithoutCategory(boolean withoutCategory) {
        isWithoutCategory = withoutCategory;
    }

    public boolean isForFamily() {
        return isForFamily;
    }

    public void setForFamily(boolean forFamily) {
        isForFamily = forFamily;
    }

    public boolean isForBankCardHolder() {
        return isForBankCardHolder;
    }

    public void setForBankCardHolder(boolean forBankCardHolder) {
        isForBankCardHolder = forBankCardHolder;
    }

    public boolean isAllSelected() {
        return isAllSelected;
    }

    public void setAllSelected(boolean allSelected) {
        isAllSelected = allSelected;
    }

    /**
     * Sets all five flags to false, so getFiltersCount returns 0 afterwards.
     */
    public void clear() {
        isWithoutCategory = false;
        isForFamily = false;
        isForBankCardHolder = false;
        isFavorite = false;
        isAllSelected = false;
    }

    /**
     * Counts only the two category flags, giving 0 to 2; the bank card holder, favorite and
     * all-selected flags are ignored here.
     */
    public int getCategoriesSize() {
        int size = 0;
        size += isWithoutCategory ? 1 : 0;
        size += isForFamily ? 1 : 0;
        return size;
    }

    /**
     * Counts every set flag, from 0 to 5; all-selected adds one on top of the category flags it
     * sums up, so selectAllCategories alone yields 3.
     */
    public int getFiltersCount() {
        int count = 0;
        count += isWithoutCategory ? 1 : 0;
        count += isForFamily ? 1 : 0;
        count += isForBankCardHolder ? 1 : 0;
        count += isFavorite ? 1 : 0;
        count += isAllSelected ? 1 : 0;
        return count;
    }

    /**
     * Clears both category flags and all-selected together, leaving the bank card holder and
     * favorite flags untouched.
     */
    public void resetCategories() {
        isWithoutCategory = false;
        isForFamily = false;
        isAllSelected = false;
    }

    public void selectAllCategories() {
        isWithoutCategory = true;
        isForFamily = true;
        isAllSelected = true;
    }

    /**
     * All-selected becomes true only when both category flags are set.
     */
    public void compareAllSelected() {
        isAllSelected = isWithoutCategory && isForFamily;
    }

    /**
     * Maps a category id to its flag; any id other than the two known constants returns false,
     * whatever the flags hold.
     */
    public boolean check(long categoryId) {
        if (categoryId == Category.EVENT_WITHOUT_CAT) {
            return isWithoutCategory;
        } else if (categoryId == Category.EVENT_FOR_FAMILY) {
            return isForFamily;
        }

        return false;
    }

    @Override
    public String toString() {
        return "EventMegaFilter{" +
                "isWithoutCategory=" + isWithoutCategory +
                ", isForFamily=" + isForFamily +
                ", isForBankCardHolders=" + isForBankCardHolder +
                ", isFavorite=" + isFavorite +
                ", isAllSelected=" + isAllSelected +
                '}';
    }
}
