// Server stand-in (stubs/server): the web-shell API (/for360/), the member API (/rockyMC_api/), the live-game API (/cr-student/) and uploads.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import stubserver.Store.Account;

/**
 * Form-post endpoints answering BaseResponse JSON {"result":"1"|"0","msg":...,...}. Several
 * fields are JSON text inside a string, as the app's response classes read them (advListStr,
 * openClassDtoList, teacherList, newsList, productList, openClassRoom, stuServiceLevelList,
 * wordInfoList, data). A loginToken that is unknown or superseded answers HTTP 403.
 */
final class WebShellApi {
    private final Store s;
    private final Media media;

    WebShellApi(Store store, Media media) {
        this.s = store;
        this.media = media;
    }

    private static JsonObject ok() {
        return Json.o("result", "1", "msg", "success");
    }

    /** A success answer carrying value as JSON text under key. */
    private static JsonObject ok(String key, JsonElement value) {
        JsonObject answer = ok();
        answer.addProperty(key, Json.GSON.toJson(value));
        return answer;
    }

    private static JsonObject fail(String msg) {
        return Json.o("result", "0", "msg", msg);
    }

    /** The account named by loginToken; null when none was sent; throws Denied when it is invalid. */
    private Account caller(Req r) {
        String token = r.p("loginToken");
        if (token == null || token.isEmpty()) {
            return null;
        }
        String problem = s.tokenProblem(s.webTokens, token);
        if (problem != null) {
            throw new Denied(problem);
        }
        return s.tokenAccount(s.webTokens, token);
    }

    static final class Denied extends RuntimeException {
        Denied(String msg) {
            super(msg);
        }
    }

    void handleFor360(Req r, String path) throws IOException {
        JsonObject answer;
        try {
            answer = for360(r, path);
        } catch (Denied d) {
            r.sendJson(403, fail(d.getMessage()));
            return;
        }
        if (answer == null) {
            r.sendJson(404, fail("no such endpoint: " + path));
            return;
        }
        r.sendJson(200, answer);
    }

    /** A class playback's video, <roomId>.mp4, for the rooms of the served lessons. */
    void handlePlayback(Req r, String rel) throws IOException {
        String roomId = rel.endsWith(".mp4") ? rel.substring(0, rel.length() - ".mp4".length()) : "";
        for (JsonElement lesson : Json.arr(s.webshell, "lessons")) {
            if (roomId.equals(Json.str(Json.obj(lesson.getAsJsonObject(), "room"), "roomId", null))) {
                r.send(200, "video/mp4", Media.playbackVideo(roomId));
                return;
            }
        }
        r.send(404, "text/plain", "no playback for this room".getBytes(StandardCharsets.UTF_8));
    }

    private JsonObject for360(Req r, String path) throws IOException {
        switch (path) {
            case "loginApi/login": return login(r);
            case "loginApi/shortLogin": return shortLogin(r);
            case "version/getVersionInfo": return versionInfo();
            case "ad/advList": return banners();
            case "ad/updateAdCount": caller(r); return ok();
            case "serviceLevel/lessonListTSZ": return lessons(r);
            case "foreignTeacher/index": return teacherShow();
            case "alphabetClassApi/index": return letterClasses(r);
            case "news/get360List": return news(r);
            case "agentApi/getProductByCode": return products();
            case "openClassApi/enterOpenClass": return enterOpenClass(r);
            case "myClassApi/getStuServiceLevel": return serviceLevel(r);
            default: return common(r, path);
        }
    }

    /** Endpoints served on both the for360 and the Mc base (review class, weekly test, badges). */
    private JsonObject common(Req r, String path) {
        switch (path) {
            case "foreignReportApi/dailyReportInsert": return dailyReport(r);
            case "openClassForAppApi/getWordInfoList": return reviewWords(r);
            case "agentApi/getWeeklyQuesBankDetail": return weeklyBank(r);
            case "agentApi/saveWeeklyQuesBank": return saveWeekly(r);
            case "agentApi/getWeeklyReportList": return weeklyReports(r);
            case "mcMemBadgeApi/getMemberBadgeList": return badges(r);
            case "mcMemBadgeApi/insertMemBadgeList": return insertBadges(r);
            default: return null;
        }
    }

    // ---- login ------------------------------------------------------------------------------

    private static boolean has(Account a, String code) {
        if (a == null || a.serviceAuth == null) {
            return false;
        }
        for (String entry : a.serviceAuth.split(",")) {
            String[] parts = entry.trim().split("_");
            if (parts[0].equals(code) && (parts.length < 2 || "1".equals(parts[1]))) {
                return true;
            }
        }
        return false;
    }

    private JsonObject loginInfo(Account a) {
        return Json.o("memberKey", a.memberKey, "realName", a.nickname, "nickNameCn", a.nickNameCn, "nickNameEn", a.nickNameEn,
                "fullName", a.nickNameEn + a.nickNameCn, "honor", a.honor, "phone", a.phone, "mobile", a.phone,
                "picFileName", a.avatar, "picFileCompress", a.avatar, "studentNo", a.studentNo, "studentFlg", "1",
                "sex", a.gender, "email", "", "birthday", "", "qq", a.qqId, "wechat", a.wxId, "yy", "", "password", "",
                "age", null, "appCount", a.loginCount, "arrangeGroupFlg", 0, "insFlg", 0, "hxRegFlg", 0, "postFlg", 0,
                "existFlg", 1, "loginCount", a.loginCount, "auditionFlg", a.auditionFlg, "serviceTrainFlag", a.serviceTrainFlag,
                "serviceAuth", a.serviceAuth, "serviceAuthFlag", a.serviceAuthFlag,
                "serviceAuthDate", a.serviceAuthStartDate, "serviceAuthStartDate", a.serviceAuthStartDate);
    }

    /** The logged-in user as For360UserInfo; also issues the training token (trainLoginInfo). */
    private JsonObject userInfo(Account a) {
        String trainingToken = s.issueTrainingToken(a);
        JsonObject info = Json.o("result", "1", "code", 200, "msg", "登录成功", "authToken", trainingToken,
                "loginToken", a.webToken, "indexPage", s.baseUrl + "h5/index.html", "changepwdTimeFlg", 0, "openId", "",
                "guideFlg", "1", "serviceTrainFlag", a.serviceTrainFlag,
                "trainLoginInfo", Json.GSON.toJson(Json.o("avatar", a.avatar, "token", trainingToken, "nickname", a.nickname)),
                "loginInfo", loginInfo(a));
        a.loginCount++;
        return info;
    }

    private JsonObject login(Req r) {
        Account a = s.byPhone(r.p("loginName"));
        if (a == null) {
            return fail("该手机号未注册");
        }
        // loginPwd is the app's salted hash; the server's own login page sends loginPwdPlain instead
        String pwd = r.p("loginPwd");
        if (pwd == null && r.p("loginPwdPlain") != null) {
            pwd = s.appHash(r.p("loginPwdPlain"));
        }
        if (a.password == null || !a.password.equals(pwd)) {
            return fail("账号或密码错误");
        }
        s.issueWebToken(a);
        JsonObject info = userInfo(a);
        JsonObject answer = info.deepCopy();
        answer.add("userInfo", info);
        // what the page hands to the app's bridge (IMLogin): the saved login line
        answer.addProperty("loginData", a.phone + "," + a.memberKey + "," + a.password + "," + a.webToken);
        return answer;
    }

    private JsonObject shortLogin(Req r) {
        Account a = s.byPhone(r.p("phone"));
        if (a == null || !a.memberKey.equals(r.p("memberKey"))) {
            return fail("账号不存在");
        }
        if (a.password == null || !a.password.equals(r.p("password"))) {
            return fail("密码已修改，请重新登录");
        }
        String problem = s.tokenProblem(s.webTokens, r.p("loginToken"));
        if (problem != null) {
            return fail(problem);
        }
        return userInfo(a);
    }

    private JsonObject versionInfo() {
        JsonObject answer = ok();
        answer.add("versionList", Json.arr(s.app, "versionList").deepCopy());
        answer.add("appMenuSetList", Json.arr(s.app, "appMenuSetList").deepCopy());
        return answer;
    }

    // ---- home page --------------------------------------------------------------------------

    private JsonObject banners() {
        return ok("advListStr", Json.arr(s.webshell, "banners"));
    }

    private JsonObject lessonJson(JsonObject l) {
        JsonObject o = Json.without(l, "room", "inDays", "time", "serviceCode", "courseCode", "channelId");
        LocalDate day = LocalDate.ofEpochDay(s.today() + Json.i(l, "inDays", 0));
        LocalTime time = LocalTime.parse(Json.str(l, "time", "19:00"));
        long millis = day.atTime(time).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        o.addProperty("lessonDate", millis);
        o.addProperty("lessonDateStr", day + " " + time);
        o.addProperty("tpStartTimeH", String.format("%02d", time.getHour()));
        o.addProperty("tpStartTimeM", String.format("%02d", time.getMinute()));
        return o;
    }

    /**
     * Lessons of a service (serviceCode, only for an account entitled to it) and of a course
     * (courseCode, trial lessons open to anyone), in seed order.
     */
    private JsonObject lessons(Req r) {
        Account a = caller(r);
        String serviceCode = r.p("serviceCode", "");
        String courseCode = r.p("courseCode", "");
        String channel = r.p("channelId", "");
        int pageNo = r.pi("pageNo", 1);
        int pageSize = r.pi("pageSize", 10);
        List<JsonElement> list = new ArrayList<>();
        for (JsonElement e : Json.arr(s.webshell, "lessons")) {
            JsonObject l = e.getAsJsonObject();
            if (!channel.isEmpty() && !channel.equals(Json.str(l, "channelId", channel))) {
                continue;
            }
            boolean match = !serviceCode.isEmpty() && serviceCode.equals(Json.str(l, "serviceCode", "")) && has(a, serviceCode)
                    || !courseCode.isEmpty() && courseCode.equals(Json.str(l, "courseCode", ""));
            if (match) {
                list.add(lessonJson(l));
            }
        }
        JsonArray page = new JsonArray();
        Store.page(list, pageNo, pageSize).forEach(page::add);
        return ok("openClassDtoList", Json.o("openClassDtoList",
                Json.o("resultList", page, "totalCount", list.size(), "pageNo", pageNo, "pageSize", pageSize)));
    }

    private JsonObject teacherShow() {
        JsonObject show = Json.obj(s.webshell, "teacherShow");
        JsonObject answer = ok();
        answer.addProperty("introImage", Json.str(show, "introImage", ""));
        answer.addProperty("introVideo", Json.str(show, "introVideo", ""));
        answer.addProperty("teacherList", Json.GSON.toJson(Json.arr(show, "teachers")));
        return answer;
    }

    private JsonObject letterClasses(Req r) {
        Account a = caller(r);
        if (a == null) {
            a = s.byMemberKey(r.p("loginMemid"));
        }
        if (a == null) {
            return fail("请先登录");
        }
        if (!has(a, "SSP0014")) {
            return fail("暂无字母课权限");
        }
        JsonObject answer = ok();
        answer.add("recordList", Json.arr(s.webshell, "letterClasses").deepCopy());
        return answer;
    }

    private JsonObject news(Req r) {
        JsonArray all = Json.arr(s.webshell, "news");
        List<JsonElement> list = new ArrayList<>();
        all.forEach(list::add);
        JsonArray page = new JsonArray();
        Store.page(list, r.pi("pageNo", 1), 10).forEach(page::add);
        return ok("newsList", page);
    }

    private JsonObject products() {
        return ok("productList", Json.o("list", Json.arr(s.webshell, "products")));
    }

    private JsonObject findLesson(String id) {
        for (JsonElement e : Json.arr(s.webshell, "lessons")) {
            if (Json.str(e.getAsJsonObject(), "id", "").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The live room of a lesson: the caller must be logged in and entitled to the lesson's service. */
    private JsonObject enterOpenClass(Req r) {
        Account a = caller(r);
        if (a == null) {
            a = s.byMemberKey(r.p("stuNo"));
        }
        if (a == null) {
            return fail("请先登录");
        }
        JsonObject lesson = findLesson(r.p("openClassId", ""));
        if (lesson == null) {
            return fail("课程不存在");
        }
        String service = Json.str(lesson, "serviceCode", "");
        if (!service.isEmpty() && !has(a, service)) {
            return fail("暂无该课程的上课权限");
        }
        JsonObject room = Json.obj(lesson, "room");
        JsonObject info = Json.o("domain", Json.str(room, "domain", ""), "roomId", Json.str(room, "roomId", ""),
                "sign", Json.str(room, "sign", ""), "groupId", "1".equals(r.p("groupFlg")) ? Json.str(room, "groupId", "0") : "0",
                "userName", r.p("memberName", a.nickname), "userAvatar", r.p("userAvatar", a.avatar),
                "userNumber", a.studentNo, "classId", Json.str(lesson, "id", ""),
                "lessonClassroom", Json.o("lessonId", Json.str(lesson, "lessonId", "")));
        return ok("openClassRoom", info);
    }

    private JsonObject serviceLevel(Req r) {
        Account a = caller(r);
        String code = r.p("serviceCode", "");
        JsonArray list = new JsonArray();
        if (a != null && has(a, code)) {
            for (JsonElement e : Json.arr(s.webshell, "serviceLevels")) {
                JsonObject level = e.getAsJsonObject();
                if (code.equals(Json.str(level, "serviceCode", ""))) {
                    JsonObject copy = level.deepCopy();
                    copy.addProperty("serviceAuthStartDate", a.serviceAuthStartDate);
                    list.add(copy);
                }
            }
        }
        return ok("stuServiceLevelList", Json.o("stuServiceLevelDtoList", list));
    }

    // ---- review class, weekly test, badges ------------------------------------------------

    private JsonObject dailyReport(Req r) {
        Account a = caller(r);
        if (a == null) {
            return fail("请先登录");
        }
        String flag = r.p("preOrReFlg", "");
        if (!"1".equals(flag) && !"2".equals(flag)) {
            return fail("preOrReFlg 取值错误");
        }
        JsonObject report = Json.o("accountId", a.id, "time", Store.time(s.now()));
        r.params.forEach((k, v) -> {
            if (!"loginToken".equals(k)) {
                report.addProperty(k, v);
            }
        });
        s.dailyReports.add(report);
        JsonObject answer = ok();
        answer.addProperty("reportCount", s.dailyReports.size());
        return answer;
    }

    private JsonObject reviewWords(Req r) {
        caller(r);
        JsonObject words = Json.obj(s.webshell, "reviewWords");
        JsonArray list = Json.arr(words, r.p("openClassId", ""));
        return ok("wordInfoList", Json.o("wordInfoList", list));
    }

    private JsonObject weeklyBank(Req r) {
        JsonObject bank = Json.obj(Json.obj(s.weekly, "quesBanks"), r.p("quesBankId", ""));
        if (bank == null) {
            return fail("题库不存在");
        }
        return ok("data", bank);
    }

    /** Stores a finished weekly test; the stars come from examResult (a JSON list of answers). */
    private JsonObject saveWeekly(Req r) {
        Account a = caller(r);
        if (a == null) {
            a = s.byMemberKey(r.p("stuNo"));
        }
        if (a == null) {
            return fail("请先登录");
        }
        String bankId = r.p("quesBankId", "");
        if (Json.obj(Json.obj(s.weekly, "quesBanks"), bankId) == null) {
            return fail("题库不存在");
        }
        JsonArray results;
        try {
            JsonElement parsed = JsonParser.parseString(r.p("examResult", "[]"));
            results = parsed.isJsonArray() ? parsed.getAsJsonArray() : Json.arr(parsed.getAsJsonObject(), "list");
        } catch (RuntimeException e) {
            return fail("examResult 格式错误");
        }
        int stars = 0;
        for (JsonElement e : results) {
            if (e.isJsonObject()) {
                stars += Json.i(e.getAsJsonObject(), "star", 0);
            }
        }
        JsonObject saved = Json.o("accountId", a.id, "quesBankId", bankId, "levelCode", r.p("levelCode", ""),
                "startTime", r.p("startTime", ""), "endTime", r.p("endTime", ""), "reportFlg", r.p("reportFlg", "0"),
                "totalStar", stars, "questionCount", results.size(), "examResult", results, "savedAt", Store.time(s.now()));
        s.weeklyResults.add(saved);
        JsonObject answer = ok();
        answer.addProperty("totalStar", stars);
        return answer;
    }

    /** The caller's saved weekly tests, newest first (read by the H5 report pages). */
    private JsonObject weeklyReports(Req r) {
        Account a = caller(r);
        if (a == null) {
            return fail("请先登录");
        }
        JsonArray list = new JsonArray();
        for (int i = s.weeklyResults.size() - 1; i >= 0; i--) {
            JsonObject w = s.weeklyResults.get(i);
            if (Json.i(w, "accountId", 0) == a.id) {
                list.add(w.deepCopy());
            }
        }
        JsonObject answer = ok();
        answer.add("list", list);
        return answer;
    }

    private JsonObject badges(Req r) {
        JsonArray list = new JsonArray();
        for (String key : r.p("memberKeys", r.p("memberKey", "")).split(",")) {
            Account a = s.byMemberKey(key.trim());
            if (a != null) {
                list.add(Json.o("memberKey", a.memberKey, "badgeCount", s.badges.getOrDefault(a.id, 0)));
            }
        }
        JsonObject answer = ok();
        answer.add("memberBadgeList", list);
        return answer;
    }

    private JsonObject insertBadges(Req r) {
        Account a = caller(r);
        if (a == null) {
            a = s.byMemberKey(r.p("memberKey", r.p("loginMemid")));
        }
        if (a == null) {
            return fail("请先登录");
        }
        int added = 0;
        try {
            JsonElement parsed = JsonParser.parseString(r.p("memberBadgeList", "[]"));
            if (parsed.isJsonArray()) {
                for (JsonElement e : parsed.getAsJsonArray()) {
                    added += e.isJsonObject() ? Math.max(0, Json.i(e.getAsJsonObject(), "badgeCount", 1)) : 1;
                }
            }
        } catch (RuntimeException e) {
            return fail("memberBadgeList 格式错误");
        }
        s.badges.merge(a.id, added, Integer::sum);
        JsonObject answer = ok();
        answer.addProperty("badgeCount", s.badges.get(a.id));
        return answer;
    }

    // ---- member (Mc) API ----------------------------------------------------------------------

    void handleMc(Req r, String path) throws IOException {
        JsonObject answer;
        try {
            switch (path) {
                case "loginApi/login": answer = mcLogin(r); break;
                case "memberApi/changePwd": answer = mcChangePwd(r); break;
                case "memberApi/forgetPwd": answer = mcForgetPwd(r); break;
                default: answer = common(r, path);
            }
        } catch (Denied d) {
            r.sendJson(403, fail(d.getMessage()));
            return;
        }
        if (answer == null) {
            r.sendJson(404, fail("no such endpoint: " + path));
            return;
        }
        r.sendJson(200, answer);
    }

    /** authSign and authTime must be present and authTime (ms) within ten minutes of now. */
    private String signProblem(Req r) {
        if (r.p("authSign", "").isEmpty()) {
            return "缺少签名";
        }
        long authTime = r.pl("authTime", 0);
        if (Math.abs(s.now() - authTime) > 10 * 60 * 1000L && Math.abs(System.currentTimeMillis() - authTime) > 10 * 60 * 1000L) {
            return "请求已过期";
        }
        return null;
    }

    private JsonObject mcResult(int result, String msg) {
        return Json.o("result", result, "code", result == 1 ? 200 : 400, "msg", msg);
    }

    private JsonObject mcLogin(Req r) {
        String problem = signProblem(r);
        if (problem != null) {
            return mcResult(0, problem);
        }
        Account a = s.byPhone(r.p("mobile"));
        if (a == null || a.password == null || !a.password.equals(r.p("password"))) {
            return mcResult(0, "账号或密码错误");
        }
        s.issueWebToken(a);
        JsonObject answer = mcResult(1, "登录成功");
        answer.addProperty("loginToken", a.webToken);
        answer.add("member", Json.o("memberId", a.id, "memberKey", a.memberKey, "mobile", a.phone, "nickNameCn", a.nickNameCn,
                "nickNameEn", a.nickNameEn, "realName", a.nickname, "picFileName", a.avatar, "picFileCompress", a.avatar,
                "studentNo", a.studentNo, "sex", a.gender, "loginCount", ++a.loginCount, "lastLoginTime", s.now()));
        return answer;
    }

    private JsonObject mcChangePwd(Req r) {
        String problem = signProblem(r);
        if (problem != null) {
            return mcResult(0, problem);
        }
        Account a = s.byMemberKey(r.p("memberKey"));
        if (a == null) {
            return mcResult(0, "账号不存在");
        }
        if (a.password == null || !a.password.equals(r.p("oldPassword"))) {
            return mcResult(0, "原密码错误");
        }
        String pwd = r.p("newPassword", "");
        if (pwd.isEmpty()) {
            return mcResult(0, "请输入新密码");
        }
        a.password = pwd;
        return mcResult(1, "修改成功");
    }

    /** Needs an SMS code sent to the mobile in the last ten minutes (the app verifies it first). */
    private JsonObject mcForgetPwd(Req r) {
        String problem = signProblem(r);
        if (problem != null) {
            return mcResult(0, problem);
        }
        Account a = s.byPhone(r.p("mobile"));
        if (a == null) {
            return mcResult(0, "该手机号未注册");
        }
        Store.Sms sms = s.sms.get(a.phone);
        if (sms == null || s.now() - sms.created > 10 * 60 * 1000L) {
            return mcResult(0, "请先获取短信验证码");
        }
        String pwd = r.p("password", "");
        if (pwd.isEmpty()) {
            return mcResult(0, "请输入新密码");
        }
        a.password = pwd;
        s.sms.remove(a.phone);
        return mcResult(1, "密码已重置");
    }

    // ---- live game, uploads ---------------------------------------------------------------

    void handleLivegame(Req r, String path) throws IOException {
        if (!path.endsWith("memberDailyLearn/memberDailyClass")) {
            r.sendJson(404, Json.o("result", "0", "code", 404, "msg", "no such endpoint: " + path, "data", null));
            return;
        }
        Account a = null;
        String token = r.p("loginToken");
        if (token != null && !token.isEmpty()) {
            a = s.tokenAccount(s.webTokens, token);
            if (a == null) {
                r.sendJson(403, Json.o("result", "0", "code", 0, "msg", s.tokenProblem(s.webTokens, token), "data", null));
                return;
            }
        }
        if (a == null) {
            a = s.byMemberKey(r.p("memberKey", r.p("loginMemid")));
        }
        if (a == null) {
            r.sendJson(200, Json.o("result", "0", "code", 400, "msg", "请先登录", "data", null));
            return;
        }
        JsonObject entry = Json.o("accountId", a.id, "time", Store.time(s.now()));
        r.params.forEach((k, v) -> {
            if (!"loginToken".equals(k)) {
                entry.addProperty(k, v);
            }
        });
        s.classTimes.add(entry);
        r.sendJson(200, Json.o("result", "1", "code", 200, "msg", "success", "data", String.valueOf(s.classTimes.size())));
    }

    /** POST /files/upload or /files/uploadRecord (multipart): stores the file, answers its URL. */
    void handleUpload(Req r, String folder) throws IOException {
        Req.Part part = r.firstFilePart();
        if (!"POST".equals(r.method) || part == null || part.data.length == 0) {
            r.sendJson(200, fail("没有上传文件"));
            return;
        }
        String rel = media.store(folder, part.fileName == null ? "upload.bin" : part.fileName, part.data);
        JsonObject answer = ok();
        answer.addProperty("url", s.baseUrl + "files/" + rel);
        answer.addProperty("fileUrl", s.baseUrl + "files/" + rel);
        answer.addProperty("filePath", rel);
        r.sendJson(200, answer);
    }
}
