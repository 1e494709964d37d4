package com.pelvovio.ced.commons.json

import java.io.IOException

/**
 * fromJson unwraps the "data" envelope, while fromJson2 parses the body as it is.
 */
interface JsonParser {

    @Throws(IOException::class)
    // Este se utiliza para manejar el envoltorio de un mensaje del servidor: {"data":{....}}
    fun <T> fromJson(json: String, type: Class<T>): T

    // Este normal (no se utiliza para manejar el envoltorio del servidor)
    fun <T> fromJson2(json: String, type: Class<T>): T
    fun <T : Any> toJson(value: T): String
}
