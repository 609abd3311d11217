package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The coin detail paths (coindetail.api.CoinDetailApi) that the screens call: a coin's details,
 * its calendar events, Twitter posts and their translations, brief (core points, extra data,
 * team), comments and long/short votes, FAQ, project trends (intelligence, big events, forks), the
 * relevant tab (concepts that hold the coin, related coins), capital flows and supporting wallets.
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
            return CommonRoutes.paging(events, call);
        });
        server.route("GET", "api/v5/News/cointwitter", (call, store) ->
                CommonRoutes.paging(byCoin(store, "tweets", "code", call.query("code")),
                        Integer.parseInt(call.query("Page")), Integer.parseInt(call.query("Per_Page"))));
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
            return CommonRoutes.paging(comments, call);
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
                CommonRoutes.paging(byCoin(store, "intelligence", "code", call.query("code")), call));
        server.route("GET", "api/v2/coin/bigeventpage", (call, store) ->
                CommonRoutes.paging(byCoin(store, "big_events", "code", call.query("coincode")), call));
        server.route("GET", "api/v2/coin/forking", (call, store) -> list(byCoin(store, "forks", "code", call.query("code"))));
        // the concepts that hold the coin (isrelation 1) as ranking entries, by the field sort names; pages from 0
        server.route("GET", "api/v2/ranking/concept", (call, store) -> {
            List<JsonElement> concepts = new ArrayList<>();
            for (JsonElement element : CommonRoutes.array(store, "concepts")) {
                JsonObject concept = element.getAsJsonObject();
                if (!call.query("isrelation").equals("1") || concept.getAsJsonArray("codes").contains(new JsonPrimitive(call.query("coincode")))) {
                    concepts.add(rankingEntry(store, concept));
                }
            }
            Comparator<JsonElement> bySort = Comparator.comparingDouble(entry -> entry.getAsJsonObject().get(call.query("sort")).getAsDouble());
            concepts.sort(call.query("orderby").equals("desc") ? bySort.reversed() : bySort);
            return CommonRoutes.paging(concepts, Integer.parseInt(call.query("page")) + 1, Integer.parseInt(call.query("per_page")));
        });
        // the other coins of the concepts that hold the coin, in the store's order; per_page, when given, keeps the first ones
        server.route("GET", "api/v4/coin/related", (call, store) -> {
            JsonPrimitive code = new JsonPrimitive(call.query("coincode"));
            List<JsonElement> related = new ArrayList<>();
            for (JsonElement coin : CommonRoutes.array(store, "coins")) {
                JsonPrimitive other = coin.getAsJsonObject().getAsJsonPrimitive("code");
                for (JsonElement concept : CommonRoutes.array(store, "concepts")) {
                    JsonArray codes = concept.getAsJsonObject().getAsJsonArray("codes");
                    if (!other.equals(code) && codes.contains(code) && codes.contains(other) && !related.contains(coin)) {
                        related.add(coin);
                    }
                }
            }
            String perPage = call.query.get("per_page");
            JsonObject answer = new JsonObject();
            answer.add("list", list(perPage == null ? related : related.subList(0, Math.min(related.size(), Integer.parseInt(perPage)))));
            return answer;
        });
        // the coin's flows by order size over the time type asked for, the net flow counted
        server.route("GET", "api/v3/coin/capitalTrend", (call, store) -> {
            JsonArray rows = new JsonArray();
            for (JsonElement element : byCoin(store, "capital_flows", "code", coin(store, call.query("code")).get("code").getAsString())) {
                JsonObject flow = element.getAsJsonObject();
                if (flow.get("timetype").getAsString().equals(call.query("timetype"))) {
                    JsonObject row = flow.deepCopy();
                    row.addProperty("netflow", flow.get("inflow").getAsDouble() - flow.get("outflow").getAsDouble());
                    rows.add(row);
                }
            }
            JsonObject trend = new JsonObject();
            trend.add("list", rows);
            return trend;
        });
        // the wallets whose chains hold the coin, by rank (the code names no path: this one is the stand-in's)
        server.route("GET", "api/v2/coin/wallets", (call, store) -> {
            List<JsonElement> wallets = new ArrayList<>();
            for (JsonElement wallet : CommonRoutes.array(store, "wallets")) {
                if (wallet.getAsJsonObject().getAsJsonArray("chains").contains(new JsonPrimitive(call.query("code")))) {
                    wallets.add(wallet);
                }
            }
            wallets.sort(Comparator.comparingInt(wallet -> wallet.getAsJsonObject().get("rank").getAsInt()));
            return list(wallets);
        });
    }

    /** A concept as the ranking shows it: its description as content, its change the mean of its coins'. */
    private static JsonObject rankingEntry(JsonObject store, JsonObject concept) {
        JsonObject entry = concept.deepCopy();
        entry.add("content", concept.get("description"));
        double sum = 0;
        JsonArray codes = concept.getAsJsonArray("codes");
        for (JsonElement code : codes) {
            sum += CommonRoutes.first(store, "coins", "code", code.getAsString(), "no such coin").get("change_percent").getAsDouble();
        }
        entry.addProperty("change_percent", codes.isEmpty() ? 0 : sum / codes.size());
        return entry;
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
