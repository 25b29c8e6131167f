/*
 * Base fragment that gives each screen shared services, routing of background operations and
 * bottom-navigation behaviour. onCreate pulls the tracker, navigator and chat interactor from the
 * app component and attaches the connector, which then follows the fragment through resume, pause
 * and state saving, while every run, cancel and running-check call is forwarded to it. onStart
 * asks the subclass for its scrolling view, attaches a listener that hides or restores the bottom
 * navigation by scroll direction, and then checks for a chat notification. That notification is
 * only requested while no progress dialog is showing, hideProgressDialog requests it again, and
 * its subscriptions collect in disposables until onDestroy.
 */
package ru.privitro.mega.ui.base

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.AbsListView
import android.widget.EditText
import android.widget.ListView
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.redmadrobot.chronos.ChronosConnector
import com.redmadrobot.chronos.ChronosOperation
import com.redmadrobot.chronos.gui.ChronosConnectorWrapper
import io.reactivex.disposables.CompositeDisposable
import ru.privitro.mega.MegaApplication
import ru.privitro.mega.R
import ru.privitro.mega.analytics.MegaTracker
import ru.privitro.mega.di.app.AppComponent
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.ui.ChatScreenInteractor
import ru.privitro.mega.ui.checkChatNotification
import ru.privitro.mega.ui.dialog.TwoButtonsDefaultBottomSheetDialog
import ru.privitro.mega.widget.PagedRecyclerView
import ru.privitro.mega.widget.StickyScrollView

/**
 * T is only the type of the deprecated component stored by addComponent; subclasses must implement
 * setScrollingElementOfThisScreen, which runs before onStart reads scroll.
 */
abstract class BaseFragment<T> : MvpBaseFragment(), View.OnTouchListener, ChronosConnectorWrapper {
    /**
     * One connector per fragment instance; it is driven from onCreate, onResume, onPause and
     * onSaveInstanceState, so overriding subclasses must keep calling super.
     */
    private val connector = ChronosConnector()
    /**
     * Set in onCreate and used only to build chat notification checks.
     */
    private lateinit var navigator: Navigator
    lateinit var chatScreenInteractor: ChatScreenInteractor
    /**
     * Holds the chat notification subscriptions; onDestroy clears them, which disposes each one
     * but keeps the container usable.
     */
    val disposables = CompositeDisposable()
    /**
     * Runtime subclass name, sent to Crashlytics on every resume; it is a var, so a subclass can
     * replace it.
     */
    var TAG = javaClass.simpleName
    /**
     * At most one dialog is kept; it stays non-null after dismissal, so later checks rely on
     * isShowing rather than on null.
     */
    private var progressDialog: Dialog? = null
    protected var onLogoutDialog: TwoButtonsDefaultBottomSheetDialog? = null
    lateinit var tracker: MegaTracker

    @JvmField
    var scroll: View? = null

    fun setScroll(view: View?) {
        scroll = view
    }

    /**
     * Called at the start of every onStart; it should pass the screen's scrolling view to
     * setScroll, and if scroll stays null or has another type, no scroll listener is attached.
     */
    abstract fun setScrollingElementOfThisScreen()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity must already be attached here, which holds during onCreate; each of the
        // three lookups resolves the component again.
        tracker = MegaApplication.getAppComponent(activity).provideMegaTracker()
        navigator = MegaApplication.getAppComponent(activity).provideNavigator()
        chatScreenInteractor = MegaApplication.getAppComponent(activity).provideChatScreenInteractor()
        // The saved state is handed over so the connector can read back what it wrote in
        // onSaveInstanceState.
        connector.onCreate(this, savedInstanceState)
    }

    fun getResult(): Bundle? {
        // Null when there are no arguments or no bundle stored under this key.
        return arguments?.getBundle("ru.privitro.mega.EXTRA_RESULT")
    }

    // Hides the bottom navigation while scrolling down and restores it while scrolling up.
    override fun onStart() {
        super.onStart()
        setScrollingElementOfThisScreen()
        // Each branch tests the current view type in this order. For NestedScrollView, scrolling
        // from 40 to 80 hides the navigation, 80 to 60 restores it, and 0 to 40 restores it
        // because a move that starts at the top never hides.
        if (scroll is NestedScrollView) {
            (scroll as NestedScrollView).setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
                if (scrollY - oldScrollY > 0 && oldScrollY != 0) {
                    (activity?.findViewById<View>(R.id.bottom_navigation) as? BottomNavigationNew)?.hideBottomNavigation(
                        true
                    )
                } else {
                    (activity?.findViewById<View>(R.id.bottom_navigation) as? BottomNavigationNew)?.restoreBottomNavigation(
                        true
                    )
                }
            })
        } else if (scroll is RecyclerView) {
            // View.setOnScrollChangeListener needs API 23, so older devices fall back to
            // RecyclerView's own listener, which is added rather than replacing an earlier one.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                (scroll as RecyclerView).setOnScrollChangeListener(object : View.OnScrollChangeListener {
                    override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                        // Same rule as the NestedScrollView branch: hide only on a downward move
                        // that did not start at offset 0.
                        if (scrollY - oldScrollY > 0 && oldScrollY != 0) {
                            (activity?.findViewById<View>(R.id.bottom_navigation) as? BottomNavigationNew)?.hideBottomNavigation(
                                true
                            )
                        } else {
                            (activity?.findViewById<View>(R.id.bottom_navigation) as? BottomNavigationNew)?.restoreBottomNavigation(
                                true
                            )
                        }
                    }
                })
            } else {
                (scroll as RecyclerView).addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // A positive dy means the content moved toward its end; dy of 0, such as
                        // after a layout pass, restores the navigation.
                        if (dy > 0) {
                            (activity?.findViewById<View>(R.id.bottom_navigation) as? BottomNavigationNew)?.hideBottomNavigation(
                                true
                            )
                        } else {
                            (activity?.findViewById<View>(R.id.bottom_navigation) as? BottomNavigationNew)?.restoreBottomNavigation(
                                true
                            )
                        }
                    }
                })
            }
        } else if (scroll is ListView) {
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                (scroll as ListView?)?.setOnScrollChangeListener(object : View.OnScrollChangeListener {
                    // The list view passes dummy offsets here, so the first visible index is tracked.
                    var lastFirstVisibleItem = 0
                    override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                        // If the source is not an AbsListView, the method returns early and the
                        // stored index is left unchanged.
                        val firstVisibleItem = (v as? AbsListView)?.firstVisiblePosition ?: return
                        // Example: a stored index of 3 and a new one of 5 hides the navigation, 2
                        // restores it, and 3 again changes nothing.
                        if (lastFirstVisibleItem < firstVisibleItem) {
                            (activity?.findViewById<View>(R.id.bottom_navigation) as? BottomNavigationNew)?.hideBottomNavigation(
                                true
                            )
                        } else if (lastFirstVisibleItem > firstVisibleItem) {
                            (activity?.findViewById<View>(R.id.bottom_navigation) as? BottomNavigationNew)?.restoreBottomNavigation(
                                true
                            )
                        }
                        lastFirstVisibleItem = firstVisibleItem
                    }
                })
            } else {
                (scroll as ListView?)!!.setOnScrollListener(object : AbsListView.OnScrollListener {
                    // Required by the interface; scroll state changes are not used.
                    override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {

                    }

                    // Each listener instance keeps its own index from 0, so the first callback
                    // with a first item above 0 hides the navigation.
                    var lastFirstVisibleItem = 0
                    override fun onScroll(
                        view: AbsListView?,
                        firstVisibleItem: Int,
                        visibleItemCount: Int,
                        totalItemCount: Int
                    ) {
                        if (lastFirstVisibleItem < firstVisibleItem) {
                            (activity?.findViewById<View>(R.id.bottom_navigation) as? BottomNavigationNew)?.hideBottomNavigation(
                                true
                            )
                        }
                        if (lastFirstVisibleItem > firstVisibleItem) {
                            (activity?.findViewById<View>(R.id.bottom_navigation) as? BottomNavigationNew)?.restoreBottomNavigation(
                                true
                            )
                        }
                        lastFirstVisibleItem = firstVisibleItem;
                    }
                })
            }

        } else if (scroll is StickyScrollView || scroll is ScrollView || scroll is PagedRecyclerView) {
            // Below API 23 these views get no listener, so the navigation just stays restored by
            // the call after this chain.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                (scroll as View?)?.setOnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
                    if (scrollY.minus(oldScrollY) > 0 && oldScrollY != 0) {
                        (activity?.findViewById<View>(R.id.bottom_navigation) as? BottomNavigationNew)?.hideBottomNavigation(
                            true
                        )
                    } else {
                        (activity?.findViewById<View>(R.id.bottom_navigation) as? BottomNavigationNew)?.restoreBottomNavigation(
                            true
                        )
                    }
                }
            }
        }
        (activity?.findViewById<View>(R.id.bottom_navigation) as? BottomNavigationNew)?.restoreBottomNavigation(true)
        // Runs on every start, after the navigation has been restored, and still defers to a
        // visible progress dialog.
        checkChatNotificationCanShown()
    }

    override fun onResume() {
        super.onResume()
        // The key is overwritten by each fragment that resumes, so it names the most recently
        // resumed one.
        FirebaseCrashlytics.getInstance().setCustomKey("activity", TAG)
        connector.onResume()
    }

    override fun onPause() {
        // The connector is paused before super, the reverse of onResume, where it resumes after
        // super.
        connector.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears in onDestroy rather than onDestroyView, so subscriptions live for the whole
        // fragment instance.
        disposables.clear()
    }

    /**
     * Closes the soft keyboard when a view that is not an EditText is touched while something has
     * focus. Returning true always consumes the event, so the touched view's own touch handling
     * does not run.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val view = requireActivity().currentFocus
        if (v !is EditText && view != null) {
            val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Flag 0 requests a plain hide with no extra conditions.
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }

        return true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        connector.onSaveInstanceState(outState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Soft input mode is set on the activity window, so it affects every screen in that
        // activity, not only this fragment.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    /**
     * Empty by default; subclasses override it to refresh what they show.
     */
    open fun updateContent() {

    }
    /**
     * The boolean passed to the connector is false for runOperation and true for
     * runOperationBroadcast, in both the tag and untagged forms.
     */
    override fun runOperation(operation: ChronosOperation<*>, tag: String): Int {
        return connector.runOperation(operation, tag, false)
    }

    override fun runOperationBroadcast(operation: ChronosOperation<*>, tag: String): Int {
        return connector.runOperation(operation, tag, true)
    }

    override fun runOperation(operation: ChronosOperation<*>): Int {
        return connector.runOperation(operation, false)
    }

    override fun runOperationBroadcast(operation: ChronosOperation<*>): Int {
        return connector.runOperation(operation, true)
    }

    /**
     * Both cancel forms pass true as the second argument, so callers cannot pick another value
     * here.
     */
    override fun cancelOperation(id: Int): Boolean {
        return connector.cancelOperation(id, true)
    }

    override fun cancelOperation(tag: String): Boolean {
        return connector.cancelOperation(tag, true)
    }

    override fun isOperationRunning(id: Int): Boolean {
        return connector.isOperationRunning(id)
    }

    override fun isOperationRunning(tag: String): Boolean {
        return connector.isOperationRunning(tag)
    }


 /**
  * Only addComponent assigns it, through the private setter.
  */
 @Deprecated("")
 protected var component: T? = null
     private set

    val appComponent: AppComponent
        @JvmName("appComponent") get() = MegaApplication.getComponent()

    @Deprecated("")
    fun  getAppComponent(): AppComponent {
        return MegaApplication.getComponent()
    }

    @Deprecated("")
    protected fun  addComponent(component: T): T {
        this.component = component
        // T is unbounded and may be nullable, so a null argument is stored and then throws here.
        return component!!
    }

    /**
     * Computed on each call, so it ignores any reassignment of TAG.
     */
    fun tag() = javaClass.simpleName

    protected fun showProgressDialog() {
        // Any earlier dialog is dismissed first, so repeated calls leave only one on screen.
        progressDialog?.dismiss();
        progressDialog = Dialog(requireContext())
        progressDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)

        progressDialog?.setContentView(R.layout.dialog_loading)
        // Back presses and outside taps cannot close it; only hideProgressDialog or a new
        // showProgressDialog call does.
        progressDialog?.setCancelable(false)
        // The transparent window background leaves only the dialog_loading layout visible.
        progressDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        progressDialog?.show()
    }

    open fun canBackPressed() = true

    protected fun hideProgressDialog() {
        // Does nothing if no dialog has ever been shown.
        progressDialog ?: return
        progressDialog?.dismiss()
        // Called after dismiss so the isShowing check in showChatNotification lets the request
        // through.
        showChatNotification()
    }

    /**
     * Open so subclasses can suppress or delay the check; it uses the same gate as
     * showChatNotification.
     */
    open fun checkChatNotificationCanShown() {
        progressDialog ?: run {
            showChatNotification()
            return
        }
        if (progressDialog?.isShowing == false) {
            showChatNotification()
        }
    }

    /**
     * requireActivity throws if the fragment is not attached; the overload below takes the
     * activity from the caller instead.
     */
    fun showChatNotification() {
        progressDialog ?: run {
            disposables.add(
                requireActivity().checkChatNotification(
                    this,
                    chatScreenInteractor,
                    navigator
                )
            )
            return
        }
        if (progressDialog?.isShowing == false) {
            disposables.add(
                requireActivity().checkChatNotification(
                    this,
                    chatScreenInteractor,
                    navigator
                )
            )
        }

    }

    /**
     * Same gate as the method above, but uses the given activity, so it works when the caller
     * already holds one.
     */
    fun showChatNotification(activity: Activity) {
        progressDialog ?: run {
            disposables.add(activity.checkChatNotification(this, chatScreenInteractor, navigator))
            return
        }
        if (progressDialog?.isShowing == false) {
            disposables.add(activity.checkChatNotification(this, chatScreenInteractor, navigator))
        }

    }


    /**
     * A null error becomes empty text; only the positive button has a label, and the negative
     * listener does nothing.
     */
    protected fun showAlertDialog(error: String?, onPositive: () -> Unit) {
        val dialog = TwoButtonsDefaultBottomSheetDialog.createDialogWithArguments(
            error ?: "",
            "",
            getString(R.string.action_ok),
            ""
        )
        dialog.actionPositiveClickListener = {
            onPositive.invoke()
        }
         dialog.actionNegativeClickListener = { }
        dialog.show(parentFragmentManager, "AlertDialog")
    }

    /**
     * A null or empty negativeText falls back to the cancel string, and the negative button
     * cancels the dialog. The dialog is shown and also returned so the caller can dismiss it.
     */
    fun showAlertDialogTwoButtons(
           context: Context, error: String,
           positiveText: String,
           negativeText: String?,
           onPositive: MaterialDialog.SingleButtonCallback,
       ): MaterialDialog {
           val dialog = MaterialDialog.Builder(context)
               .content(error)
               .positiveText(positiveText)
               .onPositive(onPositive)
               .negativeText(if (negativeText.isNullOrEmpty()) getString(R.string.action_cancel) else negativeText)
               .onNegative { dialog, _ ->
                   dialog.cancel()
               }
               .build()
           dialog.show()
           return dialog
       }

    /**
     * One OK button; cancelListener runs when the dialog is cancelled, and null title or content
     * becomes empty text.
     */
    protected fun showAlertDialogWithTitle(
        context: Context,
        error: String?,
        title: String?,
        onPositive: MaterialDialog.SingleButtonCallback,
        cancelListener: DialogInterface.OnCancelListener,
    ): MaterialDialog {
        val dialog = MaterialDialog.Builder(context)
            .title(title ?: "")
            .content(error ?: "")
            .positiveText(R.string.action_ok)
            .onPositive(onPositive)
            .cancelListener(cancelListener)
            .build()
        dialog.show()
        return dialog
    }

    /**
     * Fixed Yes and No labels; each button runs its own callback, and cancelling runs
     * cancelListener.
     */
    protected fun showAlertDialogTwoButtonsWithTitle(
        context: Context,
        message: String?,
        title: String?,
        onPositive: MaterialDialog.SingleButtonCallback,
        onNegative: MaterialDialog.SingleButtonCallback,
        cancelListener: DialogInterface.OnCancelListener,
    ): MaterialDialog {
        val dialog = MaterialDialog.Builder(context)
            .title(title ?: "")
            .content(message ?: "")
            .positiveText(R.string.action_yes)
            .onPositive(onPositive)
            .negativeText(R.string.action_no)
            .onNegative(onNegative)
            .cancelListener(cancelListener)
            .build()
        dialog.show()
        return dialog
    }
}
