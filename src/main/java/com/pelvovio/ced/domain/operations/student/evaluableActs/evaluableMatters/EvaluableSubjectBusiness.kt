/*
 * Mutable subject-enrollment record; every field defaults, strings empty, codes zero, approved
 * false.
 */
package com.pelvovio.ced.domain.operations.student.evaluableActs.evaluableMatters

data class EvaluableSubjectBusiness(
        var codesubjectenrollment : Int = 0,
        var codesubject : Int = 0,
        var unit : String = "",
        var subjectgroup : String = "",
        var subject : String = "",
        var credits : String = "",
        var state : String = "",
        var adaptation : String = "",
        var approved : Boolean = false
)
