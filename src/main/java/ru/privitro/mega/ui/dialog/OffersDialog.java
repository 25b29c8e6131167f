/*
 * A bottom sheet listing offers by title and description. setSales sorts the given list, rebuilds
 * one row per offer and returns the dialog for chaining. Tapping a row resets the repository's
 * filters, reports the offer to the listener and closes the sheet.
 */
package ru.privitro.mega.ui.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Collections;
import java.util.List;

import ru.privitro.mega.R;
import ru.privitro.mega.data.repository.OffersRepository;
import ru.privitro.mega.data.tables.Offer;
import ru.privitro.mega.utils.ScreenUtils;

public class OffersDialog extends BottomSheetDialog {

    @BindView(R.id.sales_parent)
    ScrollView parent;
    @BindView(R.id.sales_container)
    LinearLayout container;
    private Listener listener;
    private OffersRepository repository;

    public OffersDialog(Activity activity, OffersRepository repository, Listener listener) {
        super(activity, R.style.AppTheme_BottomSheet);
        setContentView(R.layout.dialog_sales);
        ButterKnife.bind(this);
        this.listener = listener;
        this.repository = repository;
        parent.setPadding(0, 0, 0, ScreenUtils.getNavBarBottomPadding(activity));
    }

    public OffersDialog setSales(List<Offer> offers) {

        // Sorts the caller's own list in place, by title and ignoring case, with null titles last:
        // "beta", null, "Alpha" becomes "Alpha", "beta", null.
        Collections.sort(offers, (sale1, sale2) -> {
            if (sale1.getTitle() == null) {
                return sale2.getTitle() == null ? 0 : 1;
            }
            if (sale2.getTitle() == null) {
                return -1;
            }
            return sale1.getTitle().compareToIgnoreCase(sale2.getTitle());
        });


        // Clearing first means a repeated setSales call replaces the rows instead of appending to
        // them.
        container.removeAllViews();
        for (Offer offer : offers) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.view_sales, container, false);
            ((TextView) view.findViewById(R.id.sale_title)).setText(offer.getTitle());
            ((TextView) view.findViewById(R.id.sale_description)).setText(offer.getContent());
            // Filters are reset before the listener sees the offer, and the sheet closes last.
            view.setOnClickListener(v -> {
                repository.resetFilters();
                listener.offerClicked(offer);
                cancel();
            });
            container.addView(view);
        }
        return this;
    }

    public interface Listener {
        void offerClicked(Offer offer);
    }
}
