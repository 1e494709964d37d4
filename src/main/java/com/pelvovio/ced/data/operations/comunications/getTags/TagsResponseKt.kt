/*
 * Converts the parsed tag models into domain models. Each tag's name, id, color and order is
 * copied field by field, and the list keeps its order and length.
 */
@file:JvmName("TagsResponseKt")

package com.pelvovio.ced.data.operations.comunications.getTags

import com.pelvovio.ced.domain.operations.comunications.getTags.TagBusiness
import com.pelvovio.ced.domain.operations.comunications.getTags.TagsBusiness

fun TagsResponse.toDomain(): TagsBusiness =
    TagsBusiness(
        data = this.data.map { it.toDomain() }
    )

fun TagResponse.toDomain(): TagBusiness =
    TagBusiness(
        tagName = this.tagName,
        tagId = this.tagId,
        tagColor = this.tagColor,
        order = this.order
    )
