/*
 * Converts the received home data list to its domain form.
 */
package com.pelvovio.ced.data.operations.home

import com.pelvovio.ced.domain.operations.home.HomeBusiness

data class HomeResponse (
    var data: List<HomeDataResponse>? = null
) {

    fun toDomain(): HomeBusiness {
        // A missing list yields an empty one, so HomeBusiness never receives null.
        val list = data?.map {
            it.toDomain()
        } ?: emptyList()
        return HomeBusiness(data = list)
    }
}
