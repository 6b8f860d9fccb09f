package de.daltalix.lib.iomb;

import de.minetor.hd.ApplicationWeltHD;
import de.minetor.hd.feature.weather.model.xml.Item;
import de.minetor.hd.feature.weather.model.xml.Search;

import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.Callable;

/**
 * Application-wide Rx hooks chosen by kind: 22 builds the main-thread scheduler from the default
 * one's factory, 23 logs errors that no subscriber received, 24 takes the city code out of a
 * weather city search.
 */
public final class E_2 implements Function, Consumer {
    public final int kind;

    public E_2(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(final Object value) {
        // 22 and 24 are functions and 23 is a consumer; a kind called through the wrong method
        // throws IllegalStateException.
        switch (kind) {
            case 22: {
                // value must be the Callable the scheduler hook passes; anything else throws
                // ClassCastException.
                final Scheduler scheduler = ApplicationWeltHD.createMainScheduler((Callable<?>) value);
                return scheduler;
            }
            case 24: {
                // The first city that the coordinates search found is the one whose forecast is
                // loaded.
                final List<Item> cities = ((Search) value).getResult().getItems();
                // An empty result fails the stream with NoSuchElementException instead of emitting
                // no city.
                if (cities.isEmpty()) {
                    throw new NoSuchElementException("No city at the location");
                }
                return cities.get(0).getCityCode();
            }
            default:
                throw new IllegalStateException("No function of kind " + kind);
        }
    }

    @Override
    public final void accept(final Object value) {
        switch (kind) {
            case 23:
                ApplicationWeltHD.logUncaughtError((Throwable) value);
                return;
            default:
                throw new IllegalStateException("No consumer of kind " + kind);
        }
    }
}
