/*
 * Converts a section to its domain form, copying section and items and mapping location only when
 * it is present.
 */
package com.pelvovio.ced.data.operations.center.data

import com.pelvovio.ced.domain.operations.center.data.CenterDataSectionBusiness

fun CenterDataSectionResponse.toDomain(): CenterDataSectionBusiness = CenterDataSectionBusiness(
    section = section,
    items = items,
    location = location?.toDomain()
)
