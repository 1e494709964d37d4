package com.pelvovio.ced.data.operations.translate.saveSelectedLanguage

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.commons.data.types.Try
import com.pelvovio.ced.data.operations.translate.TranslatePreferencesDataSource
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.translate.saveSelectedLanguage.SaveSelectedLanguageFailure
import com.pelvovio.ced.domain.operations.translate.saveSelectedLanguage.SaveSelectedLanguageRepository
import com.pelvovio.ced.domain.operations.translate.saveSelectedLanguage.SelectedLanguageInput

/**
 * Data implementation of the [SaveSelectedLanguageRepository].
 *
 * @property preferencesDataSource data source to obtain data from.
 */
class SaveSelectedLanguageRepositoryImpl(
    private val preferencesDataSource: TranslatePreferencesDataSource
) : SaveSelectedLanguageRepository {

    /**
     * Override of the saveSelectedLanguage method.
     *
     * This method instructs the data source to store the provided selected language by
     * the user.
     *
     * @param params parameter with the required data.
     */
    override fun saveSelectedLanguage(params: SelectedLanguageInput): Either<SaveSelectedLanguageFailure, Unit> {
        // The language string is forwarded as given, and this layer does not validate it, so an
        // empty or unrecognised code is passed on as is. A storage exception becomes
        // RepositoryFailure.Unknown without its cause, and any Success becomes Unit.
        return when (preferencesDataSource.saveSelectedLanguage(params.selectedLanguage)) {
            is Try.Exception -> Either.Left(
                SaveSelectedLanguageFailure.Repository(RepositoryFailure.Unknown)
            )
            is Try.Success -> Either.Right(Unit)
        }
    }
}
