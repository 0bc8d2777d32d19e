// Stand-in for the app's backend: the in-memory state (users, SMS codes, members, orders, essays, feedback) behind LocalBackend.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Predicate;

/** Each method answers one endpoint from the state and the request; an ApiError becomes the envelope's code. */
final class BackendState {

    /** The app advertises "新用户享3次免费作文批改" (home guide, SimpleComponent). */
    static final int FREE_TIMES = 3;
    static final int DAILY_LIMIT = 5;
    private static final long CODE_VALID = 5 * 60_000L;
    private static final long CODE_RESEND = 60_000L;
    /** A correction not polled moves on by itself one state per step. */
    private static final long GRADING_STEP = 10_000L;
    private static final long DAY = 86_400_000L;

    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static final class User {
        String id;
        String mobilePhone;
        String userName = "";
        String password = "";
        String url = "";
        String birthday;
        Integer areaId = 0;
        Integer educationLevel = 0;
        int status = 1;
        String salt = "";
        long createTime;
        long updateTime;
        int type = 0;
        int usedTimes = 0;
        String sn = "";
        transient int saleStatus = 0;
    }

    static final class Order {
        String id;
        String orderId;
        String userId;
        String sn = "";
        JsonObject product;
        int status;
        long createTime;
        long updateTime;
        long payTime;
        long startTime;
        long endTime;
        Integer refundState;
        Integer refundType;
        long refundTime;
        Long refundOrderId;
        String refundPrice = "";
    }

    static final class Essay {
        String id;
        String userId;
        String questionId = "";
        String title = "";
        String content = "";
        String contentDetail = "";
        int type;
        int status;
        int polls;
        int push;
        int view;
        int schoolTerm;
        long createTime;
        long updateTime;
        long subTime;
        long resTime;
        boolean givenBack;
        EssayGrader.Result result;
    }

    static final class Feedback {
        String id;
        String userId;
        String remark;
        List<String> fileUrls = new ArrayList<>();
        int status = 1;
        long createTime;
        long updateTime;
    }

    static final class Upload {
        final String type;
        final byte[] bytes;

        Upload(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    private static final class Code {
        String code;
        long issued;
    }

    private static final class Mark {
        String articleId;
        long time;
    }

    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    final JsonArray grades = load("grades.json");
    final JsonArray areas = load("areas.json");
    private final JsonArray articles = load("articles.json");
    private final JsonArray questions = load("questions.json");
    private final JsonArray products = load("products.json");
    private final JsonArray updates = load("update.json");
    private final String base;
    private final Random random = new Random();
    private long seq = 10000;

    private final Map<String, Code> codes = new HashMap<>();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> devices = new HashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final Map<String, Essay> essays = new LinkedHashMap<>();
    private final List<Feedback> feedback = new ArrayList<>();
    private final Map<String, Upload> uploads = new HashMap<>();
    private final Map<String, List<Mark>> favourites = new HashMap<>();
    private final Map<String, List<Mark>> upvotes = new HashMap<>();
    private final Map<String, String> linkKeys = new HashMap<>();
    private final Map<String, Integer> dailyUse = new HashMap<>();
    private final Map<String, List<String>> reports = new HashMap<>();
    private final Set<String> banned = new HashSet<>();

    BackendState(String base) {
        this.base = base;
    }

    private static JsonArray load(String name) {
        try (Reader in = new InputStreamReader(
                BackendState.class.getResourceAsStream("/server/data/" + name), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonArray();
        } catch (Exception e) {
            throw new IllegalStateException("server/data/" + name, e);
        }
    }

    private String nextId() {
        return String.valueOf(++seq);
    }

    private String randomText(String alphabet, int length) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) sb.append(alphabet.charAt(random.nextInt(alphabet.length())));
        return sb.toString();
    }

    private static boolean blank(String s) {
        return s == null || s.isBlank() || s.equals("null");
    }

    private static int number(String s, int fallback) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static <T> List<T> page(List<T> list, int page, int pageSize) {
        int from = Math.max(0, (page - 1) * pageSize);
        return from >= list.size() ? new ArrayList<>() : list.subList(from, Math.min(list.size(), from + pageSize));
    }

    // ---- users, codes, devices ----

    synchronized String sendCode(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) throw new ApiError(409, "请输入正确的手机号");
        long now = System.currentTimeMillis();
        Code old = codes.get(phone);
        if (old != null && now - old.issued < CODE_RESEND) throw new ApiError(610, "短信未失效");
        Code code = new Code();
        code.code = String.format("%06d", random.nextInt(1_000_000));
        code.issued = now;
        codes.put(phone, code);
        // No text message is sent here. The code is only printed to standard output, and
        // lastSmsCode reads it back from the map, whereas a backend that sends SMS delivers the
        // code to the phone itself.
        System.out.println("[LocalBackend] SMS to " + phone + ": 您的验证码是" + code.code + "，5分钟内有效。");
        return "success";
    }

    synchronized String lastSmsCode(String phone) {
        Code code = codes.get(phone);
        return code == null ? null : code.code;
    }

    synchronized boolean phoneExists(String phone) {
        return users.values().stream().anyMatch(u -> u.mobilePhone.equals(phone));
    }

    synchronized JsonObject login(String phone, String code, String sn) {
        Code sent = codes.get(phone);
        if (sent == null || !sent.code.equals(code) || System.currentTimeMillis() - sent.issued > CODE_VALID) {
            throw new ApiError(609, "请输入正确的短信验证码");
        }
        codes.remove(phone);
        User user = users.values().stream().filter(u -> u.mobilePhone.equals(phone)).findFirst().orElse(null);
        if (user == null) {
            user = new User();
            user.id = nextId();
            user.mobilePhone = phone;
            user.createTime = user.updateTime = System.currentTimeMillis();
            users.put(user.id, user);
        }
        if (!blank(sn)) {
            user.sn = sn;
            devices.put(sn, user.id);
        }
        String token = randomText("0123456789abcdef", 32);
        tokens.put(token, user.id);
        return userJson(user, token);
    }

    /** The HTTP refusal of a request: 401 for a token this server did not issue, 402 for a blocked user's; else 0. */
    synchronized int refusal(String token) {
        if (blank(token)) return 0;
        String id = tokens.get(token);
        if (id == null) return 401;
        return banned.contains(id) ? 402 : 0;
    }

    synchronized boolean block(String userId) {
        return users.containsKey(userId) && banned.add(userId);
    }

    private User user(String token) {
        String id = token == null ? null : tokens.get(token);
        if (id == null) throw new ApiError(1001, "未登录");
        return users.get(id);
    }

    private User userOrNull(String token) {
        String id = token == null ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    private JsonObject userJson(User user, String token) {
        JsonObject o = gson.toJsonTree(user).getAsJsonObject();
        o.addProperty("token", token);
        o.addProperty("phone", user.mobilePhone);
        JsonObject grade = grade(user.educationLevel);
        o.addProperty("educationLevelName", grade == null ? null : grade.get("name").getAsString());
        for (JsonElement area : areas) {
            if (user.areaId != null && area.getAsJsonObject().get("id").getAsInt() == user.areaId) {
                o.addProperty("areaName", area.getAsJsonObject().get("name").getAsString());
            }
        }
        return o;
    }

    /** A grade (not a section) by id, with its section's schoolTerm added. */
    private JsonObject grade(Integer id) {
        for (JsonElement section : grades) {
            for (JsonElement child : section.getAsJsonObject().getAsJsonArray("children")) {
                if (id != null && child.getAsJsonObject().get("id").getAsInt() == id) {
                    JsonObject grade = child.getAsJsonObject().deepCopy();
                    grade.add("schoolTerm", section.getAsJsonObject().get("schoolTerm"));
                    return grade;
                }
            }
        }
        return null;
    }

    synchronized JsonObject device(String sn) {
        String id = blank(sn) ? null : devices.get(sn);
        return id == null ? null : userJson(users.get(id), "");
    }

    synchronized JsonObject userById(String token, String id) {
        User caller = user(token);
        User user = users.get(id);
        if (user == null) throw new ApiError(500, "用户不存在");
        return userJson(user, user == caller ? token : "");
    }

    synchronized JsonObject updateLevel(String token, Map<String, String> params) {
        User user = user(token);
        if (!blank(params.get("levelId"))) {
            int level = number(params.get("levelId"), -1);
            if (grade(level) == null) throw new ApiError(500, "年级不存在");
            user.educationLevel = level;
        }
        if (!blank(params.get("areaId")) && number(params.get("areaId"), 0) > 0) {
            user.areaId = number(params.get("areaId"), 0);
        }
        if (params.get("url") != null) user.url = params.get("url");
        if (params.get("userName") != null) user.userName = params.get("userName");
        user.updateTime = System.currentTimeMillis();
        return userJson(user, token);
    }

    // ---- members, products, orders, refunds ----

    private List<Order> paidOrders(User user) {
        List<Order> list = new ArrayList<>();
        for (Order o : orders.values()) {
            if (o.userId.equals(user.id) && o.status == 3) list.add(o);
        }
        list.sort(Comparator.comparingLong(o -> o.payTime));
        return list;
    }

    private static int times(Order o) {
        return o.product.get("times").getAsInt();
    }

    private static boolean card(Order o) {
        return o.product.get("type").getAsInt() == 1;
    }

    synchronized JsonObject member(String token) {
        User user = user(token);
        long now = System.currentTimeMillis();
        List<Order> paid = paidOrders(user);
        long times = FREE_TIMES;
        boolean activeCard = false, activePack = false, anyCard = false, anyPack = false;
        long start = user.createTime, end = 0;
        for (Order o : paid) {
            if (o.refundState != null) continue;
            boolean active = now < o.endTime;
            if (active) times += times(o);
            if (card(o)) {
                start = anyCard ? Math.min(start, o.startTime) : o.startTime;
                end = Math.max(end, o.endTime);
                anyCard = true;
                activeCard |= active;
            } else {
                anyPack = true;
                activePack |= active;
            }
        }
        int type = activeCard || anyCard && !activePack ? 1 : activePack || anyPack ? 2 : 0;
        int expire = type == 1 && !activeCard || type == 2 && !activePack ? 1 : 0;
        JsonObject m = new JsonObject();
        m.addProperty("id", user.id);
        m.addProperty("userId", user.id);
        m.addProperty("start", start);
        m.addProperty("end", end);
        m.addProperty("createTime", user.createTime);
        m.addProperty("updateTime", now);
        m.addProperty("times", times);
        m.addProperty("usedTimes", user.usedTimes);
        m.addProperty("expire", expire);
        m.addProperty("type", type);
        m.addProperty("orderFlag", paid.isEmpty() ? 0 : 1);
        m.addProperty("sn", user.sn);
        m.addProperty("existOrders", paid.size());
        return m;
    }

    synchronized JsonArray products(int type) {
        JsonArray list = new JsonArray();
        for (JsonElement p : products) {
            if (p.getAsJsonObject().get("type").getAsInt() == type) list.add(p);
        }
        return list;
    }

    synchronized JsonObject createOrder(String token, String productId, String sn) {
        User user = user(token);
        JsonObject product = null;
        for (JsonElement p : products) {
            if (p.getAsJsonObject().get("id").getAsString().equals(productId)) product = p.getAsJsonObject();
        }
        if (product == null) throw new ApiError(500, "商品不存在");
        Order o = new Order();
        o.id = nextId();
        o.orderId = "SB" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + o.id;
        o.userId = user.id;
        o.product = product;
        o.sn = blank(sn) ? "" : sn;
        o.createTime = o.updateTime = System.currentTimeMillis();
        orders.put(o.orderId, o);
        JsonObject pay = new JsonObject();
        pay.addProperty("orderId", o.orderId);
        pay.addProperty("userId", user.id);
        pay.addProperty("backUrl", base + "order/notify");
        pay.addProperty("productId", productId);
        // a WeChat Native pay code_url, shown as a QR code for another phone to scan
        pay.addProperty("codeUrl", "weixin://wxpay/bizpayurl?pr=" + randomText("ABCDEFGHJKLMNPQRSTUVWXYZabcdefghjkmnpqrstuvwxyz23456789", 7));
        return pay;
    }

    /** What an administrator does: the account gets status 0 (banned). */
    synchronized boolean ban(String userId) {
        User user = users.get(userId);
        if (user == null) return false;
        user.status = 0;
        return true;
    }

    /** Payment confirmation; only a test's own call reaches it (no endpoint marks an order paid). */
    synchronized boolean markOrderPaid(String orderId) {
        Order o = orders.get(orderId);
        if (o == null || o.status == 3) return false;
        long now = System.currentTimeMillis();
        long start = now;
        if (card(o)) {
            // a new card starts when the user's current one ends
            for (Order other : paidOrders(users.get(o.userId))) {
                if (card(other) && other.refundState == null && other.endTime > start) start = other.endTime;
            }
        }
        o.status = 3;
        o.payTime = o.updateTime = now;
        o.startTime = start;
        o.endTime = start + o.product.get("days").getAsLong() * DAY;
        return true;
    }

    private Order ownOrder(User user, String orderId) {
        Order o = orderId == null ? null : orders.get(orderId);
        if (o == null || !o.userId.equals(user.id)) throw new ApiError(500, "订单不存在");
        return o;
    }

    /** Corrections used beyond the free times, charged to the paid orders oldest first. */
    private Map<Order, Integer> usage(User user) {
        Map<Order, Integer> used = new HashMap<>();
        int left = Math.max(0, user.usedTimes - FREE_TIMES);
        for (Order o : paidOrders(user)) {
            int n = o.refundState == null ? Math.min(times(o), left) : 0;
            used.put(o, n);
            left -= n;
        }
        return used;
    }

    private static int orderStatus(Order o, long now) {
        if (o.refundState != null) return o.refundState;
        if (o.status != 3) return 0;
        return o.startTime > now ? 1 : o.endTime <= now ? 3 : 2;
    }

    private JsonObject orderPair(Order o, Map<Order, Integer> usage) {
        int orderStatus = orderStatus(o, System.currentTimeMillis());
        int used = usage.getOrDefault(o, 0);
        JsonObject j = new JsonObject();
        j.addProperty("id", o.id);
        j.addProperty("orderId", o.orderId);
        if (o.refundOrderId != null) j.addProperty("refundOrderId", o.refundOrderId);
        j.addProperty("userId", o.userId);
        j.addProperty("status", o.status);
        j.addProperty("orderStatus", orderStatus);
        // an order still unused, not yet expired and not refunded may be refunded
        j.addProperty("refundable", (orderStatus == 1 || orderStatus == 2) && used == 0 ? 1 : 0);
        j.add("payPrice", o.product.get("price"));
        if (o.payTime > 0) j.addProperty("payTime", o.payTime);
        j.addProperty("startTime", o.startTime);
        j.addProperty("endTime", o.endTime);
        j.addProperty("refundPrice", o.refundPrice);
        if (o.refundType != null) {
            j.addProperty("refundTime", o.refundTime);
            j.addProperty("refundType", o.refundType);
        }
        j.add("productId", o.product.get("id"));
        j.addProperty("payStyle", 1);
        j.addProperty("createTime", o.createTime);
        j.addProperty("updateTime", o.updateTime);
        j.addProperty("times", times(o));
        j.addProperty("usedTimes", used);
        j.addProperty("parentId", 0);
        j.addProperty("used", used > 0 ? 1 : 0);
        j.addProperty("sn", o.sn);
        JsonObject pair = new JsonObject();
        pair.add("order", j);
        pair.add("product", o.product);
        return pair;
    }

    synchronized JsonArray orderDetail(String token, String orderId) {
        User user = user(token);
        JsonArray list = new JsonArray();
        list.add(orderPair(ownOrder(user, orderId), usage(user)));
        return list;
    }

    synchronized JsonArray orders(String token, boolean refundsOnly) {
        User user = user(token);
        Map<Order, Integer> usage = usage(user);
        List<Order> paid = paidOrders(user);
        paid.sort(Comparator.comparingLong((Order o) -> o.payTime).reversed());
        JsonArray list = new JsonArray();
        for (Order o : paid) {
            if (!refundsOnly || o.refundState != null) list.add(orderPair(o, usage));
        }
        return list;
    }

    synchronized void refund(String token, String orderId, String refundType) {
        User user = user(token);
        Order o = ownOrder(user, orderId);
        int reason = number(refundType, 0);
        if (reason < 1 || reason > 4) throw new ApiError(500, "请选择退款原因");
        JsonObject order = orderPair(o, usage(user)).getAsJsonObject("order");
        if (o.status != 3 || order.get("refundable").getAsInt() != 1) throw new ApiError(500, "该订单不可退款");
        o.refundState = 5;
        o.refundType = reason;
        o.refundTime = o.updateTime = System.currentTimeMillis();
        o.refundOrderId = Long.valueOf(nextId());
        o.refundPrice = o.product.get("price").getAsString();
    }

    // ---- home: sale dialog, update info, articles, favourites ----

    synchronized JsonObject sale(String token) {
        User user = user(token);
        JsonObject o = new JsonObject();
        o.addProperty("id", user.id);
        o.addProperty("title", "新人专享福利");
        o.addProperty("content", "开通会员，畅享作文批改");
        o.addProperty("desc", "会员权益将发放至当前账号");
        o.addProperty("status", user.saleStatus);
        o.addProperty("userId", user.id);
        return o;
    }

    synchronized void saveSale(String token) {
        user(token).saleStatus = 1;
    }

    synchronized JsonObject updateInfo(int type) {
        for (JsonElement u : updates) {
            for (JsonElement t : u.getAsJsonObject().getAsJsonArray("type")) {
                if (t.getAsInt() == type) {
                    JsonObject info = u.getAsJsonObject().deepCopy();
                    info.addProperty("url", base + info.get("url").getAsString());
                    return info;
                }
            }
        }
        throw new ApiError(500, "暂无版本信息");
    }

    private List<JsonObject> articlesWhere(Predicate<JsonObject> test) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement a : articles) {
            if (test.test(a.getAsJsonObject())) list.add(a.getAsJsonObject());
        }
        return list;
    }

    private static boolean forLevel(JsonObject article, int level) {
        for (JsonElement l : article.getAsJsonArray("levels")) {
            if (l.getAsInt() == level) return true;
        }
        return false;
    }

    synchronized JsonArray articles(int page, int pageSize, String levelId) {
        int level = blank(levelId) ? -1 : number(levelId, -1);
        JsonArray list = new JsonArray();
        for (JsonObject a : page(articlesWhere(a -> level < 0 || forLevel(a, level)), page, pageSize)) list.add(a);
        return list;
    }

    /** A model essay for the essay's style and the user's level; only its id is read. */
    synchronized JsonObject modelEssay(String style, String level) {
        int grade = number(level, -1);
        List<JsonObject> found = articlesWhere(a -> forLevel(a, grade) && a.get("style").getAsString().equals(style));
        if (found.isEmpty()) found = articlesWhere(a -> forLevel(a, grade));
        if (found.isEmpty()) found = articlesWhere(a -> a.get("style").getAsString().equals(style));
        if (found.isEmpty()) found = articlesWhere(a -> true);
        JsonObject o = new JsonObject();
        o.add("id", found.get(0).get("id"));
        return o;
    }

    /** What the article page (a Flutter page, not here) does when the user favourites or likes an article. */
    synchronized boolean favourite(String userId, String articleId, boolean upvote) {
        if (!users.containsKey(userId) || articlesWhere(a -> a.get("id").getAsString().equals(articleId)).isEmpty()) {
            return false;
        }
        List<Mark> marks = (upvote ? upvotes : favourites).computeIfAbsent(userId, k -> new ArrayList<>());
        if (marks.stream().anyMatch(m -> m.articleId.equals(articleId))) return false;
        Mark mark = new Mark();
        mark.articleId = articleId;
        mark.time = System.currentTimeMillis();
        marks.add(0, mark);
        return true;
    }

    synchronized JsonArray marks(String token, boolean upvote, int page, int pageSize) {
        User user = user(token);
        JsonArray list = new JsonArray();
        for (Mark m : page((upvote ? upvotes : favourites).getOrDefault(user.id, new ArrayList<>()), page, pageSize)) {
            JsonObject article = articlesWhere(a -> a.get("id").getAsString().equals(m.articleId)).get(0);
            JsonObject o = new JsonObject();
            o.addProperty("createTime", m.time);
            o.add("id", article.get("id"));
            o.add("title", article.get("title"));
            o.add("content", article.get("content"));
            list.add(o);
        }
        return list;
    }

    // ---- questions ----

    synchronized JsonObject randomQuestion(String token) {
        User user = userOrNull(token);
        JsonObject grade = user == null ? null : grade(user.educationLevel);
        List<JsonObject> pool = new ArrayList<>();
        for (JsonElement q : questions) {
            JsonObject own = grade(q.getAsJsonObject().get("educationLevel").getAsInt());
            if (grade == null || own != null && own.get("parentId").equals(grade.get("parentId"))) pool.add(q.getAsJsonObject());
        }
        if (pool.isEmpty()) questions.forEach(q -> pool.add(q.getAsJsonObject()));
        return pool.get(random.nextInt(pool.size()));
    }

    synchronized JsonObject question(String id) {
        for (JsonElement q : questions) {
            if (q.getAsJsonObject().get("id").getAsString().equals(id)) return q.getAsJsonObject();
        }
        throw new ApiError(500, "题目不存在");
    }

    // ---- essays: submit, poll, records, push views ----

    private Essay draft(User user, String questionId) {
        if (blank(questionId)) return null;
        for (Essay e : essays.values()) {
            if (e.userId.equals(user.id) && e.status == 0 && e.questionId.equals(questionId)) return e;
        }
        return null;
    }

    private Essay newEssay(User user) {
        Essay e = new Essay();
        e.id = nextId();
        e.userId = user.id;
        e.createTime = System.currentTimeMillis();
        essays.put(e.id, e);
        return e;
    }

    private static String text(Map<String, String> params, String name) {
        String value = params.get(name);
        return value == null || value.equals("null") ? "" : value;
    }

    synchronized void saveDraft(String token, Map<String, String> params) {
        User user = user(token);
        String questionId = text(params, "questionId");
        Essay e = draft(user, questionId);
        if (e == null) e = newEssay(user);
        e.questionId = questionId;
        e.title = text(params, "title");
        e.content = text(params, "content");
        e.type = number(params.get("type"), 2);
        e.updateTime = System.currentTimeMillis();
    }

    synchronized JsonObject submitEssay(String token, Map<String, String> params) {
        User user = user(token);
        String content = text(params, "content");
        if (EssayGrader.length(content) <= 15) throw new ApiError(648, "作文内容过短，请提交完整的作文内容");
        JsonObject member = member(token);
        if (member.get("times").getAsLong() <= member.get("usedTimes").getAsLong()) {
            int type = member.get("type").getAsInt();
            if (type == 0) throw new ApiError(611, "免费批改次数已用完");
            if (type == 1 && member.get("expire").getAsInt() == 1) throw new ApiError(612, "会员已过期");
            throw new ApiError(613, "批改次数已用完");
        }
        int type = number(params.get("type"), 1);
        String questionId = text(params, "questionId");
        Essay e = type == 2 ? draft(user, questionId) : null;
        if (e == null) e = newEssay(user);
        e.type = type;
        e.questionId = questionId;
        e.title = text(params, "title");
        e.content = content;
        e.contentDetail = text(params, "contentDetail");
        JsonObject grade = grade(user.educationLevel);
        e.schoolTerm = grade == null ? 10 : grade.get("schoolTerm").getAsInt();
        e.result = EssayGrader.grade(e.title, content);
        e.status = 1;
        e.polls = 0;
        e.push = e.view = 0;
        e.subTime = e.updateTime = System.currentTimeMillis();
        user.usedTimes++;
        return essayJson(e);
    }

    /** submitted (1) -> partial (2) -> final (3, or 4 when it can't be graded) by polls, or by time when nobody polls. */
    private void advance(Essay e, boolean polled) {
        if (e.status < 1 || e.status > 2) return;
        if (polled) e.polls++;
        long now = System.currentTimeMillis();
        long step = Math.max(e.polls, 1 + (now - e.subTime) / GRADING_STEP);
        if (step < 3) {
            e.status = (int) step;
            return;
        }
        e.resTime = e.updateTime = now;
        if (e.result.gradable && !e.result.sensitive) {
            e.status = 3;
        } else {
            e.status = 4;
            // a correction that fails costs no time
            if (!e.givenBack) users.get(e.userId).usedTimes--;
            e.givenBack = true;
        }
    }

    private JsonObject essayJson(Essay e) {
        EssayGrader.Result r = e.result;
        JsonObject answer = new JsonObject();
        answer.addProperty("id", e.id);
        answer.addProperty("peStatus", e.status >= 2 ? 3 : 1);
        answer.addProperty("suStatus", Math.min(e.status, 4));
        answer.addProperty("senStatus", e.status == 4 && r.sensitive ? 1 : 0);
        answer.addProperty("source", e.type);
        answer.addProperty("questionId", e.questionId);
        answer.addProperty("userId", e.userId);
        answer.addProperty("content", e.content);
        answer.addProperty("title", e.title);
        answer.addProperty("contentDetail", e.contentDetail);
        answer.addProperty("grade", e.status == 3 ? r.level : "");
        answer.addProperty("subTime", e.subTime);
        answer.addProperty("resTime", e.resTime);
        answer.addProperty("createTime", e.createTime);
        answer.addProperty("updateTime", e.updateTime);
        answer.addProperty("status", e.status);
        answer.addProperty("batchId", "");
        JsonObject o = new JsonObject();
        o.addProperty("id", e.id);
        o.add("submitAnswer", answer);
        o.addProperty("status", e.status);
        if (e.status >= 2) {
            o.addProperty("level", r.level);
            o.addProperty("value", r.score);
            o.addProperty("schoolTerm", e.schoolTerm);
            o.add("proofreading", r.proofreading);
            o.add("fineProseList", r.fineProse);
        }
        if (e.status == 3) {
            o.add("theme", r.theme);
            o.add("summary", r.summary);
        }
        return o;
    }

    private Essay ownEssay(User user, String id) {
        Essay e = id == null ? null : essays.get(id);
        if (e == null || !e.userId.equals(user.id) || e.status == 0) throw new ApiError(500, "批改记录不存在");
        return e;
    }

    synchronized JsonObject essayResult(String token, String id) {
        Essay e = ownEssay(user(token), id);
        advance(e, true);
        return essayJson(e);
    }

    synchronized void resubmit(String token, String id) {
        Essay e = ownEssay(user(token), id);
        if (e.result.sensitive) throw new ApiError(601, "内容涉及敏感词汇");
        e.status = 1;
        e.polls = 0;
        e.subTime = e.updateTime = System.currentTimeMillis();
    }

    synchronized JsonObject records(String token, String statuss, String type, int page, int pageSize) {
        User user = user(token);
        Set<Integer> statuses = new HashSet<>();
        if (statuss != null) {
            for (String s : statuss.split(",")) statuses.add(number(s, -1));
        }
        List<Essay> mine = new ArrayList<>();
        for (Essay e : essays.values()) {
            if (!e.userId.equals(user.id)) continue;
            advance(e, false);
            if (statuss != null ? statuses.contains(e.status) : type == null || e.type == number(type, -1)) mine.add(e);
        }
        mine.sort(Comparator.comparingLong((Essay e) -> e.createTime).reversed());
        JsonArray list = new JsonArray();
        for (Essay e : page(mine, page, pageSize)) {
            JsonObject o = new JsonObject();
            o.addProperty("content", e.content);
            o.addProperty("createTime", e.createTime);
            o.addProperty("grade", e.status == 3 ? e.result.level : "");
            o.addProperty("id", e.id);
            o.addProperty("questionId", e.questionId);
            o.addProperty("resTime", e.resTime);
            o.addProperty("source", e.type);
            o.addProperty("status", e.status);
            o.addProperty("subTime", e.subTime);
            o.addProperty("title", e.title);
            o.addProperty("updateTime", e.updateTime);
            o.addProperty("userId", e.userId);
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return data;
    }

    /** Finished corrections the user has neither seen nor been told about. */
    synchronized JsonArray pushViews(String token) {
        User user = user(token);
        JsonArray list = new JsonArray();
        for (Essay e : essays.values()) {
            if (!e.userId.equals(user.id)) continue;
            advance(e, false);
            if (e.status == 3 && e.push == 0 && e.view == 0) {
                JsonObject o = new JsonObject();
                o.addProperty("id", e.id);
                o.addProperty("push", e.push);
                o.addProperty("view", e.view);
                list.add(o);
            }
        }
        return list;
    }

    synchronized void updatePushViews(String token, JsonElement body) {
        User user = user(token);
        if (body == null || !body.isJsonArray()) throw new ApiError(500, "参数错误");
        for (JsonElement item : body.getAsJsonArray()) {
            JsonObject o = item.getAsJsonObject();
            Essay e = essays.get(o.get("id").getAsString());
            if (e == null || !e.userId.equals(user.id)) continue;
            if (o.has("push")) e.push = o.get("push").getAsInt();
            if (o.has("view")) e.view = o.get("view").getAsInt();
        }
    }

    // ---- credits, keys, voice, feedback, uploads, reports ----

    synchronized JsonObject daily(String token, boolean count) {
        User user = user(token);
        String key = user.id + "@" + LocalDate.now();
        int used = dailyUse.getOrDefault(key, 0);
        if (count && used < DAILY_LIMIT) dailyUse.put(key, ++used);
        JsonObject o = new JsonObject();
        o.addProperty("dailyCountLeft", DAILY_LIMIT - used);
        o.addProperty("usedTimes", used);
        o.addProperty("typoCredit", 1);
        o.addProperty("imitationCredit", 1);
        o.addProperty("extensionCredit", 1);
        return o;
    }

    synchronized String linkKey(String token) {
        User user = user(token);
        return linkKeys.computeIfAbsent(user.id, k -> randomText("ABCDEFGHJKLMNPQRSTUVWXYZ23456789", 8));
    }

    synchronized String voiceToken() {
        return randomText("0123456789abcdef", 32);
    }

    synchronized void addFeedback(String token, String remark, JsonElement fileUrls) {
        User user = user(token);
        if (blank(remark)) throw new ApiError(500, "请填写反馈内容");
        Feedback f = new Feedback();
        f.id = nextId();
        f.userId = user.id;
        f.remark = remark;
        if (fileUrls != null && fileUrls.isJsonArray()) {
            for (JsonElement url : fileUrls.getAsJsonArray()) {
                if (!url.isJsonNull()) f.fileUrls.add(url.getAsString());
            }
        }
        f.createTime = f.updateTime = System.currentTimeMillis();
        feedback.add(f);
    }

    synchronized JsonElement feedback(String token, int status) {
        User user = user(token);
        List<Feedback> mine = new ArrayList<>();
        for (Feedback f : feedback) {
            if (f.userId.equals(user.id) && f.status == status) mine.add(f);
        }
        mine.sort(Comparator.comparingLong((Feedback f) -> f.createTime).reversed());
        return gson.toJsonTree(mine);
    }

    synchronized String storeFile(String token, String name, String type, byte[] bytes) {
        user(token);
        String id = nextId();
        uploads.put(id, new Upload(type, bytes));
        String ext = name != null && name.contains(".") ? name.substring(name.lastIndexOf('.')) : "";
        return base + "file/" + id + ext.replaceAll("[^.A-Za-z0-9]", "");
    }

    synchronized Upload file(String id) {
        return uploads.get(id);
    }

    synchronized JsonObject ocr(String token, String batchId, String url, String text) {
        user(token);
        long now = System.currentTimeMillis();
        JsonObject o = new JsonObject();
        o.addProperty("batchId", batchId == null ? "" : batchId);
        o.addProperty("createTime", now);
        o.addProperty("id", nextId());
        o.addProperty("msg", text);
        o.addProperty("updateTime", now);
        o.addProperty("url", url);
        return o;
    }

    synchronized void report(String path, String body) {
        reports.computeIfAbsent(path, k -> new ArrayList<>()).add(body);
    }

    synchronized List<String> reports(String path) {
        return new ArrayList<>(reports.getOrDefault(path, new ArrayList<>()));
    }
}
