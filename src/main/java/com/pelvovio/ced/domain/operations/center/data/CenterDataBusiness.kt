/*
 * Wraps the list of center data sections that the repository returns.
 */
package com.pelvovio.ced.domain.operations.center.data

data class CenterDataBusiness(
    var data: List<CenterDataSectionBusiness>
)
