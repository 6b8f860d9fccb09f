// Stand-in for the desugar library's j$.util.DateRetargetInterface: the retargeted Date.toInstant.
package j$.util;

public interface DateRetargetInterface {
    j$.time.Instant toInstant_2();
}
