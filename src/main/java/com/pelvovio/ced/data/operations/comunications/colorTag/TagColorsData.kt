/*
 * One tag colour entry from the response; order defaults to -1.
 */
package com.pelvovio.ced.data.operations.comunications.colorTag

data class TagColorsData (
    var tagColor : String ="",
    var colorClass: String ="",
    var order: Int = -1
)
