/*
 * String keys used to route main-screen content: action kinds, section kinds and link names. The
 * static block groups singular and plural link spellings into one set per point category, and
 * determinePointTypeForLink resolves a link through those sets to a numeric point type, or -1 for
 * any other link.
 */
package ru.privitro.mega.utils;

import java.util.Collections;
import java.util.HashSet;

public class MainScreenConsts {

    /**
     * isInternalAction and isExternalAction compare against these two values.
     */
    public static final String ACTION_INTERNAL = "internal";
    public static final String ACTION_EXTERNAL = "external";

    /**
     * Section kind identifiers.
     */
    public static final String SECTION_16X9 = "16x9";
    public static final String SECTION_HORIZONTAL = "horizontal";
    public static final String SECTION_TAXI_MAIN = "taxi_main";
    public static final String SECTION_TAXI_ROUTES = "taxi_routes";
    public static final String SECTION_TAXI_POINTS = "taxi_points";
    public static final String SECTION_EASTER = "easter";
    public static final String SECTION_RECOMMENDATIONS = "recommendations";
    public static final String SECTION_OFFERS = "offers";
    public static final String SECTION_RIBBON = "ribbon";

    /**
     * Link names; shop, food, entertainment and service each have a second spelling (for example
     * "shop" and "shops") that is grouped in the sets below, so both resolve the same way.
     */
    public static final String LINK_ABOUT = "aboutapp";
    public static final String LINK_ABOUT_CARD = "about_card_megafriends";
    public static final String LINK_AUTH = "auth";
    public static final String LINK_BENEFIT = "benefit";
    public static final String LINK_BENEFITS_MEGAFRIENDS = "benefits_megafriends";
    public static final String LINK_MY_BENEFITS_MEGAFRIENDS = "my_benefits_megafriends";
    public static final String LINK_EARN_PARTNERS_MEGAFRIENDS = "earn_partners_megafriends";
    public static final String LINK_SPEND_PARTNERS_MEGAFRIENDS = "spend_partners_megafriends";
    public static final String LINK_PARTNERS_MEGAFRIENDS = "partners_megafriends";
    public static final String LINK_CLUBS = "clubs";
    public static final String LINK_DELETE_PROFILE = "delete_profile";
    public static final String LINK_EVENTS = "event";
    public static final String LINK_EVENTS2 = "events";
    public static final String LINK_ENTERTAINMENT = "entertainment";
    public static final String LINK_ENTERTAINMENT2 = "entertainments";
    public static final String LINK_FOOD = "cafe";
    public static final String LINK_FOOD2 = "cafes";
    public static final String LINK_HFS = "hfs";
    public static final String LINK_HFS_FEEDBACK = "hfs_feedback";
    public static final String LINK_MEETUP = "meetup";
    public static final String LINK_MEETUPS = "meetups";
    public static final String LINK_HOME = "mainscreen";
    public static final String LINK_MAP = "map";
    public static final String LINK_MEGA_REVIEW = "mega_review";
    public static final String LINK_MEGAPRESENT_ACTIVATE = "megapresent_activate";
    public static final String LINK_MEGAPRESENT_ABOUT = "megapresent_about";
    public static final String LINK_MEGAPRESENT_BALANCE = "megapresent_balance";
    public static final String LINK_MEGAPRESENT_WHERE_TO_BUY = "megapresent_where_to_buy";
    public static final String LINK_MEGAPRESENT_CALL = "megapresent_call";
    public static final String LINK_MEGAPRESENT_INFO = "megapresent_info";
    public static final String LINK_MY_REVIEWS = "feedbacks";
    public static final String LINK_MY_REVIEWS2 = "feedback";
    public static final String LINK_MENU = "menu";
    public static final String LINK_MEGA_PRESENT = "giftcard";
    public static final String LINK_MYMEETUP = "my_meetup";
    public static final String LINK_MYMEETUPS = "my_meetups";
    public static final String LINK_OFFERS = "offer";
    public static final String LINK_OFFERS2 = "offers";
    public static final String LINK_PERSONAL_NUMBER = "personal_number";
    public static final String LINK_PROFILE = "profile";
    public static final String LINK_SETTINGS = "setting";
    public static final String LINK_SHOP = "shop";
    public static final String LINK_SHOP2 = "shops";
    public static final String LINK_SERVICE = "service";
    public static final String LINK_SERVICE2 = "services";
    public static final String LINK_SERVICE_WEB = "services_web";
    public static final String LINK_PARKING = "parking";
    public static final String LINK_PARTNER = "partner";
    public static final String LINK_PARTNERS = "partners";
    public static final String LINK_BENEFIT_CATALOG = "benefit_catalog";
    public static final String LINK_SELECT_MALL_FROM_BENEFIT_CATALOG = "select_mall_from_benefit_catalog";
    public static final String LINK_CHAT = "chat";
    public static final String LINK_CALL_TO_MEGA = "call_to_mega";
    public static final String LINK_CHOOSE_MEGA = "choose_mega";
    public static final String LINK_VISIOGLOBE_MAP = "visioglobe";
    public static final String LINK_WORKING_HOURS = "worktime";
    public static final String LINK_HOW_TO_GET = "route";
    public static final String LINK_HOW_TO_GET_CLOSER = "how_to_get_closer";

    public static final String MEETUP_EVENT_MANAGEMENT = "event_management";


    /**
     * Each set holds the two spellings of one category link and is filled in the static block
     * below.
     */
    public static final HashSet<String> LINKS_SHOP = new HashSet<>();
    public static final HashSet<String> LINKS_FOOD = new HashSet<>();
    public static final HashSet<String> LINKS_ENTERTAINMENT = new HashSet<>();
    public static final HashSet<String> LINKS_SERVICE = new HashSet<>();

    static {
        Collections.addAll(LINKS_SHOP, LINK_SHOP, LINK_SHOP2);
        Collections.addAll(LINKS_FOOD, LINK_FOOD, LINK_FOOD2);
        Collections.addAll(LINKS_ENTERTAINMENT, LINK_ENTERTAINMENT, LINK_ENTERTAINMENT2);
        Collections.addAll(LINKS_SERVICE, LINK_SERVICE, LINK_SERVICE2);
    }

    public static boolean isInternalAction(String action) {
        // equals is called on the constant, so a null action returns false instead of throwing.
        return ACTION_INTERNAL.equals(action);
    }

    public static boolean isExternalAction(String action) {
        return ACTION_EXTERNAL.equals(action);
    }

    // returns the point type for a link, or -1 if the link names none
    public static long determinePointTypeForLink(String link) {
        // Sets are checked in the order shop, food, entertainment, service. For example, "cafes"
        // returns 3, while "map" or a null link returns -1.
        if (LINKS_SHOP.contains(link)) {
            return 2;
        } else if (LINKS_FOOD.contains(link)) {
            return 3;
        } else if (LINKS_ENTERTAINMENT.contains(link)) {
            return 6;
        } else if (LINKS_SERVICE.contains(link)) {
            return 5;
        }

        return -1;
    }
}
