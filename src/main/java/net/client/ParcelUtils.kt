// Stand-in for the private SSO session SDK's call helper (imported as ParcelUtils): runs one HTTP call and reads the
// answer with the given callback; an I/O failure gives NetworkErrorResponse, a non-2xx status HttpErrorResponse.
package net.client

import app.auth2.ErrorResult
import app.auth2.OkResult
import app.auth2.SessionResult
import java.io.IOException
import net.session.ApiError
import net.session.SessionCallback
import okhttp3.OkHttpClient
import okhttp3.Request

object ParcelUtils {
    @JvmStatic
    fun execute(client: OkHttpClient, request: Request, callback: SessionCallback): SessionResult<Any?, ApiError> =
        try {
            // use closes the response and its body whatever the outcome.
            client.newCall(request).execute().use { response ->
                val body = response.body?.string().orEmpty()
                // Only 2xx answers reach the callback. Other answers keep their status code and
                // raw body.
                if (response.isSuccessful) OkResult(callback.read(body)) else ErrorResult(HttpErrorResponse(response.code, body))
            }
        } catch (e: IOException) {
            ErrorResult(NetworkErrorResponse(e))
        }
}
