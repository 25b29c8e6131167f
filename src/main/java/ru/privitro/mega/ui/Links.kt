/*
 * Enumerates the link targets the app knows, each carrying a list of conditions attached to it.
 * Entries declared without arguments get an empty list, while megacard, giftcard, hfs, easter and
 * meetup-related entries name a SectionPermission and the megafriends, clubs and receipt entries
 * name an AppSettingFlag. Entry names keep underscores and mixed case exactly as written, so
 * valueOf lookups must match them character for character.
 */
package ru.privitro.mega.ui

/**
 * SectionPermission and AppSettingFlag values both go into this list, so both must be Condition
 * subtypes; each entry's list is fixed and shared by every use of that entry.
 */
enum class Links(val conditions: List<Condition> = emptyList()) {

    offer,
    offers,
    cafe,
    cafes,
    shop,
    shops,
    event,
    events,
    entertainment,
    entertainments,
    service,
    services,
    megacard(listOf(SectionPermission.megacard)),
    megacard_accept_card(listOf(SectionPermission.megacard)),
    megacard_offers(listOf(SectionPermission.megacard)),
    megacard_offers_MC(listOf(SectionPermission.megacard)),
    shop_accept_card,
    food_accept_card,
    entertainment_accept_card,
    service_accept_card,
    megacard_5_percent,
    megacard_pay,
    megacard_call,
    megacard_info,
    megapresent_balance,
    megapresent_activate,
    megapresent_call,
    megapresent_about,
    megapresent_where_to_buy,
    megapresent_info,
    mainscreen,
    choose_mega,
    profile,
    auth,
    favorites,
    shoplist,
    parking,
    feedbacks,
    feedback,
    worktime,
    map,
    visioglobe,
    route,
    mega_review,
    aboutapp,
    setting,
    giftcard(listOf(SectionPermission.giftcard)),
    call_to_mega,
    hfs(listOf(SectionPermission.hfs)),
    hfs_feedback(listOf(SectionPermission.hfs)),
    easter(listOf(SectionPermission.easter)),
    personal_number,
    benefit_catalog(listOf(AppSettingFlag.loyalty)),
    taxi_main,
    taxi_points,
    taxi_routes,
    about_megafriends(listOf(AppSettingFlag.loyalty)),
    my_benefits_megafriends(listOf(AppSettingFlag.loyalty)),
    benefits_megafriends(listOf(AppSettingFlag.loyalty)),
    clubs(listOf(AppSettingFlag.loyalty)),
    my_clubs(listOf(AppSettingFlag.loyalty)),
    my_club(listOf(AppSettingFlag.loyalty)),
    mega_space(listOf(AppSettingFlag.loyalty)),
    friends_dreams(listOf(AppSettingFlag.loyalty)),
    scan_receipt(listOf(AppSettingFlag.loyalty)),
    meetup(listOf(SectionPermission.event_management)),
    meetups(listOf(SectionPermission.event_management)),
    my_meetup(listOf(SectionPermission.event_management)),
    my_meetups(listOf(SectionPermission.event_management)),
    event_management(listOf(SectionPermission.event_management)),
    /**
     * Unlike the other megafriends entries, which use loyalty, this one is tied to bankLoyalty.
     */
    about_card_megafriends(listOf(AppSettingFlag.bankLoyalty)),
    partners_megafriends(listOf(AppSettingFlag.loyalty)),
    earn_partners_megafriends(listOf(AppSettingFlag.loyalty)),
    spend_partners_megafriends(listOf(AppSettingFlag.loyalty)),
    menu,
    services_web,
    delete_profile,
    how_to_get_closer;
}
