/*
 * Wraps a payload read from a JSON object's "data" key.
 */
package com.pelvovio.ced.commons.json

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BaseResponse2<T>(val data: T)
