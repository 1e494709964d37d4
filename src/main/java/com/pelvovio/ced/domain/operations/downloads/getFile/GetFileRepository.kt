/*
 * Contract GetFile delegates to, returning GetFileFailure or GetFileBusiness.
 */
package com.pelvovio.ced.domain.operations.downloads.getFile

import com.pelvovio.ced.commons.data.types.Either

interface GetFileRepository {
    suspend fun getFile(param: GetFileInput): Either<GetFileFailure, GetFileBusiness>
}
