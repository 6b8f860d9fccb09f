/*
 * Events from a consent flow: show a view, close it, an error, or ready.
 */
package de.minetor.hd.feature.gdpr

import android.view.View

sealed class ConsentEvent {
    data class ShowView(val view: View) : ConsentEvent()
    object CloseView : ConsentEvent()
    data class ShowError(val exception: java.lang.Exception) : ConsentEvent()
    object ConsentReady : ConsentEvent()
}
