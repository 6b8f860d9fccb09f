package app.consent

/** Emitted for every consent update; it carries no data, so listeners ask the platform again. */
object ConsentChanged
