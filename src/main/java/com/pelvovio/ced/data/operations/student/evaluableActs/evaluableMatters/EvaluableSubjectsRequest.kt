/*
 * Holds the enrollment value that the repository passes to the remote call.
 */
package com.pelvovio.ced.data.operations.student.evaluableActs.evaluableMatters

data class EvaluableSubjectsRequest(val enrollment: String)
