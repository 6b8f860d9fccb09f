/*
 * Callback contract for drawer interactions. Selecting an item reports a string and its position,
 * each other menu action has its own method, and requestCloseDrawer asks the implementer to close
 * the drawer.
 */
package de.minetor.hd.feature.drawer;

import de.minetor.hd.common.events.ModelEvents;

public interface OnDrawerActionListener {

    void onDrawerItemSelected(String tempString, int position);

    void onSettingsClicked();

    void onHelpClicked();

    void onLegalInfoClicked();

    void onRefreshIssueClicked(ModelEvents.OnIssueStateLoaded issueStateEvent);

    void onFeedbackClicked();

    void onLogoutClicked();

    void onSubscriptionClicked();

    void onLoginClicked();

    void onMorgueClicked();

    void onNewsClicked();

    void requestCloseDrawer();

}
