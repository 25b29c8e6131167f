/*
 * Gives typed access to the views of the dialog_hfs_tutorial layout. Callers either inflate the
 * layout through one of the two inflate methods, which both end in bind, or pass an already
 * inflated root straight to bind. bind looks up every required child id in a fixed order. If any
 * id is absent, it stops at the first one and throws with that id's resource name. Otherwise it
 * hands all views to the private constructor, and the final fields keep them for the binding's
 * lifetime; the root must be a RelativeLayout and is also exposed a second time as rootRl.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

/**
 * Instances come only from bind, because the constructor is private. All fields are final, so a
 * binding keeps pointing at the views it was built with even if the hierarchy is changed later.
 */
public final class DialogHfsTutorialBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as rootRl, since bind passes the cast root for
   * both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout alertsLL;

  @NonNull
  public final ImageView buttonsIv;

  @NonNull
  public final ImageView cancelArrowIv;

  @NonNull
  public final ImageView checkChoose;

  @NonNull
  public final TextView chooseTextFirstStep;

  @NonNull
  public final TextView chooseTextSecondStep;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final TextView dropDescriptionTV;

  @NonNull
  public final LinearLayout dropLl;

  @NonNull
  public final TextView dropPointsTv;

  @NonNull
  public final View dummyView;

  @NonNull
  public final View hHomeBottom;

  @NonNull
  public final LinearLayout hInfoLayout;

  @NonNull
  public final ImageView hRight;

  @NonNull
  public final TextView hScanButton;

  /**
   * One of two Toolbar fields; hfsToolbar is the other, and each is found by its own id, so the
   * two refer to distinct views.
   */
  @NonNull
  public final Toolbar hToolbar;

  @NonNull
  public final LinearLayout handLl;

  /**
   * Bound as a RelativeLayout, so the layout must declare hfs_home_tutorial_ll with that class or
   * the lookup's cast fails.
   */
  @NonNull
  public final RelativeLayout hfsHomeTutorialLl;

  @NonNull
  public final Toolbar hfsToolbar;

  @NonNull
  public final RelativeLayout initialHintRl;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final TextView mockLabelTv;

  /**
   * A Space draws nothing and only takes up layout room; it is bound and checked like any other
   * view, so removing it from the layout breaks bind.
   */
  @NonNull
  public final Space newChooseTutorialAlertSpaceConnection;

  @NonNull
  public final Space newChooseTutorialAlertSpaceDebt;

  @NonNull
  public final RelativeLayout newChooseTutorialRl;

  @NonNull
  public final TextView rightTv;

  /**
   * Not found by id: bind fills it by casting the root view itself, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootRl;

  @NonNull
  public final TextView text;

  /**
   * Bound as a RelativeLayout, unlike text2 and text3, which are TextViews.
   */
  @NonNull
  public final RelativeLayout text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final RelativeLayout timerRL;

  @NonNull
  public final Space timerTutorialAlertSpaceConnection;

  @NonNull
  public final Space timerTutorialAlertSpaceDebt;

  @NonNull
  public final RelativeLayout timerTutorialRl;

  @NonNull
  public final View virtualItemView;

  @NonNull
  public final View whitespace;

  /**
   * Only stores references; no lookup or check happens here. Many parameters share a type
   * (TextView, RelativeLayout, Space, View), so a reordering in bind's call would still compile
   * but put views into the wrong fields.
   */
  private DialogHfsTutorialBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout alertsLL, @NonNull ImageView buttonsIv,
      @NonNull ImageView cancelArrowIv, @NonNull ImageView checkChoose,
      @NonNull TextView chooseTextFirstStep, @NonNull TextView chooseTextSecondStep,
      @NonNull TextView descriptionTv, @NonNull TextView dropDescriptionTV,
      @NonNull LinearLayout dropLl, @NonNull TextView dropPointsTv, @NonNull View dummyView,
      @NonNull View hHomeBottom, @NonNull LinearLayout hInfoLayout, @NonNull ImageView hRight,
      @NonNull TextView hScanButton, @NonNull Toolbar hToolbar, @NonNull LinearLayout handLl,
      @NonNull RelativeLayout hfsHomeTutorialLl, @NonNull Toolbar hfsToolbar,
      @NonNull RelativeLayout initialHintRl, @NonNull TextView leftTv,
      @NonNull TextView mockLabelTv, @NonNull Space newChooseTutorialAlertSpaceConnection,
      @NonNull Space newChooseTutorialAlertSpaceDebt, @NonNull RelativeLayout newChooseTutorialRl,
      @NonNull TextView rightTv, @NonNull RelativeLayout rootRl, @NonNull TextView text,
      @NonNull RelativeLayout text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView textView2, @NonNull RelativeLayout timerRL,
      @NonNull Space timerTutorialAlertSpaceConnection,
      @NonNull Space timerTutorialAlertSpaceDebt, @NonNull RelativeLayout timerTutorialRl,
      @NonNull View virtualItemView, @NonNull View whitespace) {
    this.rootView = rootView;
    this.alertsLL = alertsLL;
    this.buttonsIv = buttonsIv;
    this.cancelArrowIv = cancelArrowIv;
    this.checkChoose = checkChoose;
    this.chooseTextFirstStep = chooseTextFirstStep;
    this.chooseTextSecondStep = chooseTextSecondStep;
    this.descriptionTv = descriptionTv;
    this.dropDescriptionTV = dropDescriptionTV;
    this.dropLl = dropLl;
    this.dropPointsTv = dropPointsTv;
    this.dummyView = dummyView;
    this.hHomeBottom = hHomeBottom;
    this.hInfoLayout = hInfoLayout;
    this.hRight = hRight;
    this.hScanButton = hScanButton;
    this.hToolbar = hToolbar;
    this.handLl = handLl;
    this.hfsHomeTutorialLl = hfsHomeTutorialLl;
    this.hfsToolbar = hfsToolbar;
    this.initialHintRl = initialHintRl;
    this.leftTv = leftTv;
    this.mockLabelTv = mockLabelTv;
    this.newChooseTutorialAlertSpaceConnection = newChooseTutorialAlertSpaceConnection;
    this.newChooseTutorialAlertSpaceDebt = newChooseTutorialAlertSpaceDebt;
    this.newChooseTutorialRl = newChooseTutorialRl;
    this.rightTv = rightTv;
    this.rootRl = rootRl;
    this.text = text;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.textView2 = textView2;
    this.timerRL = timerRL;
    this.timerTutorialAlertSpaceConnection = timerTutorialAlertSpaceConnection;
    this.timerTutorialAlertSpaceDebt = timerTutorialAlertSpaceDebt;
    this.timerTutorialRl = timerTutorialRl;
    this.virtualItemView = virtualItemView;
    this.whitespace = whitespace;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false: the root comes back with no parent, and layout
   * attributes set on the layout's root element are not turned into LayoutParams until the caller
   * adds it somewhere.
   */
  @NonNull
  public static DialogHfsTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHfsTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build matching LayoutParams for the root; the
    // inflater's own attach flag stays false, and the actual add is done in the next step under
    // the caller's flag.
    View root = inflater.inflate(R.layout.dialog_hfs_tutorial, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing, the exception is thrown while the root
    // may already sit inside parent.
    return bind(root);
  }

  /**
   * Works on any root already inflated from this layout. The root must be a RelativeLayout, or the
   * cast partway through the lookups throws ClassCastException.
   */
  @NonNull
  public static DialogHfsTutorialBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Labeled block: any break skips the return and falls through to the throw after the block;
    // leaving the block normally cannot happen because it ends in return.
    missingId: {
      // Lookups run in this fixed order, so when several ids are missing, the one reported is the
      // earliest; for example, if both alertsLL and whitespace are absent, the message names
      // alertsLL.
      id = R.id.alertsLL;
      // findChildViewById searches below the root and returns null when nothing has the id. The
      // result is cast to the declared type, so a view of another class throws ClassCastException
      // instead of reaching the null check.
      LinearLayout alertsLL = ViewBindings.findChildViewById(rootView, id);
      if (alertsLL == null) {
        break missingId;
      }

      id = R.id.buttons_iv;
      ImageView buttonsIv = ViewBindings.findChildViewById(rootView, id);
      if (buttonsIv == null) {
        break missingId;
      }

      id = R.id.cancel_arrow_iv;
      ImageView cancelArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (cancelArrowIv == null) {
        break missingId;
      }

      id = R.id.checkChoose;
      ImageView checkChoose = ViewBindings.findChildViewById(rootView, id);
      if (checkChoose == null) {
        break missingId;
      }

      id = R.id.chooseTextFirstStep;
      TextView chooseTextFirstStep = ViewBindings.findChildViewById(rootView, id);
      if (chooseTextFirstStep == null) {
        break missingId;
      }

      id = R.id.chooseTextSecondStep;
      TextView chooseTextSecondStep = ViewBindings.findChildViewById(rootView, id);
      if (chooseTextSecondStep == null) {
        break missingId;
      }

      id = R.id.description_tv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.dropDescriptionTV;
      TextView dropDescriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (dropDescriptionTV == null) {
        break missingId;
      }

      id = R.id.drop_ll;
      LinearLayout dropLl = ViewBindings.findChildViewById(rootView, id);
      if (dropLl == null) {
        break missingId;
      }

      id = R.id.drop_points_tv;
      TextView dropPointsTv = ViewBindings.findChildViewById(rootView, id);
      if (dropPointsTv == null) {
        break missingId;
      }

      id = R.id.dummy_view;
      View dummyView = ViewBindings.findChildViewById(rootView, id);
      if (dummyView == null) {
        break missingId;
      }

      id = R.id.h_home_bottom;
      View hHomeBottom = ViewBindings.findChildViewById(rootView, id);
      if (hHomeBottom == null) {
        break missingId;
      }

      id = R.id.h_info_layout;
      LinearLayout hInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (hInfoLayout == null) {
        break missingId;
      }

      id = R.id.h_right;
      ImageView hRight = ViewBindings.findChildViewById(rootView, id);
      if (hRight == null) {
        break missingId;
      }

      id = R.id.h_scan_button;
      TextView hScanButton = ViewBindings.findChildViewById(rootView, id);
      if (hScanButton == null) {
        break missingId;
      }

      id = R.id.h_toolbar;
      Toolbar hToolbar = ViewBindings.findChildViewById(rootView, id);
      if (hToolbar == null) {
        break missingId;
      }

      id = R.id.hand_ll;
      LinearLayout handLl = ViewBindings.findChildViewById(rootView, id);
      if (handLl == null) {
        break missingId;
      }

      id = R.id.hfs_home_tutorial_ll;
      RelativeLayout hfsHomeTutorialLl = ViewBindings.findChildViewById(rootView, id);
      if (hfsHomeTutorialLl == null) {
        break missingId;
      }

      id = R.id.hfs_toolbar;
      Toolbar hfsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (hfsToolbar == null) {
        break missingId;
      }

      id = R.id.initial_hint_rl;
      RelativeLayout initialHintRl = ViewBindings.findChildViewById(rootView, id);
      if (initialHintRl == null) {
        break missingId;
      }

      id = R.id.left_tv;
      TextView leftTv = ViewBindings.findChildViewById(rootView, id);
      if (leftTv == null) {
        break missingId;
      }

      id = R.id.mock_label_tv;
      TextView mockLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (mockLabelTv == null) {
        break missingId;
      }

      id = R.id.newChooseTutorialAlertSpaceConnection;
      Space newChooseTutorialAlertSpaceConnection = ViewBindings.findChildViewById(rootView, id);
      if (newChooseTutorialAlertSpaceConnection == null) {
        break missingId;
      }

      id = R.id.newChooseTutorialAlertSpaceDebt;
      Space newChooseTutorialAlertSpaceDebt = ViewBindings.findChildViewById(rootView, id);
      if (newChooseTutorialAlertSpaceDebt == null) {
        break missingId;
      }

      id = R.id.new_choose_tutorial_rl;
      RelativeLayout newChooseTutorialRl = ViewBindings.findChildViewById(rootView, id);
      if (newChooseTutorialRl == null) {
        break missingId;
      }

      id = R.id.right_tv;
      TextView rightTv = ViewBindings.findChildViewById(rootView, id);
      if (rightTv == null) {
        break missingId;
      }

      // rootRl needs no lookup because the root itself is cast. This throws ClassCastException if
      // rootView is not a RelativeLayout, after all the lookups above have already run.
      RelativeLayout rootRl = (RelativeLayout) rootView;

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text1;
      RelativeLayout text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The id comes from ru.megamall.android.R, not from this package's R; the lookup and null
      // check work the same way.
      id = ru.megamall.android.R.id.timerRL;
      RelativeLayout timerRL = ViewBindings.findChildViewById(rootView, id);
      if (timerRL == null) {
        break missingId;
      }

      id = R.id.timerTutorialAlertSpaceConnection;
      Space timerTutorialAlertSpaceConnection = ViewBindings.findChildViewById(rootView, id);
      if (timerTutorialAlertSpaceConnection == null) {
        break missingId;
      }

      id = R.id.timerTutorialAlertSpaceDebt;
      Space timerTutorialAlertSpaceDebt = ViewBindings.findChildViewById(rootView, id);
      if (timerTutorialAlertSpaceDebt == null) {
        break missingId;
      }

      id = R.id.timer_tutorial_rl;
      RelativeLayout timerTutorialRl = ViewBindings.findChildViewById(rootView, id);
      if (timerTutorialRl == null) {
        break missingId;
      }

      id = R.id.virtualItemView;
      View virtualItemView = ViewBindings.findChildViewById(rootView, id);
      if (virtualItemView == null) {
        break missingId;
      }

      id = R.id.whitespace;
      View whitespace = ViewBindings.findChildViewById(rootView, id);
      if (whitespace == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root is cast again here for the
      // rootView field, so rootView and rootRl hold the same object.
      return new DialogHfsTutorialBinding((RelativeLayout) rootView, alertsLL, buttonsIv,
          cancelArrowIv, checkChoose, chooseTextFirstStep, chooseTextSecondStep, descriptionTv,
          dropDescriptionTV, dropLl, dropPointsTv, dummyView, hHomeBottom, hInfoLayout, hRight,
          hScanButton, hToolbar, handLl, hfsHomeTutorialLl, hfsToolbar, initialHintRl, leftTv,
          mockLabelTv, newChooseTutorialAlertSpaceConnection, newChooseTutorialAlertSpaceDebt,
          newChooseTutorialRl, rightTv, rootRl, text, text1, text2, text3, textView2, timerRL,
          timerTutorialAlertSpaceConnection, timerTutorialAlertSpaceDebt, timerTutorialRl,
          virtualItemView, whitespace);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message; it
    // throws Resources.NotFoundException instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled by this exception rather than a null result, so callers never receive a
    // binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
