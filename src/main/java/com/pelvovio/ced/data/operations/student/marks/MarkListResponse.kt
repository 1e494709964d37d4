/*
 * Moshi envelope whose data list defaults to null when absent.
 */
package com.pelvovio.ced.data.operations.student.marks

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MarkListResponse(var data: List<EvaluationResponse>? = null)
