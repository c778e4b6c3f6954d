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
