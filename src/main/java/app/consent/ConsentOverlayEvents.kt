package app.consent

import android.view.View

/** The privacy manager's view is ready to be shown. */
data class ShowViewEvent(val view: View)

/** The privacy manager is done; its view is taken away. */
object HideViewEvent

/** The privacy manager could not be shown. */
data class ShowErrorEvent(val exception: Throwable)
