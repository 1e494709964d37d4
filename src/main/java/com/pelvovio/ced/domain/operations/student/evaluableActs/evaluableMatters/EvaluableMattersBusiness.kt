/*
 * Domain record for one evaluable subject of an enrollment. Every field has a default (zero, empty
 * text or false), so it can be built with no arguments.
 */
package com.pelvovio.ced.domain.operations.student.evaluableActs.evaluableMatters

data class EvaluableMattersBusiness(
        var codesubjectenrollment: Int = 0,
        var codesubject: Int = 0,
        var unit: String = "",
        var subjectgroup: String = "",
        var subject: String = "",
        var credits: String = "",
        var state: String = "",
        var adaptation: String = "",
        var approved: Boolean = false
)
