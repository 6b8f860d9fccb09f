// Stand-in for Braze UI's content cards fragment (com.braze.ui.contentcards.ContentCardsFragment), with only the two static accessors the project calls: n hands it an update event, o tells it of a refresh; here neither does anything, as no cards are ever served.
package com.braze.ui.contentcards;

import androidx.fragment.app.Fragment;

import com.braze.events.ContentCardsUpdatedEvent;

public class ContentCardsFragment extends Fragment {
    public static void n(ContentCardsFragment fragment, ContentCardsUpdatedEvent event) {
    }

    public static void o(ContentCardsFragment fragment) {
    }
}
