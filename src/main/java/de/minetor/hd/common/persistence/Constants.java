package de.minetor.hd.common.persistence;

/**
 * Keys and constant values for persistent data stores.
 *
 */
public interface Constants {

    /**
     * Name of the persistent data store.
     */
    String PERSISTENT_DATA = "com.raltalor.welthd.persistence.AndroidPersistentData";

    /**
     * Upper bounds on how many issues and e-papers of each kind are kept.
     */
    int MAX_ISSUES = 7;
    int MAX_E_PAPERS_WELT = 6;
    int MAX_E_PAPERS_WAMS_COMPACT = 1;
    int MAX_E_PAPERS_WAMS = 1;

    /**
     * Keys for per-issue stored data; changing a value orphans data saved under the old key.
     */
    String DATA_KEY_ISSUE_URL = "issueUrl";
    String DATA_KEY_IS_DOWNLOADING = "downloading";
    String ISSUE_LAST_MODIFIED_HEADER = "ISSUE_LAST_MODIFIED_HEADER";

    // legacy constants
    String LEGACY_TEMPLATES = "templates";
    /**
     * Folder names from earlier storage layouts, still needed to find and migrate or remove old
     * files.
     */
    String LEGACY_PDF_FOLDER = "pdf";
    String LEGACY_ISSUE_FOLDER = "issue";

    /**
     * Key for storing & loading data representing the last checked date for
     * update notifications
     */
    String NOTIFICATIONS_LAST_CHECKED_DATE = "NOTIFICATIONS_LAST_CHECKED_DATE";

    /**
     * Key for storing & loading product price data.
     */
    String PRODUCT_PRICE_IS_INITIALIZED = "PRODUCT_PRICE_IS_INITIALIZED";

    /**
     * Key for storing & loading weather forecast
     */
    String WEATHER_LATEST_FORECAST = "WEATHER_LATEST_FORECAST";
    /**
     * Key for storing & loading time stamp of weather forecast
     */
    String WEATHER_LATEST_FORECAST_TIMESTAMP = "WEATHER_LATEST_FORECAST_TIMESTAMP";

    /**
     * Key for storing & loading the retry count.
     */
    String RETRY_COUNT = "RETRY_COUNT";
}
