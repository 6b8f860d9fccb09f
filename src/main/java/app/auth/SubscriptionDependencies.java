/*
 * Holds the four collaborators a subscription flow needs, passed in together and exposed as final
 * fields that are not null-checked.
 */
package app.auth;

import app.archive.SubscriptionIntentFactory;
import app.billing.BillingManager;
import app.download.IssueFetcher;
import app.download.MediaLookup;
import mu.KLogging;

public final class SubscriptionDependencies {
    public final AppConfig appConfig;
    public final BillingManager billing;
    public final MediaLookup productRepository;
    public final IssueFetcher userRepository;
    
    public SubscriptionDependencies(AppConfig appConfig, BillingManager billing, MediaLookup productRepository, IssueFetcher userRepository) {
        this.appConfig = appConfig;
        this.billing = billing;
        this.productRepository = productRepository;
        this.userRepository = userRepository;
    }
    
    /**
     * Static, so every caller shares one factory no matter how many dependency holders exist.
     */
    public static final SubscriptionIntentFactory INSTANCE = new SubscriptionIntentFactory();

    /**
     * Class-level logger source, shared like INSTANCE.
     */
    public static final KLogging logSource = new KLogging();
}
