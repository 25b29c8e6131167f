/*
 * Runs as a scheduled job that pushes locally stored search data to InfoApi in two stages.
 * onStartJob injects dependencies, keeps the JobParameters and calls startTransfer, which posts
 * the unique outgoing queries as text/mallId JSON objects and, from its callback, hands over to
 * markEmptyQueries. That stage reads a comma-separated id list from MegaPref and deduplicates it
 * into ids. markQuery then sends one markEmptySearchQuery call at a time, with this class as the
 * callback that moves on to the next id. The fields jobParameters, ids and currentQuery carry
 * state across these asynchronous callbacks, and the paths that end the job call jobFinished with
 * a reschedule requested.
 */
package ru.privitro.mega.searchQueries;

import android.app.job.JobParameters;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.privitro.mega.api.InfoApi;
import ru.privitro.mega.base.BaseJobService;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.tables.SearchQueriesDao;
import ru.privitro.mega.data.tables.SearchQueriesOutDao;
import ru.privitro.mega.data.tables.SearchQuery;
import ru.privitro.mega.data.tables.SearchQueryOut;

public class SearchQueriesTransferJobService extends BaseJobService implements Callback<Void> {
    @Inject
    MegaPref megaPref;
    @Inject
    InfoApi infoApi;
    @Inject
    SearchQueriesDao searchQueriesDao;
    @Inject
    SearchQueriesOutDao searchQueriesOutDao;

    public static final int ID = 36;
    private JobParameters jobParameters;
    /**
     * Eight hours in milliseconds: 1000 * 60 * 60 * 8 = 28,800,000.
     */
    public static final long PERIOD = 1000 * 60 * 60 * 8;
    /**
     * Working list of pending empty-query ids, rebuilt from MegaPref by markEmptyQueries and
     * consumed from the head by markQuery.
     */
    ArrayList<String> ids = new ArrayList<>();
    private SearchQuery currentQuery;

    @Override
    public boolean onStartJob(JobParameters params) {
        // Injection must come first, because the steps that follow use the injected DAOs, prefs
        // and API.
        getComponent().inject(this);

        Log.d(TAG, "SearchQueriesTransferJobService onStartJob");

        jobParameters = params;

        startTransfer();

        // Returning true keeps the job open until jobFinished is called from one of the callbacks.
        return true;
    }

    private void startTransfer() {
        List<JsonObject> localQueries = new ArrayList<>();

        List<SearchQueryOut> outQueries = searchQueriesOutDao.getUniqueQueries();
        for (SearchQueryOut sq : outQueries) {
            JsonObject q = new JsonObject();
            q.addProperty("text", sq.getText());
            q.addProperty("mallId", sq.getMallId());
            localQueries.add(q);
        }

        if (localQueries.isEmpty()) {
            markEmptyQueries();
            return;
        }

        infoApi.sendLocalQueries(localQueries).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // Only HTTP 200 clears the out table; any other response keeps the rows for a
                // later run, and marking goes ahead either way.
                if(response.code() == 200) {
                    searchQueriesOutDao.removeAll();
                }

                markEmptyQueries();
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                jobFinished(jobParameters, true);
            }
        });
    }

    private void markEmptyQueries() {
        String idsString = megaPref.getEmptySearchQueryIds();
        if(TextUtils.isEmpty(idsString)) {
            jobFinished(jobParameters, true);
            return;
        }
        // split drops trailing empty strings, so a stored value such as ",," yields an empty list,
        // which the check below handles.
        ids = new ArrayList<>(Arrays.asList(idsString.split(",")));
        if (ids.isEmpty()) {
            jobFinished(jobParameters, true);
            return;
        }
        // Duplicates are removed through a HashSet, which does not keep the stored order.
        Set<String> set = new HashSet<>();
        set.addAll(ids);
        ids.clear();
        ids.addAll(set);

        markQuery();
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return true;
    }


    @Override
    public void onResponse(Call<Void> call, Response<Void> response) {
        if (response.isSuccessful()) {
            // On success the id is dropped from ids by string match, then the pref list is cleared
            // and rewritten from what remains, so a restarted job resumes without it.
            ids.remove(String.valueOf(currentQuery.getId()));
            megaPref.cleanEmptySearchQueryIds();
            for (String tmpId : ids)
                megaPref.updateEmptySearchQueryIds(tmpId);
            currentQuery = null;
            markQuery();
        } else {
            if (currentQuery != null) {
                Log.e(TAG, "Failed to mark empty searchQuery (id:" + currentQuery.getId() + ")");
                currentQuery = null;
            }
            jobFinished(jobParameters, true);
        }
    }

    @Override
    public void onFailure(Call<Void> call, Throwable t) {
        if (currentQuery != null) {
            Log.e(TAG, "Failed to mark empty searchQuery (id:" + currentQuery.getId() + ")");
            currentQuery = null;
        }
        jobFinished(jobParameters, true);
    }

    private void markQuery() {
        if (ids.isEmpty()) {
            jobFinished(jobParameters, true);
            return;
        }
        long queryId;
        // Always takes the head of the list; progress depends on the head being removed. A
        // non-numeric entry makes parseLong throw.
        queryId = Long.parseLong(ids.get(0));
        currentQuery = searchQueriesDao.getById(queryId);
        if (currentQuery != null) {
            infoApi.markEmptySearchQuery(currentQuery.getId(), currentQuery).enqueue(this);
        } else {
            // An id with no matching row is discarded and persisted the same way, then the new
            // head is tried.
            ids.remove(0);
            megaPref.cleanEmptySearchQueryIds();
            for (String tmpId : ids)
                megaPref.updateEmptySearchQueryIds(tmpId);
            markQuery();
        }
    }
}
