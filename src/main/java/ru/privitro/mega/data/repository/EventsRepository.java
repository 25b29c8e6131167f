/*
 * Keeps the mall's events in memory as one sorted list plus two derived subsets, and answers
 * lookups, list positions and filter queries. setData turns the loaded events into offers and
 * sorts them with the comparator, then builds the current and family subsets from that full list,
 * so the subsets are empty until it runs. Single-event and filter queries go to the Room database,
 * the filter path scoped by the mall id from preferences, while typed lists and positions come
 * from memory. All public methods other than the constructor are synchronized on the instance.
 */
package ru.privitro.mega.data.repository;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.privitro.mega.dao.OffersData;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.tables.AppDatabase;
import ru.privitro.mega.data.tables.Event;
import ru.privitro.mega.data.tables.Offer;
import ru.privitro.mega.ui.filter.event.EventMegaFilter;
import ru.privitro.mega.utils.date.DateUtils;

@Singleton
public class EventsRepository {

    /**
     * Used only as keys in getEvents; any other value selects the full list.
     */
    public static final int TYPE_CURRENT = 1564;
    public static final int TYPE_FAMILY = 1566;

    /**
     * These fields are filled by member injection after construction, so the database-backed
     * methods must not run before it.
     */
    @Inject
    MegaPref pref;
    @Inject
    AppDatabase roomDb;

    /**
     * The full list, sorted by the comparator; current and family are subsets copied from it
     * during setData.
     */
    private ArrayList<Offer> events = new ArrayList<>();
    private ArrayList<Offer> current = new ArrayList<>();
    private ArrayList<Offer> family = new ArrayList<>();
    /**
     * Items with a sort value come first, in ascending order, and items without one go last. Ties
     * go to the newer date first, using the published date when from is empty, with items lacking a
     * parseable date after dated ones, and then to the lower id. For example, sort 1 comes before
     * sort 2, and both come before null.
     */
    private Comparator<Offer> comparator = (o1, o2) -> {
        int result = 0;
        String dateFrom1 = TextUtils.isEmpty(o1.getFrom()) ? o1.getPublished() : o1.getFrom();
        String dateFrom2 = TextUtils.isEmpty(o2.getFrom()) ? o2.getPublished() : o2.getFrom();
        Integer sort1 = o1.getSort();
        Integer sort2 = o2.getSort();

        if (sort1 == null && sort2 != null) {
            return 1;
        }
        if (sort2 == null && sort1 != null) {
            return -1;
        }
        if (sort1 != null && sort1 > sort2) {
            return 1;
        }
        if (sort1 != null && sort1 < sort2) {
            return -1;
        }

        // Multiplying by -1 puts later dates first. An item without a parseable date goes after a
        // dated one, and when neither has one, result stays at 0, so the id decides the order.
        Calendar calendar1 = parseDateOrNull(dateFrom1);
        Calendar calendar2 = parseDateOrNull(dateFrom2);
        if (calendar1 != null && calendar2 != null) {
            result = calendar1.compareTo(calendar2) * -1;
        } else if (calendar1 != null) {
            result = -1;
        } else if (calendar2 != null) {
            result = 1;
        }

        if (result == 0) {
            result = Long.compare(o1.getId(), o2.getId());
        }

        return result;
    };

    @Inject
    public EventsRepository() {
    }

    private static Calendar parseDateOrNull(String date) {
        try {
            return DateUtils.parseDateServerFormat(date);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The full list has to be rebuilt first because getEventsCurrent and getEventsFamily read it.
     * The three list objects are cleared and refilled in place, never replaced.
     */
    public synchronized void setData(final OffersData offersData) {
        events.clear();
        for (Event event : offersData.getEvents()) {
            event.fromDb();
            events.add(Offer.fromEvent(event));
        }
        Collections.sort(events, comparator);

        current.clear();
        current.addAll(getEventsCurrent());
        Collections.sort(current, comparator);

        family.clear();
        family.addAll(getEventsFamily());
        Collections.sort(family, comparator);
    }

    public synchronized boolean isEmpty() {
        return events.isEmpty();
    }

    /**
     * Hands back the live internal list rather than a copy, so a caller holding it sees the
     * contents change on the next setData.
     */
    public synchronized ArrayList<Offer> getEvents(int type) {
        switch (type) {
            case TYPE_FAMILY:
                return family;
            case TYPE_CURRENT:
                return current;
            default:
                return events;
        }
    }

    public synchronized ArrayList<Offer> getEventsBankCard() {
        ArrayList<Offer> result = new ArrayList<>();
        for (Offer event : events) {
            if (event.getForBankCardHolders()) {
                result.add(event);
            }
        }
        return result;
    }

    public synchronized ArrayList<Offer> getEventsFamily() {
        ArrayList<Offer> result = new ArrayList<>();
        for (Offer event : events) {
            if (event.getForFamily()) {
                result.add(event);
            }
        }
        return result;
    }

    public synchronized ArrayList<Offer> getEventsCurrent() {
        ArrayList<Offer> result = new ArrayList<>();
        for (Offer event : events) {
            Calendar today = Calendar.getInstance();
            Calendar dateFrom = DateUtils.parseDateServerFormat(event.getFrom());
            Calendar dateTo = DateUtils.parseDateServerFormat(event.getTo());
            // events without a full date range count as current
            boolean actual = dateFrom == null || dateTo == null || DateUtils.daysBetween(today, dateTo) >= 0;

            if (actual) {
                result.add(event);
            }
        }
        return result;
    }

    /**
     * The database copy wins when present. Otherwise the in-memory loop has no break, so with
     * duplicate ids the last match is returned, and null if none matches.
     */
    public synchronized Offer getEvent(long id) {
        Event event = roomDb.eventDao().getById(id);
        if (event != null) {
            return event.toOffer();
        }

        Offer found = null;
        for (Offer i : events) {
            if (i.getId() == id) {
                found = i;
            }
        }
        return found;
    }

    /**
     * A missing id yields 0, the same as the first item's position.
     */
    public synchronized int getEventPosition(long offerId) {
        List<Offer> offers = new ArrayList<>(events);
        for (int i = 0; i < offers.size(); i++) {
            if (offerId == offers.get(i).getId()) {
                return i;
            }
        }
        return 0;
    }

    public synchronized int getEventPosition(long offerId, int typeEvent) {
        // The list is copied before scanning, and a type other than the two constants searches the
        // full list.
        List<Offer> offers = new ArrayList<>(getEvents(typeEvent));
        for (int i = 0; i < offers.size(); i++) {
            if (offerId == offers.get(i).getId()) {
                return i;
            }
        }
        return 0;
    }

    public synchronized List<Offer> getAllEvents(){
        // Reads from the database for the mall id currently in preferences, not from the in-memory
        // lists.
        return roomDb.eventDao().getAllOffers(pref.getMallId());
    }

    public synchronized List<Offer> getEventsForFilter(EventMegaFilter filter){
        List<Offer> events = new ArrayList<>();
        for(Offer event : getAllEvents()){
            // Each set flag must pass. With both the family and without-category flags set, family
            // events fail the third test and the others fail the first, so the result is empty.
            if (filter.isForFamily() && !event.getForFamily()
                    || filter.isForBankCardHolder() && !event.getForBankCardHolders()
                    || filter.isWithoutCategory() && event.getForFamily()){
                continue;
            }

            events.add(event);
        }

        return events;
    }

    public synchronized int getFilteredEventPosition(long id, EventMegaFilter filter) {
        // The index is within the filtered database list, not the in-memory lists, and 0 is
        // returned when the id is absent.
        List<Offer> events = new ArrayList<>(getEventsForFilter(filter));
        for (int i = 0; i < events.size(); i++) {
            if (id == events.get(i).getId()) {
                return i;
            }
        }
        return 0;
    }
}
