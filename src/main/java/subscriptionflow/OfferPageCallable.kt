package subscriptionflow

import de.minetor.hd.subscription.WeltSubscriptionService
import io.reactivex.SingleSource
import java.util.concurrent.Callable

/** The offer page's URL for the variant and club id, from the SSO client. */
class OfferPageCallable(
    private val service: WeltSubscriptionService,
    private val variant: String?,
    private val clubId: String?
) : Callable<SingleSource<String>> {

    /**
     * The SSO client is read when the callable runs, not when it is built; variant and clubId may
     * be null.
     */
    override fun call(): SingleSource<String> = service.ssoClient.getOfferPageUrl(variant, clubId)
}
