/*
 * Builds a readable analytics label for an Action from string resources. An empty link gives the
 * push base label. An action type that MainScreenConsts reports as external gives the URL label,
 * which wraps the raw link. Any other link is matched as a keyword in a switch: list and screen
 * keywords map to fixed labels, while single-item keywords (entertainment, service, offer, event,
 * shop, cafe) parse the id parameter, load the row through DBHelper's DAOs and insert its name or
 * title into the label. Unknown keywords come back unchanged, and a failed item lookup gives an
 * empty string.
 */
package ru.privitro.mega.analytics.parser;

import android.content.Context;
import android.text.TextUtils;

import ru.privitro.mega.R;
import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.tables.Event;
import ru.privitro.mega.data.tables.Offer;
import ru.privitro.mega.data.tables.Point;
import ru.privitro.mega.data.tables.screen.Action;
import ru.privitro.mega.utils.MainScreenConsts;

public class ActionLinkParserImpl implements ActionLinkParser {

  /**
   * Source of the localized label strings used by every branch of parseLinkActionForLabel.
   */
  private Context context;
  /**
   * Gives the Point, Offer and Event DAOs that turn an item id into its name or title.
   */
  private DBHelper dbHelper;

  public ActionLinkParserImpl(Context context, DBHelper dbHelper) {
    this.context = context;
    this.dbHelper = dbHelper;
  }

  @Override public String parseLinkActionForLabel(Action action) {
    String actionLink = action.getLink();
    // Prefers the id inside the params object and falls back to getIdParam() only when params is
    // null. Either source may still give null, which each item case checks before parsing.
    String actionParam = action.getParams() != null ? action.getParams().getId() : action.getIdParam();
    // Covers null as well as an empty string, so the string switch below never receives a null
    // link, which would throw.
    if (TextUtils.isEmpty(actionLink)){
      return context.getString(R.string.analytics_action_open_push_base);
    }

    // Checked before the keyword switch, so an external action keeps the URL label even when its
    // link text equals an internal keyword such as "map".
    if (MainScreenConsts.isExternalAction(action.getActionType())){
      return context.getString(R.string.analytics_actions_link_labels_url, actionLink);
    }

    // Links that need a DB lookup fall through to an empty label when the id is missing or the lookup fails
    switch (actionLink){
      case "map":
        return context.getString(R.string.analytics_actions_link_labels_map);
      case "entertainment":
        if (actionParam != null) {
          try {
            // A non-numeric id such as "abc" makes parseLong throw, and a lookup that yields null
            // makes getName throw. Both are swallowed here and in the sibling item cases, and the
            // case breaks to the empty label.
            Point entertainment = dbHelper.getPointDao().getById(Long.parseLong(actionParam));
            return context.getString(R.string.analytics_actions_link_labels_entertainment, entertainment.getName());
          } catch (Exception ignored) {
          }
        }
        break;
      case "service":
        if (actionParam != null) {
          try {
            Point service = dbHelper.getPointDao().getById(Long.parseLong(actionParam));
            return context.getString(R.string.analytics_actions_link_labels_service, service.getName());
          } catch (Exception ignored) {
          }
        }
        break;
      case "offer":
        if (actionParam != null) {
          try {
            Offer offer = dbHelper.getOfferDao().getById(Long.parseLong(actionParam));
            return context.getString(R.string.analytics_actions_link_labels_offer, offer.getTitle());
          } catch (Exception ignored) {
          }
        }
        break;
      case "event":
        if (actionParam != null) {
          try {
            Event event = dbHelper.getEventDao().getById(Long.parseLong(actionParam));
            return context.getString(R.string.analytics_actions_link_labels_event, event.getTitle());
          } catch (Exception ignored) {
          }
        }
        break;
      case "shop":
        if (actionParam != null) {
          try {
            Point shop = dbHelper.getPointDao().getById(Long.parseLong(actionParam));
            return context.getString(R.string.analytics_actions_link_labels_shop, shop.getName());
          } catch (Exception ignored) {
          }
        }
        break;
      case "cafe":
        if (actionParam != null) {
          try {
            Point food = dbHelper.getPointDao().getById(Long.parseLong(actionParam));
            return context.getString(R.string.analytics_actions_link_labels_food, food.getName());
          } catch (Exception ignored) {
          }
        }
        break;
      case "worktime":
        return context.getString(R.string.analytics_actions_link_labels_worktime);
      case "hfs":
        return context.getString(R.string.analytics_actions_link_labels_hfs);
      case "hfs_feedback":
        return context.getString(R.string.analytics_actions_link_labels_hfs_feedback);
      case "profile":
        return context.getString(R.string.analytics_actions_link_labels_profile);
      case "events":
        return context.getString(R.string.analytics_actions_link_labels_events);
      case "offers":
        return context.getString(R.string.analytics_actions_link_labels_offers);
      case "cafes":
        return context.getString(R.string.analytics_actions_link_labels_foods);
      case "shops":
        return context.getString(R.string.analytics_actions_link_labels_shops);
      case "entertainments":
        return context.getString(R.string.analytics_actions_link_labels_entertainments);
      case "parking":
        return context.getString(R.string.analytics_actions_link_labels_parking);
      case "route":
        return context.getString(R.string.analytics_actions_link_labels_route);
      case "services":
        return context.getString(R.string.analytics_actions_link_labels_services);
      case "giftcard":
        return context.getString(R.string.analytics_actions_link_labels_mega_present);
      case "feedbacks":
        return context.getString(R.string.analytics_actions_link_labels_chat);
      case "setting":
        return context.getString(R.string.analytics_actions_link_labels_setting);
      case "aboutapp":
        return context.getString(R.string.analytics_actions_link_labels_about_app);
      // An unrecognised keyword is used as its own label, e.g. the link "promo" gives the label
      // "promo".
      default:
        return actionLink;
    }
    // Reached only through the break of an item case, after a missing id or a failed lookup.
    return "";
  }

}
