/*
 * Parcelable screen state for the contrary-behavior detail, carrying one detail view entity that
 * may be null.
 */
package com.pelvovio.ced.newipasen.operations.student.contrary.contraryDetail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ContraryDetailViewState  : Parcelable {
    @Parcelize
    data class ContraryDetail(
        var data : ContraryDetailViewEntity? = null
    ) : ContraryDetailViewState ()

}
