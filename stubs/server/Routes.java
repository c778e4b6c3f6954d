package server;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

/** The stand-in server's answers, by path of the app's Retrofit services. */
class Routes {

    static void register(StandInServer server) {
        AccountRoutes.register(server);
        HomeRoutes.register(server);
        UserRoutes.register(server);
        AdvanceRoutes.register(server);
        CarSourceRoutes.register(server);
        KuCunRoutes.register(server);
        OrderRoutes.register(server);
        // Plain pages at the page paths the app's browsers and web views open from the server: 关于我们 (BASEURL +
        // "/haoche.html"), the registration agreement, the contracts the routes name, and the roots of the H5 apps
        // (their "#/..." part stays in the browser).
        for (JsonElement contract : server.seed.getAsJsonArray("b_contracts")) {
            server.page(contract.getAsJsonObject().get("url").getAsString(), contract.getAsJsonObject().get("name").getAsString());
        }
        String[][] pages = {{"api/haoche.html", "关于我们"}, {"api/custodian/register", "注册协议"}, {"h5/contract/transport.html", "运输合同"},
                {"h5/contract/monitor.html", "监管合同"}, {"h5/contract/outbound.html", "出库通知单"}, {"h5/buycar/", "买车"},
                {"h5/chbaihui/", "车百汇"}, {"h5/paycar/", "车源"}};
        for (String[] page : pages) {
            server.page(page[0], page[1]);
        }
        // userInfoService.getBanner: the seed's banners of the asked type.
        server.route("basic/banner", request -> {
            List<Object> banners = new ArrayList<>();
            for (JsonElement banner : server.seed.getAsJsonArray("banners")) {
                if (banner.getAsJsonObject().get("type").getAsString().equals(request.form.get("type"))) {
                    banners.add(banner);
                }
            }
            return StandInServer.ok(banners);
        });
    }
}
