/*
 * Stand-in for the app's REST server, which cannot be had here. It answers exactly the endpoints
 * the app calls (the IAPI interfaces under Model and the file URLs of Util/Constant.java), written from the
 * app's callers, and keeps real state in memory: accounts with activation codes and passwords,
 * registrations and check-ins, questions, rating answers. It starts from seed.json (catalogues,
 * events with their days, programmes, talks, speakers and rating questions, news, accounts).
 * Mail it would send (activation codes, passwords, registration notices) is written to its log.
 *
 * Manual run: mvn -q test-compile exec:java -Dexec.classpathScope=test
 *     -Dexec.mainClass=stubserver.StubServer -Dexec.args="8080"
 * then point the app's hnht.server setting at http://127.0.0.1:8080/, the address it listens on.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

public class StubServer {
    static final int PAGE_SIZE = 2;

    /** The app version the server asks for; "-1" skips the check. */
    public volatile String version = "1.0";

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final byte[] key = new byte[32];
    private final HttpServer http;
    private final JsonObject catalogues;
    private final JsonArray news;
    private final List<JsonObject> accounts = new ArrayList<>();
    private final List<JsonObject> events = new ArrayList<>();
    private final List<JsonObject> registrations = new ArrayList<>();
    private final List<JsonObject> questions = new ArrayList<>();
    private final List<JsonObject> answers = new ArrayList<>();
    private final List<String[]> mails = new ArrayList<>();

    public StubServer(int port) throws IOException {
        random.nextBytes(key);
        JsonObject seed = new JsonParser().parse(new InputStreamReader(
                StubServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        catalogues = seed.getAsJsonObject("catalogues");
        news = seed.getAsJsonArray("news");
        for (JsonElement e : seed.getAsJsonArray("accounts")) accounts.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("events")) events.add(datedEvent(e.getAsJsonObject()));
        for (JsonElement e : seed.getAsJsonArray("registrations")) registrations.add(e.getAsJsonObject());
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in server on " + server.url());
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The last mail sent to this address: {subject, body}, or null. */
    public synchronized String[] lastMail(String to) {
        for (int i = mails.size() - 1; i >= 0; i--) {
            if (mails.get(i)[0].equalsIgnoreCase(to)) return new String[]{mails.get(i)[1], mails.get(i)[2]};
        }
        return null;
    }

    /** The stored account with this email, as the server keeps it. */
    public synchronized JsonObject account(String email) {
        return findAccount(email);
    }

    /** The guest's registration for an event, or null. */
    public synchronized JsonObject registration(int idKhach, int idHoiThao) {
        for (JsonObject r : registrations) {
            if (r.get("IDKhach").getAsInt() == idKhach && r.get("IDHoiThao").getAsInt() == idHoiThao) return r;
        }
        return null;
    }

    /** The rating answers the guest sent for an event. */
    public synchronized List<JsonObject> answers(int idKhach, int idHoiThao) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : answers) {
            if (a.get("IDKhach").getAsInt() == idKhach && a.get("IDHoiThao").getAsInt() == idHoiThao) list.add(a);
        }
        return list;
    }

    // ---------------------------------------------------------------- routing

    private static class Reply extends Exception {
        final int status;
        final String body;

        Reply(int status, String message) {
            super(message);
            this.status = status;
            JsonObject o = new JsonObject();
            o.addProperty("message", message);
            this.body = o.toString();
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getRawPath().replaceAll("^/+", "");
        String query = exchange.getRequestURI().getRawQuery();
        int status = 200;
        byte[] body;
        String type = "application/json; charset=utf-8";
        try {
            String text = new String(readAll(exchange), StandardCharsets.UTF_8);
            JsonElement in = text.isEmpty() ? new JsonObject() : new JsonParser().parse(text);
            Object out;
            synchronized (this) {
                out = route(method, path, query, in, exchange);
            }
            if (out instanceof byte[]) {
                body = (byte[]) out;
                type = path.startsWith("api/news") ? "text/html; charset=utf-8"
                        : new String(body, 0, 4, StandardCharsets.ISO_8859_1).equals("%PDF") ? "application/pdf" : "image/png";
            } else {
                body = gson.toJson(out).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Reply r) {
            status = r.status;
            body = r.body.getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            status = 400;
            body = new Reply(400, "BAD_REQUEST").body.getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(body);
        }
    }

    private Object route(String method, String path, String query, JsonElement in, HttpExchange exchange) throws Reply, IOException {
        String[] p = path.split("/");
        boolean get = method.equals("GET"), post = method.equals("POST"), put = method.equals("PUT");
        if (post && path.equals("api/auth/login")) return login(in.getAsJsonObject());
        if (get && path.equals("api/auth/version/android")) return message("version", version);
        if (put && p.length == 3 && p[1].equals("auth")) return changePassword(p[2], in.getAsJsonObject());
        if (post && path.equals("api/auth/createAccountPassword")) return newPassword(in.getAsJsonObject(), true);
        if (post && path.equals("api/auth/forgotPassword")) return newPassword(in.getAsJsonObject(), false);
        if (post && path.equals("api/auth/sendcode")) return sendCode(in.getAsJsonObject());
        if (post && path.equals("api/user")) return createAccount(in.getAsJsonObject());
        if (post && path.equals("api/user/validate")) return validate(in.getAsJsonObject());
        if (post && path.equals("api/user/find")) return find(in.getAsJsonObject());
        if (post && path.equals("api/user/getEventCheckIn")) return eventsToCheckIn(in.getAsJsonObject());
        if (post && path.equals("api/user/checkin")) return checkIn(in.getAsJsonObject());
        if (put && p.length == 3 && p[1].equals("khachmoi")) return updateProfile(p[2], in.getAsJsonObject());
        if (get && p.length == 4 && p[1].equals("khachmoi") && p[3].equals("hoithao")) return myEvents(intOf(p[2]), -1);
        if (get && p.length == 5 && p[1].equals("khachmoi") && p[3].equals("hoithao")) return myEvents(intOf(p[2]), intOf(p[4]));
        if (get && p.length == 4 && path.startsWith("api/event/page/")) return page(intOf(p[3]), -1);
        if (get && p.length == 5 && path.startsWith("api/event/year/")) return page(intOf(p[4]), intOf(p[3]));
        if (post && path.equals("api/event/khach")) return register(in.getAsJsonObject());
        if (post && path.equals("api/event/cauhoi")) return addQuestion(in.getAsJsonObject());
        if (post && path.equals("api/event/cauhoidanhgia")) return answer(in.getAsJsonArray());
        if (post && p.length == 4 && path.startsWith("api/event/thongke/")) return statistics(intOf(p[3]), in.getAsJsonObject());
        if (get && p.length == 3 && p[1].equals("event")) return eventDetail(intOf(p[2]));
        if (get && p.length == 5 && p[1].equals("event") && p[3].equals("cauhoi")) return questionsOf(intOf(p[2]));
        if (get && p.length == 4 && p[1].equals("event") && p[3].equals("cauhoidanhgia")) return ratingQuestions(intOf(p[2]));
        if (get && p.length == 5 && p[1].equals("event") && p[4].equals("checkCauTraLoiDanhGia")) return checkRated(intOf(p[3]), intOf(p[2]));
        if (get && p.length == 3 && p[1].equals("dm") && catalogues.has(p[2])) return catalogue(p[2]);
        if (get && path.startsWith("api/file/")) return file(p, query);
        if (get && path.equals("api/news")) return newsPage(query);
        throw new Reply(404, "NOT_FOUND");
    }

    // ---------------------------------------------------------------- accounts

    private Object login(JsonObject in) throws Reply {
        JsonObject account = findAccount(str(in, "email"));
        if (account == null) throw new Reply(400, "EMAIL_WRONG");
        if (account.get("Password").isJsonNull()) throw new Reply(400, "NOT_A_LOGIN_ACCOUNT");
        if (!account.get("Password").getAsString().equals(str(in, "password"))) throw new Reply(400, "PASSWORD_WRONG");
        if (!account.get("active").getAsBoolean()) throw new Reply(400, "NOT_ACTIVATION");
        return message("token", token(account));
    }

    private Object changePassword(String id, JsonObject in) throws Reply {
        JsonObject account = accountById(intOf(id));
        if (account.get("Password").isJsonNull() || !account.get("Password").getAsString().equals(str(in, "password"))) {
            throw new Reply(400, "PASSWORD_WRONG");
        }
        account.addProperty("Password", str(in, "newpassword"));
        return message("message", "PASSWORD_CHANGED");
    }

    private Object newPassword(JsonObject in, boolean withLogin) throws Reply {
        JsonObject account = findAccount(str(in, "email"));
        if (account == null) throw new Reply(400, "EMAIL_WRONG");
        String password = code(8);
        account.addProperty("Password", password);
        if (withLogin) account.addProperty("active", true);
        mail(account, withLogin ? "Thông tin đăng nhập" : "Mật khẩu mới",
                "Tên đăng nhập: " + account.get("Email").getAsString() + "\nMật khẩu: " + password);
        return message("message", "MAIL_SENT");
    }

    private Object sendCode(JsonObject in) throws Reply {
        JsonObject account = findAccount(str(in, "email"));
        if (account == null) throw new Reply(400, "EMAIL_WRONG");
        mailActivationCode(account);
        return message("message", "MAIL_SENT");
    }

    private Object createAccount(JsonObject in) throws Reply {
        String email = str(in, "Email"), password = str(in, "Password");
        if (email == null || email.isEmpty() || password == null || password.isEmpty()) throw new Reply(400, "USER_INVALID");
        if (findAccount(email) != null) throw new Reply(400, "USER_EXIST");
        String[] birthday = str(in, "NgaySinh").split("/");
        String dayMonth = dayMonth(birthday);
        for (JsonObject a : accounts) {
            if (a.get("Ten").getAsString().equalsIgnoreCase(str(in, "Ten")) && a.get("Ho").getAsString().equalsIgnoreCase(str(in, "Ho"))
                    && a.get("NgaySinh").getAsString().equals(dayMonth) && a.get("NamSinh").getAsString().equals(birthday[2])) {
                throw new Reply(400, "USER_EXIST_1");
            }
        }
        int id = 1;
        for (JsonObject a : accounts) id = Math.max(id, a.get("IDKhach").getAsInt() + 1);
        JsonObject account = new JsonObject();
        account.addProperty("IDKhach", id);
        account.addProperty("Ten", str(in, "Ten"));
        account.addProperty("Ho", str(in, "Ho"));
        account.addProperty("Email", email);
        account.addProperty("Password", password);
        account.addProperty("GioiTinh", in.get("GioiTinh").getAsInt() == 1);
        account.addProperty("NgaySinh", dayMonth);
        account.addProperty("NamSinh", birthday[2]);
        account.addProperty("MaSo", String.format("KM%06d", id));
        account.addProperty("role", "");
        account.addProperty("active", false);
        accounts.add(account);
        mailActivationCode(account);
        JsonObject res = new JsonObject();
        res.add("data", profile(account));
        return res;
    }

    private Object validate(JsonObject in) throws Reply {
        JsonObject account = findAccount(str(in, "email"));
        if (account == null) throw new Reply(400, "EMAIL_WRONG");
        if (!account.has("code") || !account.get("code").getAsString().equals(str(in, "actionCode"))) throw new Reply(400, "CODE_WRONG");
        account.addProperty("active", true);
        account.remove("code");
        return message("message", "ACTIVATED");
    }

    private Object find(JsonObject in) {
        String ten = str(in, "Ten"), ho = str(in, "Ho"), birthday = str(in, "NgaySinh");
        int gender = in.get("GioiTinh").getAsInt();
        List<String> emails = new ArrayList<>();
        for (JsonObject a : accounts) {
            if (!ten.isEmpty() && !a.get("Ten").getAsString().equalsIgnoreCase(ten)) continue;
            if (!ho.isEmpty() && !a.get("Ho").getAsString().equalsIgnoreCase(ho)) continue;
            // The search sends Nam as 1 and Nữ as 0; accounts store Nam as false.
            if (gender != -1 && a.get("GioiTinh").getAsBoolean() != (gender == 0)) continue;
            if (birthday != null && !birthday.isEmpty()) {
                String[] b = birthday.split("/");
                if (!a.get("NgaySinh").getAsString().equals(dayMonth(b))
                        || !a.get("NamSinh").getAsString().equals(b[2])) continue;
            }
            emails.add(a.get("Email").getAsString());
        }
        return emails;
    }

    private Object updateProfile(String id, JsonObject in) throws Reply {
        JsonObject account = accountById(intOf(id));
        for (String field : new String[]{"Ten", "Ho", "NgaySinh", "NamSinh", "IDChuyenKhoa", "Sdt", "cmnd", "NgayCapCMND",
                "idtinhthanh", "DChi", "idHHHV", "idquoctich", "Avatar"}) {
            if (in.has(field)) account.add(field, in.get(field));
        }
        // The birthday is kept padded, as a new account's is, so that searches and duplicate checks match it.
        if (in.has("NgaySinh") && !in.get("NgaySinh").isJsonNull()) {
            account.addProperty("NgaySinh", dayMonth(in.get("NgaySinh").getAsString().split("/")));
        }
        account.addProperty("IDCoQuan", in.get("IDCoQuan").getAsInt());
        account.addProperty("GioiTinh", in.get("GioiTinh").getAsBoolean());
        return message("message", "UPDATED");
    }

    /** The day and month of a split birthday, padded to two digits each, as accounts store them. */
    private static String dayMonth(String[] birthday) {
        return String.format("%02d/%02d", Integer.parseInt(birthday[0]), Integer.parseInt(birthday[1]));
    }

    private JsonObject findAccount(String email) {
        for (JsonObject a : accounts) {
            if (email != null && a.get("Email").getAsString().equalsIgnoreCase(email.trim())) return a;
        }
        return null;
    }

    private JsonObject accountById(int id) throws Reply {
        for (JsonObject a : accounts) {
            if (a.get("IDKhach").getAsInt() == id) return a;
        }
        throw new Reply(404, "USER_NOT_FOUND");
    }

    private void mailActivationCode(JsonObject account) {
        String code = code(6);
        account.addProperty("code", code);
        mail(account, "Mã kích hoạt", "Mã kích hoạt tài khoản của bạn: " + code);
    }

    private void mail(JsonObject account, String subject, String body) {
        String to = account.get("Email").getAsString();
        mails.add(new String[]{to, subject, body});
        System.out.println("[mail] to " + to + " | " + subject + " | " + body.replace('\n', ' '));
    }

    private String code(int length) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) sb.append((char) ('0' + random.nextInt(10)));
        return sb.toString();
    }

    /** The account under the field names of the app's DataUser. */
    private JsonObject profile(JsonObject a) {
        JsonObject o = new JsonObject();
        o.addProperty("IDKhach", a.get("IDKhach").getAsString());
        for (String f : new String[]{"Ten", "Ho", "NgaySinh", "NamSinh", "IDChuyenKhoa", "Sdt", "cmnd", "NgayCapCMND",
                "idtinhthanh", "DChi", "idHHHV", "idquoctich", "Avatar"}) {
            if (a.has(f) && !a.get(f).isJsonNull()) o.add(f, a.get(f));
        }
        o.addProperty("email", a.get("Email").getAsString());
        if (a.has("IDCoQuan")) o.add("IDCoQuan", a.get("IDCoQuan"));
        o.add("GioiTinh", a.get("GioiTinh"));
        o.add("MaSo", a.get("MaSo"));
        o.add("Role", a.get("role"));
        return o;
    }

    /** A JWT signed with HMAC-SHA256 under the server's key, carrying the account's claims. */
    private String token(JsonObject a) {
        JsonObject claims = profile(a);
        claims.remove("email");
        claims.remove("MaSo");
        claims.remove("Role");
        claims.add("Email", a.get("Email"));
        claims.add("maso", a.get("MaSo"));
        claims.add("role", a.get("role"));
        claims.addProperty("iat", System.currentTimeMillis() / 1000);
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String unsigned = b64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8))
                + "." + b64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8));
        return unsigned + "." + b64.encodeToString(sign(unsigned));
    }

    private byte[] sign(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The account a token names, when the token carries this server's signature; else null. */
    private JsonObject accountOf(String token) {
        String[] parts = token == null ? new String[0] : token.split("\\.");
        if (parts.length != 3 || !Base64.getUrlEncoder().withoutPadding().encodeToString(sign(parts[0] + "." + parts[1])).equals(parts[2])) {
            return null;
        }
        JsonObject claims = new JsonParser().parse(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
        try {
            return accountById(claims.get("IDKhach").getAsInt());
        } catch (Reply r) {
            return null;
        }
    }

    // ---------------------------------------------------------------- events

    private static final SimpleDateFormat DAY = new SimpleDateFormat("dd/MM/yyyy", Locale.US);

    /** Turns the seed's day offsets into dates: from today, or from 1 January of a year relative to this one. */
    private JsonObject datedEvent(JsonObject e) {
        Calendar start = Calendar.getInstance();
        if (e.has("fromYearStart")) {
            start.set(start.get(Calendar.YEAR) + e.get("fromYearStart").getAsInt(), Calendar.JANUARY, 1);
        }
        Calendar from = (Calendar) start.clone(), to = (Calendar) start.clone();
        from.add(Calendar.DAY_OF_YEAR, e.get("fromDay").getAsInt());
        to.add(Calendar.DAY_OF_YEAR, e.get("toDay").getAsInt());
        e.addProperty("NgayToChu", DAY.format(from.getTime()));
        e.addProperty("DenNgay", DAY.format(to.getTime()));
        for (JsonElement d : e.getAsJsonArray("days")) {
            Calendar day = (Calendar) from.clone();
            day.add(Calendar.DAY_OF_YEAR, d.getAsJsonObject().get("day").getAsInt());
            d.getAsJsonObject().addProperty("Ngay", DAY.format(day.getTime()));
        }
        return e;
    }

    private JsonObject event(int id) throws Reply {
        for (JsonObject e : events) {
            if (e.get("IDHoiThao").getAsInt() == id) return e;
        }
        throw new Reply(404, "EVENT_NOT_FOUND");
    }

    private static Date date(JsonObject e, String field) {
        try {
            return DAY.parse(e.get(field).getAsString());
        } catch (ParseException ex) {
            throw new IllegalStateException(ex);
        }
    }

    private static Date today() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    private JsonObject summary(JsonObject e) {
        JsonObject o = new JsonObject();
        for (String f : new String[]{"IDHoiThao", "TenHoiThao", "DiaDiem", "NgayToChu", "DenNgay", "idcme", "bHoiThao", "bHoiNghi",
                "diemso", "ngungdk", "hinh", "hinhnhataitro"}) {
            o.add(f, e.get(f));
        }
        return o;
    }

    /** Events still running or to come (year -1), or the events of one year, by start date, PAGE_SIZE a page. */
    private Object page(int page, int year) {
        List<JsonObject> list = new ArrayList<>();
        Calendar c = Calendar.getInstance();
        for (JsonObject e : events) {
            c.setTime(date(e, "NgayToChu"));
            if (year == -1 ? !date(e, "DenNgay").before(today()) : c.get(Calendar.YEAR) == year) list.add(e);
        }
        list.sort((a, b) -> date(a, "NgayToChu").compareTo(date(b, "NgayToChu")));
        JsonArray data = new JsonArray();
        for (int i = page * PAGE_SIZE; i < Math.min(list.size(), (page + 1) * PAGE_SIZE); i++) data.add(summary(list.get(i)));
        JsonObject res = new JsonObject();
        res.add("data", data);
        return res;
    }

    private Object eventDetail(int id) throws Reply {
        JsonObject e = event(id);
        JsonArray days = new JsonArray();
        for (JsonElement d : e.getAsJsonArray("days")) {
            JsonObject day = new JsonObject();
            String ngay = d.getAsJsonObject().get("Ngay").getAsString();
            day.addProperty("Ngay", ngay);
            JsonArray phien = new JsonArray();
            for (JsonElement p : d.getAsJsonObject().getAsJsonArray("Phien")) {
                JsonObject programme = p.getAsJsonObject().deepCopy();
                programme.addProperty("Ngay", ngay);
                for (JsonElement s : programme.getAsJsonArray("Session")) s.getAsJsonObject().addProperty("IDHoiThao", id);
                phien.add(programme);
            }
            day.add("Phien", phien);
            days.add(day);
        }
        JsonObject res = new JsonObject();
        res.add("HoiThao", summary(e));
        res.add("Ngay", days);
        return res;
    }

    private Object register(JsonObject in) throws Reply {
        JsonObject e = event(in.get("IDHoiThao").getAsInt());
        JsonObject account = accountById(intOf(str(in, "IDKhach")));
        int idKhach = account.get("IDKhach").getAsInt();
        if (registration(idKhach, e.get("IDHoiThao").getAsInt()) != null) throw new Reply(400, "KHACHMOI ADDED");
        if (e.get("ngungdk").getAsInt() == 1) throw new Reply(400, "Event Stop Register");
        int id = 1;
        for (JsonObject r : registrations) id = Math.max(id, r.get("IDKhachHT").getAsInt() + 1);
        JsonObject r = new JsonObject();
        r.addProperty("IDKhachHT", id);
        r.addProperty("IDKhach", idKhach);
        r.addProperty("IDHoiThao", e.get("IDHoiThao").getAsInt());
        r.addProperty("BCheck", false);
        registrations.add(r);
        mail(account, "Xác nhận đăng ký", "Bạn đã đăng ký " + e.get("TenHoiThao").getAsString() + " ngày " + e.get("NgayToChu").getAsString() + ".");
        JsonArray res = new JsonArray();
        res.add(r);
        return res;
    }

    /** One registration as the app's MyEvent reads it, with the event both flat and nested. */
    private JsonObject myEvent(JsonObject r) throws Reply {
        JsonObject e = event(r.get("IDHoiThao").getAsInt());
        JsonObject o = new JsonObject();
        o.add("IDKhachHT", r.get("IDKhachHT"));
        o.add("IDKhach", r.get("IDKhach"));
        o.add("IDHoiThao", r.get("IDHoiThao"));
        o.add("BCheck", r.get("BCheck"));
        o.add("TenHoiThao", e.get("TenHoiThao"));
        o.add("DiaDiem", e.get("DiaDiem"));
        o.add("NgayToChu", e.get("NgayToChu"));
        o.add("DenNgay", e.get("DenNgay"));
        o.add("hinh", e.get("hinh"));
        o.add("HoiThao", summary(e));
        return o;
    }

    private Object myEvents(int idKhach, int idHoiThao) throws Reply {
        JsonArray list = new JsonArray();
        for (JsonObject r : registrations) {
            if (r.get("IDKhach").getAsInt() == idKhach && (idHoiThao == -1 || r.get("IDHoiThao").getAsInt() == idHoiThao)) {
                list.add(myEvent(r));
            }
        }
        return list;
    }

    private Object eventsToCheckIn(JsonObject in) throws Reply {
        JsonObject account = null;
        for (JsonObject a : accounts) {
            if (a.get("MaSo").getAsString().equals(str(in, "idUser"))) account = a;
        }
        if (account == null) throw new Reply(404, "Không tìm thấy khách mời với mã này.");
        JsonArray list = new JsonArray();
        for (JsonObject r : registrations) {
            if (r.get("IDKhach").getAsInt() != account.get("IDKhach").getAsInt()) continue;
            JsonObject e = event(r.get("IDHoiThao").getAsInt());
            if (date(e, "NgayToChu").after(today()) || date(e, "DenNgay").before(today())) continue;
            JsonObject o = new JsonObject();
            o.add("From", e.get("NgayToChu"));
            o.add("To", e.get("DenNgay"));
            o.add("IDKhachHT", r.get("IDKhachHT"));
            o.add("Name", e.get("TenHoiThao"));
            o.add("Address", e.get("DiaDiem"));
            list.add(o);
        }
        return list;
    }

    private Object checkIn(JsonObject in) throws Reply {
        for (JsonObject r : registrations) {
            if (r.get("IDKhachHT").getAsString().equals(str(in, "idUser"))) {
                JsonObject account = accountById(r.get("IDKhach").getAsInt());
                r.addProperty("BCheck", true);
                return message("message", "Điểm danh thành công: " + account.get("Ho").getAsString() + " "
                        + account.get("Ten").getAsString() + " - " + event(r.get("IDHoiThao").getAsInt()).get("TenHoiThao").getAsString());
            }
        }
        throw new Reply(404, "Không tìm thấy đăng ký.");
    }

    private Object addQuestion(JsonObject in) {
        JsonObject q = new JsonObject();
        q.addProperty("id", questions.size() + 1);
        q.addProperty("IdHoiThaoCT", in.get("IDHoiThaoCT").getAsInt());
        q.addProperty("IdKhachMoi", intOf(str(in, "IDKhachMoi")));
        q.addProperty("NoiDung", str(in, "NoiDung"));
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        q.addProperty("NgayDatCauHoi", utc.format(new Date()));
        questions.add(q);
        JsonArray res = new JsonArray();
        JsonObject id = new JsonObject();
        id.add("id", q.get("id"));
        res.add(id);
        return res;
    }

    /** Every question asked in the talk, the asker's own among them. */
    private Object questionsOf(int idHoiThaoCT) {
        JsonArray list = new JsonArray();
        for (JsonObject q : questions) {
            if (q.get("IdHoiThaoCT").getAsInt() == idHoiThaoCT) list.add(q);
        }
        return list;
    }

    /** One row per question, and per option for the questions that list their own answers (type 3). */
    private Object ratingQuestions(int idHoiThao) throws Reply {
        JsonArray rows = new JsonArray();
        for (JsonElement el : event(idHoiThao).getAsJsonArray("rating")) {
            JsonObject q = el.getAsJsonObject();
            if (q.has("options")) {
                for (JsonElement opt : q.getAsJsonArray("options")) {
                    JsonObject row = ratingRow(q);
                    row.add("cautraloi", opt.getAsJsonObject().get("cautraloi"));
                    row.add("IDCHTL", opt.getAsJsonObject().get("IDCHTL"));
                    rows.add(row);
                }
            } else {
                rows.add(ratingRow(q));
            }
        }
        return rows;
    }

    private static JsonObject ratingRow(JsonObject q) {
        JsonObject row = new JsonObject();
        row.add("ID", q.get("ID"));
        row.add("cauhoi", q.get("cauhoi"));
        row.add("loaicauhoi", q.get("loaicauhoi"));
        return row;
    }

    private Object answer(JsonArray in) throws Reply {
        if (in.size() == 0) throw new Reply(400, "NO_ANSWER");
        List<JsonObject> received = new ArrayList<>();
        for (JsonElement el : in) {
            JsonObject a = el.getAsJsonObject().deepCopy();
            int idHoiThao = -1;
            for (JsonObject e : events) {
                for (JsonElement q : e.getAsJsonArray("rating")) {
                    if (q.getAsJsonObject().get("ID").getAsInt() == a.get("IDCauhoi").getAsInt()) idHoiThao = e.get("IDHoiThao").getAsInt();
                }
            }
            if (idHoiThao == -1) throw new Reply(400, "QUESTION_NOT_FOUND");
            if (!answers(a.get("IDKhach").getAsInt(), idHoiThao).isEmpty()) throw new Reply(400, "DA_DANH_GIA");
            a.addProperty("IDHoiThao", idHoiThao);
            received.add(a);
        }
        answers.addAll(received);
        return message("message", "Cảm ơn bạn đã đánh giá.");
    }

    private Object checkRated(int idKhach, int idHoiThao) throws Reply {
        event(idHoiThao);
        if (!answers(idKhach, idHoiThao).isEmpty()) throw new Reply(400, "DA_DANH_GIA");
        return message("message", "CHUA_DANH_GIA");
    }

    /** Events the guest attended (checked in) that start within the period, and their CME points. */
    private Object statistics(int idKhach, JsonObject in) throws Reply {
        SimpleDateFormat f = new SimpleDateFormat("d/M/yyyy", Locale.US);
        Date from, to;
        try {
            from = f.parse(str(in, "from"));
            to = f.parse(str(in, "to"));
        } catch (ParseException e) {
            throw new Reply(400, "DATE_INVALID");
        }
        int total = 0, cme = 0;
        JsonArray list = new JsonArray();
        for (JsonObject r : registrations) {
            if (r.get("IDKhach").getAsInt() != idKhach || !r.get("BCheck").getAsBoolean()) continue;
            JsonObject e = event(r.get("IDHoiThao").getAsInt());
            Date start = date(e, "NgayToChu");
            if (start.before(from) || start.after(to)) continue;
            total++;
            if (e.get("idcme").getAsInt() == 1) cme += e.get("diemso").getAsInt();
            list.add(myEvent(r));
        }
        JsonObject res = new JsonObject();
        res.addProperty("tongthamgiasukien", total);
        res.addProperty("tongdiemcme", cme);
        res.add("events", list);
        return res;
    }

    // ---------------------------------------------------------------- catalogues, files, news

    private Object catalogue(String name) {
        JsonObject res = new JsonObject();
        res.add("data", catalogues.get(name));
        return res;
    }

    private Object file(String[] p, String query) throws Reply, IOException {
        String kind = p[2];
        if (kind.equals("hinhanh") || kind.equals("banner")) return png(String.join("/", p));
        if (kind.equals("lichsukien")) {
            List<String> lines = new ArrayList<>();
            for (JsonObject e : events) lines.add(e.get("NgayToChu").getAsString() + " - " + e.get("DenNgay").getAsString() + "  " + e.get("TenHoiThao").getAsString());
            return pdf("Lich su kien", lines);
        }
        if (kind.equals("tailieu") && p.length == 7) {
            JsonObject e = event(intOf(p[3]));
            String name = URLDecoder.decode(p[6], "UTF-8");
            for (JsonElement d : e.getAsJsonArray("days")) {
                for (JsonElement ph : d.getAsJsonObject().getAsJsonArray("Phien")) {
                    for (JsonElement s : ph.getAsJsonObject().getAsJsonArray("Session")) {
                        JsonObject talk = s.getAsJsonObject();
                        if (talk.get("Autoid").getAsString().equals(p[5]) && name.equals(str(talk, "link"))) {
                            return pdf(talk.get("Session").getAsString(), java.util.Collections.singletonList(e.get("TenHoiThao").getAsString()));
                        }
                    }
                }
            }
        }
        if (kind.equals("download") && query != null && query.startsWith("path=")) {
            String name = URLDecoder.decode(query.substring(5), "UTF-8");
            for (JsonElement d : catalogues.getAsJsonArray("thongtinyhoc")) {
                if (name.equals(d.getAsJsonObject().get("link").getAsString())) {
                    return pdf(d.getAsJsonObject().get("name").getAsString(), java.util.Collections.singletonList(name));
                }
            }
        }
        throw new Reply(404, "FILE_NOT_FOUND");
    }

    private Object newsPage(String query) {
        Matcher m = Pattern.compile("(?:^|&)token=([^&]*)").matcher(query == null ? "" : query);
        JsonObject account = accountOf(m.find() ? m.group(1) : null);
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Tin tức</title></head><body>");
        if (account != null) {
            html.append("<p>Xin chào ").append(account.get("Ho").getAsString()).append(' ').append(account.get("Ten").getAsString()).append("</p>");
        }
        for (JsonElement n : news) {
            html.append("<h3>").append(n.getAsJsonObject().get("title").getAsString()).append("</h3><p>")
                    .append(n.getAsJsonObject().get("body").getAsString()).append("</p>");
        }
        return html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8);
    }

    /** A small solid placeholder image, its colour taken from the file's name. */
    private static byte[] png(String name) throws IOException {
        BufferedImage image = new BufferedImage(64, 40, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.5f, 0.8f);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) image.setRGB(x, y, color.getRGB());
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** A one-page PDF holding a title and some lines, in Helvetica's ASCII. */
    static byte[] pdf(String title, List<String> lines) {
        StringBuilder content = new StringBuilder("BT /F1 16 Tf 50 780 Td (" + ascii(title) + ") Tj ET\n");
        int y = 740;
        for (String line : lines) {
            content.append("BT /F1 11 Tf 50 ").append(y).append(" Td (").append(ascii(line)).append(") Tj ET\n");
            y -= 20;
        }
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "endstream"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) pdf.append(String.format("%010d 00000 n \n", offset));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private static String ascii(String text) {
        String plain = java.text.Normalizer.normalize(text.replace('đ', 'd').replace('Đ', 'D'), java.text.Normalizer.Form.NFD);
        return plain.replaceAll("[^\\x20-\\x7e]", "").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
    }

    // ---------------------------------------------------------------- helpers

    private static JsonObject message(String name, String value) {
        JsonObject o = new JsonObject();
        o.addProperty(name, value);
        return o;
    }

    private static String str(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
    }

    private static int intOf(String text) {
        return Integer.parseInt(text.trim());
    }

    private static byte[] readAll(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = exchange.getRequestBody().read(buffer)) != -1) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
