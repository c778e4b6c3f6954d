package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in answers of the certification services (userInfoService, AuthenService), the car
 * inspection photos (OrderService.getCarPhoto) and the insurance orders
 * (HomeHotService.getCarInsuranceList). Each certification is an order in the table "certs"
 * (staffid, kind basic|operator|signer|supplier, orderid, actionid, info: dataid or field -> value,
 * and what a reviewer sets: miss = dataids to complete, opinion); each submission moves the user's
 * state in "users" (basic_prove, operation_prove, signer_status, supplierstaus), which
 * statusOfMyself reports. Staff who join a company wait in basic_prove "5" until its signer approves.
 * OCR answers from the table "ocr" (image path -> name, ID_number): the stand-in has no OCR engine.
 */
final class UserRoutes {

    /** Field names of the basic order's orderInfo and the dataids they are listed under. */
    private static final String[][] BASIC_IDS = {{"business_name", "100"}, {"operate_add", "101"}, {"name", "400"}, {"ID_number", "401"}};

    private UserRoutes() {
    }

    static void register(StandInServer server) {
        for (String key : new String[]{"shops", "certs", "insuranceOrders", "carPhotos"}) {
            AccountRoutes.load(server, key);
        }

        // Basic certification, full company form (a new company): uploadjson and updateBaseVerify.
        server.route("distributor/submitAuthen.do", r -> withUser(server, r, false, user -> {
            Map<String, Object> values = basicValues(r);
            String name = AccountRoutes.str(values.get("business_name"));
            if (name.isEmpty()) {
                return StandInServer.fail(0, "请填写企业名称");
            }
            if (AccountRoutes.find(server.table("shops"), "business_name", name) != null) {
                return StandInServer.fail(0, "该企业已注册，请选择加入该企业");
            }
            Map<String, Object> shop = new LinkedHashMap<>();
            shop.put("shopid", nextId(server.table("shops"), "shopid"));
            shop.put("business_name", name);
            shop.put("operate_add", values.get("operate_add"));
            server.table("shops").add(shop);
            user.put("shopid", AccountRoutes.str(shop.get("shopid")));
            user.put("is_first_register", "0");
            user.put("company_status", "1");
            Map<String, Object> cert = submit(server, user, true, "basic", values);
            cert.put("shopid", user.get("shopid"));
            basicSubmitted(user, values);
            return StandInServer.ok(null);
        }));
        server.route("distributor/updateAuthInfo.do", r -> withUser(server, r, false, user -> {
            Map<String, Object> values = basicValues(r);
            if (update(server, user, "basic", r, values) == null) {
                return StandInServer.fail(0, "认证单不存在");
            }
            Map<String, Object> shop = AccountRoutes.find(server.table("shops"), "shopid", user.get("shopid"));
            if (shop != null && values.containsKey("business_name")) {
                shop.put("business_name", values.get("business_name"));
            }
            basicSubmitted(user, values);
            return StandInServer.ok(null);
        }));
        // Basic certification, ID only (joining a company): userInfoSubmit and upDateUserInfoSubmit.
        server.route("distributor/submitSecondAuthen.do", r -> withUser(server, r, false, user -> {
            Map<String, Object> shop = AccountRoutes.find(server.table("shops"), "shopid", r.form.get("shopid"));
            if (shop == null) {
                return StandInServer.fail(0, "企业不存在");
            }
            Map<String, Object> values = AccountRoutes.json(r.form.get("staffImage"));
            values.put("name", r.form.get("name"));
            values.put("ID_number", r.form.get("ID_number"));
            values.put("business_name", shop.get("business_name"));
            user.put("shopid", AccountRoutes.str(shop.get("shopid")));
            user.put("is_first_register", "1");
            user.put("company_status", "0");
            submit(server, user, true, "basic", values).put("shopid", user.get("shopid"));
            basicSubmitted(user, values);
            return StandInServer.ok(null);
        }));
        // Also read as SelectUserInfoNew (updateUserInfoNex): status and msg under both names.
        server.route("distributor/updateSecondAuthInfo.do", r -> withUser(server, r, false, user -> {
            Map<String, Object> values = AccountRoutes.json(r.form.get("staffImage"));
            values.putAll(AccountRoutes.json(r.form.get("orderInfo")));
            if (update(server, user, "basic", r, values) == null) {
                return StandInServer.fail(0, "认证单不存在");
            }
            if ("1".equals(user.get("is_first_register"))) {
                user.put("company_status", "0");
            }
            basicSubmitted(user, values);
            Map<String, Object> reply = StandInServer.ok(null);
            reply.put("msg", reply.get("message"));
            return reply;
        }));
        server.route("distributor/getAuthInfo.do", r -> withUser(server, r, false,
                user -> StandInServer.ok(orderView(cert(server, user, "basic"), user))));
        // The company search of the enterprise choice: shops by name, and the one of an exact name.
        server.route("distributor/getShopListBySearchName.do", r -> withUser(server, r, true, user -> {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> shop : server.table("shops")) {
                if (AccountRoutes.str(shop.get("business_name")).contains(AccountRoutes.str(r.form.get("searchName")))) {
                    found.add(shop);
                }
            }
            int page = (int) Math.max(1, AccountRoutes.num(r.form.get("page")));
            return AccountRoutes.flat("1", "成功", found.subList(Math.min(found.size(), (page - 1) * 10), Math.min(found.size(), page * 10)));
        }));
        server.route("distributor/matchShopBybusinessName.do", r -> withUser(server, r, true, user -> {
            Map<String, Object> shop = AccountRoutes.find(server.table("shops"), "business_name", r.form.get("business_name"));
            return AccountRoutes.flat("1", shop == null ? "未找到该企业" : "成功", shop);
        }));
        server.route("distributor/getStaffInfo.do", r -> withUser(server, r, true, user -> {
            Map<String, Object> info = info(cert(server, user, "basic"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("name", user.get("name"));
            data.put("ID_number", user.get("ID_number"));
            data.put("mobile", user.get("mobile"));
            data.put("ID_photo_p", info.get("402"));
            data.put("ID_photo_n", info.get("403"));
            return AccountRoutes.flat("1", "成功", data);
        }));
        server.route("distributor/getOCRByF", r -> withUser(server, r, false, user -> {
            Map<String, Object> card = AccountRoutes.find(server.table("ocr"), "image", r.form.get("image"));
            if (card == null) {
                return StandInServer.fail(0, "未能识别身份证信息，请手动填写");
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("name", card.get("name"));
            result.put("ID_number", card.get("ID_number"));
            return StandInServer.ok(result);
        }));

        // Operator authorisation: the liveness submit (livingImage1) or the letter again (updateOperator).
        server.route("distributor/singerFaceAndOperator", r -> withUser(server, r, false, user -> {
            Map<String, Object> values = new LinkedHashMap<>();
            values.put("405", r.form.get("shopImage"));
            submit(server, user, true, "operator", values);
            user.put("operation_prove", "3");
            return StandInServer.ok(null);
        }));
        server.route("distributor/updateOperator", r -> withUser(server, r, false, user -> {
            if (update(server, user, "operator", r, AccountRoutes.json(r.form.get("shopImage"))) == null) {
                return StandInServer.fail(0, "认证单不存在");
            }
            user.put("operation_prove", "3");
            return StandInServer.ok(null);
        }));
        server.route("distributor/getOperatorInfo", r -> withUser(server, r, false,
                user -> StandInServer.ok(orderView(cert(server, user, "operator"), user))));

        // Enterprise hub and signer certification (submitSigner sends no token, only staffid).
        server.route("distributor/statusOfBusiness", r -> withUser(server, r, true, user -> {
            Map<String, Object> data = AccountRoutes.view(user);
            Map<String, Object> signer = signer(server, user);
            data.put("signer_in", signer != null && signer != user ? "1" : "0");
            return AccountRoutes.flat("1", "成功", data);
        }));
        server.route("distributor/singerSubmit.do", r -> {
            Map<String, Object> user = AccountRoutes.find(server.table("users"), "staffid", r.form.get("staffid"));
            if (user == null) {
                return StandInServer.fail(0, "用户不存在");
            }
            Map<String, Object> signer = signer(server, user);
            if (signer != null && signer != user) {
                return StandInServer.fail(0, "企业已有签章人");
            }
            submit(server, user, true, "signer", signerValues(r, user));
            user.put("signer_status", "1");
            return StandInServer.ok(null);
        });
        server.route("distributor/updateSignerInfo.do", r -> withUser(server, r, false, user -> {
            if (update(server, user, "signer", r, signerValues(r, user)) == null) {
                return StandInServer.fail(0, "认证单不存在");
            }
            user.put("signer_status", "1");
            return StandInServer.ok(null);
        }));
        server.route("distributor/getSignerInfo.do", r -> withUser(server, r, true,
                user -> AccountRoutes.flat("1", "成功", orderView(cert(server, user, "signer"), user))));

        // Brand-supplier certification: photo lists under dataids 218 and 219.
        server.route("distributor/submitBrandSupplier", r -> withUser(server, r, false, user -> {
            submit(server, user, true, "supplier", AccountRoutes.json(r.form.get("shopImage")));
            user.put("supplierstaus", "1");
            return StandInServer.ok(null);
        }));
        server.route("distributor/updateBrandSupplier", r -> withUser(server, r, false, user -> {
            if (update(server, user, "supplier", r, AccountRoutes.json(r.form.get("shopImage"))) == null) {
                return StandInServer.fail(0, "认证单不存在");
            }
            user.put("supplierstaus", "1");
            return StandInServer.ok(null);
        }));
        server.route("distributor/getBrandSupplierInfo", r -> withUser(server, r, true,
                user -> AccountRoutes.flat("1", "成功", orderView(cert(server, user, "supplier"), user))));

        // Staff management by the company's signer: join requests (company_status 0) and staff (1).
        server.route("distributor/getStaffBySigner", r -> withUser(server, r, true, user -> {
            if (!"1".equals(user.get("signer"))) {
                return AccountRoutes.flat("0", "只有签章人可以管理员工", null);
            }
            List<Map<String, Object>> staff = new ArrayList<>();
            for (Map<String, Object> other : staff(server, user)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", other.get("staffid"));
                row.put("company_status", other.get("company_status"));
                row.put("name", other.get("name"));
                row.put("mobile", other.get("mobile"));
                row.put("ID_number", other.get("ID_number"));
                staff.add(row);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("staffInfoList", staff);
            return AccountRoutes.flat("1", "成功", data);
        }));
        server.route("distributor/signerReview", r -> withUser(server, r, false, user -> {
            Map<String, Object> other = member(server, user, r.form.get("id"), "0");
            if (other == null) {
                return StandInServer.fail(0, "申请不存在");
            }
            boolean yes = "1".equals(r.form.get("result"));
            other.put("company_status", yes ? "1" : "2");
            other.put("basic_prove", yes ? "3" : "4");
            return StandInServer.ok(null);
        }));
        server.route("distributor/removeStaff", r -> withUser(server, r, false, user -> {
            Map<String, Object> other = member(server, user, r.form.get("id"), "1");
            if (other == null) {
                return StandInServer.fail(0, "员工不存在");
            }
            other.remove("shopid");
            other.remove("company_status");
            other.put("business_name", "");
            other.put("basic_prove", "0");
            other.put("is_first_register", "0");
            Map<String, Object> reply = StandInServer.ok(null);
            reply.put("message", "移除成功");
            return reply;
        }));

        // OrderService.getCarPhoto: the photo groups of a car (photo_url a comma list).
        server.route("distributor/autoPhoto", r -> withUser(server, r, true, user -> {
            List<Map<String, Object>> groups = new ArrayList<>();
            for (Map<String, Object> photo : server.table("carPhotos")) {
                if (AccountRoutes.str(photo.get("autoid")).equals(r.form.get("autoid"))
                        && AccountRoutes.str(photo.get("photo_type")).equals(r.form.get("photo_type"))) {
                    groups.add(photo);
                }
            }
            return AccountRoutes.flat("1", "成功", groups);
        }));
        // HomeHotService.getCarInsuranceList sends no fields: the orders of the shop of the user whose H5 token
        // (pangBangZhuToken) the home client sends as its "token" header.
        StandInServer.Route insurance = r -> {
            Map<String, Object> user = AccountRoutes.find(server.table("users"), "pangBangZhuToken", r.headers.getFirst("token"));
            List<Map<String, Object>> orders = new ArrayList<>();
            for (Map<String, Object> order : server.table("insuranceOrders")) {
                if (user != null && AccountRoutes.str(order.get("shopid")).equals(AccountRoutes.str(user.get("shopid")))) orders.add(order);
            }
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("code", user == null ? "100001" : "000000");
            reply.put("message", user == null ? "用户不存在" : "成功");
            reply.put("insuranceOrders", orders);
            return reply;
        };
        server.route("orderInsurance/list.do", insurance);
        server.route("pbz-order-web/orderInsurance/list.do", insurance);
    }

    private interface UserCall {
        Object handle(Map<String, Object> user) throws Exception;
    }

    /** Runs the call for the user of its token, or answers the token error (flat: "401" text status). */
    private static Object withUser(StandInServer server, StandInServer.Request r, boolean flat, UserCall call) throws Exception {
        Map<String, Object> user = AccountRoutes.session(server, r);
        if (user == null) {
            return flat ? AccountRoutes.flat("401", AccountRoutes.TOKEN_ERROR, null) : StandInServer.fail(401, AccountRoutes.TOKEN_ERROR);
        }
        return call.handle(user);
    }

    private static Map<String, Object> basicValues(StandInServer.Request r) {
        Map<String, Object> values = AccountRoutes.json(r.form.get("orderInfo"));
        values.putAll(AccountRoutes.json(r.form.get("shopImage")));
        values.putAll(AccountRoutes.json(r.form.get("staffImage")));
        return values;
    }

    /** What a basic submission sets on the user: its data, and the state under review or awaiting the company. */
    private static void basicSubmitted(Map<String, Object> user, Map<String, Object> values) {
        for (String key : new String[]{"name", "ID_number", "business_name"}) {
            if (values.containsKey(key)) {
                user.put(key, values.get(key));
            }
        }
        if (values.containsKey("operate_add")) {
            user.put("address", values.get("operate_add"));
        }
        user.put("basic_prove", "1".equals(user.get("is_first_register")) ? "5" : "1");
    }

    private static Map<String, Object> signerValues(StandInServer.Request r, Map<String, Object> user) {
        Map<String, Object> values = new LinkedHashMap<>();
        values.put("216", r.form.get("signer_photo"));
        values.put("127", user.get("staffid"));
        values.put("128", r.form.get("legal_name"));
        values.put("129", r.form.get("legal_card_num"));
        values.put("130", r.form.get("legal_phone"));
        return values;
    }

    private static Map<String, Object> cert(StandInServer server, Map<String, Object> user, String kind) {
        for (Map<String, Object> cert : server.table("certs")) {
            if (AccountRoutes.str(cert.get("staffid")).equals(AccountRoutes.str(user.get("staffid"))) && kind.equals(cert.get("kind"))) {
                return cert;
            }
        }
        return null;
    }

    /**
     * A submission: the user's order of this kind (new if none) takes the values, replacing the
     * earlier ones on a first submission (fresh) and adding to them on a resubmission; a review
     * starts afresh.
     */
    private static Map<String, Object> submit(StandInServer server, Map<String, Object> user, boolean fresh, String kind,
                                              Map<String, Object> values) {
        Map<String, Object> cert = cert(server, user, kind);
        if (cert == null) {
            cert = new LinkedHashMap<>();
            cert.put("staffid", user.get("staffid"));
            cert.put("kind", kind);
            cert.put("orderid", nextId(server.table("certs"), "orderid"));
            cert.put("actionid", nextId(server.table("certs"), "actionid"));
            cert.put("ordercode", "RZ" + cert.get("orderid"));
            cert.put("shopid", user.get("shopid"));
            cert.put("info", new LinkedHashMap<String, Object>());
            server.table("certs").add(cert);
        }
        if (fresh) {
            info(cert).clear();
        }
        info(cert).putAll(values);
        cert.remove("miss");
        cert.remove("opinion");
        return cert;
    }

    /** A resubmission names the order by orderid; null when the user has no such order. */
    private static Map<String, Object> update(StandInServer server, Map<String, Object> user, String kind,
                                              StandInServer.Request r, Map<String, Object> values) {
        Map<String, Object> cert = cert(server, user, kind);
        if (cert == null || !AccountRoutes.str(cert.get("orderid")).equals(r.form.get("orderid"))) {
            return null;
        }
        return submit(server, user, false, kind, values);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> info(Map<String, Object> cert) {
        return cert == null ? new LinkedHashMap<>() : (Map<String, Object>) cert.get("info");
    }

    /** An order as the certification screens read it (GetUserInfoVerifyEntity, OperationBean, SelectSignerEntity, GetSupplierBean). */
    private static Map<String, Object> orderView(Map<String, Object> cert, Map<String, Object> user) {
        Map<String, Object> view = new LinkedHashMap<>();
        List<Map<String, Object>> items = new ArrayList<>();
        view.put("actionid", cert == null ? 0 : cert.get("actionid"));
        view.put("orderid", cert == null ? 0 : cert.get("orderid"));
        view.put("ordercode", cert == null ? null : cert.get("ordercode"));
        view.put("applyFlag", cert == null ? "0" : "1");
        view.put("shopid", cert == null ? user.get("shopid") : cert.get("shopid"));
        if (cert != null && cert.get("opinion") != null) {
            view.put("sup_opinion", cert.get("opinion"));
            view.put("examine_opinion", cert.get("opinion"));
        }
        Map<String, Object> info = info(cert);
        List<?> miss = cert != null && cert.get("miss") instanceof List ? (List<?>) cert.get("miss") : new ArrayList<>();
        for (Map.Entry<String, Object> entry : info.entrySet()) {
            String dataid = entry.getKey();
            for (String[] pair : BASIC_IDS) {
                if (pair[0].equals(dataid)) {
                    dataid = pair[1];
                }
            }
            if (!dataid.matches("\\d+")) {
                continue;
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("dataid", Long.parseLong(dataid));
            item.put("data_value", entry.getValue());
            item.put("miss_status", miss.contains(dataid) || miss.contains(Long.parseLong(dataid)) ? 1 : 0);
            item.put("modify_status", 0);
            if (dataid.equals("101")) {
                for (String key : new String[]{"operate_pro", "operate_city", "operate_dis", "operate_add"}) {
                    item.put(key, info.get(key));
                }
            }
            items.add(item);
        }
        view.put("infoList", items);
        view.put("orderInfoList", items);
        return view;
    }

    /** The signer of the user's company, or null. */
    private static Map<String, Object> signer(StandInServer server, Map<String, Object> user) {
        for (Map<String, Object> other : server.table("users")) {
            if ("1".equals(other.get("signer")) && user.get("shopid") != null
                    && AccountRoutes.str(user.get("shopid")).equals(AccountRoutes.str(other.get("shopid")))) {
                return other;
            }
        }
        return null;
    }

    /** The other users of the signer's company that asked to join (0) or are staff (1). */
    private static List<Map<String, Object>> staff(StandInServer server, Map<String, Object> signer) {
        List<Map<String, Object>> staff = new ArrayList<>();
        for (Map<String, Object> other : server.table("users")) {
            if (other != signer && AccountRoutes.str(other.get("shopid")).equals(AccountRoutes.str(signer.get("shopid")))
                    && ("0".equals(other.get("company_status")) || "1".equals(other.get("company_status")))) {
                staff.add(other);
            }
        }
        return staff;
    }

    /** The member of the signer's company with that staff id and company status, or null. */
    private static Map<String, Object> member(StandInServer server, Map<String, Object> signer, String staffid, String status) {
        if (!"1".equals(signer.get("signer"))) {
            return null;
        }
        for (Map<String, Object> other : staff(server, signer)) {
            if (AccountRoutes.str(other.get("staffid")).equals(staffid) && status.equals(other.get("company_status"))) {
                return other;
            }
        }
        return null;
    }

    private static long nextId(List<Map<String, Object>> table, String key) {
        long max = 0;
        for (Map<String, Object> row : table) {
            max = Math.max(max, AccountRoutes.num(row.get(key)));
        }
        return max + 1;
    }
}
