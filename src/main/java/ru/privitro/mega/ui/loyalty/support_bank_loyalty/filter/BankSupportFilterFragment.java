/*
 * Runs a filter panel for one MegaFilter read from the fragment arguments: category buttons, a
 * select-all toggle, and checkboxes for sales, HFS support and two megafriends options. Each user
 * change writes into that one filter object and, while isChangeGranted is true, passes it to the
 * host activity through FilterListener.changeFilter. Category toggles, show/hide and reset arrive
 * over the default EventBus, which the fragment listens to only between onResume and onPause.
 * onResume copies the filter back into the controls with reporting switched off, and
 * isFragmentResumed keeps checkbox callbacks from touching the filter before the first resume.
 */
package ru.privitro.mega.ui.loyalty.support_bank_loyalty.filter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;
import androidx.core.widget.CompoundButtonCompat;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import de.greenrobot.event.EventBus;

import java.util.List;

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

public class BankSupportFilterFragment extends BaseFragment {

    /**
     * Key under which newInstance stores the serialized filter and onCreateView reads it back.
     */
    private static final String ARG_FILTER = "ARG_FILTER";
    /**
     * Key for the expanded flag in the saved instance state bundle.
     */
    private static final String BUNDLE_EXPANDED = "ru.privitro.mega.BUNDLE_EXPANDED";

    @BindView(R.id.filter_categories_container) LinearLayout categoriesContainer;
    @BindView(R.id.filter_show_all_button) TextView selectAllButton;
    @BindView(R.id.filter_sales) AppCompatCheckBox salesCheckBox;
    @BindView(R.id.filter_hfs_support) AppCompatCheckBox hfsCheckBox;
    @BindView(R.id.filter_actions) LinearLayout actionsLayout;
    @BindView(R.id.filter_bank_card_holder_layout) LinearLayout megafriendsLayout;
    @BindView(R.id.filter_megafriends_points) AppCompatCheckBox megafriendsPoints;
    @BindView(R.id.filter_megafriends_points_label) TextView megafriendsPointsTV;
    @BindView(R.id.filter_megafriends_percents) AppCompatCheckBox megafriendsPercents;
    @BindView(R.id.filter_megafriends_percents_label) TextView megafriendsPercentsTV;
    @BindView(R.id.filter_main_layout) LinearLayout mainLayout;
    /**
     * Bound from a different R class than the other views; it is scrolled back to the top on
     * TYPE_HIDE and handed to the base class in setScrollingElementOfThisScreen.
     */
    @BindView(ru.megamall.android.R.id.root) ScrollView root;
    /**
     * changeSelectedButton switches the button between these two labels depending on whether any
     * category is selected.
     */
    @BindString(R.string.filter_categories_select_all) String selectAll;
    @BindString(R.string.filter_categories_deselect_all) String deselectAll;

    /**
     * Set by getComponent().inject in onCreateView, so none of these may be used before that call.
     */
    @Inject PointsRepository repository;
    @Inject FilterCategoriesGenerator filterCategoriesGenerator;
    @Inject DBHelper dbHelper;
    @Inject MegaPref megaPref;
    /**
     * The host activity, cast in onAttach; it receives currentFilter on every change made while
     * isChangeGranted is true.
     */
    private FilterListener listener;
    /**
     * The instance read from the arguments; handlers change it in place and pass this same object
     * to the listener.
     */
    private MegaFilter currentFilter;
    /**
     * While false, handlers still update currentFilter but do not call the listener; onResume and
     * the reset handler clear it around their setChecked calls.
     */
    private boolean isChangeGranted = true;
    /**
     * Checkbox handlers return at once while this is false, so setChecked calls made in
     * onCreateView and during the first onResume leave currentFilter alone; nothing here sets it
     * back to false.
     */
    private boolean isFragmentResumed = false;
    /**
     * Saved in onSaveInstanceState. Events TYPE_SHOW and TYPE_HIDE set and clear it.
     */
    private boolean isFiltersExpanded = false;

    /**
     * Puts the filter into the arguments so onCreateView can read it and it is kept if the
     * fragment is recreated.
     */
    public static BankSupportFilterFragment newInstance(MegaFilter filter) {
        BankSupportFilterFragment fragment = new BankSupportFilterFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_FILTER, filter);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_filter, container, false);
        ButterKnife.bind(this, view);
        // Injection must come before the repository, dbHelper and megaPref calls below, which
        // would otherwise see null fields.
        getComponent().inject(this);
        FontUtils.setFont(salesCheckBox, R.font.sans_web_regular);
        // Assumes the fragment was built by newInstance; without arguments, getArguments() returns
        // null.
        currentFilter = (MegaFilter) getArguments().getSerializable(ARG_FILTER);

        if (currentFilter != null) {
            // filter types 8 and -228 have no action buttons
            actionsLayout.setVisibility(currentFilter.getFilterType() == MegaFilter.TYPE_ADDITIONAL || currentFilter.getFilterType() == MegaFilter.TYPE_HFS
                    ? View.GONE
                    : View.VISIBLE);
            // Builds one view per repository category for this filter type, using currentFilter
            // for the initial selection.
            filterCategoriesGenerator.generateCategories(categoriesContainer, repository.getCategories(currentFilter.getFilterType()), currentFilter);
        }

        // Section settings for the mall id held in preferences; the result may be null.
        AppSettingsSections appSettingSections = dbHelper.getAppSettingSections(megaPref.getMallId());

        // The megafriends block is hidden only when settings exist and bank loyalty is off; with
        // null settings it stays visible.
        megafriendsLayout.setVisibility(appSettingSections != null && !appSettingSections.getBankLoyalty() ? View.GONE : View.VISIBLE);
        // The HFS checkbox shows when settings are null or HFS is enabled, and is hidden only when
        // settings exist with HFS disabled.
        hfsCheckBox.setVisibility(appSettingSections == null || appSettingSections.getHfsEnabled() ? View.VISIBLE : View.GONE);

        // gray tint for the locked checkbox
        int[][] colorStates = {
            new int[]{ android.R.attr.state_checked },
            new int[]{} };
        // Both the checked and the default state get the same gray, so the locked checkbox stays
        // gray whether it is checked or not.
        int colorChecked = getResources().getColor(R.color.filter_light_gray);
        int mColorChecked = colorChecked;

        int[] buttonColors = new int[] { colorChecked, mColorChecked };

        Log.wtf("filter", currentFilter.toString());
        // The static screenType on the activity picks the locked option: "megafriendsPartners"
        // locks the percents checkbox as checked and disabled, and any other value, including
        // null, locks the points checkbox instead.
        if (BankSupportFilterActivity.screenType != null && BankSupportFilterActivity.screenType.equals("megafriendsPartners")) {
            Log.wtf("onCreateView", "equals MEGAFRIENDS_PARTNERS");
            CompoundButtonCompat.setButtonTintList(megafriendsPercents, new ColorStateList(colorStates, buttonColors));
            megafriendsPercents.setEnabled(false);
            megafriendsPercentsTV.setTextColor(getResources().getColor(R.color.filter_light_gray));
            // This fires onMegafriendsPercentChecked, but on first creation isFragmentResumed is
            // still false, so currentFilter is not changed.
            megafriendsPercents.setChecked(true);
        } else {
            Log.wtf("onCreateView", "not equals MEGAFRIENDS_PARTNERS");
            CompoundButtonCompat.setButtonTintList(megafriendsPoints, new ColorStateList(colorStates, buttonColors));
            megafriendsPoints.setEnabled(false);
            megafriendsPointsTV.setTextColor(getResources().getColor(R.color.filter_light_gray));
            megafriendsPoints.setChecked(true);
        }

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement FilterListener fails here with a message naming the
            // context, instead of failing later at changeFilter.
            listener = (FilterListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement FilterListener");
        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // This post happens before onResume registers the fragment, so it reaches the other
        // subscribers for this filter type, not this fragment's own handler.
        if (savedInstanceState != null && savedInstanceState.getBoolean(BUNDLE_EXPANDED, false)) {
            // TYPE_SHOW: restore expanded state
            EventBus.getDefault().post(new FilterEvent(FilterEvent.TYPE_SHOW, currentFilter.getFilterType()));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(BUNDLE_EXPANDED, isFiltersExpanded);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with unregister in onPause, so events reach this fragment only while it is
        // resumed.
        EventBus.getDefault().register(this);

        //restoring controls from filter
        isChangeGranted = false;
        // With reporting off, the setChecked calls below do not call the listener; on the first
        // resume the handlers also return early, so the filter is unchanged.
        changeSelectedButton();
        salesCheckBox.setChecked(currentFilter.isSales());
        hfsCheckBox.setChecked(currentFilter.isHfsSupport());
        // && binds tighter than ||, so the percents box is checked when screenType is
        // "megafriendsPartners" or when the filter flag is set.
        megafriendsPercents.setChecked(BankSupportFilterActivity.screenType != null && BankSupportFilterActivity.screenType.equals("megafriendsPartners") || currentFilter.isMegafriendsChargePercents());
        // Same pattern for points, with "takePoint" as the screen type that forces it on.
        megafriendsPoints.setChecked(BankSupportFilterActivity.screenType != null && BankSupportFilterActivity.screenType.equals("takePoint") || currentFilter.isMegafriendsTakePoints());
        isChangeGranted = true;
        // Set last so that checkbox callbacks fired during the first restore above still return
        // early.
        isFragmentResumed = true;
    }

    @Override
    public void setScrollingElementOfThisScreen() {
        scroll = root;
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    private void changeSelectedButton() {
        // One or more category ids counts as selected. With zero ids the button reads selectAll on
        // the normal background in text_color; with one or more it reads deselectAll in white on
        // the checked background.
        boolean isSelected = currentFilter.getCategoriesIds().size() > 0;
        selectAllButton.setText(isSelected ? deselectAll : selectAll);
        selectAllButton.setBackgroundResource(isSelected ? R.drawable.filter_category_checked : R.drawable.filter_category_normal);
        selectAllButton.setTextColor(isSelected
                ? Color.WHITE
                : ContextCompat.getColor(getContext(), R.color.text_color));
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.filter_show_all_button)
    public void selectAllClicked() {
        EventBus eventBus = EventBus.getDefault();
        // Decided before the reset below: if any category is selected the click clears them all,
        // otherwise it selects every category of this filter type.
        boolean isDeselect = currentFilter.getCategoriesIds().size() > 0;

        // Both branches start from an empty id set with allSelected false.
        currentFilter.resetCategories();
        currentFilter.setAllSelected(false);

        if (!isDeselect) {
            List<Category> categories = repository.getCategories(currentFilter.getFilterType());
            // Adds every category id for this type, then compares against the same count; with 5
            // categories, 5 ids are added and compareAllSelected receives 5.
            for (Category c : categories) currentFilter.addCategoryId(c.getId());
            currentFilter.compareAllSelected(repository.getCategories(currentFilter.getFilterType()).size());
            // TYPE_SELECT_ALL and TYPE_DESELECT_ALL go to other subscribers. This fragment's own handler ignores both.
            eventBus.post(new FilterEvent(FilterEvent.TYPE_SELECT_ALL, currentFilter.getFilterType())); //select all
        } else {
            eventBus.post(new FilterEvent(FilterEvent.TYPE_DESELECT_ALL, currentFilter.getFilterType())); //deselect all
        }
        // The button now reflects the updated id set, for example it shows deselectAll after
        // select-all.
        changeSelectedButton();

        if (isChangeGranted) {
            listener.changeFilter(currentFilter);
        }
    }

    @SuppressWarnings("unused")
    @OnCheckedChanged(R.id.filter_sales)
    public void onSalesChecked(AppCompatCheckBox checkBox) {
        // Calls made before the first resume, such as setChecked in onCreateView, are ignored.
        if (!isFragmentResumed) return;
        currentFilter.setSales(checkBox.isChecked());
        if (isChangeGranted) {
            listener.changeFilter(currentFilter);
        }
    }

    @SuppressWarnings("unused")
    @OnCheckedChanged(R.id.filter_hfs_support)
    public void onHfsChecked(AppCompatCheckBox checkBox) {
        // Same guard and reporting rule as onSalesChecked, applied to the HFS flag.
        if (!isFragmentResumed) return;
        currentFilter.setHfsSupport(checkBox.isChecked());
        if (isChangeGranted) {
            listener.changeFilter(currentFilter);
        }
    }

    @SuppressWarnings("unused")
    @OnCheckedChanged(R.id.filter_megafriends_percents)
    public void onMegafriendsPercentChecked(AppCompatCheckBox checkBox) {
        if (!isFragmentResumed) return;
        // Also runs after setChecked calls in onResume and the reset handler, with reporting off
        // at those times.
        currentFilter.setMegafriendsChargePercents(checkBox.isChecked());
        if (isChangeGranted) {
            listener.changeFilter(currentFilter);
        }
    }

    @SuppressWarnings("unused")
    @OnCheckedChanged(R.id.filter_megafriends_points)
    public void onMegafriendsPointsChecked(AppCompatCheckBox checkBox) {
        if (!isFragmentResumed) return;
        // Mirrors the percents handler for the take-points flag.
        currentFilter.setMegafriendsTakePoints(checkBox.isChecked());
        if (isChangeGranted) {
            listener.changeFilter(currentFilter);
        }
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(FilterEvent event) {
        // Events for other filter types are dropped, so several panels can share the bus.
        if (event.getFilterType() != currentFilter.getFilterType()) return;

        // TYPE_SELECT_ALL / TYPE_DESELECT_ALL: select / deselect all, posted by this fragment itself
        if (event.getEventType() != FilterEvent.TYPE_SELECT_ALL && event.getEventType() != FilterEvent.TYPE_DESELECT_ALL) {
            if (event.getEventType() == FilterEvent.TYPE_SHOW) {
                isFiltersExpanded = true;
            } else if (event.getEventType() == FilterEvent.TYPE_HIDE) {
                // TYPE_HIDE scrolls back to the top and marks the filters collapsed.
                root.scrollTo(0, 0);
                isFiltersExpanded = false;
            } else {
                // A category toggle adds or removes its id, then compares the id set against the
                // repository count for this type to update allSelected.
                if (event.isChecked()) {
                    currentFilter.addCategoryId(event.getCategory().getId());
                    currentFilter.compareAllSelected(repository.getCategories(currentFilter.getFilterType()).size());
                } else {
                    currentFilter.removeCategoryId(event.getCategory().getId());
                    currentFilter.compareAllSelected(repository.getCategories(currentFilter.getFilterType()).size());
                }
                // Refreshes the select-all button, since the selection may have moved between none
                // and some.
                changeSelectedButton();

                if (isChangeGranted) {
                    listener.changeFilter(currentFilter);
                }
            }
        }
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(FilterResetEvent event) {
        // Reporting stays off for the whole reset, so the listener is not told; the checkbox
        // handlers still write the unchecked values into currentFilter once the fragment has been
        // resumed.
        isChangeGranted = false;
        salesCheckBox.setChecked(false);
        // Only the unlocked megafriends box is cleared; the one locked in onCreateView stays
        // checked. The HFS checkbox is not reset here.
        if (BankSupportFilterActivity.screenType != null && BankSupportFilterActivity.screenType.equals("megafriendsPartners")) {
            megafriendsPoints.setChecked(false);
        } else {
            megafriendsPercents.setChecked(false);
        }
        // Category ids are cleared in the filter directly; the category views built in
        // onCreateView are not touched here.
        currentFilter.resetCategories();
        currentFilter.setAllSelected(false);
        changeSelectedButton();
        isChangeGranted = true;
    }

}
