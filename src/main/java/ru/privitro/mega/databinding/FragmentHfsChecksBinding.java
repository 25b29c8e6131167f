/*
 * Binds the fragment_hfs_checks layout, whose root is a ScrollView, to typed fields so that
 * fragment code can reach its views without its own lookups. Both inflate methods inflate the
 * layout and pass its root to bind. bind looks up each required child in a fixed order. It then
 * either builds an instance holding all of them or throws, naming the first id it could not find.
 * An instance keeps only these view references and has no other state.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import ru.privitro.mega.R;
import ru.privitro.mega.ui.views.AnimatedTextInputLayout;

public final class FragmentHfsChecksBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, returned by getRoot; rootSV holds the same object, because
   * bind takes both from the argument it receives.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView agreementTv;

  @NonNull
  public final SwitchCompat confirmSw;

  /**
   * Declared as a plain View, so a view of any type carrying the damned_stub id passes the lookup
   * in bind.
   */
  @NonNull
  public final View damnedStub;

  @NonNull
  public final Button furtherBt;

  @NonNull
  public final TextView hfsChecksDescriptionTv;

  @NonNull
  public final TextInputEditText nameEt;

  @NonNull
  public final AnimatedTextInputLayout nameEtIl;

  @NonNull
  public final TextInputEditText phoneEt;

  @NonNull
  public final AnimatedTextInputLayout phoneEtIl;

  @NonNull
  public final TextView phoneNotVerifyTv;

  @NonNull
  public final TextView phoneVerifyTv;

  /**
   * Not found by id: bind casts the root itself into this field, so it cannot be missing, but it
   * is the same view as rootView.
   */
  @NonNull
  public final ScrollView rootSV;

  @NonNull
  public final TextInputEditText surnameEt;

  @NonNull
  public final AnimatedTextInputLayout surnameEtIl;

  @NonNull
  public final TextView timerTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which has null-checked every looked-up view before
   * calling this.
   */
  private FragmentHfsChecksBinding(@NonNull ScrollView rootView, @NonNull TextView agreementTv,
      @NonNull SwitchCompat confirmSw, @NonNull View damnedStub, @NonNull Button furtherBt,
      @NonNull TextView hfsChecksDescriptionTv, @NonNull TextInputEditText nameEt,
      @NonNull AnimatedTextInputLayout nameEtIl, @NonNull TextInputEditText phoneEt,
      @NonNull AnimatedTextInputLayout phoneEtIl, @NonNull TextView phoneNotVerifyTv,
      @NonNull TextView phoneVerifyTv, @NonNull ScrollView rootSV,
      @NonNull TextInputEditText surnameEt, @NonNull AnimatedTextInputLayout surnameEtIl,
      @NonNull TextView timerTv, @NonNull TextView titleTv, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.agreementTv = agreementTv;
    this.confirmSw = confirmSw;
    this.damnedStub = damnedStub;
    this.furtherBt = furtherBt;
    this.hfsChecksDescriptionTv = hfsChecksDescriptionTv;
    this.nameEt = nameEt;
    this.nameEtIl = nameEtIl;
    this.phoneEt = phoneEt;
    this.phoneEtIl = phoneEtIl;
    this.phoneNotVerifyTv = phoneNotVerifyTv;
    this.phoneVerifyTv = phoneVerifyTv;
    this.rootSV = rootSV;
    this.surnameEt = surnameEt;
    this.surnameEtIl = surnameEtIl;
    this.timerTv = timerTv;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. With no parent, the inflater has nothing to build layout
   * params from, so the root's layout_ attributes are not applied.
   */
  @NonNull
  public static FragmentHfsChecksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHfsChecksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the call returns the layout root rather than the
    // parent. Attaching is then done by hand, so that bind still receives the root.
    View root = inflater.inflate(R.layout.fragment_hfs_checks, parent, false);
    // When attachToParent is true, parent must be non-null; with a null parent, the addView call
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHfsChecksBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Lookups run top to bottom and stop at the first miss. For example, if agreement_tv is found
    // but confirm_sw is not, id holds R.id.confirm_sw at the break, and that one name is reported
    // even if later views are also absent.
    missingId: {
      id = R.id.agreement_tv;
      TextView agreementTv = ViewBindings.findChildViewById(rootView, id);
      if (agreementTv == null) {
        break missingId;
      }

      id = R.id.confirm_sw;
      SwitchCompat confirmSw = ViewBindings.findChildViewById(rootView, id);
      if (confirmSw == null) {
        break missingId;
      }

      id = R.id.damned_stub;
      View damnedStub = ViewBindings.findChildViewById(rootView, id);
      if (damnedStub == null) {
        break missingId;
      }

      id = R.id.further_bt;
      Button furtherBt = ViewBindings.findChildViewById(rootView, id);
      if (furtherBt == null) {
        break missingId;
      }

      id = R.id.hfs_checks_description_tv;
      TextView hfsChecksDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (hfsChecksDescriptionTv == null) {
        break missingId;
      }

      id = R.id.name_et;
      TextInputEditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.name_et_il;
      AnimatedTextInputLayout nameEtIl = ViewBindings.findChildViewById(rootView, id);
      if (nameEtIl == null) {
        break missingId;
      }

      id = R.id.phone_et;
      TextInputEditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.phone_et_il;
      AnimatedTextInputLayout phoneEtIl = ViewBindings.findChildViewById(rootView, id);
      if (phoneEtIl == null) {
        break missingId;
      }

      id = R.id.phone_not_verify_tv;
      TextView phoneNotVerifyTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneNotVerifyTv == null) {
        break missingId;
      }

      id = R.id.phone_verify_tv;
      TextView phoneVerifyTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneVerifyTv == null) {
        break missingId;
      }

      // No lookup here, so this step never breaks out of the block. If the root is not a
      // ScrollView, the cast throws ClassCastException instead.
      ScrollView rootSV = (ScrollView) rootView;

      id = R.id.surname_et;
      TextInputEditText surnameEt = ViewBindings.findChildViewById(rootView, id);
      if (surnameEt == null) {
        break missingId;
      }

      id = R.id.surname_et_il;
      AnimatedTextInputLayout surnameEtIl = ViewBindings.findChildViewById(rootView, id);
      if (surnameEtIl == null) {
        break missingId;
      }

      id = R.id.timer_tv;
      TextView timerTv = ViewBindings.findChildViewById(rootView, id);
      if (timerTv == null) {
        break missingId;
      }

      // This id and the toolbar id below come from a different R class than the other lookups, so
      // they resolve against that package's constants.
      id = ru.megamall.android.R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so both root fields end up referring to one
      // object.
      return new FragmentHfsChecksBinding((ScrollView) rootView, agreementTv, confirmSw, damnedStub,
          furtherBt, hfsChecksDescriptionTv, nameEt, nameEtIl, phoneEt, phoneEtIl, phoneNotVerifyTv,
          phoneVerifyTv, rootSV, surnameEt, surnameEtIl, timerTv, titleTv, toolbar);
    }
    // Reached only through a break; getResourceName turns the integer id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
