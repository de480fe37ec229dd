// Stand-in for the music server, which is outside code: it serves the files of a folder under /Audio/ on
// 127.0.0.1, to a client that gives the expected token ("Authorization: <client>, Token=\"<token>\"").
package musicserver;

import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MusicServer implements AutoCloseable {
    private final HttpServer server;
    /** The paths asked for, in order. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    /** What to do when a path is asked for, before it is served (a test's hook). */
    public volatile Runnable onRequest = () -> {};

    public MusicServer(File folder, int port, String token) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/Audio/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            requests.add(path);
            onRequest.run();
            String authorization = exchange.getRequestHeaders().getFirst("Authorization");
            File file = new File(folder, path.substring("/Audio/".length()));
            int code = authorization == null || !authorization.endsWith(", Token=\"" + token + "\"") ? 401
                    : !file.isFile() || !file.getCanonicalPath().startsWith(folder.getCanonicalPath()) ? 404 : 200;
            byte[] body = code == 200 ? Files.readAllBytes(file.toPath()) : new byte[0];
            exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    /** The server's address, for a music job's "address". */
    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
