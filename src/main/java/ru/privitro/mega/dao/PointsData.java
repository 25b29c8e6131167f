/*
 * A plain holder whose three lists start as null and are set one at a time. Each setter stores the
 * caller's own list, not a copy, so later changes to that list show through the getters.
 */
package ru.privitro.mega.dao;

import java.util.List;

import ru.privitro.mega.data.tables.Category;
import ru.privitro.mega.data.tables.Offer;
import ru.privitro.mega.data.tables.Point;

/**
 * The points of the current mall with the categories and current offers the point screens and
 * the map read.
 */
public class PointsData {
    /**
     * This stays null until setPoints is called, so readers must check it before use.
     */
    private List<Point> points;
    private List<Category> categories;
    private List<Offer> offers;

    public List<Point> getPoints() {
        return points;
    }

    public void setPoints(List<Point> points) {
        this.points = points;
    }

    public List<Category> getCategories() {
        return categories;
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }

    public List<Offer> getOffers() {
        return offers;
    }

    public void setOffers(List<Offer> offers) {
        this.offers = offers;
    }
}
