package chronology;

import org.joda.time.DateTimeZone;
import org.joda.time.chrono.AssembledChronology;

/**
 * A Joda-Time chronology as the date serialization handles it: all fields come from the wrapped
 * real chronology, so dates computed with it are those of the wrapped one.
 */
public final class Chronology extends AssembledChronology {

    private static final long serialVersionUID = 1L;

    public Chronology(final org.joda.time.Chronology base) {
        super(base, null);
    }

    @Override
    protected void assemble(final Fields fields) {
        // Every field is copied from the wrapped chronology.
    }

    @Override
    public Chronology withUTC() {
        return withZone(DateTimeZone.UTC);
    }

    @Override
    public Chronology withZone(final DateTimeZone zone) {
        final DateTimeZone target = zone == null ? DateTimeZone.getDefault() : zone;
        if (target.equals(getZone())) {
            return this;
        }
        return new Chronology(getBase().withZone(target));
    }

    @Override
    public String toString() {
        return getBase().toString();
    }
}
