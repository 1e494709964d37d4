/*
 * Gives the navigation background color resource that goes with a student color resource, and
 * falls back to a default for any id outside the table.
 */
package com.pelvovio.ced.newipasen.operations

import com.pelvovio.ced.newipasen.R

/**
 * Maps each student color to its navigation (header) background color.
 */
enum class ColorNavigation(private val colorMap: Map<Int, Int>) {
    /**
     * Keys and values are color resource ids, not ARGB values; each of the ten StudentColor
     * entries has its own navigation shade.
     */
    STUDENTS_HEADER(
        mapOf(R.color.StudentColor0 to R.color.color_bg_surface_navigation_mat_1,
              R.color.StudentColor1 to R.color.color_bg_surface_navigation_mat_2,
              R.color.StudentColor2 to R.color.color_bg_surface_navigation_mat_3,
              R.color.StudentColor3 to R.color.color_bg_surface_navigation_mat_4,
              R.color.StudentColor4 to R.color.color_bg_surface_navigation_mat_5,
              R.color.StudentColor5 to R.color.color_bg_surface_navigation_mat_6,
              R.color.StudentColor6 to R.color.color_bg_surface_navigation_mat_7,
              R.color.StudentColor7 to R.color.color_bg_surface_navigation_mat_8,
              R.color.StudentColor8 to R.color.color_bg_surface_navigation_mat_9,
              R.color.StudentColor9 to R.color.color_bg_surface_navigation_mat_10)),
    /**
     * The semicolon closes the constant list so the enum body can declare getColor.
     */
    ;

    /**
     * A color missing from the map gives the default navigation background.
     */
    fun getColor(key: Int): Int = colorMap[key] ?: R.color.color_bg_surface_navigation_default
}
