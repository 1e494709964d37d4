/*
 * Moshi model mapping each string key to its own MarkListResponse.
 */
package com.pelvovio.ced.data.operations.student.marks

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StudentEvaluations(var enrollmentMap : Map<String,MarkListResponse>)
