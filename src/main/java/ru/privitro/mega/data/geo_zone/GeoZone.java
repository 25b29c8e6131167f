/*
 * Immutable value for one geo zone: an id, a centre point given by latitude and longitude, and two
 * areas, each described by a radius and an interval. GeoZoneDeserializer fills the transfer fields
 * from the JSON collectingZone and the storing fields from checkingZone. The fields line up with
 * GeoZoneTable's columns.
 */
package ru.privitro.mega.data.geo_zone;

public final class GeoZone {

    private final int id;

    private final double centerLatitude;
    private final double centerLongitude;

    /**
     * The radius is an int and the interval a long, matching the deserializer's getAsInt and
     * getAsLong calls.
     */
    private final int transferZoneRadius;
    private final long transferZoneInterval;

    private final int storingZoneRadius;
    private final long storingZoneInterval;

    /**
     * The latitude and longitude parameters fill the centre fields. No range checks are made, so
     * any double is accepted, including NaN.
     */
    public GeoZone(int id,
                   double latitude,
                   double longitude,
                   int transferZoneRadius,
                   long transferZoneInterval,
                   int storingZoneRadius,
                   long storingZoneInterval) {
        this.id = id;
        this.centerLatitude = latitude;
        this.centerLongitude = longitude;
        this.transferZoneRadius = transferZoneRadius;
        this.transferZoneInterval = transferZoneInterval;
        this.storingZoneRadius = storingZoneRadius;
        this.storingZoneInterval = storingZoneInterval;
    }

    public int getId() {
        return id;
    }

    public double getCenterLatitude() {
        return centerLatitude;
    }

    public double getCenterLongitude() {
        return centerLongitude;
    }

    public int getTransferZoneRadius() {
        return transferZoneRadius;
    }

    public long getTransferZoneInterval() {
        return transferZoneInterval;
    }

    public int getStoringZoneRadius() {
        return storingZoneRadius;
    }

    public long getStoringZoneInterval() {
        return storingZoneInterval;
    }

    /**
     * Labels the centre values latitude and longitude, matching the constructor parameters rather
     * than the field names.
     */
    @Override
    public String toString() {
        return "GeoZone{" +
                "id=" + id +
                ", latitude=" + centerLatitude +
                ", longitude=" + centerLongitude +
                ", transferZoneRadius=" + transferZoneRadius +
                ", transferZoneInterval=" + transferZoneInterval +
                ", storingZoneRadius=" + storingZoneRadius +
                ", storingZoneInterval=" + storingZoneInterval +
                '}';
    }
}
