/*
 * Holds the center-data sections; data defaults to an empty list.
 */
package com.pelvovio.ced.data.operations.center.data

data class CenterDataResponse(
    var data: List<CenterDataSectionResponse> = listOf()
)
