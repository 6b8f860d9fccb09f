/*
 * Func0 for Observable.defer that, on each subscription, emits the held (issue, section) pairs in
 * list order and then completes; it holds the caller's list itself.
 */
package app.download;

import app.util.Pair2;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func0;

public final class SectionObservableFactory implements Func0<Observable<Pair2>>
{
	public final List<Pair2> sections;

	public SectionObservableFactory(final ArrayList<Pair2> pairs)
	{
		this.sections = pairs;
	}

	@Override
	public final Observable<Pair2> call()
	{
		return Observable.from(this.sections);
	}
}
