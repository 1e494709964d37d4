/*
 * Use case with no input that delegates to the repository's clearTermsCached and returns its
 * Either result.
 */
package com.pelvovio.ced.domain.operations.student.marks.getMarkList

import com.pelvovio.ced.domain.base.BaseUseCase

class ClearTermsCache(private val repository: ClearTermsCacheRepository) :
  BaseUseCase<MarkListFailure, Unit, Unit>() {

  override suspend fun run(params: Unit) = repository.clearTermsCached()

}
