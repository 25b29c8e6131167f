/*
 * Fetches the maps for the mall id stored in preferences, saves them into the local database and
 * returns what the database then holds for that mall. run makes the network call and passes its
 * result to saveAndReturnAll, which upserts the received maps and reloads them. The caller
 * therefore gets the stored rows rather than the raw response. On an IOException or a null
 * response body, the rows already cached are returned instead.
 */
package ru.privitro.mega.api.data;

import com.redmadrobot.chronos.ChronosOperationResult;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import ru.privitro.mega.api.BaseApiOperation;
import ru.privitro.mega.api.InfoApi;
import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.tables.map.MapDao;
import ru.privitro.mega.data.tables.map.MegaMap;

public class GetMapsTask extends BaseApiOperation<GetMapsTask.Data> {
    public static final String TAG = "GetMap";

    @Inject InfoApi api;
    @Inject DBHelper dbHelper;
    @Inject MegaPref pref;

    @Inject
    public GetMapsTask() {
    }

    @Override
    public GetMapsTask.Data run() {
        Data data = new Data();
        try {
            // If an IOException is thrown, maps stays null, which sends saveAndReturnAll down its
            // cache-only branch. Other runtime exceptions escape run.
            data.maps = (List) api.getMaps(pref.getMallId()).execute().body();
        } catch (IOException e) {
            // on network failure the cached maps are returned below
        }

        try {
            // If saving or reloading throws, the caller receives null instead of a Data object.
            return saveAndReturnAll(data);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected GetMapsTask.Data saveAndReturnAll(Data resultData) {
        // When the input or its maps list is null, nothing is saved and an empty Data holder takes
        // the reloaded rows. Otherwise each map is tagged with the current mall id and upserted.
        // An exception stops the loop, but the rows saved before it remain, and the reload below
        // still runs.
        boolean needSave = resultData != null && resultData.maps != null;
        Data data = resultData;
        long mallId = pref.getMallId();
        if (needSave) {
            try {
                MapDao dao = dbHelper.getMegaMapDao();
                dao.getAll(mallId);

                for (MegaMap map : resultData.maps) {
                    map.setMallId(pref.getMallId());
                    dao.createOrUpdate(map);
                }
            } catch (Exception e) {
            }
        } else {
            data = new Data();
        }

        // Whether or not anything was saved, the result is always the database contents for the
        // mall id read now.
        data.maps = dbHelper.getMegaMapDao().getAll(pref.getMallId());

        return data;
    }

    @Override
    public Class<? extends ChronosOperationResult<Data>> getResultClass() {
        return Result.class;
    }

    @Override
    public String getTag() {
        return TAG;
    }

    /**
     * This holder is shared by run and saveAndReturnAll; maps ends up holding the reloaded
     * database rows.
     */
    public static final class Data {
        public String date;
        public List<MegaMap> maps;
    }

    /**
     * This result type is returned by getResultClass.
     */
    public static final class Result extends ChronosOperationResult<Data> {
    }

}
