/*
 * Holds one subject row as the remote side sends it and copies it into EvaluableSubjectBusiness.
 * Every field has a default, so the class can be built without arguments.
 */
package com.pelvovio.ced.data.operations.student.evaluableActs.evaluableMatters

import com.pelvovio.ced.domain.operations.student.evaluableActs.evaluableMatters.EvaluableSubjectBusiness

data class EvaluableSubjectsResponse(
    var codesubjectenrollment: Int = 0,
    var codesubject: Int = 0,
    var unit: String = "",
    var subjectgroup: String = "",
    var subject: String = "",
    var credits: String = "",
    var state: String = "",
    var adaptation: String = "",
    var approved: Boolean = false
) {
    /**
     * Arguments are passed by position, so their order must match EvaluableSubjectBusiness's
     * constructor.
     */
    fun toDomain() = EvaluableSubjectBusiness(
        codesubjectenrollment,
        codesubject,
        unit,
        subjectgroup,
        subject,
        credits,
        state,
        adaptation,
        approved
    )
}
