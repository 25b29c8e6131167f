/*
 * Shows a mall menu as a bottom sheet whose content arrives from MenuPresenter through the
 * MenuView callbacks. onCreate injects dependencies, and onCreateDialog builds the sheet and keeps
 * its BottomSheetBehavior. onViewCreated wires the button grid and the expandable text list, then
 * calls presenter.init. showMenuSections later fills the header, both lists and the social icons.
 * Most clicks dismiss the sheet and pass the action to the presenter, and startActivity, startFB
 * and startInstagram turn presenter requests into Intents.
 */
package ru.privitro.mega.ui.menu

import android.app.Dialog
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.android.synthetic.main.dialog_menu.*
import ru.privitro.mega.MegaApplication
import ru.privitro.mega.R
import ru.privitro.mega.data.tables.Mall
import ru.privitro.mega.data.tables.WorkTime
import ru.privitro.mega.di.menu.MenuModule
import ru.privitro.mega.ui.base.MvpBaseBottomSheetFragment
import ru.privitro.mega.ui.loyalty.custom.GridLayoutManagerWithoutScroll
import ru.privitro.mega.ui.loyalty.custom.GridSpaceItemDecoration
import ru.privitro.mega.utils.PhonesUtils
import ru.privitro.mega.utils.getToDp
import ru.privitro.mega.utils.gone
import ru.privitro.mega.utils.show
import ru.privitro.mega.utils.animation.addAnimationTypeOne

class MenuDialog : MvpBaseBottomSheetFragment(), MenuView {
    /**
     * Created in onViewCreated and null before it; showMenuSections reaches both adapters with ?.
     * so data that arrives before then is skipped.
     */
    var imageButtonAdapter: SectionImageButtonAdapter? = null
    var textButtonAdapter: SectionTextAdapter? = null


    override fun showChatUnreadMessages(show: Boolean, unread: Int) {
    }

    override fun setCollectPointRes(icon: Int, text: Int) {
    }

    override fun showLoyaltyRegisterDialog(action: Runnable?) {
    }

    override fun showNeedAuthForHfs(positiveAction: Runnable?) {
    }


    /**
     * Assigned by the generated MenuDialog$$PresentersBinder, which needs a non-private, settable
     * field.
     */
    @InjectPresenter
    lateinit var presenter: MenuPresenter

    /**
     * Builds the presenter from a subcomponent made by adding MenuModule to the application
     * component; the binder calls this when Moxy needs a new instance.
     */
    @ProvidePresenter
    fun providePresenter(): MenuPresenter {
        return MegaApplication.getAppComponent(context)
            .plus(MenuModule()).provideMenuPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that injected fields are already set when the
        // base class's onCreate work runs.
        MegaApplication.getAppComponent(context).plus(
            MenuModule()
        ).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_menu, container, false)
    }

    override fun getTheme(): Int {
        return R.style.MenuBottomSheetDialog
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The layout is set as the dialog content so that view.parent is the bottom-sheet
        // container from which the behavior is taken.
        val view = View.inflate(context, R.layout.dialog_menu, null)
        dialog.setContentView(view)

        val behavior = BottomSheetBehavior.from(view.parent as View)
        // isFitToContents false makes the sheet expand to this 400 dp offset from the top;
        // skipCollapsed makes a drag down hide the sheet instead of stopping half way.
        behavior.expandedOffset = getToDp(400)
        behavior.isFitToContents = false
        behavior.skipCollapsed = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        this.behaviour = behavior
        return dialog
    }

    /**
     * Set only in onCreateDialog; showMenuSections reads it, so it must not run before the dialog
     * exists.
     */
    lateinit var behaviour: BottomSheetBehavior<View>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        imageButtonAdapter = SectionImageButtonAdapter().apply {
            // Dismisses first, then forwards the action; buttons with a null action only close the
            // sheet.
            setListener {
                dismiss()
                it.action?.let {
                    presenter.performAction(it)
                }
            }
            setTopPaddingSide(1)
        }

        textButtonAdapter = SectionTextAdapter()

        // Two-column vertical grid with scrolling explicitly switched on.
        imageButtonRV.layoutManager =
                GridLayoutManagerWithoutScroll(2, RecyclerView.VERTICAL).apply {
                    setScrollEnabled(true)
                }

        imageButtonRV.adapter = imageButtonAdapter
        // The same 4 dp dimension resource is used for each of the four sides of every cell.
        imageButtonRV.addItemDecoration(
            GridSpaceItemDecoration(
                R.dimen.dp_4, R.dimen.dp_4, R.dimen.dp_4, R.dimen.dp_4
            )
        )
        // Both lists turn off nested scrolling so they do not take scroll gestures from the
        // surrounding sheet.
        imageButtonRV.isNestedScrollingEnabled = false
        imageButtonRV.scrollTo(0, 0)

        textButtonRV.layoutManager = LinearLayoutManager(textButtonRV.context)
        textButtonRV.adapter = textButtonAdapter
        textButtonRV.isNestedScrollingEnabled = false

        // Called last so that the adapters and layout managers exist when the presenter answers
        // with showMenuSections.
        presenter.init()
    }

    override fun showMenuSections(
        mall: Mall,
        workTime: WorkTime?,
        imageButtons: List<MenuButton>,
        textSections: List<MenuSection>
    ) {
        // The sheet shrinks to its content only when there is nothing in either list; otherwise
        // the fixed 400 dp offset applies.
        behaviour.isFitToContents =
            (imageButtons.isEmpty() && textSections.isEmpty())

        if (workTime != null) {
            openHoursCL.show()
            openHoursCL.addAnimationTypeOne {
                dismiss()
                presenter.workingHoursClicked()
            }
            // Example: name "Shops", from "10:00", to "22:00" gives "Shops: 10:00 - 22:00"; a null
            // or empty name gives "10:00 - 22:00".
            subtitle.text = if (workTime.name.isNullOrEmpty()) workTime.from + " - " + workTime.to
            else workTime.name + ": " + workTime.from + " - " + workTime.to
        } else {
            openHoursCL.gone()
        }

        // Name and phone are written only when non-null; otherwise the text already in the view
        // stays.
        mall.mallName?.let {
            megaTV.text = "МЕГА $it"
        }

        mall.phone?.let {
            phoneTV.text = it
        }

        // An empty list hides the grid rather than leaving an empty area.
        if (imageButtons.isNotEmpty()) {
            imageButtonAdapter?.changeSections(imageButtons)
            imageButtonRV.show()
        } else {
            imageButtonRV.gone()
        }

        textButtonAdapter?.apply {
            setAutoCollapseOnExpand(true)
            setAutoScrollOnExpand(true)
            setAnimationOnReverseScrolling(true)
            setDisplayHeadersAtStartUp(true)
            enableStickyHeaders()

            // Null buttons are dropped, and so are buttons that are not text type or whose action
            // fails isValid. The rest sort by sort. Sections with an empty title
            // or no remaining buttons are removed.
            val groupItems = textSections.map {
                MenuGroupItem(
                    it.section,
                    it.buttons.filterNotNull().filter { button ->
                        button.buttonType == MenuButtonType.text.name && presenter.isValid(button.action)
                    }.sortedWith(compareBy<MenuButton> { button -> button.sort }),
                    false
                )
            }.filter { sectionItem ->
                sectionItem.title.isNotEmpty() && sectionItem.buttons.isNotEmpty()
            }

            // Group items are new objects on each call, so sub items do not pile up across
            // repeated calls; here the click performs the action before dismissing, the reverse of
            // the grid order.
            groupItems.forEach { section ->
                section.buttons.forEach { button ->
                    val item = MenuSectionableItem(section, button) {
                        it.action?.let { action ->
                            presenter.performAction(action)
                        }
                        dismiss()
                    }
                    section.addSubItem(item)
                }
            }
            // Replaces the whole data set with the filtered sections.
            updateDataSet(groupItems)
        }

        // Picks the first link whose title equals the enum name; only the TikTok icon is hidden
        // when no link is found, and every icon's click still dismisses the sheet.
        val tiktok = mall.socialLinks.firstOrNull { it.title == SocialNetworks.tiktok.name }
        tiktokIV.addAnimationTypeOne {
            dismiss()
            tiktok?.let {
                // A null url is passed on as an empty string.
                presenter.openSocial(it.title, it.url ?: "")
            }
        }
        tiktokIV.visibility = if (tiktok == null) View.GONE else View.VISIBLE
        val vk = mall.socialLinks.firstOrNull { it.title == SocialNetworks.vk.name }
        vkIV.addAnimationTypeOne {
            dismiss()
            vk?.let {
                presenter.openSocial(it.title, it.url ?: "")
            }
        }
        val youtube = mall.socialLinks.find { it.title == SocialNetworks.youtube.name }
        youtubeIV.addAnimationTypeOne {
            dismiss()
            youtube?.let {
                presenter.openSocial(it.title, it.url ?: "")
            }
        }
        // mall.phone may be null here; PhonesUtils.call gets it as it is.
        phoneTV.addAnimationTypeOne {
            dismiss()
            presenter.sendCallToMegaEvent()
            PhonesUtils.call(activity, mall.phone)
        }
        aboutBN.setOnClickListener {
            dismiss()
            presenter.aboutClicked()
        }
    }

    /**
     * Opens the URI in any app that handles ACTION_VIEW; nothing happens when the fragment has no
     * context.
     */
    override fun startActivity(uri: String) {
        context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
    }

    override fun startFB(pageId: String) {
        val pageLinkWeb = "https://www.facebook.com/$pageId"
        val uriInstaIntent = Uri.parse("fb://page/$pageId")
        val uriWebIntent = Uri.parse("fb://facewebmodal/f?href=$pageLinkWeb")
        val uriWeb = Uri.parse(pageLinkWeb)

        val installIntent = Intent(Intent.ACTION_VIEW, uriInstaIntent)
        val webIntent = Intent(Intent.ACTION_VIEW, uriWebIntent)

        context?.let {
            when {
                installIntent.resolveActivity(it.packageManager) != null -> it.startActivity(
                    installIntent
                )
                webIntent.resolveActivity(it.packageManager) != null -> it.startActivity(webIntent)
                else -> it.startActivity(Intent(Intent.ACTION_VIEW, uriWeb))
            }
        }
    }

    override fun startInstagram(url: String) {
        try {
            // Takes the app's launch intent, retargets it to the app's URL handler activity and
            // gives it the URL as data.
            val intent = requireContext().packageManager.getLaunchIntentForPackage("com.instagram.android")
            intent?.setComponent(ComponentName("com.instagram.android","com.instagram.android.activity.UrlHandlerActivity"))
            intent?.data = Uri.parse(url)
            requireContext().startActivity(intent)
        } catch (e: Exception) {
            startActivity(url)
        }
    }

    override fun showConnectionError() {
    }

    override fun changeVisibilityMeetUp(visible: Boolean) {

    }

    override fun changeVisibilityChat(visible: Boolean) {

    }

    override fun changeVisibilityAboutBankCard(visible: Boolean) {

    }

    override fun changeVisibilityMegapresent(visible: Boolean) {

    }

    override fun changeVisibilityMegafriends(visible: Boolean) {

    }

    override fun changeVisibilityMegafriendsReceiptScan(visible: Boolean) {

    }

    override fun changeVisibilityProfileExit(visible: Boolean) {

    }

}
