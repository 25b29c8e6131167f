/*
 * Rebuilds the virtual tables in one background operation run through the Chronos library. run
 * first empties them with clearVirtual. populate then copies points of the mall id stored in
 * preferences, offers and events returned by getItemsForCurrentMallAndNotExpired, every category,
 * and numbered sections read from a raw tab-separated resource. Last, it hands TABLE_NAMES to
 * optimizeVirtualTables. The database helper, points repository and preferences arrive through the
 * injected constructor. The operation reports no value; getResultClass names the empty Result type
 * for it.
 */
package ru.privitro.mega.dao;

import android.content.Context;

import com.redmadrobot.chronos.ChronosOperation;
import com.redmadrobot.chronos.ChronosOperationResult;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.inject.Inject;

import ru.privitro.mega.MegaApplication;
import ru.privitro.mega.R;
import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.repository.PointsRepository;
import ru.privitro.mega.data.tables.Category;
import ru.privitro.mega.data.tables.Event;
import ru.privitro.mega.data.tables.Offer;
import ru.privitro.mega.data.tables.Point;

public class PopulateVirtual extends ChronosOperation<Void> {

    public static final String TAG = "PopulateVirtual";

    /**
     * The eight tables handed to optimizeVirtualTables once every insert is done; a virtual table
     * left out of this list is filled but not passed to that call.
     */
    private static final String[] TABLE_NAMES = {
            "virtual_shop",
            "virtual_food",
            "virtual_entertainment",
            "virtual_service",
            "virtual_offer",
            "virtual_event",
            "virtual_section",
            "virtual_category",
    };
    private Context context;
    private DBHelper dbHelper;
    private PointsRepository pointsRepository;
    private MegaPref pref;

    @Inject
    public PopulateVirtual(
            final MegaApplication application,
            final DBHelper dbHelper,
            final PointsRepository pointsRepository,
            final MegaPref megaPref) {
        // Only the application context is kept, and it is used solely to open the raw section
        // list.
        this.context = application.getApplicationContext();
        this.dbHelper = dbHelper;
        this.pointsRepository = pointsRepository;
        this.pref = megaPref;
    }

    @Override
    public Void run() {
        // Clearing comes before populate so each run refills the tables from empty; run returns
        // null because the result type is Void.
        dbHelper.clearVirtual();
        populate();
        return null;
    }

    private void populate() {

        long mallId = pref.getMallId();

        // Points are filtered by the preference mall id here, while offers and events below rely
        // on the helper's own current-mall query.
        for (Point point : dbHelper.getPointDao().getAll(mallId)) {
            dbHelper.saveVirtualPoint(point, pointsRepository);
        }

        for (Offer offer : dbHelper.getItemsForCurrentMallAndNotExpired(dbHelper.getOfferDao())) {
            dbHelper.saveVirtualOffer(offer, pointsRepository);
        }

        for (Event event : dbHelper.getItemsForCurrentMallAndNotExpired(dbHelper.getEventDao())) {
            dbHelper.saveVirtualEvent(event);
        }

        for (Category category : dbHelper.getCategoryDao().getAll()) {
            long categoryId = category.getId();
            // Each category goes to exactly one saver: the four HFS ids to saveVirtualHfsCategory,
            // all others to saveVirtualCategory.
            if (categoryId == Category.HFS_COLLECTION_POINT
                    || categoryId == Category.HFS_DROP_OFF
                    || categoryId == Category.HFS_PICK_UP
                    || categoryId == Category.HFS_DRIVE_POINT)
                dbHelper.saveVirtualHfsCategory(category);
            else
                dbHelper.saveVirtualCategory(category);
        }

        InputStream is = context.getResources().openRawResource(R.raw.section_list); // get stream
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));

        try {
            // each line is "<first>\t<second>"; malformed lines are skipped
            String line = null;
            // counter grows only for accepted lines, so saved sections are numbered without gaps:
            // lines "A<tab>B", "A<tab>", "C<tab>D" save indexes 0 and 1, because split drops the
            // trailing empty field and "A<tab>" yields a single item.
            int counter = 0;
            // An empty resource skips the loop and saves no sections.
            if ((line = reader.readLine()) != null) {

                while (line != null) {
                    String[] item = line.split("\t");
                    if (item.length == 2) {
                        dbHelper.saveVirtualSection(counter, item[0], item[1]);
                        counter++;
                    }
                    line = reader.readLine();
                }

            }

        } catch (IOException e) {

        } finally {

            try {
                reader.close();
                is.close();
            } catch (IOException e) {

            }
        }

        // Reached even when reading failed, so the tables are optimized with however many sections
        // were saved before the error.
        dbHelper.optimizeVirtualTables(TABLE_NAMES);
    }

    @Override
    public Class<? extends ChronosOperationResult<Void>> getResultClass() {
        // Chronos uses this class to deliver the outcome; Result adds nothing to
        // ChronosOperationResult<Void>.
        return Result.class;
    }

    public static final class Result extends ChronosOperationResult<Void> {

    }
}
