/*
 * Parcelable model for the detail header and its rows. The date parts are nullable because
 * toPresentation leaves them null when the date cannot be parsed.
 */
package com.pelvovio.ced.newipasen.operations.student.contrary.contraryDetail

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ContraryDetailViewEntity (
        var description: String? = "",
        var dayOfWeek: String? = "",
        var dayOfMonth: String? = "",
        var month: String? = "",
        var content: List<ContraryDetailContentViewEntity> = emptyList()
) : Parcelable
