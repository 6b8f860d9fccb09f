/*
 * Launches the intent from yc.b_2.a under request code 100 and turns the returned result code and
 * data into one listener call, then removes itself. An intent launched before the fragment is
 * added waits in pendingIntent and is started from the next onCreate.
 */
package app.imagepicker;

import B8.j_2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pspdfkit.internal.yc;

import java.util.ArrayList;

public class ImagePickerFragment extends ActivityResultFragment
{
    @Override
    public final Intent createIntent() {
        final Context requireContext = this.requireContext();
        j_2.f(requireContext, "context");
        return yc.b_2.a(requireContext, null, new ArrayList<Intent>());
    }
    
    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // super.onCreate has already restored a waiting intent, so it is started here and then
        // cleared so it is not launched twice.
        if (this.pendingIntent != null) {
            this.launchIntent(this.pendingIntent);
            this.pendingIntent = null;
        }
    }
    
    @Override
    public final int requestCode() {
        return 100;
    }
    
    @Override
    public final void onResult(final int n, final Intent intent) {
        if (this.listener != null) {
            // -1 with a data URI is a pick and 0 a cancel; anything else, including -1 without
            // data, counts as an unknown error.
            if (n == -1 && intent != null && intent.getData() != null) {
                this.listener.onImagePicked(intent.getData());
            }
            else if (n == 0) {
                this.listener.onImagePickerCancelled();
            }
            else {
                this.listener.onImagePickerUnknownError();
            }
            this.removeFromManager();
        }
    }
    
    @Override
    public final void launchIntent(final Intent pendingIntent) {
        if (this.isAdded()) {
            this.startActivityForResult(pendingIntent, 100);
        }
        else {
            this.pendingIntent = pendingIntent;
        }
    }
}
