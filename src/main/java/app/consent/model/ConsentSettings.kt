package app.consent.model

import cmp.ConsentClient
import com.sourcepoint.cmplibrary.model.exposed.SPConsents
import kotlinx.coroutines.flow.MutableStateFlow

/** The consent library's client for the reject-all call of the legal dialogs; see [ConsentClient]. */
class ConsentSettings(consentsFlow: MutableStateFlow<SPConsents?>) : ConsentClient(consentsFlow)
