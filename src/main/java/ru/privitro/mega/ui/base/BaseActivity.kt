/*
 * The base class for the app's activities. It keeps the child component T set through
 * addComponent, forwards lifecycle events to an MvpDelegate and owns a single progress dialog.
 * Presenters attach on start and resume, and detach on save, stop and destroy. They are destroyed
 * only when the activity is finishing, so they outlive a configuration change. The dialog helpers
 * build MaterialDialogs, show them at once and return them so the caller can dismiss them later.
 */
package ru.privitro.mega.ui.base

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.arellomobile.mvp.MvpDelegate
import ru.privitro.mega.MegaApplication
import ru.privitro.mega.R
import ru.privitro.mega.analytics.MegaTracker
import ru.privitro.mega.di.app.AppComponent

/**
 * An activity that holds its child component T, drives its Moxy presenters and shows the common
 * progress and alert dialogs.
 */
abstract class BaseActivity<T : Any> : AppCompatActivity() {

    @JvmField
    protected val TAG: String = javaClass.simpleName

    /**
     * Set only through addComponent; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var component: T
        private set

    /**
     * Looked up through MegaApplication on every access, not cached.
     */
    val appComponent: AppComponent
        get() = MegaApplication.getAppComponent(this)

    /**
     * Created on first use, through appComponent.
     */
    val tracker: MegaTracker by lazy { appComponent.provideMegaTracker() }

    /**
     * Lazy, so the delegate is built from the fully constructed activity; onCreate is its first
     * use.
     */
    val mvpDelegate: MvpDelegate<out BaseActivity<T>> by lazy { MvpDelegate(this) }

    /** The blocking progress dialog; a plain hidden one until the first showProgressDialog. */
    lateinit var progressDialog: Dialog
        protected set

    protected fun addComponent(component: T): T {
        this.component = component
        return component
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before any dismiss call, since the property is lateinit.
        progressDialog = Dialog(this)
        mvpDelegate.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        mvpDelegate.onAttach()
    }

    override fun onResume() {
        super.onResume()
        mvpDelegate.onAttach()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Presenter state goes into the Bundle first, and only then are the views detached.
        mvpDelegate.onSaveInstanceState(outState)
        mvpDelegate.onDetach()
    }

    override fun onStop() {
        super.onStop()
        mvpDelegate.onDetach()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here keeps the dialog from outliving its window.
        progressDialog.dismiss()
        mvpDelegate.onDetach()
        // On a configuration change the activity is not finishing, so the presenters carry over to
        // the new instance.
        if (isFinishing) {
            mvpDelegate.onDestroy()
        }
    }

    protected fun showProgressDialog() {
        // The old dialog is closed first, so repeated calls never leave two progress dialogs on
        // screen.
        progressDialog.dismiss()
        progressDialog = Dialog(this).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.dialog_loading)
            // Not cancelable, so back cannot close it; only hideProgressDialog or onDestroy does.
            setCancelable(false)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            show()
        }
    }

    protected fun hideProgressDialog() {
        progressDialog.dismiss()
    }

    protected fun showAlertDialog(
        context: Context,
        message: String?,
        onPositive: MaterialDialog.SingleButtonCallback,
        dismissListener: DialogInterface.OnDismissListener
    ): MaterialDialog {
        // A null message shows an empty body.
        val dialog = MaterialDialog.Builder(context)
            .content(message ?: "")
            .positiveText(R.string.action_ok)
            .onPositive(onPositive)
            .dismissListener(dismissListener)
            .build()
        dialog.show()
        return dialog
    }

    protected fun showAlertDialogTwoButtons(
        context: Context,
        message: String,
        positiveText: String,
        onPositive: MaterialDialog.SingleButtonCallback
    ): MaterialDialog {
        // The negative button cancels the dialog instead of running a positive action.
        val dialog = MaterialDialog.Builder(context)
            .content(message)
            .positiveText(positiveText)
            .onPositive(onPositive)
            .negativeText(R.string.action_cancel)
            .onNegative { dialog, _ -> dialog.cancel() }
            .build()
        dialog.show()
        return dialog
    }

    protected fun showAlertDialogWithTitle(
        context: Context,
        message: String?,
        title: String?,
        onPositive: MaterialDialog.SingleButtonCallback,
        cancelListener: DialogInterface.OnCancelListener
    ): MaterialDialog {
        // cancelListener runs when the dialog is canceled, for example by back, not when the
        // positive button closes it.
        val dialog = MaterialDialog.Builder(context)
            .title(title ?: "")
            .content(message ?: "")
            .positiveText(R.string.action_ok)
            .onPositive(onPositive)
            .cancelListener(cancelListener)
            .build()
        dialog.show()
        return dialog
    }
}
