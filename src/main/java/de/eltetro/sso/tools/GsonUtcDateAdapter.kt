/*
 * Converts Date values to and from JSON strings in a fixed UTC timestamp format with milliseconds
 * and a literal Z suffix. A single SimpleDateFormat instance serves both directions.
 */
package de.eltetro.sso.tools

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class GsonUtcDateAdapter : JsonSerializer<Date>, JsonDeserializer<Date> {

    /**
     * Locale.US keeps digits independent of the device locale, and UTC makes a date 0 ms after the
     * epoch serialize as 1970-01-01T00:00:00.000Z.
     */
    private val dateFormat: SimpleDateFormat =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
            this.timeZone = TimeZone.getTimeZone("UTC")
        }

    override fun serialize(
        date: Date?, typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        return JsonPrimitive(dateFormat.format(date))
    }

    override fun deserialize(
        jsonElement: JsonElement?, typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Date {
        return try {
            dateFormat.parse(jsonElement?.asString)
        } catch (e: ParseException) {
            throw JsonParseException(e)
        }
    }
}
