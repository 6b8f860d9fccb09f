// Stand-in for Joda-Time's instant converter under its renamed short name (K9.b_2): reads the chronology and the millis of an instant object.
package K9;

import org.joda.time.Chronology;

public interface b_2 {

    Chronology a(Object instant);

    long b(Object instant);

    /** The type of object the converter reads. */
    Class c();
}
