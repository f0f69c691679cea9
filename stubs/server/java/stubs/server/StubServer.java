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
 * impression callback, the update APK download (/apk/*), JuHe's zodiac, solar terms,
 * constellation, weather (simpleWeather query and life), alarms and IP region, ifconfig.co's /json
 * (the caller's address), the reward server (RewardApi /sn-video/user/*: sign-ins, video tasks,
 * balance, records, withdraw requests, kept per logged-in user; no money is ever paid: a withdraw
 * request is held as pending review), the altar server (/activity/light/*: lamps, the user's
 * lamps, fees, orders kept unpaid until WeChat's notice, the daily popup), the VIP server's fees
 * and orders (/activity/member/*: made for a logged-in user and left unpaid until WeChat's notice,
 * which only a test delivers, so no VIP is granted otherwise) and the member tools (/activity/util/*:
 * birthday book, 八字, the personality questions and their analysis, for members only).
 * JuHe's birthday password / book and dream interpretation are served too. A bad or unknown request gets the error form
 * the app checks: BaseResponse {code != "2000", msg} on the app's servers, {error_code != 0,
 * reason} on JuHe's.
 *
 * The app reaches it through one setting: the system property "snwnl.server" (app.api.BaseUrls),
 * which startForApp() sets; the hosts written in the app's code stay as written.
 * Run alone: java stubs.server.StubServer [port]  (prints its URL).
 */

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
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
    private volatile String publicIp;

    // state
    private final Map<String, JsonObject> usersByToken = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> usersByCode = new ConcurrentHashMap<>();
    private final AtomicLong nextUserId = new AtomicLong(10001);
    private final List<JsonObject> feedback = new CopyOnWriteArrayList<>();
    private final Map<String, Integer> advertUps = new ConcurrentHashMap<>();
    private final List<JsonObject> vipOrders = new CopyOnWriteArrayList<>();
    private final AtomicLong nextVipOrderId = new AtomicLong(900001);
    private final Map<String, JsonObject> altarOrders = new ConcurrentHashMap<>();   // by prepayId
    private final Map<String, JsonObject> litLamps = new ConcurrentHashMap<>();      // by my-lamp id
    private final AtomicLong nextOrder = new AtomicLong(1);
    private final Map<Long, RewardAccount> rewardAccounts = new ConcurrentHashMap<>();
    private final AtomicLong nextRecordId = new AtomicLong(1);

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

    /** The address callers appear from to ifconfig.co's /json (null: the connection's own address). */
    public void setPublicIp(String ip) { publicIp = ip; }

    /** The server's calendar day (what "today" means for holidays, pictures, ...). */
    public void setToday(LocalDate day) { today = day; }

    /** The VIP orders made so far (what /activity/member/uniOrder stored); each stays "UNPAID" unless a test delivers WeChat's notice. */
    public List<JsonObject> vipOrders() { return new ArrayList<>(vipOrders); }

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
            case "/activity/member/uniOrder": return ok(vipOrder(req));
            case "/activity/util/birthdayBook":
            case "/activity/util/birthEight":
            case "/activity/util/questions":
            case "/activity/util/analysis": return ok(memberTool(path, req));
            // altar server
            case "/activity/light/lightPage": return ok(lightPage(req.jsonBody()));
            case "/activity/light/lightDetail": return ok(lightDetail(req));
            case "/activity/light/myLightPage": return ok(myLightPage(req));
            case "/activity/light/wishFee": return ok(data.json("altar.json").getAsJsonObject().get("wishFees"));
            case "/activity/light/uniOrder": return ok(uniOrder(req));
            case "/activity/light/popup": return ok(popup());
            // ad-impression callback
            case "/activity/callBack/advertUp": return ok(advertUp(req));
            // reward server (the user is the one of the accessToken header)
            case "/sn-video/user/daySign": return ok(daySign(rewardAccount(req)));
            case "/sn-video/user/doTask": return ok(doTask(rewardAccount(req), req.jsonBody()));
            case "/sn-video/user/todayTaskCount": return ok(todayTask(rewardAccount(req)));
            case "/sn-video/user/accountCount": return ok(accountCount(rewardAccount(req)));
            case "/sn-video/user/accountDetail": return ok(accountDetail(rewardAccount(req), req.jsonBody()));
            case "/sn-video/user/draw": return ok(draw(rewardAccount(req), req.jsonBody()));
            // JuHe
            case "/fapig/zodiac/query": return juheOk(zodiac(req));
            case "/fapig/solarTerms/query": return juheOk(solarTerms(req));
            case "/fapig/birthdayPassword/query": return juheOk(birthday(req, "password"));
            case "/fapig/birthdayBook/query": return juheOk(birthday(req, "book"));
            case "/dream/query": return juheOk(dream(req));
            case "/constellation/getAll": return constellation(req);
            case "/simpleWeather/query": return juheFound(weather(req));
            case "/simpleWeather/life": return juheFound(weatherLife(req));
            case "/fapig/alarm/queryV2": return juheFound(alarms(req));
            case "/ip/ipNewV3": return juheFound(ipRegion(req));
            // ifconfig.co (the public address of the caller)
            case "/json": return publicAddress(req);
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

    /**
     * One health tip a day, in turn through the tips file. The app shows data as one text
     * (AlmanacHealthTipsViewModel passes on a String only): the tip's title and content.
     */
    private JsonElement healthTip() {
        com.google.gson.JsonArray tips = data.json("health_tips.json").getAsJsonArray();
        JsonObject tip = tips.get((today.getDayOfYear() - 1) % tips.size()).getAsJsonObject();
        return new com.google.gson.JsonPrimitive(tip.get("title").getAsString() + "：" + tip.get("content").getAsString());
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
     * unpaid: no payment is made here; only WeChat's notice (deliverWeChatPayNotice) sets vipEndDate.
     */
    private JsonObject vipOrder(Request req) {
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
        long id = nextVipOrderId.getAndIncrement();
        JsonObject order = new JsonObject();
        order.addProperty("orderId", id);
        order.addProperty("userId", user.get("id").getAsLong());
        order.addProperty("type", type);
        order.add("amount", fee.get("amount"));
        order.addProperty("status", "UNPAID");
        vipOrders.add(order);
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

    /**
     * The VIP tools' lookups (birthday book, 八字, the personality questions and their analysis)
     * answer members only: 4001 without a login, 4003 for a user whose vipEndDate is unset or past
     * ("-1" is for life). Only a paid order (deliverWeChatPayNotice) sets it.
     */
    private JsonElement memberTool(String path, Request req) {
        String token = req.header("accessToken");
        JsonObject user = token == null ? null : usersByToken.get(token);
        if (user == null) throw new BadRequest("4001", 0, "not logged in");
        String end = str(user, "vipEndDate");
        if (end == null || !(end.equals("-1") || !LocalDate.parse(end).isBefore(today))) {
            throw new BadRequest("4003", 0, "会员专享");
        }
        JsonObject body = req.jsonBody();
        switch (path) {
            case "/activity/util/birthdayBook": return birthdayOfMonth("book", str(body, "keyword"));
            case "/activity/util/birthEight": return birthEight(body);
            case "/activity/util/questions": return personality().get("questions");
            default: return analysis(str(body, "answers"));
        }
    }

    private JsonObject personality() {
        return data.json("vip/personality.json").getAsJsonObject();
    }

    /**
     * The personality type of the answers ("E,I,S,..." one per question, each that question's ia or
     * ib): per pair of letters the one chosen more often, described from vip/personality.json.
     */
    private JsonObject analysis(String answers) {
        JsonArray questions = personality().getAsJsonArray("questions");
        String[] given = answers == null || answers.isEmpty() ? new String[0] : answers.split(",");
        if (given.length != questions.size()) throw new BadRequest("4000", 0, "请完成所有问题");
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (int i = 0; i < given.length; i++) {
            JsonObject q = questions.get(i).getAsJsonObject();
            if (!given[i].equals(str(q, "ia")) && !given[i].equals(str(q, "ib"))) {
                throw new BadRequest("4000", 0, "bad answer " + given[i] + " to question " + (i + 1));
            }
            counts.merge(given[i], 1, Integer::sum);
        }
        JsonObject letters = personality().getAsJsonObject("letters");
        StringBuilder alphabet = new StringBuilder();
        for (String pair : new String[]{"EI", "SN", "TF", "JP"}) {
            String a = pair.substring(0, 1), b = pair.substring(1);
            alphabet.append(counts.getOrDefault(a, 0) >= counts.getOrDefault(b, 0) ? a : b);
        }
        String type = alphabet.toString();
        String temperament = type.charAt(1) == 'N' ? type.substring(1, 3) : "S" + type.charAt(3);
        JsonObject temper = personality().getAsJsonObject("temperaments").getAsJsonObject(temperament);
        JsonObject o = new JsonObject();
        JsonArray summarize = new JsonArray();
        JsonArray characteristic = new JsonArray();
        StringBuilder vocabulary = new StringBuilder();
        for (char c : type.toCharArray()) {
            JsonObject letter = letters.getAsJsonObject(String.valueOf(c));
            vocabulary.append(vocabulary.length() > 0 ? "·" : "").append(str(letter, "name"));
            summarize.add(str(letter, "summary"));
            JsonObject trait = new JsonObject();
            trait.addProperty("title", str(letter, "name") + "（" + c + "）");
            trait.add("desc", letter.get("traits"));
            characteristic.add(trait);
        }
        JsonArray desc = new JsonArray();
        desc.add(str(temper, "desc"));
        o.addProperty("alphabet", type);
        o.addProperty("vocabulary", vocabulary.toString());
        o.addProperty("occupation", str(temper, "occupation"));
        o.add("summarize", summarize);
        o.add("desc", desc);
        o.add("characteristic", characteristic);
        return o;
    }

    private static final String GAN = "甲乙丙丁戊己庚辛壬癸", ZHI = "子丑寅卯辰巳午未申酉戌亥";
    private static final String GAN_ELEMENT = "木木火火土土金金水水", ZHI_ELEMENT = "水土木木土火火土金金土水";
    /** The day of each calendar month on which its 节 (and so a new month branch) falls, near enough. */
    private static final int[] JIE_DAY = {6, 4, 6, 5, 6, 6, 7, 8, 8, 8, 7, 7};

    /**
     * The four pillars (八字) of a birth date and hour: the year turns at 立春, the month at each
     * 节, the day counts from 1949-10-01 (a 甲子 day); month and hour stems follow the year and day
     * stems. The five elements of the eight characters, the missing ones, and the day stem's.
     */
    private JsonObject birthEight(JsonObject body) {
        LocalDate date;
        int hour;
        try {
            date = LocalDate.of(Integer.parseInt(str(body, "year")), Integer.parseInt(str(body, "month")),
                    Integer.parseInt(str(body, "day")));
            hour = Integer.parseInt(str(body, "hour"));
        } catch (RuntimeException e) {
            throw new BadRequest("4000", 0, "bad date");
        }
        int m = date.getMonthValue();
        boolean afterJie = date.getDayOfMonth() >= JIE_DAY[m - 1];
        int solarYear = m == 1 || (m == 2 && !afterJie) ? date.getYear() - 1 : date.getYear();
        int year = Math.floorMod(solarYear - 4, 60);
        int monthZhi = Math.floorMod(afterJie ? m : m - 1, 12);
        int monthGan = (year % 10 % 5 * 2 + 2 + Math.floorMod(monthZhi - 2, 12)) % 10;
        int day = (int) Math.floorMod(ChronoUnit.DAYS.between(LocalDate.of(1949, 10, 1), date), 60L);
        int hourZhi = (hour + 1) / 2 % 12;
        int hourGan = (day % 10 % 5 * 2 + hourZhi) % 10;
        int[][] pillars = {{year % 10, year % 12}, {monthGan, monthZhi}, {day % 10, day % 12}, {hourGan, hourZhi}};
        JsonArray eight = new JsonArray();
        JsonArray five = new JsonArray();
        StringBuilder elements = new StringBuilder();
        for (int[] p : pillars) {
            eight.add("" + GAN.charAt(p[0]) + ZHI.charAt(p[1]));
            String e = "" + GAN_ELEMENT.charAt(p[0]) + ZHI_ELEMENT.charAt(p[1]);
            five.add(e);
            elements.append(e);
        }
        StringBuilder lose = new StringBuilder();
        for (char e : "金木水火土".toCharArray()) if (elements.indexOf(String.valueOf(e)) < 0) lose.append(e);
        JsonObject eightAll = new JsonObject();
        eightAll.add("eight", eight);
        eightAll.addProperty("shu", String.valueOf(GAN_ELEMENT.charAt(day % 10)));
        JsonObject fiveAll = new JsonObject();
        fiveAll.add("five", five);
        fiveAll.addProperty("lose", lose.toString());
        JsonObject o = new JsonObject();
        o.add("eightAll", eightAll);
        o.add("fiveAll", fiveAll);
        return o;
    }

    private Object advertUp(Request req) {
        String device = req.header("oaid");
        advertUps.merge(device == null ? "" : device, 1, Integer::sum);
        return null;
    }

    // ------------------------------------------------------------------ reward server

    /** Sign-in day n of a streak (1..7, day 7 repeats): the reward, and the prize videos needed that day. */
    private static final String[] SIGN_AMOUNTS = {"0.1", "0.2", "0.3", "0.5", "0.8", "1.0", "1.5"};
    private static final int[] SIGN_VIDEOS = {5, 10, 20, 30, 45, 90, 120};
    /** What one prize video pays, and the seconds it counts toward the daily watch-time tasks. */
    private static final BigDecimal VIDEO_AMOUNT = new BigDecimal("0.05");
    private static final int VIDEO_SECONDS = 60;
    /** Watch-time task levels (minutes), as the task page lists them. */
    private static final int[] TASK_MINUTES = {20, 30, 60, 90};
    /** Withdraw types 1..6: fixed amounts; 1..4 once each, after so many sign-in days; 0 is the whole balance. */
    private static final String[] DRAW_AMOUNTS = {null, "0.3", "0.5", "50", "100", "200", "500"};
    private static final int[] DRAW_SIGN_DAYS = {0, 2, 4, 15, 40, 0, 0};
    private static final BigDecimal MIN_DRAW = new BigDecimal("0.3");
    private static final DateTimeFormatter CLOCK = DateTimeFormatter.ofPattern("HH:mm:ss");

    /** One user's reward state. */
    static final class RewardAccount {
        final long userId;
        final java.util.TreeSet<LocalDate> signDays = new java.util.TreeSet<>();
        LocalDate lastSign;
        int series;
        final Map<LocalDate, Integer> videos = new ConcurrentHashMap<>();
        final java.util.Set<String> tasksSeen = ConcurrentHashMap.newKeySet();
        final java.util.Set<Integer> fixedDrawsUsed = ConcurrentHashMap.newKeySet();
        final java.util.Set<LocalDate> drawDays = ConcurrentHashMap.newKeySet();
        final List<JsonObject> records = new CopyOnWriteArrayList<>();   // oldest first
        BigDecimal usable = BigDecimal.ZERO;
        BigDecimal frozen = BigDecimal.ZERO;

        RewardAccount(long userId) { this.userId = userId; }
    }

    private RewardAccount rewardAccount(Request req) {
        String token = req.header("accessToken");
        JsonObject user = token == null ? null : usersByToken.get(token);
        if (user == null) throw new BadRequest("4001", 0, "请先登录");
        return rewardAccounts.computeIfAbsent(user.get("id").getAsLong(), RewardAccount::new);
    }

    /** The streak as of today: it holds while the last sign-in was today or yesterday. */
    private int currentSeries(RewardAccount a) {
        return a.lastSign != null && !a.lastSign.isBefore(today.minusDays(1)) ? a.series : 0;
    }

    private synchronized JsonObject daySign(RewardAccount a) {
        if (today.equals(a.lastSign)) throw new BadRequest("4002", 0, "今日已签到");
        int series = currentSeries(a) + 1;
        int index = Math.min(series, SIGN_AMOUNTS.length) - 1;
        int videos = a.videos.getOrDefault(today, 0);
        if (videos < SIGN_VIDEOS[index]) {
            throw new BadRequest("4003", 0, "今日需观看" + SIGN_VIDEOS[index] + "个视频才能签到");
        }
        a.series = series;
        a.lastSign = today;
        a.signDays.add(today);
        JsonObject record = credit(a, new BigDecimal(SIGN_AMOUNTS[index]), 4, "签到第" + series + "天");
        JsonObject o = new JsonObject();
        o.addProperty("createTime", record.get("createTime").getAsString());
        o.addProperty("deleted", 0);
        o.addProperty("id", record.get("id").getAsString());
        o.addProperty("seriesDay", series);
        o.addProperty("signDate", today.toString());
        o.addProperty("taskAmount", Float.parseFloat(SIGN_AMOUNTS[index]));
        o.addProperty("taskNum", videos);
        o.addProperty("updateTime", record.get("createTime").getAsString());
        o.addProperty("userId", String.valueOf(a.userId));
        return o;
    }

    /** A prize video watched: the body is the app's encrypted task ({encryptData}); the same one twice is a replay. */
    private synchronized JsonObject doTask(RewardAccount a, JsonObject body) {
        String data = body.has("encryptData") && !body.get("encryptData").isJsonNull() ? body.get("encryptData").getAsString() : "";
        if (data.isEmpty()) throw new BadRequest("4000", 0, "missing encryptData");
        if (!a.tasksSeen.add(data)) throw new BadRequest("4004", 0, "任务已提交");
        int before = taskLevel(a);
        a.videos.merge(today, 1, Integer::sum);
        credit(a, VIDEO_AMOUNT, 2, "奖励视频");
        int level = taskLevel(a);
        JsonObject o = new JsonObject();
        o.addProperty("bigTaskLevel", level);
        o.addProperty("finishBigTask", level > before);
        o.addProperty("taskAmount", VIDEO_AMOUNT.toPlainString());
        o.addProperty("totalTime", a.videos.getOrDefault(today, 0) * VIDEO_SECONDS);
        return o;
    }

    private int taskLevel(RewardAccount a) {
        int minutes = a.videos.getOrDefault(today, 0) * VIDEO_SECONDS / 60;
        int level = 0;
        while (level < TASK_MINUTES.length && minutes >= TASK_MINUTES[level]) level++;
        return level;
    }

    private JsonObject todayTask(RewardAccount a) {
        JsonObject o = new JsonObject();
        o.addProperty("finishLevel", taskLevel(a));
        o.addProperty("prizeVideoNum", a.videos.getOrDefault(today, 0));
        o.addProperty("seriesDay", currentSeries(a));
        o.addProperty("todaySign", today.equals(a.lastSign));
        o.addProperty("todayTotalTime", a.videos.getOrDefault(today, 0) * VIDEO_SECONDS);
        return o;
    }

    private JsonObject accountCount(RewardAccount a) {
        BigDecimal total = BigDecimal.ZERO;
        BigDecimal todayAmount = BigDecimal.ZERO;
        java.util.Set<String> activeDays = new java.util.HashSet<>();
        for (JsonObject r : a.records) {
            activeDays.add(r.get("createDate").getAsString().substring(0, 10));
            if (!"N".equals(r.get("amountFlag").getAsString())) continue;
            BigDecimal amount = r.get("amount").getAsBigDecimal();
            total = total.add(amount);
            if (r.get("createDate").getAsString().startsWith(today.toString())) todayAmount = todayAmount.add(amount);
        }
        com.google.gson.JsonArray usableAmount = new com.google.gson.JsonArray();
        for (int type = 1; type < DRAW_AMOUNTS.length; type++) {
            if (drawRefusal(a, type, new BigDecimal(DRAW_AMOUNTS[type])) == null) usableAmount.add(DRAW_AMOUNTS[type]);
        }
        JsonObject o = new JsonObject();
        o.addProperty("accountStatus", 0);
        o.addProperty("freezeBalance", a.frozen.toPlainString());
        o.addProperty("todayAmount", todayAmount.toPlainString());
        o.addProperty("todayHasDraw", a.drawDays.contains(today) ? "1" : "0");
        o.addProperty("totalAmount", total.toPlainString());
        o.addProperty("totalBalance", a.usable.add(a.frozen).toPlainString());
        o.addProperty("prizeBalance", a.usable.toPlainString());
        o.addProperty("totalLoginDay", activeDays.size());
        o.add("usableAmount", usableAmount);
        o.addProperty("usableBalance", a.usable.toPlainString());
        o.addProperty("totalSignDay", a.signDays.size());
        return o;
    }

    /** A page of the last 30 days' records, newest first: body {limit, page}. */
    private JsonObject accountDetail(RewardAccount a, JsonObject body) {
        int limit = intField(body, "limit");
        int page = intField(body, "page");
        if (limit < 1 || limit > 100 || page < 1) throw new BadRequest("4000", 0, "bad page " + page + "/" + limit);
        String since = today.minusDays(29).toString();
        List<JsonObject> recent = new ArrayList<>();
        for (int i = a.records.size() - 1; i >= 0; i--) {
            JsonObject r = a.records.get(i);
            if (r.get("createDate").getAsString().compareTo(since) >= 0) recent.add(r);
        }
        int from = Math.min((page - 1) * limit, recent.size());
        int to = Math.min(from + limit, recent.size());
        com.google.gson.JsonArray records = new com.google.gson.JsonArray();
        for (JsonObject r : recent.subList(from, to)) records.add(r.deepCopy());
        JsonObject o = new JsonObject();
        o.addProperty("current", page);
        o.addProperty("currentSize", records.size());
        o.addProperty("hasNext", to < recent.size());
        o.addProperty("pageSize", limit);
        o.addProperty("totalPageNum", (recent.size() + limit - 1) / limit);
        o.addProperty("totalRecordNum", recent.size());
        o.add("records", records);
        return o;
    }

    /** A withdraw request, body {drawType 0..6}: checked, then held as pending review (never paid). */
    private synchronized JsonObject draw(RewardAccount a, JsonObject body) {
        int type = intField(body, "drawType");
        if (type < 0 || type >= DRAW_AMOUNTS.length) throw new BadRequest("4000", 0, "unknown drawType " + type);
        BigDecimal amount = type == 0 ? a.usable : new BigDecimal(DRAW_AMOUNTS[type]);
        String refusal = drawRefusal(a, type, amount);
        if (refusal != null) throw new BadRequest("4005", 0, refusal);
        a.usable = a.usable.subtract(amount);
        a.frozen = a.frozen.add(amount);
        a.drawDays.add(today);
        if (type >= 1 && type <= 4) a.fixedDrawsUsed.add(type);
        JsonObject record = record(a, amount, "D", 5, 2, "提现审核中");
        JsonObject o = new JsonObject();
        o.addProperty("accountStatus", 0);
        o.addProperty("createTime", record.get("createTime").getAsString());
        o.addProperty("deleted", 0);
        o.addProperty("freezeBalance", a.frozen.floatValue());
        o.addProperty("id", record.get("id").getAsLong());
        o.addProperty("totalBalance", a.usable.add(a.frozen).floatValue());
        o.addProperty("updateTime", record.get("createTime").getAsString());
        o.addProperty("usableBalance", a.usable.floatValue());
        o.addProperty("userId", a.userId);
        return o;
    }

    /** Why a withdraw of this type and amount is refused now, or null when it is allowed. */
    private String drawRefusal(RewardAccount a, int type, BigDecimal amount) {
        if (a.drawDays.contains(today)) return "今日已提现，请明天再来";
        if (type == 0 && amount.compareTo(MIN_DRAW) < 0) return "秒提账户余额大于0.3元可以提现";
        if (a.signDays.size() < DRAW_SIGN_DAYS[type]) return "累计签到" + DRAW_SIGN_DAYS[type] + "天即可提现";
        if (a.fixedDrawsUsed.contains(type)) return "该额度已提现";
        if (a.usable.compareTo(amount) < 0) return "余额不足";
        return null;
    }

    private JsonObject credit(RewardAccount a, BigDecimal amount, int businessType, String remark) {
        a.usable = a.usable.add(amount);
        return record(a, amount, "N", businessType, 1, remark);
    }

    private JsonObject record(RewardAccount a, BigDecimal amount, String flag, int businessType, int status, String remark) {
        long id = nextRecordId.getAndIncrement();
        String time = today + " " + java.time.LocalTime.now().format(CLOCK);
        JsonObject r = new JsonObject();
        r.addProperty("accountId", "acc-" + a.userId);
        r.addProperty("amount", amount);
        r.addProperty("amountFlag", flag);
        r.addProperty("businessType", businessType);
        r.addProperty("checkUserId", "");
        r.addProperty("createDate", time);
        r.addProperty("createTime", time);
        r.addProperty("deleted", 0);
        r.addProperty("fee", 0);
        r.addProperty("id", String.valueOf(id));
        r.addProperty("outTransNo", "");
        r.addProperty("reason", "");
        r.addProperty("remark", remark);
        r.addProperty("status", status);
        r.addProperty("updateTime", time);
        r.addProperty("userId", String.valueOf(a.userId));
        a.records.add(r);
        return r;
    }

    // ------------------------------------------------------------------ altar server

    /** The lamps, a page of them: {totalPageNum, totalRecordNum, records}. */
    private JsonObject lightPage(JsonObject body) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : altar().getAsJsonArray("lamps")) all.add(lampRecord(e.getAsJsonObject()));
        return page(all, body);
    }

    /** A lamp's title, image and fee choices, by ?id=. */
    private JsonObject lightDetail(Request req) {
        JsonObject lamp = lamp(req.param("id"));
        if (lamp == null) throw new BadRequest("4004", 0, "no such lamp: " + req.param("id"));
        JsonObject o = new JsonObject();
        o.add("title", lamp.get("title"));
        o.add("lightImg", lamp.get("lightImg"));
        JsonArray fees = new JsonArray();
        for (JsonElement e : lamp.getAsJsonArray("fees")) {
            JsonObject f = e.getAsJsonObject();
            f.add("lightConfigId", lamp.get("id"));
            fees.add(f);
        }
        o.add("feeConfigs", fees);
        return o;
    }

    /** The lamps the request's user has lit (paid orders only), newest first, a page of them. */
    private JsonObject myLightPage(Request req) {
        JsonObject user = altarUser(req);
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject l : litLamps.values()) {
            if (l.get("userId").getAsLong() == user.get("id").getAsLong()) mine.add(myLampRecord(l));
        }
        mine.sort((a, b) -> b.get("id").getAsString().compareTo(a.get("id").getAsString()));
        return page(mine, req.jsonBody());
    }

    /**
     * An order: type 1 lights a lamp (recordId = lamp id, a fee of that lamp), 2 adds oil to one of
     * the user's lamps (recordId = my-lamp id, a fee of its lamp), 3 redeems one (a redeem price).
     * Only WeChat Pay (payType 1). The order is kept unpaid: only WeChat's notice
     * (deliverWeChatPayNotice) pays it.
     */
    private JsonObject uniOrder(Request req) {
        JsonObject user = altarUser(req);
        JsonObject body = req.jsonBody();
        int type = intField(body, "type");
        int payType = intField(body, "payType");
        String recordId = str(body, "recordId");
        String feeId = str(body, "feeId");
        if (payType != 1) throw new BadRequest("4000", 0, "unsupported payType " + payType);
        if (feeId == null || feeId.isEmpty()) throw new BadRequest("4000", 0, "no feeId");
        String lampId;
        if (type == 1) {
            lampId = recordId;
            if (str(body, "userName") == null || str(body, "userName").isBlank()
                    || str(body, "lightTxt") == null || str(body, "lightTxt").isBlank()) {
                throw new BadRequest("4000", 0, "userName and lightTxt are required");
            }
        } else if (type == 2 || type == 3) {
            JsonObject lit = recordId == null ? null : litLamps.get(recordId);
            if (lit == null || lit.get("userId").getAsLong() != user.get("id").getAsLong()) {
                throw new BadRequest("4004", 0, "no such lamp of this user: " + recordId);
            }
            lampId = lit.get("lampId").getAsString();
        } else {
            throw new BadRequest("4000", 0, "bad type " + type);
        }
        JsonObject lamp = lamp(lampId);
        if (lamp == null) throw new BadRequest("4004", 0, "no such lamp: " + lampId);
        boolean feeOk = false;
        JsonArray fees = type == 3 ? altar().getAsJsonArray("wishFees") : lamp.getAsJsonArray("fees");
        for (JsonElement e : fees) feeOk |= e.getAsJsonObject().get("id").getAsString().equals(feeId);
        if (!feeOk) throw new BadRequest("4000", 0, "fee " + feeId + " is not offered for this order");

        long n = nextOrder.getAndIncrement();
        String prepayId = "wx" + today.format(DateTimeFormatter.BASIC_ISO_DATE) + String.format("%06d", n);
        JsonObject order = body.deepCopy();
        order.addProperty("prepayId", prepayId);
        order.addProperty("lampId", lampId);
        order.addProperty("userId", user.get("id").getAsLong());
        order.addProperty("paid", false);
        altarOrders.put(prepayId, order);

        JsonObject wx = new JsonObject();
        wx.addProperty("appid", "YOUR_WECHAT_APP_ID");
        wx.addProperty("partnerId", "1900000109");
        wx.addProperty("prepayId", prepayId);
        wx.addProperty("packageValue", "Sign=WXPay");
        wx.addProperty("nonceStr", Long.toHexString(System.nanoTime()));
        wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        wx.addProperty("sign", "stand-in-unsigned");
        JsonObject o = new JsonObject();
        o.addProperty("payType", 1);
        o.add("aliPayResponse", null);
        o.add("wxPayResponse", wx);
        return o;
    }

    /** Whether the order of this prepay id is paid (null: no such order). */
    public Boolean altarOrderPaid(String prepayId) {
        JsonObject order = altarOrders.get(prepayId);
        return order == null ? null : order.get("paid").getAsBoolean();
    }

    /**
     * WeChat Pay's payment notice to the server, which only a test delivers: marks the order paid
     * and applies it (a new lit lamp, more days of oil, or the lamp redeemed; for a VIP order the
     * user's membership: a month, a year, or for life).
     */
    public void deliverWeChatPayNotice(String prepayId) {
        for (JsonObject vip : vipOrders) {
            if (!prepayId.equals("prepay-" + vip.get("orderId").getAsLong()) || !"UNPAID".equals(str(vip, "status"))) continue;
            vip.addProperty("status", "PAID");
            int type = vip.get("type").getAsInt();
            String end = type == 1 ? today.plusMonths(1).toString() : type == 2 ? today.plusYears(1).toString() : "-1";
            for (JsonObject user : usersByCode.values()) {
                if (user.get("id").getAsLong() == vip.get("userId").getAsLong()) user.addProperty("vipEndDate", end);
            }
            return;
        }
        JsonObject order = altarOrders.get(prepayId);
        if (order == null || order.get("paid").getAsBoolean()) return;
        order.addProperty("paid", true);
        int type = order.get("type").getAsInt();
        JsonObject lamp = lamp(order.get("lampId").getAsString());
        if (type == 1) {
            JsonObject lit = new JsonObject();
            String id = "M" + prepayId.substring(2);
            lit.addProperty("id", id);
            lit.addProperty("lampId", lamp.get("id").getAsString());
            lit.addProperty("userId", order.get("userId").getAsLong());
            lit.addProperty("creator", str(order, "userName"));
            lit.addProperty("lightText", str(order, "lightTxt"));
            lit.addProperty("litOn", today.toString());
            lit.addProperty("days", feeDays(lamp, str(order, "feeId")));
            lit.addProperty("redeemed", false);
            litLamps.put(id, lit);
        } else if (type == 2) {
            JsonObject lit = litLamps.get(str(order, "recordId"));
            lit.addProperty("days", lit.get("days").getAsLong() + feeDays(lamp, str(order, "feeId")));
        } else {
            litLamps.get(str(order, "recordId")).addProperty("redeemed", true);
        }
    }

    /** Today's popup: the one whose from..to (MM-dd) holds the server's today; none gives null data. */
    private JsonElement popup() {
        String md = today.format(DateTimeFormatter.ofPattern("MM-dd"));
        for (JsonElement e : altar().getAsJsonArray("popups")) {
            JsonObject p = e.getAsJsonObject();
            if (md.compareTo(p.get("from").getAsString()) >= 0 && md.compareTo(p.get("to").getAsString()) <= 0) {
                JsonObject o = new JsonObject();
                o.add("title", p.get("title"));
                o.add("img", p.get("img"));
                o.add("linkUrl", p.get("linkUrl"));
                return o;
            }
        }
        return null;
    }

    private JsonObject altar() {
        return data.json("altar.json").getAsJsonObject();
    }

    private JsonObject lamp(String id) {
        if (id == null) return null;
        for (JsonElement e : altar().getAsJsonArray("lamps")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject lampRecord(JsonObject lamp) {
        JsonObject r = lamp.deepCopy();
        r.remove("fees");
        return r;
    }

    /** A lit lamp as the app shows it: the lamp's texts, who lit it, the wish, days lit and left. */
    private JsonObject myLampRecord(JsonObject lit) {
        JsonObject lamp = lamp(lit.get("lampId").getAsString());
        JsonObject r = lampRecord(lamp);
        long litDays = ChronoUnit.DAYS.between(LocalDate.parse(lit.get("litOn").getAsString()), today);
        long left = lit.get("days").getAsLong() - litDays;
        r.addProperty("id", lit.get("id").getAsString());
        r.addProperty("lightConfigId", lamp.get("id").getAsString());
        r.addProperty("creator", str(lit, "creator"));
        r.addProperty("lightText", str(lit, "lightText"));
        r.addProperty("lightTimeTxt", "已点亮" + litDays + "天");
        r.addProperty("leftTimeTxt", left > 0 ? "还剩" + left + "天" : "还剩0天");
        // 1 lit, 2 gone out, 3 redeemed
        r.addProperty("status", lit.get("redeemed").getAsBoolean() ? "3" : left > 0 ? "1" : "2");
        return r;
    }

    private static long feeDays(JsonObject lamp, String feeId) {
        for (JsonElement e : lamp.getAsJsonArray("fees")) {
            JsonObject f = e.getAsJsonObject();
            if (f.get("id").getAsString().equals(feeId)) {
                long n = f.get("timeLong").getAsLong();
                return f.get("timeUnit").getAsInt() == 1 ? n : n * 365;
            }
        }
        return 0;
    }

    /** The user of the request's accessToken header; the altar's orders and lamps need one. */
    private JsonObject altarUser(Request req) {
        String token = req.header("accessToken");
        JsonObject user = token == null ? null : usersByToken.get(token);
        if (user == null) throw new BadRequest("4001", 0, "not logged in");
        return user;
    }

    /** One page (limit, page from 1) of records. */
    private static JsonObject page(List<JsonObject> all, JsonObject body) {
        int limit = intField(body, "limit");
        int page = intField(body, "page");
        if (limit < 1 || page < 1) throw new BadRequest("4000", 0, "bad page " + page + " / limit " + limit);
        JsonArray records = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(all.size(), page * limit); i++) records.add(all.get(i));
        JsonObject o = new JsonObject();
        o.addProperty("totalPageNum", (all.size() + limit - 1) / limit);
        o.addProperty("totalRecordNum", all.size());
        o.add("records", records);
        return o;
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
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

    /**
     * Birthday password / birthday book of a date (keyword "yyyy-MM-dd" or "MM-dd"): the entry of
     * its month in juhe/birthday.json; a keyword that is no date is JuHe's parameter error.
     */
    private JsonElement birthday(Request req, String kind) {
        requireKey(req);
        return birthdayOfMonth(kind, req.param("keyword"));
    }

    /** The entry of juhe/birthday.json's [kind] for the month of keyword ("yyyy-MM-dd" or "M"). */
    private JsonElement birthdayOfMonth(String kind, String keyword) {
        String[] parts = keyword == null ? new String[0] : keyword.trim().split("-");
        int month;
        try {
            month = Integer.parseInt(parts[parts.length == 3 ? 1 : 0]);
        } catch (RuntimeException e) {
            throw new BadRequest("4000", 10012, "请求参数错误: " + keyword);
        }
        JsonObject byMonth = data.json("juhe/birthday.json").getAsJsonObject().getAsJsonObject(kind);
        if (!byMonth.has(String.valueOf(month))) throw new BadRequest("4000", 10012, "请求参数错误: " + keyword);
        return byMonth.get(String.valueOf(month));
    }

    /** Dream interpretations for a keyword (q): those of juhe/dream.json whose key the keyword names. */
    private JsonElement dream(Request req) {
        requireKey(req);
        String q = req.param("q");
        if (q == null || q.trim().isEmpty()) throw new BadRequest("4000", 213301, "关键字不能为空");
        com.google.gson.JsonArray out = new com.google.gson.JsonArray();
        JsonObject byWord = data.json("juhe/dream.json").getAsJsonObject();
        for (String word : byWord.keySet()) {
            if (q.contains(word) || word.contains(q.trim())) out.addAll(byWord.getAsJsonArray(word));
        }
        if (out.size() == 0) throw new BadRequest("4000", 213302, "未找到相关的解梦内容");
        return out;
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

    /** Today / tomorrow / week / month fortune of a sign; JuHe answers these flat, with resultcode and error_code. */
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

    // ------------------------------------------------------------------ JuHe weather, alarms, IP

    /** A city of weather.json by the name asked ("上海" or "上海市"); unknown names are JuHe's 207301. */
    private Map.Entry<String, JsonObject> weatherCity(Request req) {
        requireKey(req);
        String city = req.param("city");
        if (city == null || city.trim().isEmpty()) throw new BadRequest("4000", 207301, "错误的查询城市名");
        String name = city.trim();
        JsonObject cities = data.json("juhe/weather.json").getAsJsonObject();
        for (String key : cities.keySet()) {
            if (key.equals(name) || key.equals(name + "市") || key.replaceAll("市$", "").equals(name)) {
                return Map.entry(key, cities.getAsJsonObject(key));
            }
        }
        throw new BadRequest("4000", 207301, "错误的查询城市名");
    }

    /** Realtime weather and five days from the server's today. */
    private JsonObject weather(Request req) {
        Map.Entry<String, JsonObject> city = weatherCity(req);
        JsonObject o = new JsonObject();
        o.addProperty("city", city.getKey());
        o.add("realtime", city.getValue().get("realtime"));
        com.google.gson.JsonArray future = new com.google.gson.JsonArray();
        com.google.gson.JsonArray days = city.getValue().getAsJsonArray("days");
        for (int i = 0; i < days.size(); i++) {
            JsonObject d = days.get(i).getAsJsonObject().deepCopy();
            d.addProperty("date", today.plusDays(i).toString());
            future.add(d);
        }
        o.add("future", future);
        return o;
    }

    /** The life indices of a city. */
    private JsonObject weatherLife(Request req) {
        Map.Entry<String, JsonObject> city = weatherCity(req);
        JsonObject o = new JsonObject();
        o.addProperty("city", city.getKey());
        o.add("life", city.getValue().get("life"));
        return o;
    }

    /** The alarms in force for a city code (an empty list where there are none); unknown codes are JuHe's 10012. */
    private com.google.gson.JsonArray alarms(Request req) {
        requireKey(req);
        String code = req.param("city_code");
        JsonObject cities = data.json("juhe/weather.json").getAsJsonObject();
        for (String key : cities.keySet()) {
            JsonObject c = cities.getAsJsonObject(key);
            if (c.get("city_code").getAsString().equals(code)) {
                com.google.gson.JsonArray out = new com.google.gson.JsonArray();
                if (c.has("alarms")) {
                    for (JsonElement a : c.getAsJsonArray("alarms")) {
                        JsonObject alarm = a.getAsJsonObject().deepCopy();
                        alarm.addProperty("time", today + " 08:00:00");
                        out.add(alarm);
                    }
                }
                return out;
            }
        }
        throw new BadRequest("4000", 10012, "错误的城市代码: " + code);
    }

    /** The region of an IP by its prefix (ip.json); unknown or private addresses are JuHe's 201102. */
    private JsonObject ipRegion(Request req) {
        requireKey(req);
        String ip = req.param("ip");
        if (ip == null || !ip.matches("\\d{1,3}(\\.\\d{1,3}){3}")) throw new BadRequest("4000", 201101, "错误的IP地址");
        JsonObject prefixes = data.json("juhe/ip.json").getAsJsonObject();
        for (String prefix : prefixes.keySet()) {
            if (ip.startsWith(prefix)) return prefixes.getAsJsonObject(prefix);
        }
        throw new BadRequest("4000", 201102, "查询无结果");
    }

    /** ifconfig.co/json: the address the caller appears from. */
    private JsonObject publicAddress(Request req) {
        JsonObject o = new JsonObject();
        String ip = publicIp != null ? publicIp : req.remoteAddress();
        o.addProperty("ip", ip);
        return o;
    }

    /** JuHe's success form for the weather, alarm and IP services (reason "查询成功!"). */
    private static Map<String, Object> juheFound(Object result) {
        Map<String, Object> m = juheOk(result);
        m.put("reason", "查询成功!");
        return m;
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

        String remoteAddress() { return ex.getRemoteAddress().getAddress().getHostAddress(); }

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
