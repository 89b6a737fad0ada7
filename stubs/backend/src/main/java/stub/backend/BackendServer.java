/*
 * Stand-in for the app's REST API server (the host behind ApiClient's base URLs <base>/v6/ and
 * <base>/v7/), written for this project because the real one can't be reached here. A plain JDK
 * HTTP server on 127.0.0.1: it routes every path the app's Retrofit interfaces declare (app.network2)
 * to the rules in Store, with in-memory state seeded from seed.json. It also stands in for the
 * mail service (OTP and export mails go to an outbox and to the log: lastMailTo) and the chargers.
 * Start: java -cp <classes>:<gson.jar> stub.backend.BackendServer <port>
 */
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import stub.backend.Store.Fail;

public final class BackendServer {

    /** One request: path parameters, query, headers and body. */
    private record Req(String[] path, Map<String, String> query, HttpExchange exchange, byte[] body) {
        JsonObject json() {
            if (body.length == 0) return new JsonObject();
            try {
                return JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (Exception e) {
                throw new Fail(400, "body is not a JSON object");
            }
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }
    }

    private interface Handler {
        /** Returns the 200 body, or {status, body}. */
        Object handle(Req r);
    }

    private record Route(String version, String method, Pattern path, Handler handler) { }

    private final List<Route> routes = new ArrayList<>();
    private final Store store = new Store();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer server;
    private final ExecutorService executor;

    public static void main(String[] args) {
        BackendServer server = start(Integer.parseInt(args[0]));
        System.out.println("[backend] listening on http://127.0.0.1:" + server.port() + "/v6/ and /v7/");
    }

    /** Starts the stand-in on 127.0.0.1; port 0 takes a free port. */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The text of the last mail the stand-in "sent" to this address (OTP, export), or null. */
    public String lastMailTo(String email) {
        synchronized (store) {
            return store.lastMailTo(email);
        }
    }

    /** The device id (device_id) that the account's charging remote session was started from, or null. */
    public String chargingDeviceOf(String email) {
        synchronized (store) {
            return store.chargingDeviceOf(email);
        }
    }

    /** The push token the account's device last sent (users/push/token), or null. */
    public String pushTokenOf(String email) {
        synchronized (store) {
            return store.pushTokenOf(email);
        }
    }

    private BackendServer(int port) throws IOException {
        routeAll();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::serve);
        server.start();
    }

    private void route(String version, String method, String template, Handler handler) {
        routes.add(new Route(version, method, Pattern.compile(template.replaceAll("\\{\\w+}", "([^/]+)")), handler));
    }

    private void routeAll() {
        // v7: services configuration, charge locations, users, vehicles
        route("v7", "GET", "services/config", r -> store.servicesConfig());
        route("v7", "GET", "locations/clusters", r -> store.clusters(false));
        route("v7", "GET", "locations/full", r -> store.full(r.query));
        route("v7", "GET", "locations/map", r -> store.map(r.query));
        route("v7", "GET", "locations/evses/{evseId}", r -> store.evses(r.path[0]));
        route("v7", "GET", "locations/nearby", r -> store.nearby(r.query));
        route("v7", "POST", "users/user/login", r -> store.login(r.json(), r.header("User-Agent")));
        route("v7", "POST", "users/user/register", r -> ok(() -> store.register(r.json())));
        route("v7", "POST", "users/user/verifyOtp", r -> store.verifyOtp(r.json(), r.header("User-Agent")));
        route("v7", "POST", "users/user/refreshAuth", r -> store.refreshAuth(r.json()));
        route("v7", "GET", "users/user/cardAvailable/{card}/{expiry}", r -> store.cardStatus(r.path[0], r.path[1], null));
        route("v7", "POST", "users/user/resendOtp", r -> ok(() -> store.resendOtp(r.json())));
        route("v7", "POST", "users/user/changePassword", r -> ok(() -> store.changePassword(user(r), r.json())));
        route("v7", "POST", "users/user/forgotPassword", r -> ok(() -> store.forgotPassword(r.json())));
        route("v7", "GET", "users/user/attributes", r -> store.attributes(user(r)));
        route("v7", "POST", "users/user/attributes", r -> ok(() -> store.setAttributes(user(r), parseForm(new String(r.body, StandardCharsets.UTF_8)))));
        route("v7", "PUT", "users/user", r -> ok(() -> store.updateUser(user(r), r.json())));
        route("v7", "DELETE", "users/user", r -> ok(() -> store.deleteUser(user(r))));
        route("v7", "POST", "users/user/logout", r -> ok(() -> store.logout(r.header("Authorization"))));
        route("v7", "POST", "users/user/changeEmail", r -> ok(() -> store.changeEmail(r.json(), r.header("Authorization"))));
        route("v7", "DELETE", "users/favourites/{id}", r -> ok(() -> store.removeFavourite(user(r), r.path[0])));
        route("v7", "POST", "users/favourites", r -> ok(() -> store.addFavourite(user(r), Store.s(r.json(), "locationId"))));
        route("v7", "GET", "users/favourites/{lat}/{lon}", r -> store.favourites(user(r), number(r.path[0]), number(r.path[1])));
        route("v7", "POST", "users/vehicle", r -> ok(() -> store.setUserVehicle(user(r), r.json())));
        route("v7", "GET", "users/vehicle", r -> store.userVehicle(user(r)));
        route("v7", "POST", "users/driver/register", r -> store.registerDriver(r.header("Authorization"), r.json(), r.header("User-Agent")));
        route("v7", "GET", "vehicles", r -> store.vehicles());
        route("v7", "GET", "vehicles/{id}", r -> store.vehicle(Store.parseInt(r.path[0])));
        // v6: fuel stations, remote sessions, push token, odometer, card scan, devices, charging history
        route("v6", "GET", "fuel-stations/clusters", r -> store.clusters(true));
        route("v6", "GET", "fuel-stations/favourites", r -> store.fuelFavourites(user(r), r.query));
        route("v6", "POST", "fuel-stations/favourites", r -> ok(() -> store.fuelFavourite(user(r), r.query.get("id"), true)));
        route("v6", "DELETE", "fuel-stations/favourites", r -> ok(() -> store.fuelFavourite(user(r), r.query.get("id"), false)));
        route("v6", "GET", "fuel-stations", r -> store.fuelStations(r.query));
        route("v6", "POST", "remote/session/start/{evseId}/{timestamp}", r -> store.startSession(user(r), r.path[0], r.path[1], r.json()));
        route("v6", "POST", "remote/session/stop/{evseId}/{timestamp}", r -> store.stopSession(user(r), r.path[0], r.path[1]));
        route("v6", "GET", "remote/session/status/{timestamp}", r -> store.sessionStatus(user(r), r.path[0]));
        route("v6", "POST", "users/push/token", r -> store.setPushToken(user(r), r.json(), r.header("User-Agent")));
        route("v6", "POST", "odometer/check", r -> ok(() -> store.checkOdometer(user(r), r.json())));
        route("v6", "POST", "odometer/store", r -> ok(() -> store.storeOdometer(user(r), r.json())));
        route("v6", "POST", "odometer/skip", r -> ok(() -> store.skipOdometer(user(r), r.json())));
        route("v6", "POST", "odometer/scan", r -> {
            user(r);
            return Store.obj("result", Store.digitsIn(upload(r), 1, 7));
        });
        route("v6", "POST", "scan/card", r -> Store.obj("cardNumber", Store.digitsIn(upload(r), 12, 19)));
        route("v6", "GET", "users/devices", r -> store.devices(user(r)));
        route("v6", "GET", "cdrs", r -> store.recordList(user(r), r.query));
        route("v6", "GET", "cdrs/search", r -> store.recordList(user(r), r.query));
        route("v6", "GET", "cdrs/statistics", r -> store.statistics(user(r), r.query));
        route("v6", "POST", "cdrs/export", r -> ok(() -> store.export(user(r), r.json())));
        route("v6", "GET", "cdrs/{id}", r -> store.record(user(r), r.path[0]));
    }

    private Store.Account user(Req r) {
        return store.authenticate(r.header("Authorization"), false);
    }

    private static JsonObject ok(Runnable action) {
        action.run();
        return new JsonObject();
    }

    private static double number(String v) {
        try {
            return Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw new Fail(400, "not a number: " + v);
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 404;
        JsonElement body = Store.obj("message", "no such endpoint");
        String rawPath = exchange.getRequestURI().getRawPath();
        try {
            byte[] requestBody = exchange.getRequestBody().readAllBytes();
            Matcher version = Pattern.compile("^/(v6|v7)/(.*?)/?$").matcher(rawPath);
            Route match = null;
            Matcher m = null;
            if (version.matches()) {
                for (Route route : routes) {
                    m = route.path.matcher(version.group(2));
                    if (route.version.equals(version.group(1)) && route.method.equals(exchange.getRequestMethod()) && m.matches()) {
                        match = route;
                        break;
                    }
                }
            }
            if (match != null) {
                String[] params = new String[m.groupCount()];
                for (int i = 0; i < params.length; i++) params[i] = URLDecoder.decode(m.group(i + 1).replace("+", "%2B"), StandardCharsets.UTF_8);
                Req req = new Req(params, parseForm(exchange.getRequestURI().getRawQuery()), exchange, requestBody);
                try {
                    Object result;
                    synchronized (store) {
                        result = match.handler.handle(req);
                    }
                    if (result instanceof Object[] pair) {
                        status = (int) pair[0];
                        body = (JsonElement) pair[1];
                    } else {
                        status = 200;
                        body = (JsonElement) result;
                    }
                } catch (Fail f) {
                    status = f.status;
                    body = f.body;
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    status = 500;
                    body = Store.obj("message", String.valueOf(e));
                }
            }
            byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            System.out.println("[backend] " + exchange.getRequestMethod() + " " + rawPath + " -> " + status);
        } finally {
            exchange.close();
        }
    }

    private static Map<String, String> parseForm(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            out.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return out;
    }

    /** The bytes of the first part of a multipart upload (the whole body if it is not multipart). */
    private static byte[] upload(Req r) {
        String type = String.valueOf(r.header("Content-Type"));
        int at = type.indexOf("boundary=");
        if (!type.startsWith("multipart/") || at < 0) return r.body;
        String boundary = "--" + type.substring(at + 9).replace("\"", "").split(";")[0].trim();
        String text = new String(r.body, StandardCharsets.ISO_8859_1);
        int start = text.indexOf(boundary);
        int headersEnd = start < 0 ? -1 : text.indexOf("\r\n\r\n", start);
        if (headersEnd < 0) throw new Fail(400, "multipart body without a part");
        int end = text.indexOf("\r\n" + boundary, headersEnd + 4);
        return text.substring(headersEnd + 4, end < 0 ? text.length() : end).getBytes(StandardCharsets.ISO_8859_1);
    }
}
