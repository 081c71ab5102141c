// Stand-in watch-face server: serves the faces in a folder page by page as JSON (GET /faces?page=N&size=M) and their files (GET /files/<name>).
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class WatchFaceServer {
    public static void main(String[] args) throws IOException {
        Path dir = args.length > 1 ? Paths.get(args[1]) : Paths.get(System.getProperty("jdk.launcher.sourcefile")).resolveSibling("faces");
        HttpServer server = HttpServer.create(new InetSocketAddress(args.length > 0 ? Integer.parseInt(args[0]) : 8090), 0);
        server.createContext("/faces", x -> {
            List<String> names = Files.list(dir).map(p -> p.getFileName().toString()).filter(n -> !n.endsWith(".png")).sorted().collect(Collectors.toList());
            String q = x.getRequestURI().getQuery() + "";
            int size = number(q, "size", 10), from = (number(q, "page", 1) - 1) * size;
            StringBuilder json = new StringBuilder("{\"faces\":[");
            for (int i = from; i < Math.min(names.size(), from + size); i++) {
                json.append(i > from ? "," : "").append(String.format("{\"id\":%d,\"file\":\"files/%s\",\"preview\":\"files/%2$s.png\"}", i + 1, names.get(i)));
            }
            send(x, json.append("],\"total\":").append(names.size()).append('}').toString().getBytes("UTF-8"));
        });
        server.createContext("/files/", x -> {
            Path file = dir.resolve(Paths.get(x.getRequestURI().getPath()).getFileName().toString());
            if (Files.isRegularFile(file)) {
                send(x, Files.readAllBytes(file));
            } else {
                x.sendResponseHeaders(404, -1);
                x.close();
            }
        });
        server.start();
    }

    static int number(String query, String key, int fallback) {
        Matcher m = Pattern.compile("(^|&)" + key + "=(\\d+)").matcher(query);
        return m.find() ? Integer.parseInt(m.group(2)) : fallback;
    }

    static void send(HttpExchange x, byte[] body) throws IOException {
        x.sendResponseHeaders(200, body.length);
        try (OutputStream out = x.getResponseBody()) {
            out.write(body);
        }
    }
}
