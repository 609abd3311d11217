package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The coin detail paths (coindetail.api.CoinDetailApi) that the screens call: a coin's details,
 * its calendar events, Twitter posts and their translations, brief (core points, extra data,
 * team), comments and long/short votes, FAQ, and project trends (intelligence, big events, forks).
 * Each list is the store's items of the coin asked for; comments and votes that POSTs send are
 * kept, and the vote stat is counted from the kept votes.
 */
final class CoinDetailRoutes {
    private CoinDetailRoutes() {
    }

    static void register(StandInServer server) {
        server.route("GET", "api/v2/coin/coininfo", (call, store) -> coin(store, call.query("code")));
        // the coin's events (every coin's without a code), earliest first; type "0" is every type
        server.route("GET", "api/v3/events", (call, store) -> {
            String type = call.query("type");
            List<JsonElement> events = new ArrayList<>();
            for (JsonElement event : byCoin(store, "events", "coincode", call.query("coincode"))) {
                if (type.equals("0") || event.getAsJsonObject().get("type").getAsString().equals(type)) {
                    events.add(event);
                }
            }
            events.sort(Comparator.comparingLong(event -> event.getAsJsonObject().get("begin_date").getAsLong()));
            return DiscoverRoutes.paging(events, call);
        });
        server.route("GET", "api/v5/News/cointwitter", (call, store) ->
                DiscoverRoutes.paging(byCoin(store, "tweets", "code", call.query("code")), call.query("Page"), call.query("Per_Page")));
        server.route("GET", "api/v5/News/translate", (call, store) -> {
            JsonObject post = CommonRoutes.first(store, "tweets", "id", call.query("articleid"), "no such post");
            if (!post.has("translation")) {
                throw new StandInServer.Refusal(404, "no translation of this post");
            }
            return post.get("translation");
        });
        server.route("GET", "api/v2/Coin/coremain", (call, store) -> list(byCoin(store, "core_points", "code", call.query("code"))));
        server.route("GET", "api/v2/coin/extradata", (call, store) -> CommonRoutes.first(store, "coin_extra", "code", call.query("code"), "no such coin"));
        server.route("GET", "api/v4/coin/team", (call, store) -> CommonRoutes.first(store, "coin_teams", "code", call.query("code"), "no such coin"));
        // newest first; ischoice 1 keeps the chosen ones
        server.route("GET", "api/v2/coin/comment", (call, store) -> {
            boolean chosen = call.query("ischoice").equals("1");
            List<JsonElement> comments = new ArrayList<>();
            for (JsonElement comment : byCoin(store, "comments", "code", coin(store, call.query("code")).get("code").getAsString())) {
                if (!chosen || comment.getAsJsonObject().get("ischoice").getAsInt() == 1) {
                    comments.add(0, comment);
                }
            }
            return DiscoverRoutes.paging(comments, call);
        });
        server.route("POST", "api/v2/coin/addcomment", (call, store) -> {
            JsonObject params = call.json();
            String code = coin(store, params.get("code").getAsString()).get("code").getAsString();
            String content = params.get("content").getAsString().trim();
            if (content.isEmpty()) {
                throw new StandInServer.Refusal(400, "empty comment");
            }
            JsonArray comments = CommonRoutes.array(store, "comments");
            JsonObject comment = new JsonObject();
            comment.addProperty("id", comments.size() + 1);
            comment.addProperty("code", code);
            comment.addProperty("content", content);
            comment.addProperty("ischoice", 0);
            comments.add(comment);
            return comment;
        });
        // type 1 votes long, 2 short
        server.route("POST", "api/v2/coin/longshort", (call, store) -> {
            JsonObject params = call.json();
            coin(store, params.get("code").getAsString());
            int type = params.get("type").getAsInt();
            if (type != 1 && type != 2) {
                throw new StandInServer.Refusal(400, "bad vote type");
            }
            CommonRoutes.array(store, "votes").add(params);
            return null;
        });
        server.route("GET", "api/v2/coin/comment_stat", (call, store) -> {
            int[] counts = new int[3];
            for (JsonElement vote : byCoin(store, "votes", "code", coin(store, call.query("code")).get("code").getAsString())) {
                counts[vote.getAsJsonObject().get("type").getAsInt()]++;
            }
            JsonObject stat = new JsonObject();
            stat.addProperty("long_count", counts[1]);
            stat.addProperty("short_count", counts[2]);
            return stat;
        });
        server.route("GET", "api/v2/coin/issue", (call, store) -> CommonRoutes.first(store, "coin_faq", "code", call.query("code"), "no FAQ for this coin"));
        server.route("GET", "api/v2/coin/intelligence", (call, store) ->
                DiscoverRoutes.paging(byCoin(store, "intelligence", "code", call.query("code")), call));
        server.route("GET", "api/v2/coin/bigeventpage", (call, store) ->
                DiscoverRoutes.paging(byCoin(store, "big_events", "code", call.query("coincode")), call));
        server.route("GET", "api/v2/coin/forking", (call, store) -> list(byCoin(store, "forks", "code", call.query("code"))));
    }

    /** A known coin's details; an unknown coin is refused. */
    private static JsonObject coin(JsonObject store, String code) {
        return CommonRoutes.first(store, "coin_details", "code", code, "no such coin");
    }

    /** The items of the named list whose field is the code; an empty code keeps them all. */
    private static List<JsonElement> byCoin(JsonObject store, String name, String field, String code) {
        List<JsonElement> items = new ArrayList<>();
        for (JsonElement item : CommonRoutes.array(store, name)) {
            if (code.isEmpty() || item.getAsJsonObject().get(field).getAsString().equals(code)) {
                items.add(item);
            }
        }
        return items;
    }

    private static JsonArray list(List<JsonElement> items) {
        JsonArray list = new JsonArray();
        items.forEach(list::add);
        return list;
    }
}
