// A plain stand-in for the app's rewards server (a game's server, which is not rebuilt here).
// It takes the claim form posts of the screens at any path ending in _instant_claim.php or
// _bonus_claim.php and keeps each token's balance in memory: an instant claim adds its points,
// a bonus claim adds the bonus given at start. Run alone:
//   java stubs/server/RewardsServer.java [port] [bonus]
// and point the app at it with -Drewards.server=http://127.0.0.1:PORT.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static java.nio.charset.StandardCharsets.UTF_8;

public class RewardsServer {
    private final HttpServer http;
    private final int bonus;
    private final Map<Integer, Integer> balances = new HashMap<>();
    private final List<String> claims = new ArrayList<>();

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        int bonus = args.length > 1 ? Integer.parseInt(args[1]) : 75;
        RewardsServer server = new RewardsServer(port, bonus);
        System.out.println("rewards server stand-in on http://127.0.0.1:" + server.port() + ", bonus " + bonus);
    }

    /** Starts serving on the loopback address; port 0 takes a free one. */
    public RewardsServer(int port, int bonus) throws IOException {
        this.bonus = bonus;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Each claim taken, in order, as "file token=T added=N". */
    public synchronized List<String> claims() {
        return new ArrayList<>(claims);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String file = path.substring(path.lastIndexOf('/') + 1);
        int status = 200;
        String body;
        if (!file.endsWith("_instant_claim.php") && !file.endsWith("_bonus_claim.php")) {
            status = 404;
            body = "no such claim: " + path;
        } else {
            try {
                String form = new String(exchange.getRequestBody().readAllBytes(), UTF_8);
                body = claim(file, parseForm(form));
            } catch (IllegalArgumentException e) {
                status = 400;
                body = e.getMessage();
            }
        }
        byte[] bytes = body.getBytes(UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private synchronized String claim(String file, Map<String, String> form) {
        int token = positive(form, "token");
        int added = file.endsWith("_bonus_claim.php") ? bonus : positive(form, "points");
        int balance = balances.merge(token, added, Integer::sum);
        claims.add(file + " token=" + token + " added=" + added);
        return added + " points added, balance " + balance;
    }

    private static int positive(Map<String, String> form, String field) {
        String value = form.get(field);
        if (value == null) {
            throw new IllegalArgumentException("missing " + field);
        }
        int number;
        try {
            number = Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(field + " is not a number: " + value);
        }
        if (number <= 0) {
            throw new IllegalArgumentException(field + " must be positive: " + value);
        }
        return number;
    }

    private static Map<String, String> parseForm(String form) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), UTF_8), URLDecoder.decode(pair.substring(eq + 1), UTF_8));
            }
        }
        return fields;
    }
}
