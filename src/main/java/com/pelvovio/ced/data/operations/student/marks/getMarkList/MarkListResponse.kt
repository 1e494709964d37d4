/*
 * Wraps the top-level list of evaluations, which may be null.
 */
package com.pelvovio.ced.data.operations.student.marks.getMarkList

data class MarkListResponse(var data : List<EvaluationResponse>?)
