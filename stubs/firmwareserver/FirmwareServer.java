// Stand-in for the firmware service, which is outside code: on 127.0.0.1 it answers a check (POST /firmware/check,
// the request's JSON) with the newest firmware of the hardware code when it differs from the device's (200,
// {"version", "fileUrl"}), else 204; and it serves each image under /firmware/images/.
package firmwareserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FirmwareServer implements AutoCloseable {
    private final HttpServer server;
    /** The newest version for each hardware code, and the images by version. */
    public final Map<String, String> newest = new ConcurrentHashMap<>();
    public final Map<String, byte[]> images = new ConcurrentHashMap<>();

    public FirmwareServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/firmware/check", exchange -> {
            JsonObject request = new Gson().fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
            String version = newest.get(request.get("hardwareCode").getAsString());
            if (version == null || version.equals(request.get("firmwareVersion").getAsString())) {
                send(exchange, 204, new byte[0]);
                return;
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("version", version);
            answer.addProperty("fileUrl", address() + "/firmware/images/" + version);
            send(exchange, 200, answer.toString().getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/firmware/images/", exchange -> {
            byte[] image = images.get(exchange.getRequestURI().getPath().substring("/firmware/images/".length()));
            send(exchange, image == null ? 404 : 200, image == null ? new byte[0] : image);
        });
        server.start();
    }

    /** Offers a version for a hardware code; its image is the version's line and the given bytes. */
    public void release(String hardwareCode, String version, byte[] payload) {
        byte[] head = (version + "\n").getBytes(StandardCharsets.UTF_8);
        byte[] image = new byte[head.length + payload.length];
        System.arraycopy(head, 0, image, 0, head.length);
        System.arraycopy(payload, 0, image, head.length, payload.length);
        images.put(version, image);
        newest.put(hardwareCode, version);
    }

    private static void send(HttpExchange exchange, int code, byte[] body) throws IOException {
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
