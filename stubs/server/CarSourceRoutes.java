/*
 * Serves the car-source and order calls from in-memory tables that register seeds first. The
 * app/listen handler parses reqMsgStr, refuses a token that names no staff, and dispatches on
 * transactionCode to helpers that read or change rows of b_carsources and b_carorders in place.
 * Publishing copies every sent field except goodslist, transactionCode, token and editid onto the
 * source row. It numbers colour rows that lack an id from one above the highest goods id across
 * all sources. Orders pass through statuses 0, 6, 8, 3 and 4, and each step fails unless the order
 * is at the status just before it, so the calls must come in that order. Lists are cut into pages
 * of ten, and a missing or zero page number gives page one.
 */
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.AdvanceRoutes.models;
import static server.AdvanceRoutes.str;
import static server.OrderRoutes.find;
import static server.OrderRoutes.json;
import static server.OrderRoutes.list;
import static server.OrderRoutes.nextId;
import static server.OrderRoutes.now;
import static server.OrderRoutes.row;
import static server.OrderRoutes.s;
import static server.OrderRoutes.staffOfToken;

/**
 * The car-source host (RetrofitClientCar): CarSourceService and TransactionService. Every
 * operation but goods/page/list and the share posts to app/listen with one form field, reqMsgStr,
 * a plain Gson JSON text (not encrypted) whose transactionCode picks the operation. Published
 * sources are kept in "b_carsources" (with their colour rows, "goods"), orders made from them in
 * "b_carorders".
 */
class CarSourceRoutes {

    private static final int PAGE = 10;

    static void register(StandInServer server) {
        OrderRoutes.seedTables(server, "b_carsources", "b_carorders");

        server.route("app/listen", r -> {
            @SuppressWarnings("unchecked") Map<String, Object> q = (Map<String, Object>) json(r.form.get("reqMsgStr"));
            if (q == null) return StandInServer.fail(0, "请求格式错误");
            String code = s(q.get("transactionCode"));
            if (!s(q.get("token")).isEmpty() && staffOfToken(server, s(q.get("token"))) == null) return OrderRoutes.tokenError();
            switch (code) {
                case "Usr005": return StandInServer.ok(row("info_list", distinct(server, q, "color")));
                case "Usr006": return StandInServer.ok(row("info_list", distinct(server, q, "brand")));
                case "Usr007": return byPrice(server, q);
                case "Usr009": return publish(server, q, null);
                case "Usr010": return page(server, q, true);
                case "Usr011": return detail(server, s(q.get("id")));
                case "Usr012": return page(server, q, false);
                case "Usr013": return screening(server, q);
                case "Usr015": return publish(server, q, find(server.table("b_carsources"), "id", s(q.get("editid"))));
                case "Usr016": return onSale(server, q);
                case "Usr017": return carTypes(server, s(q.get("series")));
                case "Odr001": return submitOrder(server, q);
                case "Odr002": return move(server, q, "0", "6", "buyerfrozenamt");
                case "Odr003": return move(server, q, "6", "8", "sellerfrozenamt");
                case "Odr004": return move(server, q, "8", "3", null);
                case "Odr005": return move(server, q, "3", "4", null);
                case "Odr006": return orders(server, q);
                case "Odr009": return orderDetail(server, s(q.get("orderid")));
                default: return StandInServer.fail(0, "未知交易码 " + code);
            }
        });
        // getVehicleDetails: the colour rows (goods) of a source.
        server.route("goods/page/list", r -> {
            Map<String, Object> source = find(server.table("b_carsources"), "id", r.form.get("carsourceid"));
            if (source == null) return StandInServer.fail(0, "车源不存在");
            return StandInServer.ok(goods(source));
        });
        // getShareMsg: what to share of a source (the call goes to the host root).
        server.route("tradept/getWeChatShare", r -> {
            Map<String, Object> source = find(server.table("b_carsources"), "id", r.form.get("carsourceid"));
            if (source == null) return StandInServer.fail(0, "车源不存在");
            String base = OrderRoutes.base();
            String photo = s(source.get("photo")).split(",")[0];
            return StandInServer.ok(row("photo", base + "img/" + (photo.isEmpty() ? "banner.png" : photo),
                    "title", s(source.get("brand")) + " " + s(source.get("series")) + " " + s(source.get("cartype")),
                    "url", base + "h5/share/#/carSource?id=" + source.get("id"),
                    "info", "售价" + s(source.get("expprice")) + "万 " + s(source.get("address"))));
        });
    }

    /** Usr009 (new, source null) and Usr015 (edit of source): the sent fields, colour rows and salesmen. */
    private static Object publish(StandInServer server, Map<String, Object> q, Map<String, Object> source) {
        List<Map<String, Object>> sources = server.table("b_carsources");
        if (s(q.get("staffid")).isEmpty() || s(q.get("brand")).isEmpty() || s(q.get("series")).isEmpty()) {
            return StandInServer.fail(0, "车型信息不完整");
        }
        boolean created = source == null;
        if (created) {
            source = row("id", String.valueOf(nextId(sources, "id", 1001)), "staffid", s(q.get("staffid")), "goodslist", new ArrayList<>(),
                    "bizuserlist", new ArrayList<>(), "validity", "", "currentorvehicle", "1");
        } else if (!s(source.get("staffid")).equals(s(q.get("staffid")))) {
            return StandInServer.fail(0, "只能编辑自己发布的车源");
        }
        for (Map.Entry<String, Object> e : q.entrySet()) {
            if (!e.getKey().equals("goodslist") && !e.getKey().equals("transactionCode") && !e.getKey().equals("token")
                    && !e.getKey().equals("editid") && e.getValue() != null) {
                source.put(e.getKey(), e.getValue());
            }
        }
        List<Object> goods = new ArrayList<>();
        Object sent = q.get("goodslist");
        if (!(sent instanceof List) && !s(q.get("color")).isEmpty()) {
            // The older form sends one exterior colour instead of colour rows.
            sent = list(row("outside", s(q.get("color")), "inside", "", "price", s(q.get("expprice")),
                    "currentorvehicle", s(q.get("currentorvehicle")), "proc", s(q.get("proc"))));
        }
        if (sent instanceof List) {
            int id = nextGoodsId(server);
            for (Object item : (List<?>) sent) {
                @SuppressWarnings("unchecked") Map<String, Object> g = new LinkedHashMap<>((Map<String, Object>) item);
                if (s(g.get("id")).isEmpty()) g.put("id", String.valueOf(id++));
                goods.add(g);
            }
            source.put("goodslist", goods);
        }
        source.put("status", "1");
        source.put("publishtime", now());
        if (source.get("businessname") == null) source.put("businessname", s(q.get("etpname")));
        if (created) sources.add(source);
        return StandInServer.ok(row("id", source.get("id")));
    }

    private static int nextGoodsId(StandInServer server) {
        int max = 0;
        for (Map<String, Object> source : server.table("b_carsources")) {
            for (Object g : (List<?>) source.get("goodslist")) max = Math.max(max, Integer.parseInt(s(((Map<?, ?>) g).get("id"))));
        }
        return max + 1;
    }

    /** Usr010 (on sale, by type or parallel import, series, model, area) and Usr012 (the staff's, by status and detail rows): one page. */
    private static Object page(StandInServer server, Map<String, Object> q, boolean market) {
        List<Object> hits = new ArrayList<>();
        for (Map<String, Object> c : server.table("b_carsources")) {
            if (market) {
                if (!"1".equals(c.get("status"))) continue;
                if (!s(q.get("type")).isEmpty() && !s(q.get("type")).equals(c.get("type"))) continue;
                if (!s(q.get("pxjktype")).isEmpty() && "中规".equals(c.get("type"))) continue;
                if (!s(q.get("series")).equals(s(c.get("series")))) continue;
                if (!s(q.get("cartype")).isEmpty() && !s(q.get("cartype")).equals(c.get("cartype"))) continue;
                if (!s(q.get("salearea")).isEmpty() && !s(q.get("salearea")).equals(c.get("salearea"))) continue;
            } else {
                if (!s(q.get("staffid")).equals(s(c.get("staffid"))) || !s(q.get("status")).equals(s(c.get("status")))) continue;
                if (q.get("detail") instanceof List && !((List<?>) q.get("detail")).isEmpty() && !inDetail(c, (List<?>) q.get("detail"))) continue;
            }
            hits.add(listRow(c));
        }
        int page = Math.max(1, (int) Double.parseDouble(s(q.get("pageNumber")).isEmpty() ? "1" : s(q.get("pageNumber"))));
        int pages = (hits.size() + PAGE - 1) / PAGE;
        return StandInServer.ok(row("totalPages", String.valueOf(pages),
                "info_list", new ArrayList<>(hits.subList(Math.min((page - 1) * PAGE, hits.size()), Math.min(page * PAGE, hits.size())))));
    }

    private static boolean inDetail(Map<String, Object> c, List<?> details) {
        for (Object d : details) {
            Map<?, ?> detail = (Map<?, ?>) d;
            boolean match = true;
            for (String key : new String[]{"brand", "type", "series"}) {
                match &= s(detail.get(key)).isEmpty() || s(detail.get(key)).equals(s(c.get(key)));
            }
            if (match) return true;
        }
        return false;
    }

    private static Map<String, Object> listRow(Map<String, Object> c) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String key : new String[]{"id", "brand", "type", "series", "cartype", "guideprice", "expprice", "sellpolicy", "sellpolicynum",
                "currentorvehicle", "arrvialtime", "proc", "address", "salearea", "publishtime", "businessname"}) {
            out.put(key, s(c.get(key)));
        }
        return out;
    }

    /** Usr011: a source with its colour rows and salesmen. */
    private static Object detail(StandInServer server, String id) {
        Map<String, Object> c = find(server.table("b_carsources"), "id", id);
        if (c == null) return StandInServer.fail(0, "车源不存在");
        Map<String, Object> out = new LinkedHashMap<>(c);
        out.remove("staffid");
        out.remove("status");
        return StandInServer.ok(out);
    }

    /** Usr016: puts the staff's own source on sale ("1") or takes it off ("0"). */
    private static Object onSale(StandInServer server, Map<String, Object> q) {
        Map<String, Object> c = find(server.table("b_carsources"), "id", s(q.get("editid")));
        if (c == null) return StandInServer.fail(0, "车源不存在");
        if (!s(c.get("staffid")).equals(s(q.get("staffid")))) return StandInServer.fail(0, "只能操作自己发布的车源");
        String status = s(q.get("status"));
        if (!status.equals("0") && !status.equals("1")) return StandInServer.fail(0, "状态错误");
        c.put("status", status);
        Map<String, Object> reply = StandInServer.ok(row("id", c.get("id"), "status", status));
        reply.put("message", "1".equals(status) ? "上架成功" : "下架成功");
        return reply;
    }

    /** Usr005 (exterior colours) and Usr006 (brands) of the staff's sources, each once. */
    private static List<Object> distinct(StandInServer server, Map<String, Object> q, String what) {
        List<String> seen = new ArrayList<>();
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> c : server.table("b_carsources")) {
            if (!s(c.get("staffid")).equals(s(q.get("staffid")))) continue;
            List<String> values = new ArrayList<>();
            if ("brand".equals(what)) {
                values.add(s(c.get("brand")));
            } else {
                for (Object g : (List<?>) c.get("goodslist")) values.add(s(((Map<?, ?>) g).get("outside")));
            }
            for (String v : values) {
                if (!v.isEmpty() && !seen.contains(v)) {
                    seen.add(v);
                    out.add(row(what, v));
                }
            }
        }
        return out;
    }

    /** Usr013: the types of the staff's sources of a brand, each with its series. */
    private static Object screening(StandInServer server, Map<String, Object> q) {
        Map<String, List<Object>> byType = new LinkedHashMap<>();
        Map<String, List<String>> seen = new LinkedHashMap<>();
        for (Map<String, Object> c : server.table("b_carsources")) {
            if (!s(c.get("staffid")).equals(s(q.get("staffid"))) || !s(c.get("brand")).equals(s(q.get("brand")))) continue;
            List<String> series = seen.computeIfAbsent(s(c.get("type")), k -> new ArrayList<>());
            if (!series.contains(s(c.get("series")))) {
                series.add(s(c.get("series")));
                byType.computeIfAbsent(s(c.get("type")), k -> new ArrayList<>()).add(row("series", s(c.get("series"))));
            }
        }
        List<Object> out = new ArrayList<>();
        for (Map.Entry<String, List<Object>> e : byType.entrySet()) out.add(row("type", e.getKey(), "info_list", e.getValue()));
        return StandInServer.ok(row("info_list", out));
    }

    /** Usr017: the catalogue's models of a series by year, for the model filter. */
    private static Object carTypes(StandInServer server, String series) {
        Map<String, List<Object>> byYear = new java.util.TreeMap<>(java.util.Collections.reverseOrder());
        for (JsonObject m : models(server)) {
            if (str(m, "series").equals(series)) byYear.computeIfAbsent(str(m, "year"), k -> new ArrayList<>()).add(row("cartype", str(m, "model_name")));
        }
        List<Object> out = new ArrayList<>();
        for (Map.Entry<String, List<Object>> e : byYear.entrySet()) out.add(row("year", e.getKey() + "款", "values", e.getValue()));
        return row("code", "1", "msg", "成功", "data", row("info_list", out));
    }

    /**
     * Usr007: catalogue models matching the search text (a guidance price or a name), ten a page; importLand is
     * the model's land when that is 平行进口 (CarSearchItemViewModel opens the parallel-import list for it), else 中规.
     */
    private static Object byPrice(StandInServer server, Map<String, Object> q) {
        List<Object> hits = new ArrayList<>();
        for (JsonObject m : AdvanceRoutes.priceSearch(server, s(q.get("guidancePrice")))) {
            hits.add(row("brand", str(m, "brand"), "series", str(m, "series"), "modelId", str(m, "model_id"), "modelName", str(m, "model_name"),
                    "importLand", "平行进口".equals(str(m, "land")) ? "平行进口" : str(m, "import_land"), "guidancePrice", str(m, "guidance_price") + "万"));
        }
        int page = Math.max(1, (int) Double.parseDouble(s(q.get("pageNumber")).isEmpty() ? "1" : s(q.get("pageNumber"))));
        return row("code", "1", "msg", "成功", "data",
                row("info_list", new ArrayList<>(hits.subList(Math.min((page - 1) * PAGE, hits.size()), Math.min(page * PAGE, hits.size())))));
    }

    /** The goods rows of a source as getVehicleDetails reads them. */
    private static List<Object> goods(Map<String, Object> source) {
        List<Object> out = new ArrayList<>();
        for (Object item : (List<?>) source.get("goodslist")) {
            Map<String, Object> g = new LinkedHashMap<>();
            @SuppressWarnings("unchecked") Map<String, Object> sent = (Map<String, Object>) item;
            g.putAll(sent);
            g.put("carsourceid", source.get("id"));
            g.put("status", source.get("status"));
            g.put("publishtime", source.get("publishtime"));
            if (s(g.get("price")).isEmpty()) g.put("price", source.get("expprice"));
            if (s(g.get("currentorvehicle")).isEmpty()) g.put("currentorvehicle", source.get("currentorvehicle"));
            out.add(g);
        }
        return out;
    }

    // ---- orders made from a source ----

    /** Odr001: an order for some colour rows of a source; it starts at status "0" (submitted). */
    private static Object submitOrder(StandInServer server, Map<String, Object> q) {
        Map<String, Object> source = find(server.table("b_carsources"), "id", s(q.get("carsourceid")));
        if (source == null || !"1".equals(source.get("status"))) return StandInServer.fail(0, "车源已下架");
        if (!(q.get("orderdetail") instanceof List) || ((List<?>) q.get("orderdetail")).isEmpty()) return StandInServer.fail(0, "请选择车辆颜色");
        List<Map<String, Object>> orders = server.table("b_carorders");
        String id = String.valueOf(nextId(orders, "orderid", 3001));
        Map<String, Object> order = new LinkedHashMap<>(q);
        order.remove("transactionCode");
        order.put("orderid", id);
        order.put("status", "0");
        order.put("createtime", now());
        int count = 0;
        for (Object d : (List<?>) q.get("orderdetail")) count += (int) Double.parseDouble(s(((Map<?, ?>) d).get("dealnum")).isEmpty() ? "0" : s(((Map<?, ?>) d).get("dealnum")));
        order.put("totalnumber", String.valueOf(count));
        orders.add(order);
        return StandInServer.ok(row("orderid", id));
    }

    /** Odr002–005: moves an order from one status to the next and keeps what the action sent. */
    private static Object move(StandInServer server, Map<String, Object> q, String from, String to, String amountKey) {
        Map<String, Object> order = find(server.table("b_carorders"), "orderid", s(q.get("orderid")));
        if (order == null) return StandInServer.fail(0, "订单不存在");
        if (!from.equals(order.get("status"))) return StandInServer.fail(0, "订单状态已变更，请刷新");
        // The stand-in has no back office: a frozen deposit is taken as checked at once, so
        // buyer's deposit 0 -> 6 (checked), seller's 6 -> 8 (in force), payment 8 -> 3, receipt 3 -> 4.
        if (amountKey != null) order.put(amountKey, s(q.get(amountKey)));
        if ("Odr002".equals(q.get("transactionCode"))) order.put("buyerfrozentime", now());
        order.put("status", to);
        return StandInServer.ok(row("orderid", order.get("orderid"), "status", to));
    }

    /**
     * Odr006: the staff's orders, as buyer (buyerstaffid or buyerid sent) or as seller
     * (sellerstaffid or sellerid sent), optionally of one status, ten a page.
     */
    private static Object orders(StandInServer server, Map<String, Object> q) {
        boolean buyer = !s(q.get("buyerstaffid")).isEmpty() || !s(q.get("buyerid")).isEmpty();
        String me = buyer ? s(q.get("buyerstaffid")) + "|" + s(q.get("buyerid")) : s(q.get("sellerstaffid")) + "|" + s(q.get("sellerid"));
        List<Object> hits = new ArrayList<>();
        for (Map<String, Object> o : server.table("b_carorders")) {
            String a = s(o.get(buyer ? "buyerstaffid" : "sellerstaffid"));
            String b = s(o.get(buyer ? "buyerid" : "sellerid"));
            boolean mine = false;
            for (String id : me.split("\\|")) mine |= !id.isEmpty() && (id.equals(a) || id.equals(b));
            if (!mine || (!s(q.get("status")).isEmpty() && !s(q.get("status")).equals(o.get("status")))) continue;
            Map<String, Object> source = find(server.table("b_carsources"), "id", s(o.get("carsourceid")));
            hits.add(row("id", o.get("orderid"), "carsourceid", o.get("carsourceid"), "status", o.get("status"), "createtime", o.get("createtime"),
                    "totalamt", o.get("totalamt"), "totalnumber", o.get("totalnumber"), "imgurl", s(o.get("imgurl")),
                    "etpname", s(o.get(buyer ? "selleretpname" : "buyeretpname")),
                    "series", source == null ? "" : s(source.get("series")), "cartype", source == null ? "" : s(source.get("cartype"))));
        }
        int page = Math.max(1, (int) Double.parseDouble(s(q.get("pageNumber")).isEmpty() ? "1" : s(q.get("pageNumber"))));
        return StandInServer.ok(row("totalElements", hits.size(),
                "info_list", new ArrayList<>(hits.subList(Math.min((page - 1) * PAGE, hits.size()), Math.min(page * PAGE, hits.size())))));
    }

    /** Odr009: an order with its rows, each with the colours and price of its goods row. */
    private static Object orderDetail(StandInServer server, String orderid) {
        Map<String, Object> o = find(server.table("b_carorders"), "orderid", orderid);
        if (o == null) return StandInServer.fail(0, "订单不存在");
        Map<String, Object> source = find(server.table("b_carsources"), "id", s(o.get("carsourceid")));
        Map<String, Object> out = new LinkedHashMap<>(o);
        out.remove("orderdetail");
        if (source != null) {
            out.put("sellerename", s(source.get("businessname")));
            out.put("sellerephone", s(source.get("controllerphone")));
        }
        List<Object> rows = new ArrayList<>();
        int n = 1;
        for (Object d : (List<?>) o.get("orderdetail")) {
            Map<?, ?> detail = (Map<?, ?>) d;
            Map<String, Object> g = null;
            if (source != null) {
                for (Object item : (List<?>) source.get("goodslist")) {
                    if (s(((Map<?, ?>) item).get("id")).equals(s(detail.get("goodsid")))) {
                        @SuppressWarnings("unchecked") Map<String, Object> found = (Map<String, Object>) item;
                        g = found;
                    }
                }
            }
            rows.add(row("id", String.valueOf(n++), "orderid", orderid, "goodsid", s(detail.get("goodsid")), "status", o.get("status"),
                    "outside", g == null ? "" : s(g.get("outside")), "inside", g == null ? "" : s(g.get("inside")),
                    "price", g == null ? "" : s(g.get("price")), "proc", g == null ? "" : s(g.get("proc")),
                    "dealprice", s(detail.get("dealprice")), "dealnum", s(detail.get("dealnum"))));
        }
        out.put("info_list", rows);
        return StandInServer.ok(out);
    }
}
