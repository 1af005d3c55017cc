// Stand-in for the company lookup server and the companies' backends (not available): a small HTTP server on
// 127.0.0.1 whose answers come from server.properties, index.html and the files/ folder beside this file.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public final class ColibriServer {
    private final File dir;
    /** The data read from server.properties: companies (company.<id>) and the version. */
    public final Properties data = new Properties();
    private HttpServer server;
    /** Each push-token upload the backends accepted: its form fields and the Authorization header. */
    public final List<Map<String, String>> tokens = new ArrayList<>();

    public ColibriServer(File dir) throws IOException {
        this.dir = dir;
        try (InputStream in = new FileInputStream(new File(dir, "server.properties"))) {
            data.load(in);
        }
    }

    /** Starts on 127.0.0.1 (port 0 picks a free one) and returns the lookup's base URL. */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            try {
                handle(exchange);
            } finally {
                exchange.close();
            }
        });
        server.start();
        return address() + "/api/";
    }

    public void stop() {
        server.stop(0);
    }

    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/api/endpoints/")) {
            String company = data.getProperty("company." + path.substring("/api/endpoints/".length()));
            if (company == null) {
                send(exchange, 404, "application/json", "{\"error\":\"unknown company\"}");
            } else {
                send(exchange, 200, "application/json", "{\"endpoint\":\"" + address() + company + "\"}");
            }
            return;
        }
        for (String name : data.stringPropertyNames()) {
            String backend = name.startsWith("company.") ? data.getProperty(name) : null;
            if (backend != null && (path.equals(backend) || path.startsWith(backend + "/"))) {
                backend(exchange, path.substring(backend.length()));
                return;
            }
        }
        send(exchange, 404, "text/plain", "Not found");
    }

    private void backend(HttpExchange exchange, String path) throws IOException {
        if (path.isEmpty() || path.equals("/")) {
            send(exchange, 200, "text/html", Files.readString(new File(dir, "index.html").toPath()));
        } else if (path.equals("/VERSION") && data.getProperty("version") != null) {
            send(exchange, 200, "text/plain", data.getProperty("version"));
        } else if (path.equals("/api/v1/users/me/fcm-token") && "POST".equals(exchange.getRequestMethod())) {
            String authorization = exchange.getRequestHeaders().getFirst("Authorization");
            if (authorization == null || !authorization.startsWith("Bearer ")) {
                send(exchange, 401, "text/plain", "Unauthorized");
                return;
            }
            Map<String, String> fields = new LinkedHashMap<>();
            String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            for (String pair : form.split("&")) {
                String[] keyValue = pair.split("=", 2);
                fields.put(URLDecoder.decode(keyValue[0], StandardCharsets.UTF_8),
                        keyValue.length > 1 ? URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8) : "");
            }
            fields.put("Authorization", authorization);
            synchronized (tokens) {
                tokens.add(fields);
            }
            send(exchange, 200, "application/json", "{}");
        } else if (path.startsWith("/files/") && new File(dir, path).isFile()) {
            File file = new File(dir, path);
            String type = Files.probeContentType(file.toPath());
            exchange.getResponseHeaders().add("Content-Disposition", "attachment; filename*=UTF-8''" + file.getName());
            send(exchange, 200, type != null ? type : "application/octet-stream", Files.readAllBytes(file.toPath()));
        } else {
            send(exchange, 404, "text/plain", "Not found");
        }
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        send(exchange, status, type + "; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
