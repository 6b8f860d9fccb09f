/*
 * Supplies one of three application-level objects, chosen by the index given at construction: 0
 * returns the module's application, 1 a newly built Gson, and any other value the default
 * SharedPreferences. It keeps no instance, so any caching depends on the caller wrapping it.
 */
package de.minetor.hd;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import de.minetor.hd.backend.model.serialization.BackendGsonBuilderDecorator;
import de.minetor.hd.webview.model.pageMetaData.media.serialization.TemplateMediaGsonBuilderDecorator;

import dagger.internal.Preconditions;

public final class CoreProvider implements dagger.internal.Factory {
    public final int index;
    public final ApplicationModule module;

    public CoreProvider(ApplicationModule module, int index) {
        this.index = index;
        this.module = module;
    }

    public static Gson createGson(ApplicationModule module) {
        GsonBuilder builder = new GsonBuilder();
        // The quoted 'Z' is matched as a literal character, not parsed as a zone offset.
        builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        BackendGsonBuilderDecorator.configureBackend(builder);
        TemplateMediaGsonBuilderDecorator.configureMediaConverters(builder);
        // The builder asks the factory registered last first, and later changes to the builder do
        // not reach this Gson.
        return builder.create();
    }

    @Override
    public final Object get() {
        switch (index) {
            case 0: {
                ApplicationWeltHD application = module.application;
                // Throws if the module's application is null rather than handing out null.
                Preconditions.checkNotNullFromProvides(application);
                return application;
            }
            case 1:
                return createGson(module);
            // Every index other than 0 and 1 lands here; AppComponent passes 2.
            default: {
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(module.application);
                Preconditions.checkNotNullFromProvides(sharedPreferences);
                return sharedPreferences;
            }
        }
    }
}
