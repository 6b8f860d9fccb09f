// Stand-in for the resolvable-future cancellation marker (renamed as u.a_2) that the Firebase concurrency code reads.
package u;

/** Held as the value of a cancelled u.h; a tells whether the cancel asked to interrupt. */
public final class a_2 {

    public final boolean a;

    public a_2(boolean a) {
        this.a = a;
    }
}
