/*
 * Binds the parent layout and the map and photo text views of a MapOrPhotoDialog, and clears them
 * again on unbind.
 */
package ru.privitro.mega.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.privitro.mega.R;

public final class MapOrPhotoDialog_ViewBinding implements Unbinder {
  private MapOrPhotoDialog target;

  public MapOrPhotoDialog_ViewBinding(MapOrPhotoDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public MapOrPhotoDialog_ViewBinding(MapOrPhotoDialog target, View source) {
    this.target = target;

    // Optional lookups leave a field null when its view is not in the hierarchy, so the dialog
    // must cope with a null parent, mapTV or photoTV.
    target.parent = Utils.findOptionalViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
    target.mapTV = Utils.findOptionalViewAsType(source, R.id.map, "field 'mapTV'", TextView.class);
    target.photoTV = Utils.findOptionalViewAsType(source, R.id.photo, "field 'photoTV'", TextView.class);
  }

  @Override
  public void unbind() {
    MapOrPhotoDialog target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parent = null;
    target.mapTV = null;
    target.photoTV = null;
  }
}
