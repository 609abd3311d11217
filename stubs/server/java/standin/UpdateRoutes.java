/*
 * Answers an app's about record, its update URL built from the Host header, and serves a zip
 * holding just its version as the package.
 */
package standin;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The update check's paths: an app's newest version (its update URL points at this server's
 * package path) and the package itself.
 */
final class UpdateRoutes {
    private UpdateRoutes() {
    }

    static void register(StandInServer server) {
        server.route("GET", "api/v2/config/appabout", (call, store) -> {
            JsonObject about = app(store, call.query("appid")).deepCopy();
            about.addProperty("updateurl", "http://" + call.headers.get("host") + "/app/apk?appid=" + call.query("appid"));
            return about;
        });
        server.fileRoute("GET", "app/apk", (call, store) -> apk(app(store, call.query("appid"))));
    }

    private static JsonObject app(JsonObject store, String appid) {
        return CommonRoutes.first(store, "appabout", "appid", appid, "no such app");
    }

    /** The stand-in package: a zip archive whose one entry, "version", holds the app's version. */
    private static byte[] apk(JsonObject about) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("version"));
            zip.write(about.get("version").getAsString().getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return bytes.toByteArray();
    }
}
