/*
 * Mutable subject record: name, professor and activities, each defaulting to empty.
 */
package com.pelvovio.ced.domain.operations.student.evaluableActs

data class EvaluableActsSubjectBusiness(
    var name: String = "",
    var professor: String = "",
    var activities: List<EvaluableActsActivityBusiness> = listOf()
)
