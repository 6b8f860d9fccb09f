package app.consent

import android.util.Log
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Shared lambdas of the consent manager: the flow-closed log and the vendor list's Retrofit. */
object ConsentLogMessage {

    /** Run when a consent flow's collector goes away. */
    @JvmField
    val logFlowState: () -> Unit = { Log.d("ConsentLogMessage", "Consent flow closed"); Unit }

    /** Builds the Retrofit instance for the consent platform's vendor list. */
    @JvmField
    val fetchConfig: () -> DefaultsList = {
        Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl("https://sourcepoint.mgr.consensu.org/")
            .build()
    }
}
