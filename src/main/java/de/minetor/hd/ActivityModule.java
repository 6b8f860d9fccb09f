/*
 * Exposes one FragmentActivity to Dagger under several types and derives activity-bound objects
 * from it. The same activity is returned as Activity, as Context and as FragmentActivity. Its
 * LayoutInflater and Resources are read from it on request, and a ConsentPresenter is built by
 * pairing it with an injected ConsentManagementPlatform.
 */
package de.minetor.hd;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;

import dagger.Provides;

import de.minetor.hd.feature.gdpr.ConsentManagementPlatform;
import de.minetor.hd.feature.gdpr.ConsentPresenter;

@dagger.Module
public class ActivityModule {

    /**
     * The activity given at construction. Every provider method reads it, so one module instance
     * serves exactly one activity.
     */
    public final FragmentActivity activity;

    public ActivityModule(FragmentActivity activity) {
        this.activity = activity;
    }

    @Provides
    @PerActivity
    public Activity provideActivity() {
        return activity;
    }

    @Provides
    @PerActivity
    public ConsentPresenter provideConsentPresenter(ConsentManagementPlatform consentManagementPlatform) {
        // Returns a new presenter on each call; only the platform comes from the graph, and the
        // activity comes from this module.
        return new ConsentPresenter(activity, consentManagementPlatform);
    }

    @Provides
    @PerActivity
    public Context provideContext() {
        // The Context is the activity itself, so any object that holds it is tied to the
        // activity's lifetime, not the application's.
        return activity;
    }

    @Provides
    @PerActivity
    public FragmentActivity provideFragmentActivity() {
        return activity;
    }

    @Provides
    @PerActivity
    public LayoutInflater provideLayoutInflater() {
        return activity.getLayoutInflater();
    }

    @Provides
    @PerActivity
    public Resources provideResources() {
        return activity.getResources();
    }

}
