// Stand-in for FlexibleAdapter 5.0.0-beta (eu.davidea, not served at that API by Maven Central).
// A RecyclerView adapter over IFlexible items: each item's layout is its view type and the item
// creates and binds its own view holder. An expanded AbstractExpandableHeaderItem shows its sub
// items right below it. Optional: collapse the other groups on expand, scroll a new group into
// view, fade items in while scrolling, insert missing section headers, and a sticky copy of the
// current section's header drawn over the top of the list.
package eu.davidea.flexibleadapter;

import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import eu.davidea.flexibleadapter.items.AbstractExpandableHeaderItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.flexibleadapter.items.IHeader;
import eu.davidea.flexibleadapter.items.ISectionable;

@SuppressWarnings({"unchecked", "rawtypes"})
public class FlexibleAdapter<T extends IFlexible> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** What is on screen: the top-level items plus the sub items of expanded groups. */
    private final List<T> items = new ArrayList<>();
    private final Map<Integer, IFlexible> itemsByViewType = new HashMap<>();
    private RecyclerView recyclerView;
    private boolean autoCollapseOnExpand;
    private boolean autoScrollOnExpand;
    private boolean animationOnScrolling;
    private boolean animationOnReverseScrolling;
    private boolean displayHeaders;
    private int lastAnimatedPosition = -1;
    private StickyHeaderDecoration stickyHeaders;

    public FlexibleAdapter(List<T> items) {
        this(items, null);
    }

    /** listeners: an object implementing listener interfaces; this stand-in defines none. */
    public FlexibleAdapter(List<T> items, Object listeners) {
        setItems(items);
    }

    public void updateDataSet(List<T> items) {
        setItems(items);
        notifyDataSetChanged();
    }

    private void setItems(List<T> newItems) {
        items.clear();
        if (newItems != null) items.addAll(newItems);
        lastAnimatedPosition = -1;
        if (displayHeaders) insertMissingHeaders();
        for (int i = items.size() - 1; i >= 0; i--) {
            if (items.get(i) instanceof AbstractExpandableHeaderItem) {
                AbstractExpandableHeaderItem group = (AbstractExpandableHeaderItem) items.get(i);
                if (group.isExpanded()) items.addAll(i + 1, group.getSubItems());
            }
        }
    }

    public T getItem(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        IFlexible item = items.get(position);
        itemsByViewType.put(item.getLayoutRes(), item);
        return item.getLayoutRes();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return itemsByViewType.get(viewType)
                .createViewHolder(this, LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        items.get(position).bindViewHolder(this, holder, position, payloads);
        if (animationOnScrolling && (position > lastAnimatedPosition || animationOnReverseScrolling)) {
            holder.itemView.setAlpha(0f);
            holder.itemView.animate().alpha(1f).setDuration(300).start();
        }
        lastAnimatedPosition = Math.max(lastAnimatedPosition, position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        if (stickyHeaders != null) recyclerView.addItemDecoration(stickyHeaders);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        if (stickyHeaders != null) recyclerView.removeItemDecoration(stickyHeaders);
        this.recyclerView = null;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /** Position of an equal item on screen, or -1. */
    public int getGlobalPositionOf(IFlexible item) {
        return items.indexOf(item);
    }

    public boolean isExpanded(int position) {
        T item = getItem(position);
        return item instanceof AbstractExpandableHeaderItem && ((AbstractExpandableHeaderItem) item).isExpanded();
    }

    public List<Integer> getExpandedPositions() {
        List<Integer> positions = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (isExpanded(i)) positions.add(i);
        }
        return positions;
    }

    /** The header at or above position, or null. */
    public IHeader getSectionHeader(int position) {
        for (int i = Math.min(position, items.size() - 1); i >= 0; i--) {
            T item = items.get(i);
            if (item instanceof IHeader) return (IHeader) item;
            if (item instanceof ISectionable && ((ISectionable) item).getHeader() != null) {
                return ((ISectionable) item).getHeader();
            }
        }
        return null;
    }

    /** The items on screen whose header is header. */
    public List<ISectionable> getSectionItems(IHeader header) {
        List<ISectionable> sectionItems = new ArrayList<>();
        for (T item : items) {
            if (item instanceof ISectionable && header != null && header.equals(((ISectionable) item).getHeader())) {
                sectionItems.add((ISectionable) item);
            }
        }
        return sectionItems;
    }

    /** Shows the sub items of the group at position; returns how many were added. */
    public int expand(int position) {
        T item = getItem(position);
        if (!(item instanceof AbstractExpandableHeaderItem) || ((AbstractExpandableHeaderItem) item).isExpanded()) {
            return 0;
        }
        AbstractExpandableHeaderItem group = (AbstractExpandableHeaderItem) item;
        if (autoCollapseOnExpand) {
            for (int i = items.size() - 1; i >= 0; i--) {
                if (items.get(i) != group && isExpanded(i)) collapse(i);
            }
            position = positionOf(group);
        }
        List subItems = group.getSubItems();
        group.setExpanded(true);
        items.addAll(position + 1, subItems);
        notifyItemRangeInserted(position + 1, subItems.size());
        if (autoScrollOnExpand) scrollIntoView(position, subItems.size());
        return subItems.size();
    }

    /** Hides the sub items of the group at position; returns how many were removed. */
    public int collapse(int position) {
        if (!isExpanded(position)) return 0;
        AbstractExpandableHeaderItem group = (AbstractExpandableHeaderItem) items.get(position);
        int count = group.getSubItems().size();
        group.setExpanded(false);
        items.subList(position + 1, position + 1 + count).clear();
        notifyItemRangeRemoved(position + 1, count);
        return count;
    }

    public FlexibleAdapter<T> setAutoCollapseOnExpand(boolean collapseOnExpand) {
        autoCollapseOnExpand = collapseOnExpand;
        return this;
    }

    public FlexibleAdapter<T> setAutoScrollOnExpand(boolean scrollOnExpand) {
        autoScrollOnExpand = scrollOnExpand;
        return this;
    }

    public FlexibleAdapter<T> setAnimationOnScrolling(boolean enabled) {
        animationOnScrolling = enabled;
        return this;
    }

    public FlexibleAdapter<T> setAnimationOnReverseScrolling(boolean enabled) {
        animationOnReverseScrolling = enabled;
        return this;
    }

    /** Puts each section's header, when it is not on screen, right above its first item. */
    public FlexibleAdapter<T> setDisplayHeadersAtStartUp(boolean displayHeaders) {
        this.displayHeaders = displayHeaders;
        if (displayHeaders && insertMissingHeaders()) notifyDataSetChanged();
        return this;
    }

    public FlexibleAdapter<T> enableStickyHeaders() {
        if (stickyHeaders == null) {
            stickyHeaders = new StickyHeaderDecoration();
            if (recyclerView != null) recyclerView.addItemDecoration(stickyHeaders);
        }
        return this;
    }

    private boolean insertMissingHeaders() {
        boolean inserted = false;
        for (int i = 0; i < items.size(); i++) {
            T item = items.get(i);
            if (!(item instanceof ISectionable)) continue;
            IHeader header = ((ISectionable) item).getHeader();
            if (header != null && positionOf(header) < 0) {
                items.add(i, (T) header);
                inserted = true;
            }
        }
        return inserted;
    }

    private int positionOf(Object item) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) == item) return i;
        }
        return -1;
    }

    private void scrollIntoView(int position, int count) {
        if (recyclerView == null || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) return;
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int first = manager.findFirstVisibleItemPosition();
        int last = manager.findLastCompletelyVisibleItemPosition();
        if (first < 0 || position + count <= last) return;
        // As many sub items as fit, keeping the group's own row on screen.
        recyclerView.smoothScrollToPosition(Math.min(position + count, position + Math.max(0, last - first)));
    }

    /** Draws the header of the topmost section over the list while its own row is scrolled away. */
    private class StickyHeaderDecoration extends RecyclerView.ItemDecoration {
        private IHeader header;
        private RecyclerView.ViewHolder holder;

        /**
         * This stub only paints the sticky header onto the canvas, so taps on it fall through to
         * the rows beneath. FlexibleAdapter instead moves the header view into a layout laid over
         * the list, where it takes clicks.
         */
        @Override
        public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
            if (parent.getChildCount() == 0) return;
            View first = parent.getChildAt(0);
            int position = parent.getChildAdapterPosition(first);
            IHeader current = position == RecyclerView.NO_POSITION ? null : getSectionHeader(position);
            int headerPosition = positionOf(current);
            if (current == null || headerPosition < 0 || (headerPosition == position && first.getTop() >= 0)) return;
            if (current != header) {
                header = current;
                holder = current.createViewHolder(FlexibleAdapter.this, LayoutInflater.from(parent.getContext()), parent);
                current.bindViewHolder(FlexibleAdapter.this, holder, headerPosition, Collections.emptyList());
                int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
                holder.itemView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                holder.itemView.layout(0, 0, width, holder.itemView.getMeasuredHeight());
            }
            int height = holder.itemView.getHeight();
            float top = parent.getPaddingTop();
            // The next section's header pushes this one up as it arrives.
            for (int i = 1; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                int childPosition = parent.getChildAdapterPosition(child);
                if (childPosition != RecyclerView.NO_POSITION && getItem(childPosition) instanceof IHeader) {
                    if (child.getTop() < top + height) top = Math.min(top, child.getTop() - height);
                    break;
                }
            }
            canvas.save();
            canvas.translate(parent.getPaddingLeft(), top);
            holder.itemView.draw(canvas);
            canvas.restore();
        }
    }
}
