// Stand-in for Braze (com.braze.models.cards.ICardListener): told when a content card changed.
package com.braze.models.cards;

public interface ICardListener {

    void refreshCard();
}
