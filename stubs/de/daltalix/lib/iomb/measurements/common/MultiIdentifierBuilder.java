// Stand-in for the IOMb measurement SDK's identifier builder (de.daltalix.lib.iomb.measurements.common.MultiIdentifierBuilder).
package de.daltalix.lib.iomb.measurements.common;

import com.squareup.moshi.Moshi;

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
}
