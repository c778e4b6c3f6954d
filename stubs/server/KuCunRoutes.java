package server;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import myandroid.liuhe.com.library.utils.AESUtils;

import static server.OrderRoutes.addAutos;
import static server.OrderRoutes.autos;
import static server.OrderRoutes.bill;
import static server.OrderRoutes.decrypt;
import static server.OrderRoutes.find;
import static server.OrderRoutes.json;
import static server.OrderRoutes.loaned;
import static server.OrderRoutes.mine;
import static server.OrderRoutes.nextId;
import static server.OrderRoutes.now;
import static server.OrderRoutes.num;
import static server.OrderRoutes.order;
import static server.OrderRoutes.row;
import static server.OrderRoutes.s;
import static server.OrderRoutes.signed;
import static server.OrderRoutes.staff;
import static server.OrderRoutes.staffOfToken;
import static server.OrderRoutes.today;
import static server.OrderRoutes.top;

/**
 * KuCunService (stock financing, "存好车"), except toUpdate: the order list and application, the
 * order and car tabs, and the AES "param" calls of look-car visits, procedures and outbound bills,
 * each answered under the key its caller encrypted with. Stock orders are kept in "b_stocks",
 * look-car visits in "b_lookcars", procedure requests in "b_procedures".
 */
class KuCunRoutes {

    /** The text a caller decrypts as "no rows". */
    private static final String EMPTY = "{[]}";

    static void register(StandInServer server) {
        OrderRoutes.seedTables(server, "b_lookcars", "b_procedures");

        // getKuChunlist: my stock orders (filters, search), first "limit" rows, and the quota left.
        server.route("distributor/financingAll", r -> {
            String staff = staff(server, r);
            if (staff == null) return top("401", "登录已失效", null);
            List<Object> rows = new ArrayList<>();
            BigDecimal used = BigDecimal.ZERO;
            for (Map<String, Object> o : server.table("b_stocks")) {
                if (!mine(o, staff)) continue;
                used = used.add(new BigDecimal(s(o.get("expect_money")).isEmpty() ? "0" : s(o.get("expect_money"))));
                if (!matches(o, r.form)) continue;
                rows.add(row("orderid", num(o.get("orderid")), "ordercode", o.get("ordercode"), "info", o.get("info"),
                        "order_status", o.get("order_status"), "ordertime", o.get("ordertime"),
                        "totalAutoNum", autos(server, s(o.get("orderid")), null).size(),
                        "loan_money", loaned(o) ? Double.valueOf(s(o.get("loan_money"))) : null,
                        "expect_money", Double.valueOf(s(o.get("expect_money")))));
            }
            int offset = Integer.parseInt(r.form.getOrDefault("offset", "0"));
            int limit = Integer.parseInt(r.form.getOrDefault("limit", "10"));
            List<Object> page = rows.subList(Math.min(offset, rows.size()), Math.min(offset + limit, rows.size()));
            BigDecimal quota = new BigDecimal(server.seed.getAsJsonObject("b_platform").get("stock_quota").getAsString()).subtract(used);
            return top("1", "成功", row("stock_quota", quota.doubleValue(), "financingList", new ArrayList<>(page)));
        });
        // subKuChun: a stock-financing application with its cars.
        server.route("distributor/stApply", r -> {
            String staff = staff(server, r);
            if (staff == null) return tokenError();
            if (json(r.form.get("autos")) == null) return StandInServer.fail(0, "请选择车辆");
            if (s(r.form.get("cardid")).isEmpty()) return StandInServer.fail(0, "请选择银行卡");
            List<Map<String, Object>> stocks = server.table("b_stocks");
            int id = nextId(stocks, "orderid", 6001);
            Map<String, Object> order = row("orderid", String.valueOf(id), "order_type", "2", "ordercode", "CH" + today().replace("-", "") + id,
                    "ordertime", now(), "order_status", "待审核", "staffid", staff, "expect_money", r.form.get("expect_money"),
                    "cardid", r.form.get("cardid"), "car_type", r.form.get("car_type"), "car_formalities_status", r.form.get("car_formalities_status"),
                    "procedures_photo", r.form.get("procedures_photo"), "loan_money", "", "loan_date", "", "final_date", "", "loan_photo", "",
                    "signer_mobile", OrderRoutes.mobileOf(server, staff));
            int cars = addAutos(server, String.valueOf(id), "2", r.form.get("autos"));
            order.put("info", cars + "辆车待入库");
            stocks.add(order);
            return StandInServer.ok(row("orderid", id));
        });
        // getKuXunOrderXinXi: the order tab.
        server.route("distributor/stFundAndOrderInfo", r -> {
            if (staff(server, r) == null) return top("401", "登录已失效", null);
            Map<String, Object> o = order(server, "2", r.form.get("orderid"));
            if (o == null) return top("0", "订单不存在", null);
            boolean loaned = loaned(o);
            return top("1", "成功", row("isExtend", OrderRoutes.unsettled(server, o) ? 2 : loaned ? 1 : 0, "ordercode", o.get("ordercode"), "ordertime", o.get("ordertime"),
                    "loan_money", loaned ? o.get("loan_money") : null, "loan_date", loaned ? o.get("loan_date") : null,
                    "loan_photo", loaned ? o.get("loan_photo") : null, "stockFlag", loaned ? "1" : "0",
                    "is_show_contract", loaned ? 1 : 0, "is_sign", signed(o, "400") ? 1 : 0));
        });
        // getKuXunCarXinXi: the car tab.
        server.route("distributor/financingAuto", r -> {
            if (staff(server, r) == null) return top("401", "登录已失效", null);
            Map<String, Object> o = order(server, "2", r.form.get("orderid"));
            if (o == null) return top("0", "订单不存在", null);
            return top("1", "成功", row("BtnFlag", loaned(o) ? 1 : 0, "autolist", autos(server, r.form.get("orderid"), null)));
        });

        // ---- AES "param" calls ----

        // outOrderList: the order's outbound bills.
        server.route("distributor/outOrderList", r -> param(server, r, (p, staff) ->
                rows(OrderRoutes.bills(server, p.get("orderid"), p.get("order_type")))));
        // getLookCarAutoInfoList: cars in storage that can be looked at or whose procedures can be
        // asked for (procedure_status "0": not asked yet), by VIN.
        server.route("distributor/getLookCarAutoInfoList", r -> param(server, r, (p, staff) -> {
            List<Object> cars = new ArrayList<>();
            for (Map<String, Object> car : autos(server, p.get("orderid"), s(p.get("VIN")))) {
                if (!"2".equals(s(car.get("storage_status")))) continue;
                if ("0".equals(p.get("procedure_status")) && "1".equals(s(car.get("procedure_status")))) continue;
                Map<String, Object> out = new java.util.LinkedHashMap<>(car);
                out.put("ordercode", s(orderOf(server, p).get("ordercode")));
                cars.add(out);
            }
            return rows(cars);
        }));
        // submitLookCarInfo: a look-car visit for the picked cars.
        server.route("distributor/submitLookCarInfo", r -> {
            String[] key = decrypt(r.form.get("param"));
            if (key == null) return StandInServer.fail(0, "参数错误");
            @SuppressWarnings("unchecked") Map<String, String> p = (Map<String, String>) json(key[1]);
            String staff = staffOfToken(server, p.get("token"));
            if (staff == null) return tokenError();
            Map<String, Object> o = orderOf(server, p);
            if (o == null) return StandInServer.fail(0, "订单不存在");
            if (s(p.get("autoids")).isEmpty()) return StandInServer.fail(0, "请选择车辆");
            List<Map<String, Object>> visits = server.table("b_lookcars");
            int id = nextId(visits, "mlcoid", 1);
            visits.add(row("mlcoid", id, "orderid", s(o.get("orderid")), "ordercode", o.get("ordercode"), "ordertime", now(),
                    "autoids", p.get("autoids"), "car_num", s(p.get("autoids")).split(",").length, "look_car_date", p.get("look_car_date"),
                    "look_car_name", p.get("look_car_name"), "look_car_card_num", p.get("look_car_card_num"), "look_car_phone", p.get("look_car_phone"),
                    "id_card_front_photo", p.get("id_card_front_photo"), "id_card_reverse_photo", p.get("id_card_reverse_photo"),
                    "approve_status", 0, "staffid", staff));
            return StandInServer.ok(row("mlcoid", id));
        });
        // submitProcedureInfo: a request for the cars' papers, picked up (take_status 0) or sent (1).
        server.route("distributor/submitProcedureInfo", r -> {
            String[] key = decrypt(r.form.get("param"));
            if (key == null) return StandInServer.fail(0, "参数错误");
            @SuppressWarnings("unchecked") Map<String, String> p = (Map<String, String>) json(key[1]);
            String staff = staffOfToken(server, p.get("token"));
            if (staff == null) return tokenError();
            Map<String, Object> o = orderOf(server, p);
            if (o == null) return StandInServer.fail(0, "订单不存在");
            if (s(p.get("autoids")).isEmpty()) return StandInServer.fail(0, "请选择车辆");
            for (String autoid : s(p.get("autoids")).split(",")) {
                Map<String, Object> car = find(server.table("b_autos"), "autoid", autoid.trim());
                if (car != null) car.put("procedure_status", "1");
            }
            List<Map<String, Object>> requests = server.table("b_procedures");
            int id = nextId(requests, "proid", 1);
            Map<String, Object> request = row("proid", id, "orderid", s(o.get("orderid")), "ordercode", o.get("ordercode"), "ordertime", now(),
                    "autoids", p.get("autoids"), "car_num", s(p.get("autoids")).split(",").length, "approve_status", 0,
                    "approve_time", "", "express_num", "", "express_company", "", "sign_for_photo", "", "staffid", staff);
            for (String field : new String[]{"take_status", "procedure_date", "id_card_front_photo", "id_card_reverse_photo",
                    "take_formal_name", "take_formal_card_num", "take_formal_phone", "receipt_name", "receipt_phone", "receipt_addr"}) {
                request.put(field, s(p.get(field)));
            }
            requests.add(request);
            return StandInServer.ok(row("proid", id));
        });
        // getLookCarInfoList (posts to getProcedureInfoList): the order's procedure requests.
        server.route("distributor/getProcedureInfoList", r -> param(server, r, (p, staff) ->
                rows(ofOrder(server.table("b_procedures"), p.get("orderid")))));
        // getLookCarMes (posts to getLookCarInfoList): the order's look-car visits.
        server.route("distributor/getLookCarInfoList", r -> param(server, r, (p, staff) ->
                rows(ofOrder(server.table("b_lookcars"), p.get("orderid")))));
        // getProcedureInfo: one procedure request with its cars.
        server.route("distributor/getProcedureInfo", r -> param(server, r, (p, staff) -> {
            Map<String, Object> request = find(server.table("b_procedures"), "proid", p.get("proid"));
            if (request == null) return EMPTY;
            return withCars(server, request, "proid", "autoInfoList");
        }));
        // getLookCarInfo: one look-car visit with its cars.
        server.route("distributor/getLookCarInfo", r -> param(server, r, (p, staff) -> {
            Map<String, Object> visit = find(server.table("b_lookcars"), "mlcoid", p.get("mlcoid"));
            if (visit == null) return EMPTY;
            return withCars(server, visit, "mlcoid", "autoInfoList");
        }));
        // extractAuto: a pick-up bill for the picked cars, and its outbound notice to sign. The
        // pick-up screens send no orderid: the order is then the one of the first picked car.
        server.route("distributor/extractAuto", r -> param(server, r, (p, staff) -> {
            Map<String, Object> car = find(server.table("b_autos"), "autoid", s(p.get("autoids")).split(",")[0].trim());
            Map<String, Object> o = p.get("orderid") != null ? order(server, p.get("order_type"), p.get("orderid"))
                    : car == null ? null : order(server, s(car.get("order_type")), s(car.get("orderid")));
            if (o == null) return null;
            p.put("bill_type", "1");
            Map<String, Object> bill = bill(server, o, staff, p);
            if (bill == null) return null;
            String base = OrderRoutes.base();
            return row("orderid", s(bill.get("billid")), "flowid", bill.get("flowid"),
                    "contract_url", base + "h5/contract/outbound.html?billid=" + bill.get("billid"),
                    "contract_monitor_url", base + "h5/contract/monitor.html?billid=" + bill.get("billid"),
                    "contract_monitor_name", "出库通知单", "signer_mobile", s(o.get("signer_mobile")));
        }));
        // getKuCunHuanKuan(param) (extractAutoList): the order's cars in storage; no screen calls it.
        server.route("distributor/extractAutoList", r -> param(server, r, (p, staff) -> {
            List<Object> cars = new ArrayList<>();
            for (Map<String, Object> car : autos(server, p.get("orderid"), s(p.get("VIN")))) {
                if ("2".equals(s(car.get("storage_status")))) cars.add(car);
            }
            return rows(cars);
        }));
    }

    interface ParamAnswer {
        /** The data to send back encrypted: a row, rows, or EMPTY; null to refuse. */
        Object answer(Map<String, String> param, String staff) throws Exception;
    }

    /**
     * An AES "param" call: decrypts it with its caller's key, checks the token inside, and sends
     * the answer back as {"status":"1","msg":..,"data":<encrypted JSON under the same key>}.
     */
    private static Object param(StandInServer server, StandInServer.Request r, ParamAnswer answer) throws Exception {
        String[] key = decrypt(r.form.get("param"));
        if (key == null) return top("0", "参数错误", null);
        @SuppressWarnings("unchecked") Map<String, String> p = (Map<String, String>) json(key[1]);
        String staff = staffOfToken(server, p.get("token"));
        if (staff == null) return top("401", "登录已失效", null);
        Object data = answer.answer(p, staff);
        if (data == null) return top("0", "请选择在库车辆", null);
        String text = data instanceof String ? (String) data : new com.google.gson.Gson().toJson(data);
        return top("1", "成功", AESUtils.encrypt(key[0], text));
    }

    private static Object rows(List<?> rows) {
        return rows.isEmpty() ? EMPTY : rows;
    }

    /** The order a param names by orderid and its flow (400 stock, else advance) or order_type. */
    private static Map<String, Object> orderOf(StandInServer server, Map<String, String> p) {
        String type = "400".equals(p.get("flowid")) || "2".equals(p.get("order_type")) ? "2" : "1";
        return order(server, type, p.get("orderid"));
    }

    private static List<Object> ofOrder(List<Map<String, Object>> table, String orderid) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> row : table) {
            if (s(row.get("orderid")).equals(orderid)) out.add(row);
        }
        return out;
    }

    /** A visit or request with the rows of its cars, each tagged with its id. */
    private static Map<String, Object> withCars(StandInServer server, Map<String, Object> parent, String idKey, String listKey) {
        Map<String, Object> out = new java.util.LinkedHashMap<>(parent);
        List<Object> cars = new ArrayList<>();
        for (String autoid : s(parent.get("autoids")).split(",")) {
            Map<String, Object> car = find(server.table("b_autos"), "autoid", autoid.trim());
            if (car != null) {
                Map<String, Object> c = new java.util.LinkedHashMap<>(car);
                c.put(idKey, parent.get(idKey));
                cars.add(c);
            }
        }
        out.put(listKey, cars);
        out.put("autoinfoListCount", cars.size());
        return out;
    }

    /** The list filters of getKuChunlist/getAdvanceAll: status, car type, paperwork and the search text. */
    static boolean matches(Map<String, Object> order, Map<String, String> f) {
        for (String key : new String[]{"order_status", "car_type", "car_formalities_status"}) {
            if (!s(f.get(key)).isEmpty() && !s(f.get(key)).equals(s(order.get(key)))) return false;
        }
        String search = s(f.get("search"));
        return search.isEmpty() || s(order.get("ordercode")).contains(search) || s(order.get("source_name")).contains(search)
                || s(order.get("info")).contains(search);
    }

    private static Map<String, Object> tokenError() {
        return OrderRoutes.tokenError();
    }
}
