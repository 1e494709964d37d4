/*
 * Defines the mark detail screen's parcelable state, whose single case holds an optional detail
 * entity.
 */
package com.pelvovio.ced.newipasen.operations.student.marks.markDetail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class MarkDetailViewState : Parcelable {
    @Parcelize
    data class MarkDetail(var data: MarkDetailViewEntity?=null) : MarkDetailViewState()
}
