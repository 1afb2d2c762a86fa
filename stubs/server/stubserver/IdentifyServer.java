/*
 * Stand-in for the identification server behind ApiStores, named in the project README: the real one
 * recognises plants and insects with a trained service that can't be had here. This one listens on
 * 127.0.0.1 at a free port and answers from catalogue.json beside it: it ranks the catalogue by a
 * value computed from the pictures' bytes, so other pictures can give other matches and the same
 * pictures give the same, and it serves the catalogue's placeholder pictures itself.
 */
package stubserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class IdentifyServer {

    /** BaseResultBean.RESULT_SUCCESS of the app. */
    public static final int SUCCESS = 0;
    public static final int FAILURE = 1;

    static class Other {
        String title;
        String desc;
    }

    static class Entry {
        String classify, name, learnName, picture, info, men, gang, mu, ke, shu, zhong;
        List<Other> others;
    }

    static class Catalogue {
        String version, about, example;
        List<Entry> trees, insects;
    }

    private final Gson gson = new Gson();
    private final Catalogue catalogue;
    private final HttpServer server;
    private final AtomicInteger submissions = new AtomicInteger();

    private IdentifyServer() throws IOException {
        try (InputStream in = IdentifyServer.class.getResourceAsStream("catalogue.json")) {
            catalogue = gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Catalogue.class);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/yysm/YyService", ex -> reply(ex, identify(readForm(ex))));
        server.createContext("/yysm/InfoService", ex -> reply(ex, info(readForm(ex).get("classify"))));
        server.createContext("/yysm/AboutService", ex -> reply(ex, about()));
        server.createContext("/yysm/pic/", this::picture);
        server.start();
    }

    public static IdentifyServer start() throws IOException {
        return new IdentifyServer();
    }

    /** The base URL for AppClient.setApiServerUrl, with its trailing slash. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private Map<String, Object> identify(Map<String, String> form) {
        MessageDigest sha = sha256();
        boolean anyBytes = false;
        for (String part : form.getOrDefault("imgBase64", "").split(",")) {
            byte[] picture;
            try {
                picture = Base64.getDecoder().decode(part);
            } catch (IllegalArgumentException notBase64) {
                return answer(FAILURE, null);
            }
            anyBytes |= picture.length > 0;
            sha.update(picture);
        }
        if (!anyBytes) {
            return answer(FAILURE, null);
        }
        byte[] digest = sha.digest();
        List<Entry> ranked = new ArrayList<>("1".equals(form.get("species")) ? catalogue.insects : catalogue.trees);
        ranked.sort(Comparator.comparingInt((Entry e) -> score(digest, e.classify)).reversed());

        int[] rates = new int[3];
        rates[0] = 50 + (digest[0] & 0xff) % 41;
        int rest = 100 - rates[0];
        rates[1] = rest * (50 + (digest[1] & 0xff) % 30) / 100;
        rates[2] = (rest - rates[1]) * ((digest[2] & 0xff) % 100) / 100;

        Map<String, Object> content = new LinkedHashMap<>();
        for (int i = 0; i < 3; i++) {
            Entry e = ranked.get(i);
            content.put("rate" + i, rates[i]);
            content.put("name" + i, encode(e.name));
            content.put("img" + i, pictureUrl(e.picture));
            content.put("classify" + i, e.classify);
            content.put("learnName" + i, e.learnName);
            content.put("info" + i, encode(e.info));
        }
        content.put("submitId", String.valueOf(submissions.incrementAndGet()));
        return answer(SUCCESS, content);
    }

    private static int score(byte[] digest, String classify) {
        MessageDigest sha = sha256();
        sha.update(digest);
        sha.update(classify.getBytes(StandardCharsets.UTF_8));
        return ByteBuffer.wrap(sha.digest()).getInt();
    }

    private Map<String, Object> info(String classify) {
        List<Entry> all = new ArrayList<>(catalogue.trees);
        all.addAll(catalogue.insects);
        for (Entry e : all) {
            if (e.classify.equals(classify)) {
                Map<String, Object> content = new LinkedHashMap<>();
                content.put("imgs", List.of(pictureUrl(e.picture)));
                content.put("name", encode(e.name));
                content.put("men", encode(e.men));
                content.put("gang", encode(e.gang));
                content.put("mu", encode(e.mu));
                content.put("ke", encode(e.ke));
                content.put("shu", encode(e.shu));
                content.put("zhong", encode(e.zhong));
                List<Map<String, String>> others = new ArrayList<>();
                for (Other o : e.others) {
                    others.add(Map.of("title", encode(o.title), "desc", encode(o.desc)));
                }
                content.put("others", others);
                return answer(SUCCESS, content);
            }
        }
        return answer(FAILURE, null);
    }

    private Map<String, Object> about() {
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("version", catalogue.version);
        content.put("info", encode(catalogue.about));
        content.put("example", pictureUrl(catalogue.example));
        return answer(SUCCESS, content);
    }

    private void picture(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/yysm/pic/".length());
        try (InputStream in = IdentifyServer.class.getResourceAsStream("pics/" + name)) {
            if (in == null) {
                ex.sendResponseHeaders(404, -1);
                ex.close();
                return;
            }
            send(ex, "image/png", in.readAllBytes());
        }
    }

    private String pictureUrl(String picture) {
        return url() + "yysm/pic/" + picture;
    }

    private static Map<String, Object> answer(int code, Object content) {
        Map<String, Object> body = new HashMap<>();
        body.put("result", code);
        body.put("content", content);
        return body;
    }

    private void reply(HttpExchange ex, Map<String, Object> body) throws IOException {
        send(ex, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The fields of a form-encoded request body. */
    public static Map<String, String> readForm(HttpExchange ex) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static String encode(String text) {
        return URLEncoder.encode(text, StandardCharsets.UTF_8);
    }

    private static MessageDigest sha256() {
        try {
            return MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
