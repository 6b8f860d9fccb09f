/*
 * Converts dates to and from JSON strings in the pattern yyyy-MM-dd HH:mm:ss.SSSSSS with a German
 * locale. A new formatter is built on every call, and both methods are synchronized on the adapter
 * instance.
 */
package com.prirovan.connector.sdk.util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Json converter for dates
 *
 */

public class DateJsonAdapter extends JsonAdapter<Date> {
    @Override
    public synchronized Date fromJson(JsonReader reader) throws IOException {
        String date = reader.nextString();
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS", Locale.GERMANY);
        try {
            // A string that does not match yields a null Date instead of an exception, so callers
            // of the decoded model must handle null dates.
            return df.parse(date);
        } catch (ParseException e) {
            //Silent ignore
            return null;
        }
    }

    @Override
    public synchronized void toJson(JsonWriter writer, Date value) throws IOException {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS", Locale.GERMANY);
        String date = df.format(value);
        writer.value(date);
    }
}
