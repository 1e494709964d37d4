/*
 * Mutable tag record; empty strings and -1 are the defaults for fields not set.
 */
package com.pelvovio.ced.domain.operations.comunications.getTags

data class TagBusiness(
    var tagName: String = "",
    var tagId: Int = -1,
    var tagColor: String = "",
    var order: Int = -1
)
