package de.minetor.hd;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import c4.C_2;
import c4.G_2;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.x_2;
import com.google.gson.y_2;

import de.minetor.hd.backend.model.serialization.BackendGsonBuilderDecorator;
import de.minetor.hd.webview.model.pageMetaData.media.serialization.TemplateMediaGsonBuilderDecorator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;

/**
 * Index 0 returns the application, 1 builds a new Gson on every call, and any other index returns
 * the default SharedPreferences.
 */
public final class CoreProvider implements dagger.internal.Factory {
    public final int index;
    public final AppModule module;

    public CoreProvider(AppModule module, int index) {
        this.index = index;
        this.module = module;
    }

    public static Gson providesGson(AppModule module) {
        GsonBuilder builder = new GsonBuilder();
        // Dates are read and written as UTC-style text with a literal 'Z', for example
        // 2024-01-02T03:04:05Z; the pattern is set before the decorators, so they can still change
        // it.
        builder.g = "yyyy-MM-dd'T'HH:mm:ss'Z'";
        BackendGsonBuilderDecorator.configureBackend(builder);
        TemplateMediaGsonBuilderDecorator.configureMediaConverters(builder);
        ArrayList factories = builder.e;
        int factoryCount = factories.size();
        ArrayList hierarchyFactories = builder.f;
        // The extra 3 slots leave room for the date, SQL date and SQL timestamp factories added
        // after the lists.
        int capacity = hierarchyFactories.size() + factoryCount + 3;
        ArrayList allFactories = new ArrayList<>(capacity);
        allFactories.addAll(factories);
        // User factories are reversed so the one registered last is asked first, and hierarchy
        // factories follow the plain ones, again in reverse.
        Collections.reverse(allFactories);
        ArrayList reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
        Collections.reverse(reversedHierarchyFactories);
        allFactories.addAll(reversedHierarchyFactories);
        String datePattern = builder.g;
        boolean supportsSqlTypes = f4.c_2.a;
        c4.e_2 dateType = c4.f_2.b;
        C_2 sqlDateFactory = null;
        dateAdapters: {
            C_2 dateFactory;
            C_2 sqlTimestampFactory;
            // A non-blank pattern takes precedence; otherwise both style fields must differ from
            // 2, or no date adapter is added at all.
            if (datePattern != null && !datePattern.trim().isEmpty()) {
                c4.b_2 dateAdapter = new c4.b_2(dateType, datePattern);
                C_2 defaultDateFactory = G_2.a;
                dateFactory = new C_2(Date.class, dateAdapter, 0);
                // Without SQL type support only the java.util.Date factory is registered, and the
                // SQL factories stay null.
                if (!supportsSqlTypes) {
                    sqlTimestampFactory = null;
                } else {
                    c4.f_2 sqlDateType = f4.c_2.c;
                    c4.b_2 sqlDateAdapter = new c4.b_2(sqlDateType, datePattern);
                    Class sqlDateClass = sqlDateType.a;
                    sqlDateFactory = new C_2(sqlDateClass, sqlDateAdapter, 0);
                    c4.f_2 sqlTimestampType = f4.c_2.b;
                    c4.b_2 sqlTimestampAdapter = new c4.b_2(sqlTimestampType, datePattern);
                    Class sqlTimestampClass = sqlTimestampType.a;
                    sqlTimestampFactory = new C_2(sqlTimestampClass, sqlTimestampAdapter, 0);
                }
            } else {
                int dateStyle = builder.h_2;
                if (dateStyle == 2) {
                    break dateAdapters;
                }
                int timeStyle = builder.i;
                if (timeStyle == 2) {
                    break dateAdapters;
                }
                c4.b_2 dateAdapter = new c4.b_2(dateType, dateStyle, timeStyle);
                C_2 defaultDateFactory = G_2.a;
                dateFactory = new C_2(Date.class, dateAdapter, 0);
                if (!supportsSqlTypes) {
                    sqlTimestampFactory = null;
                } else {
                    c4.f_2 sqlDateType = f4.c_2.c;
                    c4.b_2 sqlDateAdapter = new c4.b_2(sqlDateType, dateStyle, timeStyle);
                    Class sqlDateClass = sqlDateType.a;
                    sqlDateFactory = new C_2(sqlDateClass, sqlDateAdapter, 0);
                    c4.f_2 sqlTimestampType = f4.c_2.b;
                    c4.b_2 sqlTimestampAdapter = new c4.b_2(sqlTimestampType, dateStyle, timeStyle);
                    Class sqlTimestampClass = sqlTimestampType.a;
                    sqlTimestampFactory = new C_2(sqlTimestampClass, sqlTimestampAdapter, 0);
                }
            }
            allFactories.add(dateFactory);
            // The SQL factories are appended only when supported, so null entries never reach the
            // factory list.
            if (supportsSqlTypes) {
                allFactories.add(sqlDateFactory);
                allFactories.add(sqlTimestampFactory);
            }
        }
        com.google.gson.a_2 namingStrategy = builder.c;
        HashMap instanceCreators = builder.d;
        // Instance creators and reflection filters are copied, so later changes to the builder do
        // not reach this Gson.
        HashMap instanceCreatorsCopy = new HashMap<>(instanceCreators);
        int longPolicy = builder.b;
        new ArrayList<>(factories);
        new ArrayList<>(hierarchyFactories);
        x_2 objectToNumber = builder.l;
        y_2 numberToNumber = builder.m;
        LinkedList reflectionFilters = builder.n;
        ArrayList reflectionFiltersCopy = new ArrayList<>(reflectionFilters);
        b4.h excluder = builder.a;
        boolean serializeNulls = builder.j;
        boolean complexMapKeys = builder.k;
        return new Gson(excluder, namingStrategy, instanceCreatorsCopy, serializeNulls, complexMapKeys, longPolicy,
                allFactories, objectToNumber, numberToNumber, reflectionFiltersCopy);
    }

    @Override
    public final Object get() {
        // Gson and preferences are not cached here; AppComponent wraps these providers when it
        // needs single instances.
        switch (index) {
            case 0: {
                ApplicationWeltHD application = module.application;
                H9.a_2.m(application);
                return application;
            }
            case 1:
                return providesGson(module);
            default: {
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(module.application);
                H9.a_2.m(sharedPreferences);
                return sharedPreferences;
            }
        }
    }
}
