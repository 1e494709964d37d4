/*
 * One reason as received; both code and description may be null and pass through unchanged.
 */
package com.pelvovio.ced.data.operations.student.absences.justificationreasons

data class ReasonResponse (val code: Int?, val description: String?)
