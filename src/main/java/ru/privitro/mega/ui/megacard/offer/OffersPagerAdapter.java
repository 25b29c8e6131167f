/*
 * Supplies a ViewPager with offer cards from the repository's offer list, copied once in the
 * constructor. With six or more offers getCount reports Integer.MAX_VALUE and positions wrap by
 * modulo, so the pager appears endless. getRealCount returns the true number. Each page is an
 * inflated OfferView filled with the name of the first matching point, the title, the alarm state
 * and the picture. Taps are passed to the Listener registered through setListener.
 */
package ru.privitro.mega.ui.megacard.offer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

import ru.privitro.mega.R;
import ru.privitro.mega.data.repository.OffersRepository;
import ru.privitro.mega.data.tables.Offer;
import ru.privitro.mega.data.tables.Point;
import ru.privitro.mega.utils.date.DateUtils;
import ru.privitro.mega.utils.image.ImageUtils;

public class OffersPagerAdapter extends PagerAdapter {

    /**
     * With fewer offers than this, each offer gets exactly one page and nothing wraps.
     */
    private static final int MIN_BLOCKS_COUNT_FOR_CYCLING = 6;

    /**
     * The list is filled once, so repository changes made after construction are not reflected.
     */
    private List<Offer> offers = new ArrayList<>();
    private OffersRepository repository;
    private Context context;
    private Listener listener;

    public OffersPagerAdapter(Context context, OffersRepository offersRepository) {
        this.context = context;
        this.repository = offersRepository;
        offers.addAll(repository.getOffers());
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page view itself is the key object, because instantiateItem returns the layout.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup collection, int position) {

        LayoutInflater inflater = LayoutInflater.from(context);
        OfferView layout = (OfferView) inflater.inflate(R.layout.item_offer, collection, false);

        // With an empty list the page is returned invisible and is never added to the collection.
        if (offers.size() == 0) {
            layout.setVisibility(View.INVISIBLE);
            return layout;
        } else {
            layout.setVisibility(View.VISIBLE);
        }

        // Modulo maps virtual positions onto real offers: with 7 offers, position 15 gives 15 % 7
        // = 1, the second offer.
        Offer offer = offers.get(position % offers.size());

        Point point;
        // Offers without point ids skip the repository lookup, and the name view is then hidden.
        if (offer.getPointsId() == null || offer.getPointsId().size() == 0) {
            point = null;
        } else {
            point = repository.getFirstContainsPoint(offer.getPointsId());
        }

        if (point == null) {
            layout.nameView.setVisibility(View.INVISIBLE);
        } else {
            layout.nameView.setVisibility(View.VISIBLE);
            layout.nameView.setText(point.getName());
        }

        layout.descriptionView.setText(offer.getTitle());

        DateUtils.setOfferAlarmView(layout.alarmImageView, layout.alarmTextView, offer);

        // setListener must have been called before a card can be tapped, since the lambda reads
        // listener at tap time.
        layout.setOnClickListener(view -> listener.onOfferClicked(offer));

        collection.addView(layout);

        ImageUtils.display(offer.getPictureUrl(), layout.pictureIv, R.drawable.list_sales_cover_holder);

        return layout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Reverses the addView done in instantiateItem.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // For example, 5 offers give 5 pages, while 6 offers give Integer.MAX_VALUE pages cycled
        // through position % 6.
        return offers.size() < MIN_BLOCKS_COUNT_FOR_CYCLING ? offers.size() : Integer.MAX_VALUE;
    }

    public int getRealCount() {
        return offers.size();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onOfferClicked(Offer offer);
    }
}
