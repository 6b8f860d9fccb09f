package de.minetor.hd;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.os.Bundle;

import app.download.ContentMediator;
import app.download.DownloadPresenter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Counts started activities to register session models on the first start and release them after
 * the last stop.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    public static final Logger logger = LoggerFactory.getLogger(ActivityTracker.class);
    public ContentMediator sessionManager;
    public int activityCount;

    @Override
    public final void onActivityCreated(final Activity activity, final Bundle bundle) {
        // ignore
    }

    @Override
    public final void onActivityStarted(final Activity activity) {
        // The count goes up on start and down on stop, so it equals the number of visible
        // activities.
        activityCount++;
        final ComponentName cn = activity.getComponentName();
        logger.info("Started {}. activity: {}", activityCount, cn);

        // register all models with the sessionManager when the first Activity starts
        if (activityCount == 1) {
            sessionManager.initializedModels
                    .add(sessionManager.pdfDownloader);
            sessionManager.initializedModels
                    .add(sessionManager.issueMediator);
            sessionManager.initializedModels
                    .add(sessionManager.contentMediator);
            sessionManager.initializedModels
                    .add(sessionManager.downloadMediator);
            sessionManager.initializedModels
                    .add(sessionManager.templateMediator);
            sessionManager.initializedModels
                    .add(sessionManager.sectionMediator);
        }

    }

    @Override
    public final void onActivityResumed(final Activity activity) {
        // ignore
    }

    @Override
    public final void onActivityPaused(final Activity activity) {
        // ignore
    }

    @Override
    public final void onActivityStopped(final Activity activity) {
        activityCount--;
        final ComponentName cn = activity.getComponentName();
        logger.info("Stopped activity: {}, number of activities {}", cn, activityCount);

        // release the sessionManager's models if the last Activity goes away
        if (activityCount == 0) {
            for (Object model : sessionManager.initializedModels) {
                ((DownloadPresenter) model).cancel();
            }

            // Cleared after cancelling, so the next first start registers a fresh set.
            sessionManager.initializedModels.clear();
            sessionManager.dataProvider.clear();
            // drop the main screen's adapter, so the session manager holds no views while none is
            // started; the loaded root stays for the newest-issue check of the next start
            sessionManager.mainFeature = null;
        }
    }

    @Override
    public final void onActivitySaveInstanceState(final Activity activity, final Bundle bundle) {
        // ignore
    }

    @Override
    public final void onActivityDestroyed(final Activity activity) {
        // ignore
    }

}
