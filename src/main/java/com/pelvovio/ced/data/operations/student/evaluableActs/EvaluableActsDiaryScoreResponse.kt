/*
 * Holds one diary score entry from a response, with its dates, note, comment and notes.
 */
package com.pelvovio.ced.data.operations.student.evaluableActs

/**
 * Every field is nullable, and isPositive and isNegative are separate flags.
 */
data class EvaluableActsDiaryScoreResponse (
    var delivery_date: String?,
    var note: String?,
    var information_date: String?,
    var comment: String?,
    var isPositive: Boolean?,
    var isNegative: Boolean?,
    var note_array: List<NoteResponse>?
)
