/*
 * Reads cities from the database in the background and returns either every city sorted by name or
 * only those with at least one mall. The choice is fixed per instance by calling withAll before
 * run executes. Any failure while reading is rethrown unchecked, so the operation fails instead of
 * returning a partial list.
 */
package ru.privitro.mega.dao;

import com.redmadrobot.chronos.ChronosOperation;
import com.redmadrobot.chronos.ChronosOperationResult;

import java.util.ArrayList;
import java.util.Collections;

import javax.inject.Inject;

import ru.privitro.mega.base.BaseTask;
import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.tables.City;

/**
 * Get malls operation
 */

public class GetMalls extends ChronosOperation<ArrayList<City>> implements BaseTask {

    public final static String TAG="GetMallsFromDB";

    private DBHelper mDBHelper;

    /**
     * Defaults to false, so without withAll only cities with malls come back; nothing resets it,
     * so a reused instance keeps the setting.
     */
    private boolean isAllCities=false;

    /**
     * Returns this so the call can be chained onto the injected instance.
     */
    public GetMalls withAll(){
        isAllCities=true;
        return this;
    }

    @Inject
    public GetMalls(DBHelper mDBHelper) {
        this.mDBHelper = mDBHelper;
    }

    @Override
    public ArrayList<City> run() {
        try {
            // Copying into a new ArrayList lets the sort below reorder cities without touching the
            // list the DAO returned.
            ArrayList<City> cities = new ArrayList<>(mDBHelper.getCityDao().getAll());
            if (isAllCities) {
                // String.compareTo orders by character code and is case sensitive, so "B" sorts
                // before "a".
                Collections.sort(cities, (o1, o2) -> o1.getCityName().compareTo(o2.getCityName()));
                return cities;
            } else {
                ArrayList<City> ret = new ArrayList<>();
                for (City cc : cities) {
                    // Keeps the DAO order; a city whose mall list is empty is dropped.
                    if (cc.getMalls().size() > 0) {
                        ret.add(cc);
                    }
                }
                return ret;
            }
        } catch (Exception e){
            // Wrapping keeps the original exception as the cause.
            throw new RuntimeException(e);
        }
    }


    public static final class Result extends ChronosOperationResult<ArrayList<City>> {
    }

    @Override
    public Class<? extends ChronosOperationResult<ArrayList<City>>> getResultClass() {
        return Result.class;
    }

    @Override
    public String getTag() {
        return TAG;
    }

}
