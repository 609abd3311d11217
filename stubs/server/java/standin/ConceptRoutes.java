package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The concept paths (app.core.concept.model.api.ConceptApi): a concept of the store's "concepts"
 * by id, and one page of its coins, the store's coins that its "codes" name, in that order; an
 * unknown id is refused.
 */
final class ConceptRoutes {
    private ConceptRoutes() {
    }

    static void register(StandInServer server) {
        server.route("GET", "api/v2/concept/detail", (call, store) -> concept(call, store));
        server.route("GET", "api/v2/concept/coins", (call, store) -> {
            List<JsonElement> coins = new ArrayList<>();
            for (JsonElement code : concept(call, store).getAsJsonArray("codes")) {
                coins.add(CommonRoutes.first(store, "coins", "code", code.getAsString(), "no such coin"));
            }
            JsonObject page = new JsonObject();
            page.add("list", CommonRoutes.paging(coins, call).get("list"));
            return page;
        });
    }

    private static JsonObject concept(StandInServer.Call call, JsonObject store) {
        return CommonRoutes.first(store, "concepts", "id", call.query("id"), "no such concept");
    }
}
