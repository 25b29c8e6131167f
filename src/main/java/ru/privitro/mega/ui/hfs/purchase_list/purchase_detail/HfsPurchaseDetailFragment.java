/*
 * Shows one stored purchase as a card. The fragment reads the barcode from its arguments and hands
 * it to HfsPurchaseDetailPresenter.init, which looks up the purchase and calls back showPurchase
 * with the item and its point. showPurchase fills in the texts, draws the code as a CODE_128
 * barcode and shows or hides the optional sections. Location and photo taps go back to the
 * presenter, which uses the point it loaded; the back arrow and the ready action close the card
 * through the router.
 */
package ru.privitro.mega.ui.hfs.purchase_list.purchase_detail;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.google.zxing.BarcodeFormat;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import ru.privitro.mega.R;
import ru.privitro.mega.data.tables.Point;
import ru.privitro.mega.di.scopes.HfsScopeProvider;
import ru.privitro.mega.navigation.Navigator;
import ru.privitro.mega.navigation.Router;
import ru.privitro.mega.ui.hfs.HfsBaseModalFragment;
import ru.privitro.mega.ui.hfs.purchase_list.purchase_pack.PurchaseItem;
import ru.privitro.mega.utils.date.DateUtils;

/**
 * The card of one purchase with its code as a barcode, over the bottom navigation.
 */
public class HfsPurchaseDetailFragment extends HfsBaseModalFragment implements HfsPurchaseDetailView {

    /**
     * Argument key under which newInstance stores the barcode and onViewCreated reads it back.
     */
    private static final String BARCODE = "BARCODE";

    @Inject
    Router router;

    @Inject
    Navigator navigator;

    @InjectPresenter
    HfsPurchaseDetailPresenter presenter;

    Toolbar toolbar;
    TextView titleTv;
    TextView shopNameTV;
    TextView admissionTV;
    ImageView barcodeIV;
    TextView barcodeTextTV;
    TextView updatedStateTV;
    TextView stateTV;
    TextView deliveryPlaceTV;
    HorizontalScrollView deliveryPlaceHSV;
    HorizontalScrollView deliveryStateHSV;
    LinearLayout locationLL;
    ImageView locationIV;
    TextView locationTV;
    LinearLayout photoLL;
    ImageView photoIV;
    TextView photoTV;
    AppCompatButton readyBT;
    RelativeLayout stateRL;
    RelativeLayout oversizeRL;
    RelativeLayout cartRL;
    ImageView arrowIV;
    ImageView cartArrowIV;

    private Unbinder unbinder;

    @ProvidePresenter
    HfsPurchaseDetailPresenter providePresenter() {
        // Takes the presenter from the scope component that onCreate opens before calling
        // super.onCreate.
        return HfsScopeProvider.INSTANCE.get().hfsPurchaseDetailPresenter();
    }

    public static HfsPurchaseDetailFragment newInstance(String barcode) {
        HfsPurchaseDetailFragment fragment = new HfsPurchaseDetailFragment();
        Bundle args = new Bundle();
        args.putString(BARCODE, barcode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The scope is opened and the router and navigator are injected before super.onCreate, so
        // they are ready before the base class's onCreate runs.
        HfsScopeProvider.INSTANCE.open().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_hfs_purchase_detail, container, false);
        // The Unbinder is kept so that onDestroyView can release the binding when the view goes
        // away.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbar.setNavigationIcon(R.drawable.icn_back);
        toolbar.setNavigationOnClickListener(v -> router.hideFragment());
        locationLL.setOnClickListener(v -> presenter.onLocationClicked());
        // A missing argument becomes an empty string. If no purchase is found for it, the
        // presenter shows an alert instead of the card.
        presenter.init(requireArguments().getString(BARCODE, ""));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) unbinder.unbind();
    }

    @Override
    public void showPurchase(@NonNull PurchaseItem item, @Nullable Point point) {
        titleTv.setText(item.getPointName());
        // The point name serves both as the toolbar title and as the shop line.
        shopNameTV.setText(item.getPointName());
        admissionTV.setText(getString(R.string.hfs_purchases_admission, DateUtils.getFormattedPurchaseDate(item.getAdmissionDate())));
        barcodeTextTV.setText(item.getBarcode());
        try {
            // Encodes the code as a 600 by 200 pixel CODE_128 bitmap using ZXing's BarcodeEncoder.
            Bitmap bitmap = new BarcodeEncoder().encodeBitmap(item.getBarcode(), BarcodeFormat.CODE_128, 600, 200);
            barcodeIV.setImageBitmap(bitmap);
        } catch (Exception e) {
            // If encoding throws, only the image is hidden, and the code stays readable as text in
            // barcodeTextTV.
            barcodeIV.setVisibility(View.GONE);
        }
        stateTV.setText(item.getStateName());
        updatedStateTV.setText(DateUtils.getFormattedPurchaseDate(item.getChangeStateDate()));
        // An empty place name hides the scroll view just as a null one does.
        boolean hasPlace = item.getDeliveryPlaceName() != null && !item.getDeliveryPlaceName().isEmpty();
        deliveryPlaceHSV.setVisibility(hasPlace ? View.VISIBLE : View.GONE);
        deliveryPlaceTV.setText(item.getDeliveryPlaceName());
        // Both point-dependent rows follow whether the presenter found a point. The photo row also
        // needs a picture URL, because onPhotoClicked passes that URL on to the photo screen.
        locationLL.setVisibility(point != null ? View.VISIBLE : View.GONE);
        photoLL.setVisibility(point != null && point.getPictureUrl() != null ? View.VISIBLE : View.GONE);
        oversizeRL.setVisibility(item.isHasOversize() ? View.VISIBLE : View.GONE);
        cartRL.setVisibility(item.isCart() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showAlert(int messageResId) {
        // Resolves the resource and passes the text to the String overload of showAlert.
        showAlert(getString(messageResId));
    }

    void onPhotoLayoutClicked() {
        presenter.onPhotoClicked();
    }

    /**
     * Ready simply closes the card, the same as the back arrow.
     */
    void onReadyClicked() {
        router.hideFragment();
    }

    void onOversizeClicked() {
        // The oversize section reuses the cart alert text.
        showAlert(getString(R.string.hfs_delivery_alert_cart_text));
    }
}
