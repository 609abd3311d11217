package app.common.interceptor;

import android.os.Build;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import app.common.account.auth.SignHelper;
import app.core.app.InjectedViewModel;
import app.core.app.config.AppConfig;
import app.core.app.device.DeviceUtils;
import app.core.app.prefs.PrefsUtils;
import u2cfu2cf.u2bbu2bc;
import u2cfu2cf.u2bbu2bf;
import u2cfu2cf.u2bbu2c6;
import u2cfu2cf.u2bbu2c8;
import u2cfu2cf.u2bbu2c9;
import u2cfu2cf.u2bbu2cf;
import u2cfu2cf.u2bbu2d1;
import u2cfu2cf.u2bbu5d9;

public class CommonParamsInterceptor implements u2bbu2c6 {
    public static String TAG = "CommonParamsInterceptor";


    private static u2bbu2cf.u915u948u932u938u915u94du930u92au92fu94bu917u915u94du924u93eu913u902 addCommonParams(u2bbu2cf request, HashMap<String,String> map) {
        u2bbu2bf headers = request.ˈˈ();
        for (String key : headers.ʻˏ()) {
            map.put(key,headers.ʻˋ(key));
        }

        u2bbu2bf.u915u948u932u938u915u94du930u92au92fu94bu917u915u94du924u93eu913u902 builder = request.ˈˈ()
                .ᵎᵎ()
                .ʻˎ(request.ˈˈ().ʻᵎ())
                .ᵔᵔ(request.ˈˈ().ˑˑ());
        u2bbu2cf.u915u948u932u938u915u94du930u92au92fu94bu917u915u94du924u93eu913u902 requestBuilder = request.ʾʾ()
                .ˉˉ(request.ʿʿ(), request.कैलसक्रपयोगक्ताओं()
                ).ᵎᵎ(builder.ʾʾ())
        ;
        return requestBuilder;
    }
    private static String bodyToString(final u2bbu2d1 request){
        try {
            final u2ceu2ce.u1d35u1d35 buffer = new u2ceu2ce.u1d35u1d35();
            if(request != null)
                request.writeTo(buffer);
            else
                return "";
            return buffer.ʼˏ();
        } catch (final IOException e) {
            return "did not work";
        }
    }

    @Override
    public u2bbu5d9 intercept(u2bbu2c6.u915u948u932u938u915u94du930u92au92fu94bu917u915u94du924u93eu913u902 chain) throws IOException {
        u2bbu2cf request = chain.request();
        HashMap<String,String> recide = new HashMap<>();
        u2bbu2cf.u915u948u932u938u915u94du930u92au92fu94bu917u915u94du924u93eu913u902 requestBuilder;
        switch (request.ʿʿ()) {
            case "GET":
                requestBuilder = addCommonParams(request, recide);
                break;
            case "POST":
            case "DELETE":
                u2bbu2d1 body = request.कैलसक्रपयोगक्ताओं();
                u2bbu2cf.u915u948u932u938u915u94du930u92au92fu94bu917u915u94du924u93eu913u902 builder1 = request.ʾʾ();
                if (body instanceof u2bbu2c9) {
                    // 若是多部份式的请求体
                    List<u2bbu2c9.u915u94du930u92au92fu94bu915u948u932u917u915> parts =
                            ((u2bbu2c9) body).ʻʻ();
                    u2bbu2c9.u915u948u932u938u915u94du930u92au92fu94bu917u915u94du924u93eu913u902 requestBuilder1 =
                            new u2bbu2c9.u915u948u932u938u915u94du930u92au92fu94bu917u915u94du924u93eu913u902();
                    requestBuilder1.ʿʿ(u2bbu2c9.ˉˉ);
                    for (u2bbu2c9.u915u94du930u92au92fu94bu915u948u932u917u915 part : parts){
                        u2bbu2d1 body1 = ((u2bbu2c9.u915u94du930u92au92fu94bu915u948u932u917u915)part).कैलसक्रपयोगक्ताओं();
                        if(body1 instanceof u2bbu2bc) {
                            for (int i = 0; i < ((u2bbu2bc)body1).ʻʻ(); i++) {
                                recide.put(((u2bbu2bc) body1).कैलसक्रपयोगक्ताओं(i),
                                        URLDecoder
                                        .decode(((u2bbu2bc) body1).क्रपयोकैलगक(i)));
                            }
                        }
                        requestBuilder1.ʻʻ(part);
                    }
                    // 重新设置Post表单参数
                    builder1.ˋˋ(requestBuilder1.ʼʼ());
                }else{
                    String typeValue ="application/json";//指定为JSON格式;
                    if (body instanceof u2bbu2bc) {
                        typeValue = "application/x-www-form-urlencoded;charset=UTF-8";
                    }
                    u2bbu2bc.u915u948u932u938u915u94du930u92au92fu94bu917u915u94du924u93eu913u902 builder = new u2bbu2bc.u915u948u932u938u915u94du930u92au92fu94bu917u915u94du924u93eu913u902();
                    String olde = bodyToString(request.कैलसक्रपयोगक्ताओं());
                    if (typeValue == "application/x-www-form-urlencoded;charset=UTF-8")
                        //序列化body
                        olde += (olde.length() > 0 ? "&" : "") + bodyToString(builder.ᴵᴵ());

                    //得到类型化的数据
                    if (request.ʿʿ().equals("POST")){
                        builder1.ˋˋ(u2bbu2d1.create(
                                u2bbu2c8.ʻʻ(typeValue), olde));
                    }else if(request.ʿʿ().equals("DELETE")){
                        builder1.ʽʽ(u2bbu2d1.create(
                                u2bbu2c8.ʻʻ(typeValue), olde));
                    }
                }
                requestBuilder = builder1;
                break;
            default:
                requestBuilder = request.ʾʾ();
                break;
        }

        Locale locale = InjectedViewModel.getInstance()
                .getResources().getConfiguration().locale;
        if(locale.equals(Locale.TAIWAN)){
            locale = new Locale("zh","HK");
        }

        u2bbu2cf builder = requestBuilder
                .कैलसक्रपयोगक्ताओं("version", AppConfig.versionName)
                .कैलसक्रपयोगक्ताओं("plat", "Android")
                .कैलसक्रपयोगक्ताओं("lan", locale.toString())
                .कैलसक्रपयोगक्ताओं("os_version", Build.VERSION.RELEASE)
                .कैलसक्रपयोगक्ताओं("Authorization",
                        SignHelper.getInstance().getSign())
                .कैलसक्रपयोगक्ताओं("imei",
                        DeviceUtils
                                .getImei(InjectedViewModel.getInstance()))
                .कैलसक्रपयोगक्ताओं("displaymode",
                        PrefsUtils.getBoolean("night_mode")?"b":"w")
                .कैलसक्रपयोगक्ताओं("appid","3")
                .क्रपयोकैलगक();

        return chain.proceed(builder);
    }
}
