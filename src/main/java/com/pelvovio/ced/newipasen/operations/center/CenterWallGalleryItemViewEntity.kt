package com.pelvovio.ced.newipasen.operations.center

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Entidad de vista para representar elementos de la galería del wall del centro
 */
@Parcelize
data class CenterWallGalleryItemViewEntity(
    val id: String = "",
    val attachmentName: String = "",
    val url:String = "",
    val type:String = ""
) : Parcelable
