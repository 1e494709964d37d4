/*
 * Turns a sent-absence list item into the detail view entity, copying the code and both dates as
 * they are. It builds an ordered list of rows in a fixed sequence: a time-range title, the time
 * values, a divider, an observations title, the observation text and a closing divider. Titles and
 * fixed texts are resolved through the passed Context.
 */
@file:JvmName("SentAbsenceDetailViewEntityKt")

package com.pelvovio.ced.newipasen.operations.student.absences.sentAbsenceDetail

import android.content.Context
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.operations.student.absences.sentAbsences.SentAbsencesViewEntity

fun SentAbsencesViewEntity.toPresentationDetail(
        context: Context
) = SentAbsenceDetailViewEntity(
        this.codenotification,
        this.start_date,
        this.end_date,
        mutableListOf<SentAbsenceDetailContentViewEntity>().apply {
            add(
                    SentAbsenceDetailContentViewEntity(
                            SentAbsenceDetailViewEntity.TITLE,
                            context.getString(R.string.time_range)
                    )
            )
            // With no dateRange, a single VALUE row is added. It reads full_day when start_date
            // equals end_date, for example both the same date, and multiple_full_day otherwise.
            if (dateRange == null) {
                add(
                        SentAbsenceDetailContentViewEntity(
                                SentAbsenceDetailViewEntity.VALUE,
                                if(start_date == end_date) { context.getString(R.string.full_day) }
                                else                       { context.getString(R.string.multiple_full_day) }
                        )
                )
            } else {
                // Otherwise, each section with a non-empty description becomes a VALUE row, in the
                // sections' order. If sections is null, nothing is added, and the title is
                // followed directly by the divider.
                sections
                        ?.filter { !it.description.isNullOrEmpty() }
                        ?.map { SentAbsenceDetailContentViewEntity(SentAbsenceDetailViewEntity.VALUE, it.description) }
                        ?.run { addAll(this) }
            }

            add(
                    SentAbsenceDetailContentViewEntity(
                            SentAbsenceDetailViewEntity.DIVIDER
                    )
            )
            add(
                    SentAbsenceDetailContentViewEntity(
                            SentAbsenceDetailViewEntity.TITLE,
                            context.getString(R.string.absence_observations)
                    )
            )
            // The observation row is always added, even when observation is null. In that case the
            // row's value is null.
            add(
                    SentAbsenceDetailContentViewEntity(
                            SentAbsenceDetailViewEntity.VALUE,
                            this@toPresentationDetail.observation
                    )
            )
            add(
                    SentAbsenceDetailContentViewEntity(
                            SentAbsenceDetailViewEntity.DIVIDER
                    )
            )
        }
)
