/*
 * Feeds JSON bodies through the converter that JsonResponseConverterFactory builds for a target
 * type, and checks what the app receives. For Result targets, code 200 becomes Success and any
 * other code becomes a Failure carrying the server's code and message. HttpResponse targets keep
 * the code as it was, and a body that is more than one JSON document makes the conversion throw.
 */
package app.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.dorbedex.mine.model.entity.UnReadBean;
import com.google.gson.reflect.TypeToken;
import com.xh.lib.httplib.entity.HttpResponse;
import com.xh.lib.httplib.entity.Result;

import org.junit.Test;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Converter;

public class JsonResponseConverterFactoryTest {
    /**
     * Asks the factory for a converter for the given type, with no annotations and no Retrofit
     * instance, then converts a body labelled application/json.
     */
    private static Object convert(Type type, String json) throws IOException {
        Converter<ResponseBody, ?> converter = JsonResponseConverterFactory.COMPANION.create()
                .responseBodyConverter(type, new Annotation[0], null);
        return converter.convert(ResponseBody.create(json, MediaType.parse("application/json")));
    }

    @Test
    public void aReplyWithCode200IsASuccessWithItsData() throws IOException {
        // The target must be the parameterized Result<UnReadBean> so the converter knows what
        // "data" holds.
        Type type = TypeToken.getParameterized(Result.class, UnReadBean.class).getType();
        Result<?> result = (Result<?>) convert(type, "{\"code\":200,\"msg\":\"success\",\"data\":{\"count\":2}}");
        // The comparison relies on UnReadBean's value equality.
        assertEquals(new UnReadBean(2), ((Result.Success<?>) result).getData());
    }

    @Test
    public void anyOtherCodeIsAFailureWithTheServersCodeAndMessage() throws IOException {
        Type type = TypeToken.getParameterized(Result.class, UnReadBean.class).getType();
        // Code 404 is not 200, so the result is a Failure. The cast fails the test if it is
        // anything else.
        Result.Failure failure = (Result.Failure) convert(type, "{\"code\":404,\"msg\":\"no such app\",\"data\":null}");
        assertEquals(404, failure.getCode());
        assertEquals("no such app", failure.getMsg());

        // HttpResponse replies keep their code for the observers to judge
        HttpResponse<?> response = (HttpResponse<?>) convert(TypeToken.getParameterized(HttpResponse.class, UnReadBean.class).getType(),
                "{\"code\":-1001,\"msg\":\"network\"}");
        assertEquals(-1001, response.getCode());
        assertEquals("network", response.getMsg());
    }

    @Test
    public void aBodyThatIsNotOneJsonDocumentFailsTheCall() throws IOException {
        Type type = TypeToken.getParameterized(Result.class, UnReadBean.class).getType();
        try {
            // Text after the JSON object must make the conversion throw IOException. If nothing
            // throws, fail() ends the test.
            convert(type, "{\"code\":200,\"data\":{\"count\":1}} trailing");
            fail();
        } catch (IOException expected) {
            // the call fails with the parse error
        }
    }
}
