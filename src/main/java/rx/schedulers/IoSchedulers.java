package rx.schedulers;

import c8.o_2;

/**
 * Holds the single shared io scheduler instance.
 */
public abstract class IoSchedulers
{
	public static final o_2 instance = new o_2();
}
