/*
 * Holds typed references to the views of the fragment_hfs_delivery_details layout, so callers
 * reach them without repeated ID lookups. Either inflate overload builds the view tree from that
 * layout and hands its root to bind. bind resolves all 29 required children by ID and stops at the
 * first one not found. Only when every lookup succeeds does it pass the views, with the root, to
 * the private constructor. A caller therefore gets either a complete binding whose fields are all
 * non-null, or an exception naming the first absent ID.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

/**
 * An instance exists only after all 29 lookups in bind have succeeded, so every public field can
 * be used without a null check. Because the fields are final, a binding keeps pointing at the same
 * views for its whole life, and a new view tree needs a fresh inflate or bind.
 */
public final class FragmentHfsDeliveryDetailsBinding implements ViewBinding {

    /**
     * Kept private and exposed through getRoot. It is the same object passed to bind, after the
     * cast to RelativeLayout, so the layout's top-level element must be a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each agree* row container and its SwitchCompat toggle are looked up by separate IDs. A
     * layout edit that removes or renames either one makes bind fail, even if the caller only uses
     * the other.
     */
    @NonNull
    public final RelativeLayout agreeBreakableRL;

    @NonNull
    public final SwitchCompat agreeBreakableSwitch;

    @NonNull
    public final RelativeLayout agreeHighCostRL;

    @NonNull
    public final SwitchCompat agreeHighCostSwitch;

    @NonNull
    public final LinearLayout alertLL;

    @NonNull
    public final TextView alertTv;

    @NonNull
    public final ScrollView contentSV;

    @NonNull
    public final LinearLayout debtLL;

    @NonNull
    public final AppCompatButton deliveryDetailsAddressActionBN;

    @NonNull
    public final LinearLayout deliveryDetailsAnotherOwnerLl;

    @NonNull
    public final TextView deliveryDetailsAnotherOwnerNameTv;

    @NonNull
    public final TextView deliveryDetailsAnotherOwnerPhoneNumberTv;

    @NonNull
    public final TextView deliveryDetailsChooseDateTV;

    @NonNull
    public final TextView deliveryDetailsChoosePeriodFromToTV;

    @NonNull
    public final TextView deliveryDetailsOwnerAddressTv;

    @NonNull
    public final TextView deliveryDetailsOwnerNameTv;

    @NonNull
    public final TextView deliveryDetailsOwnerPhoneTv;

    @NonNull
    public final TextView hfsDebtCostLabelTV;

    @NonNull
    public final TextView hfsDeliveryCostLabelTV;

    @NonNull
    public final TextView hfsDeliveryDetailsActionTV;

    @NonNull
    public final RelativeLayout hfsDeliveryDetailsChooseDateRL;

    @NonNull
    public final TextView hfsDeliveryDetailsChooseDateTV;

    @NonNull
    public final RelativeLayout hfsDeliveryDetailsChoosePeriodRL;

    @NonNull
    public final TextView hfsDeliveryDetailsChoosePeriodTV;

    @NonNull
    public final TextView hfsDeliveryDetailsSummaryCostTV;

    @NonNull
    public final ProgressBar hfsPreCostPB;

    @NonNull
    public final TextView hfsSummaryLabelTV;

    @NonNull
    public final TextView titleTv;

    /**
     * This is the AppCompat Toolbar, not android.widget.Toolbar. The view with this ID must be
     * that class or a subclass, or the assignment in bind fails with a ClassCastException instead
     * of the missing-view error.
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * Private, so bind is the only way to build an instance. It performs no checks of its own and
     * relies on bind having already rejected nulls. Any new field needs a matching lookup in bind
     * and an argument in the same position in both parameter lists.
     */
    private FragmentHfsDeliveryDetailsBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout agreeBreakableRL, @NonNull SwitchCompat agreeBreakableSwitch,
            @NonNull RelativeLayout agreeHighCostRL, @NonNull SwitchCompat agreeHighCostSwitch,
            @NonNull LinearLayout alertLL, @NonNull TextView alertTv, @NonNull ScrollView contentSV,
            @NonNull LinearLayout debtLL, @NonNull AppCompatButton deliveryDetailsAddressActionBN,
            @NonNull LinearLayout deliveryDetailsAnotherOwnerLl,
            @NonNull TextView deliveryDetailsAnotherOwnerNameTv,
            @NonNull TextView deliveryDetailsAnotherOwnerPhoneNumberTv,
            @NonNull TextView deliveryDetailsChooseDateTV,
            @NonNull TextView deliveryDetailsChoosePeriodFromToTV,
            @NonNull TextView deliveryDetailsOwnerAddressTv,
            @NonNull TextView deliveryDetailsOwnerNameTv, @NonNull TextView deliveryDetailsOwnerPhoneTv,
            @NonNull TextView hfsDebtCostLabelTV, @NonNull TextView hfsDeliveryCostLabelTV,
            @NonNull TextView hfsDeliveryDetailsActionTV,
            @NonNull RelativeLayout hfsDeliveryDetailsChooseDateRL,
            @NonNull TextView hfsDeliveryDetailsChooseDateTV,
            @NonNull RelativeLayout hfsDeliveryDetailsChoosePeriodRL,
            @NonNull TextView hfsDeliveryDetailsChoosePeriodTV,
            @NonNull TextView hfsDeliveryDetailsSummaryCostTV, @NonNull ProgressBar hfsPreCostPB,
            @NonNull TextView hfsSummaryLabelTV, @NonNull TextView titleTv, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.agreeBreakableRL = agreeBreakableRL;
        this.agreeBreakableSwitch = agreeBreakableSwitch;
        this.agreeHighCostRL = agreeHighCostRL;
        this.agreeHighCostSwitch = agreeHighCostSwitch;
        this.alertLL = alertLL;
        this.alertTv = alertTv;
        this.contentSV = contentSV;
        this.debtLL = debtLL;
        this.deliveryDetailsAddressActionBN = deliveryDetailsAddressActionBN;
        this.deliveryDetailsAnotherOwnerLl = deliveryDetailsAnotherOwnerLl;
        this.deliveryDetailsAnotherOwnerNameTv = deliveryDetailsAnotherOwnerNameTv;
        this.deliveryDetailsAnotherOwnerPhoneNumberTv = deliveryDetailsAnotherOwnerPhoneNumberTv;
        this.deliveryDetailsChooseDateTV = deliveryDetailsChooseDateTV;
        this.deliveryDetailsChoosePeriodFromToTV = deliveryDetailsChoosePeriodFromToTV;
        this.deliveryDetailsOwnerAddressTv = deliveryDetailsOwnerAddressTv;
        this.deliveryDetailsOwnerNameTv = deliveryDetailsOwnerNameTv;
        this.deliveryDetailsOwnerPhoneTv = deliveryDetailsOwnerPhoneTv;
        this.hfsDebtCostLabelTV = hfsDebtCostLabelTV;
        this.hfsDeliveryCostLabelTV = hfsDeliveryCostLabelTV;
        this.hfsDeliveryDetailsActionTV = hfsDeliveryDetailsActionTV;
        this.hfsDeliveryDetailsChooseDateRL = hfsDeliveryDetailsChooseDateRL;
        this.hfsDeliveryDetailsChooseDateTV = hfsDeliveryDetailsChooseDateTV;
        this.hfsDeliveryDetailsChoosePeriodRL = hfsDeliveryDetailsChoosePeriodRL;
        this.hfsDeliveryDetailsChoosePeriodTV = hfsDeliveryDetailsChoosePeriodTV;
        this.hfsDeliveryDetailsSummaryCostTV = hfsDeliveryDetailsSummaryCostTV;
        this.hfsPreCostPB = hfsPreCostPB;
        this.hfsSummaryLabelTV = hfsSummaryLabelTV;
        this.titleTv = titleTv;
        this.toolbar = toolbar;
    }

    /**
     * Returns the RelativeLayout received by bind, typed narrower than the View that ViewBinding
     * declares, which Java allows as a covariant return.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and attachToParent false. With a null parent, LayoutInflater has
     * nothing to generate LayoutParams from, so the root element's layout_* attributes are
     * dropped. The root then gets default params from whatever container it is later added to.
     */
    @NonNull
    public static FragmentHfsDeliveryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, because parent.addView is called on it.
     * With attachToParent false, parent may be null and only affects the LayoutParams given to the
     * root.
     */
    @NonNull
    public static FragmentHfsDeliveryDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater build LayoutParams from the parent's
        // layout_* rules. It still returns the layout's own root rather than parent, which bind
        // needs as its starting point. Attaching is done by hand below.
        View root = inflater.inflate(R.layout.fragment_hfs_delivery_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Any exception from bind propagates from here. When attachToParent is true, the root has
        // already been added to parent by this point, so a failing bind leaves it attached.
        return bind(root);
    }

    /**
     * Resolves each required child by ID in a fixed order and returns a binding only if all are
     * found. The first ID that yields null ends the search and is reported by name in a
     * NullPointerException.
     */
    @NonNull
    public static FragmentHfsDeliveryDetailsBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the ID whose
        // lookup just failed. The code after the block reads it to build the message.
        int id;
        // Labeled block used as a single failure exit. Every failed lookup jumps past the return
        // to the throw below, while getting through all the checks returns from inside the block.
        // The throw therefore runs only on failure.
        missingId: {
            // ViewBindings.findChildViewById searches the children of rootView and their
            // descendants, not rootView itself, and returns the first match. The result is cast to
            // the declared variable type, so a view of another class under this ID throws
            // ClassCastException rather than breaking out.
            id = ru.megamall.android.R.id.agreeBreakableRL;
            RelativeLayout agreeBreakableRL = ViewBindings.findChildViewById(rootView, id);
            if (agreeBreakableRL == null) {
                break missingId;
            }

            id = ru.megamall.android.R.id.agreeBreakableSwitch;
            SwitchCompat agreeBreakableSwitch = ViewBindings.findChildViewById(rootView, id);
            if (agreeBreakableSwitch == null) {
                break missingId;
            }

            id = ru.megamall.android.R.id.agreeHighCostRL;
            RelativeLayout agreeHighCostRL = ViewBindings.findChildViewById(rootView, id);
            if (agreeHighCostRL == null) {
                break missingId;
            }

            id = ru.megamall.android.R.id.agreeHighCostSwitch;
            SwitchCompat agreeHighCostSwitch = ViewBindings.findChildViewById(rootView, id);
            if (agreeHighCostSwitch == null) {
                break missingId;
            }

            // Lookups run in constructor-argument order, and that order decides which ID is
            // reported. For example, if both alertLL and toolbar are absent, the break here fires
            // first and the message names alertLL.
            id = ru.megamall.android.R.id.alertLL;
            LinearLayout alertLL = ViewBindings.findChildViewById(rootView, id);
            if (alertLL == null) {
                break missingId;
            }

            // The resource entry can use snake_case while the field uses camelCase: alert_tv is
            // stored in alertTv. Renaming it in the XML means changing this constant, not the
            // field.
            id = ru.megamall.android.R.id.alert_tv;
            TextView alertTv = ViewBindings.findChildViewById(rootView, id);
            if (alertTv == null) {
                break missingId;
            }

            id = ru.megamall.android.R.id.contentSV;
            ScrollView contentSV = ViewBindings.findChildViewById(rootView, id);
            if (contentSV == null) {
                break missingId;
            }

            id = ru.megamall.android.R.id.debtLL;
            LinearLayout debtLL = ViewBindings.findChildViewById(rootView, id);
            if (debtLL == null) {
                break missingId;
            }

            id = ru.megamall.android.R.id.deliveryDetailsAddressActionBN;
            AppCompatButton deliveryDetailsAddressActionBN = ViewBindings.findChildViewById(rootView, id);
            if (deliveryDetailsAddressActionBN == null) {
                break missingId;
            }

            id = ru.megamall.android.R.id.delivery_details_another_owner_ll;
            LinearLayout deliveryDetailsAnotherOwnerLl = ViewBindings.findChildViewById(rootView, id);
            if (deliveryDetailsAnotherOwnerLl == null) {
                break missingId;
            }

            id = ru.megamall.android.R.id.delivery_details_another_owner_name_tv;
            TextView deliveryDetailsAnotherOwnerNameTv = ViewBindings.findChildViewById(rootView, id);
            if (deliveryDetailsAnotherOwnerNameTv == null) {
                break missingId;
            }

            id = ru.megamall.android.R.id.delivery_details_another_owner_phone_number_tv;
            TextView deliveryDetailsAnotherOwnerPhoneNumberTv = ViewBindings.findChildViewById(rootView, id);
            if (deliveryDetailsAnotherOwnerPhoneNumberTv == null) {
                break missingId;
            }

            id = ru.megamall.android.R.id.deliveryDetailsChooseDateTV;
            TextView deliveryDetailsChooseDateTV = ViewBindings.findChildViewById(rootView, id);
            if (deliveryDetailsChooseDateTV == null) {
                break missingId;
            }

            id = ru.megamall.android.R.id.deliveryDetailsChoosePeriodFromToTV;
            TextView deliveryDetailsChoosePeriodFromToTV = ViewBindings.findChildViewById(rootView, id);
            if (deliveryDetailsChoosePeriodFromToTV == null) {
                break missingId;
            }

            id = ru.megamall.android.R.id.delivery_details_owner_address_tv;
            TextView deliveryDetailsOwnerAddressTv = ViewBindings.findChildViewById(rootView, id);
            if (deliveryDetailsOwnerAddressTv == null) {
                break missingId;
            }

            id = ru.megamall.android.R.id.deliveryDetailsOwnerNameTv;
            TextView deliveryDetailsOwnerNameTv = ViewBindings.findChildViewById(rootView, id);
            if (deliveryDetailsOwnerNameTv == null) {
                break missingId;
            }

            id = ru.megamall.android.R.id.deliveryDetailsOwnerPhoneTv;
            TextView deliveryDetailsOwnerPhoneTv = ViewBindings.findChildViewById(rootView, id);
            if (deliveryDetailsOwnerPhoneTv == null) {
                break missingId;
            }

            id = ru.megamall.android.R.id.hfsDebtCostLabelTV;
            TextView hfsDebtCostLabelTV = ViewBindings.findChildViewById(rootView, id);
            if (hfsDebtCostLabelTV == null) {
                break missingId;
            }

            id = ru.megamall.android.R.id.hfsDeliveryCostLabelTV;
            TextView hfsDeliveryCostLabelTV = ViewBindings.findChildViewById(rootView, id);
            if (hfsDeliveryCostLabelTV == null) {
                break missingId;
            }

            id = ru.megamall.android.R.id.hfsDeliveryDetailsActionTV;
            TextView hfsDeliveryDetailsActionTV = ViewBindings.findChildViewById(rootView, id);
            if (hfsDeliveryDetailsActionTV == null) {
                break missingId;
            }

            id = ru.megamall.android.R.id.hfsDeliveryDetailsChooseDateRL;
            RelativeLayout hfsDeliveryDetailsChooseDateRL = ViewBindings.findChildViewById(rootView, id);
            if (hfsDeliveryDetailsChooseDateRL == null) {
                break missingId;
            }

            id = ru.megamall.android.R.id.hfsDeliveryDetailsChooseDateTV;
            TextView hfsDeliveryDetailsChooseDateTV = ViewBindings.findChildViewById(rootView, id);
            if (hfsDeliveryDetailsChooseDateTV == null) {
                break missingId;
            }

            id = ru.megamall.android.R.id.hfsDeliveryDetailsChoosePeriodRL;
            RelativeLayout hfsDeliveryDetailsChoosePeriodRL = ViewBindings.findChildViewById(rootView, id);
            if (hfsDeliveryDetailsChoosePeriodRL == null) {
                break missingId;
            }

            id = ru.megamall.android.R.id.hfsDeliveryDetailsChoosePeriodTV;
            TextView hfsDeliveryDetailsChoosePeriodTV = ViewBindings.findChildViewById(rootView, id);
            if (hfsDeliveryDetailsChoosePeriodTV == null) {
                break missingId;
            }

            id = ru.megamall.android.R.id.hfsDeliveryDetailsSummaryCostTV;
            TextView hfsDeliveryDetailsSummaryCostTV = ViewBindings.findChildViewById(rootView, id);
            if (hfsDeliveryDetailsSummaryCostTV == null) {
                break missingId;
            }

            id = ru.megamall.android.R.id.hfsPreCostPB;
            ProgressBar hfsPreCostPB = ViewBindings.findChildViewById(rootView, id);
            if (hfsPreCostPB == null) {
                break missingId;
            }

            // This ID is taken from ru.privitro.mega.R, while the others come from
            // ru.megamall.android.R. Each constant must exist in the class named on its line for
            // this method to compile, so a rename in the layout has to be matched there.
            id = R.id.hfsSummaryLabelTV;
            TextView hfsSummaryLabelTV = ViewBindings.findChildViewById(rootView, id);
            if (hfsSummaryLabelTV == null) {
                break missingId;
            }

            id = ru.megamall.android.R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = ru.megamall.android.R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when all 29 lookups returned non-null. The cast throws
            // ClassCastException if rootView is not a RelativeLayout, even though every child was
            // found.
            return new FragmentHfsDeliveryDetailsBinding((RelativeLayout) rootView, agreeBreakableRL,
                    agreeBreakableSwitch, agreeHighCostRL, agreeHighCostSwitch, alertLL, alertTv,
                    contentSV, debtLL, deliveryDetailsAddressActionBN, deliveryDetailsAnotherOwnerLl,
                    deliveryDetailsAnotherOwnerNameTv, deliveryDetailsAnotherOwnerPhoneNumberTv,
                    deliveryDetailsChooseDateTV, deliveryDetailsChoosePeriodFromToTV,
                    deliveryDetailsOwnerAddressTv, deliveryDetailsOwnerNameTv, deliveryDetailsOwnerPhoneTv,
                    hfsDebtCostLabelTV, hfsDeliveryCostLabelTV, hfsDeliveryDetailsActionTV,
                    hfsDeliveryDetailsChooseDateRL, hfsDeliveryDetailsChooseDateTV,
                    hfsDeliveryDetailsChoosePeriodRL, hfsDeliveryDetailsChoosePeriodTV,
                    hfsDeliveryDetailsSummaryCostTV, hfsPreCostPB, hfsSummaryLabelTV, titleTv, toolbar);
        }
        // Turns the numeric ID held in id into its resource name in package:type/entry form, so
        // the message names the view rather than a number. If id has no resource, getResourceName
        // itself throws Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers see the failure as a NullPointerException whose message ends with the full
        // resource name, for example one ending in id/toolbar when that view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
