// Stand-in for PSPDFKit (measurement.DecimalPrecision): how many decimals a measurement shows.
package measurement;

public enum DecimalPrecision {
    WHOLE,
    ONE_DP,
    TWO_DP,
    THREE_DP,
    FOUR_DP
}
