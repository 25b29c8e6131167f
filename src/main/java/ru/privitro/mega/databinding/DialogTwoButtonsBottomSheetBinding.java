/*
 * Binds the dialog_two_buttons_bottom_sheet layout: a ConstraintLayout root holding negative and
 * positive buttons, their container, title and description text, two image views and three plain
 * View fields. inflate builds the tree and passes it to bind. bind resolves the ten views by id in
 * field order and throws with the name of the first missing id. The three plain View fields accept
 * any view class, so only their presence is checked, while the typed fields also need a matching
 * class.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class DialogTwoButtonsBottomSheetBinding implements ViewBinding {
    /**
     * Private and exposed through getRoot, which returns it as a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton actionNegativeBTN;

    @NonNull
    public final AppCompatButton actionPositiveBTN;

    @NonNull
    public final ConstraintLayout buttonsContainer;

    @NonNull
    public final TextView descriptionTV;

    @NonNull
    public final View firstBackgroundView;

    @NonNull
    public final ImageView lineView;

    @NonNull
    public final View secondBackgroundView;

    @NonNull
    public final View separatorView;

    @NonNull
    public final TextView titleTV;

    @NonNull
    public final ImageView topBgIV;

    private DialogTwoButtonsBottomSheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton actionNegativeBTN, @NonNull AppCompatButton actionPositiveBTN,
            @NonNull ConstraintLayout buttonsContainer, @NonNull TextView descriptionTV,
            @NonNull View firstBackgroundView, @NonNull ImageView lineView,
            @NonNull View secondBackgroundView, @NonNull View separatorView,
            @NonNull TextView titleTV, @NonNull ImageView topBgIV) {
        this.rootView = rootView;
        this.actionNegativeBTN = actionNegativeBTN;
        this.actionPositiveBTN = actionPositiveBTN;
        this.buttonsContainer = buttonsContainer;
        this.descriptionTV = descriptionTV;
        this.firstBackgroundView = firstBackgroundView;
        this.lineView = lineView;
        this.secondBackgroundView = secondBackgroundView;
        this.separatorView = separatorView;
        this.titleTV = titleTV;
        this.topBgIV = topBgIV;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent, so the root gets no parent layout params and stays detached.
     */
    @NonNull
    public static DialogTwoButtonsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTwoButtonsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent, while attachment is left to the addView below. That call
        // fails if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.dialog_two_buttons_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTwoButtonsBottomSheetBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        missingId: {
            // If both buttons are absent, the error names actionNegativeBTN, because it is checked
            // first. A later view is checked only after every view before it was found.
            id = ru.megamall.android.R.id.actionNegativeBTN;
            AppCompatButton actionNegativeBTN = ViewBindings.findChildViewById(rootView, id);
            if (actionNegativeBTN == null) {
                break missingId;
            }

            id = ru.megamall.android.R.id.actionPositiveBTN;
            AppCompatButton actionPositiveBTN = ViewBindings.findChildViewById(rootView, id);
            if (actionPositiveBTN == null) {
                break missingId;
            }

            // Looked up among the root's descendants, so this container is never the root itself,
            // even though both are ConstraintLayouts.
            id = R.id.buttonsContainer;
            ConstraintLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
            if (buttonsContainer == null) {
                break missingId;
            }

            id = ru.megamall.android.R.id.descriptionTV;
            TextView descriptionTV = ViewBindings.findChildViewById(rootView, id);
            if (descriptionTV == null) {
                break missingId;
            }

            id = R.id.firstBackgroundView;
            // Declared as plain View, so any widget with this id passes. Only its absence triggers
            // the break.
            View firstBackgroundView = ViewBindings.findChildViewById(rootView, id);
            if (firstBackgroundView == null) {
                break missingId;
            }

            id = R.id.lineView;
            ImageView lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.secondBackgroundView;
            View secondBackgroundView = ViewBindings.findChildViewById(rootView, id);
            if (secondBackgroundView == null) {
                break missingId;
            }

            id = R.id.separatorView;
            View separatorView = ViewBindings.findChildViewById(rootView, id);
            if (separatorView == null) {
                break missingId;
            }

            id = ru.megamall.android.R.id.titleTV;
            TextView titleTV = ViewBindings.findChildViewById(rootView, id);
            if (titleTV == null) {
                break missingId;
            }

            id = R.id.topBgIV;
            ImageView topBgIV = ViewBindings.findChildViewById(rootView, id);
            if (topBgIV == null) {
                break missingId;
            }

            // Arguments must follow constructor order. The two buttons share a type, as do the
            // three plain View fields, so swapping any of them would compile yet bind the wrong
            // widget.
            return new DialogTwoButtonsBottomSheetBinding((ConstraintLayout) rootView,
                    actionNegativeBTN, actionPositiveBTN, buttonsContainer, descriptionTV,
                    firstBackgroundView, lineView, secondBackgroundView, separatorView, titleTV,
                    topBgIV);
        }
        // Only a break reaches this point. id then holds the first absent view's id, and
        // getResourceName turns it into a readable package:type/entry name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
