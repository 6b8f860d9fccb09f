package rx.schedulers;

/**
 * Holds the single shared computation scheduler instance.
 */
public abstract class ComputationSchedulers
{
	public static final c8.e_2 instance = new c8.e_2();
}
