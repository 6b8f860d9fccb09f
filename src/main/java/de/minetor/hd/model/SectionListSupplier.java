/*
 * Lets Observable.defer turn a held list into an Observable that emits its elements in list order.
 */
package de.minetor.hd.model;

import java.util.List;

import rx.Observable;
import rx.functions.Func0;

public final class SectionListSupplier implements Func0 {

    public final List list;

    public SectionListSupplier(List list) {
        this.list = list;
    }

    @Override
    public Object call() {
        return Observable.from(this.list);
    }
}
