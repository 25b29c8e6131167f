/*
 * Loads every stored hint, ranks them by usage count and then by recency, and returns the texts of
 * at most seven, as a background Chronos operation. The DAO list is sorted in place, cut to the
 * first MAX_RESULT_COUNT entries and mapped to text, and the list reaches callers through the
 * Result class.
 */
package ru.privitro.mega.dao;

import com.redmadrobot.chronos.ChronosOperation;
import com.redmadrobot.chronos.ChronosOperationResult;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.tables.Hint;
import ru.privitro.mega.utils.date.DateUtils;

public class GetHints extends ChronosOperation<List<String>> {


    public static final class Result extends ChronosOperationResult<List<String>> {
    }

    /**
     * Cap on returned texts: ten stored hints yield seven, three stored hints yield three.
     */
    private static final int MAX_RESULT_COUNT = 7;
    private DBHelper dbHelper;

    @Inject
    public GetHints(final DBHelper dbHelper){
        this.dbHelper = dbHelper;
    }

    @Override
    public List<String> run() {
        List<Hint> all = dbHelper.getHintDao().getAll();
        // Higher count sorts first; hints with counts 5 and 2 come out in that order.
        Collections.sort(all, (o1, o2) -> {
            if (o1.getCount() > o2.getCount()){
                return -1;
            } else if (o1.getCount() < o2.getCount()){
                return 1;
            }
            // if hint counts are equals, then sort by update date
            Calendar c1 = DateUtils.parseDateServerFormat(o2.getDate());
            Calendar c2 = DateUtils.parseDateServerFormat(o1.getDate());
            return Long.compare(c1.getTimeInMillis(), c2.getTimeInMillis());
        });

        List<String> result = new ArrayList<>();
        // Math.min keeps subList in range for an empty or short list, which then yields fewer
        // texts or none.
        for (Hint hint : all.subList(0, Math.min(all.size(), MAX_RESULT_COUNT))) {
            result.add(hint.getText());
        }
        return result;
    }

    @Override
    public Class<? extends ChronosOperationResult<List<String>>> getResultClass() {
        return Result.class;
    }
}
