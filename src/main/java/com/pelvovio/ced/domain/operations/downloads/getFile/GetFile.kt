/*
 * Use case that passes a GetFileInput to GetFileRepository.getFile and returns its Either
 * unchanged, with failures already typed as GetFileFailure.
 */
package com.pelvovio.ced.domain.operations.downloads.getFile

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase

class GetFile(private val repository: GetFileRepository) : BaseUseCase<GetFileFailure, GetFileBusiness, GetFileInput>() {
    override suspend fun run(params: GetFileInput): Either<GetFileFailure, GetFileBusiness> {
        return repository.getFile(params)
    }
}
