package summary;

import androidx.preference.Preference;

/**
 * Gives the summary line a preference shows.
 */
public interface SummarySource {

    /**
     * Gets the preference whose summary is shown, so one source can serve several.
     */
    CharSequence provideSummary(Preference preference);
}
