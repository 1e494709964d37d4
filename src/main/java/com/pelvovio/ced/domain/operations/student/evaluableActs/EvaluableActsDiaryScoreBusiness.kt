/*
 * Holds one diary score: nullable delivery and information dates, note, comment, positive and
 * negative flags, and a list of notes.
 */
package com.pelvovio.ced.domain.operations.student.evaluableActs

data class EvaluableActsDiaryScoreBusiness (
    var deliveryDate: String? = null,
    var note: String = "",
    var informationDate : String? = null,
    var comment: String = "",
    var isPositive: Boolean = false,
    var isNegative: Boolean = false,
    var noteArray: List<NoteBusiness> = emptyList()
)
