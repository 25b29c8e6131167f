/*
 * Holds typed references to the fourteen child views of one inflated layout, several of them
 * MegaInputTextView inputs, so calling code can use them without repeated id lookups. Both inflate
 * overloads create the view tree and hand its root to bind. bind resolves the children by id in a
 * fixed order and builds an immutable holder through the private constructor. If any child is
 * absent, bind throws a NullPointerException naming the first missing id, so a binding object
 * exists only when every reference is non-null.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;
import ru.privitro.mega.ui.views.MegaInputTextView;

public final class FragmentManualAddCheckBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot. bind casts the passed view to
   * ConstraintLayout, so a layout with a different root type fails there with ClassCastException,
   * after all the child lookups have succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addCodeTitleTV;

  @NonNull
  public final Guideline centeredSumContainerGuideline;

  @NonNull
  public final MegaInputTextView dateMITV;

  @NonNull
  public final ConstraintLayout fiscalContainer;

  @NonNull
  public final MegaInputTextView fiscalDocumentMITV;

  @NonNull
  public final MegaInputTextView fiscalSignMITV;

  @NonNull
  public final MegaInputTextView fiscalStorageMITV;

  @NonNull
  public final ImageView infoIconIV;

  @NonNull
  public final MegaInputTextView receiptSumMITV;

  @NonNull
  public final ScrollView rootSV;

  @NonNull
  public final AppCompatButton sendButton;

  @NonNull
  public final ConstraintLayout sumContainer;

  @NonNull
  public final MegaInputTextView timeMITV;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which passes each argument only after its null
   * check.
   */
  private FragmentManualAddCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addCodeTitleTV, @NonNull Guideline centeredSumContainerGuideline,
      @NonNull MegaInputTextView dateMITV, @NonNull ConstraintLayout fiscalContainer,
      @NonNull MegaInputTextView fiscalDocumentMITV, @NonNull MegaInputTextView fiscalSignMITV,
      @NonNull MegaInputTextView fiscalStorageMITV, @NonNull ImageView infoIconIV,
      @NonNull MegaInputTextView receiptSumMITV, @NonNull ScrollView rootSV,
      @NonNull AppCompatButton sendButton, @NonNull ConstraintLayout sumContainer,
      @NonNull MegaInputTextView timeMITV, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addCodeTitleTV = addCodeTitleTV;
    this.centeredSumContainerGuideline = centeredSumContainerGuideline;
    this.dateMITV = dateMITV;
    this.fiscalContainer = fiscalContainer;
    this.fiscalDocumentMITV = fiscalDocumentMITV;
    this.fiscalSignMITV = fiscalSignMITV;
    this.fiscalStorageMITV = fiscalStorageMITV;
    this.infoIconIV = infoIconIV;
    this.receiptSumMITV = receiptSumMITV;
    this.rootSV = rootSV;
    this.sendButton = sendButton;
    this.sumContainer = sumContainer;
    this.timeMITV = timeMITV;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent: the root gets no layout params from a parent and is
   * attached nowhere, leaving that to the caller.
   */
  @NonNull
  public static FragmentManualAddCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, so the root gets layout params generated by parent.
   * It then adds the root to parent only when attachToParent is true, and binds the root in either
   * case.
   */
  @NonNull
  public static FragmentManualAddCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_manual_add_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches beneath rootView with ViewBindings.findChildViewById, one id at a time in field
   * order. The first null result ends the labelled block early; if every lookup succeeds, the
   * block returns the binding.
   */
  @NonNull
  public static FragmentManualAddCheckBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.addCodeTitleTV;
      TextView addCodeTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (addCodeTitleTV == null) {
        break missingId;
      }

      id = R.id.centeredSumContainerGuideline;
      Guideline centeredSumContainerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centeredSumContainerGuideline == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.dateMITV;
      MegaInputTextView dateMITV = ViewBindings.findChildViewById(rootView, id);
      if (dateMITV == null) {
        break missingId;
      }

      id = R.id.fiscalContainer;
      ConstraintLayout fiscalContainer = ViewBindings.findChildViewById(rootView, id);
      if (fiscalContainer == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.fiscalDocumentMITV;
      MegaInputTextView fiscalDocumentMITV = ViewBindings.findChildViewById(rootView, id);
      if (fiscalDocumentMITV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.fiscalSignMITV;
      MegaInputTextView fiscalSignMITV = ViewBindings.findChildViewById(rootView, id);
      if (fiscalSignMITV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.fiscalStorageMITV;
      MegaInputTextView fiscalStorageMITV = ViewBindings.findChildViewById(rootView, id);
      if (fiscalStorageMITV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.infoIconIV;
      ImageView infoIconIV = ViewBindings.findChildViewById(rootView, id);
      if (infoIconIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.receiptSumMITV;
      MegaInputTextView receiptSumMITV = ViewBindings.findChildViewById(rootView, id);
      if (receiptSumMITV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.rootSV;
      ScrollView rootSV = ViewBindings.findChildViewById(rootView, id);
      if (rootSV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.sendButton;
      AppCompatButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.sumContainer;
      ConstraintLayout sumContainer = ViewBindings.findChildViewById(rootView, id);
      if (sumContainer == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.timeMITV;
      MegaInputTextView timeMITV = ViewBindings.findChildViewById(rootView, id);
      if (timeMITV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views. The root itself is not looked up by
      // id but cast directly.
      return new FragmentManualAddCheckBinding((ConstraintLayout) rootView, addCodeTitleTV,
          centeredSumContainerGuideline, dateMITV, fiscalContainer, fiscalDocumentMITV,
          fiscalSignMITV, fiscalStorageMITV, infoIconIV, receiptSumMITV, rootSV, sendButton,
          sumContainer, timeMITV, toolbar);
    }
    // id still holds the value set just before the failing lookup. Example: if addCodeTitleTV and
    // the guideline are found but dateMITV is not, the break happens with dateMITV's id, and
    // getResourceName turns it into its full package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups after the failing one never run, so each call reports only the first absent view
    // even when several are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
