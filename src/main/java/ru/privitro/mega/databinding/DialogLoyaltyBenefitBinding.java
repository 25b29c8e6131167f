/*
 * Wraps the views of the dialog_loyalty_benefit layout, 32 children plus the ConstraintLayout
 * root, in one object of typed references. The inflate methods build the tree and pass its root to
 * bind. bind looks each child up by id in the order written, stops at the first one missing and
 * throws with that id's name. Only when every lookup succeeds does it call the private
 * constructor. The binding only holds references and sets nothing on the views.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import ru.privitro.mega.R;

public final class DialogLoyaltyBenefitBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. It is typed as ConstraintLayout because bind casts
   * the root to that class before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backTV;

  @NonNull
  public final TextView barcodeTV;

  /**
   * Barrier and, further down, Guideline are ConstraintLayout helpers that are View subclasses. So
   * bind finds them by id like any other child, and a missing one fails the binding too.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatButton benefitFeedBackAction2BTN;

  @NonNull
  public final AppCompatButton benefitFeedBackActionBTN;

  @NonNull
  public final TextInputLayout benefitFeedBackContactATIL;

  @NonNull
  public final AppCompatEditText benefitFeedBackContactET;

  /**
   * A nested ConstraintLayout, like benefitScreenCL, codeContainerCL and qrContainerCL below.
   * These are separate fields from rootView, which only getRoot returns.
   */
  @NonNull
  public final ConstraintLayout benefitFeedBackLayout;

  @NonNull
  public final TextView benefitFeedBackSubtitleTV;

  @NonNull
  public final AppCompatEditText benefitFeedBackTextET;

  @NonNull
  public final ScrollView benefitFeedBackTextSV;

  @NonNull
  public final TextView benefitFeedBackTitleTV;

  @NonNull
  public final TextView benefitNameTV;

  @NonNull
  public final ConstraintLayout benefitScreenCL;

  @NonNull
  public final TextView codeCPBLabel;

  @NonNull
  public final ConstraintLayout codeContainerCL;

  @NonNull
  public final TextView codeLabelTV;

  @NonNull
  public final TextView codePinTV;

  @NonNull
  public final TextView codeValueTV;

  @NonNull
  public final ImageButton completeBN;

  @NonNull
  public final TextView limitTV;

  @NonNull
  public final Guideline midGuideline;

  @NonNull
  public final TextView pinCPBLabel;

  @NonNull
  public final TextView pinTV;

  @NonNull
  public final ConstraintLayout qrContainerCL;

  @NonNull
  public final ImageView qrIV;

  @NonNull
  public final AppCompatButton reviewResultBN;

  @NonNull
  public final TextView reviewResultSubtitleTV;

  @NonNull
  public final TextView reviewResultTitleTV;

  @NonNull
  public final TextView reviewTV;

  @NonNull
  public final TextView sendTV;

  /**
   * Declared as a plain Button, while the other buttons are AppCompatButton or ImageButton. The
   * assignment in bind casts to whichever type is declared, so changing a field type here means
   * changing its lookup too.
   */
  @NonNull
  public final Button useBN;

  private DialogLoyaltyBenefitBinding(@NonNull ConstraintLayout rootView, @NonNull TextView backTV,
      @NonNull TextView barcodeTV, @NonNull Barrier barrier,
      @NonNull AppCompatButton benefitFeedBackAction2BTN,
      @NonNull AppCompatButton benefitFeedBackActionBTN,
      @NonNull TextInputLayout benefitFeedBackContactATIL,
      @NonNull AppCompatEditText benefitFeedBackContactET,
      @NonNull ConstraintLayout benefitFeedBackLayout,
      @NonNull TextView benefitFeedBackSubtitleTV,
      @NonNull AppCompatEditText benefitFeedBackTextET,
      @NonNull ScrollView benefitFeedBackTextSV, @NonNull TextView benefitFeedBackTitleTV,
      @NonNull TextView benefitNameTV, @NonNull ConstraintLayout benefitScreenCL,
      @NonNull TextView codeCPBLabel, @NonNull ConstraintLayout codeContainerCL,
      @NonNull TextView codeLabelTV, @NonNull TextView codePinTV, @NonNull TextView codeValueTV,
      @NonNull ImageButton completeBN, @NonNull TextView limitTV,
      @NonNull Guideline midGuideline, @NonNull TextView pinCPBLabel, @NonNull TextView pinTV,
      @NonNull ConstraintLayout qrContainerCL, @NonNull ImageView qrIV,
      @NonNull AppCompatButton reviewResultBN, @NonNull TextView reviewResultSubtitleTV,
      @NonNull TextView reviewResultTitleTV, @NonNull TextView reviewTV, @NonNull TextView sendTV,
      @NonNull Button useBN) {
    this.rootView = rootView;
    this.backTV = backTV;
    this.barcodeTV = barcodeTV;
    this.barrier = barrier;
    this.benefitFeedBackAction2BTN = benefitFeedBackAction2BTN;
    this.benefitFeedBackActionBTN = benefitFeedBackActionBTN;
    this.benefitFeedBackContactATIL = benefitFeedBackContactATIL;
    this.benefitFeedBackContactET = benefitFeedBackContactET;
    this.benefitFeedBackLayout = benefitFeedBackLayout;
    this.benefitFeedBackSubtitleTV = benefitFeedBackSubtitleTV;
    this.benefitFeedBackTextET = benefitFeedBackTextET;
    this.benefitFeedBackTextSV = benefitFeedBackTextSV;
    this.benefitFeedBackTitleTV = benefitFeedBackTitleTV;
    this.benefitNameTV = benefitNameTV;
    this.benefitScreenCL = benefitScreenCL;
    this.codeCPBLabel = codeCPBLabel;
    this.codeContainerCL = codeContainerCL;
    this.codeLabelTV = codeLabelTV;
    this.codePinTV = codePinTV;
    this.codeValueTV = codeValueTV;
    this.completeBN = completeBN;
    this.limitTV = limitTV;
    this.midGuideline = midGuideline;
    this.pinCPBLabel = pinCPBLabel;
    this.pinTV = pinTV;
    this.qrContainerCL = qrContainerCL;
    this.qrIV = qrIV;
    this.reviewResultBN = reviewResultBN;
    this.reviewResultSubtitleTV = reviewResultSubtitleTV;
    this.reviewResultTitleTV = reviewResultTitleTV;
    this.reviewTV = reviewTV;
    this.sendTV = sendTV;
    this.useBN = useBN;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance on every call. It is the view to hand to a dialog or parent,
    // and every other field was found within it.
    return rootView;
  }

  @NonNull
  public static DialogLoyaltyBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes have nothing to resolve against and the
    // root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoyaltyBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the root receives layout parameters matching it. The false keeps the
    // inflater from attaching; the next step does that when asked.
    View root = inflater.inflate(R.layout.dialog_loyalty_benefit, parent, false);
    // attachToParent true with a null parent fails at addView, so that combination needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoyaltyBenefitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup leaves the labeled block with id still holding that lookup's id, so the code
    // after the block runs only on failure, while success returns from inside. The order decides
    // what is reported: if both pinTV and useBN are absent, pinTV comes first, so the message
    // names pinTV and useBN is never looked up.
    missingId: {
      // findChildViewById returns a generic type, so the cast to TextView happens at this
      // assignment. A view of another class under backTV's id throws ClassCastException instead of
      // taking the missing-view path.
      id = R.id.backTV;
      TextView backTV = ViewBindings.findChildViewById(rootView, id);
      if (backTV == null) {
        break missingId;
      }

      id = R.id.barcodeTV;
      TextView barcodeTV = ViewBindings.findChildViewById(rootView, id);
      if (barcodeTV == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.benefitFeedBackAction2BTN;
      AppCompatButton benefitFeedBackAction2BTN = ViewBindings.findChildViewById(rootView, id);
      if (benefitFeedBackAction2BTN == null) {
        break missingId;
      }

      id = R.id.benefitFeedBackActionBTN;
      AppCompatButton benefitFeedBackActionBTN = ViewBindings.findChildViewById(rootView, id);
      if (benefitFeedBackActionBTN == null) {
        break missingId;
      }

      id = R.id.benefitFeedBackContactATIL;
      TextInputLayout benefitFeedBackContactATIL = ViewBindings.findChildViewById(rootView, id);
      if (benefitFeedBackContactATIL == null) {
        break missingId;
      }

      id = R.id.benefitFeedBackContactET;
      AppCompatEditText benefitFeedBackContactET = ViewBindings.findChildViewById(rootView, id);
      if (benefitFeedBackContactET == null) {
        break missingId;
      }

      id = R.id.benefitFeedBackLayout;
      // Finding this nested layout does not vouch for any child listed after it; each still needs
      // its own lookup and can fail the binding on its own.
      ConstraintLayout benefitFeedBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (benefitFeedBackLayout == null) {
        break missingId;
      }

      id = R.id.benefitFeedBackSubtitleTV;
      TextView benefitFeedBackSubtitleTV = ViewBindings.findChildViewById(rootView, id);
      if (benefitFeedBackSubtitleTV == null) {
        break missingId;
      }

      id = R.id.benefitFeedBackTextET;
      AppCompatEditText benefitFeedBackTextET = ViewBindings.findChildViewById(rootView, id);
      if (benefitFeedBackTextET == null) {
        break missingId;
      }

      id = R.id.benefitFeedBackTextSV;
      ScrollView benefitFeedBackTextSV = ViewBindings.findChildViewById(rootView, id);
      if (benefitFeedBackTextSV == null) {
        break missingId;
      }

      id = R.id.benefitFeedBackTitleTV;
      TextView benefitFeedBackTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (benefitFeedBackTitleTV == null) {
        break missingId;
      }

      // This id, like those for completeBN, limitTV, qrIV, reviewTV and sendTV below, is read from
      // ru.megamall.android.R rather than this package's R. Both the lookup and the reported name
      // use whatever integer that class holds.
      id = ru.megamall.android.R.id.benefitNameTV;
      TextView benefitNameTV = ViewBindings.findChildViewById(rootView, id);
      if (benefitNameTV == null) {
        break missingId;
      }

      id = R.id.benefitScreenCL;
      ConstraintLayout benefitScreenCL = ViewBindings.findChildViewById(rootView, id);
      if (benefitScreenCL == null) {
        break missingId;
      }

      id = R.id.codeCPBLabel;
      TextView codeCPBLabel = ViewBindings.findChildViewById(rootView, id);
      if (codeCPBLabel == null) {
        break missingId;
      }

      id = R.id.codeContainerCL;
      ConstraintLayout codeContainerCL = ViewBindings.findChildViewById(rootView, id);
      if (codeContainerCL == null) {
        break missingId;
      }

      id = R.id.codeLabelTV;
      TextView codeLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (codeLabelTV == null) {
        break missingId;
      }

      id = R.id.codePinTV;
      TextView codePinTV = ViewBindings.findChildViewById(rootView, id);
      if (codePinTV == null) {
        break missingId;
      }

      id = R.id.codeValueTV;
      TextView codeValueTV = ViewBindings.findChildViewById(rootView, id);
      if (codeValueTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.completeBN;
      ImageButton completeBN = ViewBindings.findChildViewById(rootView, id);
      if (completeBN == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.limitTV;
      TextView limitTV = ViewBindings.findChildViewById(rootView, id);
      if (limitTV == null) {
        break missingId;
      }

      id = R.id.midGuideline;
      Guideline midGuideline = ViewBindings.findChildViewById(rootView, id);
      if (midGuideline == null) {
        break missingId;
      }

      id = R.id.pinCPBLabel;
      TextView pinCPBLabel = ViewBindings.findChildViewById(rootView, id);
      if (pinCPBLabel == null) {
        break missingId;
      }

      id = R.id.pinTV;
      TextView pinTV = ViewBindings.findChildViewById(rootView, id);
      if (pinTV == null) {
        break missingId;
      }

      // The container is checked before qrIV, so if both are missing the message names
      // qrContainerCL.
      id = R.id.qrContainerCL;
      ConstraintLayout qrContainerCL = ViewBindings.findChildViewById(rootView, id);
      if (qrContainerCL == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.qrIV;
      ImageView qrIV = ViewBindings.findChildViewById(rootView, id);
      if (qrIV == null) {
        break missingId;
      }

      id = R.id.reviewResultBN;
      AppCompatButton reviewResultBN = ViewBindings.findChildViewById(rootView, id);
      if (reviewResultBN == null) {
        break missingId;
      }

      id = R.id.reviewResultSubtitleTV;
      TextView reviewResultSubtitleTV = ViewBindings.findChildViewById(rootView, id);
      if (reviewResultSubtitleTV == null) {
        break missingId;
      }

      id = R.id.reviewResultTitleTV;
      TextView reviewResultTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (reviewResultTitleTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.reviewTV;
      TextView reviewTV = ViewBindings.findChildViewById(rootView, id);
      if (reviewTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.sendTV;
      TextView sendTV = ViewBindings.findChildViewById(rootView, id);
      if (sendTV == null) {
        break missingId;
      }

      // Last lookup; reaching the next statement means all 32 children were found.
      id = R.id.useBN;
      Button useBN = ViewBindings.findChildViewById(rootView, id);
      if (useBN == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException when bind is handed a root of
      // another class, even one that contains all these ids.
      return new DialogLoyaltyBenefitBinding((ConstraintLayout) rootView, backTV, barcodeTV,
          barrier, benefitFeedBackAction2BTN, benefitFeedBackActionBTN, benefitFeedBackContactATIL,
          benefitFeedBackContactET, benefitFeedBackLayout, benefitFeedBackSubtitleTV,
          benefitFeedBackTextET, benefitFeedBackTextSV, benefitFeedBackTitleTV, benefitNameTV,
          benefitScreenCL, codeCPBLabel, codeContainerCL, codeLabelTV, codePinTV, codeValueTV,
          completeBN, limitTV, midGuideline, pinCPBLabel, pinTV, qrContainerCL, qrIV, reviewResultBN,
          reviewResultSubtitleTV, reviewResultTitleTV, reviewTV, sendTV, useBN);
    }
    // getResourceName yields the package:type/entry form, so a missing useBN gives a message
    // ending in id/useBN. It throws Resources.NotFoundException instead if the id is unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
