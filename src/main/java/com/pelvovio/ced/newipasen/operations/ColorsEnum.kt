/*
 * Supplies colour resource ids by position from a fixed list for students or subjects. Positions
 * past the end of the list wrap around.
 */
package com.pelvovio.ced.newipasen.operations

import com.pelvovio.ced.newipasen.R

enum class ColorsEnum(private val colorList: List<Int>){
    STUDENTS(listOf(
        R.color.StudentColor0,
        R.color.StudentColor1,
        R.color.StudentColor2,
        R.color.StudentColor3,
        R.color.StudentColor4,
        R.color.StudentColor5,
        R.color.StudentColor6,
        R.color.StudentColor7,
        R.color.StudentColor8,
        R.color.StudentColor9
        )),
    SUBJECTS(listOf(R.color.SubjectsColor0,
        R.color.SubjectsColor1,
        R.color.SubjectsColor2,
        R.color.SubjectsColor3,
        R.color.SubjectsColor4,
        R.color.SubjectsColor5,
        R.color.SubjectsColor6,
        R.color.SubjectsColor7,
        R.color.SubjectsColor8
        )),
    ;

    fun getColor(index: Int) : Int = getColorCode(index)

    // Si el índice supera la lista, se vuelve a empezar desde el principio
    private fun getColorCode(index:Int): Int{
        // Each recursion subtracts the list size until the index falls inside the list. For
        // example, SUBJECTS has 9 colours, so index 11 becomes 2 and returns SubjectsColor2.
        return colorList.getOrNull(index) ?: getColorCode(index - colorList.size)
    }

}
