package com.pelvovio.ced.data.operations.translate.clearSelectedLanguage

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.commons.data.types.Try
import com.pelvovio.ced.data.operations.translate.TranslatePreferencesDataSource
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.translate.clearSelectedLanguage.ClearSelectedLanguageFailure
import com.pelvovio.ced.domain.operations.translate.clearSelectedLanguage.ClearSelectedLanguageRepository

/**
 * Data implementation of the [ClearSelectedLanguageRepository].
 *
 * @property preferencesDataSource data source to obtain data from.
 */
class ClearSelectedLanguageRepositoryImpl(
    private val preferencesDataSource: TranslatePreferencesDataSource
) : ClearSelectedLanguageRepository {

    /**
     * Override of the clearSelectedLanguage method.
     *
     * This method instructs the data source to clear the information about the selected language.
     */
    override fun clearSelectedLanguage(): Either<ClearSelectedLanguageFailure, Unit> {
        // Every data-source exception collapses into RepositoryFailure.Unknown with its cause
        // dropped, and any Success, whatever it holds, reports Unit. Callers therefore cannot tell
        // one storage failure from another.
        return when (preferencesDataSource.clearSelectedLanguage()) {
            is Try.Exception -> Either.Left(
                ClearSelectedLanguageFailure.Repository(RepositoryFailure.Unknown)
            )
            is Try.Success -> Either.Right(Unit)
        }
    }
}
