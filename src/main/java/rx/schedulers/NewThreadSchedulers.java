package rx.schedulers;

import c8.w_2;

/**
 * Holds the single shared new thread scheduler instance.
 */
public abstract class NewThreadSchedulers
{
	public static final w_2 instance = new w_2();
}
