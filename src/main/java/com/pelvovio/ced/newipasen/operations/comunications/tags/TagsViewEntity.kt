/*
 * Converts tags between the domain model and the view entity. The numeric id becomes a String for
 * the view and is turned back into an Int on the way back.
 */
package com.pelvovio.ced.newipasen.operations.comunications.tags

import com.pelvovio.ced.domain.operations.comunications.getTags.TagBusiness
import com.pelvovio.ced.domain.operations.comunications.getTags.TagsBusiness

fun TagsBusiness.toPresentation(): List<TagViewEntity> = this.data.map { it.toPresentation() }

fun TagBusiness.toPresentation(): TagViewEntity {
    return TagViewEntity(
        tagName = tagName,
        tagId = tagId.toString(),
        tagColor = tagColor
    )
}

fun TagViewEntity.toBusiness(): TagBusiness {
    return TagBusiness(
        tagName = tagName,
        tagId = tagId.toInt(),
        tagColor = tagColor
    )
}

fun List<TagViewEntity>.toBusiness(): List<TagBusiness> {
    return this.map { it.toBusiness() }
}

fun List<TagBusiness>.toPresentation(): List<TagViewEntity> {
    return this.map { it.toPresentation() }
}
