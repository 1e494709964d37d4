/*
 * One center data section; section and location default to null, and items default to an empty
 * list.
 */
package com.pelvovio.ced.domain.operations.center.data

data class CenterDataSectionBusiness(
        var section: String? = null,
        var items: List<List<String>> = emptyList(),
        var location: CenterDataLocationBusiness? = null
)
