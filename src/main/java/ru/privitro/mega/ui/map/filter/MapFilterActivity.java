/*
 * Lets the user edit one MegaFilter per supported map point type and returns the edited set to the
 * caller. Filters arrive as intent extras keyed "megafilter" plus the type, are put into
 * currentFilters, and that same SparseArray is handed to MapFilterAdapter, whose pages report
 * edits back through changeFilter. changeFilter sums the matching-point counts from MapRepository
 * and enables the done button only when the sum is above zero. Done puts the filters into a result
 * intent under the same keys, and reset empties every filter.
 */
package ru.privitro.mega.ui.map.filter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

import ru.privitro.mega.R;
import ru.privitro.mega.base.BaseActivity;
import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.MegaFilter;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.repository.MapRepository;
import ru.privitro.mega.data.tables.AppSettingsSections;
import ru.privitro.mega.events.FilterResetEvent;
import ru.privitro.mega.ui.filter.FilterListener;
import ru.privitro.mega.utils.CategoriesUtils;

public class MapFilterActivity extends BaseActivity implements FilterListener {
    /**
     * When true, changeFilter counts matches with getFilteredSizeVisioGlobe instead of
     * getFilteredSizeNew.
     */
    public static final String EXTRA_START_FROM_VISIOGLOBE_MAP = "EXTRA_START_FROM_VISIOGLOBE_MAP";

    @BindView(R.id.filter_pager) ViewPager viewPager;
    @BindView(R.id.filter_done) TextView doneButton;

    @BindView(ru.megamall.android.R.id.tabs) TabLayout tabLayout;

    @BindView(ru.megamall.android.R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.filter_reset) TextView resetFilter;
    @Inject MapRepository repo;
    @Inject MegaPref megaPref;
    @Inject DBHelper dbHelper;

    /**
     * Keyed by point type; after onCreate it holds an entry for every supported type, which
     * onResetClicked relies on.
     */
    private SparseArray<MegaFilter> currentFilters = new SparseArray<>();

    private MapFilterAdapter adapter;
    /**
     * Category text as it stood on opening; trackFilters compares against it to skip analytics
     * when nothing changed.
     */
    private String initialFilterText = "";

    private boolean isFromVisioGlobeMapStart = false;



    public static final int REQUEST_CODE = 1615;

    /**
     * Only types with a non-null filter are written, e.g. a filter for type 2 goes under
     * "megafilter2"; onCreate and onDoneClicked use the same key scheme.
     */
    public static Intent newStartIntent(Context c, SparseArray<MegaFilter> filters) {
        Intent i = new Intent(c, MapFilterActivity.class);
        for(int pointType: MapRepository.SUPPORTED_POINT_TYPES) {
            if(filters.get(pointType) != null)
                i.putExtra("megafilter" + pointType, filters.get(pointType));
        }
        return i;
    }

    /**
     * Same extras as newStartIntent, plus the flag that switches the counting method.
     */
    public static Intent newStartIntentVisioGlobeMap(Context c, SparseArray<MegaFilter> filters) {
        Intent i = new Intent(c, MapFilterActivity.class);
        for(int pointType: MapRepository.SUPPORTED_POINT_TYPES) {
            if(filters.get(pointType) != null)
                i.putExtra("megafilter" + pointType, filters.get(pointType));
        }

        i.putExtra(EXTRA_START_FROM_VISIOGLOBE_MAP, true);

        return i;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_tabs);
        ButterKnife.bind(this);
        // Injection has to happen before dbHelper and megaPref are used below.
        getComponent().inject(this);



        for(int pointType: MapRepository.SUPPORTED_POINT_TYPES) {
            MegaFilter startingFilter = (MegaFilter) getIntent().getSerializableExtra("megafilter" + pointType);
            // A type missing from the intent gets a fresh MegaFilter for that type, so later
            // get(pointType) calls do not return null.
            if (startingFilter != null) {
                currentFilters.put(pointType, new MegaFilter(startingFilter));
            } else {
                currentFilters.put(pointType, new MegaFilter(pointType));
            }
        }

        AppSettingsSections settings = dbHelper.getAppSettingSections(megaPref.getMallId());
        adapter = new MapFilterAdapter(currentFilters, getSupportFragmentManager(), this, settings);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Maps tab positions 0 to 4 to analytics screen names; any other position sends
                // nothing.
                switch (position) {
                    case 0: {
                        getTracker().startScreen(getString(R.string.analytics_screen_map_filter_shop));
                        break;
                    }

                    case 1: {
                        getTracker().startScreen(getString(R.string.analytics_screen_map_filter_food));
                        break;
                    }

                    case 2: {
                        getTracker().startScreen(getString(R.string.analytics_screen_map_filter_entertainment));
                        break;
                    }

                    case 3: {
                        getTracker().startScreen(getString(R.string.analytics_screen_map_filter_service));
                        break;
                    }

                    case 4: {
                        getTracker().startScreen(getString(R.string.analytics_screen_map_filter_additional));
                        break;
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewPager.setCurrentItem(0);



        tabLayout.setupWithViewPager(viewPager);

        setSupportActionBar(toolbar);

        if(getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setNavigationIcon(R.drawable.icn_back);

        // Read before the first changeFilter call, since that call chooses the counting method
        // from this flag.
        isFromVisioGlobeMapStart = getIntent().getBooleanExtra(EXTRA_START_FROM_VISIOGLOBE_MAP, false);

        // Taken after currentFilters is filled so it reflects the filters the screen opened with.
        initialFilterText = CategoriesUtils.createCategoriesText(this, repo, currentFilters);
        // Only the reset control is updated here; the done button text and state change on the
        // first changeFilter call.
        changeTransparencyFilterReset();
    }

    @Override protected void onStop() {
        super.onStop();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Clears every type's filter in place, posts FilterResetEvent on the default EventBus for its
     * subscribers, then recomputes counts; the null argument is ignored by changeFilter.
     */
    @OnClick(R.id.filter_reset)
    public void onResetClicked() {
        for(int pointType: MapRepository.SUPPORTED_POINT_TYPES) {
            currentFilters.get(pointType).clear();
            currentFilters.get(pointType).setAllSelected(false);
        }
        EventBus.getDefault().post(new FilterResetEvent());
        changeFilter(null);
    }

    @OnClick(R.id.filter_done)
    public void onDoneClicked() {
        // Returns every non-null filter under "megafilter" plus its type, the same keys the start
        // intents use.
        Intent i = new Intent();
        for(int pointType: MapRepository.SUPPORTED_POINT_TYPES) {
            MegaFilter filter = currentFilters.get(pointType);
            if (filter != null)
                i.putExtra("megafilter" + pointType, filter);
        }
        // Tracking runs before finish, while the filters still hold the values being returned.
        trackFilters();
        setResult(Activity.RESULT_OK, i);
        finish();
    }

    /**
     * The filter argument is not read; every type is recounted from currentFilters. Example:
     * matches of 3, 0 and 5 give filteredCount 8, the button turns white and shows 8 through the
     * filter_done format string.
     */
    @Override public void changeFilter(MegaFilter filter) {
        changeTransparencyFilterReset();
        // Get and update size
        int filteredCount = 0;
        for(int pointType: MapRepository.SUPPORTED_POINT_TYPES) {
            MegaFilter filterTmp = currentFilters.get(pointType);
            if (filterTmp != null) {
                filteredCount += isFromVisioGlobeMapStart ? repo.getFilteredSizeVisioGlobe(filterTmp, currentFilters) : repo.getFilteredSizeNew(filterTmp, currentFilters);
                adapter.setFilteredItemsCount(filterTmp.getFilterType(), filterTmp.getFiltersCount());
            }
        }
        if(filteredCount > 0) {
            doneButton.setOnClickListener(v -> onDoneClicked());
            doneButton.setTextColor(ContextCompat.getColor(this, android.R.color.white));
        } else {
            // With zero matches the click listener becomes a no-op, replacing the one set at bind
            // time, so the user cannot return an empty result.
            doneButton.setOnClickListener(v -> {});
            doneButton.setTextColor(ContextCompat.getColor(this, R.color.filter_text_transparent));
        }
        doneButton.setText(String.format(getString(R.string.filter_done), filteredCount));
    }

    private void changeTransparencyFilterReset() {
        int count = 0;
        for(int i = 0; i < currentFilters.size(); i++) {
            count += currentFilters.valueAt(i) != null ? currentFilters.valueAt(i).getFiltersCount() : 0;
        }
        // Sums selected filter entries across all types; with none, the control is dimmed to 0.2
        // alpha and its click listener removed.
        resetFilter.setAlpha(count > 0 ? 1.f : 0.2f);
        resetFilter.setOnClickListener(count > 0 ? (v) -> onResetClicked() : null);
    }

    /**
     * Sends nothing if the category text is unchanged. Text equal to the filter_titles string
     * counts as a clear event; any other text is sent as an apply event with that text as the
     * label.
     */
    private void trackFilters() {
        String newFilterText = CategoriesUtils.createCategoriesText(this, repo, currentFilters);
        if(initialFilterText.equals(newFilterText))
            return;
        if(newFilterText.equals(getString(R.string.filter_titles)))
            this.getTracker().sendEventCategoryAction(getString(R.string.analytics_actions_category_map_filter), getString(R.string.analytics_action_filters_clear));
        else
            this.getTracker().sendEvent(
                    getString(R.string.analytics_actions_category_map_filter),
                    getString(R.string.analytics_action_filters_apply),
                    newFilterText);
    }
}
