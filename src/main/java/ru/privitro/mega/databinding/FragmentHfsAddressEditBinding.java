/*
 * Holds typed references to the views of the fragment_hfs_address_edit layout, so callers can
 * reach them without their own findViewById calls. Callers get an instance through inflate, which
 * inflates the layout and hands its root to bind, or they call bind directly on a root that is
 * already inflated. bind looks up each required child by ID in a fixed order and builds the object
 * through the private constructor only after every lookup has found a view, so every public field
 * of a returned binding is non-null. If a lookup fails, bind throws a NullPointerException naming
 * the first missing ID, and no binding is created.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

/**
 * Instances cannot change: every field is final and set once, so a binding stays tied to the
 * single view tree it was built from, and inflating again yields a new binding.
 */
public final class FragmentHfsAddressEditBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; bind casts the given root to RelativeLayout,
     * so the layout's top view must be of that class.
     */
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Each public field is checked against its declared type when bind assigns the lookup result,
     * so a view of another class under the same ID fails with ClassCastException rather than
     * yielding null.
     */
    @NonNull
    public final TextView alertTv;
    @NonNull
    public final NestedScrollView contentNSV;
    @NonNull
    public final AppCompatButton deliveryDetailsAddressActionBN;
    @NonNull
    public final TextView hfsDeliveryAddressDoneTV;
    @NonNull
    public final LinearLayout hfsDeliveryAddressLL;
    @NonNull
    public final LinearLayout hfsDeliveryAddressOtherLl;
    /**
     * Declared as AppCompatEditText while several other input fields here are plain EditText, so
     * AppCompat-only methods can be called only through fields of that type.
     */
    @NonNull
    public final AppCompatEditText hfsDeliveryAddressPostalCodeEt;
    @NonNull
    public final TextView hfsDeliveryAddressProfileNameTv;
    @NonNull
    public final TextView hfsDeliveryAddressProfileNumberTv;
    @NonNull
    public final TextView hfsDeliveryAddressTV;
    @NonNull
    public final AppCompatButton hfsDeliveryAddressToProfileEditBtn;
    @NonNull
    public final RelativeLayout hfsDeliveryDomofonRv;
    @NonNull
    public final TextView hfsDeliveryDomofonTv;
    @NonNull
    public final EditText hfsDeliveryDomofonValueEt;
    @NonNull
    public final AppCompatCheckBox hfsDeliveryElevatorCb;
    @NonNull
    public final RelativeLayout hfsDeliveryElevatorRv;
    @NonNull
    public final EditText hfsDeliveryFloorEt;
    @NonNull
    public final RelativeLayout hfsDeliveryFloorRv;
    @NonNull
    public final TextView hfsDeliveryFloorTv;
    @NonNull
    public final TextView hfsDeliveryHintAddressTv;
    @NonNull
    public final TextView hfsDeliveryHintPostalCodeTv;
    @NonNull
    public final AppCompatEditText hfsDeliveryOtherNameEt;
    @NonNull
    public final AppCompatEditText hfsDeliveryOtherNumberEt;
    @NonNull
    public final AppCompatEditText hfsDeliveryOtherSecondNameEt;
    @NonNull
    public final EditText hfsDeliveryPorchEt;
    @NonNull
    public final RelativeLayout hfsDeliveryPorchRv;
    @NonNull
    public final TextView hfsDeliveryPorchTv;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Private, so an instance can only come from bind, directly or via inflate, and bind calls
     * this only once every lookup has returned a view; the parameter order must match the argument
     * order of that single call.
     */
    private FragmentHfsAddressEditBinding(@NonNull RelativeLayout rootView, @NonNull TextView alertTv,
            @NonNull NestedScrollView contentNSV, @NonNull AppCompatButton deliveryDetailsAddressActionBN,
            @NonNull TextView hfsDeliveryAddressDoneTV, @NonNull LinearLayout hfsDeliveryAddressLL,
            @NonNull LinearLayout hfsDeliveryAddressOtherLl,
            @NonNull AppCompatEditText hfsDeliveryAddressPostalCodeEt,
            @NonNull TextView hfsDeliveryAddressProfileNameTv,
            @NonNull TextView hfsDeliveryAddressProfileNumberTv, @NonNull TextView hfsDeliveryAddressTV,
            @NonNull AppCompatButton hfsDeliveryAddressToProfileEditBtn,
            @NonNull RelativeLayout hfsDeliveryDomofonRv, @NonNull TextView hfsDeliveryDomofonTv,
            @NonNull EditText hfsDeliveryDomofonValueEt, @NonNull AppCompatCheckBox hfsDeliveryElevatorCb,
            @NonNull RelativeLayout hfsDeliveryElevatorRv, @NonNull EditText hfsDeliveryFloorEt,
            @NonNull RelativeLayout hfsDeliveryFloorRv, @NonNull TextView hfsDeliveryFloorTv,
            @NonNull TextView hfsDeliveryHintAddressTv, @NonNull TextView hfsDeliveryHintPostalCodeTv,
            @NonNull AppCompatEditText hfsDeliveryOtherNameEt, @NonNull AppCompatEditText hfsDeliveryOtherNumberEt,
            @NonNull AppCompatEditText hfsDeliveryOtherSecondNameEt, @NonNull EditText hfsDeliveryPorchEt,
            @NonNull RelativeLayout hfsDeliveryPorchRv, @NonNull TextView hfsDeliveryPorchTv,
            @NonNull TextView titleTv, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.alertTv = alertTv;
        this.contentNSV = contentNSV;
        this.deliveryDetailsAddressActionBN = deliveryDetailsAddressActionBN;
        this.hfsDeliveryAddressDoneTV = hfsDeliveryAddressDoneTV;
        this.hfsDeliveryAddressLL = hfsDeliveryAddressLL;
        this.hfsDeliveryAddressOtherLl = hfsDeliveryAddressOtherLl;
        this.hfsDeliveryAddressPostalCodeEt = hfsDeliveryAddressPostalCodeEt;
        this.hfsDeliveryAddressProfileNameTv = hfsDeliveryAddressProfileNameTv;
        this.hfsDeliveryAddressProfileNumberTv = hfsDeliveryAddressProfileNumberTv;
        this.hfsDeliveryAddressTV = hfsDeliveryAddressTV;
        this.hfsDeliveryAddressToProfileEditBtn = hfsDeliveryAddressToProfileEditBtn;
        this.hfsDeliveryDomofonRv = hfsDeliveryDomofonRv;
        this.hfsDeliveryDomofonTv = hfsDeliveryDomofonTv;
        this.hfsDeliveryDomofonValueEt = hfsDeliveryDomofonValueEt;
        this.hfsDeliveryElevatorCb = hfsDeliveryElevatorCb;
        this.hfsDeliveryElevatorRv = hfsDeliveryElevatorRv;
        this.hfsDeliveryFloorEt = hfsDeliveryFloorEt;
        this.hfsDeliveryFloorRv = hfsDeliveryFloorRv;
        this.hfsDeliveryFloorTv = hfsDeliveryFloorTv;
        this.hfsDeliveryHintAddressTv = hfsDeliveryHintAddressTv;
        this.hfsDeliveryHintPostalCodeTv = hfsDeliveryHintPostalCodeTv;
        this.hfsDeliveryOtherNameEt = hfsDeliveryOtherNameEt;
        this.hfsDeliveryOtherNumberEt = hfsDeliveryOtherNumberEt;
        this.hfsDeliveryOtherSecondNameEt = hfsDeliveryOtherSecondNameEt;
        this.hfsDeliveryPorchEt = hfsDeliveryPorchEt;
        this.hfsDeliveryPorchRv = hfsDeliveryPorchRv;
        this.hfsDeliveryPorchTv = hfsDeliveryPorchTv;
        this.titleTv = titleTv;
        this.toolbar = toolbar;
    }

    /**
     * Returns the same view that was passed to bind, narrowed to RelativeLayout; ViewBinding
     * itself only requires a View.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHfsAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes that need a parent's
        // LayoutParams are dropped, and whoever later adds the root must supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHfsAddressEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params that fit the parent's type, while
        // attachToRoot stays false so inflate returns the layout's own root instead of parent,
        // which is the view bind has to receive.
        View root = inflater.inflate(R.layout.fragment_hfs_address_edit, parent, false);
        // Attaching is done here by hand instead; parent must be non-null whenever attachToParent
        // is true, otherwise addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws at this point after attachToParent was true, the root has already been
        // added to parent and stays there.
        return bind(root);
    }

    @NonNull
    public static FragmentHfsAddressEditBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the ID of the
        // lookup that failed.
        int id;
        // The labeled block acts as a forward jump: each failed lookup breaks out to the error
        // path below it, and the block can only be left normally by its final return.
        missingId: {
            id = ru.megamall.android.R.id.alert_tv;
            // findChildViewById searches the views under rootView, not rootView itself, and
            // returns null when none has this ID; the result is cast to the local's type on
            // assignment.
            TextView alertTv = ViewBindings.findChildViewById(rootView, id);
            if (alertTv == null) {
                break missingId;
            }

            // Lookups run in field order and the first null ends the scan. Example: if alert_tv is
            // found but contentNSV is not, id still holds contentNSV's ID at the break, so the
            // message names contentNSV even when later views are missing too.
            id = ru.megamall.android.R.id.contentNSV;
            NestedScrollView contentNSV = ViewBindings.findChildViewById(rootView, id);
            if (contentNSV == null) {
                break missingId;
            }

            id = ru.megamall.android.R.id.deliveryDetailsAddressActionBN;
            AppCompatButton deliveryDetailsAddressActionBN = ViewBindings.findChildViewById(rootView, id);
            if (deliveryDetailsAddressActionBN == null) {
                break missingId;
            }

            id = ru.megamall.android.R.id.hfsDeliveryAddressDoneTV;
            TextView hfsDeliveryAddressDoneTV = ViewBindings.findChildViewById(rootView, id);
            if (hfsDeliveryAddressDoneTV == null) {
                break missingId;
            }

            id = ru.megamall.android.R.id.hfsDeliveryAddressLL;
            LinearLayout hfsDeliveryAddressLL = ViewBindings.findChildViewById(rootView, id);
            if (hfsDeliveryAddressLL == null) {
                break missingId;
            }

            id = ru.megamall.android.R.id.hfs_delivery_address_other_ll;
            LinearLayout hfsDeliveryAddressOtherLl = ViewBindings.findChildViewById(rootView, id);
            if (hfsDeliveryAddressOtherLl == null) {
                break missingId;
            }

            id = ru.megamall.android.R.id.hfs_delivery_address_postal_code_et;
            AppCompatEditText hfsDeliveryAddressPostalCodeEt = ViewBindings.findChildViewById(rootView, id);
            if (hfsDeliveryAddressPostalCodeEt == null) {
                break missingId;
            }

            id = ru.megamall.android.R.id.hfsDeliveryAddressProfileNameTv;
            TextView hfsDeliveryAddressProfileNameTv = ViewBindings.findChildViewById(rootView, id);
            if (hfsDeliveryAddressProfileNameTv == null) {
                break missingId;
            }

            id = ru.megamall.android.R.id.hfsDeliveryAddressProfileNumberTv;
            TextView hfsDeliveryAddressProfileNumberTv = ViewBindings.findChildViewById(rootView, id);
            if (hfsDeliveryAddressProfileNumberTv == null) {
                break missingId;
            }

            id = ru.megamall.android.R.id.hfsDeliveryAddressTV;
            TextView hfsDeliveryAddressTV = ViewBindings.findChildViewById(rootView, id);
            if (hfsDeliveryAddressTV == null) {
                break missingId;
            }

            id = ru.megamall.android.R.id.hfsDeliveryAddressToProfileEditBtn;
            AppCompatButton hfsDeliveryAddressToProfileEditBtn = ViewBindings.findChildViewById(rootView, id);
            if (hfsDeliveryAddressToProfileEditBtn == null) {
                break missingId;
            }

            // Unlike most lookups here, this ID is read from the imported R class, the same one
            // that supplies the layout ID, while the rest read ru.megamall.android.R; the lookup
            // itself works the same way either way.
            id = R.id.hfs_delivery_domofon_rv;
            RelativeLayout hfsDeliveryDomofonRv = ViewBindings.findChildViewById(rootView, id);
            if (hfsDeliveryDomofonRv == null) {
                break missingId;
            }

            id = R.id.hfs_delivery_domofon_tv;
            TextView hfsDeliveryDomofonTv = ViewBindings.findChildViewById(rootView, id);
            if (hfsDeliveryDomofonTv == null) {
                break missingId;
            }

            id = ru.megamall.android.R.id.hfs_delivery_domofon_value_et;
            EditText hfsDeliveryDomofonValueEt = ViewBindings.findChildViewById(rootView, id);
            if (hfsDeliveryDomofonValueEt == null) {
                break missingId;
            }

            id = ru.megamall.android.R.id.hfs_delivery_elevator_cb;
            AppCompatCheckBox hfsDeliveryElevatorCb = ViewBindings.findChildViewById(rootView, id);
            if (hfsDeliveryElevatorCb == null) {
                break missingId;
            }

            id = R.id.hfs_delivery_elevator_rv;
            RelativeLayout hfsDeliveryElevatorRv = ViewBindings.findChildViewById(rootView, id);
            if (hfsDeliveryElevatorRv == null) {
                break missingId;
            }

            id = ru.megamall.android.R.id.hfs_delivery_floor_et;
            EditText hfsDeliveryFloorEt = ViewBindings.findChildViewById(rootView, id);
            if (hfsDeliveryFloorEt == null) {
                break missingId;
            }

            id = R.id.hfs_delivery_floor_rv;
            RelativeLayout hfsDeliveryFloorRv = ViewBindings.findChildViewById(rootView, id);
            if (hfsDeliveryFloorRv == null) {
                break missingId;
            }

            id = R.id.hfs_delivery_floor_tv;
            TextView hfsDeliveryFloorTv = ViewBindings.findChildViewById(rootView, id);
            if (hfsDeliveryFloorTv == null) {
                break missingId;
            }

            id = ru.megamall.android.R.id.hfs_delivery_hint_address_tv;
            TextView hfsDeliveryHintAddressTv = ViewBindings.findChildViewById(rootView, id);
            if (hfsDeliveryHintAddressTv == null) {
                break missingId;
            }

            id = ru.megamall.android.R.id.hfs_delivery_hint_postal_code_tv;
            TextView hfsDeliveryHintPostalCodeTv = ViewBindings.findChildViewById(rootView, id);
            if (hfsDeliveryHintPostalCodeTv == null) {
                break missingId;
            }

            id = ru.megamall.android.R.id.hfs_delivery_other_name_et;
            AppCompatEditText hfsDeliveryOtherNameEt = ViewBindings.findChildViewById(rootView, id);
            if (hfsDeliveryOtherNameEt == null) {
                break missingId;
            }

            id = ru.megamall.android.R.id.hfs_delivery_other_number_et;
            AppCompatEditText hfsDeliveryOtherNumberEt = ViewBindings.findChildViewById(rootView, id);
            if (hfsDeliveryOtherNumberEt == null) {
                break missingId;
            }

            id = ru.megamall.android.R.id.hfs_delivery_other_second_name_et;
            AppCompatEditText hfsDeliveryOtherSecondNameEt = ViewBindings.findChildViewById(rootView, id);
            if (hfsDeliveryOtherSecondNameEt == null) {
                break missingId;
            }

            id = ru.megamall.android.R.id.hfs_delivery_porch_et;
            EditText hfsDeliveryPorchEt = ViewBindings.findChildViewById(rootView, id);
            if (hfsDeliveryPorchEt == null) {
                break missingId;
            }

            id = R.id.hfs_delivery_porch_rv;
            RelativeLayout hfsDeliveryPorchRv = ViewBindings.findChildViewById(rootView, id);
            if (hfsDeliveryPorchRv == null) {
                break missingId;
            }

            id = R.id.hfs_delivery_porch_tv;
            TextView hfsDeliveryPorchTv = ViewBindings.findChildViewById(rootView, id);
            if (hfsDeliveryPorchTv == null) {
                break missingId;
            }

            id = ru.megamall.android.R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // Last check; once the toolbar is found, every required view is present.
            id = ru.megamall.android.R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the cast throws ClassCastException if the
            // root is not a RelativeLayout, and that happens only after all lookups have run.
            return new FragmentHfsAddressEditBinding((RelativeLayout) rootView, alertTv, contentNSV,
                    deliveryDetailsAddressActionBN, hfsDeliveryAddressDoneTV, hfsDeliveryAddressLL,
                    hfsDeliveryAddressOtherLl, hfsDeliveryAddressPostalCodeEt,
                    hfsDeliveryAddressProfileNameTv, hfsDeliveryAddressProfileNumberTv,
                    hfsDeliveryAddressTV, hfsDeliveryAddressToProfileEditBtn, hfsDeliveryDomofonRv,
                    hfsDeliveryDomofonTv, hfsDeliveryDomofonValueEt, hfsDeliveryElevatorCb,
                    hfsDeliveryElevatorRv, hfsDeliveryFloorEt, hfsDeliveryFloorRv, hfsDeliveryFloorTv,
                    hfsDeliveryHintAddressTv, hfsDeliveryHintPostalCodeTv, hfsDeliveryOtherNameEt,
                    hfsDeliveryOtherNumberEt, hfsDeliveryOtherSecondNameEt, hfsDeliveryPorchEt,
                    hfsDeliveryPorchRv, hfsDeliveryPorchTv, titleTv, toolbar);
        }
        // getResourceName turns the numeric ID into its full resource name, such as
        // package:id/entry, so the message is readable; it throws Resources.NotFoundException if
        // the ID has no resource behind it.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout lacking any of these IDs therefore fails here when bind runs, not later when a
        // field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
