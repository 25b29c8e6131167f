/*
 * Holds typed references to the root of the dialog_support layout and its fourteen named views:
 * text inputs, a check box row, labels, an action button and a scroll container. The constructor
 * is private, so an instance comes only from the static inflate overloads or from bind. inflate
 * creates the view tree and bind walks it. bind resolves every view by id in a fixed order and
 * throws, naming the first id it cannot find, so a returned binding has all fields set. The root
 * must be a ConstraintLayout, because bind casts it to that type.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class DialogSupportBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton actionBTN;

    @NonNull
    public final AppCompatEditText contactET;

    @NonNull
    public final TextView contactHintTV;

    @NonNull
    public final AppCompatCheckBox deleteCB;

    @NonNull
    public final LinearLayout deleteLL;

    @NonNull
    public final TextView deleteTV;

    @NonNull
    public final TextView limitTV;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView sendTV;

    @NonNull
    public final TextView subtitleHintTV;

    @NonNull
    public final TextView subtitleTV;

    /**
     * Found by id among the root's descendants, so it is a different view from the
     * ConstraintLayout that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout supportCL;

    @NonNull
    public final AppCompatEditText textET;

    @NonNull
    public final TextView titleTV;

    private DialogSupportBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton actionBTN, @NonNull AppCompatEditText contactET,
            @NonNull TextView contactHintTV, @NonNull AppCompatCheckBox deleteCB,
            @NonNull LinearLayout deleteLL, @NonNull TextView deleteTV, @NonNull TextView limitTV,
            @NonNull NestedScrollView scrollView, @NonNull TextView sendTV,
            @NonNull TextView subtitleHintTV, @NonNull TextView subtitleTV,
            @NonNull ConstraintLayout supportCL, @NonNull AppCompatEditText textET,
            @NonNull TextView titleTV) {
        this.rootView = rootView;
        this.actionBTN = actionBTN;
        this.contactET = contactET;
        this.contactHintTV = contactHintTV;
        this.deleteCB = deleteCB;
        this.deleteLL = deleteLL;
        this.deleteTV = deleteTV;
        this.limitTV = limitTV;
        this.scrollView = scrollView;
        this.sendTV = sendTV;
        this.subtitleHintTV = subtitleHintTV;
        this.subtitleTV = subtitleTV;
        this.supportCL = supportCL;
        this.textET = textET;
        this.titleTV = titleTV;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent with no attachment, so the root's layout_ attributes are not turned
     * into layout params until a container adds it.
     */
    @NonNull
    public static DialogSupportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSupportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attachment happens below and requires a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_support, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSupportBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        missingId: {
            // Ids here come from several R classes. Each is used only as an int to search the
            // tree, so a view is found whenever the inflated layout holds a view carrying that
            // value.
            id = ru.megamall.android.R.id.actionBTN;
            AppCompatButton actionBTN = ViewBindings.findChildViewById(rootView, id);
            if (actionBTN == null) {
                break missingId;
            }

            id = ru.megamall.android.R.id.contactET;
            AppCompatEditText contactET = ViewBindings.findChildViewById(rootView, id);
            if (contactET == null) {
                break missingId;
            }

            id = R.id.contactHintTV;
            TextView contactHintTV = ViewBindings.findChildViewById(rootView, id);
            if (contactHintTV == null) {
                break missingId;
            }

            id = ru.megamall.android.R.id.deleteCB;
            AppCompatCheckBox deleteCB = ViewBindings.findChildViewById(rootView, id);
            if (deleteCB == null) {
                break missingId;
            }

            id = ru.megamall.android.R.id.deleteLL;
            LinearLayout deleteLL = ViewBindings.findChildViewById(rootView, id);
            if (deleteLL == null) {
                break missingId;
            }

            id = ru.megamall.android.R.id.deleteTV;
            TextView deleteTV = ViewBindings.findChildViewById(rootView, id);
            if (deleteTV == null) {
                break missingId;
            }

            id = ru.megamall.android.R.id.limitTV;
            TextView limitTV = ViewBindings.findChildViewById(rootView, id);
            if (limitTV == null) {
                break missingId;
            }

            // scrollView is typed NestedScrollView, so the view with this id must be that class or
            // a subclass. A mismatch fails with ClassCastException on this assignment rather than
            // with the missing-view message.
            id = com.facebook.R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = ru.megamall.android.R.id.sendTV;
            TextView sendTV = ViewBindings.findChildViewById(rootView, id);
            if (sendTV == null) {
                break missingId;
            }

            id = R.id.subtitleHintTV;
            TextView subtitleHintTV = ViewBindings.findChildViewById(rootView, id);
            if (subtitleHintTV == null) {
                break missingId;
            }

            id = ru.megamall.android.R.id.subtitleTV;
            TextView subtitleTV = ViewBindings.findChildViewById(rootView, id);
            if (subtitleTV == null) {
                break missingId;
            }

            // A null result breaks out like any other view. Being a ConstraintLayout gives this
            // view no special handling.
            id = R.id.supportCL;
            ConstraintLayout supportCL = ViewBindings.findChildViewById(rootView, id);
            if (supportCL == null) {
                break missingId;
            }

            id = ru.megamall.android.R.id.textET;
            AppCompatEditText textET = ViewBindings.findChildViewById(rootView, id);
            if (textET == null) {
                break missingId;
            }

            id = ru.megamall.android.R.id.titleTV;
            TextView titleTV = ViewBindings.findChildViewById(rootView, id);
            if (titleTV == null) {
                break missingId;
            }

            // Reached only once all fourteen lookups succeed. Argument order must match the
            // constructor, because many parameters share a type, such as the TextViews and the two
            // edit texts, so a swap would still compile but bind the wrong widget.
            return new DialogSupportBinding((ConstraintLayout) rootView, actionBTN, contactET,
                    contactHintTV, deleteCB, deleteLL, deleteTV, limitTV, scrollView, sendTV,
                    subtitleHintTV, subtitleTV, supportCL, textET, titleTV);
        }
        // id still holds the value set just before the failed check. For example, if limitTV is
        // absent, the six views before it were found, and the message names limitTV's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
