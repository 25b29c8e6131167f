/*
 * Reports locally recorded empty search queries to the server and keeps in preferences only the
 * ids that still need reporting. Ids come from a comma-separated preference string, are
 * deduplicated, looked up in SearchQueriesDao and sent one by one through InfoApi. The preference
 * list is then rewritten with every id the server did not confirm. The three injected fields must
 * be set before run.
 */
package ru.privitro.mega.dao;

import android.text.TextUtils;
import android.util.Log;

import com.redmadrobot.chronos.ChronosOperation;
import com.redmadrobot.chronos.ChronosOperationResult;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

import ru.privitro.mega.api.InfoApi;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.tables.SearchQueriesDao;
import ru.privitro.mega.data.tables.SearchQuery;

public class MarkEmptyQueries extends ChronosOperation<Void> {

    public static final String TAG = "MARK_EMPTY_QUERIES";

    @Inject
    SearchQueriesDao searchQueriesDao;

    @Inject
    MegaPref megaPref;

    @Inject
    InfoApi infoApi;

    @Inject
    public MarkEmptyQueries(){

    }

    @Override
    public Void run() {
        String eQStr = megaPref.getEmptySearchQueryIds();
        if (TextUtils.isEmpty(eQStr)){
            return null;
        }

        // A string of only commas splits into an empty array, so ",," yields no ids, hence the
        // check below; each entry must parse as a long further down.
        ArrayList<String> emptyQueryIds = new ArrayList<>(Arrays.asList(eQStr.split(",")));
        if (emptyQueryIds.isEmpty()){
            return null;
        }

        // convert to set and back to unique list
        // we need to flush unique query ids to server
        Set<String> set = new HashSet<>();
        set.addAll(emptyQueryIds);
        emptyQueryIds.clear();
        // The HashSet drops repeats but also loses stored order, so "5,9,5" becomes the two ids 5
        // and 9 in any order.
        emptyQueryIds.addAll(set);

        ArrayList<SearchQuery> forFlush = new ArrayList<>();
        for (String qIds : emptyQueryIds){
            long id = Long.parseLong(qIds);
            SearchQuery q = searchQueriesDao.getById(id);
            // An id with no matching row is not sent but stays in emptyQueryIds, so it is written
            // back to preferences.
            if (q != null){
                forFlush.add(q);
            }
        }
        // Returning here leaves the preference string untouched, including any duplicates it held.
        if (forFlush.isEmpty()){
            return null;
        }

        for (SearchQuery query : forFlush){
            try {
                // execute sends the request synchronously on this background thread, and only a
                // successful response removes the id.
                if (infoApi.markEmptySearchQuery(query.getId(), query).execute().isSuccessful()){
                    emptyQueryIds.remove(String.valueOf(query.getId()));
                } else {
                    Log.e(TAG, "Failed to mark empty searchQuery (id:" + query.getId() + ")");
                }
            } catch (IOException e) {
                // id stays in the list for the next attempt
            }
        }

        // The stored list is cleared and rebuilt one id at a time; for "5,9" where 5 succeeds and
        // 9 fails, only 9 is stored again.
        megaPref.cleanEmptySearchQueryIds();
        for (String eQ : emptyQueryIds){
            megaPref.updateEmptySearchQueryIds(eQ);
        }
        return null;
    }

    public static final class Result extends ChronosOperationResult<Void> {
    }

    @Override
    public Class<? extends ChronosOperationResult<Void>> getResultClass() {
        return Result.class;
    }
}
