/*
 * StubServer: a small working stand-in for the Humax REST API that the app calls through
 * data/remote/HumaxApi.kt. A JDK HttpServer with Gson on 127.0.0.1; its state lives in memory,
 * seeded from humax-stub-data.json, and each request does the real work on it. The password of
 * Auth/Login arrives as the app's encryptPassword(...) text; "Authorization: Bearer <token>" names the
 * user (401 without a valid one on protected endpoints); PayPing/PayMobile answers a pay page on this
 * server that stays unpaid unless Java code calls markPaid(...).
 * Run: java -cp <classes>:<gson.jar> com.android.humax.stub.StubServer 8080
 * Tests: StubServer s = StubServer.start(0); ... s.baseUrl() ... s.stop();
 */
package com.android.humax.stub;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {
    private static final String DATA = "/humax-stub-data.json";
    private static final Gson GSON = new Gson();

    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final boolean verbose;

    private StubServer(HttpServer http, ExecutorService pool, Store store, boolean verbose) {
        this.http = http;
        this.pool = pool;
        this.store = store;
        this.verbose = verbose;
    }

    /** Starts a server with fresh state from the data file on 127.0.0.1; port 0 picks a free port. */
    public static StubServer start(int port) throws IOException {
        return start(port, false);
    }

    private static StubServer start(int port, boolean verbose) throws IOException {
        String json;
        try (InputStream in = StubServer.class.getResourceAsStream(DATA)) {
            if (in == null) throw new IOException("Missing resource " + DATA);
            json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "humax-stub");
            t.setDaemon(true);
            return t;
        });
        StubServer s = new StubServer(http, pool, new Store(json), verbose);
        http.createContext("/", s::handle);
        http.setExecutor(pool);
        http.start();
        return s;
    }

    public int port() { return http.getAddress().getPort(); }

    /** "http://127.0.0.1:<port>/", the base URL to give Retrofit. */
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last code sent by Account/SendCode to this phone, or null. */
    public String lastCode(String phone) {
        synchronized (store) { return store.lastCode(phone); }
    }

    /**
     * Marks a payment paid, as the billing service would after a real payment: its surveys become the
     * user's active questionnaires and leave the cart. Answers the app's return deep link
     * "shop.example://return?t=<new token>". Only Java code can call this; no request can.
     */
    public String markPaid(int paymentId) {
        synchronized (store) { return store.markPaid(paymentId); }
    }

    /** Same, from the pay-page URL that PayPing/PayMobile answered. */
    public String markPaid(String payUrl) {
        return markPaid(Integer.parseInt(payUrl.replaceAll("/+$", "").replaceAll(".*/", "")));
    }

    public boolean isPaid(int paymentId) {
        synchronized (store) { return store.isPaid(paymentId); }
    }

    /** A fresh bearer token for a seeded or registered user, or null for an unknown phone. */
    public String tokenFor(String phone) {
        synchronized (store) {
            Store.User u = store.user(phone);
            return u == null ? null : store.newToken(u);
        }
    }

    /** The stored answers (QuestionId -> answer) of the user's last answered copy of a survey, or null. */
    public Map<Integer, String> answers(String phone, int surveyId) {
        synchronized (store) { return store.answers(phone, surveyId); }
    }

    /** The text the app's encryptPassword(...) sends for this password. */
    public static String encryptPassword(String password) { return Store.encryptPassword(password); }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0].trim()) : 8080;
        StubServer s = start(port, true);
        System.out.println("Humax stub API on " + s.baseUrl());
        Thread.currentThread().join();
    }

    // HTTP

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        String type = "application/json; charset=utf-8", out;
        try {
            Object body;
            synchronized (store) { body = route(ex); }
            if (body instanceof String html) {
                type = "text/html; charset=utf-8";
                out = html;
            } else {
                out = GSON.toJson(body);
            }
        } catch (Store.Fail f) {
            code = f.code;
            out = GSON.toJson(Store.no(f.getMessage()));
        } catch (JsonParseException | IllegalStateException | NumberFormatException e) {
            code = 400;
            out = GSON.toJson(Store.no("Bad request: " + e.getMessage()));
        } catch (RuntimeException e) {
            code = 500;
            out = GSON.toJson(Store.no("Server Error"));
            e.printStackTrace();
        }
        if (verbose) System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + code);
        byte[] bytes = out.getBytes(StandardCharsets.UTF_8);
        try {
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(code, bytes.length);
            ex.getResponseBody().write(bytes);
        } finally {
            ex.close();
        }
    }

    private Store.User auth(HttpExchange ex, boolean required) {
        String h = ex.getRequestHeaders().getFirst("Authorization");
        Store.User u = h != null && h.startsWith("Bearer ") ? store.userOf(h.substring(7).trim()) : null;
        if (u == null && required) throw new Store.Fail(401, "Unauthorized");
        return u;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) q.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    private static Integer intOrNull(String s) {
        return s == null || s.isBlank() ? null : Integer.valueOf(s.trim());
    }

    private static int id(String s) {
        try { return Integer.parseInt(s); } catch (RuntimeException e) { throw new Store.Fail(404, "Bad id " + s); }
    }

    private Object route(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod().toUpperCase();
        String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        String[] seg = path.split("/");
        String arg = seg.length > 2 ? seg[2] : null;
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonElement parsed = text.isBlank() ? null : JsonParser.parseString(text);
        JsonObject b = parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : null;
        if (seg.length == 2 && seg[0].equals("pay") && method.equals("GET")) return store.payPage(id(seg[1]));
        String key = method + " " + (seg.length >= 2 ? seg[0] + "/" + seg[1] : path) + (arg != null ? "/{}" : "");
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        switch (key) {
            case "POST Account/Register": return store.register(b);
            case "POST Auth/Login": return store.login(b);
            case "POST Account/SendCode": return store.sendCode(b);
            case "POST Account/ResetPassword": return store.resetPassword(b);
            case "POST Version/List", "GET Version/List": return store.versions();
            case "GET Education/Lookup": {
                Store.User u = auth(ex, false);
                return store.lookup("educations", u == null ? null : u.EducationId);
            }
            case "GET JobLevel/Lookup": {
                Store.User u = auth(ex, false);
                return store.lookup("jobLevels", u == null ? null : u.JobLevelId);
            }
            case "GET User/Profile": return store.profile(auth(ex, true));
            case "POST User/Profile": return store.saveProfile(auth(ex, true), b);
            case "POST User/ChangePassword": return store.changePassword(auth(ex, true), b);
            case "GET Survey/ListHSCM":
                return store.products(intOrNull(q.get("PageIndex")), intOrNull(q.get("PageSize")), q.get("SortType"));
            case "GET Survey/GetHSCM/{}": return store.product(id(arg));
            case "POST Cart/Add": return store.addToCart(auth(ex, true), b);
            case "GET Cart/List": return store.cartList(auth(ex, true));
            case "GET Cart/Count": return store.cartCount(auth(ex, true));
            case "POST Cart/Remove/{}": return store.removeFromCart(auth(ex, true), id(arg));
            case "POST PayPing/PayMobile": {
                Integer pay = store.pay(auth(ex, true));
                return pay == null ? Store.no("Your cart is empty")
                        : Store.m("data", baseUrl() + "pay/" + pay, "success", true, "message", "Go to the payment page");
            }
            case "GET Survey/ActiveHSCM": return store.hscm(auth(ex, true), false);
            case "GET Survey/AnsweredHSCM": return store.hscm(auth(ex, true), true);
            case "GET Survey/AnswerHSCM/{}": return store.questions(auth(ex, true), id(arg));
            case "POST Survey/SaveAnswer": return store.saveAnswer(auth(ex, true), b);
            default: throw new Store.Fail(404, "No endpoint " + method + " /" + path);
        }
    }
}
