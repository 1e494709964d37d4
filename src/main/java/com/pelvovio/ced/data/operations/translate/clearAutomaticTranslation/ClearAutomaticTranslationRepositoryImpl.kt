package com.pelvovio.ced.data.operations.translate.clearAutomaticTranslation

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.commons.data.types.Try
import com.pelvovio.ced.data.operations.translate.TranslatePreferencesDataSource
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.translate.clearAutomaticTranslation.ClearAutomaticTranslationFailure
import com.pelvovio.ced.domain.operations.translate.clearAutomaticTranslation.ClearAutomaticTranslationRepository

/**
 * Data implementation of the [ClearAutomaticTranslationRepository].
 *
 * @property preferencesDataSource data source to obtain data from.
 */
class ClearAutomaticTranslationRepositoryImpl(
    private val preferencesDataSource: TranslatePreferencesDataSource
) : ClearAutomaticTranslationRepository {

    /**
     * Override of the clearAutomaticTranslation method.
     *
     * This method instructs the data source to clear the stored automatic translation option.
     */
    override fun clearAutomaticTranslation(): Either<ClearAutomaticTranslationFailure, Unit> {
        // Any exception from the data source becomes RepositoryFailure.Unknown, and the exception
        // itself is not passed on. The when has no else branch, so it compiles only while
        // Exception and Success cover every Try case. A success value is ignored.
        return when (preferencesDataSource.clearAutomaticTranslation()) {
            is Try.Exception -> Either.Left(
                ClearAutomaticTranslationFailure.Repository(RepositoryFailure.Unknown)
            )
            is Try.Success -> Either.Right(Unit)
        }
    }
}
