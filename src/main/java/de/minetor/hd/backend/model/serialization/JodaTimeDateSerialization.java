/*
 * Converts Date values to and from ISO text for Gson. deserialize builds a parser that keeps the
 * offset found in the string and requires that the whole string be consumed. It then applies the
 * parsed offset or zone and returns the resulting instant as a Date. serialize prints the date in
 * UTC with IsoFormats.PRINTER.
 */
package de.minetor.hd.backend.model.serialization;

import chronology.Chronology;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import dateformat.DateTimeFormatter;
import dateformat.DateTimeParserBucket;
import dateformat.FormatUtils;
import dateformat.InternalParser;
import dateformat.IsoFormats;

import strings.ConstantNames;

import java.lang.reflect.Type;
import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.tz.FixedDateTimeZone;

public class JodaTimeDateSerialization implements JsonDeserializer<Date>, JsonSerializer<Date> {

	@Override
	public Date deserialize(final JsonElement json, final Type typeOfT,
			final JsonDeserializationContext context)
			throws JsonParseException {
		final String dateAsString = json.getAsString();

		// Use a parser that keeps the offset contained in the string
		DateTimeFormatter formatter = IsoFormats.PARSER;
		if (!formatter.iOffsetParsed) {
			// The copy differs by forcing offset parsing on and setting the formatter zone to
			// null; printer, parser, locale, chronology and year settings are carried over.
			formatter = new DateTimeFormatter(formatter.iPrinter, formatter.iParser, formatter.iLocale, true,
					formatter.iChrono, null, formatter.iPivotYear, formatter.iDefaultYear);
		}
		final InternalParser parser = formatter.iParser;
		if (parser == null) {
			throw new UnsupportedOperationException("Parsing not supported");
		}
		Chronology chrono = formatter.selectChronology(null);
		final DateTimeParserBucket bucket = new DateTimeParserBucket(chrono,
				formatter.iLocale, formatter.iPivotYear, formatter.iDefaultYear);
		// parseInto returns the index after the parsed text, or a negative value holding the
		// complement of the failure index.
		int newPos = parser.parseInto(bucket, dateAsString, 0);
		if (newPos >= 0) {
			// A parse that stops early, as with "2020-01-01Txyz", is treated as a failure and
			// falls through to the exception below.
			if (newPos >= dateAsString.length()) {
				final long millis = bucket.computeMillis(dateAsString);

				if (formatter.iOffsetParsed && bucket.iOffset != null) {
					// Set the offset zone using offset that was part of the parsed string
					final int offset = bucket.iOffset;
					DateTimeZone zone = DateTimeZone.UTC;
					// The limit of 86399999 ms is one millisecond short of 24 hours (86400000 ms).
					if (offset < -86399999 || offset > 86399999) {
						throw new IllegalArgumentException(ConstantNames
								.concat(offset, "Millis out of range: "));
					}
					final String id = DateTimeZone.forOffsetMillis(offset).getID();
					// A zero offset keeps UTC; an offset of "+02:00" yields 7200000 ms and a fixed
					// zone with that offset.
					if (offset != 0) {
						zone = new FixedDateTimeZone(id, null, offset, offset);
					}
					chrono = chrono.withZone(zone);
				} else if (bucket.iZone != null) {
					// Set the chrono to use the parsed time zone
					chrono = chrono.withZone(bucket.iZone);
				}

				final DateTime dt = new DateTime(millis, chrono);

				long instant;
				if (formatter.iZone != null) {
					instant = dt.withZone(formatter.iZone).getMillis();
				} else {
					instant = dt.getMillis();
				}

				return new Date(instant);
			}
		} else {
			// Complementing recovers the failure index, for example ~(-6) = 5.
			newPos = ~newPos;
		}

		// Reached on a parse error or when text is left over; the message points at the index
		// where parsing stopped.
		throw new IllegalArgumentException(FormatUtils.createErrorMessage(newPos, dateAsString));
	}

	@Override
	public JsonElement serialize(final Date dateAsDate, final Type typeOfSrc,
			final JsonSerializationContext context) {
		// The output is always in UTC, so a round trip keeps the instant but not the offset that
		// was in the original string.
		final DateTime dateTime = new DateTime(dateAsDate).withZone(DateTimeZone.UTC);
		return new JsonPrimitive(IsoFormats.PRINTER.print(dateTime));
	}

}
