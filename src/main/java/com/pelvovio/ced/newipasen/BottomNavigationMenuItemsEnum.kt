/*
 * Gives each bottom navigation entry a zero-based position from 0 to 3.
 */
package com.pelvovio.ced.newipasen

enum class BottomNavigationMenuItemsEnum(val position: Int) {
    HOME(0),
    STUDENTS(1),
    EVENTS(2),
    MESSAGING(3)
}
