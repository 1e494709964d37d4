/*
 * Converts one ContraryBusiness into a list row. Its date string is parsed separately for the
 * weekday, the day of the month and the month.
 */
@file:JvmName("ContraryItemViewEntityKt")

package com.pelvovio.ced.newipasen.operations.student.contrary.contraryList

import android.graphics.Color

import com.pelvovio.ced.commons.text.getDayOfMonth
import com.pelvovio.ced.commons.text.getDayOfWeek
import com.pelvovio.ced.commons.text.getMonthOfYear
import com.pelvovio.ced.commons.text.toDate
import com.pelvovio.ced.domain.operations.student.contrary.ContraryBusiness

import java.util.Locale

/**
 * If toDate gives null, each date field becomes "". The weekday and month are capitalized using
 * the default locale. The title comes from timeSection, and a null color falls back to Color.GRAY.
 */
fun ContraryBusiness.toPresentation(color: Int? = null) = ContraryItemViewEntity(
    this.id,
    this.date
        .toDate()
        ?.getDayOfWeek()
        ?.capitalize(Locale.getDefault())
        ?: "",
    this.date
        .toDate()
        ?.getDayOfMonth()
        ?: "",
    this.date
        .toDate()
        ?.getMonthOfYear()
        ?.capitalize(Locale.getDefault())
        ?: "",
    this.timeSection,
    this.description,
    color ?: Color.GRAY
)
