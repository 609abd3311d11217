/*
 * Adds a fixed block of client headers to every outgoing OkHttp request and, for POST and DELETE,
 * rebuilds the body before passing it on. intercept first picks a request builder by HTTP method.
 * GET goes through addCommonParams, POST and DELETE get a rebuilt multipart or string body, and
 * any other method keeps the request as it is. The same headers are then set on whichever builder
 * was chosen, and the request proceeds down the chain. The params map lives only for one intercept
 * call.
 */
package app.common.interceptor;

import android.os.Build;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import app.common.account.auth.SignHelper;
import app.core.app.AppContext;
import app.di.AppConfig;
import app.core.app.device.DeviceUtils;
import app.core.app.prefs.PrefsUtils;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class CommonParamsInterceptor implements Interceptor {
    public static String TAG = "CommonParamsInterceptor";


    /**
     * Copies each header name into map with one value per name, then returns a builder that
     * carries the request's own method, body and headers.
     */
    private static Request.Builder addCommonParams(Request request, HashMap<String,String> map) {
        Headers headers = request.headers();
        for (String key : headers.names()) {
            map.put(key,headers.get(key));
        }

        Headers.Builder builder = request.headers()
                .newBuilder()
                .addAll(request.headers().of())
                .addAll(request.headers().of());
        Request.Builder requestBuilder = request.newBuilder()
                .method(request.method(), request.body()
                ).headers(builder.build())
        ;
        return requestBuilder;
    }
    /**
     * Serialises a body by writing it into an in-memory okio buffer and reading that back as
     * UTF-8. A null body gives an empty string, and an IOException gives the fixed text below
     * instead of being thrown.
     */
    private static String bodyToString(final RequestBody request){
        try {
            final okio.Buffer buffer = new okio.Buffer();
            if(request != null)
                request.writeTo(buffer);
            else
                return "";
            return buffer.readUtf8();
        } catch (final IOException e) {
            return "did not work";
        }
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        HashMap<String,String> params = new HashMap<>();
        Request.Builder requestBuilder;
        switch (request.method()) {
            case "GET":
                requestBuilder = addCommonParams(request, params);
                break;
            case "POST":
            case "DELETE":
                RequestBody body = request.body();
                Request.Builder newBuilder = request.newBuilder();
                // Multipart bodies are rebuilt part by part, so every original part is kept in its
                // original order.
                if (body instanceof MultipartBody) {
                    // 若是多部份式的请求体
                    List<MultipartBody.Part> parts =
                            ((MultipartBody) body).parts();
                    MultipartBody.Builder multipartBuilder =
                            new MultipartBody.Builder();
                    // Without this the builder's default type would be multipart/mixed rather than
                    // multipart/form-data.
                    multipartBuilder.setType(MultipartBody.FORM);
                    for (MultipartBody.Part part : parts){
                        RequestBody partBody = part.body();
                        // Only parts whose body is a FormBody contribute entries to params, with
                        // URL-decoded values.
                        if(partBody instanceof FormBody) {
                            for (int i = 0; i < ((FormBody)partBody).size(); i++) {
                                params.put(((FormBody) partBody).encodedName(i),
                                        URLDecoder
                                        .decode(((FormBody) partBody).encodedValue(i)));
                            }
                        }
                        // Each part is re-added unchanged, whether or not it was read above.
                        multipartBuilder.addPart(part);
                    }
                    // 重新设置Post表单参数
                    newBuilder.post(multipartBuilder.build());
                }else{
                    // All non-multipart bodies, including a null body, are re-created from their
                    // string form. They are labelled as JSON unless the original was a FormBody.
                    String typeValue ="application/json";//指定为JSON格式;
                    if (body instanceof FormBody) {
                        typeValue = "application/x-www-form-urlencoded;charset=UTF-8";
                    }
                    FormBody.Builder formBuilder = new FormBody.Builder();
                    // A POST without a body yields an empty string here, so it is sent with an
                    // empty JSON-typed body.
                    String content = bodyToString(request.body());
                    if (typeValue == "application/x-www-form-urlencoded;charset=UTF-8")
                        //序列化body
                        content += (content.length() > 0 ? "&" : "") + bodyToString(formBuilder.build());

                    //得到类型化的数据
                    if (request.method().equals("POST")){
                        newBuilder.post(RequestBody.create(
                                MediaType.parse(typeValue), content));
                    }else if(request.method().equals("DELETE")){
                        newBuilder.delete(RequestBody.create(
                                MediaType.parse(typeValue), content));
                    }
                }
                requestBuilder = newBuilder;
                break;
            default:
                // Methods such as PUT or PATCH keep their body untouched but still receive the
                // headers below.
                requestBuilder = request.newBuilder();
                break;
        }

        Locale locale = AppContext.getInstance()
                .getResources().getConfiguration().locale;
        // Locale.TAIWAN is zh_TW, so it is swapped for zh_HK before being sent. Other locales go
        // out as their toString form, for example "en_US".
        if(locale.equals(Locale.TAIWAN)){
            locale = new Locale("zh","HK");
        }

        // header() replaces any existing header with the same name, so these values override any
        // set by the caller. The signature, IMEI and night-mode flag are read afresh on every
        // request.
        Request newRequest = requestBuilder
                .header("version", AppConfig.VERSION_NAME)
                .header("plat", "Android")
                .header("lan", locale.toString())
                .header("os_version", Build.VERSION.RELEASE)
                .header("Authorization",
                        SignHelper.getInstance().getSign())
                .header("imei",
                        DeviceUtils
                                .getImei(AppContext.getInstance()))
                .header("displaymode",
                        PrefsUtils.getBoolean("night_mode")?"b":"w")
                .header("appid","3")
                .build();

        return chain.proceed(newRequest);
    }
}
