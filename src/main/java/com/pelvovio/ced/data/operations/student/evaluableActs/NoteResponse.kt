/*
 * Nullable-field model pairing a description, a numeric screen code and a note text.
 */
package com.pelvovio.ced.data.operations.student.evaluableActs

data class NoteResponse(
    var description: String?,
    var screen_code: Int?,
    var note: String?
)
