/*
 * Gives typed access to the debug layout, a ScrollView holding 36 required views: 15 Buttons, 9
 * ToggleButtons, 9 EditTexts and 3 Spinners. The inflate overloads build the layout and hand its
 * root to bind, which looks each view up once, in the same order as the fields, and passes them
 * all to the private constructor. A missing view aborts with a NullPointerException naming its id.
 * The binding only holds references and attaches no listeners or values, so whatever the controls
 * do is set up by the code that uses it.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class ActivityDebugBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind's cast makes ScrollView the only root type accepted, and since a
     * ScrollView hosts a single direct child, at most one of the 36 views can be that child and
     * the rest sit deeper.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Fields are public and final, set once by the constructor and ordered by id name; bind's
     * lookups and the constructor's parameters follow the same sequence, which makes a missing or
     * misplaced entry easy to spot.
     */
    @NonNull
    public final Button addStoringGeoZoneBN;

    @NonNull
    public final Button addTransferGeoZoneBN;

    /**
     * This field and animationDurationTB share a prefix, as do several later EditText,
     * ToggleButton and Spinner fields; the binding links none of them, so any pairing is up to the
     * caller.
     */
    @NonNull
    public final EditText animationDurationET;

    /**
     * ToggleButton fields keep their concrete type so callers can read isChecked or set the on and
     * off texts without casting.
     */
    @NonNull
    public final ToggleButton animationDurationTB;

    @NonNull
    public final ToggleButton coordsPushTB;

    @NonNull
    public final Button coordsStoreOftenBN;

    @NonNull
    public final Button coordsStoreUsualBN;

    @NonNull
    public final Button coordsTransferOftenBN;

    @NonNull
    public final Button coordsTransferStoreOftenBN;

    @NonNull
    public final Button coordsTransferStoreUsualBN;

    @NonNull
    public final Button coordsTransferUsualBN;

    @NonNull
    public final Button crashBN;

    @NonNull
    public final EditText cssUrlET;

    @NonNull
    public final EditText expirationTokenET;

    @NonNull
    public final Button feedback;

    @NonNull
    public final ToggleButton gaPushesEventsTB;

    @NonNull
    public final ToggleButton gaPushesScreensTB;

    @NonNull
    public final ToggleButton getTierGroupTB;

    @NonNull
    public final EditText gigyaKeyET;

    /**
     * Spinner is an AdapterView rather than a TextView, so its choice is read through the selected
     * position or item, not getText as with the EditText fields.
     */
    @NonNull
    public final Spinner gigyaKeySP;

    @NonNull
    public final ToggleButton gigyaLogEventsTB;

    @NonNull
    public final EditText gigyaNssET;

    @NonNull
    public final ToggleButton gigyaNssTB;

    @NonNull
    public final EditText gigyaScreenET;

    @NonNull
    public final Spinner gigyaScreenSP;

    @NonNull
    public final EditText gigyaScreenSetET;

    @NonNull
    public final Spinner gigyaScreenSetSP;

    @NonNull
    public final Button initGigyaBN;

    @NonNull
    public final Button initGigyaLogBN;

    @NonNull
    public final Button initScreenBN;

    @NonNull
    public final ToggleButton interactionsPushesEventsTB;

    @NonNull
    public final EditText jwtET;

    @NonNull
    public final ToggleButton localhostTB;

    @NonNull
    public final Button removeGeoZoneBN;

    @NonNull
    public final Button saveGigyaSchemeBN;

    /**
     * Last field in id order; its lookup is also the final check in bind before the constructor
     * runs.
     */
    @NonNull
    public final EditText visioGlobeHashET;

    /**
     * Private so that only bind creates instances, after each argument has been found; parameters
     * arrive in field order.
     */
    private ActivityDebugBinding(@NonNull ScrollView rootView, @NonNull Button addStoringGeoZoneBN,
            @NonNull Button addTransferGeoZoneBN, @NonNull EditText animationDurationET,
            @NonNull ToggleButton animationDurationTB, @NonNull ToggleButton coordsPushTB,
            @NonNull Button coordsStoreOftenBN, @NonNull Button coordsStoreUsualBN,
            @NonNull Button coordsTransferOftenBN, @NonNull Button coordsTransferStoreOftenBN,
            @NonNull Button coordsTransferStoreUsualBN, @NonNull Button coordsTransferUsualBN,
            @NonNull Button crashBN, @NonNull EditText cssUrlET,
            @NonNull EditText expirationTokenET, @NonNull Button feedback,
            @NonNull ToggleButton gaPushesEventsTB, @NonNull ToggleButton gaPushesScreensTB,
            @NonNull ToggleButton getTierGroupTB, @NonNull EditText gigyaKeyET,
            @NonNull Spinner gigyaKeySP, @NonNull ToggleButton gigyaLogEventsTB,
            @NonNull EditText gigyaNssET, @NonNull ToggleButton gigyaNssTB,
            @NonNull EditText gigyaScreenET, @NonNull Spinner gigyaScreenSP,
            @NonNull EditText gigyaScreenSetET, @NonNull Spinner gigyaScreenSetSP,
            @NonNull Button initGigyaBN, @NonNull Button initGigyaLogBN,
            @NonNull Button initScreenBN, @NonNull ToggleButton interactionsPushesEventsTB,
            @NonNull EditText jwtET, @NonNull ToggleButton localhostTB,
            @NonNull Button removeGeoZoneBN, @NonNull Button saveGigyaSchemeBN,
            @NonNull EditText visioGlobeHashET) {
        // Plain reference assignments; the constructor relies on bind's null checks and does none
        // of its own.
        this.rootView = rootView;
        this.addStoringGeoZoneBN = addStoringGeoZoneBN;
        this.addTransferGeoZoneBN = addTransferGeoZoneBN;
        this.animationDurationET = animationDurationET;
        this.animationDurationTB = animationDurationTB;
        this.coordsPushTB = coordsPushTB;
        this.coordsStoreOftenBN = coordsStoreOftenBN;
        this.coordsStoreUsualBN = coordsStoreUsualBN;
        this.coordsTransferOftenBN = coordsTransferOftenBN;
        this.coordsTransferStoreOftenBN = coordsTransferStoreOftenBN;
        this.coordsTransferStoreUsualBN = coordsTransferStoreUsualBN;
        this.coordsTransferUsualBN = coordsTransferUsualBN;
        this.crashBN = crashBN;
        this.cssUrlET = cssUrlET;
        this.expirationTokenET = expirationTokenET;
        this.feedback = feedback;
        this.gaPushesEventsTB = gaPushesEventsTB;
        this.gaPushesScreensTB = gaPushesScreensTB;
        this.getTierGroupTB = getTierGroupTB;
        this.gigyaKeyET = gigyaKeyET;
        this.gigyaKeySP = gigyaKeySP;
        this.gigyaLogEventsTB = gigyaLogEventsTB;
        this.gigyaNssET = gigyaNssET;
        this.gigyaNssTB = gigyaNssTB;
        this.gigyaScreenET = gigyaScreenET;
        this.gigyaScreenSP = gigyaScreenSP;
        this.gigyaScreenSetET = gigyaScreenSetET;
        this.gigyaScreenSetSP = gigyaScreenSetSP;
        this.initGigyaBN = initGigyaBN;
        this.initGigyaLogBN = initGigyaLogBN;
        this.initScreenBN = initScreenBN;
        this.interactionsPushesEventsTB = interactionsPushesEventsTB;
        this.jwtET = jwtET;
        this.localhostTB = localhostTB;
        this.removeGeoZoneBN = removeGeoZoneBN;
        this.saveGigyaSchemeBN = saveGigyaSchemeBN;
        this.visioGlobeHashET = visioGlobeHashET;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        // Returns ScrollView rather than the View that ViewBinding declares, so callers get
        // scrolling methods without a cast.
        return rootView;
    }

    @NonNull
    public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root gets no layout params from a parent and nothing is attached, which
        // suits handing getRoot() to an Activity's setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the call returns the layout root rather than
        // parent; parent, when given, only supplies layout params, and the explicit addView below
        // does the attach. With attachToParent true, a null parent makes addView throw
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_debug, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDebugBinding bind(@NonNull View rootView) {
        // On the first missing view, break out and report its id.
        int id;
        // Labeled block: a failed lookup breaks to the code after it with id naming that view,
        // while completing every lookup returns from inside, so the throw below runs only on a
        // gap.
        missingId: {
            // Lookups search the descendants of rootView, not rootView itself, so a root that
            // carried one of these ids would still fail here.
            id = R.id.addStoringGeoZoneBN;
            // findChildViewById is generic and its result is cast to the declared type at
            // assignment, so a view with the right id but the wrong class, say a TextView under
            // this id, throws ClassCastException here instead of taking the missing-view path.
            Button addStoringGeoZoneBN = ViewBindings.findChildViewById(rootView, id);
            if (addStoringGeoZoneBN == null) {
                break missingId;
            }

            id = R.id.addTransferGeoZoneBN;
            Button addTransferGeoZoneBN = ViewBindings.findChildViewById(rootView, id);
            if (addTransferGeoZoneBN == null) {
                break missingId;
            }

            id = R.id.animationDurationET;
            EditText animationDurationET = ViewBindings.findChildViewById(rootView, id);
            if (animationDurationET == null) {
                break missingId;
            }

            id = R.id.animationDurationTB;
            // The cast here rejects a plain Button carrying this id, while a Button lookup accepts
            // a ToggleButton, because ToggleButton extends Button through CompoundButton.
            ToggleButton animationDurationTB = ViewBindings.findChildViewById(rootView, id);
            if (animationDurationTB == null) {
                break missingId;
            }

            id = R.id.coordsPushTB;
            ToggleButton coordsPushTB = ViewBindings.findChildViewById(rootView, id);
            if (coordsPushTB == null) {
                break missingId;
            }

            // Worked case: if the first five views exist and this one is missing, the break leaves
            // id at R.id.coordsStoreOftenBN, the remaining 30 lookups never run, and the message
            // names only this view even if others are also absent.
            id = R.id.coordsStoreOftenBN;
            Button coordsStoreOftenBN = ViewBindings.findChildViewById(rootView, id);
            if (coordsStoreOftenBN == null) {
                break missingId;
            }

            id = R.id.coordsStoreUsualBN;
            Button coordsStoreUsualBN = ViewBindings.findChildViewById(rootView, id);
            if (coordsStoreUsualBN == null) {
                break missingId;
            }

            id = R.id.coordsTransferOftenBN;
            Button coordsTransferOftenBN = ViewBindings.findChildViewById(rootView, id);
            if (coordsTransferOftenBN == null) {
                break missingId;
            }

            id = R.id.coordsTransferStoreOftenBN;
            Button coordsTransferStoreOftenBN = ViewBindings.findChildViewById(rootView, id);
            if (coordsTransferStoreOftenBN == null) {
                break missingId;
            }

            id = R.id.coordsTransferStoreUsualBN;
            Button coordsTransferStoreUsualBN = ViewBindings.findChildViewById(rootView, id);
            if (coordsTransferStoreUsualBN == null) {
                break missingId;
            }

            id = R.id.coordsTransferUsualBN;
            Button coordsTransferUsualBN = ViewBindings.findChildViewById(rootView, id);
            if (coordsTransferUsualBN == null) {
                break missingId;
            }

            id = R.id.crashBN;
            Button crashBN = ViewBindings.findChildViewById(rootView, id);
            if (crashBN == null) {
                break missingId;
            }

            id = R.id.cssUrlET;
            EditText cssUrlET = ViewBindings.findChildViewById(rootView, id);
            if (cssUrlET == null) {
                break missingId;
            }

            id = R.id.expirationTokenET;
            EditText expirationTokenET = ViewBindings.findChildViewById(rootView, id);
            if (expirationTokenET == null) {
                break missingId;
            }

            // The field name matches its id, R.id.feedback, which lacks the BN suffix the other
            // Button ids carry.
            id = R.id.feedback;
            Button feedback = ViewBindings.findChildViewById(rootView, id);
            if (feedback == null) {
                break missingId;
            }

            id = R.id.gaPushesEventsTB;
            ToggleButton gaPushesEventsTB = ViewBindings.findChildViewById(rootView, id);
            if (gaPushesEventsTB == null) {
                break missingId;
            }

            id = R.id.gaPushesScreensTB;
            ToggleButton gaPushesScreensTB = ViewBindings.findChildViewById(rootView, id);
            if (gaPushesScreensTB == null) {
                break missingId;
            }

            id = R.id.getTierGroupTB;
            ToggleButton getTierGroupTB = ViewBindings.findChildViewById(rootView, id);
            if (getTierGroupTB == null) {
                break missingId;
            }

            id = R.id.gigyaKeyET;
            EditText gigyaKeyET = ViewBindings.findChildViewById(rootView, id);
            if (gigyaKeyET == null) {
                break missingId;
            }

            id = R.id.gigyaKeySP;
            // The Spinner cast fails for any EditText or Button that happens to carry this id,
            // since neither is an AdapterView.
            Spinner gigyaKeySP = ViewBindings.findChildViewById(rootView, id);
            if (gigyaKeySP == null) {
                break missingId;
            }

            id = R.id.gigyaLogEventsTB;
            ToggleButton gigyaLogEventsTB = ViewBindings.findChildViewById(rootView, id);
            if (gigyaLogEventsTB == null) {
                break missingId;
            }

            id = R.id.gigyaNssET;
            EditText gigyaNssET = ViewBindings.findChildViewById(rootView, id);
            if (gigyaNssET == null) {
                break missingId;
            }

            id = R.id.gigyaNssTB;
            ToggleButton gigyaNssTB = ViewBindings.findChildViewById(rootView, id);
            if (gigyaNssTB == null) {
                break missingId;
            }

            id = R.id.gigyaScreenET;
            EditText gigyaScreenET = ViewBindings.findChildViewById(rootView, id);
            if (gigyaScreenET == null) {
                break missingId;
            }

            id = R.id.gigyaScreenSP;
            Spinner gigyaScreenSP = ViewBindings.findChildViewById(rootView, id);
            if (gigyaScreenSP == null) {
                break missingId;
            }

            id = R.id.gigyaScreenSetET;
            EditText gigyaScreenSetET = ViewBindings.findChildViewById(rootView, id);
            if (gigyaScreenSetET == null) {
                break missingId;
            }

            id = R.id.gigyaScreenSetSP;
            Spinner gigyaScreenSetSP = ViewBindings.findChildViewById(rootView, id);
            if (gigyaScreenSetSP == null) {
                break missingId;
            }

            id = R.id.initGigyaBN;
            Button initGigyaBN = ViewBindings.findChildViewById(rootView, id);
            if (initGigyaBN == null) {
                break missingId;
            }

            id = R.id.initGigyaLogBN;
            Button initGigyaLogBN = ViewBindings.findChildViewById(rootView, id);
            if (initGigyaLogBN == null) {
                break missingId;
            }

            id = R.id.initScreenBN;
            Button initScreenBN = ViewBindings.findChildViewById(rootView, id);
            if (initScreenBN == null) {
                break missingId;
            }

            id = R.id.interactionsPushesEventsTB;
            ToggleButton interactionsPushesEventsTB = ViewBindings.findChildViewById(rootView, id);
            if (interactionsPushesEventsTB == null) {
                break missingId;
            }

            id = R.id.jwtET;
            EditText jwtET = ViewBindings.findChildViewById(rootView, id);
            if (jwtET == null) {
                break missingId;
            }

            id = R.id.localhostTB;
            ToggleButton localhostTB = ViewBindings.findChildViewById(rootView, id);
            if (localhostTB == null) {
                break missingId;
            }

            id = R.id.removeGeoZoneBN;
            Button removeGeoZoneBN = ViewBindings.findChildViewById(rootView, id);
            if (removeGeoZoneBN == null) {
                break missingId;
            }

            id = R.id.saveGigyaSchemeBN;
            Button saveGigyaSchemeBN = ViewBindings.findChildViewById(rootView, id);
            if (saveGigyaSchemeBN == null) {
                break missingId;
            }

            id = R.id.visioGlobeHashET;
            EditText visioGlobeHashET = ViewBindings.findChildViewById(rootView, id);
            if (visioGlobeHashET == null) {
                break missingId;
            }

            // Reached only when all 36 lookups succeed. Arguments must stay in the constructor's
            // parameter order, and since most share a type, swapping two Buttons would still
            // compile and bind the wrong view to each field.
            return new ActivityDebugBinding((ScrollView) rootView, addStoringGeoZoneBN,
                    addTransferGeoZoneBN, animationDurationET, animationDurationTB, coordsPushTB,
                    coordsStoreOftenBN, coordsStoreUsualBN, coordsTransferOftenBN,
                    coordsTransferStoreOftenBN, coordsTransferStoreUsualBN, coordsTransferUsualBN,
                    crashBN, cssUrlET, expirationTokenET, feedback, gaPushesEventsTB,
                    gaPushesScreensTB, getTierGroupTB, gigyaKeyET, gigyaKeySP, gigyaLogEventsTB,
                    gigyaNssET, gigyaNssTB, gigyaScreenET, gigyaScreenSP, gigyaScreenSetET,
                    gigyaScreenSetSP, initGigyaBN, initGigyaLogBN, initScreenBN,
                    interactionsPushesEventsTB, jwtET, localhostTB, removeGeoZoneBN,
                    saveGigyaSchemeBN, visioGlobeHashET);
        }
        // getResourceName turns the stored int into its package:id/name form for the message; an
        // id unknown to these resources would make it throw Resources.NotFoundException instead of
        // the NullPointerException below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
