/*
 * RecyclerView adapter showing one row per PurchaseItem: a shop logo loaded with Glide, the
 * barcode split into three-digit blocks, a state line whose date depends on whether the item is
 * archived, and oversize and cart icons. The adapter keeps its own list, filled by the constructor
 * or replaced by setData, and passes the item's barcode to a listener on row taps.
 */
package ru.privitro.mega.ui.hfs.purchase_list.purchase_pack;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import ru.privitro.mega.R;
import ru.privitro.mega.utils.date.DateUtils;
import ru.tinkoff.decoro.Mask;
import ru.tinkoff.decoro.MaskImpl;
import ru.tinkoff.decoro.parser.UnderscoreDigitSlotsParser;
import ru.tinkoff.decoro.slots.Slot;

class PurchaseItemAdapter extends RecyclerView.Adapter<PurchaseItemAdapter.ViewHolder> {

    /**
     * The constructor and setData copy entries into this list, so later changes to the caller's
     * list do not show here.
     */
    private List<PurchaseItem> data = new ArrayList<>();

    /**
     * Must be set through setPurchaseListener before any row is tapped, since the click handlers
     * call it directly.
     */
    private PurchaseItemListener purchaseListener;

    PurchaseItemAdapter(ArrayList<PurchaseItem> data) {
        this.data.addAll(data);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(ru.megamall.android.R.id.logo_iv)
        ImageView logoIV;
        @BindView(ru.megamall.android.R.id.shop_name_tv)
        TextView shopNameTV;
        @BindView(ru.megamall.android.R.id.state_name_tv)
        TextView stateTV;
        @BindView(ru.megamall.android.R.id.counter_tv)
        TextView counterTV;
        @BindView(ru.megamall.android.R.id.oversize_iv)
        ImageView oversizeIV;
        @BindView(ru.megamall.android.R.id.cart_iv)
        ImageView cartIV;

        public ViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Every row uses the one item_purchase layout, so onCreateViewHolder ignores viewType.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ViewHolder(inflater.inflate(R.layout.item_purchase, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        PurchaseItem purchaseItem = data.get(position);

        Context context = holder.itemView.getContext();
        // Without a context no strings or images can be loaded, so binding stops here.
        if (context == null) return;


        Glide.with(context).load(purchaseItem.getLogoUrl())
                .apply(RequestOptions.placeholderOf(R.drawable.card_shop_logo_holder))
                .into(holder.logoIV);

        // Underscores become digit slots, giving three blocks of three; the terminated mask takes
        // nothing past those nine slots. For example barcode 123456789 is shown as 123 456 789.
        Slot[] slots = new UnderscoreDigitSlotsParser().parseSlots("___ ___ ___");
        Mask mask = MaskImpl.createTerminated(slots);
        mask.insertFront(purchaseItem.getBarcode());

        holder.shopNameTV.setText(context.getString(R.string.hfs_purchases_code, mask.toString()));

        // Only the exact state type archive shows the received date from getChangeStateDate; any
        // other value shows the admission date.
        if (purchaseItem.getStateType().equals("archive")) {
            String date = DateUtils.getFormattedPurchaseDate(purchaseItem.getChangeStateDate());
            holder.stateTV.setText(context.getString(R.string.hfs_purchases_received, date));
        } else {
            String date = DateUtils.getFormattedPurchaseDate(purchaseItem.getAdmissionDate());
            holder.stateTV.setText(context.getString(R.string.hfs_purchases_admission, date));
        }

        holder.oversizeIV.setVisibility(purchaseItem.isHasOversize() ? View.VISIBLE : View.GONE);
        holder.cartIV.setVisibility(purchaseItem.isCart() ? View.VISIBLE : View.GONE);

        // Hidden on every bind, so a recycled row never shows a counter.
        holder.counterTV.setVisibility(View.GONE);

        // The whole row and both text views report the same barcode, so a tap on any of them has
        // one effect.
        holder.itemView.setOnClickListener(v -> purchaseListener.onPurchaseItemClicked(purchaseItem.getBarcode()));
        holder.shopNameTV.setOnClickListener(v -> purchaseListener.onPurchaseItemClicked(purchaseItem.getBarcode()));
        holder.stateTV.setOnClickListener(v -> purchaseListener.onPurchaseItemClicked(purchaseItem.getBarcode()));

    }

    void setPurchaseListener(PurchaseItemListener purchaseListener) {
        this.purchaseListener = purchaseListener;
    }

    /**
     * Clears and refills the same list instance rather than keeping the argument.
     */
    public void setData(List<PurchaseItem> data) {
        this.data.clear();
        this.data.addAll(data);
    }

    interface PurchaseItemListener {
        void onPurchaseItemClicked(String barcode);
    }

}
