/*
 * Holds the user's notification preferences as three on/off switches, which default to true, and
 * five PointCategories filters, which default to all categories with an empty id list.
 * getPointCategoriesArray exposes the five filters in one fixed order for callers that iterate
 * over them. Equality treats two filters as equal when their all flag matches and their category
 * ids form the same set, whatever the order or duplicates. MegaPref stores and returns instances
 * through saveSettings and getSettings.
 */
package ru.privitro.mega.data;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class Settings {
  private boolean pushOn = true;
  private boolean eventsOn = true;
  private boolean offersOn = true;
  private PointCategories shops = new PointCategories();
  private PointCategories cafes = new PointCategories();
  private PointCategories entertainments = new PointCategories();
  private PointCategories services = new PointCategories();
  private PointCategories partners = new PointCategories();

  public boolean isPushOn() {
    return pushOn;
  }

  public void setPushOn(boolean pushOn) {
    this.pushOn = pushOn;
  }

  public boolean isEventsOn() {
    return eventsOn;
  }

  public void setEventsOn(boolean eventsOn) {
    this.eventsOn = eventsOn;
  }

  public boolean isOffersOn() {
    return offersOn;
  }

  public void setOffersOn(boolean offersOn) {
    this.offersOn = offersOn;
  }

  public PointCategories getShops() {
    return shops;
  }

  public void setShops(PointCategories shops) {
    this.shops = shops;
  }

  public PointCategories getCafes() {
    return cafes;
  }

  public void setCafes(PointCategories cafes) {
    this.cafes = cafes;
  }

  public PointCategories getEntertainments() {
    return entertainments;
  }

  public void setEntertainments(PointCategories entertainments) {
    this.entertainments = entertainments;
  }

  public PointCategories getServices() {
    // A null services field is replaced by a fresh default instance on every call. That instance
    // is not stored, so changes made to it are lost. The other four getters return their field as
    // is, including null.
    if (services == null) {
      return new PointCategories();
    }
    return services;
  }

  public void setServices(PointCategories services) {
    this.services = services;
  }

  public PointCategories getPartners() {
    return partners;
  }

  public void setPartners(PointCategories partners) {
    this.partners = partners;
  }

  public PointCategories[] getPointCategoriesArray() {
    // The order is always shops, cafes, entertainments, services, partners. Index-based callers
    // depend on it, and the services slot is never null.
    return new PointCategories[]{getShops(), getCafes(), getEntertainments(), getServices(), getPartners()};
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    Settings settings = (Settings) o;

    if (pushOn != settings.pushOn) return false;
    if (eventsOn != settings.eventsOn) return false;
    if (offersOn != settings.offersOn) return false;
    // Each category field is compared null-safely: two nulls are equal, and a null against a
    // non-null is not.
    if (shops != null ? !shops.equals(settings.shops) : settings.shops != null) return false;
    if (cafes != null ? !cafes.equals(settings.cafes) : settings.cafes != null) return false;
    if (services != null ? !services.equals(settings.services) : settings.services != null)
      return false;
    if (partners != null ? !partners.equals(settings.partners) : settings.partners != null) return false;
    return entertainments != null ? entertainments.equals(settings.entertainments) : settings.entertainments == null;

  }

  @Override
  public int hashCode() {
    int result = pushOn ? 1 : 0;
    result = 31 * result + (eventsOn ? 1 : 0);
    result = 31 * result + (offersOn ? 1 : 0);
    result = 31 * result + (shops != null ? shops.hashCode() : 0);
    result = 31 * result + (cafes != null ? cafes.hashCode() : 0);
    result = 31 * result + (services != null ? services.hashCode() : 0);
    result = 31 * result + (partners != null ? partners.hashCode() : 0);
    result = 31 * result + (entertainments != null ? entertainments.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "Settings{" +
            "pushOn=" + pushOn +
            ", eventsOn=" + eventsOn +
            ", offersOn=" + offersOn +
            ", shops=" + shops.toString() +
            ", cafes=" + cafes.toString() +
            ", entertainments=" + entertainments.toString() +
            ", services=" + services.toString() +
            ", partners=" + partners.toString() +
            '}';
  }

  /**
   * A filter for one group of points: all set to true means no restriction, and categories lists
   * explicit ids.
   */
  public static class PointCategories {
    private boolean all = true;
    private long[] categories = new long[]{};

    public boolean isAll() {
      return all;
    }

    public void setAll(boolean all) {
      this.all = all;
    }

    public long[] getCategories() {
      return categories;
    }

    public void setCategories(long[] categories) {
      this.categories = categories;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;

      PointCategories that = (PointCategories) o;

      // Equality delegates the id comparison to compareArrays, so the order and repetition of ids
      // do not matter.
      return all == that.all && compareArrays(categories, that.categories);
    }

    @Override
    public int hashCode() {
      int result = all ? 1 : 0;
      result = 31 * result + Arrays.hashCode(categories);
      return result;
    }

    /**
     * Both arrays are copied into sets and compared. For example, {1, 2, 2} and {2, 1} both become
     * {1, 2} and compare equal, while {1} and {1, 3} do not.
     */
    private boolean compareArrays(long[] a, long[] b) {
      Set<Long> setA = new HashSet<>();
      Set<Long> setB = new HashSet<>();

      for (long item : a) {
        setA.add(item);
      }
      for (long item : b) {
        setB.add(item);
      }

      return setA.equals(setB);
    }

    @Override
    public String toString() {
      return "PointCategories{" +
              "all=" + all +
              ", categories=" + Arrays.toString(categories) +
              '}';
    }
  }
}
