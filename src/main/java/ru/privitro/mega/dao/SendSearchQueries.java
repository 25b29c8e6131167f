/*
 * Runs as a Chronos background operation. It reads the distinct stored queries, turns each into a
 * JSON object with text and mallId, and posts the whole list in one call. Any status other than
 * 200, or a network IOException, leaves the queries stored for the next run and returns false.
 */
package ru.privitro.mega.dao;

import com.google.gson.JsonObject;
import com.redmadrobot.chronos.ChronosOperation;
import com.redmadrobot.chronos.ChronosOperationResult;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;
import ru.privitro.mega.api.InfoApi;
import ru.privitro.mega.data.tables.SearchQueriesOutDao;
import ru.privitro.mega.data.tables.SearchQueryOut;

/**
 * Background operation that sends the search texts stored since the last upload and, when the
 * server takes them (200), removes them. Returns whether they were sent.
 */
public class SendSearchQueries extends ChronosOperation<Boolean> {

    /**
     * Chronos delivers the Boolean from run() wrapped in this class, which getResultClass names.
     */
    public static final class Result extends ChronosOperationResult<Boolean> {
    }

    @Inject
    SearchQueriesOutDao searchQueriesOutDao;

    @Inject
    InfoApi infoApi;

    @Inject
    public SendSearchQueries() {
    }

    @Override
    public Boolean run() {
        List<JsonObject> queries = new ArrayList<>();
        for (SearchQueryOut query : searchQueriesOutDao.getUniqueQueries()) {
            JsonObject q = new JsonObject();
            q.addProperty("text", query.getText());
            q.addProperty("mallId", query.getMallId());
            queries.add(q);
        }
        // When nothing is stored, no network call is made and the result is false.
        if (queries.isEmpty()) {
            return false;
        }
        try {
            Response<Void> response = infoApi.sendLocalQueries(queries).execute();
            // Other success codes, such as 204, still count as failure and keep the queries
            // stored.
            if (response.code() == 200) {
                searchQueriesOutDao.removeAll();
                return true;
            }
        } catch (IOException ignored) {
        }
        return false;
    }

    @Override
    public Class<? extends ChronosOperationResult<Boolean>> getResultClass() {
        return Result.class;
    }
}
