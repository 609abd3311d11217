package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

/**
 * The futures paths (app.futures.api.FuturesApi, app.module.data.api.FuturesPlatformRepository): funding rates
 * by pair and market, the futures exchanges by rank, and a coin's futures deals: each exchange's
 * volume and share, the large orders and the daily volumes of the last 30 days.
 */
final class FuturesRoutes {
    private static final long DAY = 86400;

    private FuturesRoutes() {
    }

    static void register(StandInServer server) {
        // no pair or market: the first; a pair or market the store lacks is refused
        server.route("GET", "api/v1/fee/estimated", (call, store) -> {
            JsonArray fees = CommonRoutes.array(store, "futures_fees");
            List<String> pairs = distinct(fees, "pair", fee -> true);
            String pair = call.query.getOrDefault("symbol", pairs.isEmpty() ? "" : pairs.get(0));
            List<String> markets = distinct(fees, "market", fee -> fee.get("pair").getAsString().equals(pair));
            if (markets.isEmpty()) {
                throw new StandInServer.Refusal(404, "no such pair");
            }
            String market = call.query.getOrDefault("market", markets.get(0));
            if (!markets.contains(market)) {
                throw new StandInServer.Refusal(404, "no such market");
            }
            JsonObject reply = new JsonObject();
            reply.add("pairs", strings(pairs));
            reply.add("markets", strings(markets));
            reply.add("list", select(fees, "pair", pair, market));
            reply.add("history", select(CommonRoutes.array(store, "futures_fee_history"), "title", pair, market));
            return reply;
        });
        // ranked by volume, 20 a page
        server.route("GET", "api/v1/futures/platforms", (call, store) -> {
            List<JsonObject> platforms = objects(CommonRoutes.array(store, "futures_platforms"), p -> true);
            platforms.sort(Comparator.comparing((JsonObject p) -> p.get("volume").getAsDouble()).reversed());
            for (int i = 0; i < platforms.size(); i++) {
                platforms.set(i, platforms.get(i).deepCopy());
                platforms.get(i).addProperty("rankno", i + 1);
            }
            // the app asks by page only; its page size is 20
            return CommonRoutes.paging(platforms, Integer.parseInt(call.query.getOrDefault("page", "1")), 20).get("list");
        });
        server.route("GET", "api/v1/order/futures", (call, store) -> {
            JsonArray deals = CommonRoutes.array(store, "futures_deals");
            List<String> pairs = distinct(deals, "symbol", deal -> true);
            String symbol = call.query.getOrDefault("symbol", pairs.isEmpty() ? "" : pairs.get(0));
            List<JsonObject> exchanges = objects(deals, deal -> deal.get("symbol").getAsString().equals(symbol));
            if (exchanges.isEmpty()) {
                throw new StandInServer.Refusal(404, "no such symbol");
            }
            int days = exchanges.stream().mapToInt(e -> e.getAsJsonArray("volumes").size()).max().getAsInt();
            long first = store.get("futures_deal_day").getAsLong() - (days - 1) * DAY;
            // the last day's volume of each exchange, the biggest first, after their total
            double total = exchanges.stream().mapToDouble(FuturesRoutes::lastVolume).sum();
            exchanges.sort(Comparator.comparing(FuturesRoutes::lastVolume).reversed());
            JsonArray list = new JsonArray();
            list.add(sub(new JsonObject(), "", total, 100));
            JsonArray names = new JsonArray();
            for (JsonObject exchange : exchanges) {
                list.add(sub(exchange, "", lastVolume(exchange), total == 0 ? 0 : lastVolume(exchange) * 100 / total));
                names.add(exchange.get("platformName"));
            }
            // a row a day: its time, then each exchange's volume (0 before it had any)
            JsonArray kline = new JsonArray();
            for (int day = 0; day < days; day++) {
                JsonArray row = new JsonArray();
                row.add(first + day * DAY);
                for (JsonObject exchange : exchanges) {
                    JsonArray volumes = exchange.getAsJsonArray("volumes");
                    int at = day - (days - volumes.size());
                    row.add(at < 0 ? 0 : volumes.get(at).getAsDouble());
                }
                kline.add(row);
            }
            JsonObject jd30 = new JsonObject();
            jd30.add("exchanges", names);
            jd30.add("kline", kline);
            // the large orders, the newest first: [time, side (0 buy), amount, price]
            List<JsonObject> orders = objects(CommonRoutes.array(store, "futures_orders"), o -> o.get("symbol").getAsString().equals(symbol));
            orders.sort(Comparator.comparing((JsonObject o) -> o.get("time").getAsLong()).reversed());
            JsonArray large = new JsonArray();
            for (JsonObject order : orders) {
                JsonObject row = sub(order, order.get("title").getAsString(), order.get("time").getAsLong(), order.get("side").getAsDouble());
                row.getAsJsonArray("data").add(order.get("amount"));
                row.getAsJsonArray("data").add(order.get("price"));
                large.add(row);
            }
            JsonObject reply = new JsonObject();
            reply.add("pairs", strings(pairs));
            reply.addProperty("time", first + (days - 1) * DAY);
            reply.add("list", list);
            reply.add("jd30", jd30);
            reply.add("orders", large);
            return reply;
        });
    }

    private static double lastVolume(JsonObject exchange) {
        JsonArray volumes = exchange.getAsJsonArray("volumes");
        return volumes.get(volumes.size() - 1).getAsDouble();
    }

    /** A Sub row: the exchange's platform, name and logo (empty for the total), title, data. */
    private static JsonObject sub(JsonObject exchange, String title, Number first, Number second) {
        JsonObject sub = new JsonObject();
        for (String field : new String[]{"platform", "platformName", "logo"}) {
            sub.addProperty(field, exchange.has(field) ? exchange.get(field).getAsString() : "");
        }
        sub.addProperty("title", title);
        JsonArray data = new JsonArray();
        data.add(first);
        data.add(second);
        sub.add("data", data);
        return sub;
    }

    /** The rows whose pairField is pair and whose market is market. */
    private static JsonArray select(JsonArray rows, String pairField, String pair, String market) {
        JsonArray selected = new JsonArray();
        objects(rows, row -> row.get(pairField).getAsString().equals(pair) && row.get("market").getAsString().equals(market))
                .forEach(selected::add);
        return selected;
    }

    private static List<JsonObject> objects(JsonArray rows, Predicate<JsonObject> filter) {
        List<JsonObject> objects = new ArrayList<>();
        for (JsonElement row : rows) {
            if (filter.test(row.getAsJsonObject())) {
                objects.add(row.getAsJsonObject());
            }
        }
        return objects;
    }

    private static List<String> distinct(JsonArray rows, String field, Predicate<JsonObject> filter) {
        Set<String> values = new LinkedHashSet<>();
        objects(rows, filter).forEach(row -> values.add(row.get(field).getAsString()));
        return new ArrayList<>(values);
    }

    private static JsonArray strings(List<String> values) {
        JsonArray array = new JsonArray();
        values.forEach(array::add);
        return array;
    }
}
