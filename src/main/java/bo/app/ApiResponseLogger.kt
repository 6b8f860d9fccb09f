/*
 * Logs each API response and API error through brazelog, wrapping each in its matching message
 * type.
 */
package bo.app

import com.braze.support.BrazeLogger.brazelog

internal class ApiResponseLogger : ApiResponseListener {
    override fun onResponse(apiResponse: ApiResponse) {
        brazelog(message = ApiResponseMessage(apiResponse))
    }

    override fun onResponse(apiResponse: ApiError) {
        brazelog(message = ApiErrorMessage(apiResponse))
    }
}
