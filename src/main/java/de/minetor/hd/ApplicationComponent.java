package de.minetor.hd;

/**
 * Type returned by component(); callers cast it to AppComponent.
 */
public interface ApplicationComponent {
    /** The newsticker's manager takes the app's HTTP client from the graph. */
    void inject(de.minetor.hd.feature.newsticker.NewstickerManager manager);

    /** The readable legal and help dialogs fill their fields from the graph as their injectors do. */
    void inject(de.minetor.hd.common.ui.LegalDialog dialog);

    void inject(de.minetor.hd.common.ui.HelpDialog dialog);
}
