// Server stand-in (stubs/server): the training API under /training/ (envelope AppResponse{code,message,data}).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import stubserver.Store.Account;
import stubserver.Store.BookEntry;
import stubserver.Store.Comment;
import stubserver.Store.Message;
import stubserver.Store.Rank;
import stubserver.Store.Record;
import stubserver.Store.SectionState;

/**
 * Every endpoint the app's Retrofit interfaces (repository/api/*.kt) call. Success is code 200
 * (RepositoryUtils.SUCCESS_CODE); a refused request is code 400 with the reason as message; an
 * unknown, superseded or expired X-Auth-Token on api/* gets HTTP 403 {"code":0,"message":...}.
 */
final class TrainingApi {
    static final int SUCCESS = 200;
    static final int FAILURE = 400;

    /** A refused request: answered with code 400 and this message. */
    static final class Fail extends RuntimeException {
        Fail(String message) {
            super(message);
        }
    }

    private final Store s;
    private final Media media;

    TrainingApi(Store store, Media media) {
        this.s = store;
        this.media = media;
    }

    void handle(Req req, String path) throws IOException {
        Account me = null;
        if (path.startsWith("api/")) {
            String token = req.firstNonEmptyHeader("X-Auth-Token");
            String problem = s.tokenProblem(s.trainingTokens, token);
            if (problem != null) {
                req.sendJson(403, Json.o("code", 0, "message", problem, "data", null));
                return;
            }
            me = s.tokenAccount(s.trainingTokens, token);
        }
        JsonElement data;
        try {
            data = route(req, path, me);
        } catch (Fail f) {
            req.sendJson(200, Json.o("code", FAILURE, "message", f.getMessage(), "data", null));
            return;
        }
        if (data == NOT_FOUND) {
            req.sendJson(404, Json.o("code", 404, "message", "no such endpoint: " + path, "data", null));
            return;
        }
        req.sendJson(200, Json.o("code", SUCCESS, "message", "success", "data", data));
    }

    private static final JsonObject NOT_FOUND = new JsonObject();

    private JsonElement route(Req r, String path, Account me) throws IOException {
        switch (path) {
            // accounts
            case "pub/auth/login": return login(r);
            case "pub/auth/getImageCoordinate": return imageCoordinate(r);
            case "pub/auth/send-sms-code": return sendSms(r);
            case "pub/auth/verify-sms-code": checkSms(r.p("phone"), r.p("code")); return Json.o("phone", r.p("phone"));
            case "pub/auth/register": return register(r);
            case "pub/auth/reset-password": return resetPassword(r);
            case "pub/auth/third-platform-login": return thirdLogin(r);
            case "pub/auth/third-platform-bindPhone": return thirdBind(r);
            case "pub/auth/third-platform-setPassword": return thirdSetPassword(r);
            case "pub/auth/newListCourse": return listCourse();
            case "pub/version/getRecentVersion": return Json.obj(s.app, "recentVersion").deepCopy();
            case "pub/share/getShareImage": return shareImage(r);
            // home and course
            case "api/index/index": return homeIndex(me);
            case "api/index/getCurrentSection": return Json.o("id", currentSection(me));
            case "api/index/todayCourseDetail": return todayCourse(me, r.pi("sectionId", 0));
            case "api/index/getCourseDetail": return courseDetail(me, r.pi("page", 1), r.pi("size", 10));
            case "api/index/chooseCourse": return chooseCourse(me, r.pi("learnGoal", 0), r.pi("englishBasic", 0));
            case "api/index/clearSectionProgress": return clearProgress(me, r.pi("sectionId", 0));
            // ranking
            case "api/rank/listRank": return listRank(me, r.pi("page", 1), r.pi("size", 10));
            case "api/rank/playAudio": return playAudio(r.pl("rankId", 0));
            case "api/rank/like": return likeRank(me, r.pl("rankId", 0), r.pb("isLike", false));
            case "api/rank/likeComment": return likeComment(me, r.pl("commentId", 0), r.pb("isLike", false));
            case "api/rank/detail": return rankDetail(me, r.pl("rankId", 0), r.pi("page", 1), r.pi("size", 10));
            case "api/rank/comment": return comment(me, r.pl("rankId", 0), r.pi("atAccountId", 0), r.p("content", ""));
            // personal centre
            case "api/personal-center/info": return personalInfo(me);
            case "api/personal-center/modify-info": return modifyInfo(me, r);
            case "api/personal-center/listMessage": return listMessage(me, r.pi("page", 1), r.pi("size", 20));
            case "api/personal-center/setMessageIsRead": return setMessageRead(me, r.pl("messageId", 0));
            case "api/personal-center/listRecord": return listRecord(me, r.pi("page", 1), r.pi("size", 20));
            case "api/personal-center/getEnglishAnalyze": return englishAnalyze(me);
            case "api/personal-center/book-list": return bookList(me, r.pi("type", 2), r.pi("status", -1));
            case "api/personal-center/book-move": return bookMove(me, r.p("bookId", ""), r.pi("type", 1));
            case "api/personal-center/book-syntax-detail": return syntaxDetail(me, r.pl("syntaxId", 0));
            case "api/personal-center/amount": return amount(me);
            case "api/personal-center/changePassword": return changePassword(me, r.p("oldPassword"), r.p("newPassword"));
            case "api/personal-center/bindInviteCode": return bindInvite(me, r.p("inviteCode"));
            case "api/personal-center/editAvatar": return editAvatar(me, r);
            case "api/dynamic/listAttentionDynamic": return dynamics(me, r);
            // word flash
            case "api/wordFlash/learn": return wordLearnList(me, (int) r.pl("sectionId", 0));
            case "api/wordFlash/updateProcess": return wordUpdateProcess(me, (int) r.pl("sectionId", 0), r.pl("wordId", 0));
            case "api/wordFlash/commitLearn": return wordCommitLearn(me, r.jsonObject());
            case "api/wordFlash/challenge": return wordChallenge(me, (int) r.pl("sectionId", 0));
            case "api/wordFlash/commitChallenge": return wordCommitChallenge(me, r.jsonObject());
            case "api/wordFlash/listReport": return reportList(me, r.pi("sectionId", 0), 2, r.pi("page", 1), r.pi("size", 10));
            // whole imitation
            case "api/holographic-imitation/holographicImitation-detail":
            case "api/holographic-imitation/learn-detail": return wholeDetail(me, r.pi("sectionId", 0));
            case "api/holographic-imitation/commitLearn": return wholeCommitLearn(me, r.jsonObject(), false);
            case "api/holographic-imitation/commitLearnResult": return wholeCommitLearn(me, r.jsonObject(), true);
            case "api/holographic-imitation/challenge-detail": return wholeChallenge(me, r.pi("sectionId", 0));
            case "api/holographic-imitation/commitChallenge": return wholeCommitChallenge(me, r.jsonObject());
            case "api/holographic-imitation/listRecord": return wholeRecords(me, r.pi("sectionId", 0), r.pi("type", 3), r.pi("page", 1), r.pi("size", 10));
            // thought move
            case "api/thoughtMove/thought-move-detail":
            case "api/thoughtMove/learn-detail": return thoughtDetail(me, r.pi("sectionId", 0));
            case "api/thoughtMove/commitLearn": return thoughtCommit(me, r.jsonObject(), false);
            case "api/thoughtMove/challenge-detail": return thoughtChallenge(me, r.pi("sectionId", 0));
            case "api/thoughtMove/commitChallenge": return thoughtCommit(me, r.jsonObject(), true);
            case "api/thoughtMove/listReport": return thoughtReports(me, r.pi("sectionId", 0), r.pi("page", 1), r.pi("size", 10));
            // actual train
            case "api/actualTrain/getActualTrainDetail": return actualDetail(me, r.pi("sectionId", 0), r.pi("part", 1));
            case "api/actualTrain/commit": return actualCommit(me, r.jsonObject());
            case "api/actualTrain/listReport": return actualReports(me, r.pi("sectionId", 0), r.pi("part", 1), r.pi("page", 1), r.pi("size", 5));
            default: return NOT_FOUND;
        }
    }

    // ================================ accounts ==============================================

    private static boolean validPhone(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    private JsonObject loginData(Account a, String token) {
        boolean first = a.loginCount == 0 || a.courseId == 0;
        return Json.o("token", token, "accountKey", a.memberKey, "accountId", a.id,
                "isFirstLogin", first, "firstLogin", first,
                "needBindInvitationCode", !a.inviteBound, "nickname", a.nickname, "avatar", a.avatar);
    }

    /** Logs the account in with a fresh token: the login answer, counted as one more login. */
    private JsonObject logIn(Account a) {
        JsonObject data = loginData(a, s.issueTrainingToken(a));
        a.loginCount++;
        return data;
    }

    private JsonElement login(Req r) {
        String phone = r.p("phone");
        Account a = s.byPhone(phone);
        if (a == null) {
            throw new Fail("该手机号未注册");
        }
        if (a.password == null || !a.password.equals(r.p("password"))) {
            throw new Fail("账号或密码错误");
        }
        return logIn(a);
    }

    private JsonElement imageCoordinate(Req r) throws IOException {
        String phone = r.p("phone");
        if (!validPhone(phone)) {
            throw new Fail("请输入正确的手机号");
        }
        long requestedId = r.pl("imageVerificationId", 0);
        if (requestedId > 0) {
            s.captchas.values().removeIf(c -> c.verificationId == requestedId);
        }
        Store.Captcha c = new Store.Captcha();
        c.imageKey = "IMG" + s.randomToken();
        c.verificationId = requestedId > 0 ? requestedId : s.newId();
        c.left = 20 + s.randomInt(50);
        c.top = 15 + s.randomInt(40);
        c.phone = phone;
        c.created = s.now();
        s.captchas.put(c.imageKey, c);
        String rel = media.writeCaptcha(c.imageKey, c.left, c.top);
        return Json.o("imageKey", c.imageKey, "imageVerificationId", c.verificationId,
                "imagePath", s.baseUrl + "files/" + rel,
                "marginLeft", s.aesEncrypt(String.valueOf(c.left)), "marginTop", s.aesEncrypt(String.valueOf(c.top)));
    }

    private JsonElement sendSms(Req r) {
        String phone = r.p("phone");
        if (!validPhone(phone)) {
            throw new Fail("请输入正确的手机号");
        }
        Store.Captcha c = s.captchas.remove(r.p("imageKey", ""));
        if (c == null || !phone.equals(c.phone) || s.now() - c.created > 5 * 60 * 1000L) {
            throw new Fail("图片验证码已失效，请重新获取");
        }
        Double left = number(s.aesDecrypt(r.p("marginLeft")));
        Double top = number(s.aesDecrypt(r.p("marginTop")));
        if (left == null || top == null || Math.abs(Math.abs(left) - c.left) > 3 || Math.abs(Math.abs(top) - c.top) > 3) {
            throw new Fail("图片验证失败，请重试");
        }
        int type = r.pi("type", -1);
        Account existing = s.byPhone(phone);
        if (type == 1 && existing != null) {
            throw new Fail("该手机号已注册");
        }
        if (type == 2 && existing == null) {
            throw new Fail("该手机号未注册");
        }
        Store.Sms sms = new Store.Sms();
        sms.code = String.format("%06d", s.randomInt(1000000));
        sms.created = s.now();
        sms.type = type;
        s.sms.put(phone, sms);
        s.lastSms.put(phone, sms.code);
        System.out.println("[stub-server] SMS code for " + phone + ": " + sms.code);
        return Json.o("phone", phone);
    }

    private static Double number(String text) {
        try {
            return text == null ? null : Double.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private void checkSms(String phone, String code) {
        Store.Sms sms = phone == null ? null : s.sms.get(phone);
        if (sms == null || code == null || !sms.code.equals(code.trim())) {
            throw new Fail("验证码错误");
        }
        if (s.now() - sms.created > 10 * 60 * 1000L) {
            throw new Fail("验证码已过期，请重新获取");
        }
    }

    /** The password a new account or a reset sets: one must be given. */
    private static String newPassword(Req r) {
        String password = r.p("password");
        if (password == null || password.isEmpty()) {
            throw new Fail("请设置密码");
        }
        return password;
    }

    private JsonElement register(Req r) {
        String phone = r.p("phone");
        checkSms(phone, r.p("code"));
        if (s.byPhone(phone) != null) {
            throw new Fail("该手机号已注册");
        }
        Account a = s.newAccount(phone, newPassword(r));
        s.sms.remove(phone);
        return Json.o("accountKey", a.memberKey);
    }

    private JsonElement resetPassword(Req r) {
        String phone = r.p("phone");
        checkSms(phone, r.p("code"));
        Account a = s.byPhone(phone);
        if (a == null) {
            throw new Fail("该手机号未注册");
        }
        a.password = newPassword(r);
        s.trainingTokens.values().forEach(t -> {
            if (t.accountId == a.id) {
                t.superseded = true;
            }
        });
        s.sms.remove(phone);
        return Json.o("accountKey", a.memberKey);
    }

    private void bindPlatform(Account a, int platformType, String platformId) {
        s.thirdBindings.put(platformType + ":" + platformId, a.id);
        if (platformType == 2) {
            a.wxId = platformId;
        } else {
            a.qqId = platformId;
        }
    }

    private JsonElement thirdLogin(Req r) {
        Integer id = s.thirdBindings.get(r.pi("platformType", 0) + ":" + r.p("platformId"));
        Account a = id == null ? null : s.accounts.get(id);
        if (a == null) {
            throw new Fail("该账号尚未绑定手机号，请先绑定");
        }
        return logIn(a);
    }

    private JsonElement thirdBind(Req r) {
        String phone = r.p("phone");
        checkSms(phone, r.p("code"));
        Account a = s.byPhone(phone);
        if (a == null) {
            throw new Fail("该手机号未注册，请设置登录密码");
        }
        bindPlatform(a, r.pi("platformType", 0), r.p("platformId", ""));
        s.sms.remove(phone);
        return logIn(a);
    }

    private JsonElement thirdSetPassword(Req r) {
        String phone = r.p("phone");
        checkSms(phone, r.p("code"));
        if (s.byPhone(phone) != null) {
            throw new Fail("该手机号已注册，请直接绑定");
        }
        Account a = s.newAccount(phone, newPassword(r));
        bindPlatform(a, r.pi("platformType", 0), r.p("platformId", ""));
        s.sms.remove(phone);
        return logIn(a);
    }

    private JsonObject courseJson(JsonObject c) {
        return Json.without(c, "sections");
    }

    private JsonElement listCourse() {
        JsonArray list = new JsonArray();
        for (JsonObject c : s.courses.values()) {
            list.add(courseJson(c));
        }
        return Json.o("lifeFlag", Json.b(s.coursesSeed, "lifeFlag", true),
                "businessFlag", Json.b(s.coursesSeed, "businessFlag", false),
                "teenagerFlag", Json.b(s.coursesSeed, "teenagerFlag", true),
                "courseList", list);
    }

    private JsonElement shareImage(Req r) {
        JsonArray images = Json.arr(s.app, "shareImages");
        if (images.size() == 0) {
            throw new Fail("暂无分享图片");
        }
        long current = r.pl("shareImageId", 0);
        int index = 0;
        for (int i = 0; i < images.size(); i++) {
            if (Json.i(images.get(i).getAsJsonObject(), "id", 0) == current) {
                index = (i + 1) % images.size();
            }
        }
        return images.get(index).getAsJsonObject().deepCopy();
    }

    // ================================ home and course =======================================

    private JsonObject accountVo(Account a) {
        return Json.o("id", a.id, "accountKey", a.memberKey, "token", a.trainingToken, "nickname", a.nickname,
                "avatar", a.avatar, "gender", a.gender, "courseId", a.courseId, "phone", a.phone,
                "needBindInvitationCode", !a.inviteBound);
    }

    private JsonObject abilityVo(Map<String, Double> sums) {
        double actual = sums.get("hearing") + sums.get("reading") + sums.get("spoken") + sums.get("writing");
        double kernel = sums.get("vocabulary") + sums.get("voice") + sums.get("syntax");
        return Json.o("hearing", Store.round1(sums.get("hearing")), "reading", Store.round1(sums.get("reading")),
                "spoken", Store.round1(sums.get("spoken")), "writing", Store.round1(sums.get("writing")),
                "vocabulary", Store.round1(sums.get("vocabulary")), "voice", Store.round1(sums.get("voice")),
                "syntax", Store.round1(sums.get("syntax")),
                "totalActualAbility", Store.round1(actual), "totalKernelAbility", Store.round1(kernel));
    }

    private JsonElement homeIndex(Account me) {
        int totalSeconds = 0;
        for (Record rec : s.recordsOf(me.id, 0)) {
            totalSeconds += rec.duration;
        }
        int learnDay = me.courseId == 0 ? 0 : s.learnDay(me);
        // average study seconds per learning day (the home formats it from seconds)
        long avg = learnDay == 0 ? 0 : Math.round((double) totalSeconds / learnDay);
        JsonArray activities = new JsonArray();
        for (JsonElement e : Json.arr(s.app, "activityList")) {
            activities.add(e.deepCopy());
        }
        return Json.o("learnRecordVO", Json.o("account", accountVo(me), "learnDay", learnDay, "avgLearnDuration", avg),
                "weekAbilityVO", abilityVo(s.abilitySums(me.id, s.weekStart())),
                "activityList", activities);
    }

    private void needCourse(Account me) {
        if (me.courseId == 0 || s.course(me) == null) {
            throw new Fail("请先定制课程");
        }
    }

    /** The first unlocked section not yet fully learnt, else the last unlocked one. */
    private int currentSection(Account me) {
        needCourse(me);
        List<Integer> ids = s.sectionIds(me);
        int unlocked = Math.min(ids.size(), s.learnDay(me));
        for (int i = 0; i < unlocked; i++) {
            if (s.sectionProgress(me, ids.get(i)) < 1.0) {
                return ids.get(i);
            }
        }
        return ids.get(Math.max(0, unlocked - 1));
    }

    private JsonObject sectionJson(Account me, JsonObject sec) {
        return Json.o("id", Json.i(sec, "id", 0), "courseId", me.courseId, "name", Json.str(sec, "name"),
                "sort", Json.i(sec, "sort", 0), "createTime", Store.time(s.now()), "creator", "system", "delFlg", false,
                "description", "", "modifier", "system", "modifyTime", Store.time(s.now()));
    }

    private String[] boards() {
        return new String[]{"word", "whole", "thought"};
    }

    private static String seedKey(String board) {
        switch (board) {
            case "word": return "wordFlash";
            case "whole": return "wholeImitate";
            default: return "thoughtMove";
        }
    }

    private static String listKey(String board) {
        switch (board) {
            case "word": return "words";
            case "whole": return "sentences";
            default: return "dialogues";
        }
    }

    private JsonElement todayCourse(Account me, int requested) {
        needCourse(me);
        List<Integer> ids = s.sectionIds(me);
        int sectionId = ids.contains(requested) ? requested : currentSection(me);
        JsonObject sec = s.sections.get(sectionId);
        SectionState st = s.state(me, sectionId);
        int index = ids.indexOf(sectionId);
        boolean unlocked = s.unlocked(me, sectionId);

        JsonArray kernels = new JsonArray();
        int nextTrainType = 0;
        int type = 0;
        for (String board : boards()) {
            type++;
            JsonObject cfg = Json.obj(sec, seedKey(board));
            boolean configured = cfg != null && !s.ids(cfg, listKey(board)).isEmpty();
            Double progress = s.learnProgress(me, sectionId, board);
            Integer best = st.bestPoint.get(board);
            JsonObject k = Json.o("type", type, "configLearn", configured, "configChallenge", configured,
                    "learnTitle", cfg == null ? "" : Json.str(cfg, "learnTitle", ""),
                    "challengeTitle", cfg == null ? "" : Json.str(cfg, "challengeTitle", ""),
                    "learnProgress", progress == null ? 0.0 : progress,
                    "challengePoint", best == null ? 0 : best,
                    "wordNum", 0);
            if ("word".equals(board) && configured) {
                k.addProperty("wordNum", Math.max(0, s.ids(cfg, "words").size() - st.wordLearned));
            }
            kernels.add(k);
            if (configured && nextTrainType == 0 && progress != null && progress < 1.0) {
                nextTrainType = type * 2 - 1;
            }
        }
        if (nextTrainType == 0) {
            type = 0;
            for (String board : boards()) {
                type++;
                JsonObject cfg = Json.obj(sec, seedKey(board));
                if (cfg != null && !s.ids(cfg, listKey(board)).isEmpty() && !st.bestPoint.containsKey(board)) {
                    nextTrainType = type * 2;
                    break;
                }
            }
        }
        JsonArray actuals = new JsonArray();
        List<Integer> parts = s.ids(sec, "actualTrains");
        for (int i = 0; i < parts.size(); i++) {
            JsonObject at = s.actualTrains.get(parts.get(i));
            if (at == null) {
                continue;
            }
            Integer best = st.bestPoint.get("actual:" + Json.i(at, "part", 0));
            actuals.add(Json.o("part", Json.i(at, "part", 0), "type", Json.i(at, "type", 0),
                    "title", Json.str(at, "title", ""), "point", best == null ? 0 : best));
            if (nextTrainType == 0 && best == null && i < 2) {
                nextTrainType = i == 0 ? 7 : 8;
            }
        }
        if (nextTrainType == 0) {
            nextTrainType = 1;
        }
        boolean started = s.sectionProgress(me, sectionId) > 0 || !s.recordsOf(me.id, sectionId).isEmpty();
        Integer nextSectionId = null;
        if (index + 1 < ids.size() && s.unlocked(me, ids.get(index + 1))) {
            nextSectionId = ids.get(index + 1);
        }
        return Json.o("canStartCurrentTrain", unlocked, "currentSectionNum", index + 1, "totalSectionNum", ids.size(),
                "nextTrainType", nextTrainType, "startTrain", !started, "nextSectionId", nextSectionId,
                "section", sectionJson(me, sec), "sectionProgress", sectionProgressJson(me, sectionId, st),
                "kernelTrainList", kernels, "actualTrainList", actuals);
    }

    private JsonObject sectionProgressJson(Account me, int sectionId, SectionState st) {
        int total = 0;
        int finished = 0;
        for (String board : boards()) {
            Double p = s.learnProgress(me, sectionId, board);
            if (p != null) {
                total++;
                if (p >= 1.0) {
                    finished++;
                }
            }
        }
        return Json.o("id", me.id * 1000 + sectionId, "accountId", me.id, "sectionId", sectionId,
                "actualTrainPart1Num", st.actualPart1Num, "actualTrainPart2Num", st.actualPart2Num,
                "finishNum", finished, "totalNum", total,
                "wordFlashLearnNum", st.wordLearnNum, "wordFlashChallengeNum", st.wordChallengeNum,
                "holographicImitationLearnNum", st.wholeLearnNum, "holographicImitationChallengeNum", st.wholeChallengeNum,
                "thoughtMoveLearnNum", st.thoughtLearnNum, "thoughtMoveChallengeNum", st.thoughtChallengeNum,
                "todayWordFlashChallengeNum", s.todayChallenges(me, sectionId, "word"),
                "todayHolographicImitationChallengeNum", s.todayChallenges(me, sectionId, "whole"),
                "todayThoughtMoveChallengeNum", s.todayChallenges(me, sectionId, "thought"),
                "createTime", Store.time(st.created), "creator", "system", "delFlg", false, "description", "",
                "modifier", "system", "modifyTime", Store.time(s.now()));
    }

    private JsonElement courseDetail(Account me, int page, int size) {
        needCourse(me);
        JsonObject c = s.course(me);
        List<JsonElement> items = new ArrayList<>();
        for (int id : s.sectionIds(me)) {
            JsonObject sec = s.sections.get(id);
            double p = s.sectionProgress(me, id);
            items.add(Json.o("sectionId", id, "id", id, "sectionTitle", sec == null ? "" : Json.str(sec, "name"),
                    "progress", p, "learnProgress", p));
        }
        List<JsonElement> pageItems = Store.page(items, page, size);
        return Json.o("course", Json.o("id", me.courseId, "learnGoal", Json.i(c, "learnGoal", 1),
                        "englishBasic", Json.i(c, "englishBasic", 1),
                        "textbookName", Json.str(c, "textbookName", ""), "textbookDesc", Json.str(c, "textbookDesc", "")),
                "learnDay", s.learnDay(me),
                "sectionVOPageBean", Store.pageJson(pageItems, items.size(), page, size));
    }

    private JsonElement chooseCourse(Account me, int learnGoal, int englishBasic) {
        for (JsonObject c : s.courses.values()) {
            if (Json.i(c, "learnGoal", 0) == learnGoal && Json.i(c, "englishBasic", 0) == englishBasic) {
                if (Json.i(c, "isEnable", 0) != 1) {
                    throw new Fail("该等级暂未开放，请升级后学习");
                }
                int id = Json.i(c, "id", 0);
                if (me.courseId != id) {
                    me.courseId = id;
                    me.courseStartDay = s.today();
                }
                JsonObject out = courseJson(c);
                out.addProperty("createTime", Store.time(s.now()));
                out.addProperty("delFlg", false);
                return out;
            }
        }
        throw new Fail("没有该课程");
    }

    private JsonElement clearProgress(Account me, int sectionId) {
        needCourse(me);
        if (!s.sectionIds(me).contains(sectionId)) {
            throw new Fail("没有该章节");
        }
        SectionState st = s.state(me, sectionId);
        st.wordLearned = 0;
        st.wordProgressId = 0;
        st.wholeDuration = 0;
        st.thoughtProgressId = 0;
        st.thoughtFinished = false;
        st.bestPoint.clear(); // today's challenge counts stay: the daily limit is not reset
        return Json.o("sectionId", sectionId);
    }

    // ================================ ranking ===============================================

    private Rank rank(long id) {
        for (Rank r : s.ranks) {
            if (r.id == id) {
                return r;
            }
        }
        throw new Fail("该录音不存在");
    }

    private double weekAbility(Rank r) {
        Map<String, Double> sums = s.abilitySums(r.accountId, s.weekStart());
        double total = 0;
        for (double v : sums.values()) {
            total += v;
        }
        return Store.round1(Math.max(total, r.seedWeekAbility));
    }

    private JsonObject rankItem(Rank r, Account me) {
        Account owner = s.accounts.get(r.accountId);
        boolean like = r.likes.contains(me.id);
        return Json.o("id", r.id, "accountId", r.accountId, "avatar", owner == null ? "" : owner.avatar,
                "name", owner == null ? "" : owner.nickname, "title", r.title, "weekAbility", weekAbility(r),
                "likeNum", r.likes.size(), "like", like, "isLike", like);
    }

    private JsonElement listRank(Account me, int page, int size) {
        List<Rank> visible = new ArrayList<>();
        for (Rank r : s.ranks) {
            Account owner = s.accounts.get(r.accountId);
            if (owner != null && owner.audioRankTag) {
                visible.add(r);
            }
        }
        visible.sort(Comparator.comparingDouble(this::weekAbility).reversed());
        List<JsonElement> items = new ArrayList<>();
        int selfRank = 0; // the caller's place in the ranking, 0 when not ranked
        for (Rank r : visible) {
            items.add(rankItem(r, me));
            if (r.accountId == me.id) {
                selfRank = items.size();
            }
        }
        return Json.o("rankList", Store.pageJson(Store.page(items, page, size), items.size(), page, size), "selfRank", selfRank);
    }

    private JsonElement playAudio(long rankId) {
        Rank r = rank(rankId);
        r.playNum++;
        return Json.o("playNum", r.playNum);
    }

    private JsonElement likeRank(Account me, long rankId, boolean like) {
        Rank r = rank(rankId);
        if (like) {
            r.likes.add(me.id);
        } else {
            r.likes.remove(me.id);
        }
        return Json.o("likeNum", r.likes.size(), "like", like);
    }

    private Comment findComment(long id) {
        for (Comment c : s.comments) {
            if (c.id == id) {
                return c;
            }
        }
        throw new Fail("该评论不存在");
    }

    private JsonElement likeComment(Account me, long commentId, boolean like) {
        Comment c = findComment(commentId);
        if (like) {
            c.likes.add(me.id);
        } else {
            c.likes.remove(me.id);
        }
        return Json.o("likeNum", c.likes.size(), "like", like);
    }

    private JsonObject commentItem(Comment c, Account me) {
        Account author = s.accounts.get(c.accountId);
        Account at = s.accounts.get(c.atAccountId);
        boolean like = c.likes.contains(me.id);
        return Json.o("id", c.id, "rankId", c.rankId, "accountId", c.accountId,
                "accountName", author == null ? "" : author.nickname, "accountAvatar", author == null ? "" : author.avatar,
                "atAccountId", c.atAccountId, "atAccountName", at == null ? null : at.nickname, // null: nobody addressed
                "content", c.content, "createTime", Store.time(c.time), "likeNum", c.likes.size(), "like", like, "isLike", like);
    }

    private JsonElement rankDetail(Account me, long rankId, int page, int size) {
        Rank r = rank(rankId);
        Account owner = s.accounts.get(r.accountId);
        boolean like = r.likes.contains(me.id);
        JsonObject rank = Json.o("id", r.id, "accountId", r.accountId, "accountName", owner == null ? "" : owner.nickname,
                "avatar", owner == null ? "" : owner.avatar, "name", owner == null ? "" : owner.nickname, "title", r.title,
                "audio", r.audio, "audioTime", r.audioTime, "audioInRankTime", Store.time(r.time),
                "playNum", r.playNum, "likeNum", r.likes.size(), "like", like, "isLike", like);
        List<JsonElement> others = new ArrayList<>();
        JsonArray mine = new JsonArray();
        for (int i = s.comments.size() - 1; i >= 0; i--) {
            Comment c = s.comments.get(i);
            if (c.rankId != rankId) {
                continue;
            }
            if (c.accountId == me.id) {
                mine.add(commentItem(c, me));
            } else {
                others.add(commentItem(c, me));
            }
        }
        return Json.o("rank", rank, "commentPageBean", Store.pageJson(Store.page(others, page, size), others.size(), page, size),
                "selfCommentList", mine);
    }

    private JsonElement comment(Account me, long rankId, int atAccountId, String content) {
        Rank r = rank(rankId);
        if (content == null || content.trim().isEmpty()) {
            throw new Fail("评论内容不能为空");
        }
        Comment c = new Comment();
        c.id = s.newId();
        c.rankId = rankId;
        c.accountId = me.id;
        c.atAccountId = atAccountId;
        c.content = content.trim();
        c.time = s.now();
        s.comments.add(c);
        if (r.accountId != me.id) {
            s.addMessage(r.accountId, 1, c.content, me, atAccountId, rankId);
        }
        if (atAccountId != 0 && atAccountId != me.id && atAccountId != r.accountId) {
            s.addMessage(atAccountId, 2, c.content, me, atAccountId, rankId);
        }
        return commentItem(c, me);
    }

    // ================================ personal centre =======================================

    private JsonElement personalInfo(Account me) {
        return Json.o("accountKey", me.memberKey, "nickname", me.nickname, "avatar", me.avatar, "phone", me.phone,
                "gender", me.gender, "wxId", me.wxId, "qqId", me.qqId, "notifyTag", me.notifyTag, "audioRankTag", me.audioRankTag);
    }

    private JsonElement modifyInfo(Account me, Req r) {
        JsonObject body = r.jsonObject();
        String nickname = r.p("nickname", Json.first(body, "nickname", "nickName"));
        if (nickname != null && !nickname.trim().isEmpty()) {
            if (nickname.trim().length() > 20) {
                throw new Fail("昵称不能超过20个字");
            }
            me.nickname = nickname.trim();
        }
        String sex = r.p("sex", Json.first(body, "sex", "gender"));
        if (sex != null && !sex.isEmpty()) {
            int g = (int) Double.parseDouble(sex);
            if (g < 0 || g > 2) {
                throw new Fail("性别取值错误");
            }
            me.gender = g;
        }
        String notify = r.p("notifyTag", Json.first(body, "notifyTag"));
        if (notify != null) {
            me.notifyTag = Boolean.parseBoolean(notify);
        }
        String audioRank = r.p("audioRankTag", Json.first(body, "audioRankTag"));
        if (audioRank != null) {
            me.audioRankTag = Boolean.parseBoolean(audioRank);
        }
        String avatar = Json.first(body, "avatar");
        if (avatar != null && !avatar.isEmpty()) {
            me.avatar = avatar;
        }
        return personalInfo(me);
    }

    private JsonObject messageJson(Message m) {
        Account at = s.accounts.get(m.atAccountId);
        return Json.o("id", m.id, "type", m.type, "content", m.content, "createTime", Store.time(m.time),
                "operatorAvatar", m.operatorAvatar, "operatorNickname", m.operatorNickname,
                "atAccountId", m.atAccountId, "atAccountNickname", at == null ? "" : at.nickname,
                "relevanceId", m.relevanceId, "isRead", m.read, "read", m.read);
    }

    private JsonElement listMessage(Account me, int page, int size) {
        List<JsonElement> items = new ArrayList<>();
        for (int i = s.messages.size() - 1; i >= 0; i--) {
            Message m = s.messages.get(i);
            if (m.accountId == me.id) {
                items.add(messageJson(m));
            }
        }
        return Store.pageJson(Store.page(items, page, size), items.size(), page, size);
    }

    private JsonElement setMessageRead(Account me, long id) {
        for (Message m : s.messages) {
            if (m.id == id && m.accountId == me.id) {
                m.read = true;
                return messageJson(m);
            }
        }
        throw new Fail("该消息不存在");
    }

    /** One page of the records, each as recordJson gives it. */
    private JsonObject recordPage(List<Record> records, int page, int size) {
        List<JsonElement> items = new ArrayList<>();
        for (Record rec : records) {
            items.add(recordJson(rec));
        }
        return Store.pageJson(Store.page(items, page, size), items.size(), page, size);
    }

    private JsonObject recordJson(Record rec) {
        JsonArray reports = new JsonArray();
        rec.reportList.forEach(reports::add);
        return Json.o("id", rec.id, "accountId", rec.accountId, "type", rec.type, "actualTrainType", rec.actualTrainType,
                "sectionId", rec.sectionId, "courseName", rec.courseName, "learnTitle", rec.learnTitle,
                "createTime", Store.time(rec.time), "finishTime", Store.time(rec.time), "duration", rec.duration,
                "point", rec.point, "score", rec.score, "record", rec.record == null ? "" : rec.record,
                "recordTime", rec.recordDuration, "progressId", rec.id, "addAbility", rec.addAbility,
                "status", 1, "delFlg", false, "creator", "system", "modifier", "system", "modifyTime", Store.time(rec.time),
                "description", "", "extendField1", "", "extendField2", "", "extendField3", "", "reportList", reports);
    }

    private JsonElement listRecord(Account me, int page, int size) {
        return recordPage(s.recordsOf(me.id, 0), page, size);
    }

    private JsonElement englishAnalyze(Account me) {
        Map<String, Double> sums = s.abilitySums(me.id, 0);
        int[] counts = new int[9];
        int seconds = 0;
        double accuracySum = 0;
        int challenges = 0;
        for (Record rec : s.recordsOf(me.id, 0)) {
            counts[rec.type]++;
            seconds += rec.duration;
            if (rec.type % 2 == 0 || rec.type >= 7) {
                accuracySum += rec.accuracy;
                challenges++;
            }
        }
        int wordsGrasped = 0;
        int wordsWrong = 0;
        for (BookEntry e : s.book(me.id).values()) {
            if (e.type == 2 && e.status == 3) {
                wordsGrasped++;
            } else if (e.type == 2 && e.status == 1) {
                wordsWrong++;
            }
        }
        JsonArray list = new JsonArray();
        list.add(Json.a(item("学习天数", String.valueOf(me.courseId == 0 ? 0 : s.learnDay(me))),
                item("累计学习时长", (seconds / 60) + "分钟"),
                item("平均正确率", challenges == 0 ? "0%" : Math.round(accuracySum / challenges) + "%")));
        list.add(Json.a(item("单词频闪学习", counts[1] + "次"), item("单词频闪挑战", counts[2] + "次"),
                item("已掌握单词", wordsGrasped + "个"), item("错词", wordsWrong + "个")));
        list.add(Json.a(item("全息模仿学习", counts[3] + "次"), item("全息模仿挑战", counts[4] + "次")));
        list.add(Json.a(item("思维挪移学习", counts[5] + "次"), item("思维挪移挑战", counts[6] + "次")));
        list.add(Json.a(item("实战训练", (counts[7] + counts[8]) + "次")));
        return Json.o("abilityVO", abilityVo(sums), "list", list);
    }

    private static JsonObject item(String name, String value) {
        return Json.o("name", name, "value", value);
    }

    private JsonObject bookDetail(BookEntry e) {
        JsonObject o = Json.o("bookId", e.bookId, "type", e.type, "status", e.status, "itemId", e.itemId);
        if (e.type == 2) {
            JsonObject w = s.words.get((int) e.itemId);
            o.addProperty("english", Json.str(w, "english", ""));
            o.addProperty("phoneticSymbol", Json.str(w, "phoneticSymbol", ""));
            o.addProperty("chineseMeaning", Json.str(w, "chineseMeaning", ""));
            o.addProperty("audio", Json.str(w, "audio", ""));
            o.addProperty("image", Json.str(w, "image", ""));
            o.add("video", null);
        } else if (e.type == 3) {
            JsonObject syn = s.syntaxes.get((int) e.itemId);
            o.addProperty("english", Json.str(syn, "english", ""));
            o.addProperty("phoneticSymbol", "");
            o.addProperty("chineseMeaning", Json.str(syn, "chineseMeaning", ""));
            o.addProperty("audio", Json.str(syn, "audio", ""));
            o.add("image", null);
            o.add("video", null);
        }
        return o;
    }

    private JsonElement bookList(Account me, int type, int status) {
        Map<String, BookEntry> book = s.book(me.id);
        int wrong = 0;
        int fresh = 0;
        int grasped = 0;
        int notGrasped = 0;
        for (BookEntry e : book.values()) {
            if (e.type != type) {
                continue;
            }
            if (type == 2) {
                if (e.status == 1) {
                    wrong++;
                } else if (e.status == 2) {
                    fresh++;
                } else if (e.status == 3) {
                    grasped++;
                }
            } else if (type == 3) {
                if (e.status == 3) {
                    grasped++;
                } else {
                    notGrasped++;
                }
            }
        }
        JsonArray groups = new JsonArray();
        if (type == 1) {
            for (JsonElement g : s.phoneticGroups) {
                JsonObject group = g.getAsJsonObject();
                JsonArray details = new JsonArray();
                for (JsonObject ph : s.phonetics.values()) {
                    if (Json.i(ph, "groupType", 0) == Json.i(group, "type", 0)) {
                        details.add(Json.o("bookId", Json.i(ph, "id", 0), "type", 1, "status", 0, "itemId", Json.i(ph, "id", 0),
                                "english", Json.str(ph, "name"), "phoneticSymbol", Json.str(ph, "name"),
                                "chineseMeaning", Json.str(ph, "chineseMeaning", ""), "remark", Json.str(ph, "remark", ""),
                                "audio", Json.str(ph, "audio", ""), "image", Json.str(ph, "image", ""), "video", Json.str(ph, "video", ""),
                                "groupType", Json.i(ph, "groupType", 0)));
                    }
                }
                groups.add(Json.o("initial", null, "phoneticSymbolType", Json.i(group, "type", 0),
                        "phoneticSymbolTypeName", Json.str(group, "name"), "bookDetailVOList", details));
            }
        } else {
            Map<String, JsonArray> byInitial = new java.util.TreeMap<>();
            for (BookEntry e : book.values()) {
                if (e.type != type || (status != -1 && e.status != status)) {
                    continue;
                }
                JsonObject detail = bookDetail(e);
                String english = Json.str(detail, "english", "");
                String initial = english.isEmpty() ? "#" : english.substring(0, 1).toUpperCase();
                byInitial.computeIfAbsent(initial, k -> new JsonArray()).add(detail);
            }
            for (Map.Entry<String, JsonArray> g : byInitial.entrySet()) {
                groups.add(Json.o("initial", g.getKey(), "phoneticSymbolType", null, "phoneticSymbolTypeName", null,
                        "bookDetailVOList", g.getValue()));
            }
        }
        return Json.o("countWrongWord", wrong, "countNewWord", fresh, "countHasGrasp", grasped, "countNotGrasp", notGrasped,
                "bookVOList", groups);
    }

    private JsonElement bookMove(Account me, String bookIds, int type) {
        if (bookIds == null || bookIds.trim().isEmpty()) {
            throw new Fail("请选择要移动的单词");
        }
        int moved = 0;
        for (String piece : bookIds.split(",")) {
            piece = piece.trim();
            if (piece.isEmpty()) {
                continue;
            }
            long id;
            try {
                id = Long.parseLong(piece);
            } catch (NumberFormatException e) {
                throw new Fail("单词编号错误: " + piece);
            }
            BookEntry e = s.bookEntry(me.id, id);
            if (e == null) {
                // the app's word list may carry the word id rather than the book id
                e = s.book(me.id).get("2:" + id);
            }
            if (e == null) {
                throw new Fail("单词本中没有该单词");
            }
            if (e.type == 3) {
                e.status = type == 1 ? 3 : 4;
            } else {
                e.status = type == 1 ? 3 : 2;
            }
            e.time = s.now();
            moved++;
        }
        return Json.o("moved", moved);
    }

    private JsonElement syntaxDetail(Account me, long syntaxId) {
        JsonArray list = new JsonArray();
        long id = syntaxId;
        BookEntry e = s.bookEntry(me.id, syntaxId);
        if (e != null && e.type == 3) {
            id = e.itemId;
        }
        for (JsonObject sen : s.sentences.values()) {
            if (Json.i(sen, "syntaxId", 0) == id) {
                list.add(sentenceVo(me, sen));
            }
        }
        for (JsonObject d : s.dialogues.values()) {
            if (Json.i(d, "syntaxId", 0) == id) {
                list.add(sentenceVo(me, d));
            }
        }
        if (list.size() == 0) {
            throw new Fail("该句法不存在");
        }
        return list;
    }

    private JsonElement amount(Account me) {
        int words = 0;
        int syntax = 0;
        for (BookEntry e : s.book(me.id).values()) {
            if (e.type == 2) {
                words++;
            } else if (e.type == 3) {
                syntax++;
            }
        }
        int audio = 0;
        for (Record rec : s.recordsOf(me.id, 0)) {
            if (rec.record != null && !rec.record.isEmpty()) {
                audio++;
            }
        }
        int read = 0;
        int unread = 0;
        for (Message m : s.messages) {
            if (m.accountId == me.id) {
                if (m.read) {
                    read++;
                } else {
                    unread++;
                }
            }
        }
        JsonObject c = s.course(me);
        return Json.o("wordAmount", words, "phoneticSymbolAmount", s.phonetics.size(), "syntaxAmount", syntax,
                "audioAmount", audio, "readMessageAmount", read, "unreadMessageAmount", unread,
                "course", c == null ? null : courseJson(c));
    }

    private JsonElement changePassword(Account me, String oldPassword, String newPassword) {
        if (oldPassword == null || !oldPassword.equals(me.password)) {
            throw new Fail("原密码错误");
        }
        if (newPassword == null || newPassword.isEmpty()) {
            throw new Fail("请输入新密码");
        }
        me.password = newPassword;
        return Json.o("accountKey", me.memberKey);
    }

    private JsonElement bindInvite(Account me, String code) {
        if (code == null || code.trim().isEmpty()) {
            throw new Fail("邀请码不能为空");
        }
        if (me.inviteBound) {
            throw new Fail("您已绑定过邀请码");
        }
        Integer usedBy = s.inviteCodes.get(code.trim());
        if (usedBy == null) {
            throw new Fail("邀请码无效");
        }
        if (usedBy != 0) {
            throw new Fail("邀请码已被使用");
        }
        s.inviteCodes.put(code.trim(), me.id);
        me.inviteBound = true;
        return Json.o("inviteCode", code.trim());
    }

    private JsonElement editAvatar(Account me, Req r) throws IOException {
        Req.Part part = r.firstFilePart();
        if (part == null || part.data.length == 0) {
            throw new Fail("请选择图片");
        }
        String rel = media.store("uploads/avatar", part.fileName == null ? "avatar.jpg" : part.fileName, part.data);
        me.avatar = s.baseUrl + "files/" + rel;
        return Json.o("avatar", me.avatar);
    }

    private JsonElement dynamics(Account me, Req r) {
        if (r.p("account") != null) {
            Map<String, Double> sums = s.abilitySums(me.id, 0);
            return Json.o("vocabularyValue", (int) Math.round(sums.get("vocabulary")), "voiceValue", (int) Math.round(sums.get("voice")),
                    "syntaxValue", (int) Math.round(sums.get("syntax")), "hearingValue", (int) Math.round(sums.get("hearing")),
                    "writingValue", (int) Math.round(sums.get("writing")), "readingValue", (int) Math.round(sums.get("reading")),
                    "gossipingValue", (int) Math.round(sums.get("spoken")));
        }
        // the stand-in has no social feed: an empty page
        return Store.pageJson(new ArrayList<>(), 0, r.pi("pageNum", 1), r.pi("pageSize", 10));
    }

    // ================================ shared training helpers ===============================

    private JsonObject section(Account me, int sectionId) {
        needCourse(me);
        JsonObject sec = s.sections.get(sectionId);
        if (sec == null || !s.sectionIds(me).contains(sectionId)) {
            throw new Fail("没有该章节");
        }
        if (!s.unlocked(me, sectionId)) {
            throw new Fail("该章节尚未解锁");
        }
        return sec;
    }

    private JsonObject board(JsonObject sec, String board) {
        JsonObject cfg = Json.obj(sec, seedKey(board));
        if (cfg == null || s.ids(cfg, listKey(board)).isEmpty()) {
            throw new Fail("暂无课程");
        }
        return cfg;
    }

    private void checkDailyLimit(Account me, int sectionId, String board) {
        if (s.todayChallenges(me, sectionId, board) >= 2) {
            throw new Fail("今日挑战次数已用完");
        }
    }

    /** The common result of a learn or challenge commit (ResponseResultVo and its kin). */
    private JsonObject result(Account me, double accuracy, int point, int duration, int todayTime, String kind, double added,
                              Map<String, Double> ratios, boolean lastBatch, String learnTitle, int learnWordNum) {
        Map<String, Double> totals = s.abilitySums(me.id, 0);
        JsonObject o = Json.o("accuracy", Store.round1(accuracy), "pointLevel", point, "duration", duration, "todayTime", todayTime,
                "addAbility", Store.round1(added),
                "addHearing", "hearing".equals(kind) ? Store.round1(added) : 0.0,
                "addRead", "reading".equals(kind) ? Store.round1(added) : 0.0,
                "addSpoken", "spoken".equals(kind) ? Store.round1(added) : 0.0,
                "addWriting", "writing".equals(kind) ? Store.round1(added) : 0.0,
                "totalHearing", Store.round1(totals.get("hearing")), "totalRead", Store.round1(totals.get("reading")),
                "totalSpoken", Store.round1(totals.get("spoken")), "totalWriting", Store.round1(totals.get("writing")),
                "isLastBatch", lastBatch, "learnTitle", learnTitle, "learnWordNum", learnWordNum);
        double totalAbility = 0;
        for (double v : totals.values()) {
            totalAbility += v;
        }
        o.addProperty("totalAbility", Store.round1(totalAbility));
        for (String k : new String[]{"hearing", "read", "spoken", "writing", "syntax", "vocabulary", "voice"}) {
            Double v = ratios.get(k);
            o.addProperty(k, v == null ? -1.0 : Math.round(v * 100) / 100.0);
        }
        return o;
    }

    private static Map<String, Double> ratio(String key, double value) {
        Map<String, Double> m = new java.util.HashMap<>();
        m.put(key, value);
        return m;
    }

    private JsonObject reportItem(String question, String rightAnswer, String selfAnswer, boolean right) {
        return Json.o("question", question, "rightAnswer", rightAnswer, "selfAnswer", selfAnswer,
                "isRight", right, "right", right);
    }

    private static boolean bool(JsonObject o, String... keys) {
        String v = Json.first(o, keys);
        return v != null && ("true".equalsIgnoreCase(v) || "1".equals(v));
    }

    private JsonElement reportList(Account me, int sectionId, int type, int page, int size) {
        return recordPage(s.recordsOf(me.id, sectionId, type), page, size);
    }

    // ================================ word flash ============================================

    private List<Integer> currentBatch(Account me, int sectionId, JsonObject cfg) {
        List<Integer> all = s.ids(cfg, "words");
        int from = Math.min(all.size(), s.state(me, sectionId).wordLearned);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + Store.WORD_BATCH)));
    }

    private JsonObject wordJson(JsonObject w) {
        return Json.o("id", Json.i(w, "id", 0), "english", Json.str(w, "english"), "chineseMeaning", Json.str(w, "chineseMeaning"),
                "phoneticSymbol", Json.str(w, "phoneticSymbol"), "americanPhoneticSymbol", Json.str(w, "americanPhoneticSymbol"),
                "audio", Json.str(w, "audio"), "image", Json.str(w, "image"));
    }

    private JsonElement wordLearnList(Account me, int sectionId) {
        JsonObject cfg = board(section(me, sectionId), "word");
        List<Integer> batch = currentBatch(me, sectionId, cfg);
        long progressId = s.state(me, sectionId).wordProgressId;
        int passed = batch.indexOf((int) progressId);
        JsonArray list = new JsonArray();
        for (int i = 0; i < batch.size(); i++) {
            JsonObject w = wordJson(s.words.get(batch.get(i)));
            Store.BookEntry e = s.book(me.id).get("2:" + batch.get(i));
            boolean grasped = e != null && e.status == 3;
            boolean inProgress = i <= passed;
            w.addProperty("hasGrasp", grasped);
            w.addProperty("isHasGrasp", grasped);
            w.addProperty("progress", inProgress);
            w.addProperty("isProgress", inProgress);
            list.add(w);
        }
        return list;
    }

    private JsonElement wordUpdateProcess(Account me, int sectionId, long wordId) {
        JsonObject cfg = board(section(me, sectionId), "word");
        if (!currentBatch(me, sectionId, cfg).contains((int) wordId)) {
            throw new Fail("该单词不在本组学习内容中");
        }
        s.state(me, sectionId).wordProgressId = wordId;
        return wordLearnList(me, sectionId);
    }

    private JsonElement wordCommitLearn(Account me, JsonObject body) {
        int sectionId = Json.i(body, "sectionId", 0);
        JsonObject sec = section(me, sectionId);
        JsonObject cfg = board(sec, "word");
        SectionState st = s.state(me, sectionId);
        List<Integer> batch = currentBatch(me, sectionId, cfg);
        int duration = Json.i(body, "duration", 0);
        boolean finish = bool(body, "isFinish", "finish");
        long progressId = Json.i(body, "progressId", -1);
        if (!finish) {
            if (batch.contains((int) progressId)) {
                st.wordProgressId = progressId;
            }
            Record rec = s.addRecord(me, 1, sectionId);
            rec.duration = duration;
            rec.learnTitle = Json.str(cfg, "learnTitle", "");
            return result(me, 0, 0, duration, 0, "vocabulary", 0, ratio("vocabulary", s.learnProgress(me, sectionId, "word")),
                    false, rec.learnTitle, 0);
        }
        if (batch.isEmpty()) {
            throw new Fail("本节单词已全部学完");
        }
        int graspedNow = 0;
        for (JsonElement e : Json.arr(body, "resultList")) {
            JsonObject item = e.getAsJsonObject();
            int wordId = Json.i(item, "wordId", 0);
            if (batch.contains(wordId)) {
                boolean grasped = bool(item, "isRight", "right");
                s.putBook(me, 2, wordId, grasped ? 3 : 2);
                if (grasped) {
                    graspedNow++;
                }
            }
        }
        for (int wordId : batch) {
            if (!s.book(me.id).containsKey("2:" + wordId)) {
                s.putBook(me, 2, wordId, 2);
            }
        }
        st.wordLearned += batch.size();
        st.wordProgressId = 0;
        st.wordLearnNum++;
        double added = batch.size() * 0.5;
        s.addAbility(me, "vocabulary", added);
        Record rec = s.addRecord(me, 1, sectionId);
        rec.duration = duration;
        rec.learnTitle = Json.str(cfg, "learnTitle", "");
        rec.addAbility = added;
        rec.accuracy = 100.0 * graspedNow / batch.size();
        boolean last = st.wordLearned >= s.ids(cfg, "words").size();
        return result(me, rec.accuracy, 0, duration, 0, "vocabulary", added,
                ratio("vocabulary", s.learnProgress(me, sectionId, "word")), last, rec.learnTitle, st.wordLearned);
    }

    private JsonElement wordChallenge(Account me, int sectionId) {
        JsonObject cfg = board(section(me, sectionId), "word");
        checkDailyLimit(me, sectionId, "word");
        List<Integer> ids = s.ids(cfg, "words");
        JsonArray list = new JsonArray();
        for (int i = 0; i < ids.size(); i++) {
            JsonObject w = wordJson(s.words.get(ids.get(i)));
            JsonObject wrong = s.words.get(ids.get((i + 1) % ids.size()));
            if (ids.size() == 1) {
                wrong = s.words.values().stream().filter(x -> Json.i(x, "id", 0) != ids.get(0)).findFirst().orElse(wrong);
            }
            w.add("wrongAnswer", Json.o("id", Json.i(wrong, "id", 0), "value", Json.str(wrong, "chineseMeaning")));
            list.add(w);
        }
        return Json.o("sectionId", sectionId, "spendTime", Json.i(cfg, "spendTime", 5), "wordList", list);
    }

    private JsonElement wordCommitChallenge(Account me, JsonObject body) {
        int sectionId = Json.i(body, "sectionId", 0);
        JsonObject cfg = board(section(me, sectionId), "word");
        checkDailyLimit(me, sectionId, "word");
        List<Integer> ids = s.ids(cfg, "words");
        int right = 0;
        int total = 0;
        Record rec = s.addRecord(me, 2, sectionId);
        for (JsonElement e : Json.arr(body, "resultList")) {
            JsonObject item = e.getAsJsonObject();
            int wordId = Json.i(item, "wordId", 0);
            if (!ids.contains(wordId)) {
                continue;
            }
            total++;
            boolean ok = bool(item, "isRight", "right");
            JsonObject w = s.words.get(wordId);
            if (ok) {
                right++;
            } else {
                s.putBook(me, 2, wordId, 1);
            }
            rec.reportList.add(reportItem(Json.str(item, "question", Json.str(w, "english")),
                    Json.str(item, "rightOption", Json.str(w, "chineseMeaning")), Json.str(item, "accountOption", ""), ok));
        }
        if (total == 0) {
            s.records.remove(rec);
            throw new Fail("没有挑战结果");
        }
        double accuracy = 100.0 * right / total;
        int point = Store.pointLevel(accuracy);
        int today = s.countChallenge(me, sectionId, "word");
        s.state(me, sectionId).wordChallengeNum++;
        s.notePoint(me, sectionId, "word", point);
        double added = Store.round1(accuracy / 100 * 2);
        s.addAbility(me, "vocabulary", added);
        rec.duration = Json.i(body, "duration", 0);
        rec.accuracy = accuracy;
        rec.point = point;
        rec.score = accuracy;
        rec.addAbility = added;
        rec.learnTitle = Json.str(cfg, "challengeTitle", "");
        return result(me, accuracy, point, rec.duration, today, "vocabulary", added, ratio("vocabulary", accuracy / 100),
                true, rec.learnTitle, total);
    }

    // ================================ whole imitation =======================================

    private JsonObject sentenceItem(JsonObject sen, String image, String video) {
        return Json.o("id", Json.i(sen, "id", 0), "english", Json.str(sen, "english"), "chineseMeaning", Json.str(sen, "chineseMeaning"),
                "phoneticSymbol", Json.str(sen, "phoneticSymbol", ""), "americanPhoneticSymbol", Json.str(sen, "americanPhoneticSymbol", ""),
                "phoneme", Json.str(sen, "phoneticSymbol", ""), "audio", Json.str(sen, "audio"), "image", image, "video", video);
    }

    private JsonElement wholeDetail(Account me, int sectionId) {
        JsonObject cfg = board(section(me, sectionId), "whole");
        SectionState st = s.state(me, sectionId);
        JsonArray sentenceList = new JsonArray();
        for (int id : s.ids(cfg, "sentences")) {
            JsonObject sen = s.sentences.get(id);
            sentenceList.add(Json.o("id", id, "type", 4, "video", Json.str(cfg, "video", ""),
                    "sentence", sentenceItem(sen, Json.str(cfg, "image", ""), Json.str(cfg, "video", "")),
                    "word", null, "syntax", null, "phoneticSymbol", null));
        }
        int finish = Json.i(cfg, "finishTime", 60);
        return Json.o("id", sectionId, "sectionId", sectionId, "title", Json.str(cfg, "learnTitle", ""), "type", 1,
                "image", Json.str(cfg, "image", ""), "video", Json.str(cfg, "video", ""), "videoTime", "00:30",
                "maxNumber", sentenceList.size(), "detailNum", sentenceList.size(), "startLearn", st.wholeDuration > 0,
                "duration", st.wholeDuration, "playSpeed", Json.a("0.8", "1.0", "1.2"),
                "holographicFinishTime", Json.o("configItemName", "全息模仿完成时长", "configItemValue", String.valueOf(finish)),
                "holographicImitationLearningMethod", Json.o("configItemName", "学习方法",
                        "configItemValue", "先听原音，再跟读模仿语音语调，反复练习直到达到学习时长。"),
                "createTime", Store.time(s.now()), "creator", "system", "modifier", "system", "description", "",
                "sentenceList", sentenceList, "detailList", sentenceList.deepCopy(),
                "wordList", new JsonArray(), "syntaxList", new JsonArray(), "phoneticSymbolList", new JsonArray());
    }

    private JsonElement wholeCommitLearn(Account me, JsonObject body, boolean total) {
        int sectionId = Json.i(body, "sectionId", 0);
        JsonObject cfg = board(section(me, sectionId), "whole");
        SectionState st = s.state(me, sectionId);
        int duration = Math.max(0, Json.i(body, "duration", 0));
        int before = st.wholeDuration;
        // commitLearnResult reports the total studied time, commitLearn one sentence's time
        st.wholeDuration = total ? Math.max(before, duration) : before + duration;
        int gained = st.wholeDuration - before;
        st.wholeLearnNum++;
        double added = Store.round1(gained / 60.0);
        s.addAbility(me, "voice", added);
        Record rec = s.addRecord(me, 3, sectionId);
        rec.duration = gained;
        rec.learnTitle = Json.str(cfg, "learnTitle", "");
        rec.record = Json.str(body, "record", "");
        rec.score = Json.d(body, "score", 0);
        rec.addAbility = added;
        Double progress = s.learnProgress(me, sectionId, "whole");
        return result(me, rec.score, 0, st.wholeDuration, 0, "voice", added, ratio("voice", progress == null ? 0 : progress),
                progress != null && progress >= 1.0, rec.learnTitle, 0);
    }

    private JsonElement wholeChallenge(Account me, int sectionId) {
        JsonObject cfg = board(section(me, sectionId), "whole");
        checkDailyLimit(me, sectionId, "whole");
        JsonArray list = new JsonArray();
        for (int id : s.ids(cfg, "sentences")) {
            JsonObject sen = s.sentences.get(id);
            list.add(Json.o("id", id, "english", Json.str(sen, "english"), "chineseMeaning", Json.str(sen, "chineseMeaning"),
                    "audio", Json.str(sen, "audio"), "syntaxId", Json.i(sen, "syntaxId", 0), "totalMistakeNum", 0,
                    "totalPracticeNum", 0, "errorRate", 0, "maxMistakeNum", 0, "delFlg", false));
        }
        return Json.o("id", sectionId, "sectionId", sectionId, "type", 2, "spendTime", Json.i(cfg, "spendTime", 15),
                "createTime", Store.time(s.now()), "delFlg", false, "sentenceList", list);
    }

    private JsonElement wholeCommitChallenge(Account me, JsonObject body) {
        int sectionId = Json.i(body, "sectionId", 0);
        JsonObject cfg = board(section(me, sectionId), "whole");
        checkDailyLimit(me, sectionId, "whole");
        double score = Math.max(0, Math.min(100, Json.d(body, "score", 0)));
        int point = Store.pointLevel(score);
        int today = s.countChallenge(me, sectionId, "whole");
        s.state(me, sectionId).wholeChallengeNum++;
        s.notePoint(me, sectionId, "whole", point);
        double added = Store.round1(score / 100 * 2);
        s.addAbility(me, "voice", added);
        Record rec = s.addRecord(me, 4, sectionId);
        rec.duration = Json.i(body, "duration", 0);
        rec.record = Json.str(body, "record", "");
        rec.recordDuration = Json.i(body, "recordDuration", 0);
        rec.score = score;
        rec.accuracy = score;
        rec.point = point;
        rec.addAbility = added;
        rec.learnTitle = Json.str(cfg, "challengeTitle", "");
        if (me.audioRankTag && rec.record != null && !rec.record.isEmpty()) {
            Rank mine = null;
            for (Rank r : s.ranks) {
                if (r.accountId == me.id) {
                    mine = r;
                }
            }
            if (mine == null) {
                mine = new Rank();
                mine.id = s.newId();
                mine.accountId = me.id;
                s.ranks.add(mine);
            }
            mine.audio = rec.record;
            mine.audioTime = rec.recordDuration;
            mine.title = Json.str(cfg, "challengeTitle", "");
            mine.time = s.now();
        }
        return result(me, score, point, rec.duration, today, "voice", added, ratio("voice", score / 100), true, rec.learnTitle, 0);
    }

    private JsonElement wholeRecords(Account me, int sectionId, int type, int page, int size) {
        return recordPage(s.recordsOf(me.id, sectionId, type == 4 ? 4 : 3), page, size);
    }

    // ================================ thought move ==========================================

    private JsonObject syntaxVo(int syntaxId) {
        JsonObject syn = s.syntaxes.get(syntaxId);
        if (syn == null) {
            return null;
        }
        return Json.o("id", syntaxId, "english", Json.str(syn, "english"), "chineseMeaning", Json.str(syn, "chineseMeaning"),
                "audio", Json.str(syn, "audio"));
    }

    private JsonObject sentenceVo(Account me, JsonObject line) {
        int syntaxId = Json.i(line, "syntaxId", 0);
        JsonObject syn = s.syntaxes.get(syntaxId);
        int practice = 0;
        int mistakes = 0;
        for (Record rec : s.recordsOf(me.id, 0, 5, 6)) {
            for (JsonObject item : rec.reportList) {
                if (Json.i(item, "sentenceId", -1) == Json.i(line, "id", 0)) {
                    practice++;
                    if (!Json.b(item, "isRight", false)) {
                        mistakes++;
                    }
                }
            }
        }
        return Json.o("id", Json.i(line, "id", 0), "english", Json.str(line, "english"), "chineseMeaning", Json.str(line, "chineseMeaning"),
                "audio", Json.str(line, "audio"), "syntaxId", syntaxId, "description", "", "createTime", Store.time(s.now()),
                "creator", "system", "modifier", "system", "totalPracticeNum", practice, "totalMistakeNum", mistakes,
                "errorRate", practice == 0 ? 0 : Math.round(100.0 * mistakes / practice), "maxMistakeNum", mistakes,
                "syntaxList", syn == null ? new JsonArray() : Json.a(Json.str(syn, "english")), "delFlg", false);
    }

    private JsonArray items(JsonObject line) {
        JsonArray out = new JsonArray();
        int sort = 0;
        for (JsonElement e : Json.arr(line, "items")) {
            JsonObject item = e.getAsJsonObject();
            out.add(Json.o("content", Json.str(item, "content"), "sort", ++sort,
                    "subsectionType", Json.i(item, "subsectionType", 1), "state", 0));
        }
        return out;
    }

    /** The line the learner must build: items of types 1-3 in order, type 2 joined without a space. */
    private String rightAnswer(JsonObject line) {
        StringBuilder sb = new StringBuilder();
        for (JsonElement e : Json.arr(line, "items")) {
            JsonObject item = e.getAsJsonObject();
            int type = Json.i(item, "subsectionType", 1);
            if (type == 4) {
                continue;
            }
            if (sb.length() > 0 && type != 2) {
                sb.append(' ');
            }
            sb.append(Json.str(item, "content", "").trim());
        }
        return sb.toString();
    }

    private JsonElement thoughtDetail(Account me, int sectionId) {
        JsonObject cfg = board(section(me, sectionId), "thought");
        SectionState st = s.state(me, sectionId);
        List<Integer> ids = s.ids(cfg, "dialogues");
        int passed = st.thoughtFinished ? -1 : ids.indexOf((int) st.thoughtProgressId);
        JsonArray sentenceList = new JsonArray();
        for (int i = 0; i < ids.size(); i++) {
            JsonObject line = s.dialogues.get(ids.get(i));
            boolean inProgress = i <= passed;
            sentenceList.add(Json.o("id", ids.get(i), "avatar", Json.str(line, "avatar"), "sentence", sentenceVo(me, line),
                    "detailItemDTOList", items(line), "syntax", syntaxVo(Json.i(line, "syntaxId", 0)),
                    "progress", inProgress, "isProgress", inProgress));
        }
        JsonArray syntaxList = new JsonArray();
        int syntaxId = Json.i(cfg, "syntaxId", 0);
        if (s.syntaxes.containsKey(syntaxId)) {
            syntaxList.add(Json.o("id", syntaxId, "syntax", syntaxVo(syntaxId), "detailItemDTOList", new JsonArray(),
                    "progress", false, "isProgress", false));
        }
        return Json.o("sectionId", sectionId, "title", Json.str(cfg, "learnTitle", ""), "sentenceList", sentenceList,
                "syntaxList", syntaxList);
    }

    private JsonElement thoughtChallenge(Account me, int sectionId) {
        JsonObject cfg = board(section(me, sectionId), "thought");
        checkDailyLimit(me, sectionId, "thought");
        JsonArray list = new JsonArray();
        for (int id : s.ids(cfg, "dialogues")) {
            JsonObject line = s.dialogues.get(id);
            list.add(Json.o("sentence", sentenceVo(me, line), "detailItemDTOList", items(line)));
        }
        return Json.o("sectionId", sectionId, "spendTime", Json.i(cfg, "spendTime", 30), "challengeDetailList", list);
    }

    private JsonElement thoughtCommit(Account me, JsonObject body, boolean challenge) {
        int sectionId = Json.i(body, "sectionId", 0);
        JsonObject cfg = board(section(me, sectionId), "thought");
        if (challenge) {
            checkDailyLimit(me, sectionId, "thought");
        }
        SectionState st = s.state(me, sectionId);
        List<Integer> ids = s.ids(cfg, "dialogues");
        Record rec = s.addRecord(me, challenge ? 6 : 5, sectionId);
        int right = 0;
        int total = 0;
        Map<Integer, Boolean> syntaxOk = new java.util.HashMap<>();
        for (JsonElement e : Json.arr(body, "resultList")) {
            JsonObject item = e.getAsJsonObject();
            int sentenceId = Json.i(item, "sentenceId", 0);
            JsonObject line = s.dialogues.get(sentenceId);
            if (!challenge) {
                // The app's learn lines carry isRight alone (made when a line is built), no sentence.
                total++;
                right += bool(item, "isRight", "right") ? 1 : 0;
                continue;
            }
            if (line == null || !ids.contains(sentenceId)) {
                continue;
            }
            total++;
            String expected = rightAnswer(line);
            String answer = Json.str(item, "accountAnswer", "");
            boolean ok = expected.equals(answer.trim().replaceAll("\\s+", " "));
            if (ok) {
                right++;
            }
            int syntaxId = Json.i(line, "syntaxId", 0);
            syntaxOk.merge(syntaxId, ok, Boolean::logicalAnd);
            JsonObject report = reportItem(Json.str(line, "chineseMeaning"), expected, answer, ok);
            report.addProperty("sentenceId", sentenceId);
            rec.reportList.add(report);
        }
        for (Map.Entry<Integer, Boolean> e : syntaxOk.entrySet()) {
            if (s.syntaxes.containsKey(e.getKey())) {
                s.putBook(me, 3, e.getKey(), e.getValue() ? 3 : 4);
            }
        }
        double accuracy = total == 0 ? 0 : 100.0 * right / total;
        int duration = Json.i(body, "duration", 0);
        rec.duration = duration;
        rec.accuracy = accuracy;
        rec.score = accuracy;
        int point = 0;
        int today = 0;
        double added;
        if (challenge) {
            if (total == 0) {
                s.records.remove(rec);
                throw new Fail("没有挑战结果");
            }
            point = Store.pointLevel(accuracy);
            today = s.countChallenge(me, sectionId, "thought");
            st.thoughtChallengeNum++;
            s.notePoint(me, sectionId, "thought", point);
            added = Store.round1(accuracy / 100 * 2);
            rec.learnTitle = Json.str(cfg, "challengeTitle", "");
        } else {
            int progressId = Json.i(body, "progressId", 0);
            if (ids.contains(progressId) && ids.indexOf(progressId) > ids.indexOf((int) st.thoughtProgressId)) {
                st.thoughtProgressId = progressId;
            }
            if (bool(body, "isFinish", "finish")) {
                st.thoughtFinished = true;
                st.thoughtProgressId = 0;
            }
            st.thoughtLearnNum++;
            added = Store.round1(right * 0.5);
            rec.learnTitle = Json.str(cfg, "learnTitle", "");
        }
        rec.point = point;
        rec.addAbility = added;
        s.addAbility(me, "syntax", added);
        JsonObject out = result(me, accuracy, point, duration, today, "syntax", added,
                ratio("syntax", total == 0 ? 0 : (double) right / total), true, rec.learnTitle, 0);
        out.addProperty("useTime", duration);
        return out;
    }

    private JsonElement thoughtReports(Account me, int sectionId, int page, int size) {
        List<JsonElement> items = new ArrayList<>();
        for (Record rec : s.recordsOf(me.id, sectionId, 6)) {
            JsonObject o = recordJson(rec);
            o.addProperty("level", rec.point);
            o.addProperty("accuracy", Math.round(rec.accuracy));
            o.addProperty("syntax", rec.addAbility);
            o.addProperty("useTime", rec.duration);
            items.add(o);
        }
        return Store.pageJson(Store.page(items, page, size), items.size(), page, size);
    }

    // ================================ actual train ==========================================

    private JsonObject actualSet(Account me, int sectionId, int part) {
        JsonObject sec = section(me, sectionId);
        for (int id : s.ids(sec, "actualTrains")) {
            JsonObject at = s.actualTrains.get(id);
            if (at != null && Json.i(at, "part", 0) == part) {
                return at;
            }
        }
        throw new Fail("暂无实战训练");
    }

    private JsonElement actualDetail(Account me, int sectionId, int part) {
        JsonObject at = actualSet(me, sectionId, part);
        JsonArray questions = new JsonArray();
        for (JsonElement e : Json.arr(at, "questions")) {
            JsonObject q = e.getAsJsonObject().deepCopy();
            if (!q.has("wrongAnswerList")) {
                q.add("wrongAnswerList", new JsonArray());
            }
            JsonArray details = new JsonArray();
            for (JsonElement d : Json.arr(q, "questionDetailList")) {
                JsonObject detail = d.getAsJsonObject().deepCopy();
                JsonArray items = new JsonArray();
                int sort = 0;
                for (JsonElement it : Json.arr(detail, "detailItemDTOList")) {
                    JsonObject item = it.getAsJsonObject().deepCopy();
                    item.addProperty("sort", ++sort);
                    items.add(item);
                }
                detail.add("detailItemDTOList", items);
                details.add(detail);
            }
            q.add("questionDetailList", details);
            questions.add(q);
        }
        return Json.o("id", Json.i(at, "id", 0), "title", Json.str(at, "title", ""), "sectionId", sectionId, "part", part,
                "type", Json.i(at, "type", 0), "questionList", questions);
    }

    private static String skillOf(int type) {
        switch (type) {
            case 1: case 2: case 7: case 12: return "hearing";
            case 8: case 11: return "reading";
            case 9: case 10: return "writing";
            default: return "spoken";
        }
    }

    private static boolean judgedByRight(int type) {
        return type == 1 || type == 2 || type == 7 || type == 8 || type == 9;
    }

    private String expectedAnswer(JsonObject q) {
        if (q.has("answer")) {
            return Json.str(q, "answer", "");
        }
        StringBuilder sb = new StringBuilder();
        for (JsonElement d : Json.arr(q, "questionDetailList")) {
            JsonObject detail = d.getAsJsonObject();
            if (detail.has("leftValue")) {
                sb.append(sb.length() > 0 ? "; " : "").append(Json.str(detail, "leftValue")).append(" - ").append(Json.str(detail, "rightValue"));
            }
            for (JsonElement it : Json.arr(detail, "detailItemDTOList")) {
                JsonObject item = it.getAsJsonObject();
                if (Json.i(item, "subsectionType", 1) == 3) {
                    sb.append(sb.length() > 0 ? " " : "").append(Json.str(item, "content"));
                }
            }
        }
        return sb.toString();
    }

    private JsonElement actualCommit(Account me, JsonObject body) {
        int trainId = Json.i(body, "actualTrainId", 0);
        JsonObject at = s.actualTrains.get(trainId);
        if (at == null) {
            throw new Fail("没有该实战训练");
        }
        int sectionId = Json.i(at, "sectionId", 0);
        section(me, sectionId);
        int type = Json.i(at, "type", 0);
        int part = Json.i(at, "part", 1);
        Map<Integer, JsonObject> answers = new java.util.HashMap<>();
        for (JsonElement e : Json.arr(body, "actualTrainResultList")) {
            JsonObject item = e.getAsJsonObject();
            answers.put(Json.i(item, "questionId", Json.i(item, "position", 0)), item);
        }
        Record rec = s.addRecord(me, part == 1 ? 7 : 8, sectionId);
        rec.part = part;
        rec.actualTrainType = type;
        double sum = 0;
        int count = 0;
        for (JsonElement e : Json.arr(at, "questions")) {
            JsonObject q = e.getAsJsonObject();
            JsonObject answer = answers.get(Json.i(q, "id", 0));
            boolean right = answer != null && bool(answer, "right", "isRight");
            double score = answer == null ? 0 : Math.max(0, Math.min(100, Json.d(answer, "score", 0)));
            double itemScore = judgedByRight(type) ? (right ? 100 : 0) : (score > 0 ? score : (right ? 100 : 0));
            sum += itemScore;
            count++;
            String self = answer == null ? "未作答" : judgedByRight(type) ? (right ? "正确" : "错误") : String.valueOf(Math.round(itemScore));
            JsonObject report = reportItem(Json.str(q, "title", ""), expectedAnswer(q), self, itemScore >= 60);
            report.addProperty("id", s.newId());
            report.addProperty("itemId", Json.i(q, "id", 0));
            report.addProperty("recordId", rec.id);
            report.addProperty("type", type);
            report.addProperty("actualTrainType", type);
            report.addProperty("pointLevel", Store.pointLevel(itemScore));
            report.addProperty("createTime", Store.time(s.now()));
            rec.reportList.add(report);
        }
        double accuracy = count == 0 ? 0 : sum / count;
        int point = Store.pointLevel(accuracy);
        SectionState st = s.state(me, sectionId);
        if (part == 1) {
            st.actualPart1Num++;
        } else {
            st.actualPart2Num++;
        }
        s.notePoint(me, sectionId, "actual:" + part, point);
        String skill = skillOf(type);
        double added = Store.round1(accuracy / 100 * 3);
        s.addAbility(me, skill, added);
        rec.duration = Json.i(body, "duration", 0);
        rec.accuracy = accuracy;
        rec.score = accuracy;
        rec.point = point;
        rec.addAbility = added;
        rec.learnTitle = Json.str(at, "title", "");
        String ratioKey = "reading".equals(skill) ? "read" : skill;
        return result(me, accuracy, point, rec.duration, 0, skill, added, ratio(ratioKey, accuracy / 100), true, rec.learnTitle, 0);
    }

    private JsonElement actualReports(Account me, int sectionId, int part, int page, int size) {
        List<JsonElement> items = new ArrayList<>();
        for (Record rec : s.recordsOf(me.id, sectionId, 7, 8)) {
            if (rec.part == part) {
                items.add(recordJson(rec));
            }
        }
        return Store.pageJson(Store.page(items, page, size), items.size(), page, size);
    }
}
