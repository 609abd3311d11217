/*
 * Sends requests through a real OkHttpClient whose chain is CommonParamsInterceptor followed by a
 * capturing interceptor. The capturing interceptor records the request as the first one passed it
 * on, so the tests can inspect added headers, rewritten bodies and content types without any
 * network. Device id, sign-in state, locale and night-mode preference are set before sending to
 * see how each one shows up in the headers.
 */
package app.common.interceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.Settings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

import app.common.account.auth.SignHelper;
import common.base.App.util.DensityUtils;

@RunWith(RobolectricTestRunner.class)
public class CommonParamsInterceptorTest {
    /**
     * The request seen by the capturing interceptor. Each send overwrites it, so it holds only the
     * most recent one.
     */
    private Request sent;

    @Before
    public void device() {
        // Runs before every test, so the "imei" header always has the known value "device-1".
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
    }

    /** Runs the request through the interceptor; the next interceptor keeps what would be sent. */
    private Request send(Request request) throws IOException {
        // A new client is built for each send. The interceptor order matters:
        // CommonParamsInterceptor must run first so the capturing lambda sees its output.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new CommonParamsInterceptor())
                .addInterceptor(chain -> {
                    sent = chain.request();
                    // Returning a built Response here ends the chain, so no connection is ever
                    // opened to 127.0.0.1.
                    return new Response.Builder().request(sent).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                            .body(ResponseBody.create("", null)).build();
                })
                .build();
        // Closing the response releases its empty body. The request kept in the field stays
        // readable after that.
        client.newCall(request).execute().close();
        return sent;
    }

    /**
     * Writes the body into an okio Buffer and reads it as UTF-8. A request without a body cannot
     * be passed here, because request.body() would be null.
     */
    private static String body(Request request) throws IOException {
        Buffer buffer = new Buffer();
        request.body().writeTo(buffer);
        return buffer.readUtf8();
    }

    @Test
    public void getKeepsItsHeadersAndGetsTheCommonOnes() throws IOException {
        Request request = send(new Request.Builder().url("http://127.0.0.1/api/v2/coin/rate").header("X-Own", "kept").build());
        assertEquals("GET", request.method());
        // The request's own header survives next to the common headers the interceptor adds.
        assertEquals("kept", request.header("X-Own"));
        assertEquals("3.3.6", request.header("version"));
        assertEquals("Android", request.header("plat"));
        assertEquals("en_US", request.header("lan"));
        assertEquals(Build.VERSION.RELEASE, request.header("os_version"));
        // When no user is signed in, Authorization is present with an empty value rather than
        // missing.
        assertEquals("", request.header("Authorization"));
        assertEquals("device-1", request.header("imei"));
        // With default preferences, displaymode is "w". The night-mode test below expects "b".
        assertEquals("w", request.header("displaymode"));
        assertEquals("3", request.header("appid"));
    }

    @Test
    public void signedInThroughTheSettingTheRequestCarriesTheUsersSign() throws IOException {
        // The property signs a user in for this test only. The finally block clears it, so the
        // other tests still run signed out.
        System.setProperty(SignHelper.USER_PROPERTY, "7");
        try {
            // This first confirms that DensityUtils.isLogin sees the property, so a wrong
            // Authorization header cannot be blamed on sign-in not being detected.
            assertTrue(DensityUtils.isLogin());
            assertEquals("Bearer 7", send(new Request.Builder().url("http://127.0.0.1/api/v2/coin/rate").build()).header("Authorization"));
        } finally {
            System.clearProperty(SignHelper.USER_PROPERTY);
        }
    }

    @Test
    @Config(qualifiers = "zh-rTW")
    public void taiwanAsksInHongKongChineseAndNightModeAsksForDark() throws IOException {
        // The preference is committed synchronously before the request, so the interceptor sees
        // night mode as on.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("night_mode", true).commit();
        Request request = send(new Request.Builder().url("http://127.0.0.1/api/v2/coin/rate").build());
        assertEquals("zh_HK", request.header("lan"));
        assertEquals("b", request.header("displaymode"));
    }

    @Test
    public void jsonPostAndDeleteKeepTheirBodyAsJson() throws IOException {
        String json = "{\"type\":1,\"code\":\"binance\"}";
        // Both methods send a text/plain body. The interceptor must relabel it as JSON while
        // keeping the bytes and the method unchanged.
        for (String method : new String[]{"POST", "DELETE"}) {
            Request request = send(new Request.Builder().url("http://127.0.0.1/api/v2/exchange/edit_focus")
                    .method(method, RequestBody.create(json, MediaType.parse("text/plain"))).build());
            assertEquals(method, request.method());
            assertEquals("application/json; charset=utf-8", request.body().contentType().toString());
            assertEquals(json, body(request));
            assertEquals("3.3.6", request.header("version"));
        }
    }

    @Test
    public void formPostIsSentFormEncoded() throws IOException {
        // The space in "x y" is form-encoded as %20.
        Request request = send(new Request.Builder().url("http://127.0.0.1/api/v2/log/userlog")
                .post(new FormBody.Builder().add("a", "1").add("b", "x y").build()).build());
        assertEquals("POST", request.method());
        assertEquals(MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8"), request.body().contentType());
        // The check uses startsWith, so it only requires the original fields to come first and
        // allows anything appended after them.
        assertTrue(body(request).startsWith("a=1&b=x%20y"));
    }

    @Test
    public void multipartPostIsRebuiltAsAFormWithTheSameParts() throws IOException {
        // A MIXED multipart with one text part and one file part goes in. It must come out as a
        // FORM multipart with the same two parts.
        MultipartBody multipart = new MultipartBody.Builder().setType(MultipartBody.MIXED)
                .addFormDataPart("content", "hello")
                .addFormDataPart("file", "a.png", RequestBody.create(new byte[]{1, 2}, MediaType.parse("image/png")))
                .build();
        Request request = send(new Request.Builder().url("http://127.0.0.1/api/v2/feedback").post(multipart).build());
        MultipartBody rebuilt = (MultipartBody) request.body();
        assertEquals(MultipartBody.FORM, rebuilt.type());
        assertEquals(2, rebuilt.parts().size());
        assertTrue(body(request).contains("hello"));
        // Multipart requests also get the common headers.
        assertEquals("device-1", request.header("imei"));
    }
}
