package com.pelvovio.ced.commons.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.IOException
import java.lang.reflect.ParameterizedType

class MoshiJsonParser : JsonParser {

    private val moshi = Moshi
        .Builder()
        .add(KotlinJsonAdapterFactory())
        .build()

    @Throws(IOException::class)
    // Este se utiliza para manejar el envoltorio de un mensaje del servidor: {"data":{....}}
    override fun <T> fromJson(json: String, type: Class<T>): T {
        // Makes the adapter read "data" as type.
        val typeP : ParameterizedType = Types.newParameterizedType(BaseResponse2::class.java, type)
        val adapter: JsonAdapter<BaseResponse2<T>> = moshi.adapter(typeP)
        // A JSON null body throws NullPointerException instead of returning null.
        val response : BaseResponse2<T> = adapter.fromJson(json)!!
        return response.data
    }

    // Este normal (no se utiliza para manejar el envoltorio del servidor)
    override fun <T> fromJson2(json: String, type: Class<T>): T {
        // Lenient mode accepts non-strict JSON, such as unquoted names.
        return moshi.adapter(type).lenient().fromJson(json)!!
    }

    override fun <T : Any> toJson(value: T): String {
        // Uses the runtime class, so generic type arguments are erased.
        val adapter = moshi.adapter<T>(value::class.java)
        return adapter.toJson(value)
    }
}
