package app.download;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func0;

/**
 * Under Observable.defer the list is read at subscription, and it is held by reference, so items
 * added before then are emitted.
 */
public final class SectionObservableFactory implements Func0<Observable<G9.a_2>>
{
	public final List<G9.a_2> sections;

	public SectionObservableFactory(final ArrayList<G9.a_2> pairs)
	{
		this.sections = pairs;
	}

	@Override
	public final Observable<G9.a_2> call()
	{
		return Observable.from(this.sections);
	}
}
