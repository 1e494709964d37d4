/*
 * Holds one tag color for the UI and converts business color records into it, with every mapped
 * entry starting unselected.
 */
package com.pelvovio.ced.newipasen.operations.comunications.tags.newTag

import android.os.Parcelable
import com.pelvovio.ced.domain.operations.comunications.colorTag.TagColorsBusiness
import kotlinx.parcelize.Parcelize

@Parcelize
data class TagColorViewEntity (
    var color: String = "",
    var colorClass: String = "",
    var order: Int = -1,
    var selected: Boolean = false
) : Parcelable

/**
 * Keeps the input's order and size, so an empty list gives an empty list.
 */
fun List<TagColorsBusiness>.toPresentation(): List<TagColorViewEntity> {
    return this.map {
        TagColorViewEntity(
            color = it.tagColor,
            colorClass = it.colorClass,
            order = it.order,
            selected = false
        )
    }
}
