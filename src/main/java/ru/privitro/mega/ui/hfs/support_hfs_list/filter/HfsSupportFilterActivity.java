/*
 * Shows a tabbed filter screen for point types and returns the edited filters to the caller as
 * intent extras. newStartIntent packs the caller's filters. onCreate copies them into
 * currentFilters and hands that same array to HfsSupportFilterAdapter, whose pages report edits
 * back through changeFilter. changeFilter recomputes the matching-item total, refreshes the tab
 * counts and makes the done button act only when something matches. onDoneClicked puts the filters
 * into the result, logs an analytics event if the category text differs from the text taken at
 * start, and finishes with RESULT_OK.
 */
package ru.privitro.mega.ui.hfs.support_hfs_list.filter;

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
import ru.privitro.mega.data.MegaFilter;
import ru.privitro.mega.data.repository.PointsRepository;
import ru.privitro.mega.events.FilterResetEvent;
import ru.privitro.mega.ui.filter.FilterListener;
import ru.privitro.mega.utils.CategoriesUtils;

public class HfsSupportFilterActivity extends BaseActivity implements FilterListener {
    public static final int REQUEST_CODE = 1615;

    @BindView(ru.megamall.android.R.id.toolbar)
    Toolbar toolbar;
    @BindView(ru.megamall.android.R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.filter_reset)
    TextView resetFilter;
    @BindView(R.id.filter_pager)
    ViewPager viewPager;
    @BindView(R.id.filter_done)
    TextView doneButton;

    @Inject
    PointsRepository repo;

    private HfsSupportFilterAdapter adapter;

    /**
     * Keyed by point type. The adapter holds this same array, so the screen and its pages work on
     * the same MegaFilter entries.
     */
    private SparseArray<MegaFilter> currentFilters = new SparseArray<>();
    /**
     * Category text at open time; trackFilters compares against it so that no event is sent when
     * the filters end up unchanged.
     */
    private String initialFilterText = "";

    public static Intent newStartIntent(final Context context,
                                        final SparseArray<MegaFilter> filters) {
        final Intent intent = new Intent(context, HfsSupportFilterActivity.class);
        // Only HFS types are packed, and types the caller has no filter for are skipped, so the
        // intent may carry fewer extras than HFS has entries.
        for (int filter : PointsRepository.HFS)
            if (filters.get(filter) != null)
                intent.putExtra(MegaFilter.getTag(filter), filters.get(filter));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_filter_tabs);
        // Views are bound and the component injected before any code below touches doneButton,
        // resetFilter or repo.
        ButterKnife.bind(this);
        getComponent().inject(this);

        // Reads every supported type, not only HFS. A type with no extra gets a new MegaFilter for
        // that type, so after this loop currentFilters has an entry for each supported type.
        for (int filter : PointsRepository.SUPPORTED_POINT_TYPES) {
            MegaFilter megaFilter = (MegaFilter) getIntent().getSerializableExtra(MegaFilter.getTag(filter));
            if (megaFilter != null)
                currentFilters.put(filter, new MegaFilter(megaFilter));
            else
                currentFilters.put(filter, new MegaFilter(filter));
        }

        getTracker().startScreen(getString(R.string.analytics_screen_hfs_support_filter));

        adapter = new HfsSupportFilterAdapter(currentFilters, getSupportFragmentManager(), this);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        viewPager.setCurrentItem(0);
        tabLayout.setupWithViewPager(viewPager);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.icn_back);

        // Taken after currentFilters is filled, so it reflects the filters the caller passed in.
        initialFilterText = CategoriesUtils.createCategoriesText(this, repo, currentFilters);

        // Sets the reset control's alpha and listener from the starting filters. The done button
        // keeps its bound listener until changeFilter first runs.
        changeTransparencyFilterReset();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.filter_reset)
    public void onResetClicked() {

        // Clears each HFS filter and sets its hfs support flag on again. Supported types outside
        // HFS keep their selections.
        for (int filter : PointsRepository.HFS) {
            MegaFilter megaFilter = currentFilters.get(filter);

            megaFilter.clear();
            megaFilter.setAllSelected(false);
            megaFilter.setHfsSupport(true);
        }

        // Posted on the default EventBus after the filters are cleared, so any subscriber already
        // sees the cleared values.
        EventBus.getDefault().post(new FilterResetEvent());

        // changeFilter never reads its argument, so passing null simply triggers a full recount.
        changeFilter(null);
    }

    @OnClick(R.id.filter_done)
    public void onDoneClicked() {
        final Intent intent = new Intent();

        for (int filter : PointsRepository.HFS) {
            MegaFilter megaFilter = currentFilters.get(filter);
            if (megaFilter != null)
                intent.putExtra(MegaFilter.getTag(filter), megaFilter);
        }

        // Runs before finish so the comparison uses the final filters.
        trackFilters();

        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void changeFilter(MegaFilter filter) {
        // The reset control looks at every entry in currentFilters, while the total below counts
        // HFS types only.
        changeTransparencyFilterReset();
        int finalCount = 0;
        for (int key : PointsRepository.HFS) {
            MegaFilter newFilter = currentFilters.get(key);
            if (newFilter != null) {
                // Example: if two HFS filters match 3 and 0 items, finalCount is 3, so the done
                // button is enabled and its text is filter_done formatted with 3.
                finalCount += repo.getFilteredSizeNew(newFilter, currentFilters);
                // Each tab gets its own selection count, and the adapter rebuilds the titles on
                // every call.
                adapter.setFilteredItemsCount(newFilter.getFilterType(), newFilter.getFiltersCount(false, true, true));
            }
        }

        if (finalCount > 0) {
            // Replaces the click listener set by view binding. When nothing matches, the empty
            // listener below makes taps do nothing while the button is drawn in the faded colour.
            doneButton.setOnClickListener(v -> onDoneClicked());
            doneButton.setTextColor(ContextCompat.getColor(this, android.R.color.white));
        } else {
            doneButton.setOnClickListener(v -> {
            });
            doneButton.setTextColor(ContextCompat.getColor(this, R.color.filter_text_transparent));
        }
        doneButton.setText(String.format(getString(R.string.filter_done), finalCount));
    }

    private void changeTransparencyFilterReset() {
        int filGlobalCount = 0;
        for (int j = 0; j < currentFilters.size(); j++) {
            filGlobalCount += currentFilters.valueAt(j) != null ? currentFilters.valueAt(j).getFiltersCount(false, true, true) : 0;
        }
        // Example: with no selection in any entry the sum is 0, so the control is drawn at 0.2
        // alpha and its listener is set to null, which also replaces the bound one.
        resetFilter.setAlpha(filGlobalCount > 0 ? 1f : 0.2f);
        resetFilter.setOnClickListener(filGlobalCount > 0 ? v -> onResetClicked() : null);
    }

    private void trackFilters() {
        String currentTitles = CategoriesUtils.createCategoriesText(this, repo, currentFilters);

        // Unchanged text sends no event at all.
        if (initialFilterText.equals(currentTitles))
            return;

        // Text equal to the filter_titles string is logged as a reset; any other text is logged as
        // an apply that carries the titles.
        if (currentTitles.equals(getString(R.string.filter_titles))) {
            getTracker().sendEventCategoryAction(
                    getString(R.string.analytics_actions_category_hfs_support_filter),
                    getString(R.string.analytics_action_hfs_support_filter_reset));
        } else {
            getTracker().sendEvent(
                    getString(R.string.analytics_actions_category_hfs_support_filter),
                    getString(R.string.analytics_action_hfs_support_filter_apply),
                    currentTitles
            );
        }
    }
}
