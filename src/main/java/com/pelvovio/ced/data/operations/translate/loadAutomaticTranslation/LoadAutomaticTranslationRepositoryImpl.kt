package com.pelvovio.ced.data.operations.translate.loadAutomaticTranslation

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.commons.data.types.Try
import com.pelvovio.ced.data.operations.translate.TranslatePreferencesDataSource
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.translate.loadAutomaticTranslation.AutomaticTranslationBusiness
import com.pelvovio.ced.domain.operations.translate.loadAutomaticTranslation.LoadAutomaticTranslationFailure
import com.pelvovio.ced.domain.operations.translate.loadAutomaticTranslation.LoadAutomaticTranslationRepository

/**
 * Data implementation of the [LoadAutomaticTranslationRepository].
 *
 * @property preferencesDataSource data source to obtain data from.
 *
 */
class LoadAutomaticTranslationRepositoryImpl(
    private val preferencesDataSource: TranslatePreferencesDataSource,
) : LoadAutomaticTranslationRepository {

    /**
     * Override method to retrieve the automatic translation option.
     *
     * This function communicates with the associated preferences data source to know which is
     * the automatic translation option selected by the user.
     *
     * @return a Either with the loaded value [AutomaticTranslationBusiness] or information about the cause of failure.
     */
    override fun loadAutomaticTranslation(): Either<LoadAutomaticTranslationFailure, AutomaticTranslationBusiness> {
        // Only Try.Exception becomes a failure, mapped to RepositoryFailure.Unknown without its
        // cause. An absent or unexpected value still arrives as Success and is handled below.
        return when (val automaticTranslation = preferencesDataSource.getAutomaticTranslation()) {
            is Try.Exception -> Either.Left(
                LoadAutomaticTranslationFailure.Repository(RepositoryFailure.Unknown)
            )
            is Try.Success -> {
                // A Success whose value is null or not a Boolean yields false instead of a
                // failure, so callers always get a definite option. For example, a stored String
                // "true" reads as false, because the safe cast returns null for it.
                Either.Right(
                    AutomaticTranslationBusiness(
                        isAutomaticTranslationActivated = automaticTranslation.toSuccessValueOrNull() as? Boolean
                            ?: false
                    )
                )
            }
        }
    }
}
