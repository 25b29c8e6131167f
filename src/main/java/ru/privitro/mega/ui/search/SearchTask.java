/*
 * Searches every section table for the current query and builds the grouped results shown on the
 * search screen. with() must be called before run(), since run reads the lower-cased query and the
 * preferred section from fields. For each section, run merges matches for the whole query with
 * matches for each word, removing duplicate row ids. It drops inactive app sections, loads the
 * real object behind each row, and caps the visible children per group. Groups with no children
 * are dropped, and the preferred section's group goes first. Chronos runs it as an operation and
 * delivers the list wrapped in Result.
 */
package ru.privitro.mega.ui.search;

import com.redmadrobot.chronos.ChronosOperation;
import com.redmadrobot.chronos.ChronosOperationResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Pair;

import ru.privitro.mega.MegaApplication;
import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.repository.EventsRepository;
import ru.privitro.mega.data.repository.MapRepository;
import ru.privitro.mega.data.repository.OffersRepository;
import ru.privitro.mega.data.repository.PointsRepository;
import ru.privitro.mega.data.tables.AppSettingsSections;
import ru.privitro.mega.data.tables.Category;
import ru.privitro.mega.navigation.Navigator;

/**
 * The list it returns holds one SearchGroupItem per section that has at least one visible child.
 */
public class SearchTask extends ChronosOperation<List<SearchGroupItem>> {

    public static final String TAG = "SEARCH_TASK";

    private String initialQuery;
    private EventsRepository eventsRepository;

    private String query;
    /**
     * The section the user prefers. Inside run, the loop variable named section hides this field,
     * so the code reaches it through this.section.
     */
    private Section section;
    private boolean whileTyping;
    private MapRepository mapRepository;

    private DBHelper dbHelper;
    private PointsRepository pointsRepository;
    private OffersRepository offerRepository;
    private MegaPref pref;
    private Navigator navigator;

    @Inject
    public SearchTask(final DBHelper dbHelper, final PointsRepository pointsRepository, final OffersRepository offerRepository
        ,final MegaPref pref, final EventsRepository eventsRepository, final MapRepository mapRepository, final Navigator navigator) {
        this.eventsRepository = eventsRepository;
        this.dbHelper = dbHelper;
        this.pointsRepository = pointsRepository;
        this.offerRepository = offerRepository;
        this.pref = pref;
        this.mapRepository = mapRepository;
        this.navigator = navigator;
    }

    /**
     * Lower-cases both strings, so a null query or initialQuery throws a NullPointerException
     * here. It returns this so the call can be chained before handing the task to Chronos. Each
     * call replaces the previous query state.
     */
    public SearchTask with(String initialQuery, String query, Section section, boolean whileTyping) {
        this.initialQuery = initialQuery.toLowerCase();
        this.query = query.toLowerCase();
        this.section = section;
        this.whileTyping = whileTyping;
        return this;
    }

    public String getQuery() {
        return query;
    }

    public String getInitialQuery() {
        return initialQuery;
    }

    public Section getSection() {
        return section;
    }

    public boolean isWhileTyping() {
        return whileTyping;
    }

    @Override
    public List<SearchGroupItem> run() {

        // Settings are read once per run for the current mall id. They control both whether the
        // HFS table is searched and which App rows are kept.
        AppSettingsSections appSettingSections = dbHelper.getAppSettingSections(pref.getMallId());

        List<SearchGroupItem> sections = new ArrayList<>();

        // tracking the search event
        MegaApplication.getComponent()
                .provideMegaTracker().sendSearchItem();

        // searching in all available sections
        for (Section section : Section.values()) {

            if (section == Section.None) {
                continue;
            }

            // get the name of the search table that is used in database
            String tableName = section.getTableName();
            // The HFS table is skipped entirely when HFS is disabled in the mall's settings, so no
            // group is built for it.
            if (tableName.equals("virtual_hfs") && !appSettingSections.getHfsEnabled()) {
                continue;
            }

            // The first pass uses the whole query as one pattern set, for example "red shoe" gives
            // "red shoe" and "red shoe*". Its hits are added first, so they lead the group's
            // order.
            List<Pair<Long, String>> foundIds = dbHelper.search(patternsForQuery(query, true), tableName);

            List<Pair<Long, String>> allIds = new ArrayList<>();

            // saving all ids to search list
            HashSet<Long> rowIds = new HashSet<>();
            for (Pair<Long, String> id : foundIds) {
                if (section == Section.App) {
                    // An App row is kept only if it is active and either its id is not 24, or it
                    // is 24 and the user is logged in. Rows from every other section are all kept.
                    if (!(id.getFirst() == 24L && pref.isLoggedIn() && appSettingSections.isSectionActive(id.getFirst()))
                            && !(id.getFirst() != 24L && appSettingSections.isSectionActive(id.getFirst()))) {
                        continue;
                    }
                }
                rowIds.add(id.getFirst());
                allIds.add(id);
            }

            // The second pass widens the search to single words: "red shoe" gives the patterns
            // "red", "shoe" and "shoe*", and only the last word gets a prefix pattern. Repeated
            // spaces produce empty words, which add no patterns.
            String[] words = query.split(" ");

            List<String> search = new ArrayList<>();
            for (int i = 0; i < words.length; i++) {
                String word = words[i];
                String[] qq = patternsForQuery(word, i == words.length - 1);
                search.addAll(Arrays.asList(qq));
            }

            // perform search with the patterns of every word of a query
            List<Pair<Long, String>> ids = dbHelper.search(search.toArray(new String[search.size()]), tableName);
            for (Pair<Long, String> id : ids) {
                // rowIds stops a row found by both passes from being added twice. The App filter
                // from the first pass is applied again here.
                if (!rowIds.contains(id.getFirst())) {
                    if (section == Section.App) {
                        if (id.getFirst() == 24L && pref.isLoggedIn() && appSettingSections.isSectionActive(id.getFirst())
                                || id.getFirst() != 24L && appSettingSections.isSectionActive(id.getFirst())) {
                            rowIds.add(id.getFirst());
                            allIds.add(id);
                        }
                        continue;
                    }
                    rowIds.add(id.getFirst());
                    allIds.add(id);
                }
            }

            SearchGroupItem item = new SearchGroupItem();
            item.setSection(section);
            item.setChildren(new ArrayList<Pair<Object, String>>());
            item.setAllIds(allIds);

            // calculating count of items displayed in section
            int maxItemsCountInSection = section == this.section ? 5 : 3;
            int childrenCount = Math.min(allIds.size(), maxItemsCountInSection);

            // additional processing on specific section types
            if (section == Section.Category) {

                List<Pair<Object, String>> resultList = new ArrayList<>();
                List<Pair<Object, String>> allResultList = new ArrayList<>();

                for (Pair<Long, String> id : allIds) {
                    long categoryId = id.getFirst();

                    try {
                        Category category = dbHelper.getCategoryDao().getCategoryWithId(categoryId);
                        // A category is counted only if it has at least one point. The count is
                        // stored as a string beside the category for display. childrenCount was
                        // computed before this filtering, so 4 matches with a cap of 3, of which 2
                        // survive, give 2 children.
                        int pointCount = pointsRepository.getPointsByCategory(category, 8L, navigator.isVisioglobeMapAvailable()).size();

                        if (category != null && pointCount > 0) {
                            resultList.add(new Pair<Object, String>(category, String.valueOf(pointCount)));
                            allResultList.add(new Pair<Object, String>(category, String.valueOf(pointCount)));
                        }
                    }
                    catch (Exception e) {
                        // Any failure while looking up one category skips just that row, so one
                        // bad row does not stop the search.
                        continue;
                    }
                }
                item.setAllIds(allResultList);
                // The i < size guard covers the case where filtering left fewer categories than
                // childrenCount.
                for (int i = 0; i < childrenCount; i++) {
                    if (i < resultList.size()) {
                        item.getChildren().add(resultList.get(i));
                    }
                }
            }
            else if (section == Section.HFS) {

                List<Pair<Object, String>> resultList = new ArrayList<>();
                List<Pair<Object, String>> allResultList = new ArrayList<>();

                for (Pair<Long, String> id : allIds) {
                    long categoryId = id.getFirst();

                    try {
                        Category category = dbHelper.getCategoryDao().getCategoryWithId(categoryId);
                        // HFS counts come from the map repository instead of the points
                        // repository. Apart from that, the handling matches the category branch
                        // above.
                        int pointCount = mapRepository.getHfsPointsForCategory(category).size();

                        if (category != null && pointCount > 0) {
                            resultList.add(new Pair<Object, String>(category, String.valueOf(pointCount)));
                            allResultList.add(new Pair<Object, String>(category, String.valueOf(pointCount)));
                        }
                    }
                    catch (Exception e) {
                        continue;
                    }
                }
                item.setAllIds(allResultList);
                for (int i = 0; i < childrenCount; i++) {
                    if (i < resultList.size()) {
                        item.getChildren().add(resultList.get(i));
                    }
                }
            }
            else {
                List<Pair<Object, String>> pairList2 = new ArrayList<>();

                // item.getAllIds() still holds allIds at this point, so the loop walks every
                // merged match in order. The object is looked up from the repository that matches
                // the section.
                for (int i = 0; i < item.getAllIds().size(); i++) {
                    Pair<Long, String> pair = allIds.get(i);

                    Object object;

                    long rowId = pair.getFirst();
                    if (section == Section.App) {
                        Map<Long, ?> result = dbHelper.getVirtualSections(Collections.singletonList(rowId));
                        object = result.get(rowId);
                    } else if (section == Section.Offer) {
                        object = offerRepository.getOfferById(pair.getFirst());
                    } else if (section == Section.Event) {
                        object = eventsRepository.getEvent(pair.getFirst());
                    } else {
                        object = pointsRepository.getPointById(pair.getFirst());
                    }

                    // Rows whose object cannot be found are left out of both the visible children
                    // and the replacement all-ids list. Visible children are capped at
                    // childrenCount.
                    if (object != null) {
                        if (item.getChildren().size() < childrenCount) {
                            item.getChildren().add(new Pair<Object, String>(object, pair.getSecond()));
                        }
                        pairList2.add(new Pair<Object, String>(object, pair.getSecond()));
                    }
                }

                item.setAllIds(pairList2);
            }

            // Groups with no visible children are not returned. The preferred section is inserted
            // at index 0, and the others keep Section.values() order.
            if (!item.getChildren().isEmpty()) {
                if (section == this.section) {
                    sections.add(0, item);
                }
                else {
                    sections.add(item);
                }
            }
        }

        return sections;
    }

    /**
     * Chronos uses this class to wrap the returned list when it delivers the result to listeners.
     */
    @Override
    public Class<? extends ChronosOperationResult<List<SearchGroupItem>>> getResultClass() {
        return Result.class;
    }

    public static class Result extends ChronosOperationResult<List<SearchGroupItem>> {
    }

    /**
     * For "cof", forLast gives ["cof", "cof*"] and otherwise ["cof"]. A null or blank query
     * returns an empty array, which adds no patterns to a search.
     */
    private String[] patternsForQuery(final String query, boolean forLast) {
        String patternForAllWords = query;
        String patternForLastWord = forLast ? query + "*" : query;

        if (query == null || query.trim().length() == 0) {
            return new String[] {};
        }
        return forLast ? new String[] {patternForAllWords, patternForLastWord} : new String[] {patternForAllWords};
    }
}
