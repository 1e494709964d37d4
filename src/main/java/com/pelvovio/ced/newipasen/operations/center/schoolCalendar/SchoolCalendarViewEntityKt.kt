/*
 * Turns the domain calendar into one flat list of display rows. Each month section that has
 * holidays adds a header row and then one content row per holiday, in the source order. Sections
 * with no items are skipped, so no header appears without content.
 */
package com.pelvovio.ced.newipasen.operations.center.schoolCalendar

import com.pelvovio.ced.commons.text.getDayOfMonth
import com.pelvovio.ced.commons.text.getMonthOfYear
import com.pelvovio.ced.commons.text.toDate
import com.pelvovio.ced.domain.operations.center.getSchoolCalendar.SchoolCalendarBusiness
import java.util.Locale

fun SchoolCalendarBusiness.toPresentation(): SchoolCalendarViewEntity {
    val itemList = mutableListOf<MonthHolidayViewEntity>()

    data.map { business ->
        if( business.items.isNotEmpty() ) {
            // The month is the section text before the first space, lowercased with the default
            // locale; for example "Enero 2024" gives "enero", and the year is the text after the
            // first space, "2024".
            val month = business.section.substringBefore(" ").lowercase(Locale.getDefault())
            // Only January and December headers show the year
            val year = when(month){
                    "enero" -> business.section.substringAfter(" ")
                    "diciembre" -> business.section.substringAfter(" ")
                    else -> null
            }
            // The header's position is the index it takes in itemList, counting earlier headers
            // and holiday rows; for example, a first section with three holidays puts the second
            // header at position 4.
            itemList.add(
                MonthHolidayViewEntity(
                    MonthHolidayItemViewEntity(
                        MonthHeaderViewEntity(
                            month = month,
                            year = year,
                            position = itemList.size
                        )
                    ), type = MonthHolidayViewEntity.TYPE_HEADER
                )
            )
            business.items.forEach {
                // toDate returns a nullable date, so the day and month are read through safe calls
                // and formatted as "day month", with the month lowercased.
                val date = it.date.toDate()
                itemList.add(
                    MonthHolidayViewEntity(
                        MonthHolidayItemViewEntity(
                            holiday = HolidayViewEntity(
                                ambit = it.ambit,
                                date = String.format(
                                    "%s %s",
                                    date?.getDayOfMonth(),
                                    date?.getMonthOfYear()?.lowercase(Locale.getDefault())
                                ),
                                description = it.description
                            )
                        ), type = MonthHolidayViewEntity.TYPE_CONTENT
                    )
                )
            }
        }
    }
    return SchoolCalendarViewEntity(
        itemList = itemList
    )
}
