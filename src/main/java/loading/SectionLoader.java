package loading;

import de.minetor.hd.feature.main.SectionGroupPagerAdapter;

import logging.Logger;
import logging.LoggerFactory;

import okhttp3.OkHttpClient;

/**
 * Loads JSON that a section page's script asks for and hands the answer back to that page.
 */
public final class SectionLoader {
    public static final Logger LOG = LoggerFactory.getLogger(SectionLoader.class);
    /**
     * Answers reach their page through this adapter, by the page's index.
     */
    public final SectionGroupPagerAdapter adapter;
    /**
     * LoadFunction sends every request of every page through this one client.
     */
    public final OkHttpClient httpClient;

    public SectionLoader(SectionGroupPagerAdapter adapter, OkHttpClient httpClient) {
        this.adapter = adapter;
        this.httpClient = httpClient;
    }
}
