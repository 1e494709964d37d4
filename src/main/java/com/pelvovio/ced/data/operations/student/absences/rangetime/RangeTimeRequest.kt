/*
 * Pairs an enrollment with a date for a range-time query.
 */
package com.pelvovio.ced.data.operations.student.absences.rangetime

class RangeTimeRequest (val enrollment: String,
                        val date: String)
