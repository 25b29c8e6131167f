/*
 * Binds the photo_parent and photo_container layouts and the photo_title text of a PhotoDialog to
 * its fields when constructed, and nulls those fields again in unbind. The one-argument
 * constructor looks the views up under the dialog window's decor view.
 */
package ru.privitro.mega.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.privitro.mega.R;

public class PhotoDialog_ViewBinding implements Unbinder {
    private PhotoDialog target;

    public PhotoDialog_ViewBinding(PhotoDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public PhotoDialog_ViewBinding(PhotoDialog target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent under source or the view has another type, so the
        // dialog's layout must be set before binding.
        target.parent = Utils.findRequiredViewAsType(source, R.id.photo_parent, "field 'parent'", LinearLayout.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.photo_container, "field 'container'", LinearLayout.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.photo_title, "field 'titleTv'", TextView.class);
    }

    @Override
    public void unbind() {
        PhotoDialog target = this.target;
        // Unbinding is one-shot: target is nulled first, so a second call reaches this check and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.parent = null;
        target.container = null;
        target.titleTv = null;
    }
}
