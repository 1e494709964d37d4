/*
 * Turns files into multipart form-data parts for an OkHttp upload, naming each part with a fixed
 * prefix plus a one-based number.
 */
package com.pelvovio.ced.commons_android

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

fun List<File>.toMultipart(): List<MultipartBody.Part>? {

    // An empty list gives null rather than an empty list, so callers must handle null.
    if (this.isEmpty())
        return null

    val result: MutableList<MultipartBody.Part> = mutableListOf()

    this.forEachIndexed { index, file ->
        val fileProviderName = ATTACH_SUFFIX + (index + 1)
        val fileBody = RequestBody.create(
            "multipart/form-data".toMediaTypeOrNull(),
            file
        )

        val part = MultipartBody.Part.createFormData(
            fileProviderName,
            file.name,
            fileBody
        )
        result.add(part)
    }

    return result
}

private const val ATTACH_SUFFIX = "B_ADJUNTO_"

fun File.toMultipart(): MultipartBody.Part {
    val requestFile = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), this)
    // Uses the same part name that the list version gives its first file.
    return MultipartBody.Part.createFormData("B_ADJUNTO_1", this.name, requestFile)
}
