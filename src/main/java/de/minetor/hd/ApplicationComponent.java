package de.minetor.hd;

/**
 * Type returned by component(); callers cast it to AppComponent.
 */
public interface ApplicationComponent {
}
