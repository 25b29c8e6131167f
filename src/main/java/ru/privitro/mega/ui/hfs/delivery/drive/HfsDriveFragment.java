/*
 * Screen where the user enters a car number for drive-up delivery and confirms the order. onCreate
 * injects the fragment through the HFS scope, and onCreateView binds the views before handing
 * control to the presenter. The presenter calls back through the view interface (setNumber, the
 * fill indicator, order-button state, errors, progress). Each text change is upper-cased before
 * the presenter validates it. The order button, which the presenter enables, opens a yes/no
 * dialog; a yes checks connectivity and calls orderDelivery with the number and any barcodes
 * passed in the arguments. A keyboard observer swaps the step list for a validation hint while the
 * keyboard is open.
 */
package ru.privitro.mega.ui.hfs.delivery.drive;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import com.afollestad.materialdialogs.MaterialDialog;
import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;

import java.util.ArrayList;

import javax.inject.Inject;

import kotlin.Unit;

import ru.megamall.android.R;
import ru.privitro.mega.data.hfs.HfsConstKt;
import ru.privitro.mega.di.scopes.HfsScope;
import ru.privitro.mega.di.scopes.HfsScopeProvider;
import ru.privitro.mega.navigation.Router;
import ru.privitro.mega.ui.hfs.HfsBaseFragment;
import ru.privitro.mega.ui.hfs.purchase_list.HfsPurchaseListFragment;
import ru.privitro.mega.utils.NetworkUtils;
import ru.privitro.mega.utils.screen.KeyboardStateObserver;

@HfsScope
public class HfsDriveFragment extends HfsBaseFragment implements HfsDriveView {

  /**
   * Saved-state key for the deliveryConfirmed flag written in onSaveInstanceState.
   */
  public static final String ARGUMENT_BUNDLE_DELIVERY_CONFIRMED = "ARGUMENT_BUNDLE_DELIVERY_CONFIRMED";

  @InjectPresenter
  HfsDrivePresenter presenter;

  @Inject
  Router router;

  @BindView(R.id.toolbar)
  Toolbar toolbar;

  @BindView(R.id.contentSV)
  ScrollView contentSV;

  @BindView(ru.privitro.mega.R.id.steps_ll)
  LinearLayout stepsLL;

  @BindView(ru.privitro.mega.R.id.validation_hint_tv)
  TextView validationHintTV;

  @BindView(ru.privitro.mega.R.id.hint_comment_tv)
  TextView hintCommentTV;

  @BindView(ru.privitro.mega.R.id.car_number_et)
  EditText numberMET;

  @BindView(ru.privitro.mega.R.id.number_full_fill)
  ImageView filledNumberIV;

  @BindView(ru.privitro.mega.R.id.car_number_error_tv)
  TextView errorTV;

  @BindView(ru.privitro.mega.R.id.order_tv)
  TextView orderTV;

  private boolean deliveryConfirmed = false;

  private KeyboardStateObserver keyboardStateObserver;

  /**
   * Null unless the fragment was created with newInstance(barcodes); it is passed unchanged to
   * orderDelivery.
   */
  ArrayList<String> barcodes = null;

  @ProvidePresenter
  HfsDrivePresenter providePresenter() {
    // Relies on the HFS scope that onCreate opens before super.onCreate runs.
    return HfsScopeProvider.INSTANCE.get().hfsDrivePresenter();
  }

  public static HfsDriveFragment newInstance() {
    return new HfsDriveFragment();
  }

  public static HfsDriveFragment newInstance(ArrayList<String> barcodes) {
    HfsDriveFragment fragment = new HfsDriveFragment();
    Bundle arguments = new Bundle();
    // The "barcodes" key must match the lookup in onCreateView.
    arguments.putStringArrayList("barcodes", barcodes);
    fragment.setArguments(arguments);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Injection and scope opening happen before super.onCreate, so router and the HFS scope are
    // ready when the base class and presenter machinery start.
    HfsScopeProvider.INSTANCE.open().inject(this);
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(ru.privitro.mega.R.layout.fragment_hfs_drive, container, false);

    ButterKnife.bind(this, view);

    toolbar.setNavigationIcon(ru.privitro.mega.R.drawable.icn_back);
    toolbar.setNavigationOnClickListener(view1 -> router.hideFragment(getActivity()));

    // Colour the last character of the hint (the required-field mark)
    SpannableStringBuilder hintSpannable =
        new SpannableStringBuilder(getString(ru.privitro.mega.R.string.hfs_delivery_car_number));
    // The span covers only the final character (from length-1 to length); for a 10-character hint,
    // only index 9 is coloured.
    hintSpannable.setSpan(new ForegroundColorSpan(
            ContextCompat.getColor(getActivity() , ru.privitro.mega.R.color.tomato)),
        hintSpannable.length() - 1, hintSpannable.length(), 0);
    numberMET.setHint(hintSpannable);
    // Unstyled copy of the same string, used to build the hint without its last character while
    // the keyboard is visible.
    String hintNoStar =
        getString(ru.privitro.mega.R.string.hfs_delivery_car_number);

    if (getArguments() != null) {
      barcodes = getArguments().getStringArrayList("barcodes");
    }

    keyboardStateObserver = new KeyboardStateObserver(getActivity());
    keyboardStateObserver.addKeyboardStateListener(new KeyboardStateObserver.KeyboardStateListener() {
      @Override
      public void onKeyboardShown(int height) {
        stepsLL.setVisibility(View.GONE);
        validationHintTV.setVisibility(View.VISIBLE);
        // substring(0, length-1) drops the coloured last character; for a 10-character hint,
        // indices 0 to 8 remain.
        numberMET.setHint(hintNoStar.substring(0, hintNoStar.length() - 1));
      }

      @Override
      public void onKeyboardHidden(int height) {
        stepsLL.setVisibility(View.VISIBLE);
        // Moves focus to the step list so the number field no longer holds it once the keyboard is
        // gone.
        stepsLL.requestFocus();
        validationHintTV.setVisibility(View.GONE);
        numberMET.setHint(hintSpannable);
      }

      @Override
      public void onChangeKeyboardType(int changeKeyboardHeight) {

      }
    });
    // Called last, so any view callbacks the presenter makes during init find bound views and the
    // barcodes already read.
    presenter.init(savedInstanceState);
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();

    // The observer is null if onCreateView never ran for this instance.
    if (keyboardStateObserver != null) {
      keyboardStateObserver.onDestroy();
    }
  }

  @Override
  public void setNumber(String number) {
    numberMET.setText(number);
  }

  @Override
  public void showNumberFillIndicator(boolean isNumberFilled) {
    // INVISIBLE keeps the icon's layout space so the row does not shift; the comment hint is
    // removed entirely (GONE) once the number is filled.
    filledNumberIV.setVisibility(isNumberFilled ? View.VISIBLE : View.INVISIBLE);
    hintCommentTV.setVisibility(isNumberFilled ? View.GONE : View.VISIBLE);
  }

  @Override
  public void showNumberReady(boolean active) {
    // Half alpha plus non-clickable marks the button inactive; onNumberInputAction checks
    // isClickable before triggering it from the keyboard.
    orderTV.setAlpha(active ? 1.0f : 0.5f);
    orderTV.setClickable(active);
  }

  @Override
  public void showNumberError() {
    errorTV.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideNumberError() {
    errorTV.setVisibility(View.INVISIBLE);
  }

  @Override
  public void saveDeliveryConfirmed() {
    deliveryConfirmed = true;
  }

  @Override
  public void showDeliveryAlert() {
    // Reopens the confirmation dialog, then clears the flag, so later saved state records false.
    onReadyClicked();
    deliveryConfirmed = false;
  }

  @Override
  public void silentGoAway() {
    // Pops back to the purchase list, then writes purchase type 2 into that fragment's arguments;
    // nothing is recorded if it has no arguments bundle.
    router.reduceStackToFragment(getActivity(), HfsPurchaseListFragment.class, false);
    Bundle reverseClickReaction = router.getCurrentFragment().getArguments();
    if (reverseClickReaction != null) {
      reverseClickReaction.putInt("KEY_PURCHASE_TYPE", 2);
    }
  }

  @Override
  public void showRegisterDeliveryError(int hfsErrorCode) {
    // Returns early when detached, since both the message lookup and the dialog need an activity.
    if (getActivity() == null) return;

    showAlertDialogWithTitle(getActivity(),
        HfsConstKt.parseHfsErrorCodeToMessage(getActivity(), hfsErrorCode),
        getString(ru.privitro.mega.R.string.hfs_error_title),
        (dialog, which) -> dialog.cancel(), DialogInterface::cancel);
  }

  @Override
  public void showProgress(boolean needShow) {
    if (needShow) {
      showProgressDialog();
    } else {
      hideProgressDialog();
    }
  }

  @Override
  public void showAlert(int resId) {
    if (getActivity() == null) return;
    showAlertDialog(getString(resId), () -> Unit.INSTANCE);
  }

  @OnTextChanged(ru.privitro.mega.R.id.car_number_et)
  public void onNumberEdited(Editable editable) {
    String editedText = editable.toString().toUpperCase();

    int cursorPosition = numberMET.getSelectionStart();
    // setText re-enters this listener, and the second pass finds the text already upper-case and
    // validates it, so the presenter only sees upper-case input. Example: typing "a" calls
    // setText("A"), which triggers validateNumber("A"). The cursor is restored because setText
    // moves it.
    if (editable.length() != 0 && !editable.toString().equals(editedText)) {
      numberMET.setText(editedText);
      numberMET.setSelection(cursorPosition);
    } else {
      presenter.validateNumber(editable.toString());
    }
  }

  @OnEditorAction(ru.privitro.mega.R.id.car_number_et)
  public boolean onNumberInputAction(TextView text, int actionId, KeyEvent event) {
    // Done on the keyboard acts like tapping the order button, but only while the presenter has
    // left it clickable.
    if (actionId == EditorInfo.IME_ACTION_DONE && orderTV.isClickable()) {
      orderTV.performClick();
    }
    // Returning false leaves the editor action unconsumed, so the default keyboard handling still
    // runs.
    return false;
  }

  @OnClick(ru.privitro.mega.R.id.order_tv)
  public void onReadyClicked() {
    if (getActivity() == null) return;

    // The second argument fills the placeholder in the confirmation question.
    String questionContent = getString(ru.privitro.mega.R.string.hfs_delivery_confirm_point_selection,
        "\u041c\u0415\u0413\u0410 \u0410\u0432\u0442\u043e");

    new MaterialDialog.Builder(getActivity())
        .title(ru.privitro.mega.R.string.hfs_delivery_confirmation_title)
        .content(questionContent)
        .positiveText(ru.privitro.mega.R.string.action_yes)
        .onPositive((dialog, which) -> {
          dialog.cancel();
          // Connectivity is checked when the user confirms, not when the dialog opens; without a
          // connection, only an alert is shown.
          if (NetworkUtils.checkConnection(getActivity())) {
            presenter.orderDelivery(numberMET.getText().toString(), barcodes);
          } else {
            showAlert(ru.privitro.mega.R.string.setup_error_no_connection);
          }
        })
        .negativeText(ru.privitro.mega.R.string.action_no)
        .onNegative((dialog, which) -> dialog.cancel())
        .cancelListener(DialogInterface::cancel)
        .build()
        .show();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    if (outState == null) {
      outState = new Bundle();
    }
    // Writes the current flag, which is true between saveDeliveryConfirmed and showDeliveryAlert.
    outState.putBoolean(ARGUMENT_BUNDLE_DELIVERY_CONFIRMED, deliveryConfirmed);

    super.onSaveInstanceState(outState);
  }

  @Override
  public void setScrollingElementOfThisScreen() {
    // Registers the content scroll view with the base fragment's scroll handling.
    setScroll(contentSV);
  }

}
