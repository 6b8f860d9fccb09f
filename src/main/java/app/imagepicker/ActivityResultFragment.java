/*
 * Base fragment for launching an intent and receiving its result: subclasses create and launch the
 * intent and handle the outcome. This class keeps a not-yet-launched intent across instance-state
 * saves, and stores a matching result so a listener attached later can still receive it.
 */
package app.imagepicker;

import results.ActivityResultData;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.pspdfkit.internal.da;

public abstract class ActivityResultFragment extends Fragment
{
    public Intent pendingIntent;
    public ActivityResultData result;
    public ImagePickerListener listener;
    
    public abstract Intent createIntent();
    
    public abstract int requestCode();
    
    public abstract void onResult(final int p0, final Intent p1);
    
    public abstract void launchIntent(final Intent p0);
    
    public final void removeFromManager() {
        // With result cleared, a later attachAndLaunch has nothing to replay for an outcome
        // already handled.
        this.result = null;
        da.a(this.getFragmentManager(), this, false);
    }
    
    @Override
    public final void onActivityResult(final int n, final int n2, final Intent intent) {
        // Results for other request codes are ignored; a matching one is stored before onResult,
        // so it survives when no listener is set yet.
        if (n == this.requestCode()) {
            this.result = new ActivityResultData(n2, intent, 4);
            this.onResult(n2, intent);
        }
    }
    
    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        if (bundle != null) {
            this.pendingIntent = (Intent)bundle.getParcelable("PENDING_INTENT_FOR_RESULT");
        }
    }
    
    @Override
    public void onSaveInstanceState(final Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putParcelable("PENDING_INTENT_FOR_RESULT", this.pendingIntent);
    }
}
