/*
 * One section: a nullable section string, nested string rows of items, and a nullable location.
 */
package com.pelvovio.ced.data.operations.center.data

data class CenterDataSectionResponse(
    var section: String? = null,
    var items: List<List<String>> = listOf(),
    var location: CenterDataLocationResponse? = null
)
