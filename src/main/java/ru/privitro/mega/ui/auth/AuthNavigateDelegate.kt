/*
 * Turns a navigation type string from the auth flow into a router action, optionally showing an
 * alert dialog first. navigate matches the string against NavType constant names and checks
 * megaPref.isLoggedIn() for the profile, QR and meetup targets. It returns true once a router
 * action has been issued, and false for UNAUTHORIZED_USER and unknown types so the caller can
 * react itself. showAlert chooses the dialog from the string resource id, and navigate calls it
 * before touching the router.
 */
package ru.privitro.mega.ui.auth

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings

import androidx.annotation.StringRes

import com.afollestad.materialdialogs.MaterialDialog

import javax.inject.Inject

import ru.privitro.mega.R
import ru.privitro.mega.business.auth.interactor.AuthInteractor
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.navigation.Router
import ru.privitro.mega.ui.hobby.hobby_list.HobbyClubListFragment
import ru.privitro.mega.ui.loyalty.benefit_catalog.LoyaltyCatalogFragment
import ru.privitro.mega.ui.loyalty.mycoupons.LoyaltyMyCouponsFragment
import ru.privitro.mega.ui.meetup.my_meetup.MyMeetUpListHolderFragment
import ru.privitro.mega.ui.meetup.my_meetup.my_future_event.MeetUpFutureFragment
import ru.privitro.mega.ui.profile.ProfileFragment
import ru.privitro.mega.ui.qr.NumberFragment

class AuthNavigateDelegate @Inject constructor(
    val authInteractor: AuthInteractor,
    val megaPref: MegaPref,
    val navigator: Navigator,
    val router: Router

) {
    /**
     * addResult is read only by HIDE_WITH_RESULT, and id only by the two meetup branches. A null
     * alertText skips the dialog in every branch.
     */
    fun navigate(
        context: Context,
        addResult: Boolean,
        @StringRes alertText: Int? = null,
        navigationType: String,
        id: String?

    ): Boolean {
            when (navigationType) {
                // Matching uses enum names, so passing "GO_TO_PROFILE" selects this branch; a
                // differently cased string falls to else.
                NavType.GO_TO_PROFILE.name -> {
                    if (megaPref.isLoggedIn()) {
                        router.replaceFragment(ProfileFragment.newInstance())
                        return true
                    } else {
                        alertText?.let {
                            showAlert(context, it)
                        }
                        router.hideFragment()
                        return true
                    }
                }
                NavType.GO_TO_PERSONAL_QR_SCREEN.name -> {
                    if (megaPref.isLoggedIn()) {
                        // The current screen is hidden before NumberFragment is shown, so the QR
                        // screen is opened in its place rather than on top of it.
                        router.hideFragment()
                        router.showFragment(NumberFragment.newInstance(false))
                        return true
                    } else {
                        alertText?.let {
                            showAlert(context, it)
                        }
                        router.hideFragment()
                        return true
                    }
                }
                NavType.GO_TO_BENEFITS_BOUGHT.name -> {
                    alertText?.let {
                        showAlert(context, it)
                    }
                    router.replaceFragment(LoyaltyMyCouponsFragment.newInstance())
                    return true
                }
                NavType.GO_TO_BENEFITS.name -> {
                    alertText?.let {
                        showAlert(context, it)
                    }
                    // The context comes from the router's current fragment and may be null when no
                    // fragment is present.
                    router.reduceStackToFragment(
                        router.getCurrentFragment()?.context,
                        LoyaltyCatalogFragment::class.java,
                        false
                    )
                    return true
                }
                NavType.HIDE.name -> {
                    alertText?.let {
                        showAlert(context, it)
                    }
                    router.hideFragment()
                    return true
                }
                NavType.HIDE_WITH_RESULT.name -> {
                    // With addResult true the bundle holds HIDE_WITH_RESULT=true and
                    // LOYALTY_REGISTERED=true; with false it holds only HIDE_WITH_RESULT=true.
                    val result = Bundle()
                    result.putBoolean(NavType.HIDE_WITH_RESULT.name, true)
                    if (addResult) result.putBoolean("LOYALTY_REGISTERED", true)
                    alertText?.let {
                        showAlert(context, it)
                    }
                    router.hideFragment(result)
                    return true
                }
                NavType.GO_TO_HOBBY_CLUBS.name -> {
                    alertText?.let {
                        showAlert(context, it)
                    }
                    router.reduceStackToFragment(
                        router.getCurrentFragment()?.context,
                        HobbyClubListFragment::class.java,
                        false
                    )
                    return true
                }
                NavType.GO_TO_MY_MEETUP.name -> {
                    if (megaPref.isLoggedIn()) {
                        // When logged in, id must be non-null for this type; a null id throws
                        // NullPointerException through the !! operator.
                        router.replaceFragment(
                            MeetUpFutureFragment.newInstance(id!!, ""))
                    } else {
                        alertText?.let {
                            showAlert(context,it)
                        }
                        router.hideFragment()
                    }
                    return true
                }
                NavType.GO_TO_MY_MEETUPS.name -> {

                    if (megaPref.isLoggedIn()) {
                        // Unlike GO_TO_MY_MEETUP, a null id is passed through here unchanged.
                        router.replaceFragment(MyMeetUpListHolderFragment.newInstance(id))
                    } else {
                        alertText?.let { showAlert(context, it) }
                        router.hideFragment()
                    }
                    return true
                }
                // No router call is made here; for the unauthorized-user resource, showAlert shows
                // nothing, so this branch may have no visible effect.
                NavType.UNAUTHORIZED_USER.name -> {
                    alertText?.let { showAlert(context, it) }
                    return false
                }
                else -> {
                    // Unknown types neither alert nor navigate.
                    return false
                }
            }
        }

    /**
     * There are three cases: no dialog, a dialog that leads to the system date settings, or a
     * plain OK dialog.
     */
    fun showAlert(context: Context, @StringRes alertText: Int) {
        when (alertText) {
            // navigate may still route normally after this, since only the dialog is suppressed.
            R.string.error_gigya_unauthorized_user -> {
                // no dialog for this error
            }
            R.string.profile_error_request_has_expired -> {
                // This dialog is built on the context passed in, while the default case uses the
                // current fragment's activity.
                MaterialDialog.Builder(context)
                    .content(alertText)
                    .positiveText(R.string.action_go_to_settings)
                    .onPositive { dialog, _ ->
                        dialog.hide()
                        // The positive button sends the user to the system date and time settings
                        // screen.
                        val intent = Intent().apply {
                            action = Settings.ACTION_DATE_SETTINGS
                        }
                        context.startActivity(intent)
                    }
                    .negativeText(R.string.action_cancel)
                    .build()
                    .show()
            }
            else -> {
                // If there is no current fragment, or it is not attached to an activity, no dialog
                // appears.
                router.getCurrentFragment()?.activity?.let {
                    MaterialDialog.Builder(it)
                        .content(alertText)
                        .positiveText(R.string.action_ok)
                        .build()
                        .show()
                }

            }
        }
    }

}
