/*
 * Maps each response entry to a TagColorsBusiness, one to one, keeping list order and field
 * values.
 */
package com.pelvovio.ced.data.operations.comunications.colorTag

import com.pelvovio.ced.domain.operations.comunications.colorTag.TagColorsBusiness

fun TagColoursResponse.toDomain(): List<TagColorsBusiness> {
    val businessDataList: MutableList<TagColorsBusiness> = mutableListOf()

    // An empty data list yields an empty result.
    data.forEach {
        businessDataList.add(
            TagColorsBusiness(
                it.tagColor,
                it.colorClass,
                it.order
            )
        )
    }

    return businessDataList
}
