/*
 * Fills one OffersData in a single background run from four DBHelper lookups, so the caller
 * receives offers, events, points and categories together through Result.
 */
package ru.privitro.mega.dao;

import com.redmadrobot.chronos.ChronosOperation;
import com.redmadrobot.chronos.ChronosOperationResult;

import javax.inject.Inject;

import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.MegaPref;

/**
 * Background operation that reads the current mall's offers and events that have not ended yet,
 * with the points and categories they refer to.
 */
public class GetOffers extends ChronosOperation<OffersData> {

    public static final class Result extends ChronosOperationResult<OffersData> {
    }

    private final MegaPref pref;
    private final DBHelper dbHelper;

    @Inject
    public GetOffers(MegaPref pref, DBHelper dbHelper) {
        this.pref = pref;
        this.dbHelper = dbHelper;
    }

    @Override
    public OffersData run() {
        OffersData data = new OffersData();
        // Offers and events go through the same DBHelper filter for the current mall and unexpired
        // items, while points are filtered by the mall id from pref alone.
        data.setOffers(dbHelper.getItemsForCurrentMallAndNotExpired(dbHelper.getOfferDao()));
        data.setEvents(dbHelper.getItemsForCurrentMallAndNotExpired(dbHelper.getEventDao()));
        data.setPoints(dbHelper.getPointDao().getAll(pref.getMallId()));
        // Categories are read for all malls, not just the current one.
        data.setCategories(dbHelper.getCategoryDao().getAll());
        return data;
    }

    @Override
    public Class<? extends ChronosOperationResult<OffersData>> getResultClass() {
        return Result.class;
    }
}
