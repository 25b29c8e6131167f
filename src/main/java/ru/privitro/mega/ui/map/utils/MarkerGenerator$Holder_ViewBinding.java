/*
 * Creates the bindings from a MarkerGenerator.Holder's fields to views in an inflated marker
 * layout, which are looked up by resource id, and unbind() releases them.
 */
package ru.privitro.mega.ui.map.utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.privitro.mega.R;

public class MarkerGenerator$Holder_ViewBinding implements Unbinder {
    private MarkerGenerator.Holder target;

    public MarkerGenerator$Holder_ViewBinding(MarkerGenerator.Holder target, View source) {
        this.target = target;

        // If either id is missing from the layout, or the view has another type, ButterKnife's
        // required lookup throws IllegalStateException and the Holder cannot be built.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.map_marker_image, "field 'imageView'", ImageView.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.map_marker_text, "field 'textView'", TextView.class);
    }

    @Override
    public void unbind() {
        MarkerGenerator.Holder target = this.target;
        // The target is nulled on the first call, so calling unbind a second time fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
        target.textView = null;
    }
}
