/*
 * One row of the detail content list. Type is one of the constants below, and rows that need no
 * label or value keep the empty defaults.
 */
package com.pelvovio.ced.newipasen.operations.student.contrary.contraryDetail

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ContraryDetailContentViewEntity(
    var type: Int = 0,
    var label: String = "",
    var value: String = "") : Parcelable {

    companion object{
        const val LABEL_VALUE = 0
        const val DIVIDER = 1
        const val LABEL = 2
        const val VALUE = 3
        const val NOTIFICATION_DATE = 4
    }
}
