/*
 * Binds the settings screen, giving typed access to its views. These are five category labels each
 * paired with a clickable frame, two switches, a title, a toolbar, two views typed only as View,
 * and a LinearLayout container. inflate creates the layout and hands its root to bind. bind looks
 * up all seventeen children in a fixed order and either builds the holder or throws, naming the
 * first one absent. All fields are final and set once in the private constructor, so a holder
 * stays tied to the tree it was bound from.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView entertainment;

  @NonNull
  public final FrameLayout entertainmentClickable;

  @NonNull
  public final SwitchCompat eventsSwitch;

  /**
   * Typed as plain View, so callers get only View methods, and the lookup in bind accepts any
   * widget class under this id.
   */
  @NonNull
  public final View fade;

  @NonNull
  public final LinearLayout fadeContent;

  @NonNull
  public final TextView food;

  @NonNull
  public final FrameLayout foodClickable;

  @NonNull
  public final TextView partners;

  @NonNull
  public final FrameLayout partnersClickable;

  @NonNull
  public final View salesFade;

  @NonNull
  public final SwitchCompat salesSwitch;

  @NonNull
  public final TextView services;

  @NonNull
  public final FrameLayout servicesClickable;

  @NonNull
  public final TextView shops;

  @NonNull
  public final FrameLayout shopsClickable;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, after confirming every view exists. The argument order must match the
   * call at the end of bind: many parameters share TextView or FrameLayout, so a swapped pair
   * would compile and quietly cross the fields.
   */
  private FragmentSettingsBinding(@NonNull RelativeLayout rootView, @NonNull TextView entertainment,
      @NonNull FrameLayout entertainmentClickable, @NonNull SwitchCompat eventsSwitch,
      @NonNull View fade, @NonNull LinearLayout fadeContent, @NonNull TextView food,
      @NonNull FrameLayout foodClickable, @NonNull TextView partners,
      @NonNull FrameLayout partnersClickable, @NonNull View salesFade,
      @NonNull SwitchCompat salesSwitch, @NonNull TextView services,
      @NonNull FrameLayout servicesClickable, @NonNull TextView shops,
      @NonNull FrameLayout shopsClickable, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.entertainment = entertainment;
    this.entertainmentClickable = entertainmentClickable;
    this.eventsSwitch = eventsSwitch;
    this.fade = fade;
    this.fadeContent = fadeContent;
    this.food = food;
    this.foodClickable = foodClickable;
    this.partners = partners;
    this.partnersClickable = partnersClickable;
    this.salesFade = salesFade;
    this.salesSwitch = salesSwitch;
    this.services = services;
    this.servicesClickable = servicesClickable;
    this.shops = shops;
    this.shopsClickable = shopsClickable;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no attachment, and no parent-derived layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView below rather than by the inflater. A true flag
    // with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Every id here comes from this package's R except the toolbar id, which is taken from
      // ru.megamall.android.R. Both are plain int constants matched against the views of the
      // inflated tree.
      id = R.id.entertainment;
      TextView entertainment = ViewBindings.findChildViewById(rootView, id);
      if (entertainment == null) {
        break missingId;
      }

      id = R.id.entertainmentClickable;
      FrameLayout entertainmentClickable = ViewBindings.findChildViewById(rootView, id);
      if (entertainmentClickable == null) {
        break missingId;
      }

      id = R.id.events_switch;
      SwitchCompat eventsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (eventsSwitch == null) {
        break missingId;
      }

      // Because fade is declared as View, this lookup can only fail on absence, never on type. The
      // same holds for salesFade further down.
      id = R.id.fade;
      View fade = ViewBindings.findChildViewById(rootView, id);
      if (fade == null) {
        break missingId;
      }

      id = R.id.fade_content;
      LinearLayout fadeContent = ViewBindings.findChildViewById(rootView, id);
      if (fadeContent == null) {
        break missingId;
      }

      id = R.id.food;
      TextView food = ViewBindings.findChildViewById(rootView, id);
      if (food == null) {
        break missingId;
      }

      id = R.id.foodClickable;
      FrameLayout foodClickable = ViewBindings.findChildViewById(rootView, id);
      if (foodClickable == null) {
        break missingId;
      }

      id = R.id.partners;
      TextView partners = ViewBindings.findChildViewById(rootView, id);
      if (partners == null) {
        break missingId;
      }

      id = R.id.partnersClickable;
      FrameLayout partnersClickable = ViewBindings.findChildViewById(rootView, id);
      if (partnersClickable == null) {
        break missingId;
      }

      id = R.id.sales_fade;
      View salesFade = ViewBindings.findChildViewById(rootView, id);
      if (salesFade == null) {
        break missingId;
      }

      id = R.id.sales_switch;
      SwitchCompat salesSwitch = ViewBindings.findChildViewById(rootView, id);
      if (salesSwitch == null) {
        break missingId;
      }

      id = R.id.services;
      TextView services = ViewBindings.findChildViewById(rootView, id);
      if (services == null) {
        break missingId;
      }

      id = R.id.servicesClickable;
      FrameLayout servicesClickable = ViewBindings.findChildViewById(rootView, id);
      if (servicesClickable == null) {
        break missingId;
      }

      id = R.id.shops;
      TextView shops = ViewBindings.findChildViewById(rootView, id);
      if (shops == null) {
        break missingId;
      }

      id = R.id.shopsClickable;
      FrameLayout shopsClickable = ViewBindings.findChildViewById(rootView, id);
      if (shopsClickable == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The toolbar is checked last, so a layout missing only the toolbar passes all sixteen
      // earlier checks before failing here.
      id = ru.megamall.android.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. Any other root throws ClassCastException even
      // when all seventeen children were found.
      return new FragmentSettingsBinding((RelativeLayout) rootView, entertainment,
          entertainmentClickable, eventsSwitch, fade, fadeContent, food, foodClickable, partners,
          partnersClickable, salesFade, salesSwitch, services, servicesClickable, shops,
          shopsClickable, title, toolbar);
    }
    // id names the first failed lookup. A layout missing both food and title reports food, because
    // its check comes earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
