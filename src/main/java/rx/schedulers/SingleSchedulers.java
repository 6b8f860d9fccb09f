package rx.schedulers;

import c8.p;

/**
 * Holds the single shared single scheduler instance.
 */
public abstract class SingleSchedulers
{
	public static final p instance = new p();
}
