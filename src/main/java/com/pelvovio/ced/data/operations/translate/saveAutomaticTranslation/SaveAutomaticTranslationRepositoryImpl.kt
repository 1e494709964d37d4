package com.pelvovio.ced.data.operations.translate.saveAutomaticTranslation

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.commons.data.types.Try
import com.pelvovio.ced.data.operations.translate.TranslatePreferencesDataSource
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.translate.saveAutomaticTranslation.AutomaticTranslationInput
import com.pelvovio.ced.domain.operations.translate.saveAutomaticTranslation.SaveAutomaticTranslationFailure
import com.pelvovio.ced.domain.operations.translate.saveAutomaticTranslation.SaveAutomaticTranslationRepository

/**
 * Data implementation of the [SaveAutomaticTranslationRepository].
 *
 * @property preferencesDataSource data source to obtain data from.
 */
class SaveAutomaticTranslationRepositoryImpl(
    private val preferencesDataSource: TranslatePreferencesDataSource
) : SaveAutomaticTranslationRepository {

    /**
     * Override of the saveAutomaticTranslation method.
     *
     * This methold instructs the data source to store the provided automatic translation by
     * the user.
     *
     * @param params parameter with the required data.
     */
    override fun saveAutomaticTranslation(params: AutomaticTranslationInput): Either<SaveAutomaticTranslationFailure, Unit> {
        // The flag is passed to the data source unchanged, with no check here. Any exception while
        // storing is reported as RepositoryFailure.Unknown and its cause is discarded. Any Success
        // maps to Unit, so a caller learns only whether the write raised an error.
        return when (preferencesDataSource.saveAutomaticTranslation(params.isAutomaticTranslationActivated)) {
            is Try.Exception -> Either.Left(
                SaveAutomaticTranslationFailure.Repository(RepositoryFailure.Unknown)
            )
            is Try.Success -> Either.Right(Unit)
        }
    }
}
