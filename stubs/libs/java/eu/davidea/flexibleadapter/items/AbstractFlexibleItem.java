// Stand-in for FlexibleAdapter 5.0.0-beta (eu.davidea, not served at that API by Maven Central):
// base class of the app's items.
package eu.davidea.flexibleadapter.items;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Empty in this stub. The library's AbstractFlexibleItem keeps per-item flags such as enabled,
 * hidden and selectable.
 */
public abstract class AbstractFlexibleItem<VH extends RecyclerView.ViewHolder> implements IFlexible<VH> {
}
