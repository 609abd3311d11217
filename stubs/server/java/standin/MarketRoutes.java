package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The market pages' paths (app.core.market.viewmodel.builder, app.di.market.viewmodel.repository
 * .NewCoinApi): the favourites' order and groups, the edited focus and coin lists, and the new
 * listings, paged from new_coins.
 */
final class MarketRoutes {
    private MarketRoutes() {
    }

    static void register(StandInServer server) {
        // the coin moves to position resultCode of group id (0 the top); answers the group's codes
        server.route("POST", "api/v5/coin/focus/position", (call, store) -> {
            JsonObject params = call.json();
            JsonArray codes = MineRoutes.codes(store, params.get("id").getAsString());
            JsonElement code = params.get("code");
            if (!codes.remove(code)) {
                throw new StandInServer.Refusal(404, "not in the group");
            }
            List<JsonElement> order = new ArrayList<>();
            codes.forEach(order::add);
            order.add(Math.max(0, Math.min(params.get("resultCode").getAsInt(), order.size())), code);
            JsonArray moved = new JsonArray();
            order.forEach(moved::add);
            return replace(codes, moved);
        });
        server.route("POST", "api/v5/coin/focus/group/add", (call, store) -> {
            String name = call.json().get("groupName").getAsString();
            int id = 0;
            for (JsonElement group : CommonRoutes.array(store, "option_groups")) {
                id = Math.max(id, group.getAsJsonObject().get("groupid").getAsInt());
            }
            JsonObject group = new JsonObject();
            group.addProperty("groupid", String.valueOf(id + 1));
            group.addProperty("groupname", name);
            group.add("codes", new JsonArray());
            CommonRoutes.array(store, "option_groups").add(group);
            return group.get("groupid");
        });
        // the named group's coins, in the order sent
        server.route("POST", "api/v5/coin/focus/group/coins", (call, store) -> {
            JsonObject params = call.json();
            String id = CommonRoutes.first(store, "option_groups", "groupname", params.get("groupname").getAsString(),
                    "no such group").get("groupid").getAsString();
            return replace(MineRoutes.codes(store, id), field(params.getAsJsonArray("list"), "code"));
        });
        server.route("POST", "api/v5/exchange/focus/edit", (call, store) ->
                replace(CommonRoutes.array(store, "focus_exchanges"), field(call.json().getAsJsonArray("data"), "code")));
        server.route("POST", "api/v5/coin/focus/edit", (call, store) ->
                replace(CommonRoutes.array(store, "focus_coins"), field(call.json().getAsJsonArray("data"), "coincode")));
        server.route("GET", "api/v2/coin/newpublish", (call, store) -> CommonRoutes.paging(CommonRoutes.array(store, "new_coins").asList(), call));
    }

    /** Each entry's field, in order. */
    private static JsonArray field(JsonArray entries, String name) {
        JsonArray values = new JsonArray();
        for (JsonElement entry : entries) {
            values.add(entry.getAsJsonObject().get(name));
        }
        return values;
    }

    /** The stored list now holds the given values; answers it. */
    private static JsonArray replace(JsonArray stored, JsonArray values) {
        while (stored.size() > 0) {
            stored.remove(0);
        }
        stored.addAll(values);
        return stored;
    }
}
