package app.download;

import app.archive.ConfigurationProvider;

/**
 * What the legal texts step needs: the model cache and the legal archive downloader.
 */
public final class TemplateState {

    /**
     * Both fields are public and unset here, so whoever builds this object must set them.
     */
    public ModelCache modelCache;

    public ConfigurationProvider templateRepository;
}
