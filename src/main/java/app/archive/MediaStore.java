package app.archive;

import android.content.Context;

import de.minetor.hd.SettingsStore;

/**
 * What the media lookup is built on: the context, the settings and the root repository.
 */
public final class MediaStore {

    public final Context context;
    public final SettingsStore settings;
    public final RootRepository rootRepository;

    public MediaStore(final Context context, final SettingsStore settings, final RootRepository rootRepository) {
        this.context = context;
        this.settings = settings;
        this.rootRepository = rootRepository;
    }
}
