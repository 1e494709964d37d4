/*
 * Moshi-generated model of a tutor, holding a nullable name and description.
 */
package com.pelvovio.ced.data.operations.student.marks

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TutorResponse(
    var description: String?,
    var name: String?
)
