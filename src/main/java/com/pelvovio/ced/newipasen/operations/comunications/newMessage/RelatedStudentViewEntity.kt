/*
 * Holds one related student's display data and is Parcelable so it can travel in a Bundle. The
 * color field is a colour resource id.
 */
package com.pelvovio.ced.newipasen.operations.comunications.newMessage

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RelatedStudentViewEntity(
    var enrollment: String = "",
    var name: String = "",
    var course: String = "",
    var unit: String = "",
    var color: Int = 0,
    var selected: Boolean = false,
    var fullName: String = "",
    var simpleName: String = ""
) : Parcelable
