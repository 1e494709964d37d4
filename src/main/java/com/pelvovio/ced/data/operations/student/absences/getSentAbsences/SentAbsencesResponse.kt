/*
 * Top-level reply that holds the nullable list of notifications under data.
 */
package com.pelvovio.ced.data.operations.student.absences.getSentAbsences

data class SentAbsencesResponse(var data: List<SentAbsencesItemResponse>?)
