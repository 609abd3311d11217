/*
 * Turns each reply into Success or Failure as Gson parses it, so callers branch on the subclass
 * instead of checking codes. The factory named by @JsonAdapter delegates the parsing to Gson's
 * HttpResponse adapter for the same payload type. A Result cannot be written back to JSON.
 */
package com.xh.lib.httplib.entity

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.annotations.JsonAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

/**
 * What a suspend API call returns: the server's reply read as an HttpResponse, Success when its
 * code is 200, else Failure with the server's code and message.
 */
@JsonAdapter(Result.AdapterFactory::class)
sealed class Result<out T> {
    class Success<out T>(val data: T?) : Result<T>()

    class Failure(val code: Int, val msg: String?) : Result<Nothing>()

    /** Reads a Result<T> reply through Gson's adapter for HttpResponse<T>. */
    internal class AdapterFactory : TypeAdapterFactory {
        override fun <R> create(gson: Gson, type: TypeToken<R>): TypeAdapter<R> {
            // Example: for Result<List<Coin>> the delegate is HttpResponse<List<Coin>>; a raw
            // Result falls back to Any, and a wildcard such as ? extends Coin is replaced by its
            // upper bound Coin.
            var data: Type = (type.type as? ParameterizedType)?.actualTypeArguments?.get(0) ?: Any::class.java
            if (data is WildcardType) data = data.upperBounds[0]
            @Suppress("UNCHECKED_CAST")
            val response = gson.getAdapter(TypeToken.getParameterized(HttpResponse::class.java, data)) as TypeAdapter<HttpResponse<Any?>>
            @Suppress("UNCHECKED_CAST")
            return object : TypeAdapter<Result<Any?>>() {
                override fun read(reader: JsonReader): Result<Any?> {
                    val reply = response.read(reader)
                    // Success may carry null data when the reply has none; every code other than
                    // 200 becomes Failure with the server's message.
                    return if (reply.code == 200) Success(reply.result) else Failure(reply.code, reply.msg)
                }

                override fun write(writer: JsonWriter, value: Result<Any?>?) {
                    throw UnsupportedOperationException("Result is read only")
                }
            } as TypeAdapter<R>
        }
    }
}
