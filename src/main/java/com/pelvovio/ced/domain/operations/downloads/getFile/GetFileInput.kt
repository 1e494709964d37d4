/*
 * Input to GetFile, holding a url and name string for the repository.
 */
package com.pelvovio.ced.domain.operations.downloads.getFile

data class GetFileInput(val url: String, val name: String)
