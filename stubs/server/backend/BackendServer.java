// Stand-in for the app's backend server, which can't be had here: a small HTTP server on 127.0.0.1
// that answers the endpoints named in AppConstant. Every answer is computed from the request, the
// seed data in seed.json and what earlier requests stored.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

public class BackendServer {
    private static final int PAGE_SIZE = 10;
    private static BackendServer instance;

    private final HttpServer server;
    private final String base;
    private final JsonObject seed;
    /** What requests stored, by endpoint: each entry is the request's parameters. */
    private final Map<String, List<Map<String, String>>> stored = new HashMap<>();
    /** Files posted to email_photo, by part name. */
    public final Map<String, byte[]> files = new HashMap<>();
    private volatile CountDownLatch gate = new CountDownLatch(0);

    /**
     * Starts the server once per class loader on a free port of 127.0.0.1 and points the app at it
     * through the system property weddingapp.api_url, again on each call, since each Robolectric
     * sandbox (one per graphics mode) has a server of its own.
     */
    public static synchronized BackendServer start() throws IOException {
        if (instance == null) {
            instance = new BackendServer();
        }
        System.setProperty("weddingapp.api_url", instance.base + "api/");
        return instance;
    }

    private BackendServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        try (InputStream in = BackendServer.class.getResourceAsStream("/seed.json")) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{base}", base);
            seed = JsonParser.parseString(text).getAsJsonObject();
        }
        server.createContext("/api/", this::api);
        server.createContext("/files/", this::file);
        server.start();
    }

    /** The requests stored by an endpoint, oldest first. */
    public synchronized List<Map<String, String>> stored(String endpoint) {
        return new ArrayList<>(stored.computeIfAbsent(endpoint, k -> new ArrayList<>()));
    }

    private synchronized void store(String endpoint, Map<String, String> params) {
        stored.computeIfAbsent(endpoint, k -> new ArrayList<>()).add(params);
    }

    private void file(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/files/".length());
        try (InputStream in = BackendServer.class.getResourceAsStream("/files/" + name)) {
            if (in == null && name.endsWith(".html")) {
                // Pages the seed names have no file: each is a plain page titled with its name
                send(exchange, 200, ("<html><body><h1>" + name.replace(".html", "") + "</h1></body></html>").getBytes(StandardCharsets.UTF_8));
            } else if (in == null) {
                send(exchange, 404, new byte[0]);
            } else {
                send(exchange, 200, in.readAllBytes());
            }
        }
    }

    /**
     * Holds every answer until release, so that a test can finish starting a screen (whose main
     * looper idles) before the answer arrives.
     */
    public void hold() {
        gate = new CountDownLatch(1);
    }

    public void release() {
        gate.countDown();
    }

    private void api(HttpExchange exchange) throws IOException {
        try {
            gate.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        String endpoint = exchange.getRequestURI().getPath().substring("/api/".length());
        Map<String, String> p = readParams(exchange);
        JsonObject answer;
        try {
            answer = answer(endpoint, p);
        } catch (RuntimeException e) {
            answer = fail("Bad request: " + e.getMessage());
        }
        send(exchange, answer == null ? 404 : 200, answer == null ? new byte[0] : answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private JsonObject answer(String endpoint, Map<String, String> p) {
        switch (endpoint) {
            case "default_app_listing":
                return appListing(p);
            case "end_user_master":
                store(endpoint, p);
                return ok("Device registered");
            case "home":
                return home(p);
            case "login":
                return login(p);
            case "notification":
                return notifications(p);
            case "join_mailing_list":
                return joinMailingList(p);
            case "chat_list":
            case "group_chat_list":
                return chats(endpoint.startsWith("group"), p);
            case "send_chat":
            case "send_group_chat":
                return sendChat(endpoint.endsWith("group_chat"), p);
            case "generate_client_secret":
                return clientSecret(p);
            case "make_subscription_payment":
                return subscriptionPayment(p);
            case "email_photo":
                return emailPhoto(p);
            case "rsvp":
                return rsvp(p);
            case "category":
                return category(p);
            default:
                return null;
        }
    }

    // ---- the app list ----

    private JsonObject appListing(Map<String, String> p) {
        JsonObject reseller = find(seed.getAsJsonArray("resellers"), "id", p.get("reseller_id"));
        if (reseller == null) {
            return fail("Reseller not found");
        }
        store("default_app_listing", p);
        String search = p.getOrDefault("search", "").toLowerCase(Locale.ROOT);
        List<JsonObject> apps = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("apps")) {
            JsonObject app = e.getAsJsonObject();
            if (app.get("reseller_id").getAsString().equals(p.get("reseller_id"))
                    && app.get("name").getAsString().toLowerCase(Locale.ROOT).contains(search)) {
                apps.add(app);
            }
        }
        JsonObject data = new JsonObject();
        data.add("app_list", page(apps, p));
        data.addProperty("app_total_count", apps.size());
        data.add("reseller", reseller);
        return ok("Success", data);
    }

    // ---- an app's home page ----

    private JsonObject home(Map<String, String> p) {
        JsonObject app = find(seed.getAsJsonArray("apps"), "user_id", p.get("app_id"));
        if (app == null) {
            return fail("App not found");
        }
        if (app.has("password") && !app.get("password").getAsString().equals(p.getOrDefault("password", ""))) {
            JsonObject answer = fail(p.getOrDefault("password", "").isEmpty() ? "This app is password protected" : "Wrong password");
            answer.addProperty("password_protected", true);
            return answer;
        }
        JsonObject homes = seed.getAsJsonObject("homes");
        String key = app.get("user_id").getAsString();
        JsonObject data = (homes.has(key) ? homes.getAsJsonObject(key) : seed.getAsJsonObject("default_home")).deepCopy();
        if (app.has("action_btn")) {
            data.getAsJsonObject("homepage_details").add("app_action_btn", app.get("action_btn"));
        }
        JsonObject details = app.deepCopy();
        details.remove("password");
        details.remove("action_btn");
        data.add("app_details", details);
        JsonObject reseller = find(seed.getAsJsonArray("resellers"), "id", app.get("reseller_id").getAsString());
        data.addProperty("back_button_visibility", reseller != null && reseller.get("back_button_visibility").getAsBoolean());
        return ok("Success", data);
    }

    // ---- login, notifications, mailing list and chats ----

    private JsonObject login(Map<String, String> p) {
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject user = e.getAsJsonObject();
            if (user.get("app_id").getAsString().equals(p.get("app_id"))
                    && user.get("email").getAsString().equalsIgnoreCase(p.getOrDefault("email", ""))
                    && user.get("password").getAsString().equals(p.get("password"))) {
                JsonObject answer = ok("Login successful");
                JsonObject out = user.deepCopy();
                out.remove("password");
                answer.add("user", out);
                return answer;
            }
        }
        return fail("Invalid email or password");
    }

    private JsonObject notifications(Map<String, String> p) {
        JsonObject all = seed.getAsJsonObject("notifications");
        JsonObject answer = ok("Success");
        answer.add("records", all.has(p.get("app_id")) ? all.get(p.get("app_id")) : new JsonArray());
        return answer;
    }

    private synchronized JsonObject joinMailingList(Map<String, String> p) {
        for (Map<String, String> joined : stored("join_mailing_list")) {
            if (joined.get("app_id").equals(p.get("app_id")) && joined.get("email").equalsIgnoreCase(p.get("email"))) {
                return fail("You have already joined the mailing list");
            }
        }
        store("join_mailing_list", p);
        return ok("Thank you for joining our mailing list");
    }

    /**
     * A one-on-one conversation is the team's greeting and the messages of that user for that
     * entry; the group chat is every message sent to that entry, each with its sender's name.
     */
    private synchronized JsonObject chats(boolean group, Map<String, String> p) {
        JsonArray chats = new JsonArray();
        JsonObject greetings = seed.getAsJsonObject("team_greetings");
        if (!group && greetings.has(p.get("app_id"))) {
            JsonObject greeting = new JsonObject();
            greeting.addProperty("user_id", 0);
            greeting.addProperty("name", "Team");
            greeting.addProperty("message", greetings.get(p.get("app_id")).getAsString());
            chats.add(greeting);
        }
        for (Map<String, String> sent : stored(group ? "send_group_chat" : "send_chat")) {
            if (sent.get("app_id").equals(p.get("app_id")) && sent.get("sidebar_id").equals(p.get("sidebar_id"))
                    && (group || sent.get("user_id").equals(p.get("user_id")))) {
                JsonObject user = find(seed.getAsJsonArray("users"), "id", sent.get("user_id"));
                JsonObject chat = new JsonObject();
                chat.addProperty("user_id", Long.parseLong(sent.get("user_id")));
                chat.addProperty("name", user == null ? "Guest" : user.get("name").getAsString());
                chat.addProperty("message", sent.get("message"));
                chats.add(chat);
            }
        }
        JsonObject answer = ok("Success");
        answer.add("chats", chats);
        return answer;
    }

    private synchronized JsonObject sendChat(boolean group, Map<String, String> p) {
        if (find(seed.getAsJsonArray("users"), "id", p.get("user_id")) == null) {
            return fail("Please login first");
        }
        if (p.getOrDefault("message", "").trim().isEmpty()) {
            return fail("Please enter a message");
        }
        store(group ? "send_group_chat" : "send_chat", p);
        return chats(group, p);
    }

    // ---- subscription plans and payment ----

    /** A setup intent for a user of that app, its id made from the user, app, entry and plan. */
    private JsonObject clientSecret(Map<String, String> p) {
        JsonObject user = find(seed.getAsJsonArray("users"), "id", p.get("user_id"));
        if (user == null || !user.get("app_id").getAsString().equals(p.get("app_id"))) {
            return fail("User not found");
        }
        String id = String.format("pi_%s_%s_%s_%08x", p.get("user_id"), p.get("app_id"), p.get("sidebar_id"), p.get("plan").hashCode());
        JsonObject intent = new JsonObject();
        intent.addProperty("client_secret", id + "_secret_" + Integer.toHexString(id.hashCode()));
        JsonObject answer = ok("Success");
        answer.add("setup_intent", intent);
        return answer;
    }

    private JsonObject subscriptionPayment(Map<String, String> p) {
        store("make_subscription_payment", p);
        return ok("Subscription purchased");
    }

    // ---- email a photo and RSVP ----

    /** The photos themselves are in files, by part name. */
    private JsonObject emailPhoto(Map<String, String> p) {
        if (find(seed.getAsJsonArray("apps"), "user_id", p.get("app_id")) == null) {
            return fail("App not found");
        }
        store("email_photo", p);
        return ok("Photos sent");
    }

    private JsonObject rsvp(Map<String, String> p) {
        boolean attending = JsonParser.parseString(p.get("rsvp")).getAsJsonObject().get("rsvp").getAsBoolean();
        store("rsvp", p);
        return ok(attending ? "Thank you, see you there!" : "Thank you for letting us know.");
    }

    // ---- a category's places ----

    /**
     * A category's records (places of type data and ads), 10 a page: in the seed's order, or with
     * near_location=1 the places nearest latitude/longitude first, the ads keeping their slots.
     */
    private JsonObject category(Map<String, String> p) {
        JsonObject category = find(seed.getAsJsonArray("categories"), "id", p.get("category_id"));
        if (category == null) {
            return fail("Category not found");
        }
        List<JsonObject> records = new ArrayList<>();
        List<JsonObject> places = new ArrayList<>();
        for (JsonElement e : category.getAsJsonArray("records")) {
            records.add(e.getAsJsonObject());
            if (e.getAsJsonObject().get("type").getAsString().equals("data")) {
                places.add(e.getAsJsonObject());
            }
        }
        if ("1".equals(p.get("near_location"))) {
            double lat = Double.parseDouble(p.get("latitude"));
            double lng = Double.parseDouble(p.get("longitude"));
            places.sort(Comparator.comparingDouble(place -> distance(place, lat, lng)));
            for (int i = 0, next = 0; i < records.size(); i++) {
                if (records.get(i).get("type").getAsString().equals("data")) {
                    records.set(i, places.get(next++));
                }
            }
        }
        JsonObject answer = ok("Success");
        answer.add("category_details", category.get("category_details"));
        answer.addProperty("total_records", records.size());
        answer.add("records", page(records, p));
        return answer;
    }

    /**
     * Kilometres from (lat, lng) to the place over the earth's surface; a place without
     * coordinates is the farthest.
     */
    private static double distance(JsonObject place, double lat, double lng) {
        if (!place.has("latitude") || !place.has("longitude")) {
            return Double.MAX_VALUE;
        }
        double la1 = Math.toRadians(lat);
        double la2 = Math.toRadians(place.get("latitude").getAsDouble());
        double dLng = Math.toRadians(place.get("longitude").getAsDouble() - lng);
        double h = Math.pow(Math.sin((la2 - la1) / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dLng / 2), 2);
        return 12742 * Math.asin(Math.sqrt(h));
    }

    // ---- helpers ----

    private static JsonArray page(List<JsonObject> all, Map<String, String> p) {
        int page = Math.max(1, Integer.parseInt(p.getOrDefault("page", "1")));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(all.size(), page * PAGE_SIZE); i++) {
            out.add(all.get(i));
        }
        return out;
    }

    static JsonObject find(JsonArray array, String key, String value) {
        for (JsonElement e : array) {
            if (e.getAsJsonObject().has(key) && e.getAsJsonObject().get(key).getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonObject ok(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", true);
        o.addProperty("message", message);
        return o;
    }

    static JsonObject ok(String message, JsonObject data) {
        JsonObject o = ok(message);
        o.add("data", data);
        return o;
    }

    static JsonObject fail(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", false);
        o.addProperty("message", message);
        return o;
    }

    private static void send(HttpExchange exchange, int code, byte[] body) throws IOException {
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Reads a form-encoded or multipart body; file parts go to files, keyed by part name. */
    private Map<String, String> readParams(HttpExchange exchange) throws IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        Map<String, String> params = new HashMap<>();
        if (type != null && type.startsWith("multipart/form-data")) {
            readMultipart(body, type.substring(type.indexOf("boundary=") + 9), params);
        } else {
            for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return params;
    }

    private void readMultipart(byte[] body, String boundary, Map<String, String> params) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String headers = part.substring(0, split);
            String content = part.substring(split + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            int n = headers.indexOf("name=\"");
            String name = headers.substring(n + 6, headers.indexOf('"', n + 6));
            if (headers.contains("filename=\"")) {
                synchronized (this) {
                    files.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
                }
                params.put(name, "file");
            } else {
                params.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }
}
