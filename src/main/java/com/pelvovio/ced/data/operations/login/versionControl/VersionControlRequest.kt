/*
 * Holds the scope and version values that are sent as query parameters to the version endpoint.
 */
package com.pelvovio.ced.data.operations.login.versionControl

data class VersionControlRequest(
    val scope: String,
    val version: String
)
