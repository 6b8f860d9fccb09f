/*
 * Runs one of three jobs chosen by mode, with target and flag fixed at construction. Mode 0 calls
 * runTask(flag) on an InstallationsCore. Mode 1 reads the stored installation entry under an
 * in-process lock and a cross-process lock, then registers or refreshes it, persists the result,
 * fires change callbacks and finally reports either an error or the entry. Any other mode hands
 * target and flag to another class's static method.
 */
package app.installations;

import entries.InstallationResult;

import platform.HostApp;

import java.io.IOException;

public final class DispatchRunnable implements Runnable {

    public final int mode;

    public final Object target;

    public final boolean flag;


    /**
     * Fixes mode 0 and flag false, so run() always calls runTask(false) on the given core.
     */
    public DispatchRunnable(InstallationsCore installationsCore) {
        mode = 0;
        target = installationsCore;
        flag = false;
    }


    @Override
    public final void run() {
        switch (mode) {
            case 0:
                ((InstallationsCore) target).runTask(flag);
                return;
            case 1:
                InstallationsCore installationsCore = (InstallationsCore) target;
                boolean forceRefresh = flag;

                InstallationResult prefsEntry;
                // The static LOCK orders threads in this process, while acquireLock orders
                // processes through a file; the read happens while both are held.
                synchronized (InstallationsCore.LOCK) {
                    HostApp firebaseApp = installationsCore.app;
                    firebaseApp.checkState();
                    FidLockObserver fidLockObserver = FidLockObserver.acquireLock(firebaseApp.context);
                    try {
                        prefsEntry = installationsCore.store.readEntry();
                    } finally {
                        // acquireLock returns null when the file lock fails, so the read still
                        // runs under the in-process lock alone.
                        if (fidLockObserver != null) {
                            fidLockObserver.releaseLock();
                        }
                    }
                }
                InstallationResult updatedPrefsEntry;

                try {
                    int ordinal = prefsEntry.status;
                    // Entries with status 5 or 3 always go to registerEntry; any other status is
                    // refreshed only when forced or when the refresh policy asks for it.
                    if (ordinal == 5 || ordinal == 3) {
                        updatedPrefsEntry = installationsCore.registerEntry(prefsEntry);
                    } else if (forceRefresh || installationsCore.refreshPolicy.shouldRefresh(prefsEntry)) {
                        updatedPrefsEntry = installationsCore.refreshEntry(prefsEntry);
                    } else {
                        // When no work is needed, nothing is persisted and no callback or
                        // notification is fired.
                        return;
                    }
                } catch (InstallationException e) {
                    // A failed registration or refresh leaves the stored entry untouched and only
                    // reports the error.
                    installationsCore.notifyError(e);
                    return;
                }
                // The new entry is persisted before the change callbacks and the final
                // notification run, and onEntryChanged receives both the old and the new entry.
                installationsCore.persistEntry(updatedPrefsEntry);
                installationsCore.onEntryChanged(prefsEntry, updatedPrefsEntry);
                if (updatedPrefsEntry.status == 4) {
                    installationsCore.onIdChanged(updatedPrefsEntry.id);
                }
                int ordinal2 = updatedPrefsEntry.status;
                // A status of 5 after the update is still reported as an error, and statuses 2 or
                // 1 become an IOException; every other status is delivered as a result.
                if (ordinal2 == 5) {
                    installationsCore.notifyError(new InstallationException());
                    return;
                } else if (ordinal2 == 2 || ordinal2 == 1) {
                    installationsCore.notifyError(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
                    return;
                } else {
                    installationsCore.notifyResult(updatedPrefsEntry);
                    return;
                }
            default:
                // Any mode other than 0 or 1 requires target to be an instance of this class,
                // otherwise the cast throws.
                com.pspdfkit.internal.ui.f_2.b((com.pspdfkit.internal.ui.f_2) target, flag);
        }
    }

    public DispatchRunnable(int mode, Object target, boolean flag) {
        this.mode = mode;
        this.target = target;
        this.flag = flag;
    }
}
