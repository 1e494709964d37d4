/*
 * One tag colour entry; unset fields default to empty strings and order -1.
 */
package com.pelvovio.ced.domain.operations.comunications.colorTag

data class TagColorsBusiness(
        var tagColor: String = "",
        var colorClass: String = "",
        var order: Int = -1
)
