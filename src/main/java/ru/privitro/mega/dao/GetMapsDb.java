/*
 * A Chronos operation: run() executes in the background, and its value is delivered wrapped in the
 * Result class named by getResultClass.
 */
package ru.privitro.mega.dao;

import com.redmadrobot.chronos.ChronosOperation;
import com.redmadrobot.chronos.ChronosOperationResult;

import java.util.List;

import javax.inject.Inject;

import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.tables.map.MegaMap;

/**
 * Background operation that returns the stored floor maps of the current mall.
 */
public class GetMapsDb extends ChronosOperation<List<MegaMap>> {

    public static final class Result extends ChronosOperationResult<List<MegaMap>> {
    }

    @Inject
    MegaPref pref;

    @Inject
    DBHelper dbHelper;

    @Inject
    public GetMapsDb() {
    }

    @Override
    public List<MegaMap> run() {
        // Filters by the mall id read when run() executes, so a mall change before then affects
        // the result.
        return dbHelper.getMegaMapDao().getAll(pref.getMallId());
    }

    @Override
    public Class<? extends ChronosOperationResult<List<MegaMap>>> getResultClass() {
        return Result.class;
    }
}
