/*
 * Adapts the local data source to the domain repository interface. Reads come back as response
 * objects and are mapped to business models, and writes are mapped to response objects first.
 * Failures from the data source pass through unchanged.
 */
package com.pelvovio.ced.data.operations.home.personalization

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.operations.home.personalization.HomePersonalizationBusiness
import com.pelvovio.ced.domain.operations.home.personalization.HomePersonalizationFailure
import com.pelvovio.ced.domain.operations.home.personalization.HomePersonalizationLocalRepository

class HomePersonalizationLocalRepositoryImpl(val dataSource: HomePersonalizationLocalDataSource) :
    HomePersonalizationLocalRepository {

    override fun getHomePersonalization(): Either<HomePersonalizationFailure, HomePersonalizationBusiness> {
        val homePersonalization = dataSource.getHomePersonalization()
        // The Either is split by hand here, and both !! calls rely on isRight to tell which side
        // holds the value.
        if (homePersonalization.isRight){
            val response = homePersonalization.toRightValueOrNull()!!
            val business = response.toDomain()
            return Either.Right(business)
        } else {
            return Either.Left(homePersonalization.toLeftValueOrNull()!!)
        }
    }

    override fun setHomePersonalization(item: HomePersonalizationBusiness): Either<HomePersonalizationFailure, Unit>{
        return dataSource.setHomePersonalization(item.toData())
    }
}
