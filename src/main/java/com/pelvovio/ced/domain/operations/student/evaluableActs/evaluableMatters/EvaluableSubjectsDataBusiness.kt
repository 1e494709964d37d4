/*
 * Wrapper holding a list of subject records, empty by default.
 */
package com.pelvovio.ced.domain.operations.student.evaluableActs.evaluableMatters

data class EvaluableSubjectsDataBusiness(
        var data: List<EvaluableSubjectBusiness> = listOf()
)
