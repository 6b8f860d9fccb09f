package actions;

import android.view.View;

import de.minetor.hd.feature.main.MainActivity;

/**
 * The buttons over the section pages: mode 0 opens the drawer, mode 1 reloads the current
 * section, mode 2 reloads the template (modes 1 and 2 are the editor buttons).
 */
public final class ToolbarClickListener implements View.OnClickListener {
    public final MainActivity target;
    public final int mode;

    public ToolbarClickListener(MainActivity target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        // Every mode acts on the same activity.
        switch (mode) {
            case 0:
                target.openDrawer();
                return;
            case 1:
                target.onEditorReloadSectionClicked();
                return;
            case 2:
                target.onEditorReloadTemplateClicked();
                return;
            default:
                // An unknown mode is accepted at construction and fails only on click, with
                // AssertionError.
                throw new AssertionError(mode);
        }
    }
}
