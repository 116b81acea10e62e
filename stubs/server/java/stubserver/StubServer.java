// Server stand-in (stubs/server): the app's backend replacement on 127.0.0.1, started by the tests and the start command.
package stubserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Stream;

/**
 * A small working replacement of the backend the app talks to. Paths: /training/ (training API),
 * /for360/ (web shell), /rockyMC_api/ (member API), /cr-student/ (live game), /playback/ (class playback
 * videos that the Baijiayun download stand-in fetches), /h5/ (the H5 pages in
 * stubs/server/h5), /files/ (media, captcha images, uploads). Seed data: stubs/server/data.
 *
 * <p>Settings come from app-settings.properties (server.url, password.salt, captcha.aes.key); a JVM
 * system property of the same name wins. Only 127.0.0.1 is bound.
 *
 * <p>Tests: {@code StubServer.start(port)}, {@code StubServer.stop()}, {@code lastSmsCode(phone)}
 * (the SMS codes are also printed on standard output) and {@code advanceDays(n)} (moves the
 * server's clock: learn days, daily challenge counts, token expiry).
 */
public final class StubServer {
    private static StubServer running;

    private final HttpServer http;
    private final ExecutorService executor;
    private final Store store;
    private final Media media;
    private final TrainingApi training;
    private final WebShellApi webShell;
    private final Path h5Dir;
    private final Path tempDir;
    private final int port;

    private StubServer(int port) throws IOException {
        System.setProperty("java.awt.headless", "true"); // captcha and placeholder images are drawn off-screen
        Path home = home();
        String salt = setting("password.salt", "");
        String aesKey = setting("captcha.aes.key", "");
        if (aesKey.length() != 16 && aesKey.length() != 24 && aesKey.length() != 32) {
            throw new IllegalStateException("captcha.aes.key must be 16, 24 or 32 bytes");
        }
        this.tempDir = Files.createTempDirectory("stub-server-files");
        this.media = new Media(tempDir);
        this.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        this.port = http.getAddress().getPort();
        String baseUrl = "http://127.0.0.1:" + this.port + "/";
        this.store = new Store(baseUrl, salt, aesKey, home.resolve("data"));
        this.training = new TrainingApi(store, media);
        this.webShell = new WebShellApi(store, media);
        this.h5Dir = home.resolve("h5");
        this.executor = Executors.newFixedThreadPool(4);
        http.setExecutor(executor);
        http.createContext("/", exchange -> {
            try {
                Req req = new Req(exchange);
                synchronized (store) {
                    dispatch(req);
                }
            } catch (Throwable t) {
                t.printStackTrace();
                try {
                    byte[] msg = ("{\"code\":500,\"result\":\"0\",\"message\":\"server error\",\"msg\":\"server error\"}")
                            .getBytes(StandardCharsets.UTF_8);
                    exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
                    exchange.sendResponseHeaders(500, msg.length);
                    exchange.getResponseBody().write(msg);
                } catch (IOException ignored) {
                    // the client is gone
                }
                exchange.close();
            }
        });
        http.start();
        System.out.println("[stub-server] listening on " + baseUrl + " (data " + home.resolve("data") + ")");
    }

    private void dispatch(Req req) throws IOException {
        String path = req.path;
        if (path.startsWith("/training/")) {
            training.handle(req, path.substring("/training/".length()));
        } else if (path.startsWith("/for360/")) {
            webShell.handleFor360(req, path.substring("/for360/".length()));
        } else if (path.startsWith("/rockyMC_api/")) {
            webShell.handleMc(req, path.substring("/rockyMC_api/".length()));
        } else if (path.startsWith("/cr-student/")) {
            webShell.handleLivegame(req, path.substring("/cr-student/".length()));
        } else if (path.equals("/files/upload")) {
            webShell.handleUpload(req, "uploads/files");
        } else if (path.equals("/files/uploadRecord")) {
            webShell.handleUpload(req, "uploads/records");
        } else if (path.startsWith("/files/")) {
            media.serve(req, path.substring("/files/".length()));
        } else if (path.startsWith("/h5/")) {
            serveH5(req, path.substring("/h5/".length()));
        } else if (path.startsWith("/playback/")) {
            webShell.handlePlayback(req, path.substring("/playback/".length()));
        } else {
            req.send(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The H5 pages; "{{base}}" in a page becomes this server's base URL. */
    private void serveH5(Req req, String rel) throws IOException {
        if (rel.isEmpty()) {
            rel = "index.html";
        }
        Path file = h5Dir.resolve(rel).normalize();
        if (!file.startsWith(h5Dir) || !Files.isRegularFile(file)) {
            req.send(404, "text/html;charset=UTF-8", "<html><body>not found</body></html>".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String page = new String(Files.readAllBytes(file), StandardCharsets.UTF_8).replace("{{base}}", store.baseUrl);
        req.send(200, Media.contentType(rel), page.getBytes(StandardCharsets.UTF_8));
    }

    // ---- lifecycle and test API -------------------------------------------------------------

    /** Starts the server on the port of server.url; a running one is returned as it is. */
    public static synchronized StubServer start() throws IOException {
        return start(URI.create(setting("server.url", "http://127.0.0.1:18630/")).getPort());
    }

    /** Starts the server on the given port (0 = any free one); a running one is stopped first. */
    public static synchronized StubServer start(int port) throws IOException {
        if (running != null) {
            if (running.port == port) {
                return running;
            }
            stop();
        }
        running = new StubServer(port);
        System.getProperties().put(StubServer.class.getName(), StubServer.class);
        return running;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.http.stop(0);
            running.executor.shutdownNow();
            deleteTree(running.tempDir);
            running = null;
        }
    }

    public static synchronized StubServer get() {
        return running;
    }

    public int port() {
        return port;
    }

    /** http://127.0.0.1:port/ */
    public String baseUrl() {
        return store.baseUrl;
    }

    /** The last SMS code sent to the phone, or null. */
    public static String lastSmsCode(String phone) {
        StubServer server = running;
        if (server == null) {
            return (String) inOtherLoader("lastSmsCode", String.class, phone);
        }
        synchronized (server.store) {
            return server.store.lastSms.get(phone);
        }
    }

    /** Moves the server's clock forward (or back) by whole days. */
    public static void advanceDays(int days) {
        StubServer server = running;
        if (server == null) {
            inOtherLoader("advanceDays", int.class, days);
        } else {
            synchronized (server.store) {
                server.store.clockOffset += days * Store.DAY;
            }
        }
    }

    /**
     * Test sandboxes each load their own copy of this class; a copy that did not start the server reaches the
     * copy that did (recorded in the system properties by start) for the calls above.
     */
    private static Object inOtherLoader(String method, Class<?> type, Object arg) {
        Object owner = System.getProperties().get(StubServer.class.getName());
        if (!(owner instanceof Class) || owner == StubServer.class) {
            return null;
        }
        try {
            return ((Class<?>) owner).getMethod(method, type).invoke(null, arg);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public static void main(String[] args) throws IOException {
        StubServer server = args.length > 0 ? start(Integer.parseInt(args[0])) : start();
        Runtime.getRuntime().addShutdownHook(new Thread(StubServer::stop));
        System.out.println("[stub-server] ready on " + server.baseUrl() + " (Ctrl-C to stop)");
    }

    // ---- settings and files ---------------------------------------------------------------

    private static Properties settings;

    /** A JVM system property, else app-settings.properties (class path, then src/main/resources). */
    static synchronized String setting(String key, String def) {
        String value = System.getProperty(key);
        if (value != null) {
            return value;
        }
        if (settings == null) {
            settings = new Properties();
            try (InputStream in = StubServer.class.getClassLoader().getResourceAsStream("app-settings.properties")) {
                if (in != null) {
                    settings.load(in);
                } else {
                    Path file = findUp(Paths.get("src", "main", "resources", "app-settings.properties"));
                    if (file != null) {
                        try (InputStream fin = Files.newInputStream(file)) {
                            settings.load(fin);
                        }
                    }
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return settings.getProperty(key, def);
    }

    /** stubs/server: the system property stubserver.home, else found from the working directory up. */
    private static Path home() {
        String configured = System.getProperty("stubserver.home");
        if (configured != null) {
            return Paths.get(configured).toAbsolutePath();
        }
        Path found = findUp(Paths.get("stubs", "server", "data"));
        if (found == null) {
            throw new IllegalStateException("stubs/server/data not found from " + Paths.get("").toAbsolutePath());
        }
        return found.getParent();
    }

    private static Path findUp(Path relative) {
        Path dir = Paths.get("").toAbsolutePath();
        while (dir != null) {
            Path candidate = dir.resolve(relative);
            if (Files.exists(candidate)) {
                return candidate;
            }
            dir = dir.getParent();
        }
        return null;
    }

    private static void deleteTree(Path root) {
        try (Stream<Path> walk = Files.walk(root)) {
            walk.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        } catch (IOException ignored) {
            // a temp directory left behind is harmless
        }
    }
}
