/*
 * Event subscriber bound to a ContentCardsFragment that forwards each event to one of the
 * fragment's static handlers, chosen by kind.
 */
package app.contentcards;

import pdf.model.PdfUtils2;

import com.braze.events.ContentCardsUpdatedEvent;
import com.braze.events.IEventSubscriber;
import com.braze.ui.contentcards.ContentCardsFragment;

public final class ContentCardsUpdateSubscriber implements IEventSubscriber {
    public final int kind;
    public final ContentCardsFragment fragment;

    public ContentCardsUpdateSubscriber(final ContentCardsFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void trigger(final Object o) {
        // kind selects which fragment callback this subscriber forwards to
        switch (this.kind) {
            default: {
                // Non-zero kinds pass the event to PdfUtils2.requireNullObject before calling
                // ContentCardsFragment.o with the fragment alone.
                PdfUtils2.requireNullObject(o);
                ContentCardsFragment.o(this.fragment);
                return;
            }
            case 0: {
                // The cast means that with kind 0 an object other than a ContentCardsUpdatedEvent
                // throws ClassCastException.
                ContentCardsFragment.n(this.fragment, (ContentCardsUpdatedEvent)o);
                return;
            }
        }
    }
}
