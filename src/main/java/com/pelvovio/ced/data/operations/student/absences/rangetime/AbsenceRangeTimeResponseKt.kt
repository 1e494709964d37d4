/*
 * Maps the decoded range-time response to domain objects, copying each schedule entry's fields one
 * to one after removing entries with repeated section codes.
 */
@file:JvmName("AbsenceRangeTimeResponseKt")

package com.pelvovio.ced.data.operations.student.absences.rangetime

import com.pelvovio.ced.domain.operations.student.absences.rangetime.AbsenceRangeTimeBusiness
import com.pelvovio.ced.domain.operations.student.absences.rangetime.ScheduleDayBusiness

// Keeps only the first schedule entry of each section code
internal fun AbsenceRangeTimeResponse.toDomain()  = AbsenceRangeTimeBusiness(
    data = this.data.distinctBy {
        // Codes A, A, B yield the first A entry, then the B entry.
        it.codesection
    }.map { it.toDomain() }
)

internal fun ScheduleDayResponse.toDomain() = ScheduleDayBusiness(
    day = this.day,
    codesection = this.codesection,
    hoursection = this.hoursection,
    section = this.section,
    prof = this.prof,
    subject = this.subject
)
