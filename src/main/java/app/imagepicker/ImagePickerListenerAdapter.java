/*
 * Gives onCameraPermissionDeclined an empty body, so subclasses implement only the other three
 * callbacks.
 */
package app.imagepicker;

public abstract class ImagePickerListenerAdapter implements ImagePickerListener
{
    @Override
    public void onCameraPermissionDeclined(final boolean b) {
    }
}
