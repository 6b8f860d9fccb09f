/*
 * Keeps one picker fragment under a fixed tag in a FragmentManager and drives it. show() makes
 * sure the tag holds an ImagePickerFragment; attachAndLaunch then copies the listener, replays any
 * stored result, attaches the fragment and launches the intent it creates. With a null listener
 * nothing is copied or replayed.
 */
package app.imagepicker;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import com.pspdfkit.internal.cl;
import com.pspdfkit.internal.da;
import com.pspdfkit.utils.PdfLog;

public final class ImagePickerController
{
    public final FragmentManager fragmentManager;
    public final String tag;
    public ActivityResultFragment fragment;
    public ImagePickerListener listener;
    
    public ImagePickerController(final FragmentManager fragmentManager, final String tag) {
        super();
        cl.a(fragmentManager, "fragmentManager");
        cl.a((Object)tag, "fragmentTag");
        this.fragmentManager = fragmentManager;
        this.tag = tag;
        // Whatever B returns for the tag is cast, so a different fragment type under that tag
        // throws ClassCastException; null means no fragment yet.
        this.fragment = (ActivityResultFragment)fragmentManager.B(tag);
    }
    
    public final void show() {
        final ActivityResultFragment fragment = this.fragment;
        // Any other ActivityResultFragment is removed, B is called again for the tag, and a new
        // ImagePickerFragment is made when that yields null.
        if (fragment == null || !(fragment instanceof ImagePickerFragment)) {
            if (fragment != null) {
                fragment.removeFromManager();
            }
            if ((this.fragment = (ImagePickerFragment)this.fragmentManager.B(this.tag)) == null) {
                this.fragment = new ImagePickerFragment();
            }
        }
        this.attachAndLaunch(this.fragment);
    }
    
    public final void attachAndLaunch(final ActivityResultFragment activityResultFragment) {
        if (this.listener != null) {
            activityResultFragment.listener = this.listener;
            if (activityResultFragment.result != null) {
                // deliver a result that arrived before a listener was attached
                activityResultFragment.onResult(activityResultFragment.result.code, (Intent)activityResultFragment.result.data);
            }
        }
        if (da.a(this.fragmentManager, activityResultFragment, this.tag)) {
            this.fragmentManager.x(true);
            this.fragmentManager.C();
        }
        try {
            // Only a SecurityException is caught and logged; other exceptions reach the caller,
            // and a null intent launches nothing.
            final Intent intent = activityResultFragment.createIntent();
            if (intent != null) {
                activityResultFragment.launchIntent(intent);
            }
        }
        catch (SecurityException ex) {
            PdfLog.e("PSPDFKit.ImagePicker", ex, "Failed to capture image due to security exception!");
        }
    }
}
