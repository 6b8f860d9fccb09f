package consent

/** The user changed the consent in the privacy manager. */
object ConsentUpdatedEvent
