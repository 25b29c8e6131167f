/*
 * Lets the user edit bank-loyalty filters on a tabbed screen and return them to the caller.
 * newStartIntent packs the caller's filters into extras keyed by MegaFilter.getTag, and onCreate
 * reads them back into currentFilters, which the pager adapter holds as the same SparseArray.
 * changeFilter, the FilterListener callback also run after a reset, recounts matching items
 * through the repository, updates the tab counts and enables or dims the done button.
 * onDoneClicked puts the filters into a result intent with RESULT_OK. The screenType extra chooses
 * which flag set is counted and which default flag a reset sets.
 */
package ru.privitro.mega.ui.loyalty.support_bank_loyalty.filter;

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

public class BankSupportFilterActivity extends BaseActivity implements FilterListener {

    public static final int REQUEST_CODE = 1617;
    @Inject
    PointsRepository repo;
    /**
     * Filters keyed by point-type id; the adapter receives this same SparseArray, so both see the
     * same entries.
     */
    private SparseArray<MegaFilter> currentFilters = new SparseArray<>();
    private BankSupportFilterAdapter adapter;

    /**
     * Static, so it holds the value from the most recent onCreate for every instance; compared
     * with "megafriendsPartners" to choose the flag set.
     */
    static String screenType;

    /**
     * Only ids in BANK_LOYALTY that have a non-null filter are added, each under its tag so
     * onCreate can read it back with the same key; isMegafriends travels as the "screenType"
     * extra.
     */
    public static Intent newStartIntent(Context context,
                                        SparseArray<MegaFilter> currentFilters, String isMegafriends) {
        Intent intent = new Intent(context, BankSupportFilterActivity.class);
        for (int id : PointsRepository.BANK_LOYALTY) {
            if (currentFilters.get(id) != null) {
                intent.putExtra(MegaFilter.getTag(id), currentFilters.get(id));
            }
        }
        intent.putExtra("screenType", isMegafriends);
        return intent;
    }

    @BindView(ru.megamall.android.R.id.toolbar)
    Toolbar toolbar;
    @BindView(ru.megamall.android.R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.filter_pager)
    ViewPager viewPager;
    @BindView(R.id.filter_done)
    TextView doneButton;
    @BindView(R.id.filter_reset)
    TextView resetFilter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_tabs);

        // Views must be bound before the wiring below, and injection must run before repo is used
        // to build the initial text.
        ButterKnife.bind(this);
        getComponent().inject(this);

        screenType = getIntent().getStringExtra("screenType");

        // Iterates SUPPORTED_POINT_TYPES rather than BANK_LOYALTY, so every supported type gets an
        // entry: a passed filter is wrapped with new MegaFilter(f) and a missing one gets a fresh
        // filter for that id.
        for (int id : PointsRepository.SUPPORTED_POINT_TYPES) {
            MegaFilter f = (MegaFilter) getIntent().getSerializableExtra(MegaFilter.getTag(id));

            if (f != null) {
                currentFilters.put(id, new MegaFilter(f));
            } else {
                currentFilters.put(id, new MegaFilter(id));
            }
        }

        adapter = new BankSupportFilterAdapter(currentFilters, getSupportFragmentManager(), this);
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
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationIcon(R.drawable.icn_back);

        // Snapshot of the filter summary at open, which trackFilters compares against later.
        initialFilterText = CategoriesUtils.createCategoriesTexBankLoyalty(this, repo, currentFilters, screenType);
        // Sets the reset control's alpha and click handler from the starting filters.
        changeTransparencyFilterReset();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.filter_reset)
    public void onResetClicked() {
        // Each bank-loyalty filter is cleared and then given one default flag chosen by
        // screenType, so the reset state is not entirely empty.
        for (int id : PointsRepository.BANK_LOYALTY) {
            MegaFilter currentFilter = currentFilters.get(id);
            currentFilter.clear();
            currentFilter.setAllSelected(false);
            if(screenType!=null && screenType.equals("megafriendsPartners")){
                currentFilter.setMegafriendsChargePercents(true);
            }else {
                currentFilter.setMegafriendsTakePoints(true);
            }
        }
        // Pages listening on EventBus refresh themselves, then changeFilter recomputes counts; its
        // null argument is never read.
        EventBus.getDefault().post(new FilterResetEvent());
        changeFilter(null);
    }

    @OnClick(R.id.filter_done)
    public void onDoneClicked() {
        Intent result = new Intent();
        // Uses the same tags as newStartIntent, so the caller can read each filter back with
        // MegaFilter.getTag.
        for (int id : PointsRepository.BANK_LOYALTY) {
            MegaFilter f = currentFilters.get(id);
            if (f != null) {
                result.putExtra(MegaFilter.getTag(id), f);
            }
        }
        // Runs before finish while currentFilters still holds the final choices.
        trackFilters();
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    public void changeFilter(MegaFilter filter) {
        changeTransparencyFilterReset();
        int itemsCount = 0;

        for (int id : PointsRepository.BANK_LOYALTY) {
            MegaFilter f = currentFilters.get(id);
            if (f != null) {
                itemsCount += repo.getBankFilteredSize(screenType,f, currentFilters);
                if(screenType!=null && screenType.equals("megafriendsPartners")){
                    adapter.setFilteredItemsCount(f.getFilterType(), f.getFiltersCount(true, false, true));
                }else {
                    adapter.setFilteredItemsCount(f.getFilterType(), f.getFiltersCount(true, true, false));
                }
            }
        }
        if(itemsCount > 0) {
            // Replaces the click listener bound at startup; a total of 0 installs a no-op listener
            // and a dim colour instead of disabling the view.
            doneButton.setOnClickListener(v -> onDoneClicked());
            doneButton.setTextColor(ContextCompat.getColor(this, android.R.color.white));
        } else {
            doneButton.setOnClickListener(v -> {});
            doneButton.setTextColor(ContextCompat.getColor(this, R.color.filter_text_transparent));
        }
        doneButton.setText(String.format(getString(R.string.filter_done), itemsCount));
    }

    /**
     * Counts every entry in currentFilters, including types outside BANK_LOYALTY, using the same
     * flag sets as changeFilter.
     */
    private void changeTransparencyFilterReset() {
        int filtersCount = 0;
        if(screenType!=null && screenType.equals("megafriendsPartners")){
            for (int i = 0; i < currentFilters.size(); i++) {
                filtersCount += currentFilters.valueAt(i) != null ? currentFilters.valueAt(i).getFiltersCount(true, false, true) : 0;
            }
        }else {
            for (int i = 0; i < currentFilters.size(); i++) {
                filtersCount += currentFilters.valueAt(i) != null ? currentFilters.valueAt(i).getFiltersCount(true, true,false) : 0;
            }
        }
        // With zero active filters, reset drops to alpha 0.2 and gets a null listener, so taps do
        // nothing; any positive count restores full opacity and the handler.
        resetFilter.setAlpha(filtersCount > 0 ? 1.f : .2f);

        resetFilter.setOnClickListener(filtersCount > 0? v -> onResetClicked() : null);
    }

    private void trackFilters() {

        String filterText = CategoriesUtils.createCategoriesTexBankLoyalty(this, repo, currentFilters, screenType);

        // Returns early when the summary matches the one taken in onCreate.
        if (initialFilterText.equals(filterText)) {
            return;
        }

        filterText.equals(getString(R.string.filter_titles));
    }

    /**
     * Starts empty and is replaced in onCreate before trackFilters can run.
     */
    private String initialFilterText = "";
}
