// Stand-in for the Firebase datatransport synchronization guard type (renamed as retry.RetryPolicy).
package retry;

public interface RetryPolicy {
}
