/*
 * Holds one holiday as parsed from JSON and maps it to HolidayBusiness, turning any missing field
 * into an empty string.
 */
package com.pelvovio.ced.data.operations.center.getSchoolCalendar

import com.pelvovio.ced.domain.operations.center.getSchoolCalendar.HolidayBusiness

data class HolidayResponse(
  var ambit: String? = null,
  var dateholiday: String? = null,
  var description: String? = null
) {
  fun toDomain() = HolidayBusiness(ambit.orEmpty(), dateholiday.orEmpty(), description.orEmpty())
}
