// Stand-in for a Firebase analytics connector listener (renamed as analytics.EventListener): told about an analytics event with its parameters.
package analytics;

import android.os.Bundle;

public interface EventListener {

    void onEvent(Bundle params);
}
