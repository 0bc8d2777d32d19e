// Stand-in for the app's backend (NetBaseUrlConstant's ".../gw/"): a local HTTP server on 127.0.0.1 with in-memory state.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Answers the app's Retrofit paths under {@link #baseUrl()} with the {code, msg, data} envelope; the user is the one
 * the "Authorization" token header belongs to. Started once per class loader by {@link #start()}.
 */
public final class LocalBackend {

    private static final String PREFIX = "/gw/";
    private static LocalBackend instance;

    private final String baseUrl;
    private final BackendState state;

    public static synchronized LocalBackend start() {
        if (instance == null) instance = new LocalBackend();
        return instance;
    }

    private LocalBackend() {
        Object[] made = new Object[3];
        // the server's dispatcher thread takes the daemon flag of the thread that starts it
        Thread starter = new Thread(() -> {
            try {
                HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
                http.setExecutor(Executors.newCachedThreadPool(r -> {
                    Thread t = new Thread(r, "local-backend");
                    t.setDaemon(true);
                    return t;
                }));
                String base = "http://127.0.0.1:" + http.getAddress().getPort() + PREFIX;
                BackendState st = new BackendState(base);
                http.createContext(PREFIX, exchange -> handle(exchange, st));
                http.start();
                made[0] = base;
                made[1] = st;
            } catch (IOException e) {
                made[2] = e;
            }
        });
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        if (made[2] != null) throw new IllegalStateException("local backend", (Throwable) made[2]);
        baseUrl = (String) made[0];
        state = (BackendState) made[1];
    }

    /** e.g. "http://127.0.0.1:PORT/gw/", to use in place of NetBaseUrlConstant.RELEASE_MAIN_URL. */
    public String baseUrl() {
        return baseUrl;
    }

    /** The code last sent by SMS to this phone (also printed to the log), or null. */
    public String lastSmsCode(String phone) {
        return state.lastSmsCode(phone);
    }

    /** The payment notification: marks the order paid; false when there is no such unpaid order. */
    public boolean markOrderPaid(String orderId) {
        return state.markOrderPaid(orderId);
    }

    /** What an administrator does: bans the user (status 0); false when there is no such user. */
    public boolean ban(String userId) {
        return state.ban(userId);
    }

    /** Blocks a user: the requests with their tokens are refused with HTTP 402; false when there is no such user. */
    public boolean block(String userId) {
        return state.block(userId);
    }

    /** What the Flutter article page does: favourite (upvote false) or like an article for a user. */
    public boolean favourite(String userId, String articleId, boolean upvote) {
        return state.favourite(userId, articleId, upvote);
    }

    /** The JSON bodies posted to a log path, e.g. "log/api/v1/log/recommendation-result", oldest first. */
    public List<String> reports(String path) {
        return state.reports(path);
    }

    public static void main(String[] args) throws InterruptedException {
        System.out.println("Local backend at " + start().baseUrl());
        Thread.currentThread().join();
    }

    // ---- HTTP ----

    private static final class Request {
        final Map<String, String> params = new HashMap<>();
        final Map<String, Part> parts = new HashMap<>();
        String token;
        String sn;
        String body = "";
        JsonElement json;

        String str(String name) {
            return params.get(name);
        }

        int num(String name, int fallback) {
            try {
                return Integer.parseInt(params.get(name));
            } catch (RuntimeException e) {
                return fallback;
            }
        }
    }

    private static final class Part {
        String filename;
        String type = "application/octet-stream";
        byte[] bytes;
    }

    private static void handle(HttpExchange exchange, BackendState state) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring(PREFIX.length());
            if (path.startsWith("file/") || path.startsWith("download/")) {
                serveFile(exchange, state, path);
                return;
            }
            Request request = read(exchange);
            int refused = state.refusal(request.token);
            if (refused != 0) {
                send(exchange, refused, envelope(state, refused, refused == 401 ? "登录过期" : "账号已封禁", null));
                return;
            }
            Object data;
            try {
                data = route(state, path, request);
            } catch (BackendState.ApiError e) {
                send(exchange, 200, envelope(state, e.code, e.getMessage(), null));
                return;
            }
            if (data == NOT_FOUND) {
                send(exchange, 404, envelope(state, 404, "no such endpoint: " + path, null));
            } else {
                send(exchange, 200, envelope(state, 0, "", data));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, envelope(state, 500, "请稍后再试", null));
        } finally {
            exchange.close();
        }
    }

    private static final Object NOT_FOUND = new Object();

    private static Object route(BackendState s, String path, Request q) {
        String t = q.token;
        switch (path) {
            case "user/public/sendCode": return s.sendCode(q.str("phone"));
            case "user/api/getPhoneExist": return s.phoneExists(q.str("phone"));
            case "user/public/regAndLog": return s.login(q.str("phone"), q.str("code"), q.sn);
            case "user/public/numVerification":
                throw new BackendState.ApiError(500, "本机号码一键登录不可用，请使用验证码登录");
            case "user/api/getSn": return s.device(q.str("sn"));
            case "user/api/getById": return s.userById(t, q.str("id"));
            case "user/public/updateLevel": return s.updateLevel(t, q.params);
            case "user/data/getAllEducationLevels": return s.grades;
            case "user/data/getAllAreas": return s.areas;
            case "user/version/getCommonUpdateInfo": return s.updateInfo(q.num("type", 2));
            case "user/file/fileUpload": {
                Part file = q.parts.get("files");
                if (file == null) throw new BackendState.ApiError(500, "没有文件");
                return s.storeFile(t, file.filename, file.type, file.bytes);
            }
            case "user/feedback/new": return none(() -> s.addFeedback(t, q.str("remark"), field(q, "fileUrls")));
            case "user/feedback/list": return s.feedback(t, q.num("status", 1));
            case "order/member/getMember": return s.member(t);
            case "order/actKey/getUserStatus": return s.sale(t);
            case "order/actKey/saveUserStatus": return none(() -> s.saveSale(t));
            case "order/product/getProducts": return s.products(q.num("type", 1));
            case "order/order/createOrder": return s.createOrder(t, q.str("productId"), q.sn);
            case "order/order/getOrderDetail":
            case "order/order/getRefundOrderDetail": return s.orderDetail(t, q.str("orderId"));
            case "order/order/getOrdersByUserId": return s.orders(t, false);
            case "order/order/getRefundOrderList": return s.orders(t, true);
            case "order/order/refundOrder": return none(() -> s.refund(t, q.str("orderId"), q.str("refundType")));
            case "resource/articles/articleIndex":
                return s.articles(q.num("page", 1), q.num("pageSize", 10), q.str("levelId"));
            case "resource/articles/userFavArticle": return s.marks(t, false, q.num("page", 1), q.num("pageSize", 10));
            case "resource/articles/userUpvoteArticle": return s.marks(t, true, q.num("page", 1), q.num("pageSize", 10));
            case "resource/articles/cr": return s.modelEssay(q.str("style"), q.str("level"));
            case "resource/questionPool/randomQuestionPool": return s.randomQuestion(t);
            case "resource/questionPool/getById": return s.question(q.str("id"));
            case "ai/ocr/upload": {
                Part file = q.parts.get("files");
                if (file == null) throw new BackendState.ApiError(500, "没有文件");
                String url = s.storeFile(t, file.filename, file.type, file.bytes);
                return s.ocr(t, q.str("batchId"), url, Ocr.read(file.bytes));
            }
            case "ai/submitReqDefault": return s.submitEssay(t, q.params);
            case "ai/getGptResult": return s.essayResult(t, q.str("id"));
            case "ai/submitAnswer/submit": return none(() -> s.resubmit(t, q.str("id")));
            case "ai/submitAnswer/create": return none(() -> s.saveDraft(t, q.params));
            case "ai/submitAnswer/getPushViews": return s.pushViews(t);
            case "ai/submitAnswer/updatePushViews": return none(() -> s.updatePushViews(t, q.json));
            case "ai/submitAnswer/getSubmitAnswerByUserId":
                return s.records(t, q.str("statuss"), q.str("type"), q.num("page", 1), q.num("pageSize", 10));
            case "ai/voice/getVoiceToken": return s.voiceToken();
            case "essay/api/v1/rec/credit/daily": return s.daily(t, "true".equals(q.str("enableDailyCount")));
            case "market/link/getUserLinkKey": return s.linkKey(t);
            case "log/api/v1/log/login":
            case "log/api/v1/log/user-interaction":
            case "log/api/v1/log/recommendation-result": return none(() -> s.report(path, q.body));
            default: return NOT_FOUND;
        }
    }

    private static Object none(Runnable action) {
        action.run();
        return null;
    }

    private static JsonElement field(Request q, String name) {
        return q.json != null && q.json.isJsonObject() ? q.json.getAsJsonObject().get(name) : null;
    }

    private static String envelope(BackendState state, int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", state.gson.toJsonTree(data));
        return state.gson.toJson(o);
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void serveFile(HttpExchange exchange, BackendState state, String path) throws IOException {
        byte[] bytes;
        String type;
        if (path.startsWith("download/")) {
            // the update download: a package with only a manifest entry
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(out)) {
                zip.putNextEntry(new ZipEntry("META-INF/MANIFEST.MF"));
                zip.write(("Manifest-Version: 1.0\nName: " + path + "\n").getBytes(StandardCharsets.UTF_8));
            }
            bytes = out.toByteArray();
            type = "application/vnd.android.package-archive";
        } else {
            String name = path.substring("file/".length());
            BackendState.Upload upload = state.file(name.contains(".") ? name.substring(0, name.indexOf('.')) : name);
            if (upload == null) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            bytes = upload.bytes;
            type = upload.type;
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Request read(HttpExchange exchange) throws IOException {
        Request q = new Request();
        q.token = exchange.getRequestHeaders().getFirst("Authorization");
        q.sn = exchange.getRequestHeaders().getFirst("sn");
        form(exchange.getRequestURI().getRawQuery(), q.params);
        byte[] body = exchange.getRequestBody().readAllBytes();
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        if (type.startsWith("multipart/form-data")) {
            multipart(body, exchange.getRequestHeaders().getFirst("Content-Type"), q);
            return q;
        }
        q.body = new String(body, StandardCharsets.UTF_8);
        if (type.startsWith("application/x-www-form-urlencoded")) {
            form(q.body, q.params);
        } else if (type.startsWith("application/json") && !q.body.isBlank()) {
            q.json = JsonParser.parseString(q.body);
            if (q.json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : q.json.getAsJsonObject().entrySet()) {
                    if (e.getValue().isJsonPrimitive()) q.params.put(e.getKey(), e.getValue().getAsString());
                }
            }
        }
        return q;
    }

    private static void form(String encoded, Map<String, String> into) {
        if (encoded == null || encoded.isEmpty()) return;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static final Pattern NAME = Pattern.compile("(?i)[; ]name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("(?i)filename=\"([^\"]*)\"");
    private static final Pattern TYPE = Pattern.compile("(?im)^content-type:\\s*(\\S+)");

    private static void multipart(byte[] body, String contentType, Request q) {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (!b.find()) return;
        byte[] delimiter = ("\r\n--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] text = new byte[body.length + 2];
        text[0] = '\r';
        text[1] = '\n';
        System.arraycopy(body, 0, text, 2, body.length);
        int at = indexOf(text, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 < text.length && text[start] == '-' && text[start + 1] == '-') break;
            start += 2;
            int next = indexOf(text, delimiter, start);
            int headersEnd = indexOf(text, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (next < 0 || headersEnd < 0 || headersEnd > next) break;
            String headers = new String(text, start, headersEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(text, headersEnd + 4, next);
            Matcher name = NAME.matcher(headers);
            if (name.find()) {
                Matcher filename = FILENAME.matcher(headers);
                if (filename.find()) {
                    Part part = new Part();
                    part.filename = filename.group(1);
                    part.bytes = content;
                    Matcher type = TYPE.matcher(headers);
                    String guessed = URLConnection.guessContentTypeFromName(part.filename);
                    // OkHttp callers label image parts "multipart/form-data"; serve them back as what the name says
                    if (type.find() && type.group(1).startsWith("image/")) part.type = type.group(1);
                    else if (guessed != null) part.type = guessed;
                    q.parts.put(name.group(1), part);
                } else {
                    q.params.put(name.group(1), new String(content, StandardCharsets.UTF_8));
                }
            }
            at = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    /** Text recognition with Debian's tesseract when installed; without it every image reads as empty text. */
    private static final class Ocr {
        private static final String LANGUAGES = languages();

        private static String languages() {
            try {
                Process p = new ProcessBuilder("tesseract", "--list-langs").redirectErrorStream(true).start();
                String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
                p.waitFor(30, TimeUnit.SECONDS);
                List<String> langs = Arrays.asList(out.split("\\s+"));
                if (langs.contains("chi_sim")) return langs.contains("eng") ? "chi_sim+eng" : "chi_sim";
                return langs.contains("eng") ? "eng" : null;
            } catch (IOException | InterruptedException e) {
                return null;
            }
        }

        static String read(byte[] image) {
            if (LANGUAGES == null) return "";
            Path in = null;
            try {
                in = Files.createTempFile("ocr", ".img");
                Files.write(in, image);
                ProcessBuilder builder = new ProcessBuilder("tesseract", in.toString(), "stdout", "-l", LANGUAGES)
                        .redirectError(ProcessBuilder.Redirect.DISCARD);
                // one thread: tesseract's default threading takes minutes for a page on a busy machine
                builder.environment().put("OMP_THREAD_LIMIT", "1");
                Process p = builder.start();
                String text = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
                if (!p.waitFor(60, TimeUnit.SECONDS) || p.exitValue() != 0) return "";
                // tesseract spaces out Chinese characters
                return text.replaceAll("(?<=\\p{IsHan})[ \\t]+(?=[\\p{IsHan}\\p{P}])", "").trim();
            } catch (IOException | InterruptedException e) {
                return "";
            } finally {
                if (in != null) in.toFile().delete();
            }
        }
    }
}
