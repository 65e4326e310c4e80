// Stand-in for the app's content server (the API behind FlowerApiService: list-keyboard, list-edit,
// and the images those lists point at), which is not part of this project. It serves the JSON data
// files of stubs/server/data with "{base}" replaced by its own address, draws each listed image as a
// plain placeholder PNG (one solid shape, a colour taken from the image's path), and serves the
// privacy policy page. A list whose data file is missing answers 404.
//
// Start: from a test, ContentServer.start(port); from the shell, see README (main(port, dataDir)).
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import javax.imageio.ImageIO;

public final class ContentServer {
    /** The port of the app's base_url setting (res/values/config.xml). */
    public static final int DEFAULT_PORT = 8080;
    /** Data folder, relative to the project root. */
    public static final String DEFAULT_DATA_DIR = "stubs/server/data";

    private static final int IMAGE_SIZE = 96;

    private final HttpServer server;
    private final Path dataDir;

    private ContentServer(HttpServer server, Path dataDir) {
        this.server = server;
        this.dataDir = dataDir;
    }

    public static ContentServer start(int port) throws IOException {
        return start(port, Paths.get(DEFAULT_DATA_DIR));
    }

    public static ContentServer start(int port, Path dataDir) throws IOException {
        System.setProperty("java.awt.headless", "true");
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ContentServer contentServer = new ContentServer(http, dataDir);
        http.createContext("/", contentServer::handle);
        http.start();
        return contentServer;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The address the lists' image paths start with, ending in "/". */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.equals("/list-keyboard") || path.equals("/list-edit")) {
                sendList(exchange, dataDir.resolve(path.substring(1) + ".json"));
            } else if (path.startsWith("/images/") && path.endsWith(".png")) {
                send(exchange, 200, "image/png", drawImage(path));
            } else if (path.equals("/policy")) {
                sendFile(exchange, dataDir.resolve("policy.html"), "text/html; charset=utf-8");
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            exchange.close();
        }
    }

    private void sendList(HttpExchange exchange, Path file) throws IOException {
        if (!Files.isRegularFile(file)) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String json = new String(Files.readAllBytes(file), StandardCharsets.UTF_8).replace("{base}", getBaseUrl());
        send(exchange, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private void sendFile(HttpExchange exchange, Path file, String contentType) throws IOException {
        if (!Files.isRegularFile(file)) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(exchange, 200, contentType, Files.readAllBytes(file));
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * Backgrounds, thumbnails and tracks fill the whole picture; stickers and letters are a disc on a
     * transparent ground. The hue comes from the path, so different images get different colours.
     */
    private static byte[] drawImage(String path) throws IOException {
        String fileName = path.substring(path.lastIndexOf('/') + 1);
        float hue = (float) (((path.hashCode() & 0x7fffffff) * 0.618034) % 1);
        Color color = Color.getHSBColor(hue, 0.65f, 0.9f);
        BufferedImage image = new BufferedImage(IMAGE_SIZE, IMAGE_SIZE, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(color);
        if (fileName.startsWith("background") || fileName.startsWith("bg") || fileName.startsWith("thumb")
                || fileName.startsWith("track")) {
            g.fillRect(0, 0, IMAGE_SIZE, IMAGE_SIZE);
        } else {
            g.fillOval(8, 8, IMAGE_SIZE - 16, IMAGE_SIZE - 16);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** Arguments: [port (default 8080)] [data folder (default stubs/server/data)]. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        ContentServer server = args.length > 1 ? start(port, Paths.get(args[1])) : start(port);
        System.out.println("Content server at " + server.getBaseUrl() + " (data: " + server.dataDir.toAbsolutePath() + ")");
    }
}
