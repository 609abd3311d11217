package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

/**
 * The search paths (search.api.SearchService and SearchApi), the ticker follow and the trade
 * coins (CommonService). Exchanges are found by name (default; dex: the decentralised ones) or by a
 * coin symbol they list (defaultcoin, dexcoin: the exchange's "coins"); pairs by symbol or coin code, options by name,
 * coins by code, symbol or name, all ignoring case; an empty keyword is refused. A summary's section holds its first
 * PREVIEW rows, its count, and page 1 when more are left (-1: none); a page route pages the whole
 * section. Follow state comes from focus_exchanges and focus_tickers.
 */
final class SearchRoutes {
    static final int PREVIEW = 3;

    private SearchRoutes() {
    }

    static void register(StandInServer server) {
        server.route("GET", "api/v1/search", (call, store) -> {
            String q = q(call);
            JsonObject total = new JsonObject();
            total.addProperty("coins", coins(store, q).size());
            total.addProperty("exchanges", exchanges(store, "default", q).size() + exchanges(store, "dex", q).size());
            total.addProperty("pairs", pairs(store, "default", q).size());
            return total;
        });
        server.route("GET", "api/v1/search/exchange", (call, store) -> {
            String q = q(call);
            JsonObject summary = new JsonObject();
            for (String type : new String[]{"default", "defaultcoin", "dex", "dexcoin"}) {
                summary.add(type, section(exchanges(store, type, q), type.endsWith("coin") ? q.toUpperCase(Locale.ROOT) : ""));
            }
            return summary;
        });
        server.route("GET", "api/v1/search/exchange/page", (call, store) -> page(call, exchanges(store, call.query("t"), q(call))));
        server.route("GET", "api/v1/search/pair", (call, store) -> {
            String q = q(call);
            JsonObject summary = new JsonObject();
            summary.add("default", section(pairs(store, "default", q), ""));
            summary.add("options", section(pairs(store, "options", q), ""));
            return summary;
        });
        server.route("GET", "api/v1/search/pair/page", (call, store) -> page(call, pairs(store, call.query("t"), q(call))));
        server.route("POST", "api/v2/ticker/toggle_focus", (call, store) -> {
            JsonPrimitive ticker = new JsonPrimitive(call.query("tickerid"));
            JsonArray followed = CommonRoutes.array(store, "focus_tickers");
            boolean follow = !followed.remove(ticker);
            if (follow) {
                followed.add(ticker);
            }
            return new JsonPrimitive(follow);
        });
        server.route("GET", "api/v2/coin/trade_coins", (call, store) -> {
            JsonArray coins = new JsonArray();
            for (JsonElement code : CommonRoutes.array(store, "trade_coins")) {
                JsonObject coin = CommonRoutes.first(store, "coins", "code", code.getAsString(), "no such coin").deepCopy();
                coin.add("nativename", coin.get("name"));
                coins.add(coin);
            }
            return coins;
        });
        server.route("GET", "api/v3/coin/search", (call, store) -> page(call, coins(store, q(call))));
    }

    /** The keyword, in lower case; an empty one is refused. */
    private static String q(StandInServer.Call call) {
        String q = call.query("q").trim().toLowerCase(Locale.ROOT);
        if (q.isEmpty()) {
            throw new StandInServer.Refusal(400, "empty keyword");
        }
        return q;
    }

    private static boolean has(JsonObject item, String field, String q) {
        return item.has(field) && item.get(field).getAsString().toLowerCase(Locale.ROOT).contains(q);
    }

    private static List<JsonObject> find(JsonObject store, String name, Predicate<JsonObject> match) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : CommonRoutes.array(store, name)) {
            if (match.test(element.getAsJsonObject())) {
                found.add(element.getAsJsonObject());
            }
        }
        return found;
    }

    /** A section's exchanges, each with its follow state. */
    private static List<JsonObject> exchanges(JsonObject store, String type, String q) {
        boolean dex = type.startsWith("dex");
        JsonPrimitive symbol = new JsonPrimitive(q.toUpperCase(Locale.ROOT));
        JsonArray followed = CommonRoutes.array(store, "focus_exchanges");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject exchange : find(store, "exchanges", e -> (e.has("dex") && e.get("dex").getAsBoolean()) == dex
                && (type.endsWith("coin") ? e.has("coins") && e.getAsJsonArray("coins").contains(symbol) : has(e, "platform_name", q)))) {
            JsonObject row = new JsonObject();
            row.add("code", exchange.get("platform"));
            row.add("name", exchange.get("platform_name"));
            row.add("logo", exchange.get("logo"));
            row.addProperty("isfocus", followed.contains(exchange.get("platform")));
            found.add(row);
        }
        return found;
    }

    /** The pairs (default) or options found, the pairs with their follow state. */
    private static List<JsonObject> pairs(JsonObject store, String type, String q) {
        if (type.equals("options")) {
            return find(store, "options", option -> has(option, "name", q));
        }
        JsonArray followed = CommonRoutes.array(store, "focus_tickers");
        List<JsonObject> found = find(store, "pairs", pair -> has(pair, "symbol", q) || has(pair, "code", q));
        found.replaceAll(pair -> {
            JsonObject row = pair.deepCopy();
            row.addProperty("isfocus", followed.contains(pair.get("tickerid")));
            return row;
        });
        return found;
    }

    private static List<JsonObject> coins(JsonObject store, String q) {
        return find(store, "coins", coin -> has(coin, "code", q) || has(coin, "symbol", q) || has(coin, "name", q));
    }

    private static JsonObject section(List<JsonObject> rows, String symbol) {
        JsonObject section = new JsonObject();
        section.addProperty("count", rows.size());
        section.addProperty("page", rows.size() > PREVIEW ? 1 : -1);
        section.addProperty("symbol", symbol);
        JsonArray list = new JsonArray();
        rows.stream().limit(PREVIEW).forEach(list::add);
        section.add("list", list);
        return section;
    }

    private static JsonObject page(StandInServer.Call call, List<JsonObject> rows) {
        return CommonRoutes.paging(rows, call);
    }
}
