/*
 * Pairs a download URL with the name to save the file under.
 */
package com.pelvovio.ced.data.operations.downloads.getFile

data class GetFileRequest(
    val url: String,
    val name: String
)
