package listeners;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import de.minetor.hd.feature.main.MainActivity;

/**
 * Follows the drawer of the main screen: an opening drawer shows the current login state.
 */
public final class DrawerStateListener implements DrawerLayout.DrawerListener {
    public final MainActivity activity;

    public DrawerStateListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Sliding, closing and state changes need no action.
     */
    @Override
    public final void onDrawerSlide(View drawerView, float slideOffset) {
    }

    @Override
    public final void onDrawerOpened(View drawerView) {
        // Runs on every opening, so a login or logout since the last opening shows.
        activity.updateDrawerState();
    }

    @Override
    public final void onDrawerClosed(View drawerView) {
    }

    @Override
    public final void onDrawerStateChanged(int newState) {
    }
}
