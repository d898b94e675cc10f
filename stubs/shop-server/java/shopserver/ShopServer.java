/*
 * Stand-in for the shop's API, written for this project (the real server can't be had): the
 * HTTPS server on port 443 of the address api.shop.example resolves to (stubs/hosts: 127.0.0.1),
 * where the app reaches it as https://api.shop.example/.
 */
package shopserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * The shop's server: HTTPS with a self-signed key made at start, JSON endpoints of {@link ShopApi}
 * under /Controller/Action, pages under /protocol/ and /h5/, generated pictures under /img/ and a
 * placeholder video (one second of one colour, data/video.mp4) under /video/.
 * Tests and the app's start call {@link #start()}; {@link #main} runs it alone.
 */
public final class ShopServer {
    public static final String HOST = "api.shop.example";
    public static final int PORT = 443;
    /** Set while a copy of this class (perhaps in another class loader, e.g. a Robolectric sandbox) serves the port. */
    private static final String RUNNING = "shopserver.running";
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private static HttpsServer server;
    private static ExecutorService executor;
    static ShopApi api;
    /** While held, requests wait before they are served; see {@link #hold}. */
    private static final Object HOLD = new Object();
    private static boolean held;

    private ShopServer() {
    }

    /** Starts the server with fresh state seeded from shop-data.json; does nothing if it runs. */
    public static synchronized void start() {
        if (server != null || Boolean.getBoolean(RUNNING)) {
            return;
        }
        try {
            api = new ShopApi();
            server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName(HOST), PORT), 0);
            server.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
            server.createContext("/", ShopServer::exchange);
            executor = Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "shop-server");
                t.setDaemon(true);
                return t;
            });
            server.setExecutor(executor);
            server.start();
            System.setProperty(RUNNING, "true");
        } catch (BindException e) {
            server = null;
            throw new IllegalStateException("port " + PORT + " is taken (root is needed for it)", e);
        } catch (Exception e) {
            server = null;
            throw new IllegalStateException("shop server could not start", e);
        }
    }

    /** Stops the server started by this class; its state is dropped. */
    public static synchronized void stop() {
        if (server == null) {
            return;
        }
        server.stop(0);
        executor.shutdownNow();
        server = null;
        api = null;
        System.clearProperty(RUNNING);
    }

    public static void main(String[] args) {
        start();
        System.out.println("Shop server on https://" + HOST + ":" + PORT + "/ (127.0.0.1)");
    }

    /**
     * Holds the answers, or lets them go: the host holds them while it brings a new screen to its
     * first layout, which on a device comes well before any network answer.
     */
    public static void hold(boolean hold) {
        synchronized (HOLD) {
            held = hold;
            HOLD.notifyAll();
        }
    }

    private static void exchange(HttpExchange ex) throws IOException {
        try {
            synchronized (HOLD) {
                while (held) {
                    HOLD.wait();
                }
            }
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/img/") && path.endsWith(".png")) {
                send(ex, 200, "image/png", picture(path.substring(5, path.length() - 4)));
                return;
            }
            if (path.startsWith("/video/") && path.endsWith(".mp4")) {
                try (InputStream video = ShopServer.class.getResourceAsStream("/video.mp4")) {
                    send(ex, 200, "video/mp4", video.readAllBytes());
                }
                return;
            }
            String page = path.startsWith("/protocol/") ? api.page(path.substring(10))
                    : path.startsWith("/h5/") ? api.page(path.substring(4)) : null;
            if (page != null) {
                send(ex, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
                return;
            }
            ShopApi.Handler handler = api.route(path.substring(1));
            if (handler == null) {
                send(ex, 404, "text/plain; charset=utf-8", "404 Not Found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            ShopApi.Call call = new ShopApi.Call(query(ex.getRequestURI().getRawQuery()),
                    cookies(ex.getRequestHeaders().get("Cookie")));
            Map<String, Object> answer;
            synchronized (api) {
                answer = handler.handle(call);
                // A request without a session is told so, as the app reads the login state from this cookie.
                if (api.user(call) == null && !"0".equals(call.cookie("IsLogin"))) {
                    call.setCookie("IsLogin", 0);
                }
            }
            for (String cookie : call.setCookies) {
                ex.getResponseHeaders().add("Set-Cookie", cookie);
            }
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> params = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    private static Map<String, String> cookies(List<String> headers) {
        Map<String, String> cookies = new HashMap<>();
        if (headers != null) {
            for (String header : headers) {
                for (String pair : header.split(";")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        cookies.put(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim().replace("\"", ""));
                    }
                }
            }
        }
        return cookies;
    }

    /** A 64x64 PNG of one colour, picked from the picture's name. */
    private static byte[] picture(String name) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xffff) / 65536f, 0.45f, 0.9f);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    /** A TLS context with a new self-signed key for HOST, made by the JDK's keytool. */
    private static SSLContext sslContext() throws Exception {
        Path dir = Files.createTempDirectory("shop-server");
        Path file = dir.resolve("key.p12");
        char[] password = UUID.randomUUID().toString().toCharArray();
        Process keytool = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(),
                "-genkeypair", "-alias", "shop", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                "-dname", "CN=" + HOST, "-ext", "SAN=dns:" + HOST + ",ip:127.0.0.1",
                "-storetype", "PKCS12", "-keystore", file.toString(),
                "-storepass", new String(password), "-keypass", new String(password))
                .redirectErrorStream(true).start();
        String output = new String(keytool.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (keytool.waitFor() != 0) {
            throw new IOException("keytool failed: " + output);
        }
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(file)) {
            keys.load(in, password);
        } finally {
            Files.deleteIfExists(file);
            Files.deleteIfExists(dir);
        }
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(keys, password);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(factory.getKeyManagers(), null, null);
        return context;
    }
}
