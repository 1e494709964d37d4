/*
 * Holds one schedule slot for display and can be written with Java serialization. The separators
 * are used when hour ranges are split and joined.
 */
package com.pelvovio.ced.newipasen.operations.student.rangetime

import java.io.Serializable

data class ScheduleDayViewEntity(
        val day : String,
        val codesection : Int,
        val hoursection : String,
        val section: Int,
        val prof:String,
        val subject: String,
) : Serializable {
        companion object {
                const val SECTIONS_SEPARATOR = " | "
                const val HOUR_SECTION_SEPARATOR = " - "
        }
}
