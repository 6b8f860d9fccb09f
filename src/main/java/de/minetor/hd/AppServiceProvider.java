/*
 * Dagger factory whose kind chooses what get returns: 0 the module's application, 1 the shared
 * analytics tracker, 2 the application's resources, any other value the weather endpoint URL. Each
 * branch passes its value through Preconditions.checkNotNull, so a null fails here rather than in
 * a consumer.
 */
package de.minetor.hd;

import android.content.res.Resources;

import app.tracking.AnalyticsTracker;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import okhttp3.HttpUrl;

public final class AppServiceProvider implements Factory {
    public final ApplicationModule exponent;
    public final int kind;

    public AppServiceProvider(final ApplicationModule value, final int n) {
        this.kind = n;
        this.exponent = value;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                final ApplicationModule value = this.exponent;
                final ApplicationWeltHD applicationContext = value.application;
                Preconditions.checkNotNull(applicationContext);
                return applicationContext;

            case 1:
                final AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
                Preconditions.checkNotNull(analyticsTracker);
                return analyticsTracker;

            case 2:
                final ApplicationModule module = this.exponent;
                final Resources resources = module.application.getResources();
                Preconditions.checkNotNull(resources);
                return resources;

            default:
                // HttpUrl.get parses the fixed base URL and throws IllegalArgumentException on an
                // invalid one; ApplicationModule passes kind 3 to reach this branch.
                final HttpUrl applicationUrl = HttpUrl.get("https://rwds2.wetter.com/");
                Preconditions.checkNotNull(applicationUrl);
                return applicationUrl;

        }
    }

}
