// Stand-in for the IOMb measurement SDK's marker of app lifecycle events (de.daltalix.lib.iomb.events.internal.IOLLifeCycleEvent).
package de.daltalix.lib.iomb.events.internal;

public interface IOLLifeCycleEvent {
}
