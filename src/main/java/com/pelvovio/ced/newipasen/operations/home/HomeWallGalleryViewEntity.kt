/*
 * Gallery item whose Parcelable code comes from the Parcelize plugin, with every field defaulting
 * to an empty string.
 */
package com.pelvovio.ced.newipasen.operations.home

import android.os.Parcelable

import com.pelvovio.ced.newipasen.operations.center.CenterWallGalleryItemViewEntity
import kotlinx.parcelize.Parcelize

@Parcelize
data class HomeWallGalleryViewEntity (
    val id: String = "",
    val attachmentName : String = "",
    val url : String = "",
    val type : String = ""
) : Parcelable {
    /**
     * The four values are passed positionally, so their order must follow that constructor's
     * parameter order.
     */
    fun toCenterWallItemViewEntity(): CenterWallGalleryItemViewEntity {
        return CenterWallGalleryItemViewEntity(id, attachmentName, url, type)
    }
}
