/*
 * Failure of GetFile: either a wrapped RepositoryFailure or a known GetFileError.
 */
package com.pelvovio.ced.domain.operations.downloads.getFile

import com.pelvovio.ced.domain.RepositoryFailure

sealed class GetFileFailure {
    data class Repository(val error: RepositoryFailure) : GetFileFailure()
    data class Know(val error: GetFileError) : GetFileFailure()
}
