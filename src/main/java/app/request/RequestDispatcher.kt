/*
 * Gates on request.f.r(): when that is false, it logs ff.a at warning priority and returns.
 * Otherwise it builds an fm from request fields, the base URL and both timestamps, then passes it
 * to request.a.
 */
package app.request

import bo.app.ff
import bo.app.fm
import bo.app.lf
import bo.app.ry

import com.braze.support.BrazeLogger
import com.braze.support.BrazeLogger.brazelog

object RequestDispatcher {

    @JvmStatic
    fun dispatch(request: ry, startTimeMillis: Long, endTimeMillis: Long) {
        // Throws ClassCastException unless the request is an lf.
        request as lf
        if (!request.f.r()) {
            val message = ff.a
            request.brazelog(BrazeLogger.Priority.W, message = message)
            return
        }

        val requestTiming = fm(
            request.f,
            request.e.baseUrlForRequests,
            startTimeMillis,
            endTimeMillis,
            request.b,
            0,
        )
        request.a(requestTiming)
    }
}
