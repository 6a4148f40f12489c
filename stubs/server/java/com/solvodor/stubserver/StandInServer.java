/*
 * Stand-in for the app's own server, which can't be had. It is not that service: a small HTTP
 * server on the JDK's com.sun.net.httpserver that answers every endpoint the app's engines call,
 * from its own data file (/stubserver/data.json on the class path) and an in-memory model.
 * The app reaches it as its HTTP proxy (-Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=<port>), so
 * requests arrive with absolute URIs and are dispatched on host and path.
 * Billing is not rebuilt: orders are created and stay unpaid, and nothing here marks one paid or
 * sets a user's vipTime (a test may do that through the public model). Third-party sign-in
 * (WeChat, QQ) is not rebuilt either: those logins refuse.
 */
package com.solvodor.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public final class StandInServer {
    static final String SERVICE = "api.service.example";
    static final String TALKAPP = "api.talkapp.example";
    static final String USER = "api.example";
    static final String CONTENT = "content.example";
    static final String PROVIDER = "www.provider.example";
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** A guest (keyed by its device id) or a phone user. A test may change any field. */
    public static final class User {
        public int id;
        public int isGuest;
        public String deviceId = "";
        public String mobile = "";
        public String nickName = "";
        public String intro = "";
        public String avatar = "";
        /** VIP expiry as yyyy-MM-dd (valid through that day), or "" for none. */
        public String vipTime = "";
        public final Set<Integer> likedContentIds = ConcurrentHashMap.newKeySet();
    }

    /** A VIP order. orderStatus 0 is unpaid, 1 paid; the server never sets 1. */
    public static final class Order {
        public String orderNo;
        public int userId;
        public int payPriceId;
        public int payWayId;
        public int amount;
        public int orderStatus;
        public long createTime;
    }

    /** Type 1 is feedback, type 2 a video report. */
    public static final class Feedback {
        public int userId;
        public int type;
        public int contentId;
        public String data;
        public String contacts;
        public long time;
    }

    public final Map<Integer, User> users = new ConcurrentHashMap<>();
    /** Session id to user id. */
    public final Map<String, Integer> sessions = new ConcurrentHashMap<>();
    public final Map<String, Order> orders = new ConcurrentHashMap<>();
    public final List<Feedback> feedbacks = new CopyOnWriteArrayList<>();
    public final List<String> adReports = new CopyOnWriteArrayList<>();
    /** The access log: host, path and decoded query of every request, in order. */
    public final List<String> requests = new CopyOnWriteArrayList<>();

    final Data data = Data.load();
    /** The ads of each slot, from the data; a test may change them. */
    public final Map<String, List<JsonObject>> ads = data.ads;
    final SecureRandom random = new SecureRandom();
    /** Files uploaded to the server (avatars), by their path under /static/. */
    final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private final Map<String, String> issuedCodes = new ConcurrentHashMap<>();
    private final AtomicInteger nextUserId = new AtomicInteger(10001);
    private final Map<String, Handler> routes = new HashMap<>();
    private final AccountApi account = new AccountApi(this);
    private final HttpServer http;

    interface Handler {
        Reply handle(Call call) throws IOException;
    }

    private StandInServer(int port) throws IOException {
        ContentApi content = new ContentApi(this);
        for (String host : new String[]{SERVICE, TALKAPP}) {
            route(host, "/api/chat/listCategory", content::listCategory);
            route(host, "/api/chat/listContent", content::listContent);
            route(host, "/api/chat/viewContent", content::viewContent);
        }
        route(TALKAPP, "/api/chat/searchContent", content::search);
        route(TALKAPP, "/api/chat/listHotSearch", content::hotWords);
        route(TALKAPP, "/api/chat/getRainbowpi", content::rainbow);
        route(TALKAPP, "/api/chat/getTiangou", content::dog);
        route(TALKAPP, "/api/chat/getJokes", content::jokes);
        route(TALKAPP, "/api/chat/getPoems", content::poems);
        route(TALKAPP, "/api/user/feedback", content::feedback);
        route(USER, "/api/chat/likeContent", content::like);
        route(CONTENT, "/html/listContent", content::listPage);

        route(USER, "/api/user/getVerifyCode", account::getVerifyCode);
        route(USER, "/api/user/loginByMobileNew", account::loginByMobile);
        route(USER, "/api/user/loginByUserToken", account::loginByUserToken);
        route(USER, "/api/user/loginByWxCode", call -> error(1003, "微信登录暂不可用"));
        route(USER, "/api/user/loginByQq", call -> error(1003, "QQ登录暂不可用"));
        route(USER, "/api/user/logout", account::logout);
        route(USER, "/api/user/updateInfo", account::updateInfo);
        route(USER, "/api/user/updateAvatar", account::updateAvatar);
        route(SERVICE, "/api/app/getConfig", account::getConfig);
        route(SERVICE, "/api/pay/getPrice", account::getPrice);
        route(SERVICE, "/api/pay/getDiscountPrice", account::getDiscountPrice);
        route(SERVICE, "/api/pay/createOrder", account::createOrder);
        route(SERVICE, "/api/pay/queryOrder", account::queryOrder);
        route(SERVICE, "/pay/h5", account::payPage);
        route(SERVICE, "/api/ad/report", account::adReport);
        route(PROVIDER, "/eula.txt", call -> Reply.text(data.pages.get("eula")));
        route(PROVIDER, "/privacy.txt", call -> Reply.text(data.pages.get("privacy")));

        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
    }

    /** Binds 127.0.0.1:port and returns the running server. */
    public static StandInServer start(int port) {
        try {
            StandInServer server = new StandInServer(port);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void stop() {
        http.stop(0);
    }

    /** Port from args[0], else -Dhttp.proxyPort, else 18089. */
    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("http.proxyPort", 18089);
        start(port);
        System.out.println("StandInServer listening on 127.0.0.1:" + port);
    }

    /** The last verify code issued to that phone number (what its SMS carried), or null. */
    public String verifyCodeFor(String mobile) {
        return issuedCodes.get(mobile);
    }

    private void route(String host, String path, Handler handler) {
        routes.put(host + path, handler);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Call call = new Call(exchange);
            String query = exchange.getRequestURI().getQuery();
            requests.add(call.host + call.path + (query == null ? "" : "?" + query));
            synchronized (this) {
                reply = dispatch(call);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = error(500, "服务器内部错误");
        }
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        exchange.sendResponseHeaders(200, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private Reply dispatch(Call call) throws IOException {
        Handler handler = routes.get(call.host + call.path);
        if (handler != null) {
            return handler.handle(call);
        }
        if (call.host.equals(SERVICE) && call.path.startsWith("/api/ad/view/")) {
            return account.ads(call.path.substring("/api/ad/view/".length()));
        }
        if (call.path.startsWith("/static/")) {
            return media(call.path.substring("/static/".length()));
        }
        return error(404, "接口不存在");
    }

    /** A file from the data's media folder, or one uploaded to the server. */
    private Reply media(String name) throws IOException {
        String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        String type = extension.equals("png") ? "image/png" : extension.equals("jpg") ? "image/jpeg"
                : extension.equals("mp4") ? "video/mp4" : "application/octet-stream";
        byte[] bytes = uploads.get(name);
        if (bytes == null) {
            try (InputStream in = StandInServer.class.getResourceAsStream("/stubserver/media/" + name)) {
                if (in == null) {
                    return error(404, "文件不存在");
                }
                bytes = in.readAllBytes();
            }
        }
        return new Reply(type, bytes);
    }

    // ---- the model ----

    /** The user of the request's sessionid header, or null. */
    User caller(Call call) {
        Integer id = sessions.get(call.header("sessionid"));
        return id == null ? null : users.get(id);
    }

    /** Who is asking, for per-caller state: the session's user, else the device, else anyone. */
    String callerKey(Call call) {
        User user = caller(call);
        if (user != null) {
            return "user:" + user.id;
        }
        String device = call.header("deviceid");
        return device.isEmpty() ? "anonymous" : "device:" + device;
    }

    User newUser(int isGuest, String deviceId, String mobile) {
        User user = new User();
        user.id = nextUserId.getAndIncrement();
        user.isGuest = isGuest;
        user.deviceId = deviceId;
        user.mobile = mobile;
        user.nickName = isGuest == 1 ? "游客" + user.id : "用户" + mobile.substring(mobile.length() - 4);
        users.put(user.id, user);
        return user;
    }

    void removeUser(User user) {
        users.remove(user.id);
        sessions.values().removeIf(id -> id == user.id);
        for (int contentId : user.likedContentIds) {
            Data.Content content = data.content(contentId);
            if (content != null) {
                content.likeCount--;
            }
        }
    }

    String newSession(User user) {
        String session = hex(16);
        sessions.put(session, user.id);
        return session;
    }

    void issueCode(String mobile, String code) {
        issuedCodes.put(mobile, code);
    }

    boolean vipValid(User user) {
        return user != null && !user.vipTime.isEmpty() && !LocalDate.parse(user.vipTime).isBefore(LocalDate.now());
    }

    String hex(int bytes) {
        byte[] value = new byte[bytes];
        random.nextBytes(value);
        StringBuilder out = new StringBuilder();
        for (byte b : value) {
            out.append(String.format("%02x", b));
        }
        return out.toString();
    }

    // ---- replies ----

    static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    static Reply ok(Object data) {
        return Reply.json(obj("code", 0, "message", "success", "data", data));
    }

    static Reply paged(Object data, int currentPage, int totalPages) {
        return Reply.json(obj("code", 0, "message", "success", "data", data,
                "pageInfo", obj("currentPage", currentPage, "totalPages", totalPages)));
    }

    static Reply error(int code, String message) {
        return Reply.json(obj("code", code, "message", message));
    }

    static Reply notLoggedIn() {
        return error(1010, "用户未登录");
    }

    static final class Reply {
        final String type;
        final byte[] body;

        Reply(String type, byte[] body) {
            this.type = type;
            this.body = body;
        }

        static Reply json(Object value) {
            return new Reply("application/json;charset=UTF-8", GSON.toJson(value).getBytes(UTF_8));
        }

        static Reply text(String text) {
            return new Reply("text/plain;charset=UTF-8", text.getBytes(UTF_8));
        }

        static Reply html(String title, CharSequence body) {
            String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" "
                    + "content=\"width=device-width\"><title>" + escape(title) + "</title></head><body>"
                    + body + "</body></html>";
            return new Reply("text/html;charset=UTF-8", page.getBytes(UTF_8));
        }
    }

    static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // ---- requests ----

    /** One request: host and path from the absolute URI (or the Host header), decoded parameters, body. */
    static final class Call {
        final String host;
        final String path;
        final Map<String, String> query = new HashMap<>();
        final Map<String, String> form = new HashMap<>();
        final byte[] body;
        final String contentType;
        private final HttpExchange exchange;

        Call(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            URI uri = exchange.getRequestURI();
            String host = uri.getHost() != null ? uri.getHost() : exchange.getRequestHeaders().getFirst("Host");
            this.host = host == null ? "" : host.replaceFirst(":\\d+$", "").toLowerCase(Locale.ROOT);
            this.path = uri.getPath() == null || uri.getPath().isEmpty() ? "/" : uri.getPath();
            decodeForm(uri.getRawQuery(), query);
            body = exchange.getRequestBody().readAllBytes();
            contentType = header("Content-Type");
            if (contentType.startsWith("application/x-www-form-urlencoded")) {
                decodeForm(new String(body, UTF_8), form);
            }
        }

        private static void decodeForm(String encoded, Map<String, String> into) {
            if (encoded == null || encoded.isEmpty()) {
                return;
            }
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                try {
                    into.put(URLDecoder.decode(key, UTF_8), URLDecoder.decode(value, UTF_8));
                } catch (IllegalArgumentException e) {
                    into.put(key, value);
                }
            }
        }

        String header(String name) {
            String value = exchange.getRequestHeaders().getFirst(name);
            return value == null ? "" : value.trim();
        }

        /** A query parameter, else a form field, else null. */
        String param(String name) {
            String value = query.get(name);
            return value != null ? value : form.get(name);
        }

        int intParam(String name, int fallback) {
            String value = param(name);
            try {
                return value == null ? fallback : Integer.parseInt(value.trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        /** The body as a JSON object; empty when it is not one. */
        JsonObject json() {
            try {
                JsonElement element = new JsonParser().parse(new String(body, UTF_8));
                return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
            } catch (RuntimeException e) {
                return new JsonObject();
            }
        }

        /** A string member of the JSON body, trimmed; "" when absent or null. */
        String jsonString(JsonObject json, String name) {
            JsonElement value = json.get(name);
            return value == null || value.isJsonNull() ? "" : value.getAsString().trim();
        }

        /** The part of a multipart body with that field name, or null. */
        Part part(String name) {
            Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
            if (!contentType.startsWith("multipart/") || !boundary.find()) {
                return null;
            }
            String text = new String(body, ISO_8859_1);
            String delimiter = "--" + boundary.group(1);
            int at = text.indexOf(delimiter);
            while (at >= 0 && !text.startsWith("--", at + delimiter.length())) {
                int headStart = at + delimiter.length();
                int headEnd = text.indexOf("\r\n\r\n", headStart);
                int next = headEnd < 0 ? -1 : text.indexOf("\r\n" + delimiter, headEnd);
                if (next < 0) {
                    return null;
                }
                String head = new String(text.substring(headStart, headEnd).getBytes(ISO_8859_1), UTF_8);
                if (head.contains("name=\"" + name + "\"")) {
                    Matcher fileName = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                    return new Part(fileName.find() ? fileName.group(1) : "",
                            Arrays.copyOfRange(body, headEnd + 4, next));
                }
                at = next + 2;
            }
            return null;
        }
    }

    static final class Part {
        final String fileName;
        final byte[] bytes;

        Part(String fileName, byte[] bytes) {
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }
}
