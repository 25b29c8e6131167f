/*
 * Gson calls deserialize for each coupon type. The three text fields go through the string helper,
 * and order goes through a number check.
 */
package ru.privitro.mega.data.loyalty.extra

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type
import ru.privitro.mega.api.loyalty.LoyaltyCouponType

/**
 * Reads a coupon type from its JSON object (type, description, explanation, order). A missing or
 * null key, or a value of another JSON type, gives null instead of failing the whole list.
 */
class LoyaltyCouponTypeJsonDeserializer : JsonDeserializer<LoyaltyCouponType> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): LoyaltyCouponType {
        // A non-object element, such as an array or a bare string, is read as an empty object, so
        // all four fields come out null.
        val obj = if (json.isJsonObject) json.asJsonObject else JsonObject()
        // order must be a JSON number: "order": 2 gives 2, while "order": "2" gives null.
        return LoyaltyCouponType(
                couponType = obj.string("type"),
                couponTypeName = obj.string("description"),
                explanation = obj.string("explanation"),
                order = obj.get("order")?.takeIf { it.isJsonPrimitive && it.asJsonPrimitive.isNumber }?.asInt
        )
    }

    /**
     * Numbers and booleans are primitives too, so "type": 5 yields "5". Only objects and arrays
     * give null here.
     */
    private fun JsonObject.string(key: String): String? =
            get(key)?.takeIf { it.isJsonPrimitive }?.asString
}
