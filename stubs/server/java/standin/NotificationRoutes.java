package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * The push paths (app.notification.api.NotificationService, MineService's push setting and the
 * message service's history): the pushes received per type (pushes; the hot-coin history is the
 * hot_rise list), each type's reminder config, the items that may push with their push flag (hot
 * coins, followed authors, followed exchanges kept by edit_focus, favourites-group coins; the flag
 * is membership of push_on under the type's push id: 122, 130, 132, 131), alerts, the market
 * monitor and the push setting. Lists are paged by page and per_page.
 */
final class NotificationRoutes {
    static final String HOT = "122";
    static final String AUTHORS = "130";
    static final String CALENDAR = "131";
    static final String EXCHANGES = "132";

    private NotificationRoutes() {
    }

    static void register(StandInServer server) {
        server.route("GET", "api/v5/push/hot/list", (call, store) -> page(pushes(store, "hot_rise"), call));
        server.route("GET", "api/v5/push/history", (call, store) -> page(pushes(store, "hot_rise"), call));
        server.route("GET", "api/v5/push/zoom/list", (call, store) -> page(pushes(store, "zoom_list"), call));
        // msgtype 1 exchange notices, 2 coin calendar
        server.route("GET", "api/v5/push/message/list", (call, store) -> {
            String msgtype = call.query("msgtype");
            if (!msgtype.equals("1") && !msgtype.equals("2")) {
                throw new StandInServer.Refusal(400, "unknown msgtype " + msgtype);
            }
            return page(pushes(store, msgtype.equals("1") ? "exchange_notice" : "coin_calendar"), call);
        });
        server.route("GET", "api/v5/push/reminder", (call, store) -> {
            JsonArray configs = new JsonArray();
            for (JsonElement config : CommonRoutes.array(store, "reminder_configs")) {
                if (config.getAsJsonObject().get("id").getAsString().equals(call.query("id"))) {
                    configs.add(config);
                }
            }
            return configs;
        });
        // pushmode 0 vibrate and sound, 1 vibrate, 2 neither, 3 sound; replaces the type's config
        server.route("POST", "api/v5/push/reminder", (call, store) -> {
            JsonObject config = call.json();
            if (!config.has("id") || !config.has("pushmode") || config.get("pushmode").getAsInt() < 0 || config.get("pushmode").getAsInt() > 3) {
                throw new StandInServer.Refusal(400, "bad reminder config");
            }
            JsonArray configs = CommonRoutes.array(store, "reminder_configs");
            for (int i = configs.size() - 1; i >= 0; i--) {
                if (configs.get(i).getAsJsonObject().get("id").equals(config.get("id"))) {
                    configs.remove(i);
                }
            }
            configs.add(config);
            return null;
        });
        server.route("GET", "api/v5/push/hot/coins", (call, store) -> coins(store, CommonRoutes.array(store, "hot_coins"), HOT));
        server.route("GET", "api/v5/push/group/coins", (call, store) ->
                page(coins(store, MineRoutes.codes(store, call.query("groupid")), CALENDAR), call));
        server.route("GET", "api/v5/push/circles", (call, store) -> {
            JsonArray authors = new JsonArray();
            for (JsonElement element : CommonRoutes.array(store, "push_authors")) {
                JsonObject author = element.getAsJsonObject().deepCopy();
                author.addProperty("follow", on(store, AUTHORS).contains(author.get("userid")));
                authors.add(author);
            }
            return authors;
        });
        server.route("GET", "api/v5/push/exchange/focus", (call, store) -> {
            JsonArray exchanges = new JsonArray();
            for (JsonElement platform : CommonRoutes.array(store, "focus_exchanges")) {
                JsonObject exchange = CommonRoutes.first(store, "exchanges", "platform", platform.getAsString(), "no such exchange").deepCopy();
                exchange.addProperty("follow", String.valueOf(on(store, EXCHANGES).contains(platform)));
                exchanges.add(exchange);
            }
            return page(exchanges, call);
        });
        // type 1 turns the pushes of the named items on, type 2 off; answers the items that push
        server.route("POST", "api/v5/push/subscribe", (call, store) -> {
            JsonObject params = call.json();
            int type = params.get("type").getAsInt();
            if (type != 1 && type != 2) {
                throw new StandInServer.Refusal(400, "unknown type " + type);
            }
            JsonArray on = on(store, params.get("id").getAsString());
            for (JsonElement id : params.getAsJsonArray("ids")) {
                if (type == 2) {
                    on.remove(id);
                } else if (!on.contains(id)) {
                    on.add(id);
                }
            }
            return on;
        });
        // coins, exchanges and pairs to choose from: coins and pairs whose code holds the query
        server.route("GET", "api/v5/push/coins", (call, store) -> {
            JsonArray coins = new JsonArray();
            for (JsonElement coin : CommonRoutes.array(store, "coins")) {
                if (coin.getAsJsonObject().get("code").getAsString().contains(call.query("code"))) {
                    coins.add(coin);
                }
            }
            return page(coins, call);
        });
        server.route("GET", "api/v5/push/exchanges", (call, store) ->
                page(CommonRoutes.array(store, "exchanges"), Integer.parseInt(call.query("page")), 30).getAsJsonArray("list"));
        server.route("GET", "api/v5/push/pairs", (call, store) -> {
            JsonArray pairs = new JsonArray();
            for (JsonElement element : CommonRoutes.array(store, "pairs")) {
                JsonObject pair = element.getAsJsonObject();
                if (pair.get("code").getAsString().contains(call.query("code"))
                        && pair.get("exchange_code").getAsString().contains(call.query("exchange_code"))) {
                    pairs.add(pair);
                }
            }
            return page(pairs, call);
        });
        server.route("GET", "api/v5/push/alert/list", (call, store) -> {
            JsonArray alerts = new JsonArray();
            for (JsonElement alert : CommonRoutes.array(store, "alerts")) {
                if (alert.getAsJsonObject().get("type").getAsString().equals(call.query("type"))) {
                    alerts.add(alert);
                }
            }
            return alerts;
        });
        // a new alert takes the next id
        server.route("POST", "api/v5/push/alert/add", (call, store) -> {
            JsonArray alerts = CommonRoutes.array(store, "alerts");
            int id = 0;
            for (JsonElement alert : alerts) {
                id = Math.max(id, alert.getAsJsonObject().get("id").getAsInt());
            }
            JsonObject alert = call.json();
            alert.addProperty("id", id + 1);
            if (!alert.has("type")) {
                alert.addProperty("type", 1);
            }
            alerts.add(alert);
            return alert;
        });
        // removes the alerts named in ids; answers those left
        server.route("POST", "api/v5/push/alert/delete", (call, store) -> {
            JsonArray alerts = CommonRoutes.array(store, "alerts");
            JsonArray ids = call.json().has("ids") ? call.json().getAsJsonArray("ids") : new JsonArray();
            for (int i = alerts.size() - 1; i >= 0; i--) {
                if (ids.contains(alerts.get(i).getAsJsonObject().get("id"))) {
                    alerts.remove(i);
                }
            }
            return alerts;
        });
        server.route("GET", "api/v5/push/monitor", (call, store) -> store.get("market_monitor"));
        server.route("GET", "api/v5/push/setting", (call, store) -> store.get("push_setting"));
        server.route("POST", "api/v5/push/setting", (call, store) -> {
            JsonObject setting = store.getAsJsonObject("push_setting");
            for (Map.Entry<String, JsonElement> field : call.json().entrySet()) {
                setting.add(field.getKey(), field.getValue());
            }
            return setting;
        });
    }

    /**
     * The push counters of the unread number: hot coins, followed exchanges and favourite coins
     * whose pushes are on, and the pushes each kind received.
     */
    static void addCounters(JsonObject store, JsonObject unread) {
        unread.addProperty("hot", count(store, CommonRoutes.array(store, "hot_coins"), HOT));
        unread.addProperty("hotpush", pushes(store, "hot_rise").size());
        unread.addProperty("exchangefoucuscount", count(store, CommonRoutes.array(store, "focus_exchanges"), EXCHANGES));
        unread.addProperty("exchangepushcount", pushes(store, "exchange_notice").size());
        unread.addProperty("coineventfoucuscount", count(store, CommonRoutes.array(store, "focus_coins"), CALENDAR));
        unread.addProperty("coineventpushcount", pushes(store, "coin_calendar").size());
    }

    private static int count(JsonObject store, JsonArray items, String pushId) {
        int count = 0;
        for (JsonElement item : items) {
            if (on(store, pushId).contains(item)) {
                count++;
            }
        }
        return count;
    }

    /** The ids of the items whose pushes are on under the push id. */
    private static JsonArray on(JsonObject store, String pushId) {
        if (!store.has("push_on")) {
            store.add("push_on", new JsonObject());
        }
        JsonObject on = store.getAsJsonObject("push_on");
        if (!on.has(pushId)) {
            on.add(pushId, new JsonArray());
        }
        return on.getAsJsonArray(pushId);
    }

    private static JsonArray pushes(JsonObject store, String type) {
        JsonObject pushes = store.getAsJsonObject("pushes");
        return pushes.has(type) ? pushes.getAsJsonArray(type) : new JsonArray();
    }

    /** The coins of the codes as the push lists show them, each with its push flag. */
    private static JsonArray coins(JsonObject store, JsonArray codes, String pushId) {
        JsonArray coins = new JsonArray();
        for (JsonElement code : codes) {
            JsonObject coin = CommonRoutes.first(store, "coins", "code", code.getAsString(), "no such coin");
            JsonObject item = new JsonObject();
            for (String field : new String[]{"code", "logo", "symbol", "native_name", "name"}) {
                item.addProperty(field, coin.has(field) ? coin.get(field).getAsString() : "");
            }
            item.addProperty("follow", on(store, pushId).contains(code));
            coins.add(item);
        }
        return coins;
    }

    private static JsonObject page(JsonArray items, StandInServer.Call call) {
        return page(items, Integer.parseInt(call.query("page")), Integer.parseInt(call.query("per_page")));
    }

    private static JsonObject page(JsonArray items, int page, int perPage) {
        return CommonRoutes.paging(items.asList(), page, perPage);
    }
}
