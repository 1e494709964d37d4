/*
 * Flattens the center-grouped wall response into one domain list, tagging each publication with
 * the center it came from.
 */
package com.pelvovio.ced.data.operations.home.wall

import com.pelvovio.ced.domain.operations.home.wall.HomeWallBusiness
import com.pelvovio.ced.domain.operations.home.wall.HomeWallDataBusiness

data class HomeWallDataResponse(
    var data: List<HomeWallCenterResponse>? = null
) {
    fun toDomain() : HomeWallDataBusiness {
        val publications = mutableListOf<HomeWallBusiness>()
        // Null data or null publications add nothing, leaving an empty list; two centers with 2
        // and 3 publications give 5 entries, in order.
        data?.forEach {centResponse ->
            val list = mutableListOf<HomeWallResponse>()
            centResponse.publications?.let { list.addAll(it) }
            publications.addAll(list.map { resp -> resp.toDomain(centResponse.center) })
        }

        return HomeWallDataBusiness(publications)
    }
}
