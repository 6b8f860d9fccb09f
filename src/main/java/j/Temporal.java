// Stands for the desugar library's j$.time.temporal.Temporal, which the code calls by a renamed member (f = plus); written from its callers.
package j$.time.temporal;

public interface Temporal {
    /**
     * Returns a temporal moved by amount units; the receiver is left unchanged.
     */
    Temporal f(long amount, TemporalUnit unit);
}
