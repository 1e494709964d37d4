/*
 * Holds one month section with its holidays and maps it to MonthBusiness; a missing list becomes
 * empty, a missing section an empty string.
 */
package com.pelvovio.ced.data.operations.center.getSchoolCalendar

import com.pelvovio.ced.domain.operations.center.getSchoolCalendar.MonthBusiness

data class MonthResponse(
  var items: List<HolidayResponse>? = null,
  var section: String? = null,
) {
  fun toDomain() = MonthBusiness(items?.map { it.toDomain() }.orEmpty(), section.orEmpty())
}
