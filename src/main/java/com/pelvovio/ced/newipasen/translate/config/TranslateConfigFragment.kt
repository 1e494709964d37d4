/*
 * Shows a screen where the user picks the translation language from a radio group and turns
 * automatic translation on or off. initViews asks TranslateConfigViewModel for the saved settings,
 * and manageState shows them by checking the matching radio button and setting the switch. A radio
 * tap goes to the view model and comes back as a TranslateConfigViewTransition. manageTransition
 * turns that transition into a language code for selectLanguage, which saves the code and restarts
 * MainActivity. The switch saves its value straight away, and isFirstLoad keeps the restored
 * settings from being handled as a user choice.
 */
package com.pelvovio.ced.newipasen.translate.config

import android.content.Intent
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.pelvovio.ced.newipasen.MainActivity
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.BaseFragment
import com.pelvovio.ced.newipasen.databinding.TranslateFragmentBinding
import com.pelvovio.ced.newipasen.translate.TranslateViewModel
import com.pelvovio.ced.newipasen.utils.setSwitchStyle
import org.koin.androidx.viewmodel.ext.android.viewModel

class TranslateConfigFragment : BaseFragment<TranslateConfigViewState, TranslateConfigViewTransition>() {

    override val viewModel: TranslateConfigViewModel by viewModel()

    /**
     * A second view model, used here only to request whatever download the chosen language needs.
     */
    private val translateViewModel: TranslateViewModel by viewModel()

    /**
     * Casts the base class's _binding, which must hold the TranslateFragmentBinding returned by
     * getViewBinding.
     */
    private val binding get() = _binding as TranslateFragmentBinding

    /**
     * Stays true until the saved settings have been shown once. While it is true, selectLanguage
     * ignores language transitions, so checking the saved radio button on load neither saves it
     * again nor restarts the app.
     */
    private var isFirstLoad = true

    override fun getViewBinding(container: ViewGroup?): TranslateFragmentBinding {
        return TranslateFragmentBinding.inflate(layoutInflater, container, false)
    }

    override fun initViews() {
        analyticsManager.trackScreen(
            "ipasen:ajustes:informacion_app",
            "ep_section_s3"
        )
        binding.apply {
            hideMenu()
            showGenericToolbarBackArrow(translateToolbar.ivArrow)
            translateToolbar.toolbar.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.NavvarBackgroundColor))
            translateToolbar.tvTitle.text = getString(R.string.translate_toolbar_title)

            swAutomaticTranslation.setSwitchStyle()

            // Starts the load; its results come back through manageState, not from this call.
            viewModel.loadCurrentLanguage()
        }
    }

    override fun manageState(state: TranslateConfigViewState) {
        when (state) {
            is TranslateConfigViewState.DefaultLanguage -> {
                if (state.loading) {
                    showLoading()
                } else {
                    dismissLoading()
                }

                // Applied only after both the language and the automatic-translation flag have
                // loaded. A failed load just hides the spinner and leaves the controls as they
                // were.
                if (state.success) {
                    // Runs before loadAutomaticTranslationConfig, so the radio check it makes, and
                    // the transition that follows, happen while isFirstLoad is still true.
                    loadChosenLanguage(state.selectedLanguage)
                    loadAutomaticTranslationConfig(state.automaticTranslationEnabled)
                }
            }
        }
    }

    private fun loadAutomaticTranslationConfig(enabled: Boolean) = binding.apply {
        swAutomaticTranslation.isChecked = enabled
        // From here on, radio changes count as user choices and reach selectLanguage.
        isFirstLoad = false
    }

    /**
     * A null code leaves the group untouched. Any code outside the seven listed, for example "de",
     * checks the Spanish button.
     */
    private fun loadChosenLanguage(selectedLanguage: String?) {
        selectedLanguage?.let {
            binding.apply {
                when (it) {
                    "en" -> {
                        rgLanguages.check(rbLanguageEn.id)
                    }

                    "fr" -> {
                        rgLanguages.check(rbLanguageFr.id)
                    }

                    "es" -> {
                        rgLanguages.check(rbLanguageEs.id)
                    }

                    "ar" -> {
                        rgLanguages.check(rbLanguageAr.id)
                    }

                    "zh" -> {
                        rgLanguages.check(rbLanguageZh.id)
                    }

                    "ro" -> {
                        rgLanguages.check(rbLanguageRo.id)
                    }

                    "uk" -> {
                        rgLanguages.check(rbLanguageUk.id)
                    }

                    else -> {
                        rgLanguages.check(rbLanguageEs.id)
                    }
                }
            }
        }
    }

    override fun initListeners() {
        binding.apply {
            // RadioGroup.check in loadChosenLanguage also fires this listener when it changes the
            // checked id, so restored values pass through here too.
            rgLanguages.setOnCheckedChangeListener { group, checkId ->
                when (checkId) {
                    rbLanguageEs.id -> {
                        viewModel.setLanguageEs()
                    }

                    rbLanguageEn.id -> {
                        viewModel.setLanguageEn()
                    }

                    rbLanguageFr.id -> {
                        viewModel.setLanguageFr()
                    }

                    rbLanguageAr.id -> {
                        viewModel.setLanguageAr()
                    }

                    rbLanguageZh.id -> {
                        viewModel.setLanguageZh()
                    }

                    rbLanguageRo.id -> {
                        viewModel.setLanguageRo()
                    }

                    rbLanguageUk.id -> {
                        viewModel.setLanguageUk()
                    }
                }
            }

            // Saves on every change, including a change made by setting isChecked in
            // loadAutomaticTranslationConfig, because no isFirstLoad check guards this path.
            swAutomaticTranslation.setOnCheckedChangeListener { compoundButton, selected ->
                viewModel.enableAutomaticTranslation(selected)
            }
        }
    }

    /**
     * Maps each transition back to its language code. This round trip through the view model is
     * how a radio tap reaches selectLanguage.
     */
    override fun manageTransition(transition: TranslateConfigViewTransition) {
        when (transition) {
            is TranslateConfigViewTransition.OnSelectEs -> {
                selectLanguage("es")
            }

            is TranslateConfigViewTransition.OnSelectEn -> {
                selectLanguage("en")
            }

            is TranslateConfigViewTransition.OnSelectFr -> {
                selectLanguage("fr")
            }

            is TranslateConfigViewTransition.OnSelectAr -> {
                selectLanguage("ar")
            }

            is TranslateConfigViewTransition.OnSelectZh -> {
                selectLanguage("zh")
            }

            is TranslateConfigViewTransition.OnSelectRo -> {
                selectLanguage("ro")
            }

            is TranslateConfigViewTransition.OnSelectUk -> {
                selectLanguage("uk")
            }
        }
    }

    /**
     * Saves the code, asks translateViewModel to fetch what that language needs, then restarts
     * MainActivity. It does nothing while the saved settings are still being restored.
     */
    private fun selectLanguage(savedLanguage: String) {
        if (!isFirstLoad) {
            viewModel.selectLanguage(savedLanguage)
            translateViewModel.downloadIfRequired(savedLanguage)

            // NEW_TASK combined with CLEAR_TASK clears the current task, this screen included, so
            // MainActivity starts fresh as the only activity.
            val intent = Intent(requireContext(), MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            startActivity(intent)
        }
    }
}
