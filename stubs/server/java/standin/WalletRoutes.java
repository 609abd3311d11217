/*
 * Filters the store's wallets by follow set, platform type, chain, defi and service, marks each
 * copy with isFocus, sorts by rank and pages them with camel-case totals; the follow route looks
 * the wallet up first, then hands the follow set to CommonRoutes.editFocus.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * The wallet paths (app.wallet.injection.WalletService; the code names none, these are chosen
 * here): the ranking of the store's wallets, filtered and paged, each marked when it is in the
 * follow set (wallet_follows), and the follow change.
 */
final class WalletRoutes {
    /** The ranking's platform-type codes and the type names the wallets list. */
    private static final Map<Integer, String> TYPES = Map.of(6, "walletandroid", 5, "walletios", 1, "PcWallet",
            2, "HardwareWallet", 7, "web");

    private WalletRoutes() {
    }

    static void register(StandInServer server) {
        // type -1 all, -2 followed, else a platform type; chain "" all; defi and oservice -1 all
        server.route("GET", "api/v2/wallet/rank", (call, store) -> {
            int type = Integer.parseInt(call.query("type"));
            if (type != -1 && type != -2 && !TYPES.containsKey(type)) {
                throw new StandInServer.Refusal(400, "unknown type " + type);
            }
            String chain = call.query("chain");
            int defi = Integer.parseInt(call.query("defi"));
            int oservice = Integer.parseInt(call.query("oservice"));
            JsonArray follows = CommonRoutes.array(store, "wallet_follows");
            List<JsonObject> wallets = new ArrayList<>();
            for (JsonElement element : CommonRoutes.array(store, "wallets")) {
                JsonObject wallet = element.getAsJsonObject();
                boolean followed = follows.contains(wallet.get("id"));
                if ((type == -2 && !followed)
                        || (type >= 0 && !wallet.getAsJsonArray("types").contains(new JsonPrimitive(TYPES.get(type))))
                        || (!chain.isEmpty() && !wallet.getAsJsonArray("chains").contains(new JsonPrimitive(chain)))
                        || (defi != -1 && wallet.get("defi").getAsInt() != defi)
                        || (oservice != -1 && !wallet.getAsJsonArray("oservice").contains(new JsonPrimitive(oservice)))) {
                    continue;
                }
                JsonObject row = wallet.deepCopy();
                row.addProperty("isFocus", followed);
                wallets.add(row);
            }
            wallets.sort(Comparator.comparingInt(wallet -> wallet.get("rank").getAsInt()));
            // the ranking names its totals in camel case
            JsonObject ranks = CommonRoutes.paging(wallets, call);
            ranks.add("totalCount", ranks.remove("total_count"));
            ranks.add("totalPages", ranks.remove("total_pages"));
            return ranks;
        });
        // type 1 follows the wallet id, type 2 unfollows it; answers the followed ids
        server.route("POST", "api/v2/wallet/follow", (call, store) -> {
            JsonObject params = call.json();
            JsonElement id = params.get("id");
            CommonRoutes.first(store, "wallets", "id", id == null ? "" : id.getAsString(), "no such wallet");
            return CommonRoutes.editFocus(CommonRoutes.array(store, "wallet_follows"), params, "id");
        });
    }
}
