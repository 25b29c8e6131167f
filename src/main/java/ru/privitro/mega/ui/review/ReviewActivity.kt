/*
 * Collects a written review and an e-mail and hands them to ReviewPresenter. The presenter
 * validates the fields, sets the send button state, shows and hides progress, and calls
 * showMessage with the outcome. Without a RATING extra, leaving the screen also updates
 * ReviewManager's status and mode. Toolbar back, system back and the result dialog all end in
 * finishWithUpdate, which sets the activity result. A KeyboardStateObserver, listened to only
 * between onStart and onStop, moves the send button with the soft keyboard.
 */
package ru.privitro.mega.ui.review

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import butterknife.ButterKnife
import com.afollestad.materialdialogs.MaterialDialog
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import java.net.ConnectException
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_review.*
import ru.privitro.mega.R
import ru.privitro.mega.data.review.ReviewManager
import ru.privitro.mega.data.review.ReviewStatus
import ru.privitro.mega.di.scopes.ReviewScopeProvider
import ru.privitro.mega.ui.base.BaseActivity
import ru.privitro.mega.utils.ScreenUtils
import ru.privitro.mega.utils.screen.KeyboardStateObserver
import ru.privitro.mega.utils.text.DefaultTextWatcher

class ReviewActivity : BaseActivity<Any>(), ReviewMvpView {

    companion object {
        const val RATING = "rating"
        const val REQUEST_CODE = 4506
    }

    @InjectPresenter
    lateinit var presenter: ReviewPresenter
    private lateinit var keyboardStateObserver: KeyboardStateObserver
    /**
     * True when the screen was opened without a RATING extra; only then does finishWithUpdate
     * change ReviewManager's status.
     */
    private var needUpdateReviewMode: Boolean = false

    @Inject
    lateinit var reviewManager: ReviewManager

    @ProvidePresenter
    fun providePresenter(): ReviewPresenter = ReviewScopeProvider.get().presenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Opens the scope and injects before super.onCreate; providePresenter uses get() rather
        // than open(), so it relies on this scope already being open.
        val scope = ReviewScopeProvider.open()
        scope.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_review)
        ButterKnife.bind(this)
        tracker.startScreen(getString(R.string.analytics_screen_send_review))

        // A missing extra yields -1, which switches on needUpdateReviewMode; that -1 is still
        // passed to sendReview as the rating.
        val rating = intent.getIntExtra(RATING, -1)
        needUpdateReviewMode = rating == -1

        toolbar.setNavigationIcon(R.drawable.icn_back)
        // Leaving by the arrow counts as unsuccessful and cancelled, so in update mode it switches
        // ReviewManager to negative mode.
        toolbar.setNavigationOnClickListener {
            finishWithUpdate(false, false )
        }
        emailEt.addTextChangedListener(textWatcher)
        textEt.addTextChangedListener(textWatcher)

        sendBtn.setOnClickListener {
            presenter.sendReview(textEt.text.toString()
                .trim(), emailEt.text.toString().trim(), rating)
        }

        // Validating once at start makes the send button state match the still-empty fields before
        // the user types anything.
        presenter.init()
        presenter.validateFields(textEt.text.toString().trim(),
            emailEt.text.toString().trim())

        // Not cancellable, so the user cannot dismiss the progress dialog while a send is running.
        progressDialog = MaterialDialog.Builder(this)
            .contentColor(resources.getColor(R.color.main_dark))
            .content(R.string.request_waiting)
            .progress(true, 0)
            .cancelable(false)
            .build()

        // Created once here; its listener is attached in onStart and removed in onStop.
        keyboardStateObserver = KeyboardStateObserver(this)
    }

    override fun onStart() {
        super.onStart()
        keyboardStateObserver.addKeyboardStateListener(object : KeyboardStateObserver.KeyboardStateListener {
            override fun onKeyboardShown(changekeyboardHeight: Int) {
                val bottomNavBarHeight = ScreenUtils.getNavBarBottomPaddingImmersive(this@ReviewActivity)
                val bottomBtnAddHeight = resources.getDimension(R.dimen.dp_48)

                logoIv.visibility = View.GONE
                subtitleTv.visibility = View.GONE

                val params = sendBtn.layoutParams as RelativeLayout.LayoutParams
                // The margin grows by each reported height and onKeyboardHidden subtracts its own
                // height. For example, 0 plus 800 on show and 100 on a type change gives 900, and
                // it returns to 0 only if hidden reports 900.
                params.bottomMargin += changekeyboardHeight
                sendBtn.layoutParams = params
            }

            override fun onChangeKeyboardType(changekeyboardHeight: Int) {
                Log.e(TAG, "onChangeKeyboardType: $changekeyboardHeight")

                val params = sendBtn.layoutParams as RelativeLayout.LayoutParams
                params.bottomMargin += changekeyboardHeight
                sendBtn.layoutParams = params
            }

            override fun onKeyboardHidden(keyboardHeight: Int) {
                val bottomNavBarHeight = ScreenUtils.getNavBarBottomPaddingImmersive(this@ReviewActivity)
                val bottomBtnAddHeight = resources.getDimension(R.dimen.dp_48)

                logoIv.visibility = View.VISIBLE
                subtitleTv.visibility = View.VISIBLE

                val params = sendBtn.layoutParams as RelativeLayout.LayoutParams
                params.bottomMargin -= keyboardHeight
                sendBtn.layoutParams = params
            }
        })
    }

    override fun onStop() {
        super.onStop()
        // Hides the keyboard and drops the listener so no layout changes are applied while the
        // screen is stopped.
        ScreenUtils.hideKeyboard(emailEt)
        keyboardStateObserver.removeKeyboardStateListener()
    }

    override fun onBackPressed() {
        finishWithUpdate(false, false )
    }

    override fun showUser(email: String) {
        emailEt.setText(email)
    }

    override fun changeSend(enabled: Boolean) {
        sendBtn.isEnabled = enabled
        // A disabled button is dimmed to half opacity as well as blocked.
        sendBtn.alpha = if (enabled) 1f else 0.5f
    }

    /**
     * The text is the success message, a connection message for UnknownHostException or
     * ConnectException, or a generic error. Either way, closing the dialog finishes with
     * RESULT_OK.
     */
    override fun showMessage(isSuccessful: Boolean, error: Throwable?) {
        if(isSuccessful) {
            // Only successful sends are reported to analytics.
            tracker.sendEventLabeledWithId(getString(R.string.analytics_actions_category_review),
                getString(R.string.analytics_action_review_send_rate))
        }

        showAlertDialog(this,
            getString(if (isSuccessful) R.string.review_send_finish
                else if (error is UnknownHostException || error is ConnectException) R.string.error_internet_connection
                else R.string.error_something_wrong),
            MaterialDialog.SingleButtonCallback { _, _ ->
                finishWithUpdate(isSuccessful, true)
            },
            DialogInterface.OnDismissListener {
                // Dismissing the dialog without pressing its button also leaves the screen with
                // the same outcome.
                finishWithUpdate(isSuccessful,true)
            })
    }

    override fun showProgress() {
        progressDialog.show()
    }

    override fun hideProgress() {
        progressDialog.hide()
    }

    // Strips a leading space or line break from either field; otherwise revalidates the form
    private val textWatcher = object : DefaultTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            val textReviewString = textEt.text.toString()
            val emailString = emailEt.text.toString()

            // setText fires this watcher again, so whitespace is removed one character per pass: "
            // hi" becomes " hi", then "hi", and only then is the form validated.
            when {
                textReviewString.isNotEmpty() && (textReviewString.get(0) == ' ' ||
                        textReviewString.get(0) == '\n') -> {
                    textEt.setText(if (textReviewString.length > 1) textReviewString.substring(1)
                    else "")
                }
                emailString.isNotEmpty() && (emailString.get(0) == ' ' ||
                        emailString.get(0) == '\n') -> {
                    emailEt.setText(if (emailString.length > 1) emailString.substring(1)
                    else "")
                }
                else -> presenter.validateFields(textEt.text.toString().trim(),
                    emailEt.text.toString().trim())
            }
        }
    }

    /**
     * isSuccessful picks the ReviewManager mode and result picks the activity result. Both modes
     * reset the status to STANDARD first and stamp the current time; success enables long mode,
     * anything else negative mode.
     */
    private fun finishWithUpdate(isSuccessful: Boolean, result: Boolean) {
        if (needUpdateReviewMode) {
            if (isSuccessful) {
                reviewManager.updateCurrentStatus(ReviewStatus.STANDARD)
                reviewManager.enableLongMode(System.currentTimeMillis())
            } else {
                reviewManager.updateCurrentStatus(ReviewStatus.STANDARD)
                reviewManager.enableNegativeMode(System.currentTimeMillis())
            }
        }
        // RESULT_OK is set only when the user left through the result dialog; the back paths pass
        // false.
        setResult(if (result) Activity.RESULT_OK else Activity.RESULT_CANCELED)
        finish()
    }
}
