package stubs.server;

/*
 * STAND-IN for the app's servers, none of which can be had here: the app's own server (WnlApi
 * /wnl/*), the login server (/activity/login/*), the ad-impression callback (/activity/callBack/*)
 * and JuHe's public APIs (apis.juhe.cn, v.juhe.cn, web.juhe.cn: /fapig/*, /constellation/*).
 * One small HTTP server on a loopback port (the JDK's com.sun.net.httpserver, no framework). It
 * answers from the request, from state it keeps (users and their tokens, feedback, impression
 * counts) and from the data files in stubs/server/data (holidays by year, function tiles, history
 * by day, health tips, releases, news channels, ad placements by province, zodiac signs,
 * constellations, solar terms). Served now: every WnlApi endpoint, login and user info, the
 * impression callback, the update APK download (/apk/*), JuHe's zodiac, solar terms and
 * constellation, the VIP server's fees and orders (/activity/member/*: an order is made for a
 * logged-in user and stays unpaid, since no payment is ever made here, so no VIP is granted);
 * later issues add the rest (RewardApi /sn-video/*, altar, JuHe weather/alarm/ip). A bad or unknown request gets the error form
 * the app checks: BaseResponse {code != "2000", msg} on the app's servers, {error_code != 0,
 * reason} on JuHe's.
 *
 * The app reaches it through one setting: the system property "snwnl.server" (app.api.BaseUrls),
 * which startForApp() sets; the hosts written in the app's code stay as written.
 * Run alone: java stubs.server.StubServer [port]  (prints its URL).
 */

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
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class StubServer {

    /** The system property the app's BaseUrls reads. */
    public static final String APP_PROPERTY = "snwnl.server";
    static final String OK = "2000";

    private final HttpServer http;
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final DataFiles data = new DataFiles();
    private LocalDate today = LocalDate.now();

    // state
    private final Map<String, JsonObject> usersByToken = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> usersByCode = new ConcurrentHashMap<>();
    private final AtomicLong nextUserId = new AtomicLong(10001);
    private final List<JsonObject> feedback = new CopyOnWriteArrayList<>();
    private final Map<String, Integer> advertUps = new ConcurrentHashMap<>();
    private final List<JsonObject> orders = new CopyOnWriteArrayList<>();
    private final AtomicLong nextOrderId = new AtomicLong(900001);

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
    }

    public static StubServer start() throws IOException {
        return start(0);
    }

    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer(port);
        s.http.start();
        return s;
    }

    /** Starts on a free port and points every base URL of the app at it. */
    public static StubServer startForApp() throws IOException {
        StubServer s = start();
        System.setProperty(APP_PROPERTY, s.url());
        return s;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        if (url().equals(System.getProperty(APP_PROPERTY))) System.clearProperty(APP_PROPERTY);
        http.stop(0);
    }

    /** The server's calendar day (what "today" means for holidays, pictures, ...). */
    public void setToday(LocalDate day) { today = day; }

    /** The VIP orders made so far (what /activity/member/uniOrder stored); each stays "UNPAID". */
    public List<JsonObject> orders() { return new ArrayList<>(orders); }

    /** Feedback received so far (what /wnl/advice/add stored). */
    public List<JsonObject> feedback() { return new ArrayList<>(feedback); }

    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(s.url());
    }

    // ------------------------------------------------------------------ dispatch

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (path.startsWith("/apk/")) {
            serveApk(ex, path);
            return;
        }
        Request req = new Request(ex);
        Object answer;
        try {
            answer = route(path, req);
        } catch (BadRequest e) {
            answer = isJuHe(path) ? juheError(e.juheCode, e.getMessage()) : error(e.code, e.getMessage());
        } catch (RuntimeException e) {
            answer = isJuHe(path) ? juheError(10020, "接口维护") : error("5000", "server error: " + e);
        }
        byte[] out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Object route(String path, Request req) {
        switch (path) {
            // the app's own server
            case "/wnl/getAllHolidayData": return ok(allHolidays());
            case "/wnl/getHolidayData": return ok(comingHolidays());
            case "/wnl/advert/getFuncData": req.jsonBody(); return ok(data.json("funcs.json"));
            case "/wnl/advert/getToDayPic": return ok(todayPicture());
            case "/wnl/getHistoryData": return ok(history(req.jsonBody()));
            case "/wnl/advice/add": return ok(addFeedback(req.jsonBody()));
            case "/wnl/getFestivalData": return ok(festivals());
            case "/wnl/healthtip": return ok(healthTip());
            case "/wnl/version/get": return ok(latestVersion(req.jsonBody()));
            case "/wnl/advert/getNewsInfoData": return ok(newsOptions(req.jsonBody()));
            case "/wnl/advert/getAppAdvert": return ok(adverts(req.jsonBody()));
            // login server
            case "/activity/login/loginIn": return ok(login(req));
            case "/activity/login/userInfo": return ok(userInfo(req));
            // VIP server
            case "/activity/member/memberFee": return ok(data.json("vip/member_fees.json"));
            case "/activity/member/uniOrder": return ok(uniOrder(req));
            // ad-impression callback
            case "/activity/callBack/advertUp": return ok(advertUp(req));
            // JuHe
            case "/fapig/zodiac/query": return juheOk(zodiac(req));
            case "/fapig/solarTerms/query": return juheOk(solarTerms(req));
            case "/constellation/getAll": return constellation(req);
            default:
                throw new BadRequest("4004", 10020, "unknown request: " + req.method + " " + path);
        }
    }

    private static boolean isJuHe(String path) {
        return path.startsWith("/fapig/") || path.startsWith("/constellation/") || path.startsWith("/simpleWeather/")
                || path.startsWith("/dream/") || path.startsWith("/ip/");
    }

    // ------------------------------------------------------------------ the app's server

    /** Every rest/work day of every year the holidays file holds: {date: yyyyMMdd, status 0 rest, 1 work}. */
    private List<JsonObject> allHolidays() {
        List<JsonObject> out = new ArrayList<>();
        JsonObject years = data.json("holidays.json").getAsJsonObject();
        for (String year : years.keySet()) {
            JsonObject y = years.getAsJsonObject(year);
            for (JsonElement d : y.getAsJsonArray("rest")) addDays(out, year, d.getAsString(), 0);
            for (JsonElement d : y.getAsJsonArray("work")) addDays(out, year, d.getAsString(), 1);
        }
        out.sort((a, b) -> a.get("date").getAsString().compareTo(b.get("date").getAsString()));
        return out;
    }

    /** One day "MMdd" or a range "MMdd-MMdd" of a year. */
    private static void addDays(List<JsonObject> out, String year, String days, int status) {
        String[] ends = days.split("-");
        LocalDate d = LocalDate.parse(year + ends[0], DateTimeFormatter.BASIC_ISO_DATE);
        LocalDate last = LocalDate.parse(year + ends[ends.length - 1], DateTimeFormatter.BASIC_ISO_DATE);
        for (; !d.isAfter(last); d = d.plusDays(1)) {
            JsonObject o = new JsonObject();
            o.addProperty("date", d.format(DateTimeFormatter.BASIC_ISO_DATE));
            o.addProperty("status", status);
            out.add(o);
        }
    }

    /** The legal holidays from today on, nearest first, with the days left until each. */
    private List<JsonObject> comingHolidays() {
        List<JsonObject> out = new ArrayList<>();
        JsonObject years = data.json("holidays.json").getAsJsonObject();
        for (String year : years.keySet()) {
            for (JsonElement e : years.getAsJsonObject(year).getAsJsonArray("festivals")) {
                JsonObject f = e.getAsJsonObject();
                LocalDate date = LocalDate.parse(year + f.get("date").getAsString(), DateTimeFormatter.BASIC_ISO_DATE);
                long left = ChronoUnit.DAYS.between(today, date);
                if (left < 0) continue;
                JsonObject o = new JsonObject();
                o.addProperty("festival", f.get("name").getAsString());
                o.addProperty("year", date.getYear());
                o.addProperty("month", date.getMonthValue());
                o.addProperty("day", date.getDayOfMonth());
                o.addProperty("week", String.valueOf(date.getDayOfWeek().getValue()));
                o.addProperty("xiuJia", f.get("xiuJia").getAsString());
                o.addProperty("buBan", f.has("buBan") ? f.get("buBan").getAsString() : "");
                o.addProperty("jiaNum", f.get("jiaNum").getAsInt());
                o.addProperty("distanceDay", String.valueOf(left));
                out.add(o);
            }
        }
        out.sort((a, b) -> Integer.compare(Integer.parseInt(a.get("distanceDay").getAsString()),
                Integer.parseInt(b.get("distanceDay").getAsString())));
        return out;
    }

    /** The festivals from today on with what they are (HolidayAllBean: list of {title, content}). */
    private List<JsonObject> festivals() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject h : comingHolidays()) {
            JsonObject o = new JsonObject();
            for (String k : new String[]{"festival", "year", "month", "day", "week", "distanceDay"}) o.add(k, h.get(k));
            com.google.gson.JsonArray list = new com.google.gson.JsonArray();
            JsonObject rest = new JsonObject();
            rest.addProperty("title", "放假安排");
            rest.addProperty("content", h.get("xiuJia").getAsString());
            list.add(rest);
            if (!h.get("buBan").getAsString().isEmpty()) {
                JsonObject work = new JsonObject();
                work.addProperty("title", "调休上班");
                work.addProperty("content", h.get("buBan").getAsString());
                list.add(work);
            }
            o.add("list", list);
            out.add(o);
        }
        return out;
    }

    /** One health tip a day, in turn through the tips file. */
    private JsonElement healthTip() {
        com.google.gson.JsonArray tips = data.json("health_tips.json").getAsJsonArray();
        return tips.get((today.getDayOfYear() - 1) % tips.size());
    }

    /** The newest release of the asking system (sysType 1 = Android); appId is the caller's version. */
    private JsonElement latestVersion(JsonObject body) {
        String sysType = String.valueOf(intField(body, "sysType"));
        JsonObject bySystem = data.json("versions.json").getAsJsonObject();
        if (!bySystem.has(sysType)) throw new BadRequest("4000", 0, "unknown sysType " + sysType);
        JsonObject v = bySystem.getAsJsonObject(sysType);
        // the download is served here (/apk/...): the release's URL names this server
        String written = v.get("url").getAsString();
        v.addProperty("url", url() + written.substring(written.indexOf('/', written.indexOf("://") + 3)));
        v.addProperty("sysType", Integer.parseInt(sysType));
        v.addProperty("deleted", 0);
        return v;
    }

    /** The news channels offered to a news provider code (body {code}). */
    private JsonElement newsOptions(JsonObject body) {
        String code = body.has("code") ? body.get("code").getAsString() : "";
        JsonObject byCode = data.json("news_options.json").getAsJsonObject();
        if (!byCode.has(code)) throw new BadRequest("4000", 0, "unknown news provider " + code);
        return byCode.get(code);
    }

    /** The ad placements for the caller's region (body {province, city, district}); jsonData is the placement config as text. */
    private JsonObject adverts(JsonObject body) {
        for (String k : new String[]{"province", "city", "district"}) {
            if (!body.has(k) || body.get(k).isJsonNull()) throw new BadRequest("4000", 0, "missing " + k);
        }
        JsonObject byProvince = data.json("adverts.json").getAsJsonObject();
        String province = body.get("province").getAsString();
        JsonElement config = byProvince.has(province) ? byProvince.get(province) : byProvince.get("default");
        JsonObject o = new JsonObject();
        o.addProperty("id", "ad-" + (byProvince.has(province) ? province : "default"));
        o.addProperty("appId", "snwnl");
        o.addProperty("advertName", "placements");
        o.addProperty("jsonData", config.toString());
        return o;
    }

    private JsonObject todayPicture() {
        String d = today.format(DateTimeFormatter.BASIC_ISO_DATE);
        JsonObject o = new JsonObject();
        o.addProperty("picUrl", "http://127.0.0.1/pic/" + d + ".png");
        o.addProperty("linkUrl", "http://127.0.0.1/pic/" + d + ".html");
        return o;
    }

    /** Events of one day: body {day, month}. */
    private JsonElement history(JsonObject body) {
        int month = intField(body, "month");
        int day = intField(body, "day");
        if (month < 1 || month > 12 || day < 1 || day > 31) throw new BadRequest("4000", 0, "bad day " + month + "-" + day);
        JsonObject byDay = data.json("history.json").getAsJsonObject();
        JsonElement events = byDay.get(month + "-" + day);
        return events != null ? events : new com.google.gson.JsonArray();
    }

    /**
     * The APK of a release named in versions.json (GET /apk/<file>): bytes standing for the package,
     * 40 KB so the download reports progress; any other file is a 404.
     */
    private void serveApk(HttpExchange ex, String path) throws IOException {
        boolean known = false;
        JsonObject bySystem = data.json("versions.json").getAsJsonObject();
        for (String sys : bySystem.keySet()) {
            if (bySystem.getAsJsonObject(sys).get("url").getAsString().endsWith(path)) known = true;
        }
        byte[] out;
        if (!known || !ex.getRequestMethod().equals("GET")) {
            out = ("no such package: " + path).getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(404, out.length);
        } else {
            out = new byte[40 * 1024];
            byte[] name = path.getBytes(StandardCharsets.UTF_8);
            for (int i = 0; i < out.length; i++) out[i] = name[i % name.length];
            ex.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
            ex.sendResponseHeaders(200, out.length);
        }
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Object addFeedback(JsonObject body) {
        String content = body.has("content") && !body.get("content").isJsonNull() ? body.get("content").getAsString().trim() : "";
        if (content.isEmpty()) throw new BadRequest("4000", 0, "empty feedback");
        feedback.add(body);
        return null;
    }

    // ------------------------------------------------------------------ login server

    /** Login with a WeChat code: the same code gives the same user; each login a new token. */
    private JsonObject login(Request req) {
        String code = req.jsonBody().has("code") ? req.jsonBody().get("code").getAsString() : "";
        if (code.isEmpty()) throw new BadRequest("4001", 0, "no code");
        JsonObject user = usersByCode.computeIfAbsent(code, c -> newUser(c));
        String token = "tk-" + user.get("id").getAsLong() + "-" + System.nanoTime();
        usersByToken.put(token, user);
        JsonObject o = new JsonObject();
        o.add("user", user);
        o.addProperty("token", token);
        return o;
    }

    private JsonObject newUser(String code) {
        long id = nextUserId.getAndIncrement();
        JsonObject u = new JsonObject();
        u.addProperty("id", id);
        u.addProperty("mobile", "");
        u.addProperty("name", "用户" + id);
        u.addProperty("portrait", "");
        u.addProperty("sex", "男");
        u.addProperty("wxOpenId", "wx-" + code);
        u.add("vipEndDate", null);      // never paid here
        return u;
    }

    /** The user of the request's accessToken header. */
    private JsonObject userInfo(Request req) {
        String token = req.header("accessToken");
        JsonObject user = token == null ? null : usersByToken.get(token);
        if (user == null) throw new BadRequest("4001", 0, "not logged in");
        JsonObject o = new JsonObject();
        o.add("user", user);
        o.addProperty("token", token);
        return o;
    }

    // ------------------------------------------------------------------ VIP server

    /**
     * A WeChat order for a fee type (body {type, payType}) of the logged-in user. The order is kept
     * unpaid: no payment is made here, so the user's vipEndDate never changes.
     */
    private JsonObject uniOrder(Request req) {
        JsonObject body = req.jsonBody();
        String token = req.header("accessToken");
        JsonObject user = token == null ? null : usersByToken.get(token);
        if (user == null) throw new BadRequest("4001", 0, "not logged in");
        int type = intField(body, "type");
        JsonObject fee = null;
        for (JsonElement e : data.json("vip/member_fees.json").getAsJsonArray()) {
            if (e.getAsJsonObject().get("type").getAsInt() == type) fee = e.getAsJsonObject();
        }
        if (fee == null) throw new BadRequest("4000", 0, "unknown fee type " + type);
        long id = nextOrderId.getAndIncrement();
        JsonObject order = new JsonObject();
        order.addProperty("orderId", id);
        order.addProperty("userId", user.get("id").getAsLong());
        order.addProperty("type", type);
        order.add("amount", fee.get("amount"));
        order.addProperty("status", "UNPAID");
        orders.add(order);
        JsonObject wx = new JsonObject();
        wx.addProperty("appid", "wx-stand-in");
        wx.addProperty("partnerId", "stand-in-partner");
        wx.addProperty("prepayId", "prepay-" + id);
        wx.addProperty("packageValue", "Sign=WXPay");
        wx.addProperty("nonceStr", Long.toHexString(System.nanoTime()));
        wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        wx.addProperty("sign", "unsigned");
        JsonObject o = new JsonObject();
        o.addProperty("payType", body.has("payType") ? body.get("payType").getAsInt() : 1);
        o.add("aliPayResponse", null);
        o.add("wxPayResponse", wx);
        return o;
    }

    private Object advertUp(Request req) {
        String device = req.header("oaid");
        advertUps.merge(device == null ? "" : device, 1, Integer::sum);
        return null;
    }

    // ------------------------------------------------------------------ JuHe

    private void requireKey(Request req) {
        String key = req.param("key");
        if (key == null || key.isEmpty()) throw new BadRequest("4000", 10001, "错误的请求KEY");
    }

    private JsonElement zodiac(Request req) {
        requireKey(req);
        String keyword = req.param("keyword");
        if (keyword == null || keyword.isEmpty()) throw new BadRequest("4000", 10012, "请求参数错误");
        JsonObject signs = data.json("juhe/zodiac.json").getAsJsonObject();
        for (String name : signs.keySet()) {
            if (name.startsWith(keyword) || keyword.startsWith(name)) {
                JsonObject o = signs.getAsJsonObject(name).deepCopy();
                o.addProperty("name", name);
                return o;
            }
        }
        throw new BadRequest("4000", 10012, "未查询到生肖: " + keyword);
    }

    private JsonElement solarTerms(Request req) {
        requireKey(req);
        String name = req.param("name");
        String year = req.param("year");
        JsonObject terms = data.json("juhe/solar_terms.json").getAsJsonObject();
        if (name == null || !terms.has(name)) throw new BadRequest("4000", 10012, "未查询到节气: " + name);
        JsonObject o = terms.getAsJsonObject(name).deepCopy();
        o.addProperty("name", name);
        if (year != null && !year.isEmpty()) o.addProperty("pub_date", year + "-" + o.get("pub_date").getAsString());
        com.google.gson.JsonArray a = new com.google.gson.JsonArray();
        a.add(o);
        return a;
    }

    /** Today / week / month fortune of a sign; JuHe answers these flat, with resultcode and error_code. */
    private Object constellation(Request req) {
        requireKey(req);
        String name = req.param("consName");
        String type = req.param("type");
        JsonObject signs = data.json("juhe/constellation.json").getAsJsonObject();
        if (name == null || !signs.has(name)) throw new BadRequest("4000", 205802, "错误的星座名称");
        JsonObject sign = signs.getAsJsonObject(name);
        if (type == null || !sign.has(type)) throw new BadRequest("4000", 205803, "错误的运势类型");
        JsonObject o = sign.getAsJsonObject(type).deepCopy();
        o.addProperty("name", name);
        String d = today.format(DateTimeFormatter.BASIC_ISO_DATE);
        if (type.equals("today") || type.equals("tomorrow")) {
            LocalDate day = type.equals("today") ? today : today.plusDays(1);
            o.addProperty("date", Integer.parseInt(day.format(DateTimeFormatter.BASIC_ISO_DATE)));
            o.addProperty("datetime", day.getYear() + "年" + String.format("%02d", day.getMonthValue()) + "月" + String.format("%02d", day.getDayOfMonth()) + "日");
        } else if (type.equals("week")) {
            LocalDate monday = today.minusDays(today.getDayOfWeek().getValue() - 1);
            o.addProperty("weekth", today.get(java.time.temporal.IsoFields.WEEK_OF_WEEK_BASED_YEAR));
            o.addProperty("date", monday.getMonthValue() + "月" + monday.getDayOfMonth() + "日-" + monday.plusDays(6).getMonthValue() + "月" + monday.plusDays(6).getDayOfMonth() + "日");
        } else {
            o.addProperty("month", today.getMonthValue());
            o.addProperty("date", today.getYear() + "年" + today.getMonthValue() + "月");
        }
        o.addProperty("resultcode", "200");
        o.addProperty("error_code", 0);
        return o;
    }

    // ------------------------------------------------------------------ answers

    private static Map<String, Object> ok(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", OK);
        m.put("msg", "success");
        m.put("data", data);
        return m;
    }

    private static Map<String, Object> error(String code, String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("data", null);
        return m;
    }

    private static Map<String, Object> juheOk(Object result) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("reason", "success");
        m.put("result", result);
        m.put("error_code", 0);
        return m;
    }

    private static Map<String, Object> juheError(int code, String reason) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("reason", reason);
        m.put("result", null);
        m.put("error_code", code);
        return m;
    }

    private static int intField(JsonObject body, String name) {
        try {
            return body.get(name).getAsInt();
        } catch (RuntimeException e) {
            throw new BadRequest("4000", 0, "missing " + name);
        }
    }

    static final class BadRequest extends RuntimeException {
        final String code;
        final int juheCode;

        BadRequest(String code, int juheCode, String msg) {
            super(msg);
            this.code = code;
            this.juheCode = juheCode;
        }
    }

    // ------------------------------------------------------------------ request

    static final class Request {
        final String method;
        private final HttpExchange ex;
        private final String body;
        private final Map<String, String> params = new LinkedHashMap<>();

        Request(HttpExchange ex) throws IOException {
            this.ex = ex;
            this.method = ex.getRequestMethod();
            try (InputStream in = ex.getRequestBody()) {
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                in.transferTo(buf);
                body = buf.toString(StandardCharsets.UTF_8);
            }
            parseForm(ex.getRequestURI().getRawQuery());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) parseForm(body);
        }

        private void parseForm(String s) {
            if (s == null || s.isEmpty()) return;
            for (String pair : s.split("&")) {
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                params.put(k, v);
            }
        }

        String param(String name) { return params.get(name); }

        String header(String name) { return ex.getRequestHeaders().getFirst(name); }

        /** The body as a JSON object; anything else is a bad request. */
        JsonObject jsonBody() {
            try {
                JsonElement e = JsonParser.parseString(body);
                if (e.isJsonObject()) return e.getAsJsonObject();
            } catch (RuntimeException ignored) {
                // falls through to the error below
            }
            throw new BadRequest("4000", 10012, "body is not a JSON object");
        }
    }

    // ------------------------------------------------------------------ data files

    /** The JSON files beside this server (stubs/server/data, on the test class path as stub-data/). */
    static final class DataFiles {
        private final Map<String, JsonElement> cache = new ConcurrentHashMap<>();

        JsonElement json(String name) {
            return cache.computeIfAbsent(name, n -> {
                try (InputStream in = StubServer.class.getResourceAsStream("/stub-data/" + n)) {
                    if (in == null) throw new IllegalStateException("no data file " + n);
                    return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }).deepCopy();
        }
    }
}
