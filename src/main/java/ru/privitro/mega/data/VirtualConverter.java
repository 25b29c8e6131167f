/*
 * Converts points, offers, events, categories and sections into the virtual row objects that carry
 * their id and searchable text. Point, offer and event text passes through lowerCase, which
 * lowercases it, turns every whitespace character into a space and removes guillemets. Category
 * names for points and offers come from PointsRepository and are joined into one string.
 * NAVIGATION_LINKS is a separate fixed list of link identifiers.
 */
package ru.privitro.mega.data;

import java.util.ArrayList;
import java.util.List;

import ru.privitro.mega.data.repository.PointsRepository;
import ru.privitro.mega.data.tables.Category;
import ru.privitro.mega.data.tables.Event;
import ru.privitro.mega.data.tables.Offer;
import ru.privitro.mega.data.tables.OfferPointsId;
import ru.privitro.mega.data.tables.Point;
import ru.privitro.mega.data.tables.virtual.IVirtualPoint;
import ru.privitro.mega.data.tables.virtual.VirtualCategory;
import ru.privitro.mega.data.tables.virtual.VirtualEntertainment;
import ru.privitro.mega.data.tables.virtual.VirtualEvent;
import ru.privitro.mega.data.tables.virtual.VirtualFood;
import ru.privitro.mega.data.tables.virtual.VirtualHfs;
import ru.privitro.mega.data.tables.virtual.VirtualOffer;
import ru.privitro.mega.data.tables.virtual.VirtualSection;
import ru.privitro.mega.data.tables.virtual.VirtualService;
import ru.privitro.mega.data.tables.virtual.VirtualShop;
import ru.privitro.mega.utils.StringUtils;

public class VirtualConverter {
  public static String[] NAVIGATION_LINKS = new String[]{"shop", "offer", "cafe", "event", "entertainment",
      "giftcard", "parking", "worktime", "map", "route", "mega_review", "aboutapp", "setting", "choose_mega",
      "service", "call_to_mega", "hfs", "personal_number", "benefit_catalog", "my_benefits_megafriends",
      "about_card_megafriends", "meetups", "services_web"};

  public static IVirtualPoint virtualFromPoint(Point point, PointsRepository repo) {
    IVirtualPoint v = null;
    // The numeric point type selects the row class: 2 gives a shop, 3 food, 6 entertainment and 5
    // service. Any other type, such as 4, makes the method return null before any field is set, so
    // callers must skip null results.
    long pt = point.getPointType();
    if (pt == 2) {
      v = new VirtualShop();
    }
    else if (pt == 3) {
      v = new VirtualFood();
    }
    else if (pt == 6) {
      v = new VirtualEntertainment();
    }
    else if (pt == 5) {
      v = new VirtualService();
    }

    if (v == null) {
      return null;
    }

    v.setRowid(point.getId());
    v.setName(lowerCase(point.getName()));
    v.setCategories(lowerCase(StringUtils.join(repo.getCategoriesNameByPoint(point))));
    v.setTags(lowerCase(StringUtils.join(point.getTags())));
    v.setDescription(lowerCase(point.getDescription()));
    return v;
  }

  public static VirtualOffer fromOffer(Offer offer, PointsRepository repo) {
    List<OfferPointsId> ids = offer.getPointsId();

    List<Point> points = new ArrayList<>();
    // Point ids that the repository cannot resolve are dropped, so an offer whose points are all
    // missing gets an empty category string.
    for (OfferPointsId id : ids) {
      Point point = repo.getPointById(id.getPointId());
      if (point != null) {
        points.add(point);
      }
    }

    List<Category> categories = repo.getCategories(points);
    String[] categoriesNames = new String[categories.size()];
    for (int i = 0; i < categoriesNames.length; i++) {
      // A null category leaves a null slot in the names array, which is then passed to
      // StringUtils.join along with the rest.
      if (categories.get(i) != null) {
        categoriesNames[i] = categories.get(i).getName();
      }
    }

    VirtualOffer v = new VirtualOffer(lowerCase(offer.getTitle()),
        lowerCase(StringUtils.join(categoriesNames)),
        lowerCase(offer.getContent()));
    v.setRowid(offer.getId());
    return v;
  }

  public static VirtualEvent fromEvent(Event event) {
    VirtualEvent v = new VirtualEvent(lowerCase(event.getTitle()), lowerCase(event.getContent()));
    v.setRowid(event.getId());
    return v;
  }

  /**
   * Unlike the point, offer and event converters, name and tags are stored without lowerCase. The
   * joined tags get a leading ", ".
   */
  public static VirtualSection toVirtualSection(long id, String name, String... tags) {
    VirtualSection v = new VirtualSection();
    v.setRowid(id);
    v.setName(name);
    v.setTags(", " + StringUtils.join(tags));
    return v;
  }

  public static VirtualCategory toVirtualCategory(Category filter) {
    VirtualCategory v = new VirtualCategory();
    v.setRowid(filter.getId());
    // The category name is copied as is, with no lowercasing or symbol removal, and toVirtualHfs
    // does the same.
    v.setName(filter.getName());
    return v;
  }

  public static VirtualHfs toVirtualHfs(Category filter) {
    VirtualHfs v = new VirtualHfs();
    v.setRowid(filter.getId());
    v.setName(filter.getName());
    return v;
  }

  private static String lowerCase(String str) {
    // A null input returns null instead of throwing. toLowerCase() uses the default locale.
    return str == null ? null : excludeSymbols(str.toLowerCase());
  }

  private static String excludeSymbols(String str) {
    // Each whitespace character becomes exactly one space, so runs are not collapsed. For example,
    // "«Big»\t\tstore" becomes "big  store" with two spaces.
    return str.replaceAll("\\s", " ")
        .replace("«", "")
        .replace("»", "");
  }
}
