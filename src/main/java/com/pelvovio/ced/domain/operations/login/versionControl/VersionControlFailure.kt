/*
 * Failures of the version lookup; the only case wraps a repository failure.
 */
package com.pelvovio.ced.domain.operations.login.versionControl

import com.pelvovio.ced.domain.RepositoryFailure

sealed class VersionControlFailure {
	data class Repository(val error: RepositoryFailure) : VersionControlFailure()
}
