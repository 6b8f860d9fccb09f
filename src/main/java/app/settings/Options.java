/*
 * Plain holder of four nullable Integer values and four boolean flags, defaulting to null and
 * false.
 */
package app.settings;

public final class Options {
    public Integer first;
    public Integer second;
    public Integer third;
    public Integer fourth;
    public boolean firstFlag;
    public boolean secondFlag;
    public boolean thirdFlag;
    public boolean fourthFlag;
}
