package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The discover paths (app.common.api.DiscoverMarketApi.Api and app.discover.index.data.api.DiscoverService).
 * An index over a window [starttime, endtime] (Unix seconds) is the store's "index_series" of its
 * symbol or code, hourly values whose last is at endtime, those inside the window; the market
 * counts the store's coins that rise and fall; unusual coins are those whose change is at least
 * "unusual_change" percent either way, the largest first; a coin's BTC price is its price over
 * bitcoin's. An unknown symbol or code is refused.
 */
final class DiscoverRoutes {
    private DiscoverRoutes() {
    }

    static void register(StandInServer server) {
        server.route("GET", "api/v2/discover/btcindex", (call, store) -> {
            JsonObject index = new JsonObject();
            index.add("list", series(store, call.query("symbol"), call.query("starttime"), call.query("endtime")));
            return index;
        });
        server.route("GET", "api/v2/discover/coinindex", (call, store) -> {
            JsonObject index = new JsonObject();
            index.addProperty("code", call.query("code"));
            index.add("list", series(store, call.query("code"), call.query("begintime"), call.query("endtime")));
            return index;
        });
        server.route("GET", "api/v2/discover/market", (call, store) -> {
            int rise = 0;
            int fall = 0;
            for (JsonElement coin : CommonRoutes.array(store, "coins")) {
                double change = coin.getAsJsonObject().get("change_percent").getAsDouble();
                rise += change > 0 ? 1 : 0;
                fall += change < 0 ? 1 : 0;
            }
            JsonObject info = new JsonObject();
            info.addProperty("rise_count", rise);
            info.addProperty("fall_count", fall);
            return info;
        });
        server.route("GET", "api/v2/discover/complexindex", (call, store) -> store.get("complex_index"));
        server.route("GET", "api/v2/discover/index", (call, store) -> store.get("discover_index"));
        server.route("GET", "api/v2/discover/unusual", (call, store) -> {
            double least = store.get("unusual_change").getAsDouble();
            List<JsonElement> coins = new ArrayList<>();
            for (JsonElement coin : CommonRoutes.array(store, "coins")) {
                if (Math.abs(change(coin)) >= least) {
                    coins.add(coin);
                }
            }
            coins.sort(Comparator.comparingDouble((JsonElement coin) -> Math.abs(change(coin))).reversed());
            return CommonRoutes.paging(coins, call);
        });
        server.route("GET", "api/v2/discover/coinbtcindex", (call, store) -> {
            JsonObject coin = CommonRoutes.first(store, "coins", "code", call.query("code"), "no such coin");
            JsonObject bitcoin = CommonRoutes.first(store, "coins", "code", "bitcoin", "no such coin");
            JsonObject index = new JsonObject();
            index.add("code", coin.get("code"));
            index.addProperty("btc_price", coin.get("price").getAsDouble() / bitcoin.get("price").getAsDouble());
            return index;
        });
    }

    private static double change(JsonElement coin) {
        return coin.getAsJsonObject().get("change_percent").getAsDouble();
    }

    private static JsonArray series(JsonObject store, String key, String start, String end) {
        JsonArray values = store.getAsJsonObject("index_series").getAsJsonArray(key);
        if (values == null) {
            throw new StandInServer.Refusal(404, "no index of " + key);
        }
        long from = Long.parseLong(start);
        long to = Long.parseLong(end);
        JsonArray points = new JsonArray();
        for (int i = 0; i < values.size(); i++) {
            long time = to - (values.size() - 1 - i) * 3600L;
            if (time >= from) {
                JsonObject point = new JsonObject();
                point.addProperty("time", time);
                point.add("value", values.get(i));
                points.add(point);
            }
        }
        return points;
    }
}
