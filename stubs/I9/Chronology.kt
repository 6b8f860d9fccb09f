// Stand-in for Joda-Time's chronology under its renamed short name (I9.a_2): the Joda class itself.
package I9

typealias a_2 = org.joda.time.Chronology
