package loaders;

import de.minetor.hd.backend.contentprovider.RootModelLoader;
import de.minetor.hd.backend.model.Root;

import java.io.IOException;
import java.util.concurrent.Callable;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Fetches the root document (publications, issues, e-papers, legals) from the content backend,
 * stores it in the root cache and returns it. Kind 1 is the only kind the loader uses.
 */
public final class RootLoadCallable implements Callable<Root> {

    public static final String ROOT_URL = "https://publisher.example/api/tablet/publications/issues.json";

    public final RootModelLoader loader;
    public final int kind;

    public RootLoadCallable(final RootModelLoader loader, final int kind) {
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public Root call() throws Exception {
        switch (kind) {
            case 1:
            // Every kind takes the same path, so an unknown kind loads the root too.
            default: {
                final Request request = new Request.Builder().get().url(ROOT_URL).build();
                // try-with-resources closes the response and its body on every path, including the
                // throws below.
                try (Response response = loader.getOkHttpClient().newCall(request).execute()) {
                    final ResponseBody body = response.body();
                    // A code outside 200 to 299, or a missing body, fails the load with the code
                    // and message.
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("Request failed: " + response.code() + " " + response.message());
                    }
                    // The body is parsed from the stream; the charset follows the response's
                    // content type, UTF-8 when it names none.
                    final Root root = loader.getGson().fromJson(body.charStream(), Root.class);
                    // Gson gives null for an empty body, which would otherwise be cached and
                    // returned.
                    if (root == null) {
                        throw new IOException("Empty root document");
                    }
                    // The parsed root is cached before it is returned, so a cache failure fails
                    // the load.
                    loader.getRootCache().store(root);
                    return root;
                }
            }
        }
    }
}
