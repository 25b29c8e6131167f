/*
 * Converts one geo zone JSON object into a GeoZone for Gson. Each value starts at zero and is
 * overwritten only when its key is present, so a missing key or nested object yields zero rather
 * than an error. The nested collectingZone and checkingZone objects supply the transfer and
 * storing radius and interval.
 */
package ru.privitro.mega.data.geo_zone;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class GeoZoneDeserializer implements JsonDeserializer<GeoZone> {

    @Override
    public GeoZone deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        // Throws IllegalStateException if the element is not an object, for example a bare number
        // or an array.
        final JsonObject jsonObject = json.getAsJsonObject();

        int id = 0;

        double centerLatitude = 0.0d;
        double centerLongitude = 0.0d;

        int transferZoneRadius = 0;
        long transferZoneInterval = 0;

        int storingZoneRadius = 0;
        long storingZoneInterval = 0;

        // has() is also true when the key is present with an explicit JSON null, and then getAsInt
        // throws. A numeric string such as "7" is converted to 7.
        if (jsonObject.has("id")) {
            id = jsonObject.get("id").getAsInt();
        }

        // A centre with only latitude leaves longitude at 0.0. That is itself a valid coordinate,
        // so a partial centre cannot be told apart from one that really lies at zero.
        if (jsonObject.has("center")) {
            JsonObject centerObject = jsonObject.get("center").getAsJsonObject();

            if (centerObject.has("latitude")) {
                centerLatitude = centerObject.get("latitude").getAsDouble();
            }

            if (centerObject.has("longitude")) {
                centerLongitude = centerObject.get("longitude").getAsDouble();
            }
        }

        // collectingZone maps to the transfer fields. For example,
        // {"collectingZone":{"radius":150}} gives transferZoneRadius 150 and transferZoneInterval
        // 0.
        if (jsonObject.has("collectingZone")) {
            JsonObject transferZoneObject = jsonObject.get("collectingZone").getAsJsonObject();

            if (transferZoneObject.has("radius")) {
                transferZoneRadius = transferZoneObject.get("radius").getAsInt();
            }

            if (transferZoneObject.has("interval")) {
                transferZoneInterval = transferZoneObject.get("interval").getAsLong();
            }
        }

        // checkingZone maps to the storing fields in the same way. If the value is not an object,
        // getAsJsonObject throws.
        if (jsonObject.has("checkingZone")) {
            JsonObject storingZoneObject = jsonObject.get("checkingZone").getAsJsonObject();

            if (storingZoneObject.has("radius")) {
                storingZoneRadius = storingZoneObject.get("radius").getAsInt();
            }

            if (storingZoneObject.has("interval")) {
                storingZoneInterval = storingZoneObject.get("interval").getAsLong();
            }
        }


        return new GeoZone(id,
                centerLatitude,
                centerLongitude,
                transferZoneRadius,
                transferZoneInterval,
                storingZoneRadius,
                storingZoneInterval);
    }
}
