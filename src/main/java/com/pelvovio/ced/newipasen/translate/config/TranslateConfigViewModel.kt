/*
 * Loads and saves the translation settings for TranslateConfigFragment through four domain use
 * cases. Loading runs as a chain: the saved language first, then the automatic-translation flag.
 * Progress goes into one mutable DefaultLanguage state, which is posted to viewState again after
 * each step. Radio choices return to the fragment as one-shot transitions, and saves are sent
 * without waiting for a result.
 */
package com.pelvovio.ced.newipasen.translate.config

import com.pelvovio.ced.domain.operations.translate.loadAutomaticTranslation.AutomaticTranslationBusiness
import com.pelvovio.ced.domain.operations.translate.loadAutomaticTranslation.LoadAutomaticTranslation
import com.pelvovio.ced.domain.operations.translate.loadSelectedLanguage.LoadSelectedLanguage
import com.pelvovio.ced.domain.operations.translate.loadSelectedLanguage.SelectedLanguageBusiness
import com.pelvovio.ced.domain.operations.translate.saveAutomaticTranslation.AutomaticTranslationInput
import com.pelvovio.ced.domain.operations.translate.saveAutomaticTranslation.SaveAutomaticTranslation
import com.pelvovio.ced.domain.operations.translate.saveSelectedLanguage.SaveSelectedLanguage
import com.pelvovio.ced.domain.operations.translate.saveSelectedLanguage.SelectedLanguageInput
import com.pelvovio.ced.newipasen.base.BaseViewModel

class TranslateConfigViewModel(
    private val saveSelectedLanguage: SaveSelectedLanguage,
    private val loadSelectedLanguage: LoadSelectedLanguage,
    private val saveAutomaticTranslation: SaveAutomaticTranslation,
    private val loadAutomaticTranslation: LoadAutomaticTranslation
) :
    BaseViewModel<TranslateConfigViewState, TranslateConfigViewTransition>() {

    /**
     * Built on first use from the current view state if that state is already a DefaultLanguage,
     * otherwise as a fresh one. Every later step mutates this same object and posts it again.
     */
    private val state by lazy {
        val tempState = viewState.value
        (if (tempState is TranslateConfigViewState.DefaultLanguage) tempState else null) ?: TranslateConfigViewState.DefaultLanguage()
    }

    /**
     * Each setLanguage function only emits a transition. The fragment maps it to a language code
     * and decides whether to save.
     */
    fun setLanguageEs() {
        viewTransition.value = TranslateConfigViewTransition.OnSelectEs()
    }

    fun setLanguageEn() {
        viewTransition.value = TranslateConfigViewTransition.OnSelectEn()
    }

    fun setLanguageFr() {
        viewTransition.value = TranslateConfigViewTransition.OnSelectFr()
    }

    fun setLanguageAr() {
        viewTransition.value = TranslateConfigViewTransition.OnSelectAr()
    }

    fun setLanguageZh() {
        viewTransition.value = TranslateConfigViewTransition.OnSelectZh()
    }

    fun setLanguageRo() {
        viewTransition.value = TranslateConfigViewTransition.OnSelectRo()
    }

    fun setLanguageUk() {
        viewTransition.value = TranslateConfigViewTransition.OnSelectUk()
    }

    fun selectLanguage(savedLanguage: String) {
        // No callback is passed, so the result of the save is never observed.
        saveSelectedLanguage.invoke(SelectedLanguageInput(savedLanguage))
    }

    fun enableAutomaticTranslation(enable: Boolean) {
        saveAutomaticTranslation.invoke(AutomaticTranslationInput(enable))
    }

    fun loadCurrentLanguage() {
        // Skips the load once a non-empty language is held, so a repeated call posts nothing.
        // After a failure the language is still empty, and the next call tries again.
        if (state.selectedLanguage.isNullOrEmpty()) {
            state.loading = true
            viewState.value = state
            loadSelectedLanguage.invoke(Unit) {
                it.fold(
                    ifLeft = {
                        state.loading = false
                        viewState.value = state
                    },
                    ifRight = {
                        handleLoadCurrentLanguage(it)
                    }
                )
            }
        }
    }

    private fun handleLoadCurrentLanguage(currentLanguage: SelectedLanguageBusiness) {
        state.selectedLanguage = currentLanguage.selectedLanguage
        // Posted with loading still true and success false, so the fragment keeps the spinner and
        // applies nothing yet.
        viewState.value = state
        loadAutomaticTranslation()
    }

    private fun loadAutomaticTranslation() {
        // Second link of the chain; it is reached only after the language has loaded successfully.
        loadAutomaticTranslation.invoke(Unit) {
            it.fold(
                ifLeft = {
                    state.loading = false
                    viewState.value = state
                },
                ifRight = {
                    handleAutomaticTranslation(it)
                }
            )
        }
    }

    private fun handleAutomaticTranslation(automaticTranslationConfig: AutomaticTranslationBusiness) {
        // The only place success is set. This post is what makes the fragment show both settings.
        state.success = true
        state.automaticTranslationEnabled = automaticTranslationConfig.isAutomaticTranslationActivated
        state.loading = false
        viewState.value = state
    }
}
