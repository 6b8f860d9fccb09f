package electronic.signature;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.pspdfkit.ui.i0_2;

import io.reactivex.disposables.Disposable;

/**
 * The electronic signature screen's state: whether a signature is awaited, who is told about it,
 * the options, the store new signatures go to, and the pending work of saving and deleting.
 */
public class AppModule extends Fragment {
    public boolean waitingForSignature;
    public i0_2 listener;
    /** Where new signatures are stored. */
    public Object signatureListener;
    public Disposable pendingDisposable;
    public Object pendingRequest;
    public Object options;
    public Disposable saveDisposable;
    public Disposable deleteDisposable;

    /** Reads the options the screen was opened with. */
    public void loadOptions() {
        // Without arguments options becomes null instead of failing.
        Bundle arguments = getArguments();
        options = arguments == null ? null : arguments.getParcelable("options");
    }

    /** Closes the screen. */
    public void finishDialog() {
        // Removal needs an attached fragment. commitAllowingStateLoss still removes it after the
        // state was saved, where commit would throw.
        if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
