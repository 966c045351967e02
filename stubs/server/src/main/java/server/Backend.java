// Stand-in for the app's backend: its endpoints over the data files and the in-memory state of one run.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Predicate;

final class Backend {
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg, null, false, false);
            this.code = code;
        }
    }

    private static final class User {
        final Map<String, Object> info = new LinkedHashMap<>();
        final Map<Integer, Map<String, Object>> members = new TreeMap<>();
        final List<int[]> answers = new ArrayList<>();
        final List<Map<String, Object>> exams = new ArrayList<>();
        final Map<Integer, Set<Integer>> errors = new HashMap<>(), collects = new HashMap<>();
        String device, wechat, password;
    }

    private record Order(String id, User user, JsonObject combo, boolean[] paid) {}

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private final String base;
    private final JsonObject questions, schools, content, vip, tools;
    private final JsonArray signs;
    private final List<User> users = new ArrayList<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Order> orders = new HashMap<>();
    private final List<Map<String, Object>> feedback = new ArrayList<>();
    private final Random random = new Random();
    private int nextUser = 10001, nextOrder = 1;

    Backend(String base) {
        this.base = base;
        questions = load("questions.json").getAsJsonObject();
        schools = load("schools.json").getAsJsonObject();
        content = load("content.json").getAsJsonObject();
        vip = load("vip.json").getAsJsonObject();
        signs = load("signs.json").getAsJsonArray();
        tools = load("tools.json").getAsJsonObject();
    }

    static InputStream resource(String name) {
        return Backend.class.getResourceAsStream("/data/" + name);
    }

    private JsonElement load(String name) {
        try (InputStream in = resource(name)) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{base}", base));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    synchronized Object call(String path, Map<String, String> p) {
        return switch (path) {
            case "login/sendVerifyCode" -> {
                sendCode(mobile(p));
                yield null;
            }
            case "login/sendMobileCode" -> {
                String m = mobile(p);
                sendCode(m);
                yield Map.of("mobile", m);
            }
            case "login/doRegisterByMobile" -> {
                String m = mobile(p);
                checkCode(m, p, true);
                User u = find(x -> m.equals(x.info.get("mobile")));
                if (u == null) {
                    u = newUser("用户" + m.substring(7));
                    u.info.put("mobile", m);
                }
                yield login(u);
            }
            case "login/doRegisterByWechat" -> {
                // The code itself is used as the account key here, unlike WeChat login, where the
                // code is single-use and is exchanged through OAuth for an openid, so a new code
                // each login would make a new user in this stub.
                String c = need(p, "code");
                User u = find(x -> c.equals(x.wechat));
                if (u == null) (u = newUser("微信用户" + nextUser)).wechat = c;
                yield login(u);
            }
            case "login/doRegisterTourist" -> {
                String d = p.get("device_id");
                User u = d == null ? null : find(x -> d.equals(x.device));
                if (u == null) (u = newUser("游客" + nextUser)).device = d;
                yield login(u);
            }
            case "center/checkMobileIsRegister" -> {
                String m = mobile(p);
                yield Map.of("is_register", find(x -> m.equals(x.info.get("mobile"))) == null ? 0 : 1);
            }
            case "center/checkMobileVerifyCode" -> {
                checkCode(mobile(p), p, false);
                yield null;
            }
            case "center/bindingMobile" -> {
                User u = user(p);
                String m = mobile(p);
                checkCode(m, p, true);
                User other = find(x -> m.equals(x.info.get("mobile")));
                if (other != null && other != u) throw new Fail(400, "该手机号已绑定其他账号");
                u.info.put("mobile", m);
                yield null;
            }
            case "center/updatePassword" -> {
                User u = user(p);
                String pw = need(p, "password");
                if (pw.length() < 6) throw new Fail(400, "密码至少6位");
                u.password = pw;
                yield null;
            }
            case "center/unregister" -> {
                user(p);
                tokens.remove(p.get("token"));
                yield null;
            }
            case "other/editMyInfo" -> {
                User u = user(p);
                boolean changed = false;
                for (String k : new String[] {"nickname", "head_img_url", "gender", "real_name"}) {
                    if (p.containsKey(k)) {
                        u.info.put(k, p.get(k));
                        changed = true;
                    }
                }
                if (!changed) throw new Fail(400, "没有要修改的资料");
                yield null;
            }
            case "other/feedback" -> {
                feedback.add(Map.of("user_id", user(p).info.get("user_id"), "content", need(p, "content"), "contact", p.getOrDefault("contact", ""), "create_time", now()));
                yield null;
            }
            case "test/feedback" -> feedback;
            case "driverSchool/getDriverSchoolList" -> schoolList(p);
            case "driverSchool/getDriverSchoolInfo" -> {
                JsonObject s = school(p);
                yield pick(s, "id", "name", "score", "address", "student_count", "logo", "school_class_type", "coach", "driver_school_room");
            }
            case "driverSchool/getDriverLicenseType" -> Map.of("list", schools.get("license_types"));
            case "driverSchool/getCoachList" -> Map.of("list", page(objs(school(p).getAsJsonArray("coach")), p));
            case "driverSchool/getSchoolClassTypeList" -> Map.of("list", page(objs(school(p).getAsJsonArray("school_class_type")), p));
            case "driverSchool/getDriverSchoolRoomList" -> Map.of("list", page(objs(school(p).getAsJsonArray("driver_school_room")), p));
            case "other/localQuestionBank" -> Map.of("list", paper(p), "update_time", bankTime());
            case "questionBank/updateQuestionBank" -> {
                String since = p.get("update_time");
                yield Map.of("list", since != null && since.compareTo(bankTime()) >= 0 ? List.of() : bank(p), "update_time", bankTime());
            }
            case "questionBank/getQuestionIds" -> Map.of("ids", bank(p).stream().map(q -> q.get("qid").getAsInt()).toList());
            case "questionBank/getThreeForceQuestions" -> {
                p.put("subject", "9");
                yield bank(p);
            }
            case "questionBank/getVipStudyPlan" -> studyPlan(user(p), num(p, "subject"));
            case "other/classifyPractice" -> {
                int s = num(p, "subject");
                List<Map<String, Object>> list = new ArrayList<>();
                for (JsonObject c : objs(content.getAsJsonArray("practice"))) {
                    if (c.get("subject").getAsInt() != s) continue;
                    List<Map<String, Object>> children = new ArrayList<>();
                    int total = 0;
                    for (JsonObject ch : objs(c.getAsJsonArray("children"))) {
                        int n = ch.getAsJsonArray("qids").size();
                        total += n;
                        children.add(Map.of("id", ch.get("id").getAsInt(), "title", ch.get("title").getAsString(), "question_num", n));
                    }
                    list.add(Map.of("id", c.get("id").getAsInt(), "title", c.get("title").getAsString(), "question_num", total, "children", children));
                }
                yield list;
            }
            case "other/getQuestionByClassify" -> {
                int id = num(p, "classifyId");
                List<Map<String, Object>> list = new ArrayList<>();
                for (JsonObject c : objs(content.getAsJsonArray("practice"))) {
                    for (JsonObject ch : objs(c.getAsJsonArray("children"))) {
                        if (c.get("id").getAsInt() == id || ch.get("id").getAsInt() == id) {
                            ch.getAsJsonArray("qids").forEach(q -> list.add(Map.of("qid", q.getAsInt())));
                        }
                    }
                }
                if (list.isEmpty()) throw new Fail(404, "分类不存在");
                yield Map.of("list", list);
            }
            case "other/getDrivingLicense" -> content.get("licenses");
            case "other/skillVideo" -> {
                String s = need(p, "subject"), t = need(p, "tab");
                yield objs(content.getAsJsonArray("skill_videos")).stream()
                        .filter(v -> v.get("subject").getAsString().equals(s) && v.get("tab").getAsString().equals(t))
                        .map(v -> pick(v, "id", "title", "cover", "url")).toList();
            }
            case "other/vipVideo" -> {
                String s = p.get("subject");
                yield objs(content.getAsJsonArray("vip_videos")).stream()
                        .filter(v -> s == null || v.get("subject").getAsString().equals(s))
                        .map(v -> pick(v, "id", "title", "list")).toList();
            }
            case "other/trafficSignCategory" -> objs(signs).stream().map(c -> {
                JsonObject o = pick(c, "id", "name", "image");
                o.addProperty("count", c.getAsJsonArray("signs").size());
                return o;
            }).toList();
            case "other/trafficSignList" -> {
                int id = num(p, "categoryId");
                JsonObject c = objs(signs).stream().filter(x -> x.get("id").getAsInt() == id).findFirst().orElse(null);
                if (c == null) throw new Fail(404, "分类不存在");
                yield c.get("signs");
            }
            case "exam/answer" -> {
                User u = user(p);
                JsonObject q = question(num(p, "qid"));
                int s = q.get("subject").getAsInt(), qid = q.get("qid").getAsInt();
                boolean right = p.containsKey("is_right") ? "1".equals(p.get("is_right"))
                        : keys(need(p, "answer")).equals(keys(q.get("right_key").getAsString()));
                u.answers.add(new int[] {s, qid, right ? 1 : 0});
                if (!right) set(u.errors, s).add(qid);
                yield Map.of("is_right", right ? 1 : 0);
            }
            case "exam/examination" -> {
                User u = user(p);
                int s = num(p, "subject"), score = num(p, "score");
                if (score < 0 || score > 100) throw new Fail(400, "分数错误");
                u.exams.add(Map.of("subject", s, "score", score, "using_time", (long) num(p, "using_time"), "create_time", now()));
                yield null;
            }
            case "exam/collectQuestion" -> {
                User u = user(p);
                JsonObject q = question(num(p, "qid"));
                Set<Integer> c = set(u.collects, q.get("subject").getAsInt());
                int qid = q.get("qid").getAsInt();
                boolean on = "1".equals(p.get("is_collect"));
                if (on) c.add(qid); else c.remove(qid);
                yield Map.of("is_collect", on ? 1 : 0);
            }
            case "exam/cleanCollect" -> {
                set(user(p).collects, num(p, "subject")).clear();
                yield null;
            }
            case "exam/cleanErrors" -> {
                set(user(p).errors, num(p, "subject")).clear();
                yield null;
            }
            case "exam/myCollect" -> Map.of("qids", new ArrayList<>(set(user(p).collects, num(p, "subject"))));
            case "exam/myErrors" -> Map.of("qids", new ArrayList<>(set(user(p).errors, num(p, "subject"))));
            case "exam/gradeList" -> {
                int s = num(p, "subject");
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> e : user(p).exams) {
                    if ((int) e.get("subject") == s) list.add(0, Map.of("score", e.get("score"), "using_time", e.get("using_time"), "create_time", e.get("create_time")));
                }
                yield Map.of("list", list);
            }
            case "exam/answerAndExamCounts" -> {
                int[] c = counts(user(p), num(p, "subject"));
                yield Map.of("answer_num", c[0], "answer_true_rate", rate(c[1], c[0]), "exam_num", c[2], "exam_pass_rate", rate(c[3], c[2]));
            }
            case "other/answerInfo" -> {
                User u = user(p);
                int s = num(p, "subject");
                int[] c = counts(u, s);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("questionNum", p.containsKey("city") || s == 9 ? bank(p).size() : 0);
                m.put("answerNum", (int) u.answers.stream().filter(a -> a[0] == s).map(a -> a[1]).distinct().count());
                m.put("errorAnswerNum", set(u.errors, s).size());
                m.put("rate", rate(c[1], c[0]));
                m.put("collectNum", set(u.collects, s).size());
                m.put("examNum", c[2]);
                m.put("isPassExamNum", c[3]);
                m.put("examPassRate", rate(c[3], c[2]));
                yield m;
            }
            case "vip/getVipConfig" -> {
                String s = p.get("subject");
                yield objs(vip.getAsJsonArray("combos")).stream()
                        .filter(c -> s == null || c.getAsJsonArray("subjects").toString().contains(s))
                        .map(c -> pick(c, "id", "title", "price", "fake_price", "refund_rights", "is_forever", "months_number", "intro")).toList();
            }
            case "vip/getMyVipInfo" -> new ArrayList<>(user(p).members.values());
            // The payment parameters are built here with fixed app and merchant ids, the local
            // order id as prepayid and a sign from String.hashCode, unlike WeChat Pay, whose
            // prepay id comes from its unified order call and whose sign is an MD5 or HMAC-SHA256
            // digest over the sorted fields and the merchant key.
            case "vip/buyVipWechat" -> {
                Order o = order(p);
                String nonce = Long.toHexString(random.nextLong()), ts = String.valueOf(System.currentTimeMillis() / 1000);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("appid", "wx0000000000000000");
                m.put("noncestr", nonce);
                m.put("package", "Sign=WXPay");
                m.put("partnerid", "1900000109");
                m.put("prepayid", o.id);
                m.put("sign", Integer.toHexString((o.id + nonce + ts).hashCode()).toUpperCase());
                m.put("timestamp", ts);
                yield m;
            }
            // The order string carries the trade fields as plain parameters with no sign, charset
            // or timestamp, unlike Alipay's app payment string, which holds them in a JSON
            // biz_content and is signed with the merchant's RSA key.
            case "vip/buyVipAli" -> {
                Order o = order(p);
                yield Map.of("order_string", "app_id=2021000000000000&method=alipay.trade.app.pay&out_trade_no=" + o.id
                        + "&total_amount=" + o.combo.get("price").getAsString() + "&subject=" + o.combo.get("title").getAsString());
            }
            // An order becomes paid only through this test call, where WeChat Pay and Alipay
            // confirm a payment by an asynchronous notice to the merchant's server; a second call
            // on the same order gives 400.
            case "test/markPaid" -> {
                Order o = orders.get(need(p, "order_id"));
                if (o == null) throw new Fail(404, "订单不存在");
                if (o.paid[0]) throw new Fail(400, "订单已支付");
                o.paid[0] = true;
                grant(o.user, o.combo);
                yield new ArrayList<>(o.user.members.values());
            }
            case "tools/translate" -> translate(need(p, "text"));
            case "tools/gasPrice" -> tools.get("gas_price");
            case "tools/todayHistory" -> {
                JsonElement e = tools.getAsJsonObject("history").get(num(p, "month") + "-" + num(p, "day"));
                yield e == null ? List.of() : e;
            }
            default -> throw new Fail(404, "接口不存在");
        };
    }

    private void sendCode(String mobile) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(mobile, code);
        System.out.println("[短信] 发往 " + mobile + " 的验证码: " + code);
    }

    private void checkCode(String mobile, Map<String, String> p, boolean use) {
        String code = codes.get(mobile);
        if (code == null || !code.equals(p.get("code"))) throw new Fail(400, "验证码错误");
        if (use) codes.remove(mobile);
    }

    private User newUser(String nickname) {
        User u = new User();
        u.info.put("user_id", nextUser++);
        u.info.put("nickname", nickname);
        u.info.put("head_img_url", base + "img/placeholder.png");
        u.info.put("gender", "0");
        u.info.put("mobile", "");
        u.info.put("real_name", "");
        u.info.put("create_time", now());
        users.add(u);
        return u;
    }

    private Map<String, Object> login(User u) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        tokens.put(token, u);
        return Map.of("token", token, "userInfo", u.info, "members", new ArrayList<>(u.members.values()));
    }

    private User find(Predicate<User> test) {
        return users.stream().filter(test).findFirst().orElse(null);
    }

    private User user(Map<String, String> p) {
        User u = tokens.get(p.getOrDefault("token", ""));
        if (u == null) throw new Fail(401, "未登录");
        return u;
    }

    private static String need(Map<String, String> p, String key) {
        String v = p.get(key);
        if (v == null || v.isBlank()) throw new Fail(400, "缺少参数" + key);
        return v;
    }

    private static int num(Map<String, String> p, String key) {
        try {
            return Integer.parseInt(need(p, key).trim());
        } catch (NumberFormatException e) {
            throw new Fail(400, "参数" + key + "格式错误");
        }
    }

    private static String mobile(Map<String, String> p) {
        String m = need(p, "mobile");
        if (!m.matches("1\\d{10}")) throw new Fail(400, "手机号格式错误");
        return m;
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /** Word by word over the word table, both ways; words not in it stay as they are. */
    private String translate(String text) {
        JsonObject words = tools.getAsJsonObject("words");
        List<String> out = new ArrayList<>();
        boolean found = false;
        for (String w : text.trim().split("\\s+")) {
            String t = words.has(w.toLowerCase()) ? words.get(w.toLowerCase()).getAsString() : null;
            for (Map.Entry<String, JsonElement> e : words.entrySet()) if (t == null && e.getValue().getAsString().equals(w)) t = e.getKey();
            found |= t != null;
            out.add(t == null ? w : t);
        }
        if (!found) throw new Fail(404, "词库中没有这个词");
        return String.join(" ", out);
    }

    private static List<JsonObject> objs(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        a.forEach(e -> l.add(e.getAsJsonObject()));
        return l;
    }

    private static JsonObject pick(JsonObject o, String... keys) {
        JsonObject r = new JsonObject();
        for (String k : keys) if (o.has(k)) r.add(k, o.get(k));
        return r;
    }

    private static <T> List<T> page(List<T> l, Map<String, String> p) {
        int size = p.containsKey("pageSize") ? num(p, "pageSize") : 20, from = ((p.containsKey("page") ? num(p, "page") : 1) - 1) * size;
        return from < 0 || size <= 0 || from >= l.size() ? List.of() : l.subList(from, Math.min(l.size(), from + size));
    }

    private static Set<Integer> set(Map<Integer, Set<Integer>> m, int subject) {
        return m.computeIfAbsent(subject, k -> new LinkedHashSet<>());
    }

    private static String keys(String answer) {
        char[] c = answer.toUpperCase().replaceAll("[^A-D]", "").toCharArray();
        Arrays.sort(c);
        return new String(c);
    }

    private static int rate(int part, int total) {
        return total == 0 ? 0 : part * 100 / total;
    }

    private static int[] counts(User u, int s) {
        int[] c = new int[4];
        for (int[] a : u.answers) if (a[0] == s) { c[0]++; c[1] += a[2]; }
        for (Map<String, Object> e : u.exams) if ((int) e.get("subject") == s) { c[2]++; if ((int) e.get("score") >= 90) c[3]++; }
        return c;
    }

    private Object schoolList(Map<String, String> p) {
        String city = p.get("city"), type = p.get("type"), name = p.get("name");
        List<JsonObject> l = new ArrayList<>(objs(schools.getAsJsonArray("schools")).stream()
                .filter(s -> city == null || city.equals("0") || s.get("city").getAsString().equals(city))
                .filter(s -> type == null || s.getAsJsonArray("types").toString().contains("\"" + type + "\""))
                .filter(s -> name == null || s.get("name").getAsString().contains(name))
                .filter(s -> !p.containsKey("startPrice") || s.get("price").getAsInt() >= num(p, "startPrice"))
                .filter(s -> !p.containsKey("endPrice") || s.get("price").getAsInt() <= num(p, "endPrice"))
                .map(s -> pick(s, "id", "name", "logo", "address", "score", "price")).toList());
        for (String k : new String[] {"score", "price"}) {
            Comparator<JsonObject> by = Comparator.comparingDouble(s -> s.get(k).getAsDouble());
            if ("1".equals(p.get(k))) l.sort(by);
            if ("2".equals(p.get(k))) l.sort(by.reversed());
        }
        return Map.of("list", page(l, p), "total", l.size());
    }

    private JsonObject school(Map<String, String> p) {
        int id = num(p, "driverSchoolId");
        return objs(schools.getAsJsonArray("schools")).stream().filter(s -> s.get("id").getAsInt() == id).findFirst()
                .orElseThrow(() -> new Fail(404, "驾校不存在"));
    }

    private String bankTime() {
        return questions.get("update_time").getAsString();
    }

    private List<JsonObject> bank(Map<String, String> p) {
        int s = num(p, "subject");
        if (s != 1 && s != 4 && s != 9) throw new Fail(400, "科目错误");
        int city = s == 9 ? 0 : num(p, "city");
        String car = p.getOrDefault("categoryId", "1");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject q : objs(questions.getAsJsonArray("list"))) {
            if (q.get("subject").getAsInt() != s || q.has("city_code") && q.get("city_code").getAsInt() != city) continue;
            if (q.has("cars") && !Arrays.asList(q.get("cars").getAsString().split(",")).contains(car)) continue;
            JsonObject c = q.deepCopy();
            c.remove("cars");
            c.addProperty("city_code", city);
            l.add(c);
        }
        return l;
    }

    /** Type 2, 4 and 5 keep the bank's questions of the subject plan's choice list, secret paper and wrong-question paper; any other type keeps them all. */
    private List<JsonObject> paper(Map<String, String> p) {
        String key = switch (p.getOrDefault("type", "1")) {
            case "2" -> "choice";
            case "4" -> "secret";
            case "5" -> "wrong";
            default -> null;
        };
        List<JsonObject> l = bank(p);
        if (key == null) return l;
        JsonObject plan = vip.getAsJsonObject("plans").getAsJsonObject(p.get("subject"));
        if (plan == null) throw new Fail(404, "该科目没有学习计划");
        List<Integer> ids = objsInt(plan.getAsJsonArray(key));
        return l.stream().filter(q -> ids.contains(q.get("qid").getAsInt())).toList();
    }

    private JsonObject question(int qid) {
        return objs(questions.getAsJsonArray("list")).stream().filter(q -> q.get("qid").getAsInt() == qid).findFirst()
                .orElseThrow(() -> new Fail(404, "题目不存在"));
    }

    private Map<String, Object> studyPlan(User u, int s) {
        JsonObject plan = vip.getAsJsonObject("plans").getAsJsonObject(String.valueOf(s));
        if (plan == null) throw new Fail(404, "该科目没有学习计划");
        Set<Integer> done = new LinkedHashSet<>();
        for (int[] a : u.answers) if (a[0] == s) done.add(a[1]);
        int[] c = counts(u, s);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("isChoiceTotal", plan.getAsJsonArray("choice").size());
        m.put("isChoiceAnswer", (int) objsInt(plan.getAsJsonArray("choice")).stream().filter(done::contains).count());
        m.put("examTotal", plan.get("exams").getAsInt());
        m.put("examPassNum", Math.min(c[3], plan.get("exams").getAsInt()));
        m.put("isSecretPaper", plan.getAsJsonArray("secret").size());
        m.put("isSecretAnswer", (int) objsInt(plan.getAsJsonArray("secret")).stream().filter(done::contains).count());
        return m;
    }

    private static List<Integer> objsInt(JsonArray a) {
        List<Integer> l = new ArrayList<>();
        a.forEach(e -> l.add(e.getAsInt()));
        return l;
    }

    private Order order(Map<String, String> p) {
        User u = user(p);
        int id = num(p, "combo_id");
        JsonObject combo = objs(vip.getAsJsonArray("combos")).stream().filter(c -> c.get("id").getAsInt() == id).findFirst()
                .orElseThrow(() -> new Fail(404, "套餐不存在"));
        Order o = new Order("DT" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + nextOrder++, u, combo, new boolean[1]);
        orders.put(o.id, o);
        return o;
    }

    private void grant(User u, JsonObject combo) {
        boolean forever = "1".equals(combo.get("is_forever").getAsString());
        for (JsonElement e : combo.getAsJsonArray("subjects")) {
            int s = e.getAsInt();
            Map<String, Object> old = u.members.get(s);
            if (old != null && Integer.valueOf(1).equals(old.get("is_forever"))) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("subject", s);
            if (forever) {
                m.put("is_forever", 1);
            } else {
                LocalDateTime from = LocalDateTime.now();
                if (old != null) {
                    LocalDateTime end = LocalDateTime.parse((String) old.get("expire_time"), TIME);
                    if (end.isAfter(from)) from = end;
                }
                m.put("expire_time", from.plusMonths(combo.get("months_number").getAsInt()).format(TIME));
                m.put("is_forever", 0);
            }
            u.members.put(s, m);
        }
    }
}
