/*
 * Nullable-field model of one subject with its professor and activity list.
 */
package com.pelvovio.ced.data.operations.student.evaluableActs

data class EvaluableActsSubjectResponse(
    var name: String?,
    var professor: String?,
    var activities: List<EvaluableActsActivityResponse>?
)
