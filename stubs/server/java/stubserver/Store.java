// Server stand-in (stubs/server): the backend's state (accounts, tokens, progress, records, books, ranking) and seed data.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * Everything the stand-in knows. All access goes through the server's single lock (the HTTP
 * handler synchronises on this object), so the plain collections below need no more locking.
 */
final class Store {
    static final long DAY = 24L * 3600 * 1000;
    static final long TOKEN_LIFETIME = 7 * DAY;
    static final int WORD_BATCH = 3;

    // ---- model ----------------------------------------------------------------------------

    static final class Account {
        int id;
        String phone;
        String password; // what the app sends: Md5Utils.encryptByMD5(pwd, salt)
        String nickname;
        String avatar;
        int gender;
        String memberKey;
        String studentNo;
        String nickNameEn = "";
        String nickNameCn = "";
        String honor = "";
        int courseId;
        long courseStartDay; // epoch day the course was chosen
        boolean inviteBound;
        int loginCount;
        boolean notifyTag = true;
        boolean audioRankTag = true;
        String wxId = "";
        String qqId = "";
        String serviceAuth = "";
        String serviceAuthFlag = "0";
        String serviceAuthStartDate = "";
        String auditionFlg = "0";
        String serviceTrainFlag = "";
        String trainingToken;
        String webToken;
    }

    static final class Token {
        final String value;
        final int accountId;
        final long issued;
        boolean superseded;

        Token(String value, int accountId, long issued) {
            this.value = value;
            this.accountId = accountId;
            this.issued = issued;
        }
    }

    static final class Captcha {
        String imageKey;
        long verificationId;
        int left;
        int top;
        String phone;
        long created;
    }

    static final class Sms {
        String code;
        long created;
        int type;
    }

    /** Progress of one account in one section. */
    static final class SectionState {
        int wordLearned;          // words finished in whole batches
        long wordProgressId;      // last word passed inside the current batch (0 = none)
        int wholeDuration;        // seconds of whole-imitation study
        long thoughtProgressId;   // last dialogue line passed (0 = none)
        boolean thoughtFinished;
        int wordLearnNum;
        int wholeLearnNum;
        int thoughtLearnNum;
        int wordChallengeNum;
        int wholeChallengeNum;
        int thoughtChallengeNum;
        int actualPart1Num;
        int actualPart2Num;
        final Map<String, Integer> bestPoint = new HashMap<>();  // board -> best pointLevel (1 best)
        final Map<String, Integer> daily = new HashMap<>();      // board:epochDay -> challenges that day
        long created;
    }

    /** One learn or challenge result; type 1-8 as the app's record list labels them. */
    static final class Record {
        long id;
        int accountId;
        int type;
        int sectionId;
        int part;
        int actualTrainType;
        String learnTitle;
        String courseName;
        long time;
        int duration;
        int point;
        double score;
        double accuracy;
        String record;
        int recordDuration;
        double addAbility;
        List<JsonObject> reportList = new ArrayList<>();
    }

    static final class BookEntry {
        long bookId;
        int type;   // 1 phonetic, 2 word, 3 syntax
        int status; // word: 1 wrong, 2 new, 3 grasped; syntax: 3 grasped, 4 not grasped
        long itemId;
        long time;
    }

    static final class Message {
        long id;
        int accountId;
        int type;
        String content;
        int operatorAccountId;
        String operatorNickname;
        String operatorAvatar;
        int atAccountId;
        long relevanceId;
        long time;
        boolean read;
    }

    static final class Rank {
        long id;
        int accountId;
        String title;
        String audio;
        int audioTime;
        long time;
        int playNum;
        Set<Integer> likes = new HashSet<>();
        double seedWeekAbility = -1;
    }

    static final class Comment {
        long id;
        long rankId;
        int accountId;
        int atAccountId;
        String content;
        long time;
        Set<Integer> likes = new HashSet<>();
    }

    static final class AbilityEvent {
        int accountId;
        long time;
        String kind; // vocabulary, voice, syntax, hearing, reading, spoken, writing
        double points;
    }

    // ---- state ----------------------------------------------------------------------------

    final String baseUrl;
    final String salt;
    final String aesKey;
    final Path dataDir;
    long clockOffset;
    private final SecureRandom random = new SecureRandom();
    private long nextId = 100000;

    final Map<Integer, Account> accounts = new LinkedHashMap<>();
    final Map<String, Token> trainingTokens = new HashMap<>();
    final Map<String, Token> webTokens = new HashMap<>();
    final Map<String, Captcha> captchas = new HashMap<>();
    final Map<String, Sms> sms = new HashMap<>();
    final Map<String, String> lastSms = new HashMap<>();
    final Map<String, Integer> inviteCodes = new LinkedHashMap<>(); // code -> account that used it (0 = unused)
    final Map<String, Integer> thirdBindings = new HashMap<>();     // "type:platformId" -> account
    final Map<String, SectionState> progress = new HashMap<>();
    final List<Record> records = new ArrayList<>();
    final Map<Integer, Map<String, BookEntry>> books = new HashMap<>();
    final List<Message> messages = new ArrayList<>();
    final List<Rank> ranks = new ArrayList<>();
    final List<Comment> comments = new ArrayList<>();
    final List<AbilityEvent> abilities = new ArrayList<>();
    final List<JsonObject> weeklyResults = new ArrayList<>();
    final List<JsonObject> dailyReports = new ArrayList<>();
    final List<JsonObject> classTimes = new ArrayList<>();
    final Map<Integer, Integer> badges = new HashMap<>();

    // ---- seed -----------------------------------------------------------------------------

    JsonObject coursesSeed;
    final Map<Integer, JsonObject> courses = new LinkedHashMap<>();
    final Map<Integer, JsonObject> sections = new LinkedHashMap<>();
    final Map<Integer, JsonObject> words = new LinkedHashMap<>();
    final Map<Integer, JsonObject> sentences = new LinkedHashMap<>();
    final Map<Integer, JsonObject> syntaxes = new LinkedHashMap<>();
    final Map<Integer, JsonObject> dialogues = new LinkedHashMap<>();
    final Map<Integer, JsonObject> actualTrains = new LinkedHashMap<>();
    final Map<Integer, JsonObject> phonetics = new LinkedHashMap<>();
    JsonArray phoneticGroups;
    JsonObject webshell;
    JsonObject weekly;
    JsonObject app;

    Store(String baseUrl, String salt, String aesKey, Path dataDir) throws IOException {
        this.baseUrl = baseUrl;
        this.salt = salt;
        this.aesKey = aesKey;
        this.dataDir = dataDir;
        load();
    }

    private JsonObject read(String name) throws IOException {
        String text = new String(Files.readAllBytes(dataDir.resolve(name)), StandardCharsets.UTF_8);
        return expand(JsonParser.parseString(text)).getAsJsonObject();
    }

    /** "@files/x" and "@h5/x" become absolute URLs on this server. */
    private JsonElement expand(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                out.add(entry.getKey(), expand(entry.getValue()));
            }
            return out;
        }
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement item : e.getAsJsonArray()) {
                out.add(expand(item));
            }
            return out;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString();
            if (s.startsWith("@files/") || s.startsWith("@h5/")) {
                return new JsonPrimitive(baseUrl + s.substring(1));
            }
        }
        return e;
    }

    private static Map<Integer, JsonObject> index(JsonArray items, Map<Integer, JsonObject> into) {
        for (JsonElement item : items) {
            JsonObject o = item.getAsJsonObject();
            into.put(Json.i(o, "id", 0), o);
        }
        return into;
    }

    private void load() throws IOException {
        coursesSeed = read("courses.json");
        index(Json.arr(coursesSeed, "courses"), courses);
        index(Json.arr(read("sections.json"), "sections"), sections);
        index(Json.arr(read("words.json"), "words"), words);
        JsonObject sent = read("sentences.json");
        index(Json.arr(sent, "sentences"), sentences);
        index(Json.arr(sent, "syntaxes"), syntaxes);
        index(Json.arr(read("dialogues.json"), "dialogues"), dialogues);
        index(Json.arr(read("actual_trains.json"), "actualTrains"), actualTrains);
        JsonObject ph = read("phonetics.json");
        index(Json.arr(ph, "phonetics"), phonetics);
        phoneticGroups = Json.arr(ph, "groups");
        webshell = read("webshell.json");
        weekly = read("weekly_bank.json");
        app = read("app.json");

        JsonObject acc = read("accounts.json");
        long today = today();
        for (JsonElement e : Json.arr(acc, "accounts")) {
            JsonObject o = e.getAsJsonObject();
            Account a = new Account();
            a.id = Json.i(o, "id", 0);
            a.phone = Json.str(o, "phone");
            a.password = appHash(Json.str(o, "password", ""));
            a.nickname = Json.str(o, "nickname", "");
            a.avatar = Json.str(o, "avatar", "");
            a.gender = Json.i(o, "gender", 0);
            a.memberKey = Json.str(o, "memberKey", "MK" + a.id);
            a.studentNo = Json.str(o, "studentNo", "S" + a.id);
            a.nickNameEn = Json.str(o, "nickNameEn", "");
            a.nickNameCn = Json.str(o, "nickNameCn", a.nickname);
            a.honor = Json.str(o, "honor", "");
            a.courseId = Json.i(o, "courseId", 0);
            a.courseStartDay = today - Json.i(o, "learnDaysAgo", 0);
            a.inviteBound = Json.b(o, "inviteBound", false);
            a.loginCount = Json.i(o, "loginCount", 0);
            a.serviceAuth = Json.str(o, "serviceAuth", "");
            a.serviceAuthFlag = Json.str(o, "serviceAuthFlag", "0");
            a.serviceAuthStartDate = Json.str(o, "serviceAuthStartDate", "");
            a.auditionFlg = Json.str(o, "auditionFlg", "0");
            accounts.put(a.id, a);
        }
        for (JsonElement e : Json.arr(acc, "thirdPlatform")) {
            JsonObject o = e.getAsJsonObject();
            thirdBindings.put(Json.i(o, "platformType", 0) + ":" + Json.str(o, "platformId"), Json.i(o, "accountId", 0));
            Account a = accounts.get(Json.i(o, "accountId", 0));
            if (a != null && Json.i(o, "platformType", 0) == 2) {
                a.wxId = Json.str(o, "platformId");
            } else if (a != null) {
                a.qqId = Json.str(o, "platformId");
            }
        }
        for (JsonElement e : Json.arr(acc, "inviteCodes")) {
            inviteCodes.put(e.getAsString(), 0);
        }
        long now = now();
        for (JsonElement e : Json.arr(app, "ranks")) {
            JsonObject o = e.getAsJsonObject();
            Rank r = new Rank();
            r.id = Json.i(o, "id", 0);
            r.accountId = Json.i(o, "accountId", 0);
            r.title = Json.str(o, "title", "");
            r.audio = Json.str(o, "audio", "");
            r.audioTime = Json.i(o, "audioTime", 0);
            r.time = now - Json.i(o, "daysAgo", 0) * DAY;
            r.playNum = Json.i(o, "playNum", 0);
            for (JsonElement l : Json.arr(o, "likes")) {
                r.likes.add(l.getAsInt());
            }
            r.seedWeekAbility = Json.d(o, "weekAbility", -1);
            ranks.add(r);
        }
        for (JsonElement e : Json.arr(app, "comments")) {
            JsonObject o = e.getAsJsonObject();
            Comment c = new Comment();
            c.id = Json.i(o, "id", 0);
            c.rankId = Json.i(o, "rankId", 0);
            c.accountId = Json.i(o, "accountId", 0);
            c.atAccountId = Json.i(o, "atAccountId", 0);
            c.content = Json.str(o, "content", "");
            c.time = now - Json.i(o, "daysAgo", 0) * DAY;
            for (JsonElement l : Json.arr(o, "likes")) {
                c.likes.add(l.getAsInt());
            }
            comments.add(c);
        }
        for (JsonElement e : Json.arr(app, "messages")) {
            JsonObject o = e.getAsJsonObject();
            Message m = new Message();
            m.id = Json.i(o, "id", 0);
            m.accountId = Json.i(o, "accountId", 0);
            m.type = Json.i(o, "type", 3);
            m.content = Json.str(o, "content", "");
            m.operatorAccountId = Json.i(o, "operatorAccountId", 0);
            Account op = accounts.get(m.operatorAccountId);
            m.operatorNickname = op != null ? op.nickname : Json.str(o, "operatorNickname", "");
            m.operatorAvatar = op != null ? op.avatar : Json.str(o, "operatorAvatar", "");
            m.atAccountId = Json.i(o, "atAccountId", 0);
            m.relevanceId = Json.i(o, "relevanceId", 0);
            m.time = now - Json.i(o, "daysAgo", 0) * DAY;
            m.read = Json.b(o, "isRead", false);
            messages.add(m);
        }
    }

    // ---- clock, ids, crypto ---------------------------------------------------------------

    long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    long today() {
        return LocalDate.ofInstant(new Date(now()).toInstant(), ZoneId.systemDefault()).toEpochDay();
    }

    static long dayOf(long time) {
        return LocalDate.ofInstant(new Date(time).toInstant(), ZoneId.systemDefault()).toEpochDay();
    }

    synchronized long newId() {
        return ++nextId;
    }

    String randomToken() {
        byte[] b = new byte[18];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    int randomInt(int bound) {
        return random.nextInt(bound);
    }

    /** A time as the backend writes it: Beijing time (GMT+08:00), which is how the app reads it. */
    static String time(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
        return format.format(new Date(millis));
    }

    static String md5Hex(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The password as the app sends it: the app's own Md5Utils.encryptByMD5(pwd, salt) when that
     * class is on the class path (tests, start command), otherwise hex MD5 of pwd + salt.
     */
    String appHash(String plain) {
        try {
            Class<?> utils = Class.forName("com.pelvilin.android.phoneapp.utils.Md5Utils");
            Method m = utils.getMethod("encryptByMD5", String.class, String.class);
            Object hash = m.invoke(null, plain, salt);
            if (hash instanceof String && !((String) hash).isEmpty()) {
                return (String) hash;
            }
        } catch (Throwable ignored) {
            // not on the class path, or it needs Android: use the plain form
        }
        return md5Hex(plain + salt);
    }

    String aesEncrypt(String plain) {
        try {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(aesKey.getBytes(StandardCharsets.UTF_8), "AES"));
            return Base64.getEncoder().encodeToString(c.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** null when the text is not a valid cipher text under the captcha key. */
    String aesDecrypt(String cipherText) {
        if (cipherText == null) {
            return null;
        }
        try {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(aesKey.getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(c.doFinal(Base64.getDecoder().decode(cipherText.trim().replace(' ', '+'))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    // ---- accounts and tokens --------------------------------------------------------------

    Account byPhone(String phone) {
        if (phone == null) {
            return null;
        }
        for (Account a : accounts.values()) {
            if (phone.equals(a.phone)) {
                return a;
            }
        }
        return null;
    }

    Account byMemberKey(String memberKey) {
        if (memberKey == null) {
            return null;
        }
        for (Account a : accounts.values()) {
            if (memberKey.equals(a.memberKey) || memberKey.equals(a.studentNo)) {
                return a;
            }
        }
        return null;
    }

    Account newAccount(String phone, String password) {
        Account a = new Account();
        a.id = (int) newId();
        a.phone = phone;
        a.password = password;
        a.nickname = "User" + phone.substring(Math.max(0, phone.length() - 4));
        a.nickNameCn = a.nickname;
        a.avatar = baseUrl + "files/media/avatar_default.png";
        a.memberKey = "MK" + a.id;
        a.studentNo = "S" + a.id;
        a.courseStartDay = today();
        accounts.put(a.id, a);
        return a;
    }

    /** A new training token; the account's older tokens now answer "logged in elsewhere". */
    String issueTrainingToken(Account a) {
        for (Token t : trainingTokens.values()) {
            if (t.accountId == a.id) {
                t.superseded = true;
            }
        }
        Token t = new Token("T" + randomToken(), a.id, now());
        trainingTokens.put(t.value, t);
        a.trainingToken = t.value;
        return t.value;
    }

    String issueWebToken(Account a) {
        for (Token t : webTokens.values()) {
            if (t.accountId == a.id) {
                t.superseded = true;
            }
        }
        Token t = new Token("W" + randomToken(), a.id, now());
        webTokens.put(t.value, t);
        a.webToken = t.value;
        return t.value;
    }

    /** Why a token is refused, or null when it is valid. */
    String tokenProblem(Map<String, Token> tokens, String value) {
        Token t = value == null ? null : tokens.get(value);
        if (t == null) {
            return "登录已失效，请重新登录";
        }
        if (t.superseded) {
            return "您的账号已在其他设备登录，请重新登录";
        }
        if (now() - t.issued > TOKEN_LIFETIME) {
            return "登录已过期，请重新登录";
        }
        return null;
    }

    Account tokenAccount(Map<String, Token> tokens, String value) {
        if (tokenProblem(tokens, value) != null) {
            return null;
        }
        return accounts.get(tokens.get(value).accountId);
    }

    // ---- courses and sections -------------------------------------------------------------

    JsonObject course(Account a) {
        return courses.get(a.courseId);
    }

    List<Integer> sectionIds(Account a) {
        List<Integer> ids = new ArrayList<>();
        JsonObject c = course(a);
        if (c != null) {
            for (JsonElement e : Json.arr(c, "sections")) {
                ids.add(e.getAsInt());
            }
        }
        return ids;
    }

    int learnDay(Account a) {
        return (int) Math.max(1, today() - a.courseStartDay + 1);
    }

    /** Position (0-based) of the section in the account's course, -1 when not in it. */
    int sectionIndex(Account a, int sectionId) {
        return sectionIds(a).indexOf(sectionId);
    }

    boolean unlocked(Account a, int sectionId) {
        int idx = sectionIndex(a, sectionId);
        return idx >= 0 && idx < learnDay(a);
    }

    SectionState state(Account a, int sectionId) {
        return progress.computeIfAbsent(a.id + ":" + sectionId, k -> {
            SectionState s = new SectionState();
            s.created = now();
            return s;
        });
    }

    List<Integer> ids(JsonObject o, String key) {
        List<Integer> ids = new ArrayList<>();
        for (JsonElement e : Json.arr(o, key)) {
            ids.add(e.getAsInt());
        }
        return ids;
    }

    /** Learn progress 0..1 of a board ("word", "whole", "thought"), or null when not configured. */
    Double learnProgress(Account a, int sectionId, String board) {
        JsonObject sec = sections.get(sectionId);
        if (sec == null) {
            return null;
        }
        SectionState s = state(a, sectionId);
        switch (board) {
            case "word": {
                JsonObject wf = Json.obj(sec, "wordFlash");
                if (wf == null || ids(wf, "words").isEmpty()) {
                    return null;
                }
                return Math.min(1.0, s.wordLearned / (double) ids(wf, "words").size());
            }
            case "whole": {
                JsonObject wi = Json.obj(sec, "wholeImitate");
                if (wi == null || ids(wi, "sentences").isEmpty()) {
                    return null;
                }
                int finish = Math.max(1, Json.i(wi, "finishTime", 60));
                return Math.min(1.0, s.wholeDuration / (double) finish);
            }
            case "thought": {
                JsonObject tm = Json.obj(sec, "thoughtMove");
                if (tm == null || ids(tm, "dialogues").isEmpty()) {
                    return null;
                }
                if (s.thoughtFinished) {
                    return 1.0;
                }
                List<Integer> dl = ids(tm, "dialogues");
                int idx = dl.indexOf((int) s.thoughtProgressId);
                return idx < 0 ? 0.0 : (idx + 1) / (double) dl.size();
            }
            default:
                return null;
        }
    }

    /** Mean learn progress of the section's configured boards. */
    double sectionProgress(Account a, int sectionId) {
        double sum = 0;
        int n = 0;
        for (String board : new String[]{"word", "whole", "thought"}) {
            Double p = learnProgress(a, sectionId, board);
            if (p != null) {
                sum += p;
                n++;
            }
        }
        return n == 0 ? 0 : sum / n;
    }

    int todayChallenges(Account a, int sectionId, String board) {
        return state(a, sectionId).daily.getOrDefault(board + ":" + today(), 0);
    }

    int countChallenge(Account a, int sectionId, String board) {
        SectionState s = state(a, sectionId);
        String key = board + ":" + today();
        int n = s.daily.getOrDefault(key, 0) + 1;
        s.daily.put(key, n);
        return n;
    }

    void notePoint(Account a, int sectionId, String board, int point) {
        SectionState s = state(a, sectionId);
        Integer best = s.bestPoint.get(board);
        if (point > 0 && (best == null || point < best)) {
            s.bestPoint.put(board, point);
        }
    }

    static int pointLevel(double accuracy) {
        if (accuracy >= 90) {
            return 1;
        }
        if (accuracy >= 75) {
            return 2;
        }
        if (accuracy >= 60) {
            return 3;
        }
        return 4;
    }

    // ---- abilities ------------------------------------------------------------------------

    void addAbility(Account a, String kind, double points) {
        if (points <= 0) {
            return;
        }
        AbilityEvent e = new AbilityEvent();
        e.accountId = a.id;
        e.time = now();
        e.kind = kind;
        e.points = points;
        abilities.add(e);
    }

    /** Sum of ability points per kind since the given time (0 = ever). */
    Map<String, Double> abilitySums(int accountId, long since) {
        Map<String, Double> sums = new LinkedHashMap<>();
        for (String k : new String[]{"vocabulary", "voice", "syntax", "hearing", "reading", "spoken", "writing"}) {
            sums.put(k, 0.0);
        }
        for (AbilityEvent e : abilities) {
            if (e.accountId == accountId && e.time >= since) {
                sums.merge(e.kind, e.points, Double::sum);
            }
        }
        return sums;
    }

    long weekStart() {
        LocalDate d = LocalDate.ofEpochDay(today());
        LocalDate monday = d.minusDays(d.getDayOfWeek().getValue() - 1L);
        return monday.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    static double round1(double v) {
        return Math.round(v * 10) / 10.0;
    }

    // ---- books ----------------------------------------------------------------------------

    Map<String, BookEntry> book(int accountId) {
        return books.computeIfAbsent(accountId, k -> new LinkedHashMap<>());
    }

    /** Puts an item into the account's book (or moves it) with the given status. */
    void putBook(Account a, int type, long itemId, int status) {
        Map<String, BookEntry> book = book(a.id);
        BookEntry e = book.get(type + ":" + itemId);
        if (e == null) {
            e = new BookEntry();
            e.bookId = newId();
            e.type = type;
            e.itemId = itemId;
            book.put(type + ":" + itemId, e);
        }
        e.status = status;
        e.time = now();
    }

    BookEntry bookEntry(int accountId, long bookId) {
        for (BookEntry e : book(accountId).values()) {
            if (e.bookId == bookId) {
                return e;
            }
        }
        return null;
    }

    // ---- records --------------------------------------------------------------------------

    Record addRecord(Account a, int type, int sectionId) {
        Record r = new Record();
        r.id = newId();
        r.accountId = a.id;
        r.type = type;
        r.sectionId = sectionId;
        r.time = now();
        JsonObject c = course(a);
        r.courseName = c == null ? "" : Json.str(c, "textbookName", "");
        records.add(r);
        return r;
    }

    List<Record> recordsOf(int accountId, int sectionId, int... types) {
        List<Record> out = new ArrayList<>();
        for (int i = records.size() - 1; i >= 0; i--) {
            Record r = records.get(i);
            if (r.accountId != accountId || (sectionId > 0 && r.sectionId != sectionId)) {
                continue;
            }
            if (types.length == 0) {
                out.add(r);
                continue;
            }
            for (int t : types) {
                if (r.type == t) {
                    out.add(r);
                    break;
                }
            }
        }
        return out;
    }

    static <T> List<T> page(List<T> all, int page, int size) {
        if (size <= 0) {
            size = 10;
        }
        int from = Math.max(0, (Math.max(1, page) - 1) * size);
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static JsonObject pageJson(List<? extends JsonElement> items, int total, int page, int size) {
        JsonArray list = new JsonArray();
        items.forEach(list::add);
        int pages = size <= 0 ? 1 : (total + size - 1) / size;
        return Json.o("list", list, "all", total, "total", total, "pages", pages, "size", size, "number", page);
    }

    // ---- messages -------------------------------------------------------------------------

    void addMessage(int toAccount, int type, String content, Account operator, int atAccountId, long relevanceId) {
        Message m = new Message();
        m.id = newId();
        m.accountId = toAccount;
        m.type = type;
        m.content = content;
        m.operatorAccountId = operator.id;
        m.operatorNickname = operator.nickname;
        m.operatorAvatar = operator.avatar;
        m.atAccountId = atAccountId;
        m.relevanceId = relevanceId;
        m.time = now();
        messages.add(m);
    }
}
