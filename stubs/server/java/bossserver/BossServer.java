// Stand-in for the app's backend (the address written in the code), which can't be had here: a
// small HTTP server that answers the app's 20 actions on its own data, as ../shared/protocol.md
// lists them. On the test class path only.
package bossserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 描述：后台替身服务器。POST /bossAction/service.do（1100xxx）和 /tradeAction/service.do（1000xxx），
 * 表单字段 bxjson（url-encoded 或 multipart，UTF-8；1100113 另带文件 image）；GET /img/名字 返回上传的头像或种子数据自带的图片。
 * <p>
 * Run in-process: {@code BossServer s = BossServer.start(); ... s.url() ... s.stop();} (free port on
 * 127.0.0.1, seed from the class path). Standalone, with org.json on the class path (android-all has it):
 * {@code java -cp target/test-classes:~/.m2/repository/org/robolectric/android-all/<v>/android-all-<v>.jar
 * bossserver.BossServer [port] [data.json]}, then run the app with {@code -Dbx.server=http://127.0.0.1:port}.
 * <p>
 * Data (seed.json or the given file; changes live for the run only): one object of lists, each row an
 * object with the reply keys of its screen. {@code bosses} (uid, username, password, phone, name, type,
 * headimg, registerurl, imgurl), {@code banners}, {@code messages}, {@code replies} (returning customers),
 * {@code agencies}, {@code distributors}, {@code investors} (type 2/4), {@code customers} (owner = a boss
 * uid), {@code withdrawals}, {@code brokerages} (type 1/2), {@code invoices}, {@code orders} (product,
 * city, count, money: product sales and deal amounts by city are summed from them). A row's date is
 * {@code "ago": days before today} or {@code "mday": day of this month} (not after today), with an
 * optional {@code "at": "HH:mm"}; it fills the row's shown time key (addtime, msgtime or relaytime).
 * The text {server} anywhere in the data becomes {@link #url()}.
 * <p>
 * Rules: login checks username and password and gives a fresh pncode (one live login per boss); every
 * other request except 1100115/1100116 needs that uid (mid for 1100102) and pncode, else 4000110. Search
 * text matches name, city or phone by substring; begintime/endtime (Y-M-D, inclusive; empty or starting
 * with '-' = no bound) bound the row's date; sort code 1 = descending, 2 = ascending, other = data order;
 * 10 rows a page; totals over the filtered rows. Where a request carries two sort codes (1100104, 1100105)
 * the one that changed since this login's previous request of that action leads (achievement at first)
 * and the other orders ties. Success status "2" + action without its first digit (2000120 for 1100114),
 * failure "4" + the same.
 */
public class BossServer {

    private static final String EXPIRED = "登录已失效，请重新登录";
    private static final int PAGE_SIZE = 10;
    /** Lists whose rows show their date, and the key it goes in. */
    private static final String[][] TIME_KEYS = {{"customers", "addtime"}, {"withdrawals", "addtime"},
            {"invoices", "addtime"}, {"messages", "msgtime"}, {"replies", "relaytime"}};

    private final HttpServer http;
    private final JSONObject data;
    private final LocalDate today = LocalDate.now();
    private final SecureRandom random = new SecureRandom();
    /** uid → live pncode. */
    private final Map<String, String> sessions = new HashMap<>();
    /** phone → reset code issued by 1100116. */
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();
    /** pncode + action → last sort codes, and the sort key that leads. */
    private final Map<String, String> lastSort = new HashMap<>();
    private final Map<String, String> leadSort = new HashMap<>();

    private BossServer(int port, File dataFile) throws IOException, JSONException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        byte[] raw;
        if (dataFile != null) {
            raw = Files.readAllBytes(dataFile.toPath());
        } else {
            InputStream in = BossServer.class.getResourceAsStream("/bossserver/seed.json");
            if (in == null) {
                throw new IOException("/bossserver/seed.json is not on the class path");
            }
            raw = readAll(in);
        }
        data = new JSONObject(new String(raw, StandardCharsets.UTF_8).replace("{server}", url()));
        prepareDates();
        http.createContext("/", this::handle);
    }

    /** Starts on a free loopback port with the seed from the class path. */
    public static BossServer start() {
        return start(0, null);
    }

    /** Starts on 127.0.0.1:port (0 = free port) with the given data file, or the seed when null. */
    public static BossServer start(int port, File data) {
        try {
            BossServer server = new BossServer(port, data);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (JSONException e) {
            throw new IllegalArgumentException("bad data file: " + e.getMessage(), e);
        }
    }

    /** args: [port] [data file]. */
    public static void main(String[] args) {
        BossServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 18080,
                args.length > 1 ? new File(args[1]) : null);
        System.out.println("BossServer on " + server.url() + " (bx.server=" + server.url() + ")");
    }

    /** e.g. http://127.0.0.1:18080 */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The live data (tests read rows through it). */
    public JSONObject data() {
        return data;
    }

    private void prepareDates() throws JSONException {
        Iterator<String> lists = data.keys();
        while (lists.hasNext()) {
            String list = lists.next();
            JSONArray rows = data.optJSONArray(list);
            String timeKey = null;
            for (String[] t : TIME_KEYS) {
                if (t[0].equals(list)) {
                    timeKey = t[1];
                }
            }
            for (int i = 0; rows != null && i < rows.length(); i++) {
                JSONObject row = rows.getJSONObject(i);
                LocalDate d = null;
                if (row.has("ago")) {
                    d = today.minusDays(row.getInt("ago"));
                } else if (row.has("mday")) {
                    d = today.withDayOfMonth(Math.max(1, Math.min(row.getInt("mday"), today.getDayOfMonth())));
                }
                if (d == null) {
                    continue;
                }
                row.put("_day", d.toEpochDay());
                if (timeKey != null) {
                    row.put(timeKey, d + (row.has("at") ? " " + row.getString("at") : ""));
                }
                row.remove("ago");
                row.remove("mday");
                row.remove("at");
            }
        }
    }

    // ---------------------------------------------------------------- HTTP

    /** An uploaded image, or one that ships with the seed (bossserver/img/), or null. */
    private byte[] image(String name) throws IOException {
        if (images.containsKey(name)) {
            return images.get(name);
        }
        InputStream in = BossServer.class.getResourceAsStream("/bossserver/img/" + name);
        return in == null ? null : readAll(in);
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        int code = 200;
        String type = "application/json;charset=UTF-8";
        byte[] out;
        try {
            byte[] image;
            if ("GET".equals(ex.getRequestMethod()) && path.startsWith("/img/")
                    && (image = image(path.substring(5))) != null) {
                out = image;
                type = path.endsWith(".png") ? "image/png" : path.endsWith(".gif") ? "image/gif" : "image/jpeg";
            } else if ("POST".equals(ex.getRequestMethod())
                    && (path.equals("/bossAction/service.do") || path.equals("/tradeAction/service.do"))) {
                Map<String, byte[]> form = readForm(ex);
                out = answer(path, form).toString().getBytes(StandardCharsets.UTF_8);
            } else {
                code = 404;
                type = "text/plain;charset=UTF-8";
                out = ("no such page: " + path).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            code = 500;
            type = "text/plain;charset=UTF-8";
            out = e.toString().getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    /** Form fields as bytes; a file part's name is kept under "field#filename". */
    private static Map<String, byte[]> readForm(HttpExchange ex) throws IOException {
        byte[] body = readAll(ex.getRequestBody());
        String contentType = ex.getRequestHeaders().getFirst("Content-Type");
        Map<String, byte[]> form = new HashMap<>();
        Matcher b = Pattern.compile("boundary=(?:\"([^\"]+)\"|([^;\\s]+))")
                .matcher(contentType == null ? "" : contentType);
        if (contentType != null && contentType.toLowerCase().startsWith("multipart/") && b.find()) {
            String boundary = "--" + (b.group(1) != null ? b.group(1) : b.group(2));
            String s = new String(body, StandardCharsets.ISO_8859_1);
            int i = s.indexOf(boundary);
            while (i >= 0 && !s.startsWith("--", i + boundary.length())) {
                int start = s.indexOf("\r\n", i) + 2;
                int next = s.indexOf("\r\n" + boundary, start);
                int split = s.indexOf("\r\n\r\n", start);
                if (start < 2 || next < 0 || split < 0 || split > next) {
                    break;
                }
                String head = utf8(s.substring(start, split));
                String name = attribute(head, "name");
                if (name != null) {
                    form.put(name, s.substring(split + 4, next).getBytes(StandardCharsets.ISO_8859_1));
                    String fileName = attribute(head, "filename");
                    if (fileName != null) {
                        form.put(name + "#filename", fileName.getBytes(StandardCharsets.UTF_8));
                    }
                }
                i = next + 2;
            }
        } else {
            for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                            URLDecoder.decode(pair.substring(eq + 1), "UTF-8").getBytes(StandardCharsets.UTF_8));
                }
            }
        }
        return form;
    }

    private static String attribute(String head, String key) {
        Matcher m = Pattern.compile("(?i)\\b" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static String utf8(String latin1) {
        return new String(latin1.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        in.close();
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- actions

    private JSONObject answer(String path, Map<String, byte[]> form) throws JSONException {
        byte[] bx = form.get("bxjson");
        JSONObject raw = new JSONObject(bx == null ? "{}" : new String(bx, StandardCharsets.UTF_8));
        JSONObject req = new JSONObject();
        for (Iterator<String> it = raw.keys(); it.hasNext(); ) {
            String k = it.next();
            req.put(k.trim().toLowerCase(), raw.get(k));
        }
        String action = str(req, "action");
        String tail = action.length() > 1 ? action.substring(1) : "000000";
        String ok = "2" + tail;
        String fail = "4" + tail;
        boolean trade = path.startsWith("/tradeAction");
        if (!action.matches(trade ? "10001(03|1[2-5])" : "1100(10[1-6]|10[89]|11[0-6])")) {
            return reply(fail, "未知的请求：" + action);
        }
        if (action.equals("1100101")) {
            return login(req, ok, fail);
        }
        JSONObject boss = null;
        if (!action.equals("1100115") && !action.equals("1100116")) {
            String uid = str(req, action.equals("1100102") ? "mid" : "uid");
            String pncode = str(req, "pncode");
            if (pncode.isEmpty() || !pncode.equals(sessions.get(uid)) || (boss = boss("uid", uid)) == null) {
                return reply("4000110", EXPIRED);
            }
        }
        String uid = boss == null ? "" : boss.getString("uid");
        String search = str(req, req.has("searchname") ? "searchname" : "city");
        JSONObject r = reply(ok, "获取成功");
        List<JSONObject> rows;
        switch (action) {
            case "1000103":
                return list(r, rows("banners"));
            case "1000112":
                return page(r, rows("messages"), req);
            case "1000113": {
                // ids as a JSON array, and the type under its plain key
                List<Integer> ids = req.has("type") ? ids(req.optJSONArray("messageid")) : new ArrayList<>();
                JSONArray messages = data.getJSONArray("messages");
                int removed = 0;
                for (int i = messages.length() - 1; i >= 0; i--) {
                    if (ids.contains(messages.getJSONObject(i).optInt("mid"))) {
                        messages.remove(i);
                        removed++;
                    }
                }
                return removed > 0 ? reply(ok, "删除成功") : reply(fail, "消息不存在");
            }
            case "1000114": {
                int type = num(req, "type", 1);
                rows = new ArrayList<>();
                for (JSONObject row : filter(rows("customers"), search, null)) {
                    LocalDate d = LocalDate.ofEpochDay(row.optLong("_day"));
                    if (type == 1 || type == 3 && uid.equals(str(row, "owner")) || type == 2 && row.has("_day")
                            && d.getYear() == today.getYear() && d.getMonth() == today.getMonth()) {
                        rows.add(row);
                    }
                }
                r.put("total", rows.size());
                return page(r, rows, req);
            }
            case "1000115":
                for (JSONObject m : rows("messages")) {
                    if (m.optInt("mid") == num(req, "messageid", 0)) {
                        m.put("state", 1);
                        return reply(ok, "查看成功");
                    }
                }
                return reply(fail, "消息不存在");
            case "1100102": {
                JSONObject info = new JSONObject();
                info.put("username", boss.optString("name", boss.getString("username")));
                info.put("headimg", str(boss, "headimg"));
                info.put("headimgabb", str(boss, "headimg"));
                info.put("agencynum", rows("agencies").size());
                info.put("tradenum", rows("distributors").size());
                info.put("customernum", rows("customers").size());
                info.put("type", boss.optInt("type"));
                info.put("registerurl", str(boss, "registerurl"));
                info.put("imgurl", str(boss, "imgurl"));
                return reply(ok, "同步成功").put("results", info);
            }
            case "1100103":
                return page(r, rows("replies"), req);
            case "1100104":
                rows = filter(rows("agencies"), search, req);
                sort(rows, str(req, "pncode") + action, req, "achievement", "achievement", "traderorder", "tradenum");
                r.put("total", sum(rows, "achievement"));
                return page(r, rows, req);
            case "1100105":
                rows = filter(rows("distributors"), search, req);
                sort(rows, str(req, "pncode") + action, req, "achievement", "achievement", "corder", "customernum");
                r.put("total", sum(rows, "achievement"));
                return page(r, rows, req);
            case "1100106":
                rows = filter(ofType(rows("investors"), num(req, "type", 2)), search, null);
                sort(rows, "achievement", num(req, "achievement", 0));
                r.put("total", rows.size());
                return page(r, rows, req);
            case "1100108":
                return page(r, filter(rows("withdrawals"), search, null), req);
            case "1100109":
                rows = filter(ofType(rows("brokerages"), num(req, "type", 1)), search, req);
                sort(rows, "money", num(req, "border", 1));
                return page(r, rows, req);
            case "1100110":
                return page(r, filter(rows("invoices"), search, null), req);
            case "1100111": {
                rows = sumBy(filter(rows("orders"), search, req), "product", "productname", "count", "salecount",
                        "money", "saletotalmoney");
                r.put("totalcount", (int) sum(rows, "salecount"));
                r.put("totalmoney", sum(rows, "saletotalmoney"));
                return list(r, rows);
            }
            case "1100112":
                rows = filter(sumBy(filter(rows("orders"), "", req), "city", "cityname", "money", "achievement",
                        null, null), search, null);
                sort(rows, "achievement", num(req, "achievement", 0));
                r.put("totalmoney", sum(rows, "achievement"));
                return page(r, rows, req);
            case "1100113": {
                byte[] image = form.get("image");
                if (image == null || image.length == 0) {
                    return reply(fail, "请选择图片");
                }
                byte[] fileName = form.get("image#filename");
                String ext = fileName == null ? "" : new String(fileName, StandardCharsets.UTF_8).toLowerCase();
                ext = ext.endsWith(".png") ? ".png" : ext.endsWith(".gif") ? ".gif" : ".jpg";
                String name = "u" + uid + "-" + (images.size() + 1) + ext;
                images.put(name, image);
                boss.put("headimg", url() + "/img/" + name);
                return reply(ok, "上传成功").put("results", boss.getString("headimg"));
            }
            case "1100114":
                if (!str(boss, "password").equals(str(req, "oldpwd"))) {
                    return reply(fail, "原密码错误");
                }
                if (str(req, "newpwd").isEmpty()) {
                    return reply(fail, "新密码不能为空");
                }
                boss.put("password", str(req, "newpwd"));
                return reply("2000120", "修改密码成功");
            case "1100115": {
                String phone = str(req, "phone");
                JSONObject who = boss("username", str(req, "username"));
                if (who == null || !phone.equals(str(who, "phone"))) {
                    return reply(fail, "用户名与手机号不匹配");
                }
                if (!str(req, "authcode").equals(codes.get(phone))) {
                    return reply(fail, "验证码错误");
                }
                if (str(req, "newspassword").isEmpty()) {
                    return reply(fail, "新密码不能为空");
                }
                codes.remove(phone);
                who.put("password", str(req, "newspassword"));
                return reply(ok, "密码已重置，请登录");
            }
            case "1100116": {
                String phone = str(req, "phone");
                if (phone.isEmpty() || boss("phone", phone) == null) {
                    return reply(fail, "该手机号未注册");
                }
                String code = String.format("%06d", random.nextInt(1000000));
                codes.put(phone, code);
                JSONObject auth = new JSONObject().put("effectivetime", 60).put("authcode", code);
                return reply(ok, "验证码已发送").put("results", auth);
            }
            default:
                return reply(fail, "未知的请求：" + action);
        }
    }

    private JSONObject login(JSONObject req, String ok, String fail) throws JSONException {
        JSONObject boss = boss("username", str(req, "username"));
        if (boss == null || !str(boss, "password").equals(str(req, "password"))) {
            return reply(fail, "用户名或密码错误");
        }
        String pncode = Long.toHexString(random.nextLong() & Long.MAX_VALUE);
        String uid = boss.getString("uid");
        sessions.put(uid, pncode);
        return reply(ok, "登录成功").put("results", new JSONObject().put("uid", uid).put("pncode", pncode));
    }

    // ---------------------------------------------------------------- helpers

    private static JSONObject reply(String status, String message) throws JSONException {
        return new JSONObject().put("status", status).put("message", message);
    }

    /** A JSON value as text; absent or null → "". */
    private static String str(JSONObject o, String key) {
        Object v = o.opt(key);
        return v == null || v == JSONObject.NULL ? "" : v.toString().trim();
    }

    /** A JSON number or numeric text as int; anything else → def. */
    private static int num(JSONObject o, String key, int def) {
        try {
            return (int) Double.parseDouble(str(o, key));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** Message ids from a JSON array (none from anything else). */
    private static List<Integer> ids(JSONArray value) {
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; value != null && i < value.length(); i++) {
            ids.add(value.optInt(i));
        }
        return ids;
    }

    private JSONObject boss(String key, String value) throws JSONException {
        for (JSONObject b : rows("bosses")) {
            if (!value.isEmpty() && value.equals(str(b, key))) {
                return b;
            }
        }
        return null;
    }

    /** The live rows of a list (changes to them change the data). */
    private List<JSONObject> rows(String list) throws JSONException {
        List<JSONObject> rows = new ArrayList<>();
        JSONArray a = data.optJSONArray(list);
        for (int i = 0; a != null && i < a.length(); i++) {
            rows.add(a.getJSONObject(i));
        }
        return rows;
    }

    private static List<JSONObject> ofType(List<JSONObject> rows, int type) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject row : rows) {
            if (row.optInt("type") == type) {
                out.add(row);
            }
        }
        return out;
    }

    /** Rows whose name, city or phone holds the search text and whose date is in the request's range. */
    private static List<JSONObject> filter(List<JSONObject> rows, String search, JSONObject range) {
        long from = range == null ? Long.MIN_VALUE : day(str(range, "begintime"), Long.MIN_VALUE);
        long to = range == null ? Long.MAX_VALUE : day(str(range, "endtime"), Long.MAX_VALUE);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject row : rows) {
            boolean found = search.isEmpty();
            for (String k : new String[]{"name", "agencyname", "tradename", "product", "cityname", "city", "phone",
                    "pheone"}) {
                found |= str(row, k).contains(search);
            }
            long d = row.optLong("_day", 0);
            if (found && (!row.has("_day") || d >= from && d <= to)) {
                out.add(row);
            }
        }
        return out;
    }

    /** "2016-3-7" or "2016-03-07" as an epoch day; empty, "-03-07" or no date → none. */
    private static long day(String text, long none) {
        String[] p = text.split("-");
        try {
            return text.startsWith("-") || p.length != 3 ? none : LocalDate.of(Integer.parseInt(p[0].trim()),
                    Integer.parseInt(p[1].trim()), Integer.parseInt(p[2].trim())).toEpochDay();
        } catch (RuntimeException e) {
            return none;
        }
    }

    /** Stable sort on a number field: code 1 descending, 2 ascending, anything else leaves the order. */
    private static void sort(List<JSONObject> rows, final String field, int code) {
        if (code == 1 || code == 2) {
            Comparator<JSONObject> c = Comparator.comparingDouble(o -> o.optDouble(field, 0));
            Collections.sort(rows, code == 1 ? c.reversed() : c);
        }
    }

    /** Two sort codes: the one changed since the previous request of this action by this login leads. */
    private void sort(List<JSONObject> rows, String who, JSONObject req, String keyA, String fieldA, String keyB,
                      String fieldB) {
        int a = num(req, keyA, 1);
        int b = num(req, keyB, 1);
        String previous = lastSort.put(who, a + "," + b);
        String lead = leadSort.containsKey(who) && previous != null ? leadSort.get(who) : keyA;
        if (previous != null && !previous.equals(a + "," + b)) {
            lead = previous.startsWith(a + ",") ? keyB : keyA;
        }
        leadSort.put(who, lead);
        boolean aLeads = lead.equals(keyA);
        sort(rows, aLeads ? fieldB : fieldA, aLeads ? b : a);
        sort(rows, aLeads ? fieldA : fieldB, aLeads ? a : b);
    }

    private static double sum(List<JSONObject> rows, String field) {
        double total = 0;
        for (JSONObject row : rows) {
            total += row.optDouble(field, 0);
        }
        return Math.round(total * 100) / 100.0;
    }

    /** Groups rows by one field, summing up to two number fields, in order of first appearance. */
    private static List<JSONObject> sumBy(List<JSONObject> rows, String by, String byOut, String f1, String f1Out,
                                          String f2, String f2Out) throws JSONException {
        Map<String, JSONObject> groups = new LinkedHashMap<>();
        for (JSONObject row : rows) {
            JSONObject g = groups.get(str(row, by));
            if (g == null) {
                groups.put(str(row, by), g = new JSONObject().put(byOut, str(row, by)).put(f1Out, 0));
                if (f2 != null) {
                    g.put(f2Out, 0);
                }
            }
            if (row.opt(f1) instanceof Integer) {
                g.put(f1Out, g.getInt(f1Out) + row.getInt(f1));
            } else {
                g.put(f1Out, Math.round((g.getDouble(f1Out) + row.optDouble(f1, 0)) * 100) / 100.0);
            }
            if (f2 != null) {
                g.put(f2Out, Math.round((g.getDouble(f2Out) + row.optDouble(f2, 0)) * 100) / 100.0);
            }
        }
        return new ArrayList<>(groups.values());
    }

    /** Rows [(page-1)*10, page*10) as results. */
    private static JSONObject page(JSONObject reply, List<JSONObject> rows, JSONObject req) throws JSONException {
        int from = (Math.max(1, num(req, "page", 1)) - 1) * PAGE_SIZE;
        return list(reply, rows.subList(Math.min(from, rows.size()), Math.min(from + PAGE_SIZE, rows.size())));
    }

    /** Puts the rows as results, without their hidden keys (those starting with '_'). */
    private static JSONObject list(JSONObject reply, List<JSONObject> rows) throws JSONException {
        JSONArray results = new JSONArray();
        for (JSONObject row : rows) {
            JSONObject copy = new JSONObject();
            for (Iterator<String> it = row.keys(); it.hasNext(); ) {
                String k = it.next();
                if (!k.startsWith("_")) {
                    copy.put(k, row.get(k));
                }
            }
            results.put(copy);
        }
        return reply.put("results", results);
    }
}
