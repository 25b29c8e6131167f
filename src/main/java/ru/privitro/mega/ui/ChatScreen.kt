/*
 * Decides whether a stored chat screen belongs to the fragment on show and, if one does, shows it
 * in a ChatDialog. checkChatNotification reads unviewed screens through ChatScreenInteractor and
 * hands them to checkResult. checkResult keeps screens for the current mall or mall 0 and picks
 * the first whose action link matches the fragment. showChatDialog then preloads that screen's
 * images one at a time with Glide. Once all have finished, it creates the dialog only if
 * ChatNotificationRepository holds none.
 */
package ru.privitro.mega.ui

import ru.privitro.mega.data.tables.screen.Action
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.ui.change_mall.SelectMallFragment
import ru.privitro.mega.ui.chat.ChatFragment
import ru.privitro.mega.ui.hfs.feedback.HfsFeedbackFragment
import ru.privitro.mega.ui.hfs.home.HfsHomeFragment
import ru.privitro.mega.ui.hfs.purchase_list.HfsPurchaseListFragment
import ru.privitro.mega.ui.hobby.hobby_club_card.HobbyClubCardFragment
import ru.privitro.mega.ui.hobby.hobby_list.HobbyClubListFragment
import ru.privitro.mega.ui.home.HomeFragment
import ru.privitro.mega.ui.loyalty.benefit_catalog.LoyaltyCatalogFragment
import ru.privitro.mega.ui.loyalty.how_to_be_close.LoyaltyHowToBeCloseFragment
import ru.privitro.mega.ui.loyalty.mycoupons.LoyaltyMyCouponsFragment
import ru.privitro.mega.ui.loyalty.receipt_scan.ReceiptScanFragment
import ru.privitro.mega.ui.loyalty.support_bank_loyalty.screen.PointsSupportBankLoyaltyFragment
import ru.privitro.mega.ui.map.MapFragment
import ru.privitro.mega.ui.map_vg.WebViewMapFragment
import ru.privitro.mega.ui.meetup.meetup_cards.MeetUpCardsFragment
import ru.privitro.mega.ui.meetup.meetup_list.MeetUpListFragment
import ru.privitro.mega.ui.meetup.my_meetup.MyMeetUpListHolderFragment
import ru.privitro.mega.ui.meetup.my_meetup.my_future_event.MeetUpFutureFragment
import ru.privitro.mega.ui.meetup.my_meetup.my_meetup_cards.MyMeetUpCardsFragment
import ru.privitro.mega.ui.meetup.my_meetup.my_past_event.MeetUpPastFragment
import ru.privitro.mega.ui.navigation.v2.NavigationActivity
import ru.privitro.mega.ui.offer_or_event.card.news.NewsCardFragment
import ru.privitro.mega.ui.offer_or_event.card.offer.OfferCardFragment
import ru.privitro.mega.ui.offer_or_event.list.OffersAndNewsListFragment
import ru.privitro.mega.ui.parking.v2.HfsParkingFragment
import ru.privitro.mega.ui.points.cards.PointCardFragment
import ru.privitro.mega.ui.points.list.PointsListFragment
import ru.privitro.mega.ui.present.PresentAboutFragment
import ru.privitro.mega.ui.present.PresentFragment
import ru.privitro.mega.ui.present.PresentWhereToBuyFragment
import ru.privitro.mega.ui.qr.NumberFragment
import ru.privitro.mega.ui.rate_app.AboutAppFragment
import ru.privitro.mega.ui.routes.RoutesFragment
import ru.privitro.mega.ui.working_hours.WorkingHoursFragment
import ru.privitro.mega.utils.rx.async

/**
 * One chat screen with its opening action and its blocks; action and viewed can be set after
 * construction, and the DAO adds to blocks while it assembles screens.
 */
data class ChatScreen(
    val id: Int,
    var action: Action?,
    val blocks: MutableList<NotificationBlock>,
    var viewed: Boolean?
)

/**
 * Extension on the hosting activity, so checkResult can show the dialog over it.
 */
fun Activity.checkChatNotification(
    fragment: Fragment,
    chatScreenInteractor: ChatScreenInteractor,
    navigator: Navigator
): Disposable {
    /**
     * Errors are dropped, so a failed read shows nothing; the returned Disposable lets the caller
     * stop a pending read.
     */
    return chatScreenInteractor.getChatScreensFromDB()
        .async()
        .subscribe { t, error ->
            if (error == null) {
                // checkResult runs in the subscribe callback, with this activity passed as the
                // dialog's host.
                checkResult(this, fragment, navigator, chatScreenInteractor, t)
            }
        }
}

/**
 * Returns the Disposable of the dialog's image preload, or null when no screen matches the
 * fragment. Screens are tried in list order, so the first match wins even if later ones also
 * match. In the filter, the !! holds because the null check on action runs first.
 */
fun checkResult(
    activity: Activity,
    fragment: Fragment,
    navigator: Navigator,
    chatScreenInteractor: ChatScreenInteractor,
    result: List<ChatScreen>
): Disposable? {
    // Screens for the current mall or for any mall (mall id 0)
    val screens = result.filter { it.action != null && (it.action!!.actionMallId == navigator.mallId || it.action!!.actionMallId == 0L) }
    // Example: a screen with link shop and idParam "42" is chosen only when the fragment is a
    // PointCardFragment for which isContentEquals(2L) and isContentEquals(42L) both return true.
    // Each list or card link pairs with its own fixed value for that first check.
    return screens.firstOrNull {
        // Several links share a target. feedbacks, feedback and mega_review all match
        // ChatFragment, and benefit_catalog and benefits_megafriends both match
        // LoyaltyCatalogFragment. partners_megafriends and earn_partners_megafriends both need
        // screenType megafriendsPartners, while spend_partners_megafriends needs takePoint.
        // parking matches only when the parking fragment is in profile mode.
        try {
            val destLink = it.action?.link
            // Card links need both the category check and the id check on the same fragment. A
            // missing or non-numeric id reaches isContentEquals as null. For events, an
            // idParam containing "RU" leads to MeetUpCardsFragment; any other or null idParam
            // leads to the offers and news screens. The event card parses its id as Int, not Long.
            return@firstOrNull (destLink == Links.offers.name && fragment is OffersAndNewsListFragment) ||
                    (destLink == Links.offer.name &&
                            fragment is OfferCardFragment &&
                            fragment.isContentEquals(it.action?.idParam?.toLongOrNull()) ) ||
                    (destLink == Links.shops.name && fragment is PointsListFragment
                            && fragment.isContentEquals(2L) ) ||
                    (destLink == Links.shop.name
                            && fragment is PointCardFragment
                            && fragment.isContentEquals(2L)
                            && fragment.isContentEquals(it.action?.idParam?.toLongOrNull()) ) ||
                    (destLink == Links.cafes.name && fragment is PointsListFragment
                            && fragment.isContentEquals(3L) ) ||
                    (destLink == Links.cafe.name
                            && fragment is PointCardFragment
                            && fragment.isContentEquals(3L)
                            && fragment.isContentEquals(it.action?.idParam?.toLongOrNull()) ) ||
                    (destLink == Links.entertainments.name && fragment is PointsListFragment
                            && fragment.isContentEquals(6L) ) ||
                    (destLink == Links.entertainment.name
                            && fragment is PointCardFragment
                            && fragment.isContentEquals(6L)
                            && fragment.isContentEquals(it.action?.idParam?.toLongOrNull()) ) ||
                    (destLink == Links.services.name && fragment is PointsListFragment
                            && fragment.isContentEquals(5L) ) ||
                    (destLink == Links.service.name
                            && fragment is PointCardFragment
                            && fragment.isContentEquals(5L)
                            && fragment.isContentEquals(it.action?.idParam?.toLongOrNull()) ) ||
                    (destLink == Links.events.name && it.action?.idParam ?.contains("RU")==true && fragment is MeetUpCardsFragment ) ||
                    (destLink == Links.events.name && it.action?.idParam ?.contains("RU")!=true && fragment is OffersAndNewsListFragment ) ||
                    (destLink == Links.event.name && it.action?.idParam ?.contains("RU")!=true
                            && fragment is NewsCardFragment && fragment.isContentEquals(it.action?.idParam?.toIntOrNull()) ) ||
                    (destLink == Links.megapresent_about.name && fragment is PresentAboutFragment ) ||
                    (destLink == Links.megapresent_where_to_buy.name && fragment is PresentWhereToBuyFragment ) ||
                    (destLink == Links.choose_mega.name && fragment is SelectMallFragment ) ||
                    (destLink == Links.parking.name && fragment is HfsParkingFragment && fragment.isProfileMode ) ||
                    (destLink == Links.feedbacks.name && fragment is ChatFragment ) ||
                    (destLink == Links.feedback.name && fragment is ChatFragment ) ||
                    (destLink == Links.worktime.name && fragment is WorkingHoursFragment ) ||
                    (destLink == Links.route.name && fragment is RoutesFragment ) ||
                    (destLink == Links.mega_review.name && fragment is ChatFragment ) ||
                    (destLink == Links.aboutapp.name && fragment is AboutAppFragment ) ||
                    (destLink == Links.giftcard.name && fragment is PresentFragment ) ||
                    (destLink == Links.hfs.name && (fragment is HfsHomeFragment || fragment is HfsPurchaseListFragment) ) ||
                    (destLink == Links.hfs_feedback.name && fragment is HfsFeedbackFragment ) ||
                    (destLink == Links.personal_number.name && fragment is NumberFragment ) ||
                    (destLink == Links.benefit_catalog.name && fragment is LoyaltyCatalogFragment ) ||
                    (destLink == Links.my_benefits_megafriends.name && fragment is LoyaltyMyCouponsFragment ) ||
                    (destLink == Links.clubs.name && (fragment is HobbyClubListFragment || fragment is HobbyClubCardFragment) ) ||
                    (destLink == Links.scan_receipt.name && fragment is ReceiptScanFragment ) ||
                    (destLink == Links.meetup.name && fragment is MeetUpCardsFragment ) ||
                    (destLink == Links.meetups.name && fragment is MeetUpListFragment ) ||
                    (destLink == Links.my_meetup.name && (fragment is MeetUpFutureFragment || fragment is MeetUpPastFragment || fragment is MyMeetUpCardsFragment) ) ||
                    (destLink == Links.my_meetups.name && fragment is MyMeetUpListHolderFragment ) ||
                    (destLink == Links.partners_megafriends.name &&
                            fragment is PointsSupportBankLoyaltyFragment &&
                            (fragment as PointsSupportBankLoyaltyFragment).screenType == "megafriendsPartners" ) ||
                    (destLink == Links.earn_partners_megafriends.name &&
                            fragment is PointsSupportBankLoyaltyFragment &&
                            (fragment as PointsSupportBankLoyaltyFragment).screenType == "megafriendsPartners") ||
                    (destLink == Links.spend_partners_megafriends.name &&
                            fragment is PointsSupportBankLoyaltyFragment &&
                            (fragment as PointsSupportBankLoyaltyFragment).screenType == "takePoint" ) ||
                    (destLink == Links.mainscreen.name && fragment is HomeFragment ) ||
                    (destLink == Links.hfs.name && fragment is HfsHomeFragment ) ||
                    (destLink == Links.map.name && (fragment is WebViewMapFragment || fragment is MapFragment)) ||
                    (destLink == Links.benefits_megafriends.name && fragment is LoyaltyCatalogFragment ) ||
                    (destLink == Links.how_to_get_closer.name && fragment is LoyaltyHowToBeCloseFragment
                            )
        } catch (e: Exception) {
            // A check that throws is logged to Crashlytics and counted as no match, so the search
            // moves on to the next screen.
            FirebaseCrashlytics.getInstance().recordException(e)
            return@firstOrNull false
        }
    }?.let { screen ->
            navigator.showChatDialog(activity, chatScreenInteractor, screen)
    }
}

/**
 * Loads each image block's picture before the dialog exists, so the sheet opens with the images
 * already on the blocks. Both branches end the same way. The dialog is created only if the
 * repository slot is empty, it is stored there before show, and it is shown only when the activity
 * is a NavigationActivity.
 */
fun Navigator.showChatDialog(activity: Activity, chatScreenInteractor: ChatScreenInteractor, chatScreen: ChatScreen): Disposable {
    // Requests made through Glide.with(activity) follow the activity's lifecycle.
    val glide = Glide.with(activity)
    // Every image is center-cropped as a bitmap transformation.
    val options = MultiTransformation(CenterCrop())
    // Only image blocks with a non-empty URL are loaded, and each becomes a Completable that
    // finishes when Glide reports success or failure. concatWith chains them so they load one
    // after another. Three images give a.concatWith(b).concatWith(c), and the subscribe block runs
    // after the last one finishes.
    return chatScreen.blocks
        .filter { it.contentType == ChatContentType.image.name && it.imageUrl.isNullOrEmpty().not() }
        .map { block-> Completable.create { emmit->
            glide
                .asBitmap()
                .load(block.imageUrl)
                .apply(RequestOptions.bitmapTransform(options))
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // The bitmap is kept on the block itself, which the dialog later receives
                        // as part of chatScreen.
                        block.bitmap = resource
                        emmit.onComplete()
                    }
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        // A failed image still completes, so one bad URL cannot hold back the
                        // dialog; that block simply has no bitmap.
                        emmit.onComplete()
                    }
                })

        }}
        .reduceOrNull { acc, responBody ->
            acc.concatWith(responBody)
        }
        ?.async()
        ?.subscribe {
            // Checked after the images load, so a second dialog is not created if one appeared
            // meanwhile.
            if (ChatNotificationRepository.dialog == null) {
                // Stored before show, so any other showChatDialog that completes before this
                // dialog's onCreate already sees the slot taken.
                ChatNotificationRepository.dialog = ChatDialog(chatScreenInteractor, this, chatScreen)
                (activity as? NavigationActivity)?.supportFragmentManager?.let {fm->
                    ChatNotificationRepository.dialog?.show(fm, "ChatDialog")
                }
            }
        }
        ?: (Completable.fromCallable {  }.subscribe {
            // Reached when there were no image blocks, because reduceOrNull returns null for an
            // empty list. The empty Completable completes on subscribe, so this runs at once and
            // not through async().
            if (ChatNotificationRepository.dialog == null) {
                ChatNotificationRepository.dialog = ChatDialog(chatScreenInteractor, this, chatScreen)
                (activity as? NavigationActivity)?.supportFragmentManager?.let {fm->
                    ChatNotificationRepository.dialog?.show(fm, "ChatDialog")
                }
            }
        })
}
