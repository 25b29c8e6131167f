/*
 * Connects an OfferView's six child views to its fields by id and clears them again on unbind.
 * Each lookup goes through findRequiredViewAsType. It fails when the id is absent from the source
 * hierarchy or the view has another type, and it names the target field in the error text, so a
 * layout mismatch shows up at bind time.
 */
package ru.privitro.mega.ui.megacard.offer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.privitro.mega.R;

public class OfferView_ViewBinding implements Unbinder {
  private OfferView target;

  public OfferView_ViewBinding(OfferView target) {
    // The single-argument form searches the target's own view hierarchy as the source.
    this(target, target);
  }

  public OfferView_ViewBinding(OfferView target, View source) {
    this.target = target;

    target.starView = Utils.findRequiredViewAsType(source, R.id.star, "field 'starView'", ImageView.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameView'", TextView.class);
    target.descriptionView = Utils.findRequiredViewAsType(source, R.id.description, "field 'descriptionView'", TextView.class);
    target.alarmImageView = Utils.findRequiredViewAsType(source, R.id.alarm, "field 'alarmImageView'", ImageView.class);
    target.alarmTextView = Utils.findRequiredViewAsType(source, R.id.alarmText, "field 'alarmTextView'", TextView.class);
    target.pictureIv = Utils.findRequiredViewAsType(source, R.id.picture, "field 'pictureIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    OfferView target = this.target;
    // Unbinding twice throws, because the first call has already dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding counts as spent even while the
    // fields are being reset.
    this.target = null;

    target.starView = null;
    target.nameView = null;
    target.descriptionView = null;
    target.alarmImageView = null;
    target.alarmTextView = null;
    target.pictureIv = null;
  }
}
