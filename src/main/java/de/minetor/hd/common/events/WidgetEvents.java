/*
 * Weather widget event for a section group, carrying the callback method name as a plain string.
 */
package de.minetor.hd.common.events;

public final class WidgetEvents {

    public static final class OnWeatherWidget {
        public final int sectionGroupIndex;
        public final String callbackMethodName;

        public OnWeatherWidget(int sectionGroupIndex, String callbackMethodName) {
            this.sectionGroupIndex = sectionGroupIndex;
            this.callbackMethodName = callbackMethodName;
        }
    }
}
