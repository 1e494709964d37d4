/*
 * Holds one tag's display data as a Parcelable value, so it can be passed between Android
 * components.
 */
package com.pelvovio.ced.newipasen.operations.comunications.tags

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TagViewEntity(
    var tagName: String = "",
    var tagId: String = "",
    var tagColor: String = "",
    var order: Int = -1,
    var isSelected: Boolean = false,
    var viewType: Int = DEFAULT
):Parcelable{
    /**
     * Values for viewType; a new entity gets DEFAULT unless another is passed.
     */
    companion object{
        const val DEFAULT = 0
        const val WALL_DETAIL = 1
    }
}
