/*
 * Maps the response to the domain model, converting each section in order.
 */
package com.pelvovio.ced.data.operations.center.data

import com.pelvovio.ced.domain.operations.center.data.CenterDataBusiness

fun CenterDataResponse.toDomain(): CenterDataBusiness = CenterDataBusiness(
    data = data.map { it.toDomain() }
)
