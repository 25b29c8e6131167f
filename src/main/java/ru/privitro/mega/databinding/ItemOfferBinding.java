/*
 * Binds the offer item layout, whose root is a custom OfferView, to typed fields for its images,
 * texts and content view. inflate builds the layout and delegates to bind. bind finds seven
 * required children by id in a set order and passes them to the private constructor. The first one
 * missing aborts with a NullPointerException naming its resource, so a returned binding always has
 * every field set.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;
import ru.privitro.mega.ui.megacard.offer.OfferView;

public final class ItemOfferBinding implements ViewBinding {
    /**
     * Typed as OfferView, so getRoot hands callers the custom root without a cast.
     */
    @NonNull
    private final OfferView rootView;

    @NonNull
    public final ImageView alarm;

    @NonNull
    public final TextView alarmText;

    /**
     * Held as a plain View, so a child of any view type with this id satisfies the lookup.
     */
    @NonNull
    public final View content;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView name;

    @NonNull
    public final ImageView picture;

    @NonNull
    public final ImageView star;

    private ItemOfferBinding(@NonNull OfferView rootView, @NonNull ImageView alarm, @NonNull TextView alarmText,
            @NonNull View content, @NonNull TextView description, @NonNull TextView name, @NonNull ImageView picture,
            @NonNull ImageView star) {
        this.rootView = rootView;
        this.alarm = alarm;
        this.alarmText = alarmText;
        this.content = content;
        this.description = description;
        this.name = name;
        this.picture = picture;
        this.star = star;
    }

    @Override
    @NonNull
    public OfferView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOfferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only shapes the layout params. When attachToParent is true the view is added
        // by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_offer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOfferBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        // The lookups run alarm, alarmText, content, description, name, picture, star, and the
        // first miss breaks out with id still set to it. For example, if alarmText and star are
        // both absent, the message names alarmText.
        missingId: {
            id = R.id.alarm;
            ImageView alarm = ViewBindings.findChildViewById(rootView, id);
            if (alarm == null) {
                break missingId;
            }

            id = R.id.alarmText;
            TextView alarmText = ViewBindings.findChildViewById(rootView, id);
            if (alarmText == null) {
                break missingId;
            }

            id = R.id.content;
            View content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.picture;
            ImageView picture = ViewBindings.findChildViewById(rootView, id);
            if (picture == null) {
                break missingId;
            }

            id = R.id.star;
            ImageView star = ViewBindings.findChildViewById(rootView, id);
            if (star == null) {
                break missingId;
            }

            // The root is not searched by id; it is cast to OfferView. A layout whose root is
            // another type throws ClassCastException here after all children were found.
            return new ItemOfferBinding((OfferView) rootView, alarm, alarmText, content, description, name, picture,
                    star);
        }
        // The id left by the break is resolved to its resource name, so the message reads "Missing
        // required view with ID: package:id/name".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
