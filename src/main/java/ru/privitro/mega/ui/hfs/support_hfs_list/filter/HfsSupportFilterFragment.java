/*
 * Shows the filter panel for one MegaFilter: category rows built by FilterCategoriesGenerator, a
 * sales checkbox, an HFS checkbox held in the checked state, and a select-all toggle. Every change
 * is written into currentFilter and, unless isChangeGranted is false, passed to the host activity
 * through FilterListener.changeFilter. Category toggles, expand/collapse and resets arrive as
 * EventBus events, which are only received between onResume and onPause. The filter must come
 * through newInstance: onCreateView reads it from the arguments, and onResume and the event
 * handlers use it without a null check.
 */
package ru.privitro.mega.ui.hfs.support_hfs_list.filter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;
import androidx.core.widget.CompoundButtonCompat;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import javax.inject.Inject;

import ru.privitro.mega.R;
import ru.privitro.mega.base.BaseFragment;
import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.MegaFilter;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.repository.PointsRepository;
import ru.privitro.mega.data.tables.AppSettingsSections;
import ru.privitro.mega.data.tables.Category;
import ru.privitro.mega.events.FilterEvent;
import ru.privitro.mega.events.FilterResetEvent;
import ru.privitro.mega.ui.filter.FilterCategoriesGenerator;
import ru.privitro.mega.ui.filter.FilterListener;
import ru.privitro.mega.utils.FontUtils;

public class HfsSupportFilterFragment extends BaseFragment {

    /**
     * Saved-state key for isFiltersExpanded, read back in onViewStateRestored.
     */
    private static final String BUNDLE_EXPANDED = "ru.privitro.mega.BUNDLE_EXPANDED";
    /**
     * Argument key under which newInstance stores the filter and onCreateView reads it.
     */
    private static final String ARG_FILTER = "ARG_FILTER";

    /**
     * The four injected fields stay null until getComponent().inject(this) runs in onCreateView,
     * so nothing may use them before the view is created.
     */
    @Inject
    PointsRepository repository;

    @Inject
    FilterCategoriesGenerator filterCategoriesGenerator;

    @Inject
    DBHelper dbHelper;

    @Inject
    MegaPref megaPref;

    /**
     * Bound views and strings are filled by ButterKnife.bind at the start of onCreateView.
     */
    @BindView(R.id.filter_categories_container) LinearLayout categoriesContainer;

    @BindView(R.id.filter_show_all_button) TextView selectAllButton;
    @BindView(R.id.filter_sales) AppCompatCheckBox salesCheckBox;
    @BindView(R.id.filter_hfs_support) AppCompatCheckBox hfsCheckBox;

    @BindString(R.string.filter_categories_select_all) String selectAll;
    @BindString(R.string.filter_categories_deselect_all) String deselectAll;

    @BindView(R.id.filter_actions) LinearLayout actionsLayout;
    @BindView(R.id.filter_main_layout) LinearLayout mainLayout;
    @BindView(ru.megamall.android.R.id.root) ScrollView root;

    /**
     * The filter that every handler changes in place and passes to the listener.
     */
    private MegaFilter currentFilter;
    private FilterListener listener;
    /**
     * Set to false while the fragment changes widgets or the filter itself, so those changes do
     * not reach listener.changeFilter.
     */
    private boolean isChangeGranted = true;
    /**
     * Only ever set to true, at the end of the first onResume, so checkbox callbacks fired during
     * the first view setup are ignored.
     */
    private boolean isFragmentResumed = false;
    /**
     * Tracks TYPE_SHOW and TYPE_HIDE events for this filter type and is saved across recreation.
     */
    private boolean isFiltersExpanded = false;

    /**
     * Use this instead of the constructor, because onCreateView takes the filter only from the
     * arguments bundle.
     */
    public static HfsSupportFilterFragment newInstance(final MegaFilter filter) {
        final HfsSupportFilterFragment filterFragment = new HfsSupportFilterFragment();
        final Bundle args = new Bundle();
        args.putSerializable(ARG_FILTER, filter);
        filterFragment.setArguments(args);
        return filterFragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_filter, container, false);

        // Views are bound before the fields are injected, and injection must come before the
        // repository call below.
        ButterKnife.bind(this, view);
        getComponent().inject(this);

        FontUtils.setFont(salesCheckBox, R.font.sans_web_regular);

        // A null filter skips the actions-row and category setup, but the later lifecycle methods
        // still dereference it.
        currentFilter = (MegaFilter) getArguments().getSerializable(ARG_FILTER);
        if (currentFilter != null) {
            int filterType = currentFilter.getFilterType();
            // Filter types 8 and -228 have no actions row
            actionsLayout.setVisibility(
                filterType == MegaFilter.TYPE_ADDITIONAL || filterType == MegaFilter.TYPE_HFS
                    ? View.GONE
                    : View.VISIBLE
            );

            // Loads the categories for this filter type and has the generator add their views to
            // categoriesContainer, passing currentFilter along.
            final ArrayList<Category> categories = repository.getCategories(currentFilter.getFilterType());
            filterCategoriesGenerator.generateCategories(categoriesContainer, categories, currentFilter);
        }

        // The HFS checkbox is shown when the current mall has no settings row or has HFS enabled;
        // for example, a null result still leaves it visible.
        final AppSettingsSections settingsSections = dbHelper.getAppSettingSections(megaPref.getMallId());
        hfsCheckBox.setVisibility(
            settingsSections == null || settingsSections.getHfsEnabled() ? View.VISIBLE : View.GONE
        );

        // The first matching state wins and the empty array matches any state, so it has to come
        // last. Both entries use the same gray, so the tint looks the same whether the box is
        // checked or not.
        int[][] states = new int[][] {
            new int[] { android.R.attr.state_checked},
            new int[] { }
        };
        int itemColor = getResources().getColor(R.color.filter_light_gray);
        int[] colors = new int[]{ itemColor, itemColor };
        CompoundButtonCompat.setButtonTintList(hfsCheckBox, new ColorStateList(states, colors));

        // Disabled and checked, so the user cannot clear it. The setChecked callback reaches
        // onHfsChecked, which returns early until the first resume.
        hfsCheckBox.setEnabled(false);
        hfsCheckBox.setChecked(true);

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement FilterListener. Otherwise attaching fails with a
        // ClassCastException that names the context.
        try {
            listener = (FilterListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement FilterListener");
        }
    }

    @Override
    public void onViewStateRestored(final Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            boolean isExpanded = savedInstanceState.getBoolean(BUNDLE_EXPANDED, false);
            // This is posted before onResume registers the fragment on the bus, so it reaches
            // other subscribers of this filter type and not this fragment.
            if (isExpanded) {
                EventBus.getDefault().post(new FilterEvent(FilterEvent.TYPE_SHOW, currentFilter.getFilterType()));
            }
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        outState.putBoolean(BUNDLE_EXPANDED, isFiltersExpanded);

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Registered only while resumed, which is why the two onEventMainThread handlers never run
        // in the paused state.
        EventBus.getDefault().register(this);

        // The sales setChecked below fires onSalesChecked. On the first resume that call returns
        // early; on later resumes it writes the same value back with the listener suppressed.
        isChangeGranted = false;
        changeSelectedButton();
        salesCheckBox.setChecked(currentFilter.isSales());

        isChangeGranted = true;
        // Set last, so the first resume's own setChecked is ignored completely.
        isFragmentResumed= true;
    }

    @Override
    public void setScrollingElementOfThisScreen() {
        // Gives BaseFragment this screen's ScrollView as its scrolling element.
        scroll = root;
    }

    @Override
    public void onPause() {
        super.onPause();

        EventBus.getDefault().unregister(this);
    }

    /**
     * The button reads "deselect all" as soon as any category is selected, not only when all are.
     * For example, 1 of 5 selected gives the deselect label, checked background and white text.
     */
    private void changeSelectedButton() {
        boolean showAll = currentFilter.getCategoriesIds().size() > 0;
        selectAllButton.setText(showAll ? deselectAll : selectAll);
        selectAllButton.setBackgroundResource(showAll ? R.drawable.filter_category_checked : R.drawable.filter_category_normal);
        selectAllButton.setTextColor(showAll ? Color.WHITE : ContextCompat.getColor(getContext(), R.color.text_color));
    }

    /**
     * Toggles rather than selects. For example, with 5 categories and 2 selected, a click clears
     * all 5 and posts TYPE_DESELECT_ALL. Only a click with 0 selected adds all 5 and posts TYPE_SELECT_ALL.
     */
    @OnClick(R.id.filter_show_all_button)
    public void selectAllClicked() {
        boolean isAllSelect = currentFilter.getCategoriesIds().size() > 0;
        // Both branches start from an empty selection with the all-selected flag cleared.
        currentFilter.resetCategories();
        currentFilter.setAllSelected(false);

        if (!isAllSelect) {
            for (Category category : repository.getCategories(currentFilter.getFilterType())) {
                currentFilter.addCategoryId(category.getId());
            }
            // The repository is queried a second time to pass the total category count to
            // compareAllSelected.
            currentFilter.compareAllSelected(repository.getCategories(currentFilter.getFilterType()).size());
            // TYPE_SELECT_ALL: all categories selected
            EventBus.getDefault().post(new FilterEvent(FilterEvent.TYPE_SELECT_ALL, currentFilter.getFilterType()));
        } else {
            // TYPE_DESELECT_ALL: all categories deselected
            EventBus.getDefault().post(new FilterEvent(FilterEvent.TYPE_DESELECT_ALL, currentFilter.getFilterType()));
        }
        changeSelectedButton();

        // The select-all click itself always runs with isChangeGranted true, so this notifies the
        // host unless a reset or resume is in progress.
        if (isChangeGranted) {
            listener.changeFilter(currentFilter);
        }
    }

    @OnCheckedChanged(R.id.filter_sales)
    public void onSalesChecked(final AppCompatCheckBox checkBox) {
        // Ignores the checked change fired by setup code before the first resume.
        if (!isFragmentResumed) {
            return;
        }

        currentFilter.setSales(checkBox.isChecked());
        if (isChangeGranted) {
            listener.changeFilter(currentFilter);
        }
    }

    @OnCheckedChanged(R.id.filter_hfs_support)
    public void onHfsChecked(final AppCompatCheckBox checkBox) {
        if (!isFragmentResumed) {
            return;
        }

        // Not reached for user clicks while the box is disabled; only setChecked calls after the
        // first resume get here.
        currentFilter.setHfsSupport(checkBox.isChecked());
        if (isChangeGranted) {
            listener.changeFilter(currentFilter);
        }
    }

    /**
     * Runs only while the fragment is registered, between onResume and onPause.
     */
    public void onEventMainThread(FilterEvent event) {
        // TYPE_SELECT_ALL and TYPE_DESELECT_ALL are posted by this fragment's own select-all click and are already
        // applied, so they are skipped here, as are events for other filter types.
        if (event.getFilterType() != currentFilter.getFilterType()
            || event.getEventType() == FilterEvent.TYPE_SELECT_ALL
            || event.getEventType() == FilterEvent.TYPE_DESELECT_ALL)
        {
            return;
        }

        // TYPE_SHOW: filters expanded, TYPE_HIDE: filters collapsed
        if (event.getEventType() == FilterEvent.TYPE_SHOW) {
            isFiltersExpanded = true;
            return;
        }
        if (event.getEventType() == FilterEvent.TYPE_HIDE) {
            // Collapsing also resets the panel's scroll position to the top.
            root.scrollTo(0, 0);
            isFiltersExpanded = false;
            return;
        }

        // A category row toggle adds or removes its id, then passes the full category count to
        // compareAllSelected. For example, checking the 5th of 5 categories passes 5 with 5 ids
        // held.
        if (event.isChecked()) {
            currentFilter.addCategoryId(event.getCategory().getId());
            currentFilter.compareAllSelected(repository.getCategories(currentFilter.getFilterType()).size());
        } else {
            currentFilter.removeCategoryId(event.getCategory().getId());
            currentFilter.compareAllSelected(repository.getCategories(currentFilter.getFilterType()).size());
        }
        // The select-all label is refreshed after every toggle, because unchecking the last
        // selected category switches it back to "select all".
        changeSelectedButton();
        if (isChangeGranted) {
            listener.changeFilter(currentFilter);
        }
    }

    /**
     * Clears sales, categories and the all-selected flag without calling listener.changeFilter.
     * The sales setChecked still sets sales to false on the filter through onSalesChecked, and the
     * HFS flag is left unchanged.
     */
    public void onEventMainThread(FilterResetEvent event) {
        isChangeGranted = false;
        salesCheckBox.setChecked(false);
        currentFilter.resetCategories();
        currentFilter.setAllSelected(false);
        changeSelectedButton();
        isChangeGranted = true;
    }

}
