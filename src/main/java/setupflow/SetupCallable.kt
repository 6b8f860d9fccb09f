package setupflow

import de.eltetro.payment.data.Variant
import de.eltetro.sso.SSOClientIds
import de.minetor.hd.subscription.WeltSubscriptionService
import de.minetor.hd.subscription.WeltSubscriptionService.InitState
import io.reactivex.Completable
import io.reactivex.CompletableSource
import java.util.concurrent.Callable

/**
 * Kind 3: the setup of the WELT SDK and the SSO client. It runs once; a setup under way is waited
 * for, and a finished one completes at once. A failed setup can be tried again.
 */
class SetupCallable(
    private val service: WeltSubscriptionService,
    private val kind: Int
) : Callable<CompletableSource> {

    override fun call(): CompletableSource = when (kind) {
        3 -> when (service.initState) {
            InitState.INITIALIZED -> Completable.complete()
            // Callers that arrive during a setup share setupSubject, which the successful setup
            // below completes.
            InitState.INITIALIZING -> service.setupSubject
            InitState.NOT_INITIALIZED -> {
                // The state is set before the chain is even subscribed, so a second call made
                // meanwhile gets setupSubject instead of starting a second setup.
                service.setInitState(InitState.INITIALIZING)
                // The SSO client is set up only after this step, because it needs the tracking id
                // this step yields.
                service.weltC1
                    .initialize(service.application, service.appConfig, Variant.PRODUCTION, service.c1Credentials)
                    .flatMapObservable { trackingId ->
                        service.ssoClient.init(
                            SSOClientIds(
                                trackingId,
                                grantingTicketId = service.persistentSubscriptionData.restoreMyPassTgt()
                            )
                        )
                    }
                    .ignoreElements()
                    .doOnComplete {
                        // The state changes before setupSubject completes, so callers woken by the
                        // subject already see INITIALIZED.
                        service.setInitState(InitState.INITIALIZED)
                        service.setupSubject.onComplete()
                    }
                    .doOnError { service.setInitState(InitState.NOT_INITIALIZED) }
            }
        }
        else -> throw IllegalArgumentException("unknown kind $kind")
    }
}
