/*
 * Hosts the three purchase tabs in a ViewPager. It sends clicks to HfsPurchaseListPresenter and
 * draws what the presenter pushes back: tab counters, debt, alerts and support calls. The
 * presenter reads the tab counts from the static counters here, which other screens update. The
 * HFS scope must be opened in onCreate before the presenter is provided from it. The pager and
 * tabs must exist before notifyViewPager, or the counter update is skipped.
 */
package ru.privitro.mega.ui.hfs.purchase_list;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import ru.privitro.mega.R;
import ru.privitro.mega.di.scopes.HfsScopeProvider;
import ru.privitro.mega.navigation.Router;
import ru.privitro.mega.ui.dialog.PhonesDialog;
import ru.privitro.mega.ui.hfs.HfsBaseFragment;
import ru.privitro.mega.ui.hfs.purchase_list.purchases.archive.HfsPurchasesArchiveFragment;
import ru.privitro.mega.ui.hfs.purchase_list.purchases.in_progress.HfsPurchasesInDeliveryFragment;
import ru.privitro.mega.ui.hfs.purchase_list.purchases.new_purchases.HfsPurchasesNewFragment;
import ru.privitro.mega.utils.PhonesUtils;

/**
 * My purchases: new, in delivery and archive in three tabs. KEY_PURCHASE_TYPE picks the tab
 * (1, 2, 3); the shop id marks a purchase just added on the new tab.
 */
public class HfsPurchaseListFragment extends HfsBaseFragment implements HfsPurchaseListView {

    /**
     * Argument keys for newInstance. The type is a 1-based tab number, while the shop id is passed
     * only to the new-purchases page.
     */
    private static final String KEY_PURCHASE_TYPE = "KEY_PURCHASE_TYPE";
    private static final String KEY_SHOP_ID = "KEY_SHOP_ID";

    /**
     * Purchase counts shown in the tab titles; the tab presenters and the delivery interactor keep
     * them up to date.
     */
    public static int countNew = 0;
    /**
     * Static and shared by every instance, so the values outlive the fragment. Their initial
     * values are zero until some screen sets them.
     */
    public static int countInDelivery = 0;

    @Inject
    Router router;

    @InjectPresenter
    HfsPurchaseListPresenter presenter;

    /**
     * Bound by ButterKnife in onCreateView and unbound in onDestroyView. View callbacks check for
     * null because Moxy can call them around those points.
     */
    ViewPager viewPager;
    TabLayout mTabLayout;
    Toolbar toolbar;
    TextView titleTv;
    TextView noConnectionTV;
    ImageView phoneIV;
    LinearLayout debtAlertLL;
    TextView debtTv;
    TextView debtDetailsTv;

    private Unbinder unbinder;

    @ProvidePresenter
    HfsPurchaseListPresenter providePresenter() {
        // Uses get(), not open(): it relies on the scope that onCreate opened before
        // super.onCreate.
        return HfsScopeProvider.INSTANCE.get().hfsPurchaseListPresenter();
    }

    public static HfsPurchaseListFragment newInstance(int type, String shopId) {
        HfsPurchaseListFragment fragment = new HfsPurchaseListFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_PURCHASE_TYPE, type);
        args.putString(KEY_SHOP_ID, shopId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection and scope opening come before super.onCreate, so the router is set and the
        // scope exists when the base class sets up the presenter.
        HfsScopeProvider.INSTANCE.open().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hfs_purchase_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbar.setNavigationOnClickListener(v -> router.hideFragment());
        String shopId = getArguments() != null ? getArguments().getString(KEY_SHOP_ID) : null;
        // Pages are built lazily per position. Only the visible page is resumed, while neighbours
        // stay merely started. Any position above 1 gets the archive page.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return HfsPurchasesNewFragment.newInstance(shopId);
                    case 1:
                        return HfsPurchasesInDeliveryFragment.newInstance();
                    default:
                        return HfsPurchasesArchiveFragment.newInstance();
                }
            }

            @Override
            public int getCount() {
                return 3;
            }
        });
        mTabLayout.setupWithViewPager(viewPager);
        if (getArguments() != null) {
            // Maps the 1-based type to a page index. For example, 1 gives 0 and 3 gives 2. A
            // missing key defaults to 1, so page 0. Zero or negative values are clamped to 0. It
            // jumps without animation.
            viewPager.setCurrentItem(Math.max(0, getArguments().getInt(KEY_PURCHASE_TYPE, 1) - 1), false);
        }
        // Runs after setupWithViewPager so that updateTabCounters finds the three tabs it needs.
        presenter.notifyViewPager();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) unbinder.unbind();
    }

    /**
     * The activity hands scan results here; the page that started the scan takes them.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to every child page, including pages that are not on screen. Each
        // page must ignore request codes it did not start.
        for (Fragment page : getChildFragmentManager().getFragments()) page.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setScrollingElementOfThisScreen() {
    }

    @Override
    public void updateTabCounters(int countNew, int countInDelivery) {
        // Skipped when the view is gone or the tabs are not set up yet; a later notifyViewPager
        // fills them in.
        if (mTabLayout == null || mTabLayout.getTabCount() < 3) return;
        mTabLayout.getTabAt(0).setText(getString(R.string.hfs_purchases_tab_new, countNew));
        mTabLayout.getTabAt(1).setText(getString(R.string.hfs_purchases_tab_in_delivery, countInDelivery));
        mTabLayout.getTabAt(2).setText(R.string.hfs_purchases_tab_archive);
    }

    @Override
    public void showDebt(double debt) {
        if (debtAlertLL == null) return;
        // The alert shows only for a positive debt, but the text is still set. String.valueOf
        // prints 150.0 as "150.0".
        debtAlertLL.setVisibility(debt > 0 ? View.VISIBLE : View.GONE);
        debtTv.setText(getString(R.string.hfs_debt_alert_label, String.valueOf(debt)));
        debtDetailsTv.setText(R.string.hfs_debt_details_label);
    }

    @Override
    public void switchTab(int position) {
        // Animated switch, unlike the jump in onViewCreated.
        if (viewPager != null) viewPager.setCurrentItem(position);
    }

    @Override
    public void showAlert(int messageResId) {
        showAlert(getString(messageResId));
    }

    @Override
    public void showCallSupportDialog(List<String> phones) {
        if (getActivity() != null) new PhonesDialog(getActivity()).setFormattedHfsPhones(phones).show();
    }

    @Override
    public void callSupport(String phone) {
        // The number is formatted for the device before the call starts.
        if (getActivity() != null) PhonesUtils.call(getActivity(), PhonesUtils.formatPhone(getActivity(), phone));
    }

    void onPhoneClicked() {
        presenter.onPhoneClicked();
    }

    void onInfoClicked() {
        presenter.onInfoClicked();
    }
}
