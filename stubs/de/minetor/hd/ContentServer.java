// Stand-in for the content backend (a server that can't be had here); see the class comment.
package de.minetor.hd;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the content backend (publisher.example): a loopback HTTP server that answers GET requests (and POST ones, their body unread) with the
 * file at the same path under the data folder src/test/resources/content/ (read from the test class path), and 404
 * for anything else. The data: the root (api/tablet/publications/issues.json), the issue JSON, the template, legal,
 * article-asset and section archives (gzip-compressed tar, built by src/test/content-src/build-archives.py). The URLs
 * inside the JSON name https://publisher.example/...; the app's OkHttp clients send them here when the system
 * property {@code content.server} names this server (see {@link #start()}).
 */
public final class ContentServer implements AutoCloseable {

    public static final String PROPERTY = "content.server";

    private final File root;
    private final HttpServer server;
    private final String url;
    private volatile File overlay;
    /** The paths of the files served so far, in order (the request log a test reads). */
    public final List<String> served = new CopyOnWriteArrayList<>();

    public ContentServer(final File root) throws IOException {
        this.root = root.getCanonicalFile();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::answer);
        url = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Starts a server on the data folder and points the app at it through the system property. */
    public static ContentServer start() throws IOException {
        final ContentServer server = new ContentServer(dataFolder());
        server.server.start();
        System.setProperty(PROPERTY, server.url());
        return server;
    }

    public static File dataFolder() {
        try {
            return new File(ContentServer.class.getResource("/content").toURI());
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A test's own step: files of this test data folder (beside the data folder, e.g. content-newer) are served in
     * place of the data folder's from now on. */
    public void serveAlso(final String folder) throws IOException {
        overlay = new File(dataFolder().getParentFile(), folder).getCanonicalFile();
    }

    public String url() {
        return url;
    }

    private void answer(final HttpExchange exchange) throws IOException {
        try {
            final File over = overlay;
            final File base = over != null && new File(over, exchange.getRequestURI().getPath()).isFile() ? over : root;
            final File file = new File(base, exchange.getRequestURI().getPath()).getCanonicalFile();
            final boolean found = ("GET".equals(exchange.getRequestMethod()) || "POST".equals(exchange.getRequestMethod())) && file.isFile()
                    && file.getPath().startsWith(base.getPath() + File.separator);
            System.out.println("[content server] " + exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + (found ? 200 : 404));
            if (!found) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            served.add(exchange.getRequestURI().getPath());
            final byte[] body = Files.readAllBytes(file.toPath());
            exchange.getResponseHeaders().set("Content-Type", file.getName().endsWith(".json") ? "application/json; charset=utf-8" : "application/gzip");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } finally {
            exchange.close();
        }
    }

    @Override
    public void close() {
        server.stop(0);
        if (url.equals(System.getProperty(PROPERTY))) System.clearProperty(PROPERTY);
    }
}
