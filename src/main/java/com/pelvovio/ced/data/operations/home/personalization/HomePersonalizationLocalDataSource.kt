/*
 * Reads and writes the home personalization as JSON in secure preferences under one shared key.
 * Each outcome is wrapped in Either, so any storage exception reaches callers as
 * HomePersonalizationFailure.Know instead of being thrown.
 */
package com.pelvovio.ced.data.operations.home.personalization

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.preferences.SecurePreference
import com.pelvovio.ced.domain.operations.home.personalization.HomePersonalizationFailure

class HomePersonalizationLocalDataSource(private val securePreference: SecurePreference) {

    fun getHomePersonalization(): Either<HomePersonalizationFailure, HomePersonalizationResponse> {
        return try {
            val read = securePreference.read("home_personalization", HomePersonalizationResponse::class.java)
            // When nothing has been stored yet, the result is an empty list, not a failure.
            Either.Right(read ?: HomePersonalizationResponse(emptyList()))
        } catch (e: Exception){
            Either.Left(HomePersonalizationFailure.Know)
        }
    }

    fun setHomePersonalization(item: HomePersonalizationResponse): Either<HomePersonalizationFailure, Unit>{
        return try {
            // This must use the same key that getHomePersonalization reads.
            securePreference.setJson("home_personalization", item)
            Either.Right(Unit)
        } catch (e: Exception){
            Either.Left(HomePersonalizationFailure.Know)
        }
    }
}
