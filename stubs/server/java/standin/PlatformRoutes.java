package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The exchange paths (app.platform.detail.api.PlatformService, the followed exchanges of
 * app.feature.platform.detail.ExchangeFocusRepository, the menu of MarketApiProvider.get()), from the
 * store's "platforms", the exchanges of these pages: an exchange's details and team by code; its
 * pairs of a type, of one market if asked, sorted, paged, with the markets of that type (pairs);
 * the exchanges by volume in the order asked (by rank when none); the followed codes
 * ("focus_exchanges") by keyword and label; a menu per user and type, the store's "menu_default"
 * until the user saves one.
 */
final class PlatformRoutes {
    /** The sort keys of a pair and the place of their number in its data. */
    private static final Map<String, Integer> PAIR_SORTS = Map.of("volume", 0, "price", 1, "change_percent", 6);

    private PlatformRoutes() {
    }

    static void register(StandInServer server) {
        server.route("GET", "api/v2/exchange/detail", (call, store) -> exchange(store, call.query("code")));
        server.route("GET", "api/v2/exchange/team", (call, store) -> {
            JsonObject exchange = exchange(store, call.query("code"));
            JsonObject team = new JsonObject();
            team.add("team", exchange.get("team"));
            team.add("agency", exchange.get("agency"));
            return team;
        });
        server.route("GET", "api/v2/exchange/pairs", PlatformRoutes::pairs);
        server.route("GET", "api/v2/exchange/list", (call, store) -> {
            List<JsonElement> exchanges = new ArrayList<>();
            CommonRoutes.array(store, "platforms").forEach(exchanges::add);
            String order = call.query("asc");
            if (!order.isEmpty()) {
                Comparator<JsonElement> byVolume = Comparator.comparing(e -> e.getAsJsonObject().get("volume").getAsDouble());
                exchanges.sort("asc".equals(order) ? byVolume : byVolume.reversed());
            }
            return CommonRoutes.paging(exchanges, call);
        });
        server.route("GET", "api/v2/exchange/focus", (call, store) -> {
            String keyword = call.query.getOrDefault("keyword", "").toLowerCase(Locale.ROOT);
            String label = call.query.getOrDefault("type", "");
            List<JsonElement> items = new ArrayList<>();
            for (JsonElement code : CommonRoutes.array(store, "focus_exchanges")) {
                JsonObject exchange = find(store, code.getAsString());
                String name = exchange == null ? "" : exchange.get("name").getAsString().toLowerCase(Locale.ROOT);
                boolean labelled = label.isEmpty() || exchange != null && exchange.getAsJsonArray("labelsId").contains(new JsonPrimitive(label));
                if (labelled && (code.getAsString().toLowerCase(Locale.ROOT).contains(keyword) || name.contains(keyword))) {
                    JsonObject item = new JsonObject();
                    item.add("platform", code);
                    items.add(item);
                }
            }
            return CommonRoutes.paging(items, call);
        });
        server.route("GET", "api/v2/menu", (call, store) -> {
            JsonElement saved = menus(store).get(call.query("userid") + ":" + call.query("type"));
            JsonObject menu = new JsonObject();
            menu.add("list", saved != null ? saved : CommonRoutes.array(store, "menu_default"));
            return menu;
        });
        server.route("POST", "api/v2/menu/update", (call, store) -> {
            JsonObject params = call.json();
            if (!params.has("userid") || params.get("userid").getAsString().isEmpty()) {
                throw new StandInServer.Refusal(401, "not signed in");
            }
            menus(store).add(params.get("userid").getAsString() + ":" + params.get("type").getAsInt(), params.getAsJsonArray("list"));
            return null;
        });
    }

    private static JsonObject pairs(StandInServer.Call call, JsonObject store) {
        int type = Integer.parseInt(call.query("type"));
        String market = call.query.get("market");
        JsonArray markets = new JsonArray();
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement element : exchange(store, call.query("code")).getAsJsonArray("pairs")) {
            JsonObject pair = element.getAsJsonObject();
            if (pair.get("type").getAsInt() == type) {
                if (!markets.contains(pair.get("market"))) {
                    markets.add(pair.get("market"));
                }
                if (market == null || market.equals(pair.get("market").getAsString())) {
                    rows.add(pair);
                }
            }
        }
        String sort = call.query.get("sort");
        if (sort != null) {
            Integer index = PAIR_SORTS.get(sort);
            if (index == null) {
                throw new StandInServer.Refusal(400, "unknown sort " + sort);
            }
            Comparator<JsonElement> bySort = Comparator.comparing(e -> e.getAsJsonObject().getAsJsonArray("data").get(index).getAsDouble());
            rows.sort("asc".equals(call.query.get("orderby")) ? bySort : bySort.reversed());
        }
        JsonObject page = CommonRoutes.paging(rows, call);
        page.add("pairs", markets);
        return page;
    }

    private static JsonObject find(JsonObject store, String code) {
        for (JsonElement exchange : CommonRoutes.array(store, "platforms")) {
            if (exchange.getAsJsonObject().get("platformId").getAsString().equals(code)) {
                return exchange.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * The exchange of these pages by code. One that only the futures list knows (which opens these
     * pages too) has its name, and nothing more to show.
     */
    private static JsonObject exchange(JsonObject store, String code) {
        JsonObject exchange = find(store, code);
        if (exchange == null) {
            JsonObject futures = CommonRoutes.first(store, "futures_platforms", "platform", code, "no such exchange");
            exchange = new JsonObject();
            exchange.addProperty("platformId", code);
            exchange.add("name", futures.get("platform_name"));
            exchange.addProperty("desc", "");
            for (String list : List.of("exchangecoinList", "tradelist", "labels", "labelsId", "contactjson", "team", "agency", "pairs")) {
                exchange.add(list, new JsonArray());
            }
        }
        return exchange;
    }

    private static JsonObject menus(JsonObject store) {
        if (!store.has("menus")) {
            store.add("menus", new JsonObject());
        }
        return store.getAsJsonObject("menus");
    }
}
