// Stand-in for the IOMb measurement SDK's identifier builder (de.daltalix.lib.iomb.measurements.common.MultiIdentifierBuilder).
package de.daltalix.lib.iomb.measurements.common;

import com.squareup.moshi.Moshi;

import de.daltalix.lib.iomb.measurements.common.config.ConfigData;

import java.util.ArrayList;
import java.util.List;

import tuples.Tuple;

import io.reactivex.rxjava3.core.Scheduler;

public final class MultiIdentifierBuilder {
    private final Moshi moshi;
    private final LibraryInfoBuilder libraryInfoBuilder;
    private final ClientInfoBuilder clientInfoBuilder;
    private final Scheduler scheduler;

    public MultiIdentifierBuilder(Moshi moshi, LibraryInfoBuilder libraryInfoBuilder, ClientInfoBuilder clientInfoBuilder, Scheduler scheduler) {
        this.moshi = moshi;
        this.libraryInfoBuilder = libraryInfoBuilder;
        this.clientInfoBuilder = clientInfoBuilder;
        this.scheduler = scheduler;
    }

    /** The identifiers of a pair of values; null values are left out. */
    public static List<Object> d(MultiIdentifierBuilder builder, Tuple tuple) {
        List<Object> identifiers = new ArrayList<>();
        if (tuple.first != null) {
            identifiers.add(tuple.first);
        }
        if (tuple.second != null) {
            identifiers.add(tuple.second);
        }
        return identifiers;
    }

    /** On an error the given configuration is used as it is. */
    public static ConfigData b(ConfigData configData, Throwable error) {
        return configData;
    }
}
