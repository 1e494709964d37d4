/*
 * Maps each student colour resource id to its matching subject colour resource id, and looks up
 * that pair.
 */
package com.pelvovio.ced.newipasen.operations

import com.pelvovio.ced.newipasen.R

enum class ColorMapAlpha(private val colorListPercentage: Map<Int,Int>){
    STUDENTS_PERCENTAGE(
        mapOf(R.color.StudentColor0 to R.color.SubjectsColor0,
              R.color.StudentColor1 to R.color.SubjectsColor1,
              R.color.StudentColor2 to R.color.SubjectsColor2,
              R.color.StudentColor3 to R.color.SubjectsColor3,
              R.color.StudentColor4 to R.color.SubjectsColor4,
              R.color.StudentColor5 to R.color.SubjectsColor5,
              R.color.StudentColor6 to R.color.SubjectsColor6,
              R.color.StudentColor7 to R.color.SubjectsColor7,
              R.color.StudentColor8 to R.color.SubjectsColor8)),
    ;

    /**
     * Keys that are absent, such as StudentColor9, give 0 instead of a resource id.
     */
    fun getColor30Percentage(key: Int) : Int = colorListPercentage[key] ?: 0

}
