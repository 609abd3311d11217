/*
 * Thin wrappers over one shared Gson instance and Gson's parser.
 */
package app.base.core.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

public class GsonUtils {
    /**
     * Gson is thread-safe, so one instance serves every caller.
     */
    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    /** Whether the text is a JSON object or array. */
    public static boolean isJson(String text) {
        try {
            // A bare string, number or literal parses but is rejected below. Malformed text throws
            // JsonParseException, which yields false.
            JsonElement element = JsonParser.parseString(text);
            return element.isJsonObject() || element.isJsonArray();
        } catch (JsonParseException e) {
            return false;
        }
    }
}
