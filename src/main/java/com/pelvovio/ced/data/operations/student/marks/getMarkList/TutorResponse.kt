/*
 * Nullable name and description of a tutor in a mark list response.
 */
package com.pelvovio.ced.data.operations.student.marks.getMarkList

data class TutorResponse(
        var description: String?,
        var name: String?
)
