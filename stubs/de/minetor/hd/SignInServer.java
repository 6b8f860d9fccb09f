// Stand-in for the sign-in and subscription backend (a server that can't be had here); see the class comment.
package de.minetor.hd;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.Jws;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the sign-in and subscription backend (the hosts under news-one.example: login.prod.ps. for the sign-in
 * pages, whoami-api.prod.ps. for keys and sessions, ego.prod.ps. for the user data; digital.news.example for the offer
 * pages): a loopback HTTP server holding
 * its accounts and sessions in memory. The app's HTTP clients send those hosts here when the system property
 * {@code signin.server} names this server (see {@link #start()}); the sign-in pages are the ones the web view would
 * show, so a test submits their forms itself.
 * <ul>
 * <li>POST /register (email, password, firstName, lastName): makes the account and signs it in; POST /login (email,
 * password): signs a registered account in when the password matches. Both answer 302 to the page's returnTo with
 * the session cookies asid (the session token, an RS256 JWT) and asrf (the refresh token); GET on either shows the
 * form. GET /logout ends the session of the cookies and sends the expired cookies back.</li>
 * <li>GET /.well-known/jwks.json: the public key that signs the tokens.</li>
 * <li>POST /api/google/session (receipts as JSON): the store receipts; within a session the product ids are recorded
 * on it, without one an anonymous session is made for them. POST /api/refresh and GET /api/session: a new token for
 * the session of the asrf cookie. DELETE /api/session: ends the session (its cookies are refused from then on).</li>
 * <li>GET /api/userinfo: the name of the session's account (empty for an anonymous session).</li>
 * <li>GET /app/google/newsedition/...: the offer page, with its purchase, login, register and close links.</li>
 * </ul>
 * The token says who signed in (sub, legacyId, subOrigin "as" for an account) and never holds an entitlement: its
 * claim e stays empty. The emergency codeword is no part of it.
 */
public final class SignInServer implements AutoCloseable {

    public static final String PROPERTY = "signin.server";
    public static final String KEY_ID = "stand-in-1";
    private static final long TOKEN_LIFETIME_MILLIS = 60L * 60L * 1000L;

    /** The offer page (and the edition page) in its plainest form: the links the subscription screen acts on. */
    static final String OFFERS = "<!DOCTYPE html><html><body><h1>Offers</h1>"
            + "<a href=\"news-edition://purchase/welt-edition\">Subscribe to the edition</a>"
            + "<a href=\"news-edition://abo/login\">Sign in</a>"
            + "<a href=\"news-edition://abo/registration\">Register</a>"
            + "<a href=\"close://offers\">Close</a></body></html>";

    private final HttpServer server;
    private final String url;
    private final KeyPair keys;
    private final SecureRandom random = new SecureRandom();
    /** email to account */
    private final Map<String, Account> accounts = new ConcurrentHashMap<>();
    /** The requests answered, as "METHOD /path". */
    public final List<String> requests = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** refresh token (asrf) to session */
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();

    static final class Account {
        final String id;
        final String password;
        final String firstName;
        final String lastName;

        Account(String id, String password, String firstName, String lastName) {
            this.id = id;
            this.password = password;
            this.firstName = firstName;
            this.lastName = lastName;
        }
    }

    static final class Session {
        final String id;
        final Account account;
        final List<String> productIds = new ArrayList<>();

        Session(String id, Account account) {
            this.id = id;
            this.account = account;
        }
    }

    public SignInServer() throws IOException {
        try {
            final KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            keys = generator.generateKeyPair();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::answer);
        url = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Starts a server and points the app's sign-in hosts at it through the system property. */
    public static SignInServer start() throws IOException {
        final SignInServer server = new SignInServer();
        server.server.start();
        System.setProperty(PROPERTY, server.url());
        return server;
    }

    public String url() {
        return url;
    }

    /** The number of sessions alive (signed in or anonymous). */
    public int sessionCount() {
        return sessions.size();
    }

    // --- requests

    private void answer(final HttpExchange exchange) throws IOException {
        try {
            route(exchange);
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e));
        } finally {
            exchange.close();
        }
    }

    private void route(final HttpExchange exchange) throws Exception {
        {
            final String method = exchange.getRequestMethod();
            final String path = exchange.getRequestURI().getPath();
            System.out.println("[sign-in server] " + method + " " + exchange.getRequestURI());
            requests.add(method + " " + path);
            if (path.equals("/login") || path.equals("/register")) {
                if ("POST".equals(method)) {
                    signIn(exchange, path.equals("/register"));
                } else {
                    send(exchange, 200, "text/html", form(path));
                }
            } else if (path.equals("/logout")) {
                final Session session = sessionOf(exchange);
                if (session != null) sessions.values().remove(session);
                expireCookies(exchange);
                redirect(exchange, query(exchange.getRequestURI().getRawQuery()).get("returnTo"));
            } else if (path.equals("/.well-known/jwks.json")) {
                final RSAPublicKey key = (RSAPublicKey) keys.getPublic();
                final JSONObject jwk = new JSONObject().put("kty", "RSA").put("kid", KEY_ID).put("alg", "RS256")
                        .put("n", base64Url(key.getModulus())).put("e", base64Url(key.getPublicExponent()));
                send(exchange, 200, "application/json", new JSONObject().put("keys", new JSONArray().put(jwk)).toString());
            } else if (path.equals("/api/google/session") && "POST".equals(method)) {
                receipts(exchange);
            } else if (path.equals("/api/refresh") || path.equals("/api/session") && "GET".equals(method)) {
                final Session session = sessionOf(exchange);
                if (session == null) {
                    send(exchange, 401, "application/json", "{\"error\":\"no session\"}");
                } else {
                    sessionAnswer(exchange, session);
                }
            } else if (path.equals("/api/session") && "DELETE".equals(method)) {
                final Session session = sessionOf(exchange);
                if (session != null) sessions.values().remove(session);
                send(exchange, 200, "application/json", "{}");
            } else if (path.equals("/api/userinfo")) {
                final Session session = sessionOf(exchange);
                if (session == null) {
                    send(exchange, 401, "application/json", "{\"error\":\"no session\"}");
                } else {
                    final Account account = session.account;
                    send(exchange, 200, "application/json", new JSONObject()
                            .put("firstName", account != null ? account.firstName : "")
                            .put("lastName", account != null ? account.lastName : "")
                            .put("planName", "").toString());
                }
            } else if (path.startsWith("/app/google/newsedition/")) {
                send(exchange, 200, "text/html", OFFERS);
            } else {
                send(exchange, 404, "text/plain", "not found");
            }
        }
    }

    private void signIn(final HttpExchange exchange, final boolean register) throws Exception {
        final Map<String, String> form = query(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        final Map<String, String> page = query(exchange.getRequestURI().getRawQuery());
        final String email = form.get("email");
        final String password = form.get("password");
        if (email == null || email.isEmpty() || password == null || password.isEmpty()) {
            send(exchange, 400, "text/html", "<p>E-mail and password, please.</p>");
            return;
        }
        Account account = accounts.get(email);
        if (register) {
            if (account != null) {
                send(exchange, 409, "text/html", "<p>This e-mail is registered already.</p>");
                return;
            }
            account = new Account(newId(), password, form.getOrDefault("firstName", ""), form.getOrDefault("lastName", ""));
            accounts.put(email, account);
        } else if (account == null || !account.password.equals(password)) {
            send(exchange, 401, "text/html", "<p>E-mail or password wrong.</p>");
            return;
        }
        final Session session = newSession(account);
        setCookies(exchange, session);
        redirect(exchange, page.get("returnTo"));
    }

    private void receipts(final HttpExchange exchange) throws Exception {
        final JSONObject body = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        Session session = sessionOf(exchange);
        if (session == null) session = newSession(null);
        final JSONArray receipts = body.optJSONArray("receipts");
        for (int i = 0; receipts != null && i < receipts.length(); i++) {
            final String productId = receipts.getJSONObject(i).optString("productId");
            if (!productId.isEmpty() && !session.productIds.contains(productId)) session.productIds.add(productId);
        }
        sessionAnswer(exchange, session);
    }

    private void sessionAnswer(final HttpExchange exchange, final Session session) throws Exception {
        setCookies(exchange, session);
        send(exchange, 200, "application/json", new JSONObject()
                .put("productIds", new JSONArray(session.productIds)).put("url", "https://www.news-one.example/").toString());
    }

    // --- sessions and tokens

    private Session newSession(final Account account) {
        final Session session = new Session(newId(), account);
        sessions.put(newId(), session);
        return session;
    }

    private String refreshTokenOf(final Session session) {
        for (Map.Entry<String, Session> entry : sessions.entrySet()) {
            if (entry.getValue() == session) return entry.getKey();
        }
        return null;
    }

    private String token(final Session session) {
        final Account account = session.account;
        return Jwts.builder()
                .setHeaderParam("kid", KEY_ID)
                .setSubject(account != null ? account.id : session.id)
                .claim("legacyId", account != null ? account.id : null)
                .claim("subOrigin", account != null ? "as" : "anonymous")
                .claim("sid", session.id)
                .claim("e", "")
                .setIssuedAt(new Date())
                .setExpiration(new Date(System.currentTimeMillis() + TOKEN_LIFETIME_MILLIS))
                .signWith(keys.getPrivate(), SignatureAlgorithm.RS256)
                .compact();
    }

    /** The session of the request: the refresh cookie, else the token (cookie or bearer) of a live session. */
    private Session sessionOf(final HttpExchange exchange) {
        final Map<String, String> cookies = new LinkedHashMap<>();
        for (String header : exchange.getRequestHeaders().getOrDefault("Cookie", new ArrayList<>())) {
            for (String part : header.split(";")) {
                final int eq = part.indexOf('=');
                if (eq > 0) cookies.putIfAbsent(part.substring(0, eq).trim(), part.substring(eq + 1).trim());
            }
        }
        final Session byRefresh = cookies.get("asrf") != null ? sessions.get(cookies.get("asrf")) : null;
        if (byRefresh != null) return byRefresh;
        String token = cookies.get("asid");
        final String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        if (authorization != null && authorization.startsWith("Bearer ")) token = authorization.substring(7);
        if (token == null || token.isEmpty()) return null;
        try {
            final Jws<Claims> jws = Jwts.parserBuilder().setSigningKey(keys.getPublic()).build().parseClaimsJws(token);
            final String sid = jws.getBody().get("sid", String.class);
            for (Session session : sessions.values()) {
                if (session.id.equals(sid)) return session;
            }
        } catch (RuntimeException e) {
            System.out.println("[sign-in server] token refused: " + e);
        }
        return null;
    }

    private void setCookies(final HttpExchange exchange, final Session session) {
        exchange.getResponseHeaders().add("Set-Cookie", "asid=" + token(session) + "; Path=/; Domain=news-one.example; HttpOnly");
        exchange.getResponseHeaders().add("Set-Cookie", "asrf=" + refreshTokenOf(session) + "; Path=/; Domain=news-one.example; HttpOnly");
    }

    private static void expireCookies(final HttpExchange exchange) {
        for (String name : new String[] {"asid", "asrf"}) {
            exchange.getResponseHeaders().add("Set-Cookie", name + "=; Path=/; Domain=news-one.example; Max-Age=0");
        }
    }

    private String newId() {
        return new BigInteger(80, random).toString(36);
    }

    // --- HTTP helpers

    private static String form(final String path) {
        final boolean register = path.equals("/register");
        return "<!DOCTYPE html><html><body><form method=\"post\">"
                + "<input name=\"email\" type=\"email\"><input name=\"password\" type=\"password\">"
                + (register ? "<input name=\"firstName\"><input name=\"lastName\">" : "")
                + "<button type=\"submit\">" + (register ? "Register" : "Sign in") + "</button></form></body></html>";
    }

    private static void redirect(final HttpExchange exchange, final String location) throws IOException {
        exchange.getResponseHeaders().set("Location", location != null ? location : "https://www.news-one.example/");
        exchange.sendResponseHeaders(302, -1);
    }

    private static void send(final HttpExchange exchange, final int status, final String type, final String body) throws IOException {
        final byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static Map<String, String> query(final String raw) {
        final Map<String, String> values = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return values;
        for (String pair : raw.split("&")) {
            final int eq = pair.indexOf('=');
            final String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            values.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return values;
    }

    private static String base64Url(final BigInteger value) {
        byte[] bytes = value.toByteArray();
        if (bytes.length > 1 && bytes[0] == 0) bytes = java.util.Arrays.copyOfRange(bytes, 1, bytes.length);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    @Override
    public void close() {
        server.stop(0);
        if (url.equals(System.getProperty(PROPERTY))) System.clearProperty(PROPERTY);
    }
}
