/*
 * Parcelable center with a code, a display name and a url, so it can be passed between Android
 * components.
 */
package com.pelvovio.ced.newipasen.operations.center.selectorcenter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CenterViewEntity(
        val centerCode : String,
        val centerName : String,
        val url : String
) : Parcelable
