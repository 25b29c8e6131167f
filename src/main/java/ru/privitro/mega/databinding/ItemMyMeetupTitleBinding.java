/*
 * Binds the meetup title row layout to typed view references so callers do not have to look views
 * up by id themselves. Both inflate overloads create the layout and pass its root to bind. bind
 * finds each required child by id in a fixed order and hands them to the private constructor,
 * which stores them in public final fields. The first child that cannot be found stops binding
 * with a NullPointerException naming its resource id, so a caller gets either a binding with every
 * field filled or no binding at all.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class ItemMyMeetupTitleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView clubIV;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView mallTV;

    @NonNull
    public final ImageView meetUpBackgroundImage;

    @NonNull
    public final TextView meetUpTitleTV;

    @NonNull
    public final TextView programTV;

    /**
     * Refers to the same object as rootView, not to a separate child, because bind fills it by
     * casting the root instead of looking it up.
     */
    @NonNull
    public final ConstraintLayout rootLl;

    @NonNull
    public final LinearLayout timeSlotAndClubContentLL;

    @NonNull
    public final ImageView webinarIV;

    /**
     * Private, so bind is the only caller. Every instance is therefore built only after all nine
     * lookups have succeeded.
     */
    private ItemMyMeetupTitleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView clubIV,
            @NonNull View divider, @NonNull TextView mallTV, @NonNull ImageView meetUpBackgroundImage,
            @NonNull TextView meetUpTitleTV, @NonNull TextView programTV, @NonNull ConstraintLayout rootLl,
            @NonNull LinearLayout timeSlotAndClubContentLL, @NonNull ImageView webinarIV) {
        this.rootView = rootView;
        this.clubIV = clubIV;
        this.divider = divider;
        this.mallTV = mallTV;
        this.meetUpBackgroundImage = meetUpBackgroundImage;
        this.meetUpTitleTV = meetUpTitleTV;
        this.programTV = programTV;
        this.rootLl = rootLl;
        this.timeSlotAndClubContentLL = timeSlotAndClubContentLL;
        this.webinarIV = webinarIV;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyMeetupTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyMeetupTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed so the inflater can build layout params that suit its type, but
        // attach is always false here. Attaching is done by the addView below, so the returned
        // root is the inflated layout and not the parent.
        View root = inflater.inflate(R.layout.item_my_meetup_title, parent, false);
        // With attachToParent true, parent must be non-null or addView throws a
        // NullPointerException. The one-argument inflate passes null and false, so it never takes
        // this branch.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyMeetupTitleBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        // The labeled block is an early exit. Each id is assigned before its lookup, so a break
        // leaves id holding the id that failed. For example, if clubIV is absent, the block exits
        // at once with id equal to R.id.clubIV, and none of the later lookups run.
        missingId: {
            id = R.id.clubIV;
            ImageView clubIV = ViewBindings.findChildViewById(rootView, id);
            if (clubIV == null) {
                break missingId;
            }

            // This id constant is read from the ru.megamall.android.R class rather than this
            // package's R, so the lookup matches whichever child carries that integer value.
            id = ru.megamall.android.R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = ru.megamall.android.R.id.mallTV;
            TextView mallTV = ViewBindings.findChildViewById(rootView, id);
            if (mallTV == null) {
                break missingId;
            }

            id = R.id.meetUpBackgroundImage;
            ImageView meetUpBackgroundImage = ViewBindings.findChildViewById(rootView, id);
            if (meetUpBackgroundImage == null) {
                break missingId;
            }

            id = R.id.meetUpTitleTV;
            TextView meetUpTitleTV = ViewBindings.findChildViewById(rootView, id);
            if (meetUpTitleTV == null) {
                break missingId;
            }

            id = ru.megamall.android.R.id.programTV;
            TextView programTV = ViewBindings.findChildViewById(rootView, id);
            if (programTV == null) {
                break missingId;
            }

            // findChildViewById searches only the root's descendants, so the root itself is taken
            // by a cast. A root that is not a ConstraintLayout throws ClassCastException here, not
            // the missing-view error.
            ConstraintLayout rootLl = (ConstraintLayout) rootView;

            id = R.id.timeSlotAndClubContentLL;
            LinearLayout timeSlotAndClubContentLL = ViewBindings.findChildViewById(rootView, id);
            if (timeSlotAndClubContentLL == null) {
                break missingId;
            }

            id = R.id.webinarIV;
            ImageView webinarIV = ViewBindings.findChildViewById(rootView, id);
            if (webinarIV == null) {
                break missingId;
            }

            return new ItemMyMeetupTitleBinding((ConstraintLayout) rootView, clubIV, divider, mallTV,
                    meetUpBackgroundImage, meetUpTitleTV, programTV, rootLl, timeSlotAndClubContentLL, webinarIV);
        }
        // getResourceName turns the numeric id into a "package:id/name" string for the message. It
        // throws Resources.NotFoundException if the id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
