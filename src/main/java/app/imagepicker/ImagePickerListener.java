/*
 * Callbacks for picker outcomes: a picked image URI, declined camera permission, cancellation, or
 * an unknown error.
 */
package app.imagepicker;

import android.net.Uri;

public interface ImagePickerListener
{
    void onImagePicked(final Uri p0);
    
    void onCameraPermissionDeclined(final boolean p0);
    
    void onImagePickerCancelled();
    
    void onImagePickerUnknownError();
}
