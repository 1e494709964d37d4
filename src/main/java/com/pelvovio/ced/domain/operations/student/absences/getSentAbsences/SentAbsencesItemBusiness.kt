/*
 * One sent absence notification with its dates, observation, sections and link; only url must be
 * non-null.
 */
package com.pelvovio.ced.domain.operations.student.absences.getSentAbsences

data class SentAbsencesItemBusiness (
    var codenotification: Int?,
    var end_date: String?,
    var observation: String?,
    var sections: List<SentAbsencesSectionBusiness>?,
    var send_date: String?,
    var start_date: String?,
    var url: String
)
