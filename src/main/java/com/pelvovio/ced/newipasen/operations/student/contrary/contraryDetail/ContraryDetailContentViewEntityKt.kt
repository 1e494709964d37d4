/*
 * Maps a ContraryBusiness into the view entity shown by the detail screen. toPresentation parses
 * the date once and splits it into a capitalized weekday, a day number and a month, then asks
 * toPresentationContent for the rows. All labels come through the getLabel callback, which takes a
 * string resource id, so the mapping needs no Context of its own.
 */
@file:JvmName("ContraryDetailContentViewEntityKt")

package com.pelvovio.ced.newipasen.operations.student.contrary.contraryDetail

import com.pelvovio.ced.commons.text.getDayOfMonth
import com.pelvovio.ced.commons.text.getFullDayOfWeek
import com.pelvovio.ced.commons.text.getFullMonthOfYear
import com.pelvovio.ced.commons.text.toDate
import com.pelvovio.ced.domain.operations.student.contrary.ContraryBusiness
import com.pelvovio.ced.newipasen.R
import java.util.Locale

fun ContraryBusiness.toPresentation(getLabel: (resId: Int) -> String): ContraryDetailViewEntity {
    // If toDate yields null, the safe calls leave dayOfWeek, dayOfMonth and month null instead of
    // failing.
    val date = this.date.toDate()
    return ContraryDetailViewEntity(
            description = this.description,
            dayOfWeek = date?.getFullDayOfWeek()?.capitalize(Locale.getDefault()),
            dayOfMonth = date?.getDayOfMonth(),
            month = date?.getFullMonthOfYear()?.capitalize(Locale.getDefault()),
            content = this.toPresentationContent(getLabel)
    )
}

/**
 * Row order is fixed: an optional detail row, then four rows that are always present, then for
 * conducts and for corrections each a divider, a heading and one VALUE row per entry. Example: a
 * blank observation, two conducts and no corrections give 4 + 1 + 1 + 2 = 8 rows.
 */
fun ContraryBusiness.toPresentationContent(getLabel: (resId: Int) -> String): List<ContraryDetailContentViewEntity> {
    val list = mutableListOf<ContraryDetailContentViewEntity>()

    // isNotBlank also skips an observation made only of whitespace.
    if(this.observation.isNotBlank()){
        list.add(ContraryDetailContentViewEntity(ContraryDetailContentViewEntity.LABEL_VALUE, getLabel(R.string.detail), this.observation))
    }

    list.add(ContraryDetailContentViewEntity(ContraryDetailContentViewEntity.LABEL_VALUE, getLabel(R.string.professor), this.professor))
    list.add(ContraryDetailContentViewEntity(ContraryDetailContentViewEntity.LABEL_VALUE, getLabel(R.string.schedule_range), this.timeSection))
    // The boolean is turned into a localized yes or no label.
    list.add(ContraryDetailContentViewEntity(ContraryDetailContentViewEntity.LABEL_VALUE, getLabel(R.string.collective), if(this.isColective) getLabel(R.string.yes) else getLabel(R.string.no)))
    // This row uses the NOTIFICATION_DATE type instead of LABEL_VALUE and carries the raw
    // notification_date string as its value.
    list.add(ContraryDetailContentViewEntity(ContraryDetailContentViewEntity.NOTIFICATION_DATE, getLabel(R.string.notification_date), this.notification_date))

    if(this.conducts.isNotEmpty()){
        // Divider rows carry only the type, and their label and value keep the empty defaults.
        list.add(ContraryDetailContentViewEntity(ContraryDetailContentViewEntity.DIVIDER))
        list.add(ContraryDetailContentViewEntity(ContraryDetailContentViewEntity.LABEL, getLabel(R.string.contrary_behaviors)))
        // Each conduct becomes a VALUE row with an empty label.
        this.conducts.forEach {conduct ->
            list.add(ContraryDetailContentViewEntity(ContraryDetailContentViewEntity.VALUE, value = conduct.conduct))
        }
    }

    if(this.corrections.isNotEmpty()) {
        list.add(ContraryDetailContentViewEntity(ContraryDetailContentViewEntity.DIVIDER))
        list.add(ContraryDetailContentViewEntity(ContraryDetailContentViewEntity.LABEL, getLabel(R.string.apply_corrections)))
        this.corrections.forEach { correction ->
            list.add(ContraryDetailContentViewEntity(ContraryDetailContentViewEntity.VALUE, value = correction.correction))
        }
    }
    return list
}
