/*
 * Base for consent outcomes; vendors starts as Kotlin's shared empty list until replaced.
 */
package app.analytics2;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class ConsentChoice extends AnalyticsEvent {
    public List vendors = EmptyList.INSTANCE;

}
