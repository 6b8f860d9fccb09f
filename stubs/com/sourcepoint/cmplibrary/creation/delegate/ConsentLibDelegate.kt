// Stand-in for the Sourcepoint consent library's builder entry point (com.sourcepoint.cmplibrary.creation.delegate).
@file:JvmName("ConsentLibDelegateKt")

package com.sourcepoint.cmplibrary.creation.delegate

import android.app.Activity
import com.sourcepoint.cmplibrary.SpClient
import com.sourcepoint.cmplibrary.SpConsentLib
import com.sourcepoint.cmplibrary.SpConsentLibImpl
import com.sourcepoint.cmplibrary.model.exposed.SpConfig

/** What the library is built from: the activity showing the views, the client receiving the results, the configuration. */
class SpCmpBuilder {
    var activity: Activity? = null
    var spClient: SpClient? = null
    var spConfig: SpConfig? = null

    fun build(): SpConsentLib = SpConsentLibImpl(
        activity ?: throw IllegalStateException("activity param must be initialised"),
        spClient ?: throw IllegalStateException("spClient param must be initialised"),
        spConfig
    )
}

fun spConsentLibLazy(dsl: SpCmpBuilder.() -> Unit): Lazy<SpConsentLib> = lazy {
    SpCmpBuilder().apply(dsl).build()
}
