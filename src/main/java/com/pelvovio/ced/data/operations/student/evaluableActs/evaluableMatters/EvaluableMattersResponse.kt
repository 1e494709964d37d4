/*
 * Holds one enrolled subject as received and copies it field by field into the domain model. Every
 * constructor parameter has a default, so the class can be built with no arguments and unset
 * fields read as zero, empty text or false.
 */
package com.pelvovio.ced.data.operations.student.evaluableActs.evaluableMatters

import com.pelvovio.ced.domain.operations.student.evaluableActs.evaluableMatters.EvaluableMattersBusiness

data class EvaluableMattersResponse(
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
     * Maps the response to its domain model
     * */
    fun toDomain() = EvaluableMattersBusiness(
        codesubjectenrollment = this.codesubjectenrollment,
        codesubject = this.codesubject,
        unit = this.unit,
        subjectgroup = this.subjectgroup,
        subject = this.subject,
        credits = this.credits,
        state = this.state,
        adaptation = this.adaptation,
        approved = this.approved
    )
}
