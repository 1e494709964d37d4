/*
 * One sent-absence notification as parsed from JSON; every field is nullable except url, which has
 * a default.
 */
package com.pelvovio.ced.data.operations.student.absences.getSentAbsences

data class SentAbsencesItemResponse(
    var codenotification: Int?, var end_date: String?, var observation: String?,
    var sections: List<SentAbsencesSectionResponse>?, var send_date: String?,
    var start_date: String?, var url: String = ""
)
