// Stand-in for the Crashlytics stack trace trimming strategy (renamed as trace.StackTraceTrimmer): shortens a stack trace before it is stored.
package trace;

public interface StackTraceTrimmer {

    StackTraceElement[] trim(StackTraceElement[] stackTrace);
}
