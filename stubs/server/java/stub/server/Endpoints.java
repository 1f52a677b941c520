package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

import stub.server.LocalServer.Recorded;

/**
 * The endpoints of the local server and the state they keep: users (profile, coins, check-in
 * days, newcomer reward, pending double rewards, withdraw records, bound WeChat / Alipay / share
 * code, member flags, game minutes, real name, money box). The app and ad configuration is the data file.
 *
 * A request belongs to the user named by its "uid" parameter, else to the one device user
 * ("device"), created on first use. Days are counted in the server's clock (Asia/Shanghai),
 * settable with {@link #setClock(Clock)}.
 *
 * Paths are matched by their end ("home/checkin" matches "/v2/Home/Checkin"). A request to a base
 * URL itself (an empty path, which is what the ad SDK's hidden paths come to) is an SDK call: a GET
 * gets the ad configuration, a POST is taken as a report. Any other path gets HTTP 404.
 */
public final class Endpoints {

    interface Handler {
        Answer handle(Recorded request, User user);
    }

    private static final String DEVICE_USER = "device";
    private static final String SIGN_KEY = "local-server-sign-key";

    private final JsonObject config;
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final Map<String, User> users = new LinkedHashMap<>();
    private Clock clock = Clock.system(ZoneId.of("Asia/Shanghai"));
    private int nextId = 100001;

    Endpoints(JsonObject config) {
        this.config = config;
        // user
        routes.put("v1/getuser", (r, u) -> ok(profile(u), u));
        routes.put("v1/bindsharecode", this::bindShareCode);
        routes.put("share/bindwechat", this::bindWechat);
        routes.put("home/setmemberflag", this::setMemberFlag);
        routes.put("v1/blank", (r, u) -> ok(new JsonObject(), u));
        routes.put("game/member-identity/member-identity", this::memberIdentity);
        routes.put("game/member-identity/submit", this::submitIdentity);
        routes.put("game/game-time/game-time", this::gameTime);
        // configuration
        routes.put("home/getappjsonconfig", this::appConfig);
        routes.put("v1/othertabs", this::otherTabs);
        routes.put("channel/screen-status", (r, u) -> ok(obj("screen"), u));
        routes.put("home/checkupdate", (r, u) -> ok(update(r), u));
        routes.put("home/getconfigbytype", this::configByType);
        // money box
        routes.put("savingpot/info", (r, u) -> ok(moneyBox(u), u));
        routes.put("savingpot/award", this::moneyBoxAward);
        // check-in and newcomer
        routes.put("home/getcheckinsetting", this::checkinSetting);
        routes.put("home/checkin", this::checkin);
        routes.put("charge/multipledo", this::multipleDo);
        routes.put("home/dofirst", this::doFirst);
        // withdraw
        routes.put("application/per-with-draw-add", this::withdraw);
        routes.put("v2/withdraw/withdrawlist", this::withdrawList);
        // Alipay sign-in
        routes.put("alipayprivatekeyget", (r, u) -> ok(obj("alipay"), u));
        routes.put("share/alipayrsasign", this::alipaySign);
        routes.put("share/bindalipay", this::bindAlipay);
        // share
        routes.put("home/share-code", this::shareCode);
        routes.put("home/share-stat-data", this::shareStat);
        // reports and analytics (stored as requests by LocalServer)
        routes.put("home/recommend2summary0602", (r, u) -> ok(new JsonObject(), u));
        routes.put("v1/report", (r, u) -> ok(new JsonObject(), u));
        routes.put("v1/track", (r, u) -> ok(new JsonObject(), u));
        routes.put("v1/adevent", (r, u) -> ok(new JsonObject(), u));
    }

    /** The paths served, as matched (ends of paths). */
    public List<String> paths() {
        return new ArrayList<>(routes.keySet());
    }

    public synchronized void setClock(Clock clock) {
        this.clock = clock;
    }

    /** The user with this id ("device" for requests without a uid), created if new. */
    public synchronized User user(String uid) {
        String key = uid == null || uid.isEmpty() ? DEVICE_USER : uid;
        User user = users.get(key);
        if (user == null) {
            user = new User(key, String.valueOf(nextId++), today());
            user.coin = config.has("newUserCoin") ? config.get("newUserCoin").getAsInt() : 0;
            user.savingPot = obj("moneyBox").has("savingPot") ? obj("moneyBox").get("savingPot").getAsInt() : 0;
            users.put(key, user);
        }
        return user;
    }

    synchronized Answer answer(Recorded request) {
        User user = user(request.param("uid"));
        for (Map.Entry<String, Handler> route : routes.entrySet()) {
            if (matches(request.path, route.getKey())) {
                return route.getValue().handle(request, user);
            }
        }
        Answer file = staticFile(request.path);
        if (file != null) {
            return file;
        }
        if (isBasePath(request.path)) {
            return "GET".equals(request.method)
                    ? ok(obj("app").getAsJsonObject("ads"), user)
                    : ok(profile(user), user);
        }
        JsonObject body = new JsonObject();
        body.addProperty("status", 404);
        body.addProperty("msg", "no such endpoint: " + request.path);
        return Answer.json(404, body);
    }

    /**
     * A file under the test resources' stub/server/files/ at the request's path (e.g. the game's
     * resource.json and the files it lists), served as it is.
     */
    private static Answer staticFile(String path) {
        String name = strip(path);
        if (name.isEmpty() || name.contains("..")) {
            return null;
        }
        try (java.io.InputStream in = Endpoints.class.getClassLoader()
                .getResourceAsStream("stub/server/files/" + name)) {
            if (in == null) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            String type = name.endsWith(".json") ? "application/json; charset=utf-8" : "application/octet-stream";
            return new Answer(200, type, out.toByteArray(), null);
        } catch (IOException e) {
            return null;
        }
    }

    /** True when the path ends with the endpoint (case-insensitive, on a "/" boundary). */
    static boolean matches(String path, String endpoint) {
        String p = strip(path.toLowerCase(Locale.ROOT));
        String e = strip(endpoint.toLowerCase(Locale.ROOT));
        return p.equals(e) || p.endsWith("/" + e);
    }

    private static String strip(String s) {
        while (s.startsWith("/")) {
            s = s.substring(1);
        }
        while (s.endsWith("/")) {
            s = s.substring(0, s.length() - 1);
        }
        return s;
    }

    /** "/", "/v1/", "/v2/", "/api/": a base URL the app names, with an empty path after it. */
    private static boolean isBasePath(String path) {
        String p = strip(path.toLowerCase(Locale.ROOT));
        return p.isEmpty() || p.equals("v1") || p.equals("v2") || p.equals("api");
    }

    // ---- user ----

    private JsonObject profile(User u) {
        JsonObject m = new JsonObject();
        m.addProperty("id", u.id);
        m.addProperty("nickname", u.nickname);
        m.addProperty("name", u.nickname);
        m.addProperty("mobile", "");
        m.addProperty("alipay", u.alipayBound ? 1 : 0);
        m.addProperty("wechat", u.wechatOpenId != null ? 1 : 0);
        m.addProperty("shareCode", u.shareCode);
        m.addProperty("icon", u.icon);
        m.addProperty("isNewMember", !u.firstRewardTaken);
        m.addProperty("time", u.registered.toString());
        m.addProperty("idcard", u.idcard);
        return m;
    }

    private Answer bindShareCode(Recorded r, User u) {
        String code = r.param("shareCode");
        if (code == null || code.isEmpty()) {
            return fail(1, "邀请码为空", u);
        }
        if (u.inviterCode != null) {
            return fail(1, "已绑定过邀请码", u);
        }
        if (code.equalsIgnoreCase(u.shareCode)) {
            return fail(1, "不能绑定自己的邀请码", u);
        }
        User inviter = null;
        for (User other : users.values()) {
            if (code.equalsIgnoreCase(other.shareCode)) {
                inviter = other;
            }
        }
        if (inviter == null) {
            return fail(1, "邀请码不存在", u);
        }
        u.inviterCode = inviter.shareCode;
        return ok(profile(u), u);
    }

    private Answer bindWechat(Recorded r, User u) {
        String openId = r.param("openId");
        if (openId == null || openId.isEmpty()) {
            return fail(1, "微信授权信息为空", u);
        }
        if (openId.equals(u.wechatOpenId)) {
            return fail(1, "该微信号已绑定，无需重复绑定", u);
        }
        for (User other : users.values()) {
            if (other != u && openId.equals(other.wechatOpenId)) {
                return fail(1, "该微信号已绑定其他账号", u);
            }
        }
        u.wechatOpenId = openId;
        if (r.param("nickname") != null && !r.param("nickname").isEmpty()) {
            u.nickname = r.param("nickname");
        }
        if (r.param("headImgUrl") != null) {
            u.icon = r.param("headImgUrl");
        }
        return ok(profile(u), u);
    }

    private Answer setMemberFlag(Recorded r, User u) {
        String type = r.param("type");
        if (type == null) {
            return fail(1, "type 为空", u);
        }
        u.flags.put(type, r.param("value"));
        JsonObject m = new JsonObject();
        m.addProperty("type", type);
        m.addProperty("value", r.param("value"));
        return ok(m, u);
    }

    private Answer memberIdentity(Recorded r, User u) {
        JsonObject m = new JsonObject();
        m.addProperty("isIdentity", !u.idcard.isEmpty());
        LocalDate birth = birthDate(u.idcard);
        m.addProperty("is18", birth != null && !birth.plusYears(18).isAfter(today()));
        return ok(m, u);
    }

    /** Stores the real name and the id number (18 characters, the birth date at 7-14) on the user. */
    private Answer submitIdentity(Recorded r, User u) {
        String name = r.param("realName");
        String idCard = r.param("idCard");
        if (name == null || name.trim().isEmpty() || idCard == null || !idCard.matches("\\d{17}[\\dXx]")
                || birthDate(idCard) == null) {
            return fail(1, "姓名或身份证号不正确", u);
        }
        u.realName = name.trim();
        u.idcard = idCard;
        JsonObject m = new JsonObject();
        m.addProperty("isIdentity", true);
        return ok(m, u);
    }

    /** The birth date in an id number (yyyyMMdd at 7-14), or null when there is none. */
    private static LocalDate birthDate(String idCard) {
        try {
            return LocalDate.parse(idCard.substring(6, 14), java.time.format.DateTimeFormatter.BASIC_ISO_DATE);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private Answer gameTime(Recorded r, User u) {
        u.gameMinutes += toInt(r.param("minute"), 0);
        JsonObject m = obj("antiAddiction").deepCopy();
        m.addProperty("minutes", u.gameMinutes);
        return ok(m, u);
    }

    // ---- configuration ----

    private Answer appConfig(Recorded r, User u) {
        JsonObject m = obj("app").deepCopy();
        if (r.param("appId") != null) {
            m.addProperty("appId", r.param("appId"));
        }
        m.addProperty("expiredAt", clock.millis() + 12L * 3600 * 1000);
        return ok(m, u);
    }

    /** The config text of a type id (scid) as "parameters"; a type without one gets a model without it. */
    private Answer configByType(Recorded r, User u) {
        int scid = toInt(r.param("scid"), -1);
        JsonObject m = new JsonObject();
        m.addProperty("scid", scid);
        if (obj("configByType").has(String.valueOf(scid))) {
            m.addProperty("parameters", obj("configByType").get(String.valueOf(scid)).getAsString());
        }
        return ok(m, u);
    }

    private Answer otherTabs(Recorded r, User u) {
        String flags = r.param("flags");
        JsonObject all = obj("tabs");
        JsonObject tabs = new JsonObject();
        if (flags != null) {
            for (String flag : flags.split(",")) {
                JsonElement list = all.get(flag.trim());
                tabs.add(flag.trim(), list != null ? list.deepCopy() : new JsonArray());
            }
        }
        JsonObject m = new JsonObject();
        m.add("tabs", tabs);
        return ok(m, u);
    }

    // ---- check-in and newcomer ----

    private JsonArray coinList() {
        return obj("checkin").getAsJsonArray("checkinCoinList");
    }

    /** Consecutive days as of today: kept while the last check-in was today or yesterday. */
    private int keepDays(User u) {
        if (u.lastCheckin == null) {
            return 0;
        }
        LocalDate today = today();
        return u.lastCheckin.equals(today) || u.lastCheckin.equals(today.minusDays(1)) ? u.keepDays : 0;
    }

    private Answer checkinSetting(Recorded r, User u) {
        JsonObject m = obj("checkin").deepCopy();
        m.remove("multiple");
        int keep = keepDays(u);
        boolean checkedToday = today().equals(u.lastCheckin);
        m.addProperty("checkinTimes", u.checkinTimes);
        m.addProperty("checkinKeepDays", keep);
        // check-ins left today (one a day here): the app shows "明日再来吧" at 0
        m.addProperty("checkinRemain", checkedToday ? 0 : 1);
        m.addProperty("isCheckinToday", checkedToday);
        // seconds until the next check-in: none today yet, else until the server's next day
        m.addProperty("checkinCountdown", checkedToday ? secondsToNextDay() : 0);
        m.addProperty("firstStatus", u.firstRewardTaken ? 0 : 1);
        if (u.firstRewardTaken) {
            m.addProperty("firstReward", 0);
        }
        return ok(m, u);
    }

    private Answer checkin(Recorded r, User u) {
        LocalDate today = today();
        if (today.equals(u.lastCheckin)) {
            return fail(1, "今天已经签到过了", u);
        }
        int size = coinList().size();
        int keep = keepDays(u);
        int day = keep % size + 1;
        int coin = coinList().get(day - 1).getAsInt();
        u.keepDays = keep + 1;
        u.lastCheckin = today;
        u.checkinTimes++;
        u.addCoin(coin, today);
        String key = UUID.randomUUID().toString().replace("-", "");
        u.pendingMultiples.put(key, coin);
        JsonObject mutiple = new JsonObject();
        // the extra multiples beyond the base reward: the app shows "x(mutiple + 1)倍"
        mutiple.addProperty("mutiple", obj("checkin").get("multiple").getAsInt() - 1);
        mutiple.addProperty("key", key);
        JsonObject m = new JsonObject();
        m.addProperty("coin", coin);
        m.addProperty("day", day);
        m.addProperty("checkinType", toInt(r.param("checkinType"), 0));
        m.add("mutiple", mutiple);
        return ok(m, u);
    }

    private Answer multipleDo(Recorded r, User u) {
        String code = r.param("code");
        Integer base = code == null ? null : u.pendingMultiples.remove(code);
        if (base == null) {
            return fail(1, "奖励已领取或不存在", u);
        }
        int extra = base * (obj("checkin").get("multiple").getAsInt() - 1);
        u.addCoin(extra, today());
        JsonObject m = new JsonObject();
        m.addProperty("coin", extra);
        return ok(m, u);
    }

    private Answer doFirst(Recorded r, User u) {
        if (u.firstRewardTaken) {
            return fail(1, "新人红包已领取", u);
        }
        int coin = obj("checkin").get("firstReward").getAsInt();
        u.firstRewardTaken = true;
        u.addCoin(coin, today());
        JsonObject m = new JsonObject();
        m.addProperty("coin", coin);
        return ok(m, u);
    }

    // ---- money box ----

    /** The saved coins, claimable once a day of the server's clock; else the seconds until the next day. */
    private JsonObject moneyBox(User u) {
        boolean canAward = !today().equals(u.savingPotAwarded);
        JsonObject m = new JsonObject();
        m.addProperty("savingPot", u.savingPot);
        m.addProperty("isCanAward", canAward);
        m.addProperty("countDownTime", canAward ? 0 : secondsToNextDay());
        return m;
    }

    private Answer moneyBoxAward(Recorded r, User u) {
        JsonObject m = new JsonObject();
        if (today().equals(u.savingPotAwarded)) {
            m.addProperty("result", false);
            return ok(m, u);
        }
        u.savingPotAwarded = today();
        u.addCoin(u.savingPot, today());
        JsonObject ext = new JsonObject();
        ext.addProperty("coin", u.savingPot);
        m.addProperty("result", true);
        m.add("ext", ext);
        return ok(m, u);
    }

    // ---- withdraw ----

    private JsonObject amountOf(int type) {
        for (JsonElement e : obj("withdraw").getAsJsonArray("amounts")) {
            if (e.getAsJsonObject().get("type").getAsInt() == type) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private Answer withdraw(Recorded r, User u) {
        int type = toInt(r.param("type"), 1);
        JsonObject amount = amountOf(type);
        if (amount == null) {
            return fail(1, "提现档位不存在", u);
        }
        int coin = amount.get("coin").getAsInt();
        JsonObject m = new JsonObject();
        long now = clock.millis();
        if (u.coin < coin) {
            m.addProperty("result", false);
            m.addProperty("message", "金币不足");
        } else {
            u.coin -= coin;
            Withdrawal w = new Withdrawal(type, toInt(r.param("drawtype"), 1), coin, coinToCash(coin), now);
            u.withdrawals.add(w);
            m.addProperty("result", true);
            m.addProperty("cash", w.cash);
        }
        m.addProperty("timestamp", now);
        Answer answer = ok(m, u);
        answer.envelope.addProperty("timestamp", now);
        return answer.rebuild();
    }

    private Answer withdrawList(Recorded r, User u) {
        boolean checkedToday = today().equals(u.lastCheckin);
        JsonObject additional = new JsonObject();
        additional.addProperty("todayViewCount", 0);
        additional.addProperty("message", checkedToday ? "今日已签到" : "今日未签到");
        additional.addProperty("isCheck", checkedToday);
        additional.addProperty("isMultiple", !u.pendingMultiples.isEmpty());
        additional.addProperty("flag", "");
        additional.addProperty("isMeetViewCount", true);
        additional.addProperty("loginDay", keepDays(u));
        additional.addProperty("viewCount", 0);
        additional.addProperty("needViewCount", 0);
        additional.addProperty("needLoginDays", coinList().size());
        JsonArray list = new JsonArray();
        for (JsonElement e : obj("withdraw").getAsJsonArray("amounts")) {
            JsonObject a = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            int coin = a.get("coin").getAsInt();
            item.addProperty("coin", coin);
            item.addProperty("remain", a.get("remain").getAsInt());
            item.addProperty("status", u.coin >= coin ? 1 : 0);
            item.addProperty("message", u.coin >= coin ? "可提现" : "金币不足");
            item.addProperty("isMeetViewCount", true);
            item.add("additional", additional.deepCopy());
            list.add(item);
        }
        JsonObject bind = new JsonObject();
        bind.addProperty("alipay", u.alipayBound ? 1 : 0);
        bind.addProperty("wechat", u.wechatOpenId != null ? 1 : 0);
        JsonArray records = new JsonArray();
        for (Withdrawal w : u.withdrawals) {
            JsonObject o = new JsonObject();
            o.addProperty("type", w.type);
            o.addProperty("drawtype", w.drawType);
            o.addProperty("coin", w.coin);
            o.addProperty("cash", w.cash);
            o.addProperty("time", w.time);
            records.add(o);
        }
        JsonObject m = new JsonObject();
        m.add("bind", bind);
        m.addProperty("wechat", u.wechatOpenId != null ? 1 : 0);
        m.add("additional", additional);
        m.add("list", list);
        m.add("records", records);
        m.addProperty("todayVideoTime", 0);
        return ok(m, u);
    }

    // ---- Alipay sign-in ----

    private Answer alipaySign(Recorded r, User u) {
        String content = r.param("content");
        if (content == null || content.isEmpty()) {
            return fail(1, "待签名内容为空", u);
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SIGN_KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            String sign = Base64.getEncoder().encodeToString(mac.doFinal(content.getBytes(StandardCharsets.UTF_8)));
            JsonObject m = new JsonObject();
            m.addProperty("sign", sign);
            return ok(m, u);
        } catch (Exception e) {
            return fail(500, "签名失败", u);
        }
    }

    private Answer bindAlipay(Recorded r, User u) {
        String code = r.param("code");
        if (code == null || code.isEmpty()) {
            return fail(1, "授权码为空", u);
        }
        u.alipayBound = true;
        return ok(profile(u), u);
    }

    // ---- share ----

    private Answer shareCode(Recorded r, User u) {
        String id = r.param("id") != null ? r.param("id") : u.id;
        int size = 21;
        int scale = 8;
        BufferedImage image = new BufferedImage(size * scale, size * scale, BufferedImage.TYPE_INT_RGB);
        int hash = id.hashCode();
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                boolean dark = ((hash >>> ((x * 7 + y * 13) % 31)) & 1) == 1
                        || (x < 7 && y < 7) || (x >= size - 7 && y < 7) || (x < 7 && y >= size - 7);
                int rgb = dark ? 0x000000 : 0xFFFFFF;
                for (int dy = 0; dy < scale; dy++) {
                    for (int dx = 0; dx < scale; dx++) {
                        image.setRGB(x * scale + dx, y * scale + dy, rgb);
                    }
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            return fail(500, "image", u);
        }
        return new Answer(200, "image/png", out.toByteArray(), null);
    }

    private Answer shareStat(Recorded r, User u) {
        int registered = 0;
        int activated = 0;
        for (User other : users.values()) {
            if (u.shareCode.equals(other.inviterCode)) {
                registered++;
                if (other.checkinTimes > 0) {
                    activated++;
                }
            }
        }
        JsonObject m = new JsonObject();
        m.addProperty("registerCount", registered);
        m.addProperty("activateCount", activated);
        return ok(m, u);
    }

    // ---- envelope ----

    private Answer ok(JsonElement model, User u) {
        JsonObject body = new JsonObject();
        body.addProperty("status", 0);
        body.addProperty("msg", "");
        body.add("model", model == null ? new JsonObject() : model.deepCopy());
        body.add("ext", ext(u));
        return Answer.json(200, body);
    }

    private Answer fail(int status, String msg, User u) {
        JsonObject body = new JsonObject();
        body.addProperty("status", status);
        body.addProperty("msg", msg);
        body.add("ext", ext(u));
        return Answer.json(200, body);
    }

    /** The wallet carried by every answer (app.model.UserInfo). */
    private JsonObject ext(User u) {
        long now = clock.millis();
        JsonObject ext = new JsonObject();
        ext.addProperty("token", u.token);
        ext.addProperty("uid", u.id);
        ext.addProperty("today", today().equals(u.coinDay) ? u.todayCoin : 0);
        ext.addProperty("coin", u.coin);
        ext.addProperty("cash", coinToCash(u.coin));
        ext.addProperty("sc", u.shareCode);
        ext.addProperty("systime", String.valueOf(now));
        ext.addProperty("ltype", u.wechatOpenId != null ? 1 : 0);
        ext.addProperty("ts", String.valueOf(now / 1000));
        return ext;
    }

    private double coinToCash(int coin) {
        int rate = config.has("coinRate") ? config.get("coinRate").getAsInt() : 10000;
        return Math.round(coin * 100.0 / rate) / 100.0;
    }

    /** The latest app of config.update for an older version (apk on this server), else an empty model. */
    private JsonObject update(Recorded r) {
        JsonObject latest = obj("update").deepCopy();
        if (!latest.has("version") || latest.get("version").getAsString().equals(r.param("version"))) {
            return new JsonObject();
        }
        String base = System.getProperty(LocalServer.SERVER_PROPERTY, "");
        latest.addProperty("apk", base.replaceAll("/$", "") + "/" + latest.get("apk").getAsString());
        return latest;
    }

    private JsonObject obj(String name) {
        JsonObject o = config.getAsJsonObject(name);
        return o != null ? o : new JsonObject();
    }

    private LocalDate today() {
        return LocalDate.now(clock);
    }

    private long secondsToNextDay() {
        return java.time.Duration.between(java.time.ZonedDateTime.now(clock),
                today().plusDays(1).atStartOfDay(clock.getZone())).getSeconds();
    }

    private static int toInt(String text, int fallback) {
        try {
            return text == null ? fallback : (int) Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** What the server sends back for one request. */
    static final class Answer {
        final int httpStatus;
        final String contentType;
        final byte[] body;
        final JsonObject envelope;

        Answer(int httpStatus, String contentType, byte[] body, JsonObject envelope) {
            this.httpStatus = httpStatus;
            this.contentType = contentType;
            this.body = body;
            this.envelope = envelope;
        }

        static Answer json(int httpStatus, JsonObject envelope) {
            return new Answer(httpStatus, "application/json; charset=utf-8",
                    envelope.toString().getBytes(StandardCharsets.UTF_8), envelope);
        }

        Answer rebuild() {
            return json(httpStatus, envelope);
        }
    }

    /** One user's state. */
    public static final class User {
        public final String key;
        public final String id;
        public final String token;
        public final String shareCode;
        public final LocalDate registered;
        public String nickname;
        public String icon = "";
        public String idcard = "";
        public String realName = "";
        public int coin;
        public int todayCoin;
        public LocalDate coinDay;
        public int keepDays;
        public int checkinTimes;
        public LocalDate lastCheckin;
        public boolean firstRewardTaken;
        public final Map<String, Integer> pendingMultiples = new LinkedHashMap<>();
        public final List<Withdrawal> withdrawals = new ArrayList<>();
        public String wechatOpenId;
        public boolean alipayBound;
        public String inviterCode;
        public final Map<String, String> flags = new LinkedHashMap<>();
        public int gameMinutes;
        public int savingPot;
        public LocalDate savingPotAwarded;

        User(String key, String id, LocalDate registered) {
            this.key = key;
            this.id = id;
            this.token = "tk" + UUID.nameUUIDFromBytes(id.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
            this.shareCode = Integer.toString(Integer.parseInt(id), 36).toUpperCase(Locale.ROOT);
            this.registered = registered;
            this.nickname = "用户" + id;
        }

        void addCoin(int amount, LocalDate day) {
            if (!day.equals(coinDay)) {
                coinDay = day;
                todayCoin = 0;
            }
            coin += amount;
            todayCoin += amount;
        }
    }

    /** One withdraw record. */
    public static final class Withdrawal {
        public final int type;
        public final int drawType;
        public final int coin;
        public final double cash;
        public final long time;

        Withdrawal(int type, int drawType, int coin, double cash, long time) {
            this.type = type;
            this.drawType = drawType;
            this.coin = coin;
            this.cash = cash;
            this.time = time;
        }
    }
}
