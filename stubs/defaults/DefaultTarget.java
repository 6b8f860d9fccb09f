// Stand-in for a renamed shared default (defaults.DefaultTarget): the one default target.
package defaults;

public final class DefaultTarget {
    public static final DefaultTarget INSTANCE = new DefaultTarget();

    private DefaultTarget() {
    }
}
