// Stand-in for the Google datatransport priorities (renamed as priorities.PriorityMapping): the priority of a stored
// transport context by its number.
package priorities;

public enum PriorityMapping {
    DEFAULT,
    VERY_LOW,
    HIGHEST;

    public static PriorityMapping fromValue(int value) {
        PriorityMapping[] values = values();
        if (value < 0 || value >= values.length) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return values[value];
    }
}
