// Stand-in for the Braze SDK's content card update event (com.braze.events.ContentCardsUpdatedEvent): the stand-in has no cards.
package com.braze.events;

public class ContentCardsUpdatedEvent {
    public int getCardCount() {
        return 0;
    }
}
