/*
 * Backend stand-in (plain; no real backend can be had): a small HTTP server on loopback that
 * answers each API method, the path after /api/webapi/, with the JSON file of that name in a data
 * folder (1.0/app.LaunchScreen -> data/1.0/app.LaunchScreen.json; 1.0/client.user.info/12 falls
 * back to data/1.0/client.user.info.json), answers 404 for a method it has no file for and a Range
 * request with that byte range (206), and prints each request it gets.
 * Start: java server.StubServer PORT DATA_DIR
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class StubServer {

    /** One request as it arrived. */
    public static class Request {
        public final String verb, path, query;
        public final Map<String, List<String>> headers;
        public final byte[] body;

        Request(String verb, String path, String query, Map<String, List<String>> headers, byte[] body) {
            this.verb = verb;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        public String header(String name) {
            List<String> v = headers.get(name);
            return v == null ? null : v.get(0);
        }

        public String bodyText() {
            return new String(body, StandardCharsets.UTF_8);
        }
    }

    private static final String PREFIX = "/api/webapi/";
    private final HttpServer http;
    private final File dataDir;
    private final List<Request> requests = new CopyOnWriteArrayList<>();

    private StubServer(int port, File dataDir) throws IOException {
        this.dataDir = dataDir;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::answer);
        http.start();
    }

    public static StubServer start(int port, File dataDir) throws IOException {
        return new StubServer(port, dataDir);
    }

    public void stop() {
        http.stop(0);
    }

    public List<Request> requests() {
        return new ArrayList<>(requests);
    }

    private void answer(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String query = ex.getRequestURI().getRawQuery();
        byte[] body = readAll(ex.getRequestBody());
        requests.add(new Request(ex.getRequestMethod(), path, query, ex.getRequestHeaders(), body));
        System.out.println("[server] " + ex.getRequestMethod() + " " + path
                + (query == null ? "" : "?" + query) + " body=" + body.length + "B");
        File file = null;
        if (path.startsWith(PREFIX)) {
            String method = path.substring(PREFIX.length());
            file = new File(dataDir, method + ".json");
            if (!file.isFile() && method.lastIndexOf('/') > 0) {
                file = new File(dataDir, method.substring(0, method.lastIndexOf('/')) + ".json");
            }
        }
        byte[] out = file != null && file.isFile() ? Files.readAllBytes(file.toPath())
                : "{\"error\":\"no such method\"}".getBytes(StandardCharsets.UTF_8);
        int status = file != null && file.isFile() ? 200 : 404;
        String range = ex.getRequestHeaders().getFirst("Range");
        if (status == 200 && range != null && range.startsWith("bytes=")) {
            String[] r = range.substring(6).split("-", -1);
            int from = Integer.parseInt(r[0]), to = r[1].isEmpty() ? out.length - 1 : Math.min(Integer.parseInt(r[1]), out.length - 1);
            status = from < out.length ? 206 : 416;
            ex.getResponseHeaders().set("Content-Range", "bytes " + (status == 206 ? from + "-" + to : "*") + "/" + out.length);
            out = status == 206 ? Arrays.copyOfRange(out, from, to + 1) : new byte[0];
        }
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(status, status == 416 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            bos.write(buf, 0, n);
        }
        return bos.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("[server] listening on 127.0.0.1:" + args[0] + ", data " + args[1]);
    }
}
