/*
 * Maps the absences response, grouped by section, into the domain model. Every item field is
 * copied in order, and one computed full-day flag is appended per item. A local string helper
 * builds that flag by comparing the section text case-insensitively with "Día completo".
 */
package com.pelvovio.ced.data.operations.student.absences.getabsences

import com.pelvovio.ced.domain.operations.student.absences.getabsences.AbsenceItemBusiness
import com.pelvovio.ced.domain.operations.student.absences.getabsences.AbsenceSectionBusiness
import com.pelvovio.ced.domain.operations.student.absences.getabsences.AbsencesBusiness

private const val KEY_STATE_UNJUSTIFIED = "I"
private const val KEY_STATE_JUSTIFIED = "J"
private const val KEY_TYPE_TARDINESS = "R"
private const val KEY_TYPE_FULL_DAY = "s"

/**
 * A null data list yields an empty section list, but a section whose items are null keeps null
 * items rather than an empty list.
 */
fun AbsencesResponse.toDomain(): AbsencesBusiness {
    /**
     * Funcion de extensión para determinar que el tipo de falta es
     * de día completo.
     */
    fun String.sectionFlagsFullDay() = this.equals(other = "D\u00eda completo", ignoreCase = true)

    // The final argument is true only when subject is null or empty and the section matches. For
    // example, a null subject with section "DÍA COMPLETO" gives true, while subject "Math" gives
    // false. A null section becomes the text "null" through toString, so it also gives false.
    return AbsencesBusiness(
        this.data?.map { absenceSectionResponse ->
            AbsenceSectionBusiness(
                absenceSectionResponse.section,
                absenceSectionResponse.items?.map { absenceItemResponse ->
                    AbsenceItemBusiness(
                        absenceItemResponse.type ,
                        absenceItemResponse.subject ,
                        absenceItemResponse.dateabsence ,
                        absenceItemResponse.motive ,
                        absenceItemResponse.typetext ,
                        absenceItemResponse.section ,
                        absenceItemResponse.filename ,
                        absenceItemResponse.codeabsence ,
                        absenceItemResponse.codejustification ,
                        absenceItemResponse.codemotive ,
                        absenceItemResponse.canjustified ,
                        absenceItemResponse.observation ,
                        absenceItemResponse.url,

                        //region FIELDS: Business fields
                        absenceItemResponse.subject.isNullOrEmpty() and absenceItemResponse.section.toString().sectionFlagsFullDay()

                        //endregion FIELDS: Business fields
                    )
                })
        } ?: arrayListOf())
}
