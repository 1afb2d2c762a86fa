/*
 * Records the form of each request and answers every one with a JSON failure result, after
 * pointing the client at itself on a free loopback port; close stops it. Forms go into a
 * copy-on-write list because the HTTP handler adds them on its own thread while tests poll from
 * the main thread.
 */
package cn.caldaro.yyyy;

import com.library.PublicLibrary.retrofit.AppClient;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import stubserver.IdentifyServer;

/**
 * Takes the client's requests in place of the stand-in server, keeps the form of each and answers
 * with a failure code.
 */
class RecordingServer implements AutoCloseable {

    /**
     * Kept in arrival order, so tests read them by index.
     */
    final List<Map<String, String>> forms = new CopyOnWriteArrayList<>();

    private final HttpServer server;

    RecordingServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/", exchange -> {
            forms.add(IdentifyServer.readForm(exchange));
            byte[] answer = ("{\"result\":" + IdentifyServer.FAILURE + "}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        // Replaces the client's base URL until the next setApiServerUrl; each test's setup points
        // it back.
        AppClient.setApiServerUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @Override
    public void close() {
        // Stops at once with no delay; the client URL still names this port afterwards.
        server.stop(0);
    }
}
