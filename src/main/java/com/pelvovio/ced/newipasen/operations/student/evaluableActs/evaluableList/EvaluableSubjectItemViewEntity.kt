package com.pelvovio.ced.newipasen.operations.student.evaluableActs.evaluableList

/**
 * A subject name paired with the color int used to tint it.
 */
data class EvaluableSubjectItemViewEntity(
    val subject: String,
    val color: Int
)
