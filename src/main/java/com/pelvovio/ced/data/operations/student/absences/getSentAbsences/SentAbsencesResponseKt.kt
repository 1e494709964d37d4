/*
 * Converts the sent-absences network response into its domain model, keeping only complete
 * entries. Each entry is checked for a notification code, a non-empty section list and send, start
 * and end dates; entries that pass become domain items in their original order, with sections
 * mapped one to one.
 */
package com.pelvovio.ced.data.operations.student.absences.getSentAbsences

import com.pelvovio.ced.domain.operations.student.absences.getSentAbsences.SentAbsencesBusiness
import com.pelvovio.ced.domain.operations.student.absences.getSentAbsences.SentAbsencesItemBusiness
import com.pelvovio.ced.domain.operations.student.absences.getSentAbsences.SentAbsencesSectionBusiness

/**
 * A null data list or an entry missing a required field never throws; the result simply holds
 * fewer items, possibly none.
 */
fun SentAbsencesResponse.toDomain(): SentAbsencesBusiness {
    val itemList = arrayListOf<SentAbsencesItemBusiness>()
    data?.forEach { sentAbsencesItemResponse ->
        if (sentAbsencesItemResponse.codenotification != null && sentAbsencesItemResponse.sections?.isNotEmpty() == true
                && sentAbsencesItemResponse.send_date != null
                && sentAbsencesItemResponse.start_date != null && sentAbsencesItemResponse.end_date != null){
            // Observation, url and each section's fields are passed on even when null.
            itemList.add(SentAbsencesItemBusiness(
                    sentAbsencesItemResponse.codenotification,
                    sentAbsencesItemResponse.end_date,
                    sentAbsencesItemResponse.observation,
                    sentAbsencesItemResponse.sections?.map { sectionResponse ->
                        SentAbsencesSectionBusiness(
                                sectionResponse.comfal,
                                sectionResponse.description
                        )
                    },
                    sentAbsencesItemResponse.send_date,
                    sentAbsencesItemResponse.start_date,
                    sentAbsencesItemResponse.url))
        }
    }
    return SentAbsencesBusiness(
            itemList
    )
}
