/*
 * One tag as parsed from JSON; missing fields keep defaults.
 */
package com.pelvovio.ced.data.operations.comunications.getTags

data class TagResponse(
    var tagName: String = "",
    var tagId: Int = -1,
    var tagColor: String = "",
    var order: Int = -1
)
