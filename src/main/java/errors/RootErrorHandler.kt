package errors

import de.minetor.hd.backend.contentprovider.ModelException
import de.minetor.hd.backend.model.Root
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import java.net.UnknownHostException

/**
 * Maps a failed root load to a [ModelException]: an unknown host (no network) gets
 * [ModelException.STATUS_CODE_NO_NETWORK_ERROR], so the fallback to the cached root can tell it apart.
 */
object RootErrorHandler : Function<Throwable, SingleSource<Root>> {

    override fun apply(throwable: Throwable): SingleSource<Root> {
        // Used as a resume function: the stream still fails, now with the mapped exception.
        return Single.error(toModelException(throwable))
    }

    @JvmStatic
    fun toModelException(throwable: Throwable): ModelException {
        // Only UnknownHostException is marked as no network.
        return if (throwable is UnknownHostException) {
            // A null message becomes "No network".
            ModelException(throwable.message ?: "No network", throwable, ModelException.STATUS_CODE_NO_NETWORK_ERROR)
        } else {
            ModelException.build(throwable)
        }
    }
}
