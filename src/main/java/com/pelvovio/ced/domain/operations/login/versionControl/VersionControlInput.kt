/*
 * Input for the version lookup; scope defaults to null, version does not.
 */
package com.pelvovio.ced.domain.operations.login.versionControl

data class VersionControlInput(
	var scope: String? = null,
	var version: String? = ""
)
