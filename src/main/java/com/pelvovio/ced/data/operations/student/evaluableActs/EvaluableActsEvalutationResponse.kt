/*
 * Holds one evaluation period from a response, with its subjects and criterions.
 */
package com.pelvovio.ced.data.operations.student.evaluableActs

/**
 * Every field is nullable, so callers must handle a missing id, dates, flags or lists.
 */
data class EvaluableActsEvalutationResponse (
    var id_announcement: Int?,
    var description: String?,
    var start_date: String?,
    var end_date: String?,
    var isFinal: Boolean?,
    var isActive: Boolean?,
    var subjects: List<EvaluableActsSubjectResponse>?,
    var criterions: List<CriterionsResponse>?
)
