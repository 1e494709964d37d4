/*
 * Top-level response holding the tag colour list, empty by default.
 */
package com.pelvovio.ced.data.operations.comunications.colorTag

data class TagColoursResponse(var data: List<TagColorsData> = emptyList())
