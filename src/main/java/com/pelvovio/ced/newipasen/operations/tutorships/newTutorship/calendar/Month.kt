/*
 * Maps each month to a Spanish display name and its 1-based number; declaration order gives the
 * 0–11 index that pickers use with displayNames.
 */
package com.pelvovio.ced.newipasen.operations.tutorships.newTutorship.calendar

enum class Month(val monthName: String, val number: Int) {
    JANUARY("Enero", 1),
    FEBRUARY("Febrero", 2),
    MARCH("Marzo", 3),
    APRIL("Abril", 4),
    MAY("Mayo", 5),
    JUNE("Junio", 6),
    JULY("Julio", 7),
    AUGUST("Agosto", 8),
    SEPTEMBER("Septiembre", 9),
    OCTOBER("Octubre", 10),
    NOVEMBER("Noviembre", 11),
    DECEMBER("Diciembre", 12);

    companion object {
        /**
         * Lookup needs an exact name match, such as "Marzo"; anything else yields null.
         */
        private val map = values().associateBy { it.monthName }
        fun fromDisplayName(monthName: String): Month? {
            return map[monthName]
        }
        fun displayNames(): Array<String> {
            return values().map { it.monthName }.toTypedArray()
        }
    }
}
