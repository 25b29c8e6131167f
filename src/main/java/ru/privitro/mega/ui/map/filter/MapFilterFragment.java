/*
 * Shows the map filter panel and keeps a MegaFilter in step with it. onCreateView builds the
 * category rows for the filter taken from the arguments and shows or hides sections according to
 * the current mall's settings. After that, the checkbox handlers, the select-all button and
 * FilterEvents from EventBus all change currentFilter in place and pass it to the host through
 * FilterListener.changeFilter. isChangeGranted is cleared while the fragment sets widget or filter
 * state itself, so those changes are not reported. EventBus delivery runs only between onResume
 * and onPause, and the expanded state survives recreation through the saved instance state.
 */
package ru.privitro.mega.ui.map.filter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

import ru.privitro.mega.R;
import ru.privitro.mega.base.BaseFragment;
import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.MegaFilter;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.repository.MapRepository;
import ru.privitro.mega.data.tables.AppSettingsSections;
import ru.privitro.mega.data.tables.Category;
import ru.privitro.mega.events.FilterEvent;
import ru.privitro.mega.events.FilterResetEvent;
import ru.privitro.mega.ui.filter.FilterCategoriesGenerator;
import ru.privitro.mega.ui.filter.FilterListener;
import ru.privitro.mega.utils.FontUtils;

public class MapFilterFragment extends BaseFragment {

    /**
     * Key under which newInstance stores the filter and onCreateView reads it back.
     */
    private static final String ARG_FILTER = "ARG_FILTER";
    /**
     * Key for isFiltersExpanded in the saved instance state; when restored as true it leads to a
     * TYPE_SHOW post in onViewStateRestored.
     */
    private static final String BUNDLE_EXPANDED = "ru.privitro.mega.BUNDLE_EXPANDED";

    @Inject
    MapRepository repository;
    @Inject
    FilterCategoriesGenerator filterCategoriesGenerator;
    @Inject
    DBHelper dbHelper;
    @Inject
    MegaPref megaPref;

    @BindView(R.id.filter_actions)
    LinearLayout actionsLayout;
    @BindView(R.id.filter_categories_container)
    LinearLayout categoriesContainer;
    @BindView(R.id.filter_show_all_button)
    TextView selectAllButton;
    @BindView(R.id.filter_sales)
    AppCompatCheckBox salesCheckBox;
    @BindView(R.id.filter_hfs_support)
    AppCompatCheckBox hfsCheckBox;
    @BindView(R.id.filter_bank_card_holder_layout)
    LinearLayout bankLayout;
    @BindView(R.id.filter_megafriends_percents)
    AppCompatCheckBox megafriendsPercentsCheckBox;
    @BindView(R.id.filter_megafriends_points)
    AppCompatCheckBox megafriendsPointsCheckBox;
    @BindView(R.id.filter_main_layout)
    LinearLayout mainLayout;
    @BindView(ru.megamall.android.R.id.root)
    ScrollView root;

    @BindString(R.string.filter_categories_select_all)
    String selectAll;
    @BindString(R.string.filter_categories_deselect_all)
    String deselectAll;

    /**
     * The filter being edited; every handler mutates this object and then hands the same reference
     * to the listener.
     */
    private MegaFilter currentFilter;
    /**
     * Host activity, cast in onAttach before onCreateView runs; it receives each reported filter
     * change.
     */
    private FilterListener listener;
    /**
     * When false, handlers still update currentFilter but skip listener.changeFilter; onResume and
     * the reset handler clear it around their own setChecked and reset calls.
     */
    private boolean isChangeGranted = true;
    /**
     * False until the first onResume, so the sales and HFS handlers ignore any check change made
     * before then.
     */
    private boolean isFragmentResumed = false;
    /**
     * Changed only by TYPE_SHOW and TYPE_HIDE events received while registered, and written out in
     * onSaveInstanceState.
     */
    private boolean isFiltersExpanded = false;

    /**
     * Stores the filter in the arguments under ARG_FILTER so it is available again when the
     * fragment is recreated from them.
     */
    public static MapFilterFragment newInstance(MegaFilter filter) {
        MapFilterFragment fragment = new MapFilterFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_FILTER, filter);
        fragment.setArguments(args);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_filter, container, false);
        // Binding fills the view and string fields, and injection fills the @Inject fields;
        // everything below depends on both having run.
        ButterKnife.bind(this, view);
        getComponent().inject(this);
        FontUtils.setFont(salesCheckBox, R.font.sans_web_regular);

        currentFilter = (MegaFilter) getArguments().getSerializable(ARG_FILTER);

        if (currentFilter != null) {
            int filterType = currentFilter.getFilterType();
            // Actions are hidden for filter types 8 and -228
            actionsLayout.setVisibility(filterType != MegaFilter.TYPE_ADDITIONAL && filterType != MegaFilter.TYPE_HFS ? View.VISIBLE : View.GONE);

            // Builds the category rows inside categoriesContainer from the repository's categories
            // of this filter type, marked according to currentFilter.
            filterCategoriesGenerator.generateCategories(categoriesContainer, repository.getCategories(currentFilter.getFilterType()), currentFilter);
        }

        // With no settings row for the mall, both the HFS checkbox and the bank layout stay
        // visible; otherwise each follows its own flag.
        AppSettingsSections settingsSections = dbHelper.getAppSettingSections(megaPref.getMallId());
        hfsCheckBox.setVisibility(null == settingsSections
                || settingsSections.getHfsEnabled() ? View.VISIBLE : View.GONE);
        bankLayout.setVisibility(null == settingsSections
                || settingsSections.getBankLoyalty() ? View.VISIBLE : View.GONE);

        // If setChecked changes the state, it fires the megafriends handlers, which have no
        // isFragmentResumed check; they write the same value back to the filter.
        megafriendsPointsCheckBox.setChecked(currentFilter.isMegafriendsTakePoints());
        megafriendsPercentsCheckBox.setChecked(currentFilter.isMegafriendsChargePercents());

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // The context must implement FilterListener; otherwise the cast failure is rethrown
            // with a message naming the context.
            listener = (FilterListener) context;
        } catch (ClassCastException ex) {
            throw new ClassCastException(context.toString() + " must implement FilterListener");
        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // A restored expanded state is posted as TYPE_SHOW for this filter type; isFiltersExpanded
        // itself is only set when such an event is received.
        if (null != savedInstanceState) {
            if (savedInstanceState.getBoolean(BUNDLE_EXPANDED, false)) {
                // TYPE_SHOW: filters expanded
                EventBus.getDefault().post(new FilterEvent(FilterEvent.TYPE_SHOW, currentFilter.getFilterType()));
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // The flag is put before the super call, into the same outState.
        outState.putBoolean(BUNDLE_EXPANDED, isFiltersExpanded);

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Registration is paired with unregister in onPause, so FilterEvents and FilterResetEvents
        // posted while paused never reach this fragment.
        EventBus.getDefault().register(this);

        // On the first resume, isFragmentResumed is still false and the sales and HFS handlers
        // return early. On later resumes they run and write the same values back, and the cleared
        // guard keeps the listener from being called.
        isChangeGranted = false;
        changeSelectedButton();
        salesCheckBox.setChecked(currentFilter.isSales());
        hfsCheckBox.setChecked(currentFilter.isHfsSupport());
        isChangeGranted = true;
        isFragmentResumed = true;
    }

    @Override
    public void setScrollingElementOfThisScreen() {
        // Assigns root to the inherited scroll field.
        scroll = root;
    }

    @Override
    public void onPause() {
        super.onPause();

        EventBus.getDefault().unregister(this);
    }

    /**
     * Any selected category id switches the button to the deselect-all text, checked background
     * and white text. With zero ids it shows the select-all text, normal background and
     * text_color.
     */
    private void changeSelectedButton() {
        boolean selected = currentFilter.getCategoriesIds().size() > 0;

        selectAllButton.setText(selected ? deselectAll : selectAll);
        selectAllButton.setBackgroundResource(selected ? R.drawable.filter_category_checked : R.drawable.filter_category_normal);
        selectAllButton.setTextColor(selected ? Color.WHITE : ContextCompat.getColor(getContext(), R.color.text_color));
    }

    @OnClick(R.id.filter_show_all_button)
    public void selectAllClicked() {
        boolean selected = currentFilter.getCategoriesIds().size() > 0;

        // The clear runs in both branches, so the select branch starts from an empty set and never
        // adds duplicates to an existing selection.
        currentFilter.resetCategories();
        currentFilter.setAllSelected(false);

        if (!selected) {
            for (Category category : repository.getCategories(currentFilter.getFilterType())) {
                currentFilter.addCategoryId(category.getId());
            }

            // The repository is queried again so the all-selected state is compared against the
            // full category count of this type.
            currentFilter.compareAllSelected(repository.getCategories(currentFilter.getFilterType()).size());
            // TYPE_SELECT_ALL: all categories selected
            EventBus.getDefault().post(new FilterEvent(FilterEvent.TYPE_SELECT_ALL, currentFilter.getFilterType()));
        } else {
            // TYPE_DESELECT_ALL: all categories deselected
            EventBus.getDefault().post(new FilterEvent(FilterEvent.TYPE_DESELECT_ALL, currentFilter.getFilterType()));
        }

        changeSelectedButton();

        if (isChangeGranted) {
            listener.changeFilter(currentFilter);
        }
    }

    @OnCheckedChanged(R.id.filter_sales)
    public void onSalesChecked(AppCompatCheckBox salesCheckBox) {
        // Check changes that happen before the first onResume leave the filter untouched.
        if (!isFragmentResumed) {
            return;
        }

        currentFilter.setSales(salesCheckBox.isChecked());

        if (isChangeGranted) {
            listener.changeFilter(currentFilter);
        }
    }

    @OnCheckedChanged(R.id.filter_hfs_support)
    public void onHfsChecked(AppCompatCheckBox hfsCheckBox) {
        if (!isFragmentResumed) {
            return;
        }

        currentFilter.setHfsSupport(hfsCheckBox.isChecked());

        if (isChangeGranted) {
            listener.changeFilter(currentFilter);
        }
    }

    @OnCheckedChanged(R.id.filter_megafriends_points)
    public void onMegafriendsPointsChecked(AppCompatCheckBox checkBox) {
        // With no isFragmentResumed guard, the setChecked call in onCreateView already reaches
        // this handler.
        currentFilter.setMegafriendsTakePoints(checkBox.isChecked());

        if (isChangeGranted) {
            listener.changeFilter(currentFilter);
        }
    }

    @OnCheckedChanged(R.id.filter_megafriends_percents)
    public void onMegafriendsPercentsChecked(AppCompatCheckBox checkBox) {
        currentFilter.setMegafriendsChargePercents(checkBox.isChecked());

        if (isChangeGranted) {
            listener.changeFilter(currentFilter);
        }
    }

    /**
     * Called on the main thread while registered; it handles show, hide and single-category
     * toggles for this fragment's filter type.
     */
    public void onEventMainThread(FilterEvent event) {
        // Events for another filter type are dropped. So are TYPE_SELECT_ALL and TYPE_DESELECT_ALL, which this fragment
        // posts itself from selectAllClicked and would otherwise receive back.
        if (event.getFilterType() != currentFilter.getFilterType() || event.getEventType() == FilterEvent.TYPE_SELECT_ALL || event.getEventType() == FilterEvent.TYPE_DESELECT_ALL) {
            return;
        }

        // TYPE_SHOW: filters expanded
        if (event.getEventType() == FilterEvent.TYPE_SHOW) {
            isFiltersExpanded = true;
            return;
        }

        // TYPE_HIDE: filters collapsed
        if (event.getEventType() == FilterEvent.TYPE_HIDE) {
            // Collapsing scrolls the panel back to its top before the flag is cleared.
            root.scrollTo(0, 0);
            isFiltersExpanded = false;
            return;
        }

        // The id is added or removed, and then the all-selected state is recomputed against the
        // repository count. For example, checking the 10th of 10 categories brings the id set to
        // the full count.
        if (event.isChecked()) {
            currentFilter.addCategoryId(event.getCategory().getId());
            currentFilter.compareAllSelected(repository.getCategories(currentFilter.getFilterType()).size());
        } else {
            currentFilter.removeCategoryId(event.getCategory().getId());
            currentFilter.compareAllSelected(repository.getCategories(currentFilter.getFilterType()).size());
        }

        changeSelectedButton();

        if (isChangeGranted) {
            listener.changeFilter(currentFilter);
        }
    }

    /**
     * Clears sales, HFS, categories, the bank-card flag and all-selected without notifying the
     * listener. If resumed, the two setChecked(false) calls also run the sales and HFS handlers,
     * which write false into the filter. The megafriends checkboxes and their filter values are
     * left as they are.
     */
    public void onEventMainThread(FilterResetEvent event) {
        isChangeGranted = false;
        salesCheckBox.setChecked(false);
        hfsCheckBox.setChecked(false);
        currentFilter.resetCategories();
        currentFilter.setForBankCardHolders(false);
        currentFilter.setAllSelected(false);
        changeSelectedButton();
        isChangeGranted = true;
    }
}
