/*
 * Declares the onStart, onStop and unSubscribe callbacks, with no behavior.
 */
package de.minetor.hd.model;

public interface MediatorLifecycle {
	void onStart();

	void onStop();

	void unSubscribe();
}
