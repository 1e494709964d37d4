/*
 * Maps a location response to the domain location, passing latitude and longitude by position.
 */
package com.pelvovio.ced.data.operations.center.data

import com.pelvovio.ced.domain.operations.center.data.CenterDataLocationBusiness

fun CenterDataLocationResponse.toDomain(): CenterDataLocationBusiness = CenterDataLocationBusiness(
    latitude, longitude
)
