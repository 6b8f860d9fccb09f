package profiling;

/**
 * Told the outcome of installing the baseline profile: a result code and, for failures, the
 * Throwable.
 */
public interface InstallResultCallback {

    /**
     * data is typed as Object, so cast it to Throwable only for failure codes.
     */
    void onResultReceived(int code, Object data);
}
