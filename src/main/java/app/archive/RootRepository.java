package app.archive;

import app.cache.RootCache;

import com.google.gson.Gson;

import de.minetor.hd.backend.contentprovider.RootModelLoader;

import okhttp3.OkHttpClient;

/**
 * The root document's sources: its cache, the Gson that parses it and the plain client that loads
 * it.
 */
public final class RootRepository {

    public final RootCache rootCache;
    public final Gson gson;
    public final OkHttpClient okHttpClient;
    /**
     * The root loader over the same cache folder, parser and client: the cached root while it is
     * younger than an hour, else the server's.
     */
    public final RootModelLoader loader;

    public RootRepository(final RootCache rootCache, final Gson gson, final OkHttpClient okHttpClient) {
        this.rootCache = rootCache;
        this.gson = gson;
        this.okHttpClient = okHttpClient;
        // Two RootCache types meet here: the app's rootCache only lends its application folder,
        // and the backend persister's RootCache wraps that folder for the loader.
        this.loader = new RootModelLoader(new de.minetor.hd.backend.persister.RootCache(
                new de.minetor.hd.backend.persister.GsonFileCache(rootCache.cache.application, gson)), gson, okHttpClient);
    }
}
