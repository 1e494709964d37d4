/*
 * Version lookup result; result stays null until the repository sets it.
 */
package com.pelvovio.ced.domain.operations.login.versionControl

data class VersionControlBusiness(
	var result: String? = null
)
