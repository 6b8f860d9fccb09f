// Stand-in for Material Components' clear-text end icon (textfield.ClearTextIconDelegate): shows or hides the clear icon.
package textfield;

public class ClearTextIconDelegate {
    public boolean iconVisible;

    /**
     * This only sets the flag. Material Components animates the icon in or out.
     */
    public void animateIcon(boolean show) {
        iconVisible = show;
    }
}
