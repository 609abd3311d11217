package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The user's paths (app.di.user.api.repository.MineService): favourites by group, the groups, and
 * the profile. Group "0" holds every followed coin (focus_coins); the other groups list theirs.
 */
final class MineRoutes {
    private MineRoutes() {
    }

    static void register(StandInServer server) {
        server.route("GET", "api/v5/coin/focus", (call, store) -> {
            List<JsonObject> coins = new ArrayList<>();
            for (JsonElement code : codes(store, call.query("groupid"))) {
                coins.add(CommonRoutes.first(store, "coins", "code", code.getAsString(), "no such coin"));
            }
            StatisticsRoutes.sort(coins, call);
            return CommonRoutes.paging(coins, call);
        });
        server.route("GET", "api/v5/coin/focus/group", (call, store) -> {
            String code = call.query.get("code");
            JsonArray groups = new JsonArray();
            for (JsonElement element : CommonRoutes.array(store, "option_groups")) {
                JsonObject group = element.getAsJsonObject();
                String id = group.get("groupid").getAsString();
                JsonArray codes = codes(store, id);
                JsonObject answer = new JsonObject();
                answer.addProperty("groupid", id);
                answer.add("groupname", group.get("groupname"));
                answer.addProperty("coincount", codes.size());
                answer.addProperty("type", id.equals("0") ? 1 : 0);
                answer.addProperty("selected", code != null && codes.contains(new JsonPrimitive(code)));
                groups.add(answer);
            }
            return groups;
        });
        server.route("POST", "api/v2/user/update", (call, store) -> {
            JsonObject user = store.getAsJsonObject("user");
            for (Map.Entry<String, JsonElement> field : call.json().entrySet()) {
                user.add(field.getKey(), field.getValue());
            }
            return user;
        });
    }

    static JsonArray codes(JsonObject store, String groupid) {
        if (groupid.equals("0")) {
            return CommonRoutes.array(store, "focus_coins");
        }
        return CommonRoutes.first(store, "option_groups", "groupid", groupid, "no such group").getAsJsonArray("codes");
    }
}
