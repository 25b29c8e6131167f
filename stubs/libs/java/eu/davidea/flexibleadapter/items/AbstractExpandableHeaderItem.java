// Stand-in for FlexibleAdapter 5.0.0-beta (eu.davidea, not served at that API by Maven Central):
// a header whose sub items FlexibleAdapter shows right below it while it is expanded.
package eu.davidea.flexibleadapter.items;

import java.util.ArrayList;
import java.util.List;

import eu.davidea.viewholders.ExpandableViewHolder;

public abstract class AbstractExpandableHeaderItem<VH extends ExpandableViewHolder, S extends ISectionable>
        extends AbstractFlexibleItem<VH> implements IHeader<VH> {
    private boolean expanded;
    private final List<S> subItems = new ArrayList<>();

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public List<S> getSubItems() {
        return subItems;
    }

    public void addSubItem(S subItem) {
        subItems.add(subItem);
    }
}
