/*
 * Wraps a string as a plain-text OkHttp request body for sending in HTTP requests.
 */
package app.mine.di;

public final class TextRequestBodyKt {
    @org.jetbrains.annotations.Nullable()
    public static final okhttp3.RequestBody toTextRequestBody(@org.jetbrains.annotations.NotNull()
    java.lang.String value) {
        // With no charset given, OkHttp encodes the string as UTF-8 and adds that charset to the
        // type.
        return okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), value);
    }
}
