// Stand-in for FlexibleAdapter 5.0.0-beta (eu.davidea, not served at that API by Maven Central):
// the view holder of an expandable header; expanding and collapsing go through its adapter.
package eu.davidea.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import eu.davidea.flexibleadapter.FlexibleAdapter;

public abstract class ExpandableViewHolder extends RecyclerView.ViewHolder {
    protected final FlexibleAdapter mAdapter;

    /** stickyHeader: the holder may also be drawn as the adapter's sticky header. */
    public ExpandableViewHolder(View view, FlexibleAdapter adapter, boolean stickyHeader) {
        // This stub ignores stickyHeader. In FlexibleAdapter a true value wraps the item view in
        // an extra FrameLayout so that it can serve as the sticky header.
        super(view);
        mAdapter = adapter;
    }

    protected void toggleExpansion() {
        int position = getAdapterPosition();
        if (mAdapter.isExpanded(position)) {
            collapseView(position);
        } else {
            expandView(position);
        }
    }

    public void expandView(int position) {
        mAdapter.expand(position);
    }

    public void collapseView(int position) {
        mAdapter.collapse(position);
    }
}
