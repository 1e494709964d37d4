/*
 * Holds the gallery screen's parcelable state, whose one case carries a mutable loading flag.
 */
package com.pelvovio.ced.newipasen.operations.comunications.gallery

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class GalleryViewState : Parcelable {
    @Parcelize
    data class Gallery(var loading: Boolean = false) :  GalleryViewState()
}
