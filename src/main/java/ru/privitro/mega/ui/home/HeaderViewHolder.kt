/*
 * Binds the header row of the home screen list: a grid of section buttons, the profile or login
 * card, a pager of content blocks, up to four loyalty benefit cards and a top red label.
 * Everything is driven from bind, which reads flags and preferences through the fragment, blocks
 * from the local database and benefits and labels from the HomeAdapter. The steps run in a fixed
 * order: section grid, profile state, blocks, benefits, listeners, red label. The only state kept
 * between binds is pagerPosition, which a pager listener updates so that a rebind reopens the page
 * the user last selected.
 */
package ru.privitro.mega.ui.home

import android.annotation.SuppressLint
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.text.Html
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import kotlinx.android.synthetic.main.item_home_header.view.*
import ru.privitro.mega.R
import ru.privitro.mega.analytics.MainScreen
import ru.privitro.mega.analytics.MegaTracker
import ru.privitro.mega.analytics.screen.HomeAnalytics
import ru.privitro.mega.data.DBHelper
import ru.privitro.mega.data.services.resource.ResourceManager
import ru.privitro.mega.data.tables.screen.Block
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.ui.auth.NavType
import ru.privitro.mega.ui.loyalty.benefit_catalog.benefit_filter.BenefitFilter
import ru.privitro.mega.ui.loyalty.custom.GridLayoutManagerWithoutScroll
import ru.privitro.mega.ui.loyalty.custom.GridSpaceItemDecoration
import ru.privitro.mega.ui.loyalty.handler.LoyaltyBenefitHandler
import ru.privitro.mega.ui.loyalty.model.LoyaltyBenefitTypeUiModel
import ru.privitro.mega.ui.menu.SectionImageButtonAdapter
import ru.privitro.mega.ui.menu.getHomeScreenSection
import ru.privitro.mega.ui.menu.getHomeScreenSectionsWithoutLoyalty
import ru.privitro.mega.ui.menu.getHomeScreenSectionsWithoutLoyaltyAndMeetup
import ru.privitro.mega.ui.menu.getHomeScreenSectionsWithoutMeetup
import ru.privitro.mega.ui.points.cards.benefit_and_offer.ViewHolder
import ru.privitro.mega.utils.gone
import ru.privitro.mega.utils.hide
import ru.privitro.mega.utils.show
import ru.privitro.mega.utils.sortAndGetFive
import ru.privitro.mega.utils.animation.addAnimationTypeOne
import ru.privitro.mega.utils.animation.addAnimationTypeTwo

class HeaderViewHolder(
    view: View,
    val adapter: HomeAdapter,
    val fragment: HomeFragment,
    val resourceManager: ResourceManager,
    val dbHelper: DBHelper,
    val navigator: Navigator,
    val tracker: MegaTracker,
    private val homeAnalytics: HomeAnalytics,
) : ViewHolder(view) {
    /**
     * Last page selected in the blocks pager, written by the onPageSelected listener in update2x3
     * and read there to restore that page on the next bind.
     */
    var pagerPosition = 0
    var sectionImageButtonAdapter: SectionImageButtonAdapter? = null
    private var userIsDragging = false

    /**
     * Sets userIsDragging to true on SCROLL_STATE_DRAGGING and back to false on SCROLL_STATE_IDLE;
     * the settling state leaves it unchanged, so it stays true until the pager comes to rest.
     */
    private var onPageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
            when (state) {
                ViewPager.SCROLL_STATE_IDLE -> userIsDragging = false
                ViewPager.SCROLL_STATE_DRAGGING -> userIsDragging = true
            }
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) = Unit

        override fun onPageSelected(position: Int) = Unit
    }


    /**
     * The header is rebuilt fully on every bind from fragment, adapter and database state, so
     * calling it again after any of these change refreshes the whole header.
     */
    override fun bind(data: Any?) {
        // A new section adapter is made on each bind; its click listener forwards a section's
        // action to the navigator and does nothing for sections whose action is null.
        sectionImageButtonAdapter = SectionImageButtonAdapter().apply {
            setListener {
                it.action?.let { action -> fragment.navigator.performAction(action) }
            }
            setTopPaddingSide(1)
            // The branch order matters: both flags on gives the full section list, loyalty alone
            // drops meetups, meetups alone drops loyalty, and neither drops both; for example
            // isMeetUpEnabled=false with isLoyaltyEnabled=true takes the second branch.
            when {
                fragment.navigator.isMeetUpEnabled && fragment.navigator.isLoyaltyEnabled -> {
                    this.changeSections(getHomeScreenSection(resourceManager))
                }

                fragment.navigator.isLoyaltyEnabled -> {
                    this.changeSections(
                        getHomeScreenSectionsWithoutMeetup(resourceManager)
                    )
                }

                fragment.navigator.isMeetUpEnabled -> {
                    this.changeSections(
                        getHomeScreenSectionsWithoutLoyalty(resourceManager)
                    )
                }

                else -> {
                    this.changeSections(getHomeScreenSectionsWithoutLoyaltyAndMeetup(resourceManager))
                }
            }
        }
        with(itemView.contentRV) {
            layoutManager = GridLayoutManagerWithoutScroll(2, 1).apply {
                setScrollEnabled(true)
            }
            adapter = sectionImageButtonAdapter
            // The RecyclerView is reused across binds, so the spacing decoration is added only the
            // first time; adding it on every bind would stack the 4dp gaps each time.
            if (itemDecorationCount == 0) {
                this.addItemDecoration(
                    GridSpaceItemDecoration(
                        R.dimen.dp_4,
                        R.dimen.dp_4,
                        R.dimen.dp_4,
                        R.dimen.dp_4
                    )
                )
            }
            // Nested scrolling is off so the enclosing home list handles vertical scroll, and the
            // grid is reset to its top on each bind.
            isNestedScrollingEnabled = false
            scrollTo(0, 0)
        }

        showProfileView()

        // Blocks are filtered by the mall id stored in the fragment's preferences, then passed
        // through sortAndGetFive before being stored.
        val listBlock = dbHelper.roomDB.homeSectionsDao().getBlocksByMall(fragment.megaPref.mallId)
        listBlock.sortAndGetFive().run {
            listBlocks = this
        }

        // The adapter gets a copy ordered by blockPosition, while listBlocks keeps the order from
        // sortAndGetFive; update2x3 only uses its size and emptiness.
        adapter.blocks = listBlocks.sortedBy { it.blockPosition }
        update2x3(listBlocks)

        // With loyalty off, the benefits group and all four card containers are hidden, so none of
        // the set or empty helpers run.
        if (fragment.navigator.isLoyaltyEnabled) {
            bindBenefits()
        } else {
            itemView.benefitsGroup.gone()
            itemView.catalogBenefitFirstCL.gone()
            itemView.catalogBenefitSecondCL.gone()
            itemView.catalogBenefitThirdCL.gone()
            itemView.catalogBenefitFourthCL.gone()
        }

        setListeners()
        showTopRedLabel()
    }

    /**
     * Benefits fill the four cards in the order index 1, 0, 3, 2. With three benefits: first card
     * = benefits[1], second = benefits[0], third shows the empty placeholder, fourth =
     * benefits[2]. With one benefit, only the second card has data and the first shows the
     * placeholder. The empty helpers do not call show(), so a card container hidden on an earlier
     * bind stays hidden when it gets a placeholder.
     */
    private fun bindBenefits() {
        val benefits = adapter.benefitList
        when {
            (benefits.size >= 4) -> {
                setFirstBenefitView(benefits[1])
                setSecondBenefitView(benefits[0])
                setThirdBenefitView(benefits[3])
                setFourthBenefitView(benefits[2])
            }

            (benefits.size >= 3) -> {
                setFirstBenefitView(benefits[1])
                setSecondBenefitView(benefits[0])
                setThirdBenefitViewEmpty()
                setFourthBenefitView(benefits[2])
            }

            (benefits.size >= 2) -> {
                setFirstBenefitView(benefits[1])
                setSecondBenefitView(benefits[0])
                // With exactly two benefits the third and fourth containers are hidden instead of
                // showing placeholders.
                hideThirdAndFourthBenefitsView()
            }

            (benefits.size == 1) -> {
                setFirstBenefitViewEmpty()
                setSecondBenefitView(benefits[0])
                hideThirdAndFourthBenefitsView()
            }

            else -> {
                setFirstBenefitViewEmpty()
                setSecondBenefitViewEmpty()
                setThirdBenefitViewEmpty()
                setFourthBenefitViewEmpty()
            }
        }
    }

    /**
     * Fills the first card. It resets the opaque backgrounds and divider in case
     * setFirstBenefitViewEmpty set transparent ones on an earlier bind, and loads the logo of the
     * first point in points, showing the placeholder drawable when there is no point or no URL.
     */
    private fun setFirstBenefitView(data: LoyaltyBenefitTypeUiModel) {
        itemView.catalogBenefitFirstCL.show()
        itemView.topFirstIV.setImageResource(R.drawable.white_rounded)
        itemView.bottomBackgroundFirstIV.setImageResource(R.drawable.white_rounded)
        itemView.dividerFirst.setImageResource(R.drawable.ic_divider)
        Glide.with(itemView.pointLogoFirstIV)
            .load(data.points?.firstOrNull()?.companyImageUrl)
            .placeholder(R.drawable.ic_megafriends_rounded)
            .into(itemView.pointLogoFirstIV)
        // On Android N and above the name is parsed as HTML in legacy mode; older versions only
        // have the deprecated single-argument fromHtml.
        if (SDK_INT >= Build.VERSION_CODES.N) {
            itemView.nameFirstTV?.text = (Html.fromHtml(data.name, Html.FROM_HTML_MODE_LEGACY))
        } else {
            @Suppress("DEPRECATION")
            itemView.nameFirstTV?.text = (Html.fromHtml(data.name))
        }
        // When validToString is null the cost text is cleared, so a rebound view does not keep the
        // text from its previous bind.
        data.validToString?.let {
            itemView.costFirstTV.text = "Действует до\n$it"
        } ?: run { itemView.costFirstTV.text = "" }
        // The unavailability reason is shown unless availableForPurchase is exactly true, so a
        // null value counts as unavailable.
        if (data.availableForPurchase != true) {
            itemView.availabilityFirstTV?.show()
            itemView.availabilityFirstTV?.text = LoyaltyBenefitHandler.getUnavailabilityReason(
                itemView.resources,
                data.unavailabilityReason
            )
        } else {
            itemView.availabilityFirstTV?.gone()
        }

        // Tapping the card sends the specific-benefit analytics event with the benefit name, then
        // opens its card with a new, default BenefitFilter.
        itemView.catalogBenefitFirstCL?.addAnimationTypeOne {
            fragment.homeFragmentAnalytics.sendEvent(MainScreen.createSpecificBenefit(data.name))
            fragment.navigator.showLoyaltyBenefitTypeCard(data, BenefitFilter())
        }
        // The full group is shown last, after every field has its value for this benefit.
        itemView.fullFirstBenefitGroup.show()
    }

    /**
     * Same steps as setFirstBenefitView for the second card's views. When validToString is null
     * the text is cleared, so a reused view does not keep the previous date.
     */
    private fun setSecondBenefitView(data: LoyaltyBenefitTypeUiModel) {
        itemView.catalogBenefitSecondCL.show()
        itemView.topSecondIV.setImageResource(R.drawable.white_rounded)
        itemView.bottomBackgroundSecondIV.setImageResource(R.drawable.white_rounded)
        itemView.dividerSecond.setImageResource(R.drawable.ic_divider)
        Glide.with(itemView.pointLogoSecondIV)
            .load(data.points?.firstOrNull()?.companyImageUrl)
            .placeholder(R.drawable.ic_megafriends_rounded)
            .into(itemView.pointLogoSecondIV)
        if (SDK_INT >= Build.VERSION_CODES.N) {
            itemView.nameSecondTV?.text = (Html.fromHtml(data.name, Html.FROM_HTML_MODE_LEGACY))
        } else {
            @Suppress("DEPRECATION")
            itemView.nameSecondTV?.text = (Html.fromHtml(data.name))
        }
        data.validToString?.let {
            itemView.costSecondTV.text =
                "Действует до\n${it}"
        } ?: run { itemView.costSecondTV.text = "" }
        if (data.availableForPurchase != true) {
            itemView.availabilitySecondTV?.show()
            itemView.availabilitySecondTV?.text = LoyaltyBenefitHandler.getUnavailabilityReason(
                itemView.resources,
                data.unavailabilityReason
            )
        } else {
            itemView.availabilitySecondTV?.gone()
        }

        itemView.catalogBenefitSecondCL?.addAnimationTypeOne {
            fragment.homeFragmentAnalytics.sendEvent(MainScreen.createSpecificBenefit(data.name))
            fragment.navigator.showLoyaltyBenefitTypeCard(data, BenefitFilter())
        }

        itemView.fullSecondBenefitGroup.show()
    }

    /**
     * Same steps as setFirstBenefitView for the third card, which only gets data when there are at
     * least four benefits (benefits[3]).
     */
    private fun setThirdBenefitView(data: LoyaltyBenefitTypeUiModel) {
        itemView.catalogBenefitThirdCL.show()
        itemView.topThirdIV.setImageResource(R.drawable.white_rounded)
        itemView.bottomBackgroundThirdIV.setImageResource(R.drawable.white_rounded)
        itemView.dividerThird.setImageResource(R.drawable.ic_divider)
        Glide.with(itemView.pointLogoThirdIV)
            .load(data.points?.firstOrNull()?.companyImageUrl)
            .placeholder(R.drawable.ic_megafriends_rounded)
            .into(itemView.pointLogoThirdIV)
        if (SDK_INT >= Build.VERSION_CODES.N) {
            itemView.nameThirdTV?.text = (Html.fromHtml(data.name, Html.FROM_HTML_MODE_LEGACY))
        } else {
            @Suppress("DEPRECATION")
            itemView.nameThirdTV?.text = (Html.fromHtml(data.name))
        }
        data.validToString?.let {
            itemView.costThirdTV.text = "Действует до\n${it}"
        } ?: run { itemView.costThirdTV.text = "" }
        if (data.availableForPurchase != true) {
            itemView.availabilityThirdTV?.show()
            itemView.availabilityThirdTV?.text = LoyaltyBenefitHandler.getUnavailabilityReason(
                itemView.resources,
                data.unavailabilityReason
            )
        } else {
            itemView.availabilityThirdTV?.gone()
        }

        itemView.catalogBenefitThirdCL?.addAnimationTypeOne {
            fragment.homeFragmentAnalytics.sendEvent(MainScreen.createSpecificBenefit(data.name))
            fragment.navigator.showLoyaltyBenefitTypeCard(data, BenefitFilter())
        }

        itemView.fullThirdBenefitGroup.show()
    }

    /**
     * Same steps as setFirstBenefitView for the fourth card, which shows benefits[2] whenever
     * there are three or more benefits.
     */
    private fun setFourthBenefitView(data: LoyaltyBenefitTypeUiModel) {
        itemView.catalogBenefitFourthCL.show()
        itemView.topFourthIV.setImageResource(R.drawable.white_rounded)
        itemView.bottomBackgroundFourthIV.setImageResource(R.drawable.white_rounded)
        itemView.dividerFourth.setImageResource(R.drawable.ic_divider)
        Glide.with(itemView.pointLogoFourthIV)
            .load(data.points?.firstOrNull()?.companyImageUrl)
            .placeholder(R.drawable.ic_megafriends_rounded)
            .into(itemView.pointLogoFourthIV)
        if (SDK_INT >= Build.VERSION_CODES.N) {
            itemView.nameFourthTV?.text = (Html.fromHtml(data.name, Html.FROM_HTML_MODE_LEGACY))
        } else {
            @Suppress("DEPRECATION")
            itemView.nameFourthTV?.text = (Html.fromHtml(data.name))
        }
        data.validToString?.let {
            itemView.costFourthTV.text = "Действует до\n${it}"
        } ?: run { itemView.costFourthTV.text = "" }
        if (data.availableForPurchase != true) {
            itemView.availabilityFourthTV?.show()
            itemView.availabilityFourthTV?.text = LoyaltyBenefitHandler.getUnavailabilityReason(
                itemView.resources,
                data.unavailabilityReason
            )
        } else {
            itemView.availabilityFourthTV?.gone()
        }

        itemView.catalogBenefitFourthCL?.addAnimationTypeOne {
            fragment.homeFragmentAnalytics.sendEvent(MainScreen.createSpecificBenefit(data.name))
            fragment.navigator.showLoyaltyBenefitTypeCard(data, BenefitFilter())
        }

        itemView.fullFourthBenefitGroup.show()
    }

    /**
     * Turns the first card into a placeholder: transparent backgrounds and divider, no logo, the
     * empty-benefit text, blank cost and hidden availability. The container's visibility and any
     * click handler from an earlier bind are left as they were.
     */
    private fun setFirstBenefitViewEmpty() {
        itemView.topFirstIV.setImageResource(R.drawable.white_rounded_transparent)
        itemView.bottomBackgroundFirstIV.setImageResource(R.drawable.white_rounded_transparent)
        itemView.dividerFirst.setImageResource(R.drawable.ic_divider_transparent)
        // The logo is set to null so an image loaded by Glide for an earlier benefit does not stay
        // on the placeholder.
        itemView.pointLogoFirstIV.setImageDrawable(null)
        itemView.nameFirstTV.text = itemView.context.getString(R.string.loyalty_home_screen_empty_benefit)
        itemView.costFirstTV.text = ""
        itemView.availabilityFirstTV?.gone()
    }

    /**
     * Placeholder for the second card, used only when the benefit list is empty.
     */
    private fun setSecondBenefitViewEmpty() {
        itemView.topSecondIV.setImageResource(R.drawable.white_rounded_transparent)
        itemView.bottomBackgroundSecondIV.setImageResource(R.drawable.white_rounded_transparent)
        itemView.dividerSecond.setImageResource(R.drawable.ic_divider_transparent)
        itemView.pointLogoSecondIV.setImageDrawable(null)
        itemView.nameSecondTV.text = itemView.context.getString(R.string.loyalty_home_screen_empty_benefit)
        itemView.costSecondTV.text = ""
        itemView.availabilitySecondTV?.gone()
    }

    /**
     * Placeholder for the third card, used when there are exactly three benefits or none.
     */
    private fun setThirdBenefitViewEmpty() {
        itemView.topThirdIV.setImageResource(R.drawable.white_rounded_transparent)
        itemView.bottomBackgroundThirdIV.setImageResource(R.drawable.white_rounded_transparent)
        itemView.dividerThird.setImageResource(R.drawable.ic_divider_transparent)
        itemView.pointLogoThirdIV.setImageDrawable(null)
        itemView.nameThirdTV.text = itemView.context.getString(R.string.loyalty_home_screen_empty_benefit)
        itemView.costThirdTV.text = ""
        itemView.availabilityThirdTV?.gone()
    }

    /**
     * Placeholder for the fourth card, used only when the benefit list is empty.
     */
    private fun setFourthBenefitViewEmpty() {
        itemView.topFourthIV.setImageResource(R.drawable.white_rounded_transparent)
        itemView.bottomBackgroundFourthIV.setImageResource(R.drawable.white_rounded_transparent)
        itemView.dividerFourth.setImageResource(R.drawable.ic_divider_transparent)
        itemView.pointLogoFourthIV.setImageDrawable(null)
        itemView.nameFourthTV.text = itemView.context.getString(R.string.loyalty_home_screen_empty_benefit)
        itemView.costFourthTV.text = ""
        itemView.availabilityFourthTV?.gone()
    }

    /**
     * Only the outer containers are hidden; their contents keep the values from the last bind
     * until they are shown again.
     */
    private fun hideThirdAndFourthBenefitsView() {
        itemView.catalogBenefitFourthCL.gone()
        itemView.catalogBenefitThirdCL.gone()
    }

    /**
     * Click handlers are set again on every bind; each setOnClickListener call replaces the view's
     * earlier listener.
     */
    private fun setListeners() {
        // Tapping the greeting sends its analytics event, then passes the tap to the home
        // presenter.
        itemView.helloTitleTV?.setOnClickListener {
            fragment.homeFragmentAnalytics.sendEvent(MainScreen.ProfileGreeting)
            fragment.homePresenter.onUserClicked()
        }

        itemView.loginBTN.setOnClickListener {
            // Nothing happens, including analytics, while the fragment's fragmentManager is null;
            // otherwise two analytics events are sent before the login screen opens with
            // GO_TO_PROFILE.
            if (fragment.fragmentManager != null) {
                homeAnalytics.sendEvent(MainScreen.BecomeMember)
                homeAnalytics.clickRegisterOrLogin()
                navigator.showLogin(NavType.GO_TO_PROFILE)
            }
        }

        // The header catalog button opens the catalog without sending analytics; the catalog
        // button in the benefits block sends MainScreen.Catalog first.
        itemView.catalogBTN.setOnClickListener {
            navigator.showLoyaltyCatalog()
        }

        itemView.catalogBenefitShowCatalogBTN?.addAnimationTypeOne {
            fragment.homeFragmentAnalytics.sendEvent(MainScreen.Catalog)
            fragment.navigator.showLoyaltyCatalog()
        }

        itemView.exitIV.addAnimationTypeOne {
            fragment.endSession()
        }
    }

    /**
     * Shows one of four profile states chosen from two flags: logged in with loyalty, logged in
     * without loyalty, guest with loyalty, and guest without loyalty. The greeting shimmer starts
     * first and is stopped and hidden on every path: the last three branches stop it themselves,
     * and the logged-in check after the when stops it for the first branch.
     */
    @SuppressLint("RestrictedApi")
    private fun showProfileView() {
        itemView.shimmerLayoutHelloTitleSL.startShimmerAnimation()

        when {
            // Logged in with loyalty: greeting, exit and catalog are shown, the grid of bonus,
            // parking and QR shortcuts is shown, and meetups are added only when enabled. The
            // horizontal QR shortcut is hidden.
            fragment.megaPref.isLoggedIn && fragment.navigator.isLoyaltyEnabled -> {
                itemView.helloTitleTV.show()
                itemView.loginMegaFriendsIV.gone()
                itemView.exitIV.show()
                itemView.catalogBTN.show()
                itemView.loginGroup.gone()
                itemView.containerButtonCL.show()
                itemView.containerProfileCL.setBackgroundResource(R.drawable.profile_background_small)

                itemView.myBonusGroup.show()
                itemView.myParkingGroup.show()
                if (navigator.isMeetUpEnabled) {
                    itemView.myMeetupsGroup.show()
                } else {
                    itemView.myMeetupsGroup.gone()
                }
                itemView.myQRGroup.show()
                itemView.horizontalMyQRGroup.gone()

                // Touch listeners on the horizontal QR views are cleared here, so the hidden views
                // carry no handler in this state.
                listOf(
                    itemView.horizontalMyQRTV,
                    itemView.horizontalMyQRIV,
                ).forEach {
                    it.setOnTouchListener(null)
                }
            }
            // Logged in without loyalty: the shortcut grid is hidden and only the horizontal QR
            // shortcut remains, wired to the same QR handler as the grid button.
            fragment.megaPref.isLoggedIn -> {
                itemView.helloTitleTV.show()
                itemView.exitIV.show()
                itemView.catalogBTN.gone()
                itemView.loginGroup.gone()
                itemView.containerProfileCL.setBackgroundResource(R.drawable.profile_background_small)
                itemView.shimmerLayoutHelloTitleSL.run {
                    stopShimmerAnimation()
                    hide()
                }

                itemView.myBonusGroup.gone()
                itemView.myMeetupsGroup.gone()
                itemView.myParkingGroup.gone()
                itemView.myQRGroup.gone()
                itemView.containerButtonCL.show()
                itemView.horizontalMyQRGroup.show()

                listOf(
                    itemView.horizontalMyQRTV,
                    itemView.horizontalMyQRIV
                ).addAnimationTypeTwo {
                    onQrBtnClicked()
                }
            }
            // Guest with loyalty: the login card is shown with the loyalty titles and button text
            // on a grey background, together with the logo image.
            fragment.navigator.isLoyaltyEnabled -> {
                itemView.loginGroup.show()
                itemView.loginMegaFriendsIV.show()
                itemView.catalogBTN.show()

                // helloTitleTV is hidden twice in this branch; the second call has no further
                // effect.
                itemView.helloTitleTV.gone()
                itemView.exitIV.gone()
                itemView.helloTitleTV.gone()
                itemView.containerButtonCL.gone()

                itemView.containerProfileCL.setBackgroundResource(R.drawable.bg_grey)
                itemView.shimmerLayoutHelloTitleSL.run {
                    stopShimmerAnimation()
                    hide()
                }

                itemView.loginTitleTV.setText(R.string.home_megafriends_label)
                itemView.loginSubTitleTV.setText(R.string.home_megafriends_sublabel)
                itemView.loginBTN.setText(R.string.profile_loyalty_login)

                listOf(
                itemView.horizontalMyQRTV,
                itemView.horizontalMyQRIV
                ).forEach {
                    it.setOnTouchListener(null)
                }
            }
            else -> {
                itemView.loginGroup.show()
                itemView.loginMegaFriendsIV.gone()

                itemView.helloTitleTV.gone()
                itemView.exitIV.gone()
                itemView.containerButtonCL.gone()
                itemView.containerProfileCL.setBackgroundResource(R.drawable.profile_background_big)
                itemView.catalogBTN.gone()
                itemView.shimmerLayoutHelloTitleSL.run {
                    stopShimmerAnimation()
                    hide()
                }

                itemView.loginTitleTV.setText(R.string.home_label)
                itemView.loginSubTitleTV.setText(R.string.home_megafriends_label_login)
                itemView.loginBTN.setText(R.string.home_loyalty_begin_login)

                listOf(
                    itemView.horizontalMyQRTV,
                    itemView.horizontalMyQRIV
                ).forEach {
                    it.setOnTouchListener(null)
                }
            }
        }

        // For any logged-in user the greeting gets the user's first name, using the two-line
        // format when loyalty is enabled and the one-line format otherwise; for example, a
        // logged-in user with loyalty off gets the one-line format.
        if (this.fragment.megaPref.isLoggedIn) {
            itemView.shimmerLayoutHelloTitleSL.run {
                stopShimmerAnimation()
                hide()
            }

            itemView.helloTitleTV?.run {
                text = when {
                    this@HeaderViewHolder.fragment.navigator.isLoyaltyEnabled ->
                        context.getString(
                            R.string.home_hello_label_with_2_line,
                            this@HeaderViewHolder.fragment.megaPref.user?.firstName
                        )
                    else ->
                        context.getString(
                            R.string.home_hello_label_with_1_line,
                            fragment.megaPref.user?.firstName
                        )
                }
            }
        }

        // The grid shortcut handlers are attached on every bind in every state, including when
        // their groups are hidden.
        listOf(
            itemView.myBonusIV,
            itemView.myBonusTV
        ).addAnimationTypeTwo {
            onMyCouponsBtnClicked()
        }

        listOf(
            itemView.myMeetupsIV,
            itemView.myMeetupsTV
        ).addAnimationTypeTwo {
            onMyMeetupsBtnClicked()
        }

        listOf(
            itemView.myQRIV,
            itemView.myQRTV
        ).addAnimationTypeTwo {
            onQrBtnClicked()
        }

        listOf(
            itemView.myParkingIV,
            itemView.myParkingTV
        ).addAnimationTypeTwo {
            onParkingBtnClicked()
        }
    }

    /**
     * Builds the blocks pager from the block count, links both indicators to it and restores the
     * last selected page. Any Throwable thrown inside is only printed, so a failure partway leaves
     * the later steps, such as the tab indicator setup, undone for this bind.
     */
    private fun update2x3(blocks: List<Block>) {
        try {
            // A new Block2x3Adapter is made on each bind from the HomeAdapter and the number of
            // blocks.
            val block2x3Adapter = Block2x3Adapter(adapter, blocks.size)
            itemView.block2to3VP?.adapter = block2x3Adapter

            itemView.circleIndicator.setViewPager(itemView.findViewById(R.id.block2to3VP))
            itemView.block2to3VP?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) = Unit

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) = Unit

                // Records the selected page so the next bind can restore it; for example, after
                // the user moves to page 2 a rebind calls setCurrentItem(2, false).
                override fun onPageSelected(position: Int) {
                    pagerPosition = position
                }
            })

            // Both branches go to pagerPosition without animation; with no blocks nothing is
            // selected. If fewer blocks come back than before, the stored position can be higher
            // than the last page.
            if (blocks.isNotEmpty()) {
                if (pagerPosition != 0) {
                    itemView.block2to3VP?.setCurrentItem(pagerPosition, false)
                } else {
                    itemView.block2to3VP?.setCurrentItem(0, false)
                }
            }

            this.itemView.block2to3VP?.addOnPageChangeListener(onPageChangeListener)

            // The tab indicator only appears for two or more blocks; with zero or one block it is
            // hidden.
            if (blocks.size > 1) {
                itemView.block2to3VP?.let {
                    itemView.tabLayoutIndicator.setupWithViewPager(it, true)
                    itemView.tabLayoutIndicator.show()
                    // Tabs only serve as a page indicator, so touches on them are swallowed
                    val tabStrip = itemView.tabLayoutIndicator.getChildAt(0)
                    if (tabStrip is ViewGroup) {
                        for (i in 0 until tabStrip.childCount) {
                            tabStrip.getChildAt(i).setOnTouchListener { _, _ -> true }
                        }
                    }
                }
            } else {
                itemView.tabLayoutIndicator.gone()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }


    /**
     * Holds the blocks from the latest bind, after sortAndGetFive, before the copy handed to the
     * adapter is sorted by blockPosition.
     */
    var listBlocks = listOf<Block>()

    /**
     * mainScreenLabel takes priority over blockedScreenLabel, and the label is hidden only when
     * both are null. If the chosen pair holds a null block, nothing is changed, so the label keeps
     * the visibility and text from the previous bind.
     */
    private fun showTopRedLabel() {
        when {
            adapter.mainScreenLabel != null -> {
                adapter.mainScreenLabel?.let { (topBlock, onClick) ->
                    topBlock?.let { block ->
                        itemView.redLabelCL?.show()
                        itemView.redLabelTV?.text = block.text

                        // For the main label the arrow and click handler appear only when the
                        // block has an action; without one the arrow is hidden, but a click
                        // listener set on an earlier bind is not removed.
                        block.action?.let {
                            itemView.redLabelIV?.show()
                            itemView.redLabelCL?.setOnClickListener { onClick.invoke() }
                        } ?: itemView.redLabelIV?.hide()
                    }
                }
            }

            adapter.blockedScreenLabel != null -> {
                adapter.blockedScreenLabel?.let { (topBlock, onClick) ->
                    topBlock?.let { block ->
                        itemView.redLabelCL?.show()

                        itemView.redLabelTV?.text = block.text

                        // The blocked label always shows the arrow and runs its callback on tap,
                        // whatever the block's action.
                        itemView.redLabelIV?.show()
                        itemView.redLabelCL?.setOnClickListener { onClick.invoke() }
                    }
                }
            }
            else -> {
                itemView.redLabelCL?.gone()
            }
        }
    }

    /**
     * Each shortcut handler sends its MainScreen event through the tracker before navigating, so
     * the event is recorded even if navigation does nothing.
     */
    private fun onMyCouponsBtnClicked() {
        tracker.sendEvent(MainScreen.MyCoupons)
        navigator.showLoyaltyMyCoupons()
    }

    private fun onMyMeetupsBtnClicked() {
        tracker.sendEvent(MainScreen.MyMeetups)
        navigator.showMyMeetUpList()
    }

    /**
     * Used by both the grid QR button and the horizontal QR shortcut, so both send the same MyQR
     * event.
     */
    private fun onQrBtnClicked() {
        tracker.sendEvent(MainScreen.MyQR)
        navigator.showPersonalQr(false)
    }

    private fun onParkingBtnClicked() {
        tracker.sendEvent(MainScreen.Parking)
        navigator.showParking(true)
    }

}
