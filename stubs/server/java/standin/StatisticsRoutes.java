package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The statistics paths (app.statistics.api.StatisticsApi), from the store's "statistics": zones of
 * coins, whose header counts and row flags are computed (rise over 20%, volume up over 50%, price
 * at its high or low), paged and sorted; the index with the rise/fall distribution over all zone
 * coins; the quantify list, sorted; and the indicator series by symbol and period, with their
 * turns (sign changes), high and low.
 */
final class StatisticsRoutes {
    /** Upper bounds of the rise/fall distribution's ranges, in percent; the last range is open. */
    private static final double[] RANGES = {-10, -5, -2, 0, 2, 5, 10};

    private StatisticsRoutes() {
    }

    static void register(StandInServer server) {
        server.route("GET", "api/v4/statistics/coinareas", (call, store) -> {
            JsonObject zone = zone(store, call.query("zone_id"));
            JsonObject header = new JsonObject();
            header.add("desc", zone.get("desc"));
            int[] counts = new int[7];
            for (JsonObject coin : rows(zone)) {
                double change = coin.get("change_percent").getAsDouble();
                counts[0]++;
                counts[1] += change > 0 ? 1 : 0;
                counts[2] += change < 0 ? 1 : 0;
                counts[3] += coin.get("rise_gt_20").getAsInt();
                counts[4] += coin.get("volume_gt_50").getAsInt();
                counts[5] += coin.get("new_high").getAsInt();
                counts[6] += coin.get("new_low").getAsInt();
            }
            String[] names = {"coin_count", "rise_count", "fall_count", "rise_gt_20", "volume_gt_50", "new_high", "new_low"};
            for (int i = 0; i < names.length; i++) {
                header.addProperty(names[i], counts[i]);
            }
            return header;
        });
        server.route("GET", "api/v4/statistics/coinareas_coin", (call, store) -> {
            List<JsonObject> coins = rows(zone(store, call.query("zone_id")));
            sort(coins, call);
            return CommonRoutes.paging(coins, call);
        });
        server.route("GET", "api/v4/statistics/index", (call, store) -> {
            JsonObject statistics = store.getAsJsonObject("statistics");
            JsonObject index = new JsonObject();
            JsonArray zones = new JsonArray();
            int[] ranges = new int[RANGES.length + 1];
            int[] counts = new int[3];
            double marketcap = 0;
            Set<String> seen = new HashSet<>();
            for (JsonElement element : statistics.getAsJsonArray("zones")) {
                JsonObject zone = element.getAsJsonObject();
                JsonObject area = new JsonObject();
                area.add("zone_id", zone.get("zone_id"));
                area.add("desc", zone.get("desc"));
                area.addProperty("coin_count", zone.getAsJsonArray("coins").size());
                zones.add(area);
                for (JsonObject coin : rows(zone)) {
                    double change = coin.get("change_percent").getAsDouble();
                    if (!seen.add(coin.get("code").getAsString())) {
                        continue;
                    }
                    marketcap += coin.get("marketcap").getAsDouble();
                    counts[change > 0 ? 0 : change < 0 ? 1 : 2]++;
                    int range = 0;
                    while (range < RANGES.length && change > RANGES[range]) {
                        range++;
                    }
                    ranges[range] += change == 0 ? 0 : 1;
                }
            }
            JsonObject fallrise = new JsonObject();
            JsonArray data = new JsonArray();
            for (int range : ranges) {
                data.add(range);
            }
            fallrise.add("data", data);
            fallrise.addProperty("rise_count", counts[0]);
            fallrise.addProperty("fall_count", counts[1]);
            fallrise.addProperty("flat_count", counts[2]);
            fallrise.add("time", statistics.get("time"));
            JsonObject total = new JsonObject();
            total.addProperty("marketcap", marketcap);
            index.add("coinareas", zones);
            index.add("concepthot", statistics.get("concepthot"));
            index.add("fallrise", fallrise);
            index.add("indexes", statistics.get("indexes"));
            index.add("kerbmarket", statistics.get("kerbmarket"));
            index.add("marketcap", total);
            return index;
        });
        server.route("GET", "api/v4/statistics/quantify/list", (call, store) -> {
            List<JsonObject> rows = new ArrayList<>();
            store.getAsJsonObject("statistics").getAsJsonArray("quantify").forEach(row -> rows.add(row.getAsJsonObject()));
            sort(rows, call);
            JsonArray list = new JsonArray();
            rows.forEach(list::add);
            JsonObject answer = new JsonObject();
            answer.add("list", list);
            return answer;
        });
        server.route("GET", "api/v4/statistics/quantify/detail", (call, store) -> store.getAsJsonObject("statistics").get("quantify_detail"));
        server.route("GET", "api/v4/statistics/mreverse/index", (call, store) -> series(store, "mreverse", call));
        server.route("GET", "api/v4/statistics/tconsolidation/index", (call, store) -> series(store, "tconsolidation", call));
    }

    private static JsonObject zone(JsonObject store, String id) {
        for (JsonElement zone : store.getAsJsonObject("statistics").getAsJsonArray("zones")) {
            if (zone.getAsJsonObject().get("zone_id").getAsString().equals(id)) {
                return zone.getAsJsonObject();
            }
        }
        throw new StandInServer.Refusal(404, "no such zone");
    }

    /** A zone's coins as rows, each with its computed flags. */
    private static List<JsonObject> rows(JsonObject zone) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : zone.getAsJsonArray("coins")) {
            JsonObject coin = element.getAsJsonObject().deepCopy();
            double price = coin.get("price").getAsDouble();
            coin.addProperty("rise_gt_20", coin.get("change_percent").getAsDouble() > 20 ? 1 : 0);
            coin.addProperty("volume_gt_50", coin.remove("volume_change").getAsDouble() > 50 ? 1 : 0);
            coin.addProperty("new_high", price >= coin.remove("high").getAsDouble() ? 1 : 0);
            coin.addProperty("new_low", price <= coin.remove("low").getAsDouble() ? 1 : 0);
            rows.add(coin);
        }
        return rows;
    }

    /** By the call's sort field, descending unless orderby is asc; no sort keeps the store's order. */
    static void sort(List<JsonObject> rows, StandInServer.Call call) {
        String sort = call.query.get("sort");
        if (sort != null && !sort.isEmpty()) {
            Comparator<JsonObject> bySort = Comparator.comparing(row -> row.get(sort).getAsDouble());
            rows.sort("asc".equals(call.query.get("orderby")) ? bySort : bySort.reversed());
        }
    }

    private static JsonObject series(JsonObject store, String name, StandInServer.Call call) {
        JsonObject symbols = store.getAsJsonObject("statistics").getAsJsonObject(name);
        JsonObject periods = symbols.getAsJsonObject(call.query("symbol"));
        JsonArray kline = periods == null ? null : periods.getAsJsonArray(call.query("datetype"));
        if (kline == null) {
            throw new StandInServer.Refusal(404, "no series");
        }
        double high = -Double.MAX_VALUE;
        double low = Double.MAX_VALUE;
        int turns = 0;
        double last = 0;
        for (JsonElement point : kline) {
            double value = point.getAsJsonArray().get(1).getAsDouble();
            high = Math.max(high, value);
            low = Math.min(low, value);
            turns += last != 0 && Math.signum(value) != Math.signum(last) && value != 0 ? 1 : 0;
            last = value != 0 ? value : last;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("times", turns);
        answer.addProperty("high", high);
        answer.addProperty("low", low);
        answer.add("time", kline.get(kline.size() - 1).getAsJsonArray().get(0));
        answer.add("kline", kline);
        return answer;
    }
}
