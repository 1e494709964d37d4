/*
 * Moshi model of one evaluation with its subjects and tutor, using a generated adapter; every
 * property is nullable, so absent JSON keys decode to null.
 */
package com.pelvovio.ced.data.operations.student.marks

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EvaluationResponse(
    var course: String?,
    var dateFinish: String?,
    var dateStart: String?,
    var idCenter: Int?,
    var isActive: Boolean?,
    var isFinished: Boolean?,
    var isFinal: Boolean?,
    var observations: String?,
    var subjects: List<SubjectResponse>?,
    var tutor: TutorResponse?
)
