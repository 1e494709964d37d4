package com.pelvovio.ced.data.operations.student.marks.getMarkList

/**
 * Every field is nullable, and the mapper tolerates any of them missing.
 */
data class EvaluationResponse(
    var course : String?,
    var dateFinish : String?,
    var dateStart : String?,
    var idCenter : Int?,
    var isActive : Boolean?,
    var isFinished : Boolean?,
    var observations : String?,
    var subjects : List<SubjectResponse>?,
    var tutor: TutorResponse?
)
