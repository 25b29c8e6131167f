// Stand-in for FlexibleAdapter 5.0.0-beta (eu.davidea, not served at that API by Maven Central):
// an item that FlexibleAdapter shows; its layout id is also its view type.
package eu.davidea.flexibleadapter.items;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

/**
 * This stub declares only three methods. The library's IFlexible also declares flag methods such
 * as isEnabled and isHidden.
 */
public interface IFlexible<VH extends RecyclerView.ViewHolder> {
    int getLayoutRes();

    VH createViewHolder(FlexibleAdapter adapter, LayoutInflater inflater, ViewGroup parent);

    void bindViewHolder(FlexibleAdapter<? extends IFlexible> adapter, VH holder, int position, List<Object> payloads);
}
