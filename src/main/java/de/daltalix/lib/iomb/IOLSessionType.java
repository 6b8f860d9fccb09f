/*
 * Enum with a single constant, IOMB, whose state string equals its name; toString prints that
 * state.
 */
package de.daltalix.lib.iomb;

public enum IOLSessionType {
    IOMB("IOMB");

    public final String state;

    IOLSessionType(String state) {
        this.state = state;
    }

    @Override
    public String toString() {
        return "IOLSessionType{" +
                "state='" + state + '\'' +
                '}';
    }
}
