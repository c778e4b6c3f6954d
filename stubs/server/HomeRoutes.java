package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in answers of the home services: HomeHotService (specials, intentional deposits, direct
 * deals, factory areas and group buys from seed-a.json, for users the server knows by userId),
 * MsgService (the table "messages": listed per user, read and marked read), KeFuService.getKeFuData
 * and userInfoService.listUnread.
 */
final class HomeRoutes {

    private static final int PAGE = 10;

    private HomeRoutes() {
    }

    static void register(StandInServer server) {
        for (String key : new String[]{"messages", "timeLimitCars", "intentionCars", "directDeals", "factories", "groupBuys"}) {
            AccountRoutes.load(server, key);
        }
        server.files.put("homeimg/banner.png", server.files.get("img/banner.png"));

        // getHomeHot: the cars of the asked region plus those shown everywhere (no adcode).
        server.route("fuli-product-site-web/product/listHomePageApp.do", r -> {
            Map<String, Object> ret = new LinkedHashMap<>();
            ret.put("timeLimitCars", inRegion(server.table("timeLimitCars"), r.form.get("adcode")));
            ret.put("intentionCars", inRegion(server.table("intentionCars"), r.form.get("adcode")));
            return hot(ret);
        });
        StandInServer.Route productFactory = r -> {
            if (shopUser(server, r) == null) {
                return hot(null);
            }
            Map<String, Object> ret = new LinkedHashMap<>();
            ret.put("todaySalePriceList", AccountRoutes.plain(server.seed.get("specials")));
            ret.put("productFactoryList", fullImages(server.table("factories")));
            ret.put("directDealList", server.table("directDeals"));
            ret.put("groupBuyList", server.table("groupBuys"));
            return hot(ret);
        };
        server.route("product/listHomePage.do", productFactory);
        server.route("cbh-product-site-web/product/listHomePage.do", productFactory);
        server.route("pbz-product-site-web/productTodaySalePrice/todaySalePriceAll.do",
                r -> hot(shopUser(server, r) == null ? null : AccountRoutes.plain(server.seed.get("specials"))));
        server.route("pbz-product-site-web/groupBuy/getGroupBuyList.do", r -> {
            if (shopUser(server, r) == null) {
                return hot(null);
            }
            Map<String, Object> ret = new LinkedHashMap<>();
            ret.put("in", server.table("groupBuys"));
            return hot(ret);
        });
        server.route("pbz-product-site-web/productFactory/getProductFactoryBrandList.do",
                r -> hot(shopUser(server, r) == null ? null : fullImages(server.table("factories"))));
        // getShare: the share settings of the user's shop; message is the shop name.
        server.route("sys-user-web/shop/getShopName.do", r -> {
            Map<String, Object> user = shopUser(server, r);
            Map<String, Object> reply = hot(user == null ? null : new LinkedHashMap<>());
            if (user != null) {
                reply.put("message", AccountRoutes.str(user.get("shopName")));
            }
            return reply;
        });

        server.route("distributor/getShopMessageList.do", r -> {
            Map<String, Object> user = AccountRoutes.session(server, r);
            if (user == null) {
                return StandInServer.fail(401, AccountRoutes.TOKEN_ERROR);
            }
            List<Map<String, Object>> mine = messages(server, user);
            int page = (int) Math.max(1, AccountRoutes.num(r.form.get("page")));
            return StandInServer.ok(mine.subList(Math.min(mine.size(), (page - 1) * PAGE), Math.min(mine.size(), page * PAGE)));
        });
        server.route("distributor/getShopMessageByPushId.do", r -> {
            Map<String, Object> user = AccountRoutes.session(server, r);
            if (user == null) {
                return StandInServer.fail(401, AccountRoutes.TOKEN_ERROR);
            }
            Map<String, Object> msg = AccountRoutes.find(messages(server, user), "pushid", r.form.get("pushid"));
            if (msg == null) {
                return StandInServer.fail(0, "消息不存在");
            }
            msg.put("status", 1);
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("content", msg.get("content"));
            return StandInServer.ok(detail);
        });
        server.route("distributor/updateShopMessageIsAllReaded.do", r -> {
            Map<String, Object> user = AccountRoutes.session(server, r);
            if (user == null) {
                return StandInServer.fail(401, AccountRoutes.TOKEN_ERROR);
            }
            messages(server, user).forEach(msg -> msg.put("status", 1));
            return StandInServer.ok(null);
        });
        // userInfoService.listUnread: the number of the user's unread messages.
        server.route("common/sysFile/listUnread", r -> {
            Map<String, Object> user = AccountRoutes.find(server.table("users"), "staffid", r.form.get("staffid"));
            long unread = user == null ? 0 : messages(server, user).stream().filter(m -> AccountRoutes.num(m.get("status")) == 0).count();
            return StandInServer.ok(unread);
        });

        // KeFuService.getKeFuData (no screen calls it, KeFuBean reads nothing): the caller's shop, null for a
        // user of none (getAdCardList.do is OrderRoutes').
        server.route("distributor/customer", r -> {
            Map<String, Object> user = AccountRoutes.session(server, r);
            return user == null ? AccountRoutes.flat("401", AccountRoutes.TOKEN_ERROR, null)
                    : AccountRoutes.flat("1", "成功", AccountRoutes.find(server.table("shops"), "shopid", user.get("shopid")));
        });
    }

    /** The user a home-backend call names by its userId, or null. */
    private static Map<String, Object> shopUser(StandInServer server, StandInServer.Request r) {
        return AccountRoutes.find(server.table("users"), "userId", r.form.get("userId"));
    }

    /** The home backends' own envelope: code "000000" and ret, or an error code when ret is null. */
    private static Map<String, Object> hot(Object ret) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", ret == null ? "100001" : "000000");
        reply.put("message", ret == null ? "用户不存在" : "成功");
        reply.put("ret", ret);
        return reply;
    }

    private static List<Map<String, Object>> inRegion(List<Map<String, Object>> cars, String adcode) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> car : cars) {
            String region = AccountRoutes.str(car.get("adcode"));
            if (region.isEmpty() || region.equals(adcode)) {
                Map<String, Object> copy = new LinkedHashMap<>(car);
                copy.put("coverPic", imageUrl(car.get("coverPic")));
                out.add(copy);
            }
        }
        return out;
    }

    /** Factory rows with the brand image as a full URL, as CarFactoryAdapter loads it. */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> fullImages(List<Map<String, Object>> factories) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> factory : factories) {
            Map<String, Object> copy = new LinkedHashMap<>(factory);
            Map<String, Object> cart = new LinkedHashMap<>((Map<String, Object>) factory.get("cart"));
            cart.put("image", imageUrl(cart.get("image")));
            copy.put("cart", cart);
            out.add(copy);
        }
        return out;
    }

    private static String imageUrl(Object path) {
        return System.getProperty("app.server", "http://localhost:8765/") + "homeimg/" + AccountRoutes.str(path);
    }

    private static List<Map<String, Object>> messages(StandInServer server, Map<String, Object> user) {
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> msg : server.table("messages")) {
            if (AccountRoutes.str(msg.get("staffid")).equals(AccountRoutes.str(user.get("staffid")))) {
                mine.add(msg);
            }
        }
        return mine;
    }
}
