package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import myandroid.liuhe.com.library.utils.AESUtils;

/**
 * OrderService (the order documents: detail tabs, fee vouchers, repayment, settlements, contracts,
 * extension, pick-up, moves, waybills) and KeFuService.getWuLiuFeiData; also the small helpers the
 * car-source, advance, stock and order routes share. Orders of both kinds live in the tables
 * "b_advances" (order_type 1, flowid 200) and "b_stocks" (order_type 2, flowid 400), their cars in
 * "b_autos", settlements in "b_repays", outbound bills in "b_bills".
 */
class OrderRoutes {

    /** The keys the app's callers encrypt their "param" bodies with; a reply goes back under the same key. */
    static final String[] AES_KEYS = {"AES_KEY_PLACEHOLDER", "YOUR_AES_KEY", "YOUR_AES_KEY_HERE",
            "YOUR_AES_KEY_PLACEHOLDER", "YOUR_AES_KEY_PLACEHOLDER_32_BYTE", "AES_KEY_PLACEHOLDER_32_CHARS_000"};

    static void register(StandInServer server) {
        seedTables(server, "b_advances", "b_stocks", "b_autos", "b_repays", "b_bills");
        // Seeded orders were paid out "loan_days_ago" days before today and run for 180 days.
        for (String name : new String[]{"b_advances", "b_stocks"}) {
            for (Map<String, Object> order : server.table(name)) {
                if (order.containsKey("loan_days_ago")) {
                    long ago = Long.parseLong(s(order.remove("loan_days_ago")));
                    order.put("loan_date", day(-ago));
                    order.put("final_date", day(180 - ago));
                }
            }
        }

        // getOrderXinXi: the order tab of an advance order.
        server.route("distributor/adOrderANDFeeInfo", r -> {
            if (staff(server, r) == null) return tokenError();
            Map<String, Object> order = order(server, "1", r.form.get("orderid"));
            if (order == null) return StandInServer.fail(0, "订单不存在");
            // The papers of the application: purchase-contract and procedure photos (comma lists), the procedure
            // photos as the set its car type and formalities ask for (1-4, as PickUpAGoodCarApplicationActivity numbers them).
            String papers = "2".equals(s(order.get("car_type"))) ? "4" : s(order.get("car_formalities_status"));
            List<Object> procedures = new ArrayList<>();
            for (String photo : s(order.get("procedures_photo")).split(",")) {
                if (!photo.isEmpty()) procedures.add(row("type", papers, "imgName", photo));
            }
            Map<String, Object> source = row("order_status", order.get("order_status"), "source_mobile", order.get("source_mobile"),
                    "ordercode", order.get("ordercode"), "orderid", num(order.get("orderid")), "advance_money", num(order.get("advance_money")),
                    "source_liaison", order.get("source_liaison"), "ordertime", order.get("ordertime"), "source_name", order.get("source_name"));
            return StandInServer.ok(row("adOrderANDSource", source, "feeList", order.get("feeList"),
                    "purchase_photo", s(order.get("purchase_photo")), "suppleContractFlag", loaned(order) ? "1" : "0",
                    "actionid", s(order.get("actionid")), "isExtend", unsettled(server, order) ? 2 : loaned(order) ? 1 : 0,
                    "potoType", papers, "purchasePhoto_status", s(order.get("purchase_photo")).isEmpty() ? "0" : "1",
                    "proceduresPhoto_status", procedures.isEmpty() ? "0" : "1", "procedures_photo", procedures));
        });
        // getCarXinXi: the cars of an advance order.
        server.route("distributor/advanceAuto", r -> {
            if (staff(server, r) == null) return tokenError();
            Map<String, Object> order = order(server, "1", r.form.get("orderid"));
            return StandInServer.ok(row("BtnFlag", order != null && loaned(order) ? 1 : 0, "autolist", autos(server, r.form.get("orderid"), null)));
        });
        // getWayXinXi: waybills of the order's move and pick-up bills that go by logistics.
        server.route("distributor/basicBillInfo", r -> {
            if (staff(server, r) == null) return tokenError();
            List<Object> ways = new ArrayList<>();
            for (Map<String, Object> bill : server.table("b_bills")) {
                if (s(bill.get("orderid")).equals(r.form.get("orderid")) && "1".equals(bill.get("logistics"))) {
                    ways.add(row("logistics_time", bill.get("billtime"), "arrival_time", "", "plate_number", "",
                            "logistics_number", bill.get("billcode"), "auto_number", num(bill.get("auto_number")),
                            "wayList", list(row("time", bill.get("billtime"), "track", "已发往" + s(bill.get("target_place"))))));
                }
            }
            return StandInServer.ok(row("logisticsANDWayList", ways));
        });
        // getZiJinXinXi: the fund tab.
        server.route("distributor/adFundInfo", r -> {
            if (staff(server, r) == null) return top("401", "登录已失效", null);
            Map<String, Object> order = order(server, "1", r.form.get("orderid"));
            if (order == null) return top("0", "订单不存在", null);
            boolean loaned = loaned(order);
            return top("1", "成功", row("advance_money", num(order.get("advance_money")), "advanceFlag", loaned ? "1" : "0",
                    "is_show_contract", loaned ? 1 : 0, "is_sign", signed(order, "200") ? 1 : 0, "loan_date", s(order.get("loan_date")),
                    "contract_funder", s(order.get("contract_funder")), "advance_photo", order.get("advance_photo")));
        });
        // getRedDian: red dots of the order tabs, set while the order has work waiting.
        server.route("distributor/promptPoint", r -> {
            if (staff(server, r) == null) return top("401", "登录已失效", null);
            Map<String, Object> order = order(server, r.form.get("order_type"), r.form.get("orderid"));
            if (order == null) return top("0", "订单不存在", null);
            // tag1: a fee without voucher (advance) or a contract to sign (stock); tag4: a settlement to pay.
            int fees = "2".equals(r.form.get("order_type")) && loaned(order) && !signed(order, "400") ? 1 : 0;
            if (order.get("feeList") instanceof List) {
                for (Object fee : (List<?>) order.get("feeList")) {
                    if (((Map<?, ?>) fee).get("fee_photo") == null) fees = 1;
                }
            }
            int unpaid = 0;
            for (Map<String, Object> repay : server.table("b_repays")) {
                if (s(repay.get("orderid")).equals(s(order.get("orderid"))) && "1".equals(s(repay.get("repay_status")))) unpaid = 1;
            }
            // tag2: a car waits to leave storage (待出库, an outbound bill is open); tag3: a waybill is on its way.
            int leaving = 0;
            for (Map<String, Object> car : autos(server, s(order.get("orderid")), null)) {
                if ("3".equals(s(car.get("storage_status")))) leaving = 1;
            }
            int ways = 0;
            for (Object bill : bills(server, s(order.get("orderid")), s(order.get("order_type")))) {
                if ("1".equals(((Map<?, ?>) bill).get("logistics"))) ways = 1;
            }
            return top("1", "成功", row("tag1", fees, "tag2", leaving, "tag3", ways, "tag4", unpaid));
        });
        // showAdFeePhoto / updateAdFeePhoto: a fee's payment vouchers, and the payee account.
        server.route("distributor/showAdFeePhoto", r -> {
            if (staff(server, r) == null) return tokenError();
            Map<String, Object> fee = fee(server, r.form.get("fee_id"));
            if (fee == null) return StandInServer.fail(0, "费用不存在");
            Map<String, Object> account = firstSeed(server, "b_feeAccounts");
            BigDecimal money = new BigDecimal(s(fee.get("fee_money")));
            boolean paid = fee.get("fee_photo") != null;
            return StandInServer.ok(row("fee_id", fee.get("fee_id"), "fee_name", fee.get("fee_name"), "fee_money", money,
                    "fee_photo", fee.get("fee_photo"), "fee_photo_status", fee.get("fee_photo_status"),
                    "confirm_money", paid ? money : BigDecimal.ZERO, "toBe_money", paid ? BigDecimal.ZERO : money,
                    "ACCOUNT_NAME", account.get("account_name"), "ACCOUNT_NUMBER", account.get("account_number"),
                    "ACCOUNT_BANK", account.get("account_bank"), "BANK", account.get("account_bank")));
        });
        // (newPpdateAdFeePhoto, which no screen calls, sends the same fields.)
        StandInServer.Route feePhoto = r -> {
            if (staff(server, r) == null) return tokenError();
            Map<String, Object> fee = fee(server, r.form.get("fee_id"));
            if (fee == null) return StandInServer.fail(0, "费用不存在");
            fee.put("fee_photo", r.form.get("fee_photo"));
            fee.put("fee_photo_status", 1);
            return StandInServer.ok(null);
        };
        server.route("distributor/updateAdFeePhoto", feePhoto);
        server.route("distributor/newPpdateAdFeePhoto", feePhoto);
        // upImage: the images re-sent after a push (indexType 1 logistics fee, 2 deposit).
        server.route("common/sysFile/upImage", r -> {
            Map<String, Object> order = order(server, "1", r.form.get("orderid"));
            if (order == null) return StandInServer.fail(0, "订单不存在");
            for (Object fee : (List<?>) order.get("feeList")) {
                @SuppressWarnings("unchecked") Map<String, Object> f = (Map<String, Object>) fee;
                if (s(f.get("fee_name")).contains("2".equals(r.form.get("indexType")) ? "保证金" : "物流")) {
                    f.put("fee_photo", r.form.get("feePhoto"));
                    f.put("fee_photo_status", 1);
                }
            }
            return StandInServer.ok(null);
        });
        // updatePurchaseContractInfo: the purchase-contract pictures of the order tab.
        server.route("distributor/updatePurchaseContractInfo", r -> {
            if (staff(server, r) == null) return tokenError();
            Map<String, Object> order = order(server, "1", r.form.get("orderid"));
            if (order == null) return StandInServer.fail(0, "订单不存在");
            order.put("purchase_photo", r.form.get("purchase_photo"));
            order.put("actionid", r.form.get("actionid"));
            return StandInServer.ok(null);
        });
        // getAdCardList.do: the accounts fees are paid to.
        server.route("distributor/getAdCardList.do", r -> {
            if (staff(server, r) == null) return top("401", "登录已失效", null);
            return top("1", "成功", server.seed.getAsJsonArray("b_feeAccounts"));
        });
        // getShiFie: may this staff member act on the order?
        server.route("distributor/confirmStaffid", r -> {
            String staff = staff(server, r);
            if (staff == null) return tokenError();
            // Callers send order_type "1" for stock orders too (KuCunSelectCarActivity): any kind.
            Map<String, Object> order = anyOrder(server, r.form.get("orderid"));
            if (order == null) return StandInServer.fail(0, "订单不存在");
            if (!mine(order, staff)) return StandInServer.fail(0, "您无权操作此订单");
            return StandInServer.ok(null);
        });
        // getTime: the last repayment day of the order (type 1 advance, 2 stock).
        server.route("distributor/getFinal", r -> {
            if (staff(server, r) == null) return top("401", "登录已失效", null);
            Map<String, Object> order = anyOrder(server, r.form.get("orderid"));
            if (order == null) return top("0", "订单不存在", null);
            return top("1", "成功", row("final_date", s(order.get("final_date"))));
        });
        // getHuanKuanShenQin / getYiKushenqin and the stock twins: the order's cars by VIN, those in
        // storage (storage_status 2, or the one asked); repay_status "1" asks for cars that can go
        // into a repayment (in no settlement yet), another value for cars of that repay status
        // (3: repaid, for the pick-up after repayment).
        StandInServer.Route storedCars = r -> {
            if (staff(server, r) == null) return top("401", "登录已失效", null);
            List<Object> cars = new ArrayList<>();
            for (Map<String, Object> car : autos(server, r.form.get("orderid"), s(r.form.get("searchVIN")))) {
                String storage = s(r.form.get("storage_status")).matches("\\d") ? r.form.get("storage_status") : "2";
                if (!storage.equals(s(car.get("storage_status")))) continue;
                String repay = s(r.form.get("repay_status"));
                if (!repay.isEmpty() && !("1".equals(repay) ? "0" : repay).equals(s(car.get("repay_status")))) continue;
                Map<String, Object> out = new LinkedHashMap<>(car);
                out.put("ordercode", s(order(server, s(car.get("order_type")), s(car.get("orderid"))).get("ordercode")));
                cars.add(out);
            }
            return top("1", "成功", cars);
        };
        server.route("distributor/repayadAuto", storedCars);
        server.route("distributor/storageadAuto", storedCars);
        server.route("distributor/repaystAuto", storedCars);
        server.route("distributor/storagestAuto", storedCars);
        // getSubmitShenQin (repayNew): a settlement for the picked cars, kept for the lists below.
        server.route("distributor/repayNew", r -> {
            String staff = staff(server, r);
            if (staff == null) return top("401", "登录已失效", null);
            String type = "2".equals(r.form.get("type")) ? "2" : "1";
            Map<String, Object> order = order(server, type, r.form.get("orderid"));
            if (order == null) return top("0", "订单不存在", null);
            String autoids = s(r.form.get("autoids"));
            if (autoids.isEmpty()) return top("0", "请选择车辆", null);
            BigDecimal principal = BigDecimal.ZERO;
            for (String id : autoids.split(",")) {
                Map<String, Object> car = find(server.table("b_autos"), "autoid", id.trim());
                if (car == null) return top("0", "车辆不存在", null);
                if (!"0".equals(s(car.get("repay_status")))) return top("0", car.get("VIN") + "已在还款中", null);
                principal = principal.add(new BigDecimal(s(car.get("loan_money")).isEmpty() ? "0" : s(car.get("loan_money"))));
            }
            for (String id : autoids.split(",")) {
                find(server.table("b_autos"), "autoid", id.trim()).put("repay_status", 1);
            }
            // Interest at the seed's day rate from the loan date to the chosen repayment date.
            long days = Math.max(1, days(s(order.get("loan_date")), s(r.form.get("repay_date"))));
            BigDecimal interest = principal.multiply(new BigDecimal(server.seed.getAsJsonObject("b_platform").get("day_rate").getAsString()))
                    .multiply(BigDecimal.valueOf(days)).setScale(2, RoundingMode.HALF_UP);
            BigDecimal total = principal.add(interest);
            List<Map<String, Object>> repays = server.table("b_repays");
            int id = nextId(repays, "repayid", 7001);
            Map<String, Object> repay = row("repayid", String.valueOf(id), "repaycode", "HK" + today().replace("-", "") + id,
                    "repaytime", now(), "orderid", s(order.get("orderid")), "order_type", type, "autoids", autoids,
                    "total", total.toPlainString(), "received", "0", "payable", total.toPlainString(),
                    "principal", principal.toPlainString(), "interest", interest.toPlainString(), "warehousing", "0", "supervise", "0",
                    "overdue", "0", "cancel_fee", "0", "loan_date", s(order.get("loan_date")), "repay_date", r.form.get("repay_date"),
                    "settlement_days", String.valueOf(days), "repay_status", 1, "action_status", "0", "actionid", "1", "staffid", staff);
            repays.add(repay);
            return top("1", "成功", repay);
        });
        // getJieSuanDan: the order's settlements with their cars.
        server.route("distributor/repayListInfo", r -> {
            if (staff(server, r) == null) return top("401", "登录已失效", null);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> repay : server.table("b_repays")) {
                if (s(repay.get("orderid")).equals(r.form.get("orderid"))) {
                    List<Object> cars = new ArrayList<>();
                    for (String id : s(repay.get("autoids")).split(",")) {
                        Map<String, Object> car = find(server.table("b_autos"), "autoid", id.trim());
                        if (car != null) cars.add(car);
                    }
                    out.add(row("repayid", num(repay.get("repayid")), "repaycode", repay.get("repaycode"), "repaytime", repay.get("repaytime"),
                            "total", repay.get("total"), "repay_status", num(repay.get("repay_status")), "autolist", cars));
                }
            }
            return top("1", "成功", out);
        });
        // getJieSuanDanXiangQin: one settlement, with what is still to pay.
        server.route("distributor/repayInfo", r -> {
            if (staff(server, r) == null) return top("401", "登录已失效", null);
            Map<String, Object> repay = find(server.table("b_repays"), "repayid", r.form.get("repayid"));
            if (repay == null) return top("0", "结算单不存在", null);
            Map<String, Object> out = new LinkedHashMap<>(repay);
            out.put("toBepaidAmount", repay.get("payable"));
            return top("1", "成功", out);
        });
        // getRepayPlatAndFundInfo / submitPlatAndFundRepayPhoto: a settlement's payee cards
        // (platform, fund) and the vouchers sent for them.
        server.route("distributor/getRepayPlatAndFundInfo", r -> {
            if (staff(server, r) == null) return top("401", "登录已失效", null);
            Map<String, Object> repay = find(server.table("b_repays"), "repayid", r.form.get("repayid"));
            if (repay == null) return top("0", "结算单不存在", null);
            List<Object> cards = new ArrayList<>();
            for (JsonElement e : server.seed.getAsJsonObject("b_platform").getAsJsonArray("cards")) {
                JsonObject card = e.getAsJsonObject();
                String type = card.get("type").getAsString();
                boolean platform = "0".equals(type);
                String photo = s(repay.get(platform ? "repay_photo" : "funder_repay_photo"));
                BigDecimal share = new BigDecimal(s(repay.get("total"))).multiply(new BigDecimal(card.get("share").getAsString())).setScale(2, RoundingMode.HALF_UP);
                cards.add(row("type", type, "plat_account_name", card.get("account_name").getAsString(),
                        "plat_account_code", card.get("account_code").getAsString(), "plat_bank", card.get("bank").getAsString(),
                        "platform_received", photo.isEmpty() ? "0" : share.toPlainString(), "platform_payable", photo.isEmpty() ? share.toPlainString() : "0",
                        "platform_rate", card.get("share").getAsString(), "repay_photo", photo));
            }
            return top("1", "成功", row("total", repay.get("total"), "received", repay.get("received"), "payable", repay.get("payable"), "cardList", cards));
        });
        server.route("distributor/submitPlatAndFundRepayPhoto", r -> {
            if (staff(server, r) == null) return tokenError();
            Map<String, Object> repay = find(server.table("b_repays"), "repayid", r.form.get("repayid"));
            if (repay == null) return StandInServer.fail(0, "结算单不存在");
            if (!s(r.form.get("repay_photo")).isEmpty()) repay.put("repay_photo", r.form.get("repay_photo"));
            if (!s(r.form.get("funder_repay_photo")).isEmpty()) repay.put("funder_repay_photo", r.form.get("funder_repay_photo"));
            paid(server, repay);
            return StandInServer.ok(null);
        });
        // getDakuanPinZhen / getSubmit: the settlement's voucher on the older single-card screen.
        server.route("distributor/showRepayPhoto", r -> {
            if (staff(server, r) == null) return top("401", "登录已失效", null);
            Map<String, Object> repay = find(server.table("b_repays"), "repayid", r.form.get("repayid"));
            if (repay == null) return top("0", "结算单不存在", null);
            JsonObject card = server.seed.getAsJsonObject("b_platform").getAsJsonArray("cards").get(0).getAsJsonObject();
            return top("1", "成功", row("account_name", card.get("account_name").getAsString(), "account_code", card.get("account_code").getAsString(),
                    "bank", card.get("bank").getAsString(), "total", repay.get("total"), "received", repay.get("received"),
                    "payable", repay.get("payable"), "repay_photo", s(repay.get("repay_photo"))));
        });
        server.route("distributor/submitRepayPhoto", r -> {
            if (staff(server, r) == null) return tokenError();
            Map<String, Object> repay = find(server.table("b_repays"), "repayid", r.form.get("repayid"));
            if (repay == null) return StandInServer.fail(0, "结算单不存在");
            repay.put("repay_photo", r.form.get("repay_photo"));
            repay.put("funder_repay_photo", r.form.get("repay_photo"));
            paid(server, repay);
            return StandInServer.ok(null);
        });
        // getXinXiHeTong / qianShuSubmit: the order's contracts by flow (200 advance, 400 stock,
        // 300 outbound notice) and their signing.
        server.route("distributor/getCommonContractInfo.do", r -> {
            if (staff(server, r) == null) return top("401", "登录已失效", null);
            Map<String, Object> order = orderByFlow(server, r.form.get("flowid"), r.form.get("orderid"));
            if (order == null) return top("0", "订单不存在", null);
            boolean signed = signed(order, r.form.get("flowid"));
            List<Object> contracts = new ArrayList<>();
            for (JsonElement e : server.seed.getAsJsonArray("b_contracts")) {
                contracts.add(row("contract_name", e.getAsJsonObject().get("name").getAsString(),
                        "contract_url", base() + e.getAsJsonObject().get("url").getAsString() + "?orderid=" + order.get("orderid"), "sign_status", signed ? "2" : "1"));
            }
            return top("1", "成功", row("signer_mobile", s(order.get("signer_mobile")), "is_suppSign", signed ? "1" : "0", "contractList", contracts));
        });
        server.route("distributor/signingCommonContractInfo.do", r -> {
            if (staff(server, r) == null) return top("401", "登录已失效", null);
            // An outbound notice is signed under its bill's id (see extractAuto).
            Map<String, Object> order = orderByFlow(server, r.form.get("flowid"), r.form.get("orderid"));
            if (order == null) order = find(server.table("b_bills"), "billid", r.form.get("orderid"));
            if (order == null) return top("0", "订单不存在", null);
            order.put("signed_" + r.form.get("flowid"), "1");
            return top("1", "签署成功", null);
        });
        // getZhanQiShenQin / getZhanQiWie: extension terms of the order's cars still in storage.
        StandInServer.Route extension = r -> {
            if (staff(server, r) == null) return top("401", "登录已失效", null);
            Map<String, Object> order = order(server, s(r.form.get("order_type")).isEmpty() ? "1" : r.form.get("order_type"), r.form.get("orderid"));
            if (order == null) return top("0", "订单不存在", null);
            BigDecimal money = BigDecimal.ZERO;
            List<Object> cars = new ArrayList<>();
            for (Map<String, Object> car : autos(server, s(order.get("orderid")), null)) {
                if ("2".equals(s(car.get("storage_status"))) && "0".equals(s(car.get("repay_status")))) {
                    cars.add(car);
                    money = money.add(new BigDecimal(s(car.get("loan_money")).isEmpty() ? "0" : s(car.get("loan_money"))));
                }
            }
            BigDecimal interest = money.multiply(new BigDecimal(server.seed.getAsJsonObject("b_platform").get("day_rate").getAsString()))
                    .multiply(BigDecimal.valueOf(30)).setScale(2, RoundingMode.HALF_UP);
            BigDecimal bond = money.multiply(new BigDecimal("0.1")).setScale(2, RoundingMode.HALF_UP);
            JsonObject card = server.seed.getAsJsonObject("b_platform").getAsJsonArray("cards").get(0).getAsJsonObject();
            return top("1", "成功", row("interestTotal", interest.toPlainString(), "bondTotal", bond.toPlainString(),
                    "totalAmount", interest.add(bond).toPlainString(), "bank", card.get("bank").getAsString(),
                    "account_name", card.get("account_name").getAsString(), "account_number", card.get("account_code").getAsString(), "autolist", cars));
        };
        server.route("distributor/extendANDFeeInfo", extension);
        // An unsettled extension is a row of "b_extensions" (orderid; put by the back office, no screen applies).
        server.route("distributor/toBeExtendANDFeeInfo", r -> {
            Map<String, Object> order = anyOrder(server, r.form.get("orderid"));
            if (staff(server, r) != null && order != null && !unsettled(server, order)) return top("0", "暂无未结清展期", null);
            return extension.handle(r);
        });
        // getSubmitYiCheQin (takeAuto): a move (bill_type 2) or pick-up (1) bill for the picked cars.
        server.route("distributor/takeAuto", r -> {
            String staff = staff(server, r);
            if (staff == null) return tokenError();
            Map<String, Object> order = order(server, r.form.get("order_type"), r.form.get("orderid"));
            if (order == null) return StandInServer.fail(0, "订单不存在");
            Map<String, Object> bill = bill(server, order, staff, r.form);
            if (bill == null) return StandInServer.fail(0, "请选择在库车辆");
            return StandInServer.ok(row("billid", bill.get("billid")));
        });
        // getMyChuKuDan (warehouseBill): the order's outbound bills.
        server.route("distributor/warehouseBill", r -> {
            if (staff(server, r) == null) return top("401", "登录已失效", null);
            return top("1", "成功", bills(server, r.form.get("orderid"), r.form.get("order_type")));
        });
        // getYunDanNo / getYunDanYes: a bill's cars, freight and waybills.
        server.route("distributor/logisticsAndAuto", r -> {
            if (staff(server, r) == null) return top("401", "登录已失效", null);
            Map<String, Object> bill = find(server.table("b_bills"), "billid", r.form.get("billid"));
            if (bill == null) return top("0", "运单不存在", null);
            List<Object> cars = new ArrayList<>();
            for (String id : s(bill.get("autoids")).split(",")) {
                Map<String, Object> car = find(server.table("b_autos"), "autoid", id.trim());
                if (car != null) cars.add(car);
            }
            JsonObject card = server.seed.getAsJsonObject("b_platform").getAsJsonArray("cards").get(0).getAsJsonObject();
            int freight = Integer.parseInt(s(bill.get("freight")));
            boolean paid = !s(bill.get("freight_photo")).isEmpty();
            Map<String, Object> fee = row("ACCOUNT_NAME", card.get("account_name").getAsString(), "ACCOUNT_NUMBER", card.get("account_code").getAsString(),
                    "ACCOUNT_BANK", card.get("bank").getAsString(), "BANK", card.get("bank").getAsString(), "freight", freight,
                    "freight_writeoff", paid ? freight : 0, "tobe_freight", paid ? 0 : freight, "freight_photo", s(bill.get("freight_photo")),
                    "fee_type", s(bill.get("fee_type")));
            List<Object> ways = new ArrayList<>();
            if ("1".equals(bill.get("logistics"))) {
                ways.add(row("logistics_time", bill.get("billtime"), "autoids", bill.get("autoids"), "logistics_number", bill.get("billcode"),
                        "original_place", cars.isEmpty() ? "" : ((Map<?, ?>) cars.get(0)).get("warehouse_name"), "target_place", bill.get("target_place"),
                        "logisticsAutolist", cars));
            }
            String base = base();
            return top("1", "成功", row("dataType", "0".equals(s(bill.get("fee_type"))) ? 0 : 1, "autolist", cars, "feeMap", fee,
                    "logisticsList", ways, "contractUrl", base + "h5/contract/transport.html?billid=" + bill.get("billid"),
                    "monitorUrl", base + "h5/contract/monitor.html?billid=" + bill.get("billid")));
        });
        // submitYunDanDaKuan: the freight voucher of a bill; none is refused.
        server.route("distributor/submitlogisticsFee", r -> {
            if (staff(server, r) == null) return tokenError();
            Map<String, Object> bill = find(server.table("b_bills"), "billid", r.form.get("billid"));
            if (bill == null) return StandInServer.fail(0, "运单不存在");
            if (s(r.form.get("freight_photo")).isEmpty()) return StandInServer.fail(0, "请上传打款凭证");
            bill.put("freight_photo", r.form.get("freight_photo"));
            bill.put("fee_type", "3");
            return StandInServer.ok(null);
        });
        // getTiCarHan: the page of the order's road-transport contract, under BASEURL.
        server.route("distributor/getCarLetterContractInfo.do", r -> {
            if (staff(server, r) == null) return top("401", "登录已失效", null);
            return top("1", "成功", "h5/contract/transport.html?orderid=" + s(r.form.get("orderid")));
        });
    }

    // ---- order helpers ----

    /** The order of the given type ("1" advance, "2" stock) and id, or null. */
    static Map<String, Object> order(StandInServer server, String type, String orderid) {
        return find(server.table("2".equals(type) ? "b_stocks" : "b_advances"), "orderid", orderid);
    }

    /** An order of either kind by id (advance ids start at 5001, stock ids at 6001; see the seed). */
    static Map<String, Object> anyOrder(StandInServer server, String orderid) {
        Map<String, Object> order = order(server, "1", orderid);
        return order != null ? order : order(server, "2", orderid);
    }

    /** The order a contract flow belongs to: 400 is the stock order, 200 the advance; others (the outbound notice) either. */
    static Map<String, Object> orderByFlow(StandInServer server, String flowid, String orderid) {
        if ("400".equals(flowid)) return order(server, "2", orderid);
        if ("200".equals(flowid)) return order(server, "1", orderid);
        return anyOrder(server, orderid);
    }

    static boolean loaned(Map<String, Object> order) {
        return !s(order.get("loan_date")).isEmpty();
    }

    static boolean unsettled(StandInServer server, Map<String, Object> order) {
        return find(server.table("b_extensions"), "orderid", s(order.get("orderid"))) != null;
    }

    static boolean signed(Map<String, Object> order, String flowid) {
        return "1".equals(order.get("signed_" + flowid));
    }

    /** The cars of an order, optionally those whose VIN contains the search text. */
    static List<Map<String, Object>> autos(StandInServer server, String orderid, String vin) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> car : server.table("b_autos")) {
            if (s(car.get("orderid")).equals(orderid) && (vin == null || s(car.get("VIN")).contains(vin))) out.add(car);
        }
        return out;
    }

    /** Makes the cars of an application (the app's autos JSON) into rows of "b_autos"; returns their count. */
    static int addAutos(StandInServer server, String orderid, String type, String autosJson) {
        List<Map<String, Object>> table = server.table("b_autos");
        int n = 0;
        Object autos = json(autosJson);
        if (!(autos instanceof List)) return 0;
        for (Object item : (List<?>) autos) {
            Map<?, ?> a = (Map<?, ?>) item;
            table.add(row("autoid", nextId(table, "autoid", 1), "orderid", orderid, "order_type", type, "VIN", s(a.get("VIN")),
                    "brand", s(a.get("brand")), "series", s(a.get("series")), "model_name", s(a.get("model_name")),
                    "body_color", s(a.get("body_color")), "guidance_price", s(a.get("guidance_price")),
                    "purchase_price", s(a.get("purchase_price")), "loan_money", "", "warehouse_name", "",
                    "storage_status", 0, "repay_status", 0, "procedures_add", ""));
            n++;
        }
        return n;
    }

    /** The fee of an advance order by fee_id, or null. */
    static Map<String, Object> fee(StandInServer server, String feeId) {
        for (Map<String, Object> order : server.table("b_advances")) {
            if (order.get("feeList") instanceof List) {
                for (Object fee : (List<?>) order.get("feeList")) {
                    if (s(((Map<?, ?>) fee).get("fee_id")).equals(feeId)) {
                        @SuppressWarnings("unchecked") Map<String, Object> f = (Map<String, Object>) fee;
                        return f;
                    }
                }
            }
        }
        return null;
    }

    /**
     * A settlement whose voucher is in. The stand-in has no back office to check vouchers, so the
     * settlement completes at once (repay_status 3) and its cars count as repaid (3).
     */
    static void paid(StandInServer server, Map<String, Object> repay) {
        repay.put("received", repay.get("total"));
        repay.put("payable", "0");
        repay.put("repay_status", 3);
        repay.put("action_status", "1");
        for (String id : s(repay.get("autoids")).split(",")) {
            Map<String, Object> car = find(server.table("b_autos"), "autoid", id.trim());
            if (car != null) car.put("repay_status", 3);
        }
    }

    /**
     * An outbound bill (bill_type 1 pick-up, 2 move) for the cars named in "autoids" (or "VIN"),
     * kept in "b_bills"; the cars go to "awaiting exit" (3). Null when none of them can go.
     */
    static Map<String, Object> bill(StandInServer server, Map<String, Object> order, String staff, Map<String, String> f) {
        List<String> ids = new ArrayList<>();
        for (Map<String, Object> car : autos(server, s(order.get("orderid")), null)) {
            boolean named = false;
            for (String id : s(f.get("autoids")).split(",")) named |= id.trim().equals(s(car.get("autoid")));
            for (String vin : s(f.get("VIN")).split(",")) named |= !vin.trim().isEmpty() && vin.trim().equals(car.get("VIN"));
            // Cars leave storage (2) only; a pick-up (bill_type 1) only once they are repaid (3).
            boolean repaid = !"1".equals(s(f.get("bill_type"))) || "3".equals(s(car.get("repay_status")));
            if (named && repaid && "2".equals(s(car.get("storage_status")))) ids.add(s(car.get("autoid")));
        }
        if (ids.isEmpty()) return null;
        for (String id : ids) find(server.table("b_autos"), "autoid", id).put("storage_status", 3);
        List<Map<String, Object>> bills = server.table("b_bills");
        int id = nextId(bills, "billid", 8001);
        boolean logistics = "1".equals(f.get("logistics"));
        Map<String, Object> bill = row("billid", String.valueOf(id), "billcode", "CK" + today().replace("-", "") + id, "billtime", now(),
                "orderid", s(order.get("orderid")), "order_type", s(order.get("order_type")), "flowid", "2".equals(s(order.get("order_type"))) ? "400" : "200",
                "bill_type", s(f.get("bill_type")).isEmpty() ? "1" : f.get("bill_type"), "bill_status", "1", "autoids", String.join(",", ids),
                "auto_number", String.valueOf(ids.size()), "take_name", s(f.get("take_name")), "take_mobile", s(f.get("take_mobile")),
                "take_ID_number", s(f.get("take_ID_number")), "take_ID_number_photo", s(f.get("take_ID_number_photo")),
                "logistics", logistics ? "1" : "0", "target_place", s(f.get("target_place")), "province", s(f.get("target_place")),
                "freight", logistics ? String.valueOf(800 * ids.size()) : "0", "freight_photo", "", "freight_writeoff", "0",
                "fee_type", logistics ? "1" : "0", "storage_type", s(f.get("bill_type")), "shopid", "", "actionid", "1",
                "business_name", s(order.get("source_name")), "name", s(f.get("take_name")), "mobile", s(f.get("take_mobile")),
                "logistics_ids", "", "staffid", staff);
        bills.add(bill);
        return bill;
    }

    /** Outbound bills of an order (order_type optional). */
    static List<Object> bills(StandInServer server, String orderid, String type) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> bill : server.table("b_bills")) {
            if (s(bill.get("orderid")).equals(orderid) && (s(type).isEmpty() || s(type).equals(bill.get("order_type")))) out.add(bill);
        }
        return out;
    }

    // ---- shared helpers ----

    /** Copies the seed's rows of each named key into the table of that name, once. */
    static void seedTables(StandInServer server, String... names) {
        for (String name : names) {
            List<Map<String, Object>> table = server.table(name);
            if (table.isEmpty() && server.seed.has(name)) {
                for (JsonElement e : server.seed.getAsJsonArray(name)) {
                    @SuppressWarnings("unchecked") Map<String, Object> row = (Map<String, Object>) plain(e);
                    table.add(row);
                }
            }
        }
    }

    static Map<String, Object> firstSeed(StandInServer server, String key) {
        @SuppressWarnings("unchecked") Map<String, Object> row = (Map<String, Object>) plain(server.seed.getAsJsonArray(key).get(0));
        return row;
    }

    /**
     * The staff id of the session whose token the call carries (form field "token"), or null when
     * the server didn't issue that token (or the call names another staffid). Sessions are the
     * login rows of AccountRoutes (table "users", each with token and staffid).
     */
    static String staff(StandInServer server, StandInServer.Request r) {
        String staff = staffOfToken(server, r.form.get("token"));
        String named = r.form.get("staffid");
        return staff != null && named != null && !named.isEmpty() && !named.equals(staff) ? null : staff;
    }

    static String staffOfToken(StandInServer server, String token) {
        if (token == null || token.isEmpty()) return null;
        for (String name : new String[]{"sessions", "users"}) {
            List<Map<String, Object>> rows = server.tables.get(name);
            if (rows == null) continue;
            synchronized (rows) {
                for (Map<String, Object> row : rows) {
                    if (token.equals(s(row.get("token")))) return s(row.get("staffid"));
                }
            }
        }
        return null;
    }

    /** The mobile of the logged-in user with this staff id (contract codes go to it). */
    static String mobileOf(StandInServer server, String staff) {
        Map<String, Object> user = find(server.table("users"), "staffid", staff);
        return user == null ? "" : s(user.get("mobile"));
    }

    /** Whether a row belongs to the staff member. */
    static boolean mine(Map<String, Object> row, String staff) {
        return s(row.get("staffid")).equals(staff);
    }

    static Map<String, Object> tokenError() {
        return StandInServer.fail(401, "登录已失效，请重新登录");
    }

    /** A reply that is not wrapped: its own status text, msg and data. */
    static Map<String, Object> top(String status, String msg, Object data) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("status", status);
        out.put("msg", msg);
        if (data != null) out.put("data", data);
        return out;
    }

    static Map<String, Object> row(Object... kv) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) out.put((String) kv[i], kv[i + 1]);
        return out;
    }

    static List<Object> list(Object... items) {
        List<Object> out = new ArrayList<>();
        for (Object item : items) out.add(item);
        return out;
    }

    static Map<String, Object> find(List<Map<String, Object>> table, String key, String value) {
        if (value == null) return null;
        synchronized (table) {
            for (Map<String, Object> row : table) {
                if (value.equals(s(row.get(key)))) return row;
            }
        }
        return null;
    }

    static int nextId(List<Map<String, Object>> table, String key, int first) {
        int max = first - 1;
        synchronized (table) {
            for (Map<String, Object> row : table) {
                try {
                    max = Math.max(max, Integer.parseInt(s(row.get(key))));
                } catch (NumberFormatException ignored) {
                }
            }
        }
        return max + 1;
    }

    /** Text of a value; numbers without a needless ".0"; null as "". */
    static String s(Object value) {
        if (value == null) return "";
        if (value instanceof Double || value instanceof BigDecimal) {
            return new BigDecimal(value.toString()).stripTrailingZeros().toPlainString();
        }
        return value.toString();
    }

    /** A number for fields the app reads as int or double. */
    static Object num(Object value) {
        String text = s(value);
        if (text.isEmpty()) return 0;
        BigDecimal n = new BigDecimal(text);
        return n.scale() <= 0 ? (Object) n.intValue() : (Object) n.doubleValue();
    }

    /** JSON text as plain maps, lists and strings; null when it isn't JSON. */
    static Object json(String text) {
        try {
            return text == null ? null : plain(JsonParser.parseString(text));
        } catch (RuntimeException e) {
            return null;
        }
    }

    static Object plain(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonPrimitive()) return e.getAsString();
        if (e.isJsonArray()) {
            List<Object> out = new ArrayList<>();
            for (JsonElement item : (JsonArray) e) out.add(plain(item));
            return out;
        }
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) out.put(entry.getKey(), plain(entry.getValue()));
        return out;
    }

    /** Decrypts an AES "param" with the key its caller used: {key, plain JSON}, or null. */
    static String[] decrypt(String param) {
        if (param == null) return null;
        for (String key : AES_KEYS) {
            try {
                String text = AESUtils.decrypt(key, param).trim();
                if (json(text) != null && (text.startsWith("{") || text.startsWith("["))) return new String[]{key, text};
            } catch (RuntimeException ignored) {
                // not this caller's key
            }
        }
        return null;
    }

    /** The server's own address, as the app's Constant builds it. */
    static String base() {
        return System.getProperty("app.server", "http://localhost:8765/");
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String today() {
        return day(0);
    }

    /** The yyyy-MM-dd date the given number of days from today. */
    static String day(long offset) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + offset * 86400000L));
    }

    /** Days from one yyyy-MM-dd date to another; 0 when either can't be read. */
    static long days(String from, String to) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
            return (f.parse(to.substring(0, 10)).getTime() - f.parse(from.substring(0, 10)).getTime()) / 86400000L;
        } catch (Exception e) {
            return 0;
        }
    }
}
