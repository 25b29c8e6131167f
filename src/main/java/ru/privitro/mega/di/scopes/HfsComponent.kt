/*
 * Declares the HFS subgraph. One group of methods hands out the presenters of the HFS, parking and
 * delivery screens. The other group fills the @Inject fields of fragments, activities and helper
 * objects from the same instance. Both groups draw on HfsModule and on the parent graph. Any
 * @HfsScope binding is shared by every caller while the instance lives. A screen that takes its
 * presenter from one instance and its fields from another does not share scoped objects between
 * them. Adding a screen means adding its provision method or inject overload here.
 */
package ru.privitro.mega.di.scopes

import dagger.Subcomponent
import ru.privitro.mega.fcm.FcmMessageParser
import ru.privitro.mega.ui.hfs.HfsRootFragment
import ru.privitro.mega.ui.hfs.checks.HfsChecksFragment
import ru.privitro.mega.ui.hfs.checks.HfsChecksPresenter
import ru.privitro.mega.ui.hfs.chill_zone.ChillZoneChooserFragment
import ru.privitro.mega.ui.hfs.chill_zone.ChillZoneChooserPresenter
import ru.privitro.mega.ui.hfs.confirm_phone.HfsConfirmPhoneFragment
import ru.privitro.mega.ui.hfs.confirm_phone.HfsConfirmPhonePresenter
import ru.privitro.mega.ui.hfs.delivery.DeliveryInteractor
import ru.privitro.mega.ui.hfs.delivery.anywhere.HfsDeliveryAnywhereFragment
import ru.privitro.mega.ui.hfs.delivery.anywhere.HfsDeliveryAnywherePresenter
import ru.privitro.mega.ui.hfs.delivery.drive.HfsDriveFragment
import ru.privitro.mega.ui.hfs.delivery.drive.HfsDrivePresenter
import ru.privitro.mega.ui.hfs.delivery.home.address.HfsAddressEditorFragment
import ru.privitro.mega.ui.hfs.delivery.home.address.HfsAddressEditorPresenter
import ru.privitro.mega.ui.hfs.delivery.home.approve.HfsApproveDeliveryFragment
import ru.privitro.mega.ui.hfs.delivery.home.approve.HfsApproveDeliveryPresenter
import ru.privitro.mega.ui.hfs.delivery.home.delivery_details.HfsDeliveryDetailsFragment
import ru.privitro.mega.ui.hfs.delivery.home.delivery_details.HfsDeliveryDetailsPresenter
import ru.privitro.mega.ui.hfs.delivery.home.search_address.HfsSearchAddressFragment
import ru.privitro.mega.ui.hfs.delivery.home.search_address.HfsSearchAddressPresenter
import ru.privitro.mega.ui.hfs.delivery.points.HfsPointsFragment
import ru.privitro.mega.ui.hfs.delivery.points.HfsPointsPresenter
import ru.privitro.mega.ui.hfs.drop_purchase.DropPurchaseChooserFragment
import ru.privitro.mega.ui.hfs.drop_purchase.DropPurchaseChooserPresenter
import ru.privitro.mega.ui.hfs.feedback.HfsFeedbackFragment
import ru.privitro.mega.ui.hfs.feedback.HfsFeedbackPresenter
import ru.privitro.mega.ui.hfs.home.HfsHomeFragment
import ru.privitro.mega.ui.hfs.home.HfsHomePresenter
import ru.privitro.mega.ui.hfs.purchase_chooser.HfsPurchasesChooserFragment
import ru.privitro.mega.ui.hfs.purchase_chooser.HfsPurchasesChooserPresenter
import ru.privitro.mega.ui.hfs.purchase_list.HfsPurchaseListFragment
import ru.privitro.mega.ui.hfs.purchase_list.HfsPurchaseListPresenter
import ru.privitro.mega.ui.hfs.purchase_list.purchase_add.AddPurchaseInteractor
import ru.privitro.mega.ui.hfs.purchase_list.purchase_add.HfsAddPurchaseActivity
import ru.privitro.mega.ui.hfs.purchase_list.purchase_add.HfsAddPurchasePresenter
import ru.privitro.mega.ui.hfs.purchase_list.purchase_add.HfsScannerActivity
import ru.privitro.mega.ui.hfs.purchase_list.purchase_detail.HfsPurchaseDetailFragment
import ru.privitro.mega.ui.hfs.purchase_list.purchase_detail.HfsPurchaseDetailPresenter
import ru.privitro.mega.ui.hfs.purchase_list.purchase_pack.HfsPurchasePackFragment
import ru.privitro.mega.ui.hfs.purchase_list.purchase_pack.HfsPurchasePackPresenter
import ru.privitro.mega.ui.hfs.purchase_list.purchases.archive.HfsPurchasesArchiveFragment
import ru.privitro.mega.ui.hfs.purchase_list.purchases.archive.HfsPurchasesArchivePresenter
import ru.privitro.mega.ui.hfs.purchase_list.purchases.in_progress.HfsPurchasesInDeliveryFragment
import ru.privitro.mega.ui.hfs.purchase_list.purchases.in_progress.HfsPurchasesInDeliveryPresenter
import ru.privitro.mega.ui.hfs.purchase_list.purchases.new_purchases.HfsPurchasesNewFragment
import ru.privitro.mega.ui.hfs.purchase_list.purchases.new_purchases.HfsPurchasesNewPresenter
import ru.privitro.mega.ui.hfs.tutorial.HfsTutorialFragment
import ru.privitro.mega.ui.hfs.tutorial.HfsTutorialPresenter
import ru.privitro.mega.ui.parking.place.ChoosePlaceActivity
import ru.privitro.mega.ui.parking.place.ChoosePlacePresenter
import ru.privitro.mega.ui.parking.v2.HfsParkingFragment
import ru.privitro.mega.ui.parking.v2.HfsParkingPresenter

/**
 * Opened and closed by HfsScopeProvider; scoped HFS objects live as long as one instance.
 */
@HfsScope
@Subcomponent(modules = [HfsModule::class])
interface HfsComponent {
    fun hfsHomePresenter(): HfsHomePresenter
    fun hfsPointsPresenter(): HfsPointsPresenter
    fun hfsPurchaseListPresenter(): HfsPurchaseListPresenter
    fun hfsPurchasesNewPresenter(): HfsPurchasesNewPresenter
    fun hfsPurchasesInDeliveryPresenter(): HfsPurchasesInDeliveryPresenter
    fun hfsPurchasesArchivePresenter(): HfsPurchasesArchivePresenter
    fun hfsChecksPresenter(): HfsChecksPresenter
    fun hfsConfirmPhonePresenter(): HfsConfirmPhonePresenter
    fun hfsPurchasePackPresenter(): HfsPurchasePackPresenter
    fun hfsPurchaseDetailPresenter(): HfsPurchaseDetailPresenter
    fun hfsAddPurchasePresenter(): HfsAddPurchasePresenter
    /**
     * The parking presenters come from the HFS scope as well, so they share its scoped objects
     * with the HFS screens.
     */
    fun hfsParkingPresenter(): HfsParkingPresenter
    fun choosePlacePresenter(): ChoosePlacePresenter
    fun hfsFeedbackNewPresenter(): HfsFeedbackPresenter
    fun hfsPurchaseChooserPresenter(): HfsPurchasesChooserPresenter
    fun hfsDeliveryDetailsPresenter(): HfsDeliveryDetailsPresenter
    fun hfsDrivePresenter(): HfsDrivePresenter
    fun hfsSearchAddressPresenter(): HfsSearchAddressPresenter
    fun hfsAddressEditorPresenter(): HfsAddressEditorPresenter
    fun hfsApproveDeliveryPresenter(): HfsApproveDeliveryPresenter
    fun dropPurchaseChooserPresenter(): DropPurchaseChooserPresenter
    fun chillZoneChooserPresenter(): ChillZoneChooserPresenter
    fun hfsDeliveryAnywherePresenter(): HfsDeliveryAnywherePresenter
    fun hfsTutorialPresenter(): HfsTutorialPresenter

    fun inject(fragment: HfsHomeFragment)
    fun inject(fragment: HfsPointsFragment)
    fun inject(fragment: HfsPurchaseListFragment)
    fun inject(fragment: HfsPurchasesNewFragment)
    fun inject(fragment: HfsPurchasesInDeliveryFragment)
    fun inject(fragment: HfsPurchasesArchiveFragment)
    fun inject(fragment: HfsChecksFragment)
    fun inject(fragment: HfsConfirmPhoneFragment)
    fun inject(fragment: HfsPurchasePackFragment)
    fun inject(fragment: HfsPurchaseDetailFragment)
    fun inject(fragment: HfsParkingFragment)
    fun inject(fragment: HfsFeedbackFragment)
    fun inject(fragment: HfsPurchasesChooserFragment)
    fun inject(fragment: HfsDeliveryDetailsFragment)
    fun inject(fragment: HfsDriveFragment)
    /**
     * FcmMessageParser is not a screen. It receives HFS objects only when its owner calls this
     * method, and it then shares scoped ones with the open screens.
     */
    fun inject(fcmMessageParser: FcmMessageParser)
    fun inject(activity: HfsScannerActivity)
    fun inject(fragment: HfsSearchAddressFragment)
    fun inject(fragment: HfsAddressEditorFragment)
    fun inject(fragment: HfsApproveDeliveryFragment)
    fun inject(fragment: DropPurchaseChooserFragment)
    fun inject(fragment: ChillZoneChooserFragment)
    fun inject(fragment: HfsDeliveryAnywhereFragment)
    fun inject(fragment: HfsRootFragment)
    fun inject(target: HfsTutorialFragment)
    fun inject(target: ChoosePlaceActivity)
    fun inject(target: DeliveryInteractor)
    fun inject(target: AddPurchaseInteractor)
    fun inject(target: HfsAddPurchaseActivity)

    /**
     * The builder sets no module, so HfsModule must be a module the graph can create by itself.
     * Each build() call makes a separate instance with its own scoped objects.
     */
    @Subcomponent.Builder
    interface Builder {
        fun build(): HfsComponent
    }
}
