package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.OrderRoutes.addAutos;
import static server.OrderRoutes.autos;
import static server.OrderRoutes.find;
import static server.OrderRoutes.json;
import static server.OrderRoutes.mine;
import static server.OrderRoutes.nextId;
import static server.OrderRoutes.now;
import static server.OrderRoutes.row;
import static server.OrderRoutes.s;
import static server.OrderRoutes.staff;
import static server.OrderRoutes.today;
import static server.OrderRoutes.tokenError;
import static server.OrderRoutes.top;

/**
 * AdvanceService (advance orders, the car catalogue of brands, lands, series, models and colours
 * from the seed's "b_brands"/"b_models", payee companies, salesmen) and BankCardService. Advance
 * orders are kept in "b_advances", bank cards in "b_cards".
 */
class AdvanceRoutes {

    static void register(StandInServer server) {
        OrderRoutes.seedTables(server, "b_cards");

        // getAdvanceAll (also OrderService.getSelectCarCode): my advance orders, a page by offset and
        // limit, with the quota left.
        server.route("distributor/advanceAll", r -> {
            String staff = staff(server, r);
            if (staff == null) return tokenError();
            List<Object> rows = new ArrayList<>();
            BigDecimal used = BigDecimal.ZERO;
            for (Map<String, Object> o : server.table("b_advances")) {
                if (!mine(o, staff)) continue;
                used = used.add(new BigDecimal(s(o.get("advance_money")).isEmpty() ? "0" : s(o.get("advance_money"))));
                if (!KuCunRoutes.matches(o, r.form)) continue;
                rows.add(row("orderid", Integer.parseInt(s(o.get("orderid"))), "ordercode", o.get("ordercode"), "ordertime", o.get("ordertime"),
                        "order_status", o.get("order_status"), "advance_money", s(o.get("advance_money")), "source_name", o.get("source_name"),
                        "info", o.get("info"), "indexType", s(o.get("indexType")), "totalAutoNum", autos(server, s(o.get("orderid")), null).size()));
            }
            int offset = Integer.parseInt(r.form.getOrDefault("offset", "0"));
            int limit = Integer.parseInt(r.form.getOrDefault("limit", "10"));
            BigDecimal quota = new BigDecimal(server.seed.getAsJsonObject("b_platform").get("advance_quota").getAsString()).subtract(used);
            return StandInServer.ok(row("advance_quota", quota.toPlainString(),
                    "advanceList", new ArrayList<>(rows.subList(Math.min(offset, rows.size()), Math.min(offset + limit, rows.size())))));
        });
        // submitAdvance: an advance application with its cars, fees and payee accounts.
        server.route("distributor/adApply", r -> {
            String staff = staff(server, r);
            if (staff == null) return tokenError();
            if (json(r.form.get("autos")) == null) return StandInServer.fail(0, "请添加车辆");
            if (s(r.form.get("source_name")).isEmpty()) return StandInServer.fail(0, "请填写收款方名称");
            List<Map<String, Object>> advances = server.table("b_advances");
            int id = nextId(advances, "orderid", 5001);
            Map<String, Object> order = new LinkedHashMap<>(r.form);
            order.remove("token");
            order.put("orderid", String.valueOf(id));
            order.put("order_type", "1");
            order.put("ordercode", "DZ" + today().replace("-", "") + id);
            order.put("ordertime", now());
            order.put("order_status", "待审核");
            order.put("staffid", staff);
            order.put("indexType", "1");
            order.put("loan_date", "");
            order.put("final_date", "");
            order.put("signer_mobile", OrderRoutes.mobileOf(server, staff));
            List<Object> fees = new ArrayList<>();
            Object sent = json(r.form.get("fees"));
            if (sent instanceof List) {
                int feeId = nextFeeId(server);
                for (Object item : (List<?>) sent) {
                    Map<?, ?> f = (Map<?, ?>) item;
                    String photo = s(f.get("fee_photo"));
                    fees.add(row("fee_id", feeId++, "fee_name", s(f.get("fee_name")), "fee_money", Double.valueOf(s(f.get("fee_money")).isEmpty() ? "0" : s(f.get("fee_money"))),
                            "fee_photo", photo.isEmpty() ? null : photo, "fee_photo_status", photo.isEmpty() ? 0 : 1));
                }
            }
            order.put("feeList", fees);
            int cars = addAutos(server, String.valueOf(id), "1", r.form.get("autos"));
            order.put("info", cars + "辆车待入库");
            advances.add(order);
            return StandInServer.ok(row("orderid", id));
        });
        // searchAll / searchFinancing: codes and payee names of my orders containing the text.
        server.route("distributor/searchAll", r -> StandInServer.ok(suggest(server.table("b_advances"), r.form)));
        server.route("distributor/searchFinancing", r -> StandInServer.ok(suggest(server.table("b_stocks"), r.form)));
        // getCarSourceListByShopid.do: payee companies by name (the seed's and those of my
        // applications), ten a page.
        server.route("distributor/getCarSourceListByShopid.do", r -> {
            String staff = staff(server, r);
            if (staff == null) return top("401", "登录已失效", null);
            List<Map<String, Object>> all = new ArrayList<>();
            for (JsonElement e : server.seed.getAsJsonArray("b_payees")) {
                @SuppressWarnings("unchecked") Map<String, Object> p = (Map<String, Object>) OrderRoutes.plain(e);
                all.add(p);
            }
            for (Map<String, Object> o : server.table("b_advances")) {
                if (mine(o, staff) && find(all, "source_name", s(o.get("source_name"))) == null) all.add(o);
            }
            List<Object> hits = new ArrayList<>();
            for (Map<String, Object> p : all) {
                if (s(p.get("source_name")).contains(s(r.form.get("searchName")))) {
                    Map<String, Object> out = new LinkedHashMap<>();
                    for (String key : new String[]{"shopid", "source_name", "source_liaison", "source_mobile", "source_address", "addtime",
                            "account_name_1", "account_number_1", "account_deposit_1", "account_mode_1", "invoice_1", "invoice_type_1", "payment_money_1", "payment_remark_1",
                            "account_name_2", "account_number_2", "account_deposit_2", "account_mode_2", "invoice_2", "invoice_type_2", "payment_money_2", "payment_remark_2"}) {
                        out.put(key, s(p.get(key)));
                    }
                    hits.add(out);
                }
            }
            int page = Math.max(1, Integer.parseInt(r.form.getOrDefault("page", "1")));
            return row("status", "1", "msg", "成功", "total", String.valueOf(hits.size()),
                    "data", new ArrayList<>(hits.subList(Math.min((page - 1) * 10, hits.size()), Math.min(page * 10, hits.size()))));
        });
        // getSaleman: the shop's salesmen from the seed, ten a page.
        server.route("distributor/getSaleman", r -> {
            if (staff(server, r) == null) return top("401", "登录已失效", null);
            List<Object> all = new ArrayList<>();
            for (JsonElement e : server.seed.getAsJsonArray("b_salesmen")) all.add(e);
            int page = Math.max(1, Integer.parseInt(r.form.getOrDefault("page", "1")));
            return top("1", "成功", new ArrayList<>(all.subList(Math.min((page - 1) * 10, all.size()), Math.min(page * 10, all.size()))));
        });

        // ---- the car catalogue ----

        // getbrands: every brand, logo as a full image URL.
        server.route("app/getbrands", r -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject b : brands(server)) {
                out.add(row("brand_id", b.get("brand_id").getAsInt(), "brand_name", b.get("brand_name").getAsString(),
                        "logo", OrderRoutes.base() + "img/" + b.get("logo").getAsString()));
            }
            return top("1", "成功", out);
        });
        // getCarBrandList (distributor/brand): every brand, logo as a path under the image host.
        server.route("distributor/brand", r -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject b : brands(server)) {
                out.add(row("brandId", b.get("brand_id").getAsInt(), "brandName", b.get("brand_name").getAsString(),
                        "brandPinyin", b.get("pinyin").getAsString(), "logo", b.get("logo").getAsString()));
            }
            return StandInServer.ok(out);
        });
        // getCarLand: a brand's makers ("land") with their series on sale and stopped.
        server.route("app/getCarLand", r -> {
            String brand = brandName(server, r.form.get("brand_id"), r.form.get("brand_name"));
            return top("1", "成功", row("sell", lands(server, brand, true), "stop", lands(server, brand, false)));
        });
        // getCarSells (with version) / getParallelSells (without): the models of a maker's series,
        // by year on sale and stopped, or the parallel imports by their import land.
        server.route("app/getCarSells", r -> {
            List<JsonObject> models = new ArrayList<>();
            for (JsonObject m : models(server)) {
                if (str(m, "land").equals(r.form.get("land")) && str(m, "series").equals(r.form.get("series"))) models.add(m);
            }
            if (r.form.containsKey("version")) {
                return top("1", "成功", row("sell", years(models, "1"), "stop", years(models, "0")));
            }
            Map<String, List<Object>> byLand = new LinkedHashMap<>();
            for (JsonObject m : models) {
                byLand.computeIfAbsent(str(m, "import_land"), k -> new ArrayList<>()).add(row("model_id", m.get("model_id").getAsInt(),
                        "model_name", str(m, "model_name"), "cartype", str(m, "model_name"), "series", str(m, "series"),
                        "import_land", str(m, "import_land"), "guidance_price", str(m, "guidance_price") + "万",
                        "guidance_number", str(m, "guidance_price"), "sell_status", str(m, "sell"), "model_status", 1,
                        "brand_id", m.get("brand_id").getAsInt()));
            }
            List<Object> out = new ArrayList<>();
            for (Map.Entry<String, List<Object>> e : byLand.entrySet()) out.add(row("import_land", e.getKey(), "carList", e.getValue()));
            Map<String, Object> reply = top("1", "成功", out);
            reply.put("total", String.valueOf(models.size()));
            return reply;
        });
        // getModelOutColor: a model's exterior colours.
        server.route("app/getModelOutColor", r -> {
            JsonObject m = model(server, r.form.get("model_id"));
            if (m == null) return top("0", "车型不存在", null);
            return top("1", "成功", m.get("out"));
        });
        // getColors (goods/colors, on the car-source host): a model's exterior and interior colours.
        server.route("goods/colors", r -> {
            JsonObject m = model(server, r.form.get("modelId"));
            if (m == null) return row("code", "0", "msg", "车型不存在");
            int id = m.get("model_id").getAsInt();
            List<Object> out = new ArrayList<>();
            List<Object> in = new ArrayList<>();
            for (JsonElement c : m.getAsJsonArray("out")) out.add(row("outsideId", id * 100 + out.size(), "color", c.getAsString()));
            for (JsonElement c : m.getAsJsonArray("in")) in.add(row("insideId", id * 100 + 50 + in.size(), "color", c.getAsString()));
            return row("code", "1", "msg", "处理成功", "data", row("modelId", id, "modelName", str(m, "model_name"), "inColors", in, "outColors", out));
        });
        // getCarLandList / getCarSeriesList / getCarModelList / getCarColorList: the catalogue by
        // import land ("中规", or the parallel-import lands).
        server.route("distributor/land", r -> {
            List<Object> out = new ArrayList<>();
            List<String> seen = new ArrayList<>();
            for (JsonObject m : models(server)) {
                if (str(m, "brand").equals(r.form.get("brandName")) && !seen.contains(str(m, "import_land"))) {
                    seen.add(str(m, "import_land"));
                    out.add(row("import_land", str(m, "import_land"), "group", "中规".equals(str(m, "import_land")) ? "1" : "2"));
                }
            }
            return StandInServer.ok(out);
        });
        server.route("distributor/series", r -> {
            Map<String, Map<String, Object>> bySeries = new LinkedHashMap<>();
            for (JsonObject m : models(server)) {
                if (!str(m, "brand").equals(r.form.get("brandName")) || !str(m, "import_land").equals(r.form.get("import_land"))) continue;
                Map<String, Object> s = bySeries.computeIfAbsent(str(m, "series"), k -> row("brandName", str(m, "brand"), "series", k,
                        "import_land", str(m, "import_land"), "count", 0, "min_guidance_price", str(m, "guidance_price"), "max_guidance_price", str(m, "guidance_price")));
                s.put("count", (Integer) s.get("count") + 1);
                BigDecimal price = new BigDecimal(str(m, "guidance_price"));
                if (price.compareTo(new BigDecimal((String) s.get("min_guidance_price"))) < 0) s.put("min_guidance_price", str(m, "guidance_price"));
                if (price.compareTo(new BigDecimal((String) s.get("max_guidance_price"))) > 0) s.put("max_guidance_price", str(m, "guidance_price"));
            }
            return StandInServer.ok(new ArrayList<>(bySeries.values()));
        });
        server.route("distributor/modelName", r -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject m : models(server)) {
                if (str(m, "brand").equals(r.form.get("brandName")) && str(m, "series").equals(r.form.get("series"))
                        && (s(r.form.get("import_land")).isEmpty() || str(m, "import_land").equals(r.form.get("import_land")))) {
                    out.add(row("model_id", str(m, "model_id"), "model_name", str(m, "model_name"), "guidance_price", str(m, "guidance_price")));
                }
            }
            return StandInServer.ok(out);
        });
        server.route("distributor/modelColor", r -> {
            JsonObject m = model(server, r.form.get("model_id"));
            List<Object> out = new ArrayList<>();
            if (m != null) {
                for (JsonElement c : m.getAsJsonArray("out")) {
                    out.add(row("colorId", m.get("model_id").getAsInt() * 100 + out.size(), "modelId", m.get("model_id").getAsInt(), "bodyColor", c.getAsString()));
                }
            }
            return StandInServer.ok(out);
        });
        // getModelByPriceList: the catalogue search of CarSourceService Usr007, all at once.
        server.route("distributor/modelByPrice", r -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject m : priceSearch(server, r.form.get("guidanceNumber"))) {
                out.add(row("brand", str(m, "brand"), "series", str(m, "series"), "model_id", str(m, "model_id"),
                        "model_name", str(m, "model_name"), "import_land", str(m, "import_land"), "guidance_price", str(m, "guidance_price") + "万"));
            }
            return StandInServer.ok(out);
        });

        // ---- AuthenService: the platform contract ----

        // getContractInfo.do: the seed's platform contracts, unsigned ("1") until the user signs
        // ("2"), and the contract pictures sent with the signing (contract_type "1").
        server.route("distributor/getContractInfo.do", r -> {
            String staff = staff(server, r);
            if (staff == null) return tokenError();
            Map<String, Object> user = find(server.table("users"), "staffid", staff);
            String status = "2".equals(s(user.get("contract_prove"))) ? "2" : "1";
            List<Object> list = new ArrayList<>();
            for (JsonElement e : server.seed.getAsJsonArray("b_contracts")) {
                JsonObject c = e.getAsJsonObject();
                list.add(row("contract_name", str(c, "name"), "contract_type", "0", "contract_url", OrderRoutes.base() + str(c, "url"), "sign_status", status));
            }
            if (!s(user.get("contract_url")).isEmpty()) {
                list.add(row("contract_name", "合同照片", "contract_type", "1", "contract_url", s(user.get("contract_url")), "sign_status", status));
            }
            return StandInServer.ok(row("signer_prove", "3".equals(s(user.get("signer_status"))) ? "1" : "0",
                    "signer_mobile", s(user.get("mobile")), "contractList", list));
        });
        // signingContractInfo.do: signs with the uploaded contract pictures; the contracts count as signed.
        server.route("distributor/signingContractInfo.do", r -> {
            String staff = staff(server, r);
            if (staff == null) return tokenError();
            if (s(r.form.get("contract_url")).isEmpty()) return StandInServer.fail(0, "请上传合同照片");
            Map<String, Object> user = find(server.table("users"), "staffid", staff);
            user.put("contract_url", r.form.get("contract_url"));
            user.put("contract_prove", "2");
            return StandInServer.ok(null);
        });

        // ---- AuthenService: senior (financing) certification, kept in "b_credits" ----

        // financingUploadjson (submitCredit.do): the first submission; the enterprise is then "认证中" (1).
        server.route("distributor/submitCredit.do", r -> {
            String staff = staff(server, r);
            if (staff == null) return tokenError();
            Map<String, Object> user = find(server.table("users"), "staffid", staff);
            if (find(server.table("b_credits"), "staffid", staff) != null) return StandInServer.fail(0, "已提交过高级认证");
            List<Map<String, Object>> credits = server.table("b_credits");
            int id = nextId(credits, "orderid", 8001);
            credits.add(row("orderid", String.valueOf(id), "staffid", staff, "shopid", s(user.get("shopid")),
                    "orderInfo", r.form.get("orderInfo"), "shopImage", r.form.get("shopImage"), "sup_opinion", ""));
            user.put("fin_adopt", "1");
            return StandInServer.ok(row("orderid", id));
        });
        // getCreditInfo.do: the submission as fields by data id, with the back office's opinion.
        server.route("distributor/getCreditInfo.do", r -> {
            String staff = staff(server, r);
            if (staff == null) return tokenError();
            Map<String, Object> credit = find(server.table("b_credits"), "staffid", staff);
            if (credit == null) return StandInServer.ok(row("applyFlag", "0", "is_same_pop", "1", "infoList", new ArrayList<>()));
            Map<?, ?> basic = (Map<?, ?>) json(s(credit.get("orderInfo")));
            Map<?, ?> images = (Map<?, ?>) json(s(credit.get("shopImage")));
            List<Object> info = new ArrayList<>();
            String[][] ids = {{"controller_name", "102"}, {"controller_card_num", "104"}, {"controller_phone", "106"},
                    {"legal_name", "107"}, {"legal_card_num", "109"}, {"legal_phone", "111"}, {"staff_num", "112"}};
            for (String[] id : ids) info.add(row("dataid", id[1], "data_value", s(basic.get(id[0])), "miss_status", 1, "modify_status", 0));
            for (Map.Entry<?, ?> e : images.entrySet()) info.add(row("dataid", s(e.getKey()), "data_value", s(e.getValue()), "miss_status", 1, "modify_status", 0));
            return StandInServer.ok(row("orderid", Integer.parseInt(s(credit.get("orderid"))), "ordercode", "GJ" + credit.get("orderid"),
                    "shopid", credit.get("shopid"), "actionid", "1", "sup_opinion", credit.get("sup_opinion"), "applyFlag", "1",
                    "is_same_pop", s(basic.get("is_same_pop")), "site_cond_other", "", "infoList", info));
        });
        // updateCreditInfo.do: the resubmission of a certification sent back; it is "认证中" again.
        server.route("distributor/updateCreditInfo.do", r -> {
            String staff = staff(server, r);
            if (staff == null) return tokenError();
            Map<String, Object> credit = find(server.table("b_credits"), "orderid", r.form.get("orderid"));
            if (credit == null || !staff.equals(s(credit.get("staffid")))) return StandInServer.fail(0, "认证单不存在");
            credit.put("orderInfo", r.form.get("orderInfo"));
            credit.put("shopImage", r.form.get("shopImage"));
            credit.put("sup_opinion", "");
            find(server.table("users"), "staffid", staff).put("fin_adopt", "1");
            return StandInServer.ok(null);
        });

        // ---- BankCardService ----

        server.route("distributor/getCardList", r -> {
            String staff = staff(server, r);
            if (staff == null) return tokenError();
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> card : server.table("b_cards")) {
                if (mine(card, staff)) {
                    out.add(row("cardid", Integer.parseInt(s(card.get("cardid"))), "account_name", card.get("account_name"),
                            "account_number", card.get("account_number"), "account_deposit", card.get("account_deposit")));
                }
            }
            return StandInServer.ok(out);
        });
        server.route("distributor/addCard", r -> {
            String staff = staff(server, r);
            if (staff == null) return tokenError();
            if (s(r.form.get("account_name")).isEmpty() || !s(r.form.get("account_number")).replace(" ", "").matches("\\d{12,19}")
                    || s(r.form.get("account_deposit")).isEmpty()) {
                return StandInServer.fail(0, "请填写正确的银行卡信息");
            }
            List<Map<String, Object>> cards = server.table("b_cards");
            int id = nextId(cards, "cardid", 1);
            cards.add(row("cardid", String.valueOf(id), "account_name", r.form.get("account_name"), "account_number", r.form.get("account_number"),
                    "account_deposit", r.form.get("account_deposit"), "staffid", staff));
            return StandInServer.ok(row("cardid", id));
        });
        server.route("distributor/removeCard", r -> {
            String staff = staff(server, r);
            if (staff == null) return tokenError();
            Map<String, Object> card = find(server.table("b_cards"), "cardid", r.form.get("cardid"));
            if (card == null || !mine(card, staff)) return StandInServer.fail(0, "银行卡不存在");
            server.table("b_cards").remove(card);
            return StandInServer.ok(null);
        });
    }

    private static int nextFeeId(StandInServer server) {
        int max = 0;
        for (Map<String, Object> o : server.table("b_advances")) {
            if (o.get("feeList") instanceof List) {
                for (Object fee : (List<?>) o.get("feeList")) max = Math.max(max, Integer.parseInt(s(((Map<?, ?>) fee).get("fee_id"))));
            }
        }
        return max + 1;
    }

    /** Order codes and payee names of the staff's orders that contain the search text. */
    private static List<Object> suggest(List<Map<String, Object>> orders, Map<String, String> f) {
        List<Object> out = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        String search = s(f.get("search"));
        for (Map<String, Object> o : orders) {
            if (!mine(o, s(f.get("staffid"))) || search.isEmpty()) continue;
            for (String key : new String[]{"ordercode", "source_name"}) {
                String text = s(o.get(key));
                if (text.contains(search) && !seen.contains(text)) {
                    seen.add(text);
                    out.add(row("resName", text));
                }
            }
        }
        return out;
    }

    // ---- catalogue helpers (seed "b_brands", "b_models") ----

    static List<JsonObject> brands(StandInServer server) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : server.seed.getAsJsonArray("b_brands")) out.add(e.getAsJsonObject());
        return out;
    }

    static List<JsonObject> models(StandInServer server) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : server.seed.getAsJsonArray("b_models")) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            for (JsonObject b : brands(server)) {
                if (b.get("brand_id").getAsInt() == m.get("brand_id").getAsInt()) m.addProperty("brand", str(b, "brand_name"));
            }
            out.add(m);
        }
        return out;
    }

    static JsonObject model(StandInServer server, String id) {
        for (JsonObject m : models(server)) {
            if (str(m, "model_id").equals(id)) return m;
        }
        return null;
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static String brandName(StandInServer server, String id, String name) {
        for (JsonObject b : brands(server)) {
            if (str(b, "brand_id").equals(id)) return str(b, "brand_name");
        }
        return s(name);
    }

    /** The brand's makers with the series they have on sale (or stopped). */
    private static List<Object> lands(StandInServer server, String brand, boolean onSale) {
        Map<String, List<Object>> byLand = new LinkedHashMap<>();
        Map<String, List<String>> seen = new LinkedHashMap<>();
        for (JsonObject m : models(server)) {
            if (!str(m, "brand").equals(brand) || "1".equals(str(m, "sell")) != onSale) continue;
            List<String> series = seen.computeIfAbsent(str(m, "land"), k -> new ArrayList<>());
            if (!series.contains(str(m, "series"))) {
                series.add(str(m, "series"));
                byLand.computeIfAbsent(str(m, "land"), k -> new ArrayList<>()).add(row("show", str(m, "series"), "queryDB", str(m, "series")));
            }
        }
        List<Object> out = new ArrayList<>();
        for (Map.Entry<String, List<Object>> e : byLand.entrySet()) out.add(row("land", e.getKey(), "landList", e.getValue()));
        return out;
    }

    /** Models on sale ("1") or stopped ("0") grouped by year, newest first. */
    private static List<Object> years(List<JsonObject> models, String sell) {
        Map<String, List<Object>> byYear = new java.util.TreeMap<>(java.util.Collections.reverseOrder());
        for (JsonObject m : models) {
            if (!str(m, "sell").equals(sell)) continue;
            byYear.computeIfAbsent(str(m, "year"), k -> new ArrayList<>()).add(row("model_id", m.get("model_id").getAsInt(),
                    "model_name", str(m, "model_name"), "series", str(m, "series"), "guidance_price", str(m, "guidance_price") + "万",
                    "group", str(m, "year") + "款"));
        }
        List<Object> out = new ArrayList<>();
        for (Map.Entry<String, List<Object>> e : byYear.entrySet()) out.add(row("year", e.getKey(), "values", e.getValue()));
        return out;
    }

    /** Catalogue models whose guidance price (in 万), name, series or brand contains the search text. */
    static List<JsonObject> priceSearch(StandInServer server, String text) {
        List<JsonObject> out = new ArrayList<>();
        String q = s(text).replace("万", "").trim();
        for (JsonObject m : models(server)) {
            if (str(m, "guidance_price").contains(q) || str(m, "model_name").contains(q) || str(m, "series").contains(q) || str(m, "brand").contains(q)) {
                out.add(m);
            }
        }
        return out;
    }
}
