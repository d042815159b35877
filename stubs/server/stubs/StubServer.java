/*
 * StubServer: a stand-in for the backend of the www.rechargekit.com agent app, for tests and local
 * runs. It serves the routes declared in ApiServices.kt on 127.0.0.1, keeps its own in-memory state
 * (agents, sessions, wallets, orders, ledgers, DMT senders, AEPS accounts) and answers every call
 * from the request and that state. Start data comes from the JSON files on the class path
 * (stubs/data). It is not the real service: no hardening, nothing persisted.
 *
 * Auth: after verifyOTP, send "Authorization: <token>" (raw, as the app does). The two V2 routes
 * (recharge/prepaidPlanFetch, moneytransfer2/...) take "Authorization: Bearer <V2api_token>".
 */
package stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StubServer {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final Api api;
    private volatile boolean down;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        api = new Api(this);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server with fresh state on 127.0.0.1:port (0 = any free port). */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("cannot start stub server on port " + port, e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() { http.stop(0); }

    /** While down, every request's connection is closed unanswered, as when the network drops. */
    public void setDown(boolean down) { this.down = down; }

    // ---- helpers for tests -------------------------------------------------------------------

    /**
     * Last OTP the server logged for a key, or null. Keys: the agent mobile for the sign-in OTP,
     * "aadhaar:&lt;agent mobile&gt;", "ekyc:&lt;agent mobile&gt;", "dmt:&lt;sender mobile&gt;".
     */
    public String lastOtp(String key) { synchronized (api) { return api.otps.get(key); } }

    /** Main (recharge) wallet balance of an agent, e.g. "5000.00". */
    public String mainBalance(String mobile) { synchronized (api) { return Api.money(api.agent(mobile).main); } }

    /** Payout wallet balance of an agent. */
    public String payoutBalance(String mobile) { synchronized (api) { return Api.money(api.agent(mobile).payout); } }

    /** Sets both wallet balances (no ledger line). */
    public void setBalances(String mobile, String main, String payout) {
        synchronized (api) {
            Api.Agent a = api.agent(mobile);
            a.main = new BigDecimal(main);
            a.payout = new BigDecimal(payout);
        }
    }

    /** Current TPIN of an agent. */
    public String tpin(String mobile) { synchronized (api) { return api.agent(mobile).tpin; } }

    /**
     * Sets a state flag of an agent: "aadhaar", "pan", "ekyc" or "2fa" (today's AEPS 2FA).
     */
    public void setFlag(String mobile, String flag, boolean on) {
        synchronized (api) { api.setFlag(api.agent(mobile), flag, on); }
    }

    /** Sets the version getAppSettings answers, e.g. ("7", "0.0.7", "1"); the app is "6"/"0.0.6". */
    public void setAppVersion(String code, String name, String forceUpdate) {
        synchronized (api) {
            JsonObject app = api.settings.getAsJsonObject("app");
            app.addProperty("version_code", code);
            app.addProperty("version_name", name);
            app.addProperty("force_update", forceUpdate);
        }
    }

    /** Signs an agent in without the OTP round trip; returns {token, V2api_token}. */
    public String[] issueTokens(String mobile) { synchronized (api) { return api.issueTokens(api.agent(mobile)); } }

    /** Approves a pending top-up request: credits the main wallet and writes a ledger line. */
    public void approveTopup(String mobile, String topupId) {
        synchronized (api) { api.approveTopup(api.agent(mobile), topupId); }
    }

    /** Static data of an agent's newest order, e.g. the "gst_number" a flight booking was sent with. */
    public Map<String, String> lastOrderData(String mobile) {
        synchronized (api) {
            List<Api.Order> orders = api.agent(mobile).orders;
            return new LinkedHashMap<>(orders.get(orders.size() - 1).staticData);
        }
    }

    /** Customer balance the server keeps for an AEPS Aadhaar number, or null if never used. */
    public String aepsBalance(String aadhaar) {
        synchronized (api) {
            Api.AepsAccount acc = api.aepsAccounts.get(aadhaar);
            return acc == null ? null : Api.money(acc.balance);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer s = start(port);
        System.out.println("Stub server listening on " + s.baseUrl());
        Thread.currentThread().join();
    }

    // ---- HTTP plumbing ------------------------------------------------------------------------

    /** One parsed request. */
    static final class Req {
        String method;
        String path;
        String authorization;
        final Map<String, String> f = new LinkedHashMap<>();
        final Map<String, Upload> files = new LinkedHashMap<>();
        Api.Agent agent;

        String opt(String name) {
            String v = f.get(name);
            return v == null ? null : v.trim();
        }

        String req(String name) {
            String v = opt(name);
            if (v == null || v.isEmpty()) throw Api.fail(400, name + " is required");
            return v;
        }
    }

    /** A file part of a multipart body. */
    static final class Upload {
        final String filename;
        final String contentType;
        final int size;

        Upload(String filename, String contentType, int size) {
            this.filename = filename;
            this.contentType = contentType;
            this.size = size;
        }
    }

    /** A reply other than a JSON object with HTTP 200. */
    static final class Reply {
        final int code;
        final String contentType;
        final String body;

        Reply(int code, String contentType, String body) {
            this.code = code;
            this.contentType = contentType;
            this.body = body;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        if (down) { ex.close(); return; }
        int code;
        String type = "application/json; charset=UTF-8";
        String out;
        try {
            Req r = parse(ex);
            Object res;
            synchronized (api) {
                res = api.dispatch(r);
            }
            if (res instanceof Reply) {
                Reply rep = (Reply) res;
                code = rep.code;
                type = rep.contentType;
                out = rep.body;
            } else {
                code = 200;
                out = GSON.toJson(res);
            }
        } catch (Api.Fail f) {
            code = f.code;
            out = GSON.toJson(f.body);
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("status", 500);
            m.put("success", 0);
            m.put("msg", "Internal error: " + e);
            out = GSON.toJson(m);
        }
        byte[] bytes = out.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod().toUpperCase();
        String p = ex.getRequestURI().getPath();
        while (p.startsWith("/")) p = p.substring(1);
        r.path = p;
        r.authorization = ex.getRequestHeaders().getFirst("Authorization");
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) parseForm(q, r.f);
        byte[] body = readAll(ex.getRequestBody());
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        ct = ct == null ? "" : ct;
        String lct = ct.toLowerCase();
        if (body.length == 0) return r;
        if (lct.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), r.f);
        } else if (lct.startsWith("multipart/form-data")) {
            parseMultipart(body, ct, r);
        } else if (lct.startsWith("application/json")) {
            JsonElement e;
            try {
                e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            } catch (RuntimeException bad) {
                throw Api.fail(400, "Body is not valid JSON");
            }
            if (!e.isJsonObject()) throw Api.fail(400, "JSON body must be an object");
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                JsonElement v = en.getValue();
                if (v.isJsonNull()) continue;
                r.f.put(en.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
        }
        return r;
    }

    private static void parseForm(String s, Map<String, String> into) {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Splits a multipart/form-data body into text fields and file parts. */
    private static void parseMultipart(byte[] body, String contentType, Req r) {
        String boundary = null;
        for (String part : contentType.split(";")) {
            part = part.trim();
            if (part.toLowerCase().startsWith("boundary=")) {
                boundary = part.substring(9);
                if (boundary.startsWith("\"") && boundary.endsWith("\"")) boundary = boundary.substring(1, boundary.length() - 1);
            }
        }
        if (boundary == null) throw Api.fail(400, "multipart body without boundary");
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break; // closing delimiter
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int end = next - 2; // CRLF before the next delimiter
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > end) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int dataStart = headerEnd + 4;
            String name = null, filename = null, type = "application/octet-stream";
            for (String line : headers.split("\r\n")) {
                String l = line.toLowerCase();
                if (l.startsWith("content-disposition:")) {
                    name = headerParam(line, "name");
                    filename = headerParam(line, "filename");
                } else if (l.startsWith("content-type:")) {
                    type = line.substring(13).trim();
                }
            }
            if (name != null) {
                if (filename != null) {
                    r.files.put(name, new Upload(filename, type, Math.max(0, end - dataStart)));
                } else {
                    r.f.put(name, new String(body, dataStart, Math.max(0, end - dataStart), StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String headerParam(String line, String key) {
        for (String part : line.split(";")) {
            part = part.trim();
            if (part.toLowerCase().startsWith(key + "=")) {
                String v = part.substring(key.length() + 1).trim();
                if (v.startsWith("\"") && v.endsWith("\"") && v.length() >= 2) v = v.substring(1, v.length() - 1);
                return v;
            }
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) bos.write(buf, 0, n);
        return bos.toByteArray();
    }

    /** Reads a JSON data file from the class path root (stubs/data). */
    static JsonElement load(String name) {
        InputStream in = StubServer.class.getResourceAsStream("/" + name);
        if (in == null) throw new IllegalStateException("data file /" + name + " not on the class path");
        try (InputStreamReader rd = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(rd);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static JsonObject loadObject(String name) { return load(name).getAsJsonObject(); }

    static Map<String, Object> map() { return new LinkedHashMap<>(); }
}
