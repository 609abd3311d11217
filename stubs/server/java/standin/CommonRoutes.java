package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The common paths (app.common.repository.CommonService and ApiService): configs, rates, unread
 * count, follow edits and the user-action log.
 */
final class CommonRoutes {
    private CommonRoutes() {
    }

    static void register(StandInServer server) {
        server.route("GET", "api/v2/config/domain", (call, store) -> domain(store.getAsJsonObject("domain")));
        // the node speed test (any answer with code 200 counts) and the public-IP lookup: the
        // caller's address
        server.route("GET", "api/config/ip", (call, store) -> {
            JsonObject ip = new JsonObject();
            ip.addProperty("ip", call.remoteAddress);
            return ip;
        });
        server.route("GET", "api/v2/config/ad", (call, store) -> {
            for (JsonElement ad : array(store, "ads")) {
                JsonObject item = ad.getAsJsonObject();
                if (item.get("channelcode").getAsString().equals(call.query("channelcode"))
                        && item.get("appid").getAsString().equals(call.query("appid"))) {
                    return item;
                }
            }
            return null;
        });
        server.route("GET", "api/v2/coin/rate", (call, store) -> array(store, "rates"));
        server.route("GET", "api/v5/message/unread/number", (call, store) -> {
            String imei = call.query("imei");
            int count = 0;
            for (JsonElement message : array(store, "messages")) {
                JsonObject item = message.getAsJsonObject();
                boolean forDevice = !item.has("imei") || item.get("imei").getAsString().equals(imei);
                if (forDevice && !item.get("read").getAsBoolean()) {
                    count++;
                }
            }
            JsonObject unread = new JsonObject();
            unread.addProperty("count", count);
            NotificationRoutes.addCounters(store, unread);
            return unread;
        });
        server.route("GET", "api/v2/cms/event", (call, store) -> {
            JsonArray events = new JsonArray();
            for (JsonElement event : array(store, "cms_events")) {
                JsonObject item = event.getAsJsonObject();
                if (item.get("type").getAsString().equals(call.query("type"))
                        && item.get("code").getAsString().equals(call.query("code"))) {
                    events.add(item);
                }
            }
            return events;
        });
        server.route("POST", "api/v2/coin/edit_focus", (call, store) -> editFocus(array(store, "focus_coins"), call.json(), "code"));
        server.route("POST", "api/v2/exchange/edit_focus", (call, store) -> editFocus(array(store, "focus_exchanges"), call.json(), "code"));
        server.route("POST", "api/v2/log/userlog", (call, store) -> {
            array(store, "userlogs").add(call.json());
            return null;
        });
    }

    /**
     * The node config: its version and its nodes as "id|ip|name|enName" entries joined by commas,
     * AES-CBC encrypted with the app's key (zero-padded to the next AES key length, as the app's
     * AesUtils does) and IV, in Base64.
     */
    private static JsonObject domain(JsonObject domain) {
        StringBuilder nodes = new StringBuilder();
        for (JsonElement element : domain.getAsJsonArray("nodes")) {
            JsonObject node = element.getAsJsonObject();
            nodes.append(nodes.length() == 0 ? "" : ",").append(node.get("id").getAsString()).append('|')
                    .append(node.get("ip").getAsString()).append('|').append(node.get("name").getAsString())
                    .append('|').append(node.get("enName").getAsString());
        }
        byte[] key = domain.get("key").getAsString().getBytes(StandardCharsets.UTF_8);
        JsonObject config = new JsonObject();
        config.add("version", domain.get("version"));
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE,
                    new SecretKeySpec(Arrays.copyOf(key, key.length <= 16 ? 16 : key.length <= 24 ? 24 : 32), "AES"),
                    new IvParameterSpec(domain.get("iv").getAsString().getBytes(StandardCharsets.UTF_8)));
            byte[] data = cipher.doFinal(nodes.toString().getBytes(StandardCharsets.UTF_8));
            config.addProperty("data", Base64.getEncoder().encodeToString(data));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        return config;
    }

    /** Type 1 follows the code (the params' field key), type 2 unfollows it; answers the followed codes. */
    static JsonElement editFocus(JsonArray followed, JsonObject params, String key) {
        JsonElement code = params.get(key);
        if (code == null) {
            throw new StandInServer.Refusal(400, "missing " + key);
        }
        int type = params.get("type").getAsInt();
        if (type == 1 && !followed.contains(code)) {
            followed.add(code);
        } else if (type == 2) {
            followed.remove(code);
        } else if (type != 1) {
            throw new StandInServer.Refusal(400, "unknown type " + type);
        }
        return followed;
    }

    static JsonArray array(JsonObject store, String name) {
        if (!store.has(name)) {
            store.add(name, new JsonArray());
        }
        return store.getAsJsonArray(name);
    }

    static JsonObject first(JsonObject store, String name, String field, String value, String refusal) {
        for (JsonElement element : array(store, name)) {
            JsonObject item = element.getAsJsonObject();
            if (item.get(field).getAsString().equals(value)) {
                return item;
            }
        }
        throw new StandInServer.Refusal(404, refusal);
    }

    /** One page (query page from 1, per_page) of items, with the totals over all pages. */
    static JsonObject paging(List<? extends JsonElement> items, StandInServer.Call call) {
        return paging(items, Integer.parseInt(call.query("page")), Integer.parseInt(call.query("per_page")));
    }

    /** One page (from 1) of items, with the totals over all pages. */
    static JsonObject paging(List<? extends JsonElement> items, int page, int perPage) {
        if (page < 1 || perPage < 1) {
            throw new StandInServer.Refusal(400, "bad page");
        }
        JsonArray list = new JsonArray();
        items.stream().skip((long) (page - 1) * perPage).limit(perPage).forEach(list::add);
        JsonObject paging = new JsonObject();
        paging.addProperty("total_count", items.size());
        paging.addProperty("total_pages", (items.size() + perPage - 1) / perPage);
        paging.addProperty("page", page);
        paging.add("list", list);
        return paging;
    }
}
