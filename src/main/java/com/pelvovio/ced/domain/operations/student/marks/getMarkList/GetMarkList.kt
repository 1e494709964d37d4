/*
 * Use case that takes a MarkListInput and returns the repository's Either of MarkListFailure or
 * MarkListBusiness.
 */
package com.pelvovio.ced.domain.operations.student.marks.getMarkList

import com.pelvovio.ced.domain.base.BaseUseCase
import com.pelvovio.ced.domain.operations.student.marks.MarkListInput

class GetMarkList(private val repositoryGet: GetMarkListRepository) :
  BaseUseCase<MarkListFailure, MarkListBusiness, MarkListInput>() {

  /**
   * Pure delegation: this code adds no validation or mapping of its own.
   */
  override suspend fun run(params: MarkListInput) = repositoryGet.getMarkList(params)
}
