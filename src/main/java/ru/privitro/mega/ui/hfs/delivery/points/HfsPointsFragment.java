/*
 * Screen that lists HFS points for a pick-up or drop-off choice. onViewCreated reads the barcodes
 * and debt point ids that newInstance stored and passes them to presenter.init, which answers
 * through showPoints. A row tap goes to presenter.onPointClicked, and a point the user confirms
 * goes to presenter.registerDelivery. The row's map and photo buttons open their screens through
 * the navigator without involving the presenter. Injection happens in onCreate before super, and
 * presenter.init is called only after the adapter exists, because showPoints writes into the
 * adapter.
 */
package ru.privitro.mega.ui.hfs.delivery.points;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import ru.privitro.mega.R;
import ru.privitro.mega.data.hfs.HfsConstKt;
import ru.privitro.mega.data.services.resource.ResourceManager;
import ru.privitro.mega.data.tables.Point;
import ru.privitro.mega.di.scopes.HfsScopeProvider;
import ru.privitro.mega.navigation.Navigator;
import ru.privitro.mega.navigation.Router;
import ru.privitro.mega.ui.hfs.HfsBaseFragment;
import ru.privitro.mega.ui.hfs.HfsMapActivity;
import ru.privitro.mega.ui.hfs.purchase_list.HfsPurchaseListFragment;

/**
 * The HFS points list: where to pick purchases up (with barcodes) or where to drop them off.
 */
public class HfsPointsFragment extends HfsBaseFragment implements HfsPointsView {

    /**
     * BARCODES holds the purchase barcodes; their presence alone makes the presenter treat this as
     * a pick-up list. DEBT_POINT_IDS is passed on to the presenter's database query.
     */
    private static final String BARCODES = "BARCODES";
    private static final String DEBT_POINT_IDS = "DEBT_POINT_IDS";

    @Inject
    Router router;

    @Inject
    Navigator navigator;

    @Inject
    ResourceManager resourceManager;

    @InjectPresenter
    HfsPointsPresenter presenter;

    RelativeLayout goToMapLL;
    Toolbar toolbar;
    TextView titleTV;
    RecyclerView pointsRV;
    LinearLayout oversizeLL;
    TextView alertTv;
    ImageView oversizeIv;
    ImageView cartIv;

    private Unbinder unbinder;
    private HfsPointsAdapter adapter;

    @ProvidePresenter
    HfsPointsPresenter providePresenter() {
        // HfsPointsPresenter is @HfsScope, so this returns the scoped instance held by the HFS
        // component rather than a fresh presenter per call.
        return HfsScopeProvider.INSTANCE.get().hfsPointsPresenter();
    }

    public static HfsPointsFragment newInstance(ArrayList<Integer> list, boolean isForPurchase, boolean isAnonymousMode) {
        return new HfsPointsFragment();
    }

    public static HfsPointsFragment newInstance(ArrayList<String> barcodes) {
        return newInstance(barcodes, null);
    }

    /**
     * debtPointIdList may be null, and the one-argument overload always passes null. A null list
     * is stored as null and later reaches presenter.init as null.
     */
    public static HfsPointsFragment newInstance(ArrayList<String> barcodes, ArrayList<Integer> debtPointIdList) {
        HfsPointsFragment fragment = new HfsPointsFragment();
        Bundle args = new Bundle();
        args.putStringArrayList(BARCODES, barcodes);
        args.putIntegerArrayList(DEBT_POINT_IDS, debtPointIdList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before the base class's onCreate, so router, navigator and
        // resourceManager are set before any base-class setup uses the fragment.
        HfsScopeProvider.INSTANCE.open().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hfs_points, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbar.setNavigationIcon(R.drawable.icn_back);
        toolbar.setNavigationOnClickListener(v -> router.hideFragment());
        Bundle args = getArguments();
        // The second flag is true whenever the fragment has an arguments bundle at all, even if
        // the barcode list inside it is null.
        adapter = new HfsPointsAdapter(navigator.isVisioglobeMapAvailable(), args != null);
        // Only the name and id reach the presenter; the location icon argument is dropped. The
        // presenter acts on the tap only in pick-up mode.
        adapter.setItemClickListener((name, id, locationIcon) -> presenter.onPointClicked(name, id));
        adapter.setItemLocationListener(pointId -> navigator.showHFSMap(HfsMapActivity.createBundleForSinglePoint(pointId)));
        adapter.setItemPhotoListener((pictureUrl, pointName) -> navigator.showHfsPhotoActivity(pictureUrl, pointName));
        pointsRV.setLayoutManager(new LinearLayoutManager(getContext()));
        pointsRV.setAdapter(adapter);
        // No arguments, or no BARCODES entry, gives null barcodes, which the presenter treats as
        // the drop-off list.
        presenter.init(args != null ? args.getStringArrayList(BARCODES) : null,
                args != null ? args.getIntegerArrayList(DEBT_POINT_IDS) : null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder stays null if onCreateView never ran, hence the check.
        if (unbinder != null) unbinder.unbind();
    }

    @Override
    public void setScrollingElementOfThisScreen() {
        setScroll(pointsRV);
    }

    @Override
    public void showPoints(@NonNull List<Point> points, boolean pickUp, boolean oversize, boolean cart) {
        adapter.setPickUp(pickUp);
        adapter.setOversizeCart(oversize, cart);
        adapter.setData(points);
        // The hint row shows when either flag is set, and each icon inside it follows its own
        // flag. For example, oversize=true with cart=false shows the row with only the oversize
        // icon.
        oversizeLL.setVisibility(oversize || cart ? View.VISIBLE : View.GONE);
        oversizeIv.setVisibility(oversize ? View.VISIBLE : View.GONE);
        cartIv.setVisibility(cart ? View.VISIBLE : View.GONE);
        alertTv.setText(R.string.hfs_delivery_alert_cart_text);
    }

    @Override
    public void askPointConfirmation(@NonNull String pointName, long pointId) {
        // The command can arrive while the fragment has no activity. The dialog needs one, so the
        // request is dropped, and SkipStrategy means it is not replayed later.
        if (getActivity() == null) return;
        showAlertDialogTwoButtonsWithTitle(getActivity(),
                getString(R.string.hfs_delivery_confirm_point_selection, pointName),
                getString(R.string.hfs_delivery_confirmation_title),
                (dialog, which) -> {
                    // Positive button closes the dialog and registers delivery to the confirmed
                    // point. The negative button and a cancel only close it.
                    dialog.cancel();
                    presenter.registerDelivery(pointId);
                },
                (dialog, which) -> dialog.cancel(),
                DialogInterface::cancel);
    }

    @Override
    public void goToPurchaseList() {
        // The back stack is reduced down to HfsPurchaseListFragment. The fragment the router then
        // reports as current gets KEY_PURCHASE_TYPE set to 2 in its arguments. If that fragment
        // has no arguments bundle, nothing is set.
        router.reduceStackToFragment(getActivity(), HfsPurchaseListFragment.class, false);
        Bundle arguments = router.getCurrentFragment().getArguments();
        if (arguments != null) {
            arguments.putInt("KEY_PURCHASE_TYPE", 2);
        }
    }

    @Override
    public void showError(int hfsErrorCode) {
        if (getActivity() == null) return;
        // parseHfsErrorCodeToMessage turns the numeric HFS code into message text. The presenter
        // sends 0 when the parsed error carried no message position.
        showAlertDialogWithTitle(getActivity(), HfsConstKt.parseHfsErrorCodeToMessage(getActivity(), hfsErrorCode),
                getString(R.string.hfs_error_title), (dialog, which) -> dialog.cancel(), DialogInterface::cancel);
    }

    @Override
    public void showAlert(int messageResId) {
        // Resolves the resource id to text and calls the String overload.
        showAlert(getString(messageResId));
    }

    void onShowMapClicked() {
        // The bundle is built from the types and flags set by presenter.init. Before init runs it
        // carries an empty type list with oversize and cart both false.
        navigator.showHFSMap(presenter.getMapBundle());
    }
}
