package com.pelvovio.ced.data.operations.translate.loadSelectedLanguage

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.commons.data.types.Try
import com.pelvovio.ced.data.operations.translate.TranslatePreferencesDataSource
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.translate.loadSelectedLanguage.LoadSelectedLanguageFailure
import com.pelvovio.ced.domain.operations.translate.loadSelectedLanguage.LoadSelectedLanguageRepository
import com.pelvovio.ced.domain.operations.translate.loadSelectedLanguage.SelectedLanguageBusiness

/**
 * Data implementation of the [LoadSelectedLanguageRepository].
 *
 * @property preferencesDataSource data source to obtain data from.
 *
 */
class LoadSelectedLanguageRepositoryImpl(
    private val preferencesDataSource: TranslatePreferencesDataSource,
) : LoadSelectedLanguageRepository {

    /**
     * Override method to retrieve the selected language option.
     *
     * This function communicates with the associated preferences data source to know which is
     * the selected language option selected by the user.
     *
     * @return a Either with the loaded value [SelectedLanguageBusiness] or information about the cause of failure.
     */
    override fun loadSelectedLanguage(): Either<LoadSelectedLanguageFailure, SelectedLanguageBusiness> {
        // Only Try.Exception becomes a failure, mapped to RepositoryFailure.Unknown, and the cause
        // is not kept.
        return when (val selectedLanguage = preferencesDataSource.getSelectedLanguage()) {
            is Try.Exception -> Either.Left(
                LoadSelectedLanguageFailure.Repository(RepositoryFailure.Unknown)
            )
            is Try.Success -> {
                // A Success holding null or a non-String value falls back to "es" rather than
                // failing. For example, a stored Boolean true makes the safe cast return null, so
                // "es" is returned. An empty string is a String and passes through unchanged.
                Either.Right(
                    SelectedLanguageBusiness(
                        selectedLanguage = selectedLanguage.toSuccessValueOrNull() as? String
                            ?: "es"
                    )
                )
            }
        }
    }
}
