/*
 * Parcelable holder for a list of filter strings, which defaults to empty when omitted.
 */
package com.pelvovio.ced.newipasen.operations.center

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterListViewEntity(
    var filterList : List<String> = emptyList()
) : Parcelable
