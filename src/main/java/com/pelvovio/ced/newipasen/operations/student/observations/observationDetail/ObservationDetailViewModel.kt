/*
 * Holds the observation shown in the detail dialog and loads the selected language and the
 * automatic translation setting, publishing each step through viewState. Two lazily created state
 * objects are reused and mutated in place. Loading runs as a chain: language lookup, then its
 * handler, then the translation config, then a final handler that marks success.
 */
package com.pelvovio.ced.newipasen.operations.student.observations.observationDetail

import com.pelvovio.ced.domain.operations.translate.loadAutomaticTranslation.AutomaticTranslationBusiness
import com.pelvovio.ced.domain.operations.translate.loadAutomaticTranslation.LoadAutomaticTranslation
import com.pelvovio.ced.domain.operations.translate.loadSelectedLanguage.LoadSelectedLanguage
import com.pelvovio.ced.domain.operations.translate.loadSelectedLanguage.SelectedLanguageBusiness
import com.pelvovio.ced.newipasen.base.BaseViewModel

class ObservationDetailViewModel(
    private val loadSelectedLanguage: LoadSelectedLanguage,
    private val loadAutomaticTranslation: LoadAutomaticTranslation
) : BaseViewModel<ObservationDetailViewState, ObservationDetailViewTransition>() {

    /**
     * Created on first access, reusing viewState's current value only if it is already an
     * Observation. Every later access returns that same instance.
     */
    val state by lazy {
        viewState.value as? ObservationDetailViewState.Observation ?: ObservationDetailViewState.Observation()
    }

    /**
     * Uses the same lazy reuse as state, but for the Translate type.
     */
    private val translateState by lazy {
        viewState.value as? ObservationDetailViewState.Translate ?: ObservationDetailViewState.Translate()
    }

    fun setData(obs: ObservationDetailViewEntity) {
        val currentState = state
        currentState.data = obs
        // Assigning the mutated instance back publishes it again.
        viewState.value = currentState
    }

    fun loadCurrentLanguage() {
        // Once a non-empty language is stored, later calls return without loading again.
        if (translateState.selectedLanguage.isNullOrEmpty()) {
            viewState.value = translateState
            loadSelectedLanguage(
                Unit,
                onResult = { it.fold { language -> handleLoadCurrentLanguage(language) } }
            )
        }
    }

    private fun handleLoadCurrentLanguage(currentLanguage: SelectedLanguageBusiness) {
        translateState.selectedLanguage = currentLanguage.selectedLanguage
        viewState.value = translateState
        loadAutomaticTranslation()
    }

    private fun loadAutomaticTranslation() {
        loadAutomaticTranslation.invoke(
            Unit,
            onResult = {
                it.fold { config -> handleAutomaticTranslation(config) }
            }
        )
    }

    private fun handleAutomaticTranslation(automaticTranslationConfig: AutomaticTranslationBusiness) {
        // Success is set only after both the language and the translation flag are filled in.
        translateState.success = true
        translateState.automaticTranslationEnabled = automaticTranslationConfig.isAutomaticTranslationActivated
        viewState.value = translateState
    }

}
