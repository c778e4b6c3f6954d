package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * Stand-in answers of the account services (loginService, commonService, KuCunService.toUpdate,
 * userInfoService.refreshUserInfo/refreshUserInfoNew) and the shared pieces of the "a" routes:
 * the "users" table (seed-a.json), the tokens issued at login, and the SMS codes "sent" by
 * basic/message, kept in the table "sms" (one row per phone: mobile, code, verified); a test
 * reads the code a user would get by SMS with {@link #smsCode}.
 */
public final class AccountRoutes {

    static final String TOKEN_ERROR = "登录已失效，请重新登录";
    private static final Random RANDOM = new Random();

    private AccountRoutes() {
    }

    static void register(StandInServer server) {
        load(server, "users");
        load(server, "apk");

        // loginService.sendMsg: a new 4-digit code for the phone, kept as the SMS the user gets.
        server.route("basic/message", r -> {
            String mobile = r.form.get("mobile");
            if (mobile == null || !mobile.matches("1\\d{10}")) {
                return StandInServer.fail(0, "手机号格式不正确");
            }
            Map<String, Object> sms = find(server.table("sms"), "mobile", mobile);
            if (sms == null) {
                sms = new LinkedHashMap<>();
                sms.put("mobile", mobile);
                server.table("sms").add(sms);
            }
            sms.put("code", String.valueOf(1000 + RANDOM.nextInt(9000)));
            sms.put("verified", false);
            return StandInServer.ok(new HashMap<>());
        });
        // loginService.verifyMsg: only the last code sent to the phone passes; it marks the phone verified.
        server.route("basic/verifyCode", r -> {
            if (!useCode(server, r.form.get("mobile"), r.form.get("code"))) {
                return StandInServer.fail(0, "验证码错误");
            }
            find(server.table("sms"), "mobile", r.form.get("mobile")).put("verified", true);
            return StandInServer.ok(new HashMap<>());
        });
        // loginService.registerAccount: the app sends the SMS code in the field "name"; a phone that
        // has just passed basic/verifyCode registers too.
        server.route("distributor/register", r -> {
            String mobile = r.form.get("mobile");
            if (user(server, mobile) != null) {
                return StandInServer.fail(0, "该手机号已注册");
            }
            String code = r.form.containsKey("code") ? r.form.get("code") : r.form.get("name");
            if (!useCode(server, mobile, code) && !useVerified(server, mobile)) {
                return StandInServer.fail(0, "验证码错误");
            }
            if (str(r.form.get("password")).isEmpty()) {
                return StandInServer.fail(0, "请输入密码");
            }
            server.table("users").add(newUser(server, mobile, r.form.get("password")));
            return StandInServer.ok(new HashMap<>());
        });
        server.route("distributor/login", r -> {
            Map<String, Object> user = user(server, r.form.get("mobile"));
            if (user == null) {
                return StandInServer.fail(0, "该手机号未注册");
            }
            if (!str(user.get("password")).equals(r.form.get("password"))) {
                return StandInServer.fail(0, "账号或密码错误");
            }
            return StandInServer.ok(login(user));
        });
        server.route("distributor/accountFusionPhoneCodeLogin", r -> {
            Map<String, Object> user = user(server, r.form.get("mobile"));
            if (user == null) {
                return StandInServer.fail(0, "该手机号未注册");
            }
            if (!useCode(server, r.form.get("mobile"), r.form.get("code"))) {
                return StandInServer.fail(0, "验证码错误");
            }
            return StandInServer.ok(login(user));
        });
        server.route("distributor/modifyPassword", r -> {
            Map<String, Object> user = session(server, r);
            if (user == null) {
                return StandInServer.fail(401, TOKEN_ERROR);
            }
            if (!str(user.get("password")).equals(r.form.get("oldPassword"))) {
                return StandInServer.fail(0, "原密码错误");
            }
            user.put("password", r.form.get("password"));
            return StandInServer.ok("修改成功");
        });
        // loginService.forgetPwd sends no code: the phone must have passed basic/verifyCode just before.
        server.route("distributor/retrievePassword", r -> {
            Map<String, Object> user = user(server, r.form.get("mobile"));
            if (user == null) {
                return StandInServer.fail(0, "该手机号未注册");
            }
            if (!useVerified(server, r.form.get("mobile"))) {
                return StandInServer.fail(0, "请先验证手机号");
            }
            user.put("password", r.form.get("password"));
            return StandInServer.ok(new HashMap<>());
        });

        // commonService uploads: the file is kept and served under img/, the reply is its path after img/.
        StandInServer.Route upload = r -> {
            if (r.files.isEmpty()) {
                return StandInServer.fail(0, "请选择文件");
            }
            Map.Entry<String, byte[]> file = r.files.entrySet().iterator().next();
            String name = file.getKey();
            String path = "upload/" + (server.table("uploads").size() + 1)
                    + (name.lastIndexOf('.') > 0 ? name.substring(name.lastIndexOf('.')) : ".jpg");
            server.files.put("img/" + path, file.getValue());
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("path", path);
            row.put("name", name);
            server.table("uploads").add(row);
            List<String> paths = new ArrayList<>();
            paths.add(path);
            return StandInServer.ok(paths);
        };
        server.route("common/sysFile/testuploadimg", upload);
        server.route("common/sysFile/imguploadimg", upload);
        server.route("distributor/icon", r -> {
            Map<String, Object> user = session(server, r);
            if (user == null) {
                return StandInServer.fail(401, TOKEN_ERROR);
            }
            user.put("icon", r.form.get("icon"));
            return StandInServer.ok(new HashMap<>());
        });
        // commonService.sendEmail: the template mail is recorded in the table "mails".
        server.route("distributor/sendMail", r -> {
            if (!str(r.form.get("mail")).matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                return StandInServer.fail(0, "邮箱格式不正确");
            }
            Map<String, Object> mail = new LinkedHashMap<>();
            mail.put("mail", r.form.get("mail"));
            mail.put("type", r.form.get("type"));
            server.table("mails").add(mail);
            return StandInServer.ok(new HashMap<>());
        });

        // KuCunService.toUpdate (ToUpdateBean, not wrapped): the newest row of the table "apk".
        server.route("basic/updateApk", r -> {
            Map<String, Object> newest = null;
            for (Map<String, Object> apk : server.table("apk")) {
                if (newest == null || num(apk.get("versionCode")) > num(newest.get("versionCode"))) {
                    newest = apk;
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            if (newest != null && num(newest.get("versionCode")) > num(r.form.get("version"))) {
                data.put("url", newest.get("url"));
                data.put("content", newest.get("content"));
                data.put("force", newest.get("force"));
                return flat("1", "有新版本", data);
            }
            data.put("content", "已是最新版本");
            return flat("0", "已是最新版本", data);
        });

        server.route("distributor/myself", r -> {
            Map<String, Object> user = session(server, r);
            return user == null ? StandInServer.fail(401, TOKEN_ERROR) : StandInServer.ok(view(user));
        });
        server.route("distributor/statusOfMyself", r -> {
            Map<String, Object> user = session(server, r);
            return user == null ? flat("401", TOKEN_ERROR, null) : flat("1", "成功", view(user));
        });
    }

    /** The user row of a phone, or null. */
    public static Map<String, Object> user(StandInServer server, String mobile) {
        return find(server.table("users"), "mobile", mobile);
    }

    /** The last code "sent" by SMS to the phone, or null: what the user reads on the phone. */
    public static String smsCode(StandInServer server, String mobile) {
        Map<String, Object> sms = find(server.table("sms"), "mobile", mobile);
        return sms == null ? null : (String) sms.get("code");
    }

    /**
     * The user whose login token the call carries (and whose staffid it names, when it names one),
     * or null when the server issued no such token. A field sent twice counts by its first value.
     */
    static Map<String, Object> session(StandInServer server, StandInServer.Request r) throws Exception {
        String token = first(r, "token");
        String staffid = first(r, "staffid");
        Map<String, Object> user = token == null || token.isEmpty() ? null : find(server.table("users"), "token", token);
        if (user != null && staffid != null && !staffid.isEmpty() && !staffid.equals(str(user.get("staffid")))) {
            return null;
        }
        return user;
    }

    private static String first(StandInServer.Request r, String key) throws Exception {
        for (String pair : r.body.split("&")) {
            if (pair.startsWith(key + "=")) {
                return java.net.URLDecoder.decode(pair.substring(key.length() + 1), "UTF-8");
            }
        }
        return r.form.get(key);
    }

    /** A user row as the app reads it: everything but the password and the login token. */
    static Map<String, Object> view(Map<String, Object> user) {
        Map<String, Object> view = new LinkedHashMap<>(user);
        view.remove("password");
        view.remove("token");
        return view;
    }

    /** A reply not wrapped in BaseResponse: the entity's own status, msg and data. */
    static Map<String, Object> flat(String status, String msg, Object data) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("status", status);
        reply.put("msg", msg);
        reply.put("data", data);
        return reply;
    }

    static Map<String, Object> find(List<Map<String, Object>> table, String key, Object value) {
        synchronized (table) {
            for (Map<String, Object> row : table) {
                if (value != null && str(value).equals(str(row.get(key)))) {
                    return row;
                }
            }
        }
        return null;
    }

    static String str(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    static long num(Object value) {
        try {
            return Long.parseLong(str(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Copies the seed array of the key into the table of the same name. */
    @SuppressWarnings("unchecked")
    static void load(StandInServer server, String key) {
        if (server.seed.has(key)) {
            for (Object row : (List<Object>) plain(server.seed.get(key))) {
                server.table(key).add((Map<String, Object>) row);
            }
        }
    }

    /** A JSON value as plain maps, lists, strings and numbers (whole numbers as Long). */
    static Object plain(JsonElement e) {
        if (e.isJsonObject()) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                map.put(entry.getKey(), plain(entry.getValue()));
            }
            return map;
        }
        if (e.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            e.getAsJsonArray().forEach(item -> list.add(plain(item)));
            return list;
        }
        if (e.isJsonNull()) {
            return null;
        }
        if (e.getAsJsonPrimitive().isNumber()) {
            double d = e.getAsDouble();
            return d == Math.rint(d) ? (Object) (long) d : (Object) d;
        }
        return e.getAsJsonPrimitive().isBoolean() ? (Object) e.getAsBoolean() : e.getAsString();
    }

    /** A JSON object text of the app (orderInfo, shopImage, ...) as a map, empty when blank. */
    static Map<String, Object> json(String text) {
        if (text == null || !text.trim().startsWith("{")) {
            return new LinkedHashMap<>();
        }
        JsonObject object = JsonParser.parseString(text).getAsJsonObject();
        @SuppressWarnings("unchecked")
        Map<String, Object> map = (Map<String, Object>) plain(object);
        return map;
    }

    /** True when the code is the last one sent to the phone; a used code is spent. */
    private static boolean useCode(StandInServer server, String mobile, String code) {
        Map<String, Object> sms = find(server.table("sms"), "mobile", mobile);
        if (sms == null || code == null || !code.equals(sms.get("code"))) {
            return false;
        }
        sms.remove("code");
        return true;
    }

    /** True when the phone passed basic/verifyCode since its last use; the pass is spent. */
    private static boolean useVerified(StandInServer server, String mobile) {
        Map<String, Object> sms = find(server.table("sms"), "mobile", mobile);
        if (sms == null || !Boolean.TRUE.equals(sms.get("verified"))) {
            return false;
        }
        sms.put("verified", false);
        return true;
    }

    /** A new login: a fresh token (and H5 token) for the user, and the LoginEntity fields. */
    private static Map<String, Object> login(Map<String, Object> user) {
        user.put("token", UUID.randomUUID().toString().replace("-", ""));
        user.put("pangBangZhuToken", UUID.randomUUID().toString().replace("-", ""));
        Map<String, Object> login = view(user);
        login.put("token", user.get("token"));
        return login;
    }

    private static Map<String, Object> newUser(StandInServer server, String mobile, String password) {
        long staffid = 10000;
        long id = 0;
        for (Map<String, Object> row : server.table("users")) {
            staffid = Math.max(staffid, num(row.get("staffid")));
            id = Math.max(id, num(row.get("id")));
        }
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("id", id + 1);
        user.put("staffid", staffid + 1);
        user.put("mobile", mobile);
        user.put("password", password);
        user.put("name", "");
        user.put("icon", "");
        user.put("business_name", "");
        user.put("userId", String.valueOf(staffid + 1 + 10000));
        user.put("loginID", String.valueOf(staffid + 1));
        user.put("userName", mobile);
        user.put("adcode", "");
        user.put("address", "");
        user.put("starLevel", "0");
        user.put("loginUserStarLevel", "0");
        user.put("auditType", "0");
        user.put("isShow", "0");
        user.put("count", 0);
        for (String key : new String[]{"isBroker", "isBrokerNew", "basic_prove", "operation_prove", "is_first_register",
                "signer", "signer_status", "fin_adopt", "adopt", "contract_prove", "supplierstaus"}) {
            user.put(key, "0");
        }
        return user;
    }
}
