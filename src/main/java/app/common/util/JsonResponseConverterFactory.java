package app.common.util;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 *  用于将响应数据解析为对象的转换器工厂
 */
@Metadata(bv = {1, 0, 3}, d1 = "\u00002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0011\n\u0002\u0010\u001b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\0 \u00122\u00020\u0001:\u0001\u000bB\u0011\b\u0002\u0012\u0006\u0010\u000f\u001a\u00020\r\u00a2\u0006\u0004\b\u0010\u0010\u0011J=\u0010\u000b\u001a\n\u0012\u0006\b\u0001\u0012\u00020\n0\t2\b\u0010\u0003\u001a\u0004\u0018\u00010\u00022\u0010\u0010\u0006\u001a\f\u0012\u0006\u0012\u0004\u0018\u00010\u0005\u0018\u00010\u00042\b\u0010\b\u001a\u0004\u0018\u00010\u0007H\u0016\u00a2\u0006\u0004\b\u000b\u0010\fR\u0016\u0010\u000f\u001a\u00020\r8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u000b\u0010\u000e\u00a8\u0006\u0013", d2 = {"L\u02bc\u02bc/\u02bc\u02bc/\u02cf\u02cf/\u02be\u02be/\u1d62\u1d62;",
        "Lretrofit2/Converter$Factory;", "Ljava/lang/reflect/Type;", "type", "", "", "annotations",
        "Lretrofit2/Retrofit;", "retrofit", "L\u02bc\u02bc/\u02bc\u02bc/\u02cf\u02cf/\u02be\u02be/\u02bb\u02bc;", "",
        "\u0915\u0948\u0932\u0938\u0915\u094d\u0930\u092a\u092f\u094b\u0917\u0915\u094d\u0924\u093e\u0913\u0902",
        "(Ljava/lang/reflect/Type;[Ljava/lang/annotation/Annotation;Lretrofit2/Retrofit;)L\u02bc\u02bc/\u02bc\u02bc/\u02cf\u02cf/\u02be\u02be/\u02bb\u02bc;",
        "Lcom/google/gson/Gson;", "Lcom/google/gson/Gson;", "gson", "<init>", "(Lcom/google/gson/Gson;)V",
        "\u0915\u094d\u0930\u092a\u092f\u094b\u0915\u0948\u0932\u0917\u0915", "app_fxh_wapRelease"}, k = 1, mv = {1, 4,
        1})
public final class JsonResponseConverterFactory extends Converter.Factory {
   @NotNull
   public static final Companion COMPANION = new Companion(null);
   private final Gson gson;

   private JsonResponseConverterFactory(Gson gson) {
      this.gson = gson;
   }

   @Override
   @NotNull
   public GsonResponseBodyConverter<? extends Object> responseBodyConverter(@Nullable Type type, @Nullable Annotation[] annotations, @Nullable Retrofit retrofit) {
      TypeAdapter adapter = this.gson.getAdapter(TypeToken.get(type));
      Intrinsics.checkNotNullExpressionValue(adapter, "gson.getAdapter(TypeToken.get(type))");
      return new GsonResponseBodyConverter<>(this.gson, adapter);
   }

   public JsonResponseConverterFactory(Gson gson, DefaultConstructorMarker marker) {
      this(gson);
   }

   @Metadata(bv = {1, 0, 3}, d1 = "\0\u000e\n\0\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006J\r\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0003\u0010\u0004\u00a8\u0006\u0007", d2 = {"\u02bc\u02bc/\u02bc\u02bc/\u02cf\u02cf/\u02be\u02be/\u1d62\u1d62$\u0915\u0948\u0932\u0938\u0915\u094d\u0930\u092a\u092f\u094b\u0917\u0915\u094d\u0924\u093e\u0913\u0902",
         "", "L\u02bc\u02bc/\u02bc\u02bc/\u02cf\u02cf/\u02be\u02be/\u1d62\u1d62;",
         "\u0915\u0948\u0932\u0938\u0915\u094d\u0930\u092a\u092f\u094b\u0917\u0915\u094d\u0924\u093e\u0913\u0902",
         "()L\u02bc\u02bc/\u02bc\u02bc/\u02cf\u02cf/\u02be\u02be/\u1d62\u1d62;", "<init>", "()V",
         "app_fxh_wapRelease"}, k = 1, mv = {1, 4, 1})
   public static final class Companion {
      private Companion() {
      }

      @NotNull
      public final JsonResponseConverterFactory create() {
         return new JsonResponseConverterFactory(new Gson(), null);
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
