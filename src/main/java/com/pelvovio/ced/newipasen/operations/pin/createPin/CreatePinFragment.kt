/*
 * Drives a PIN-creation screen whose keypad presses go to CreatePinViewModel and whose view is
 * redrawn only from the states and transitions that model sends back. A Pin state adds or removes
 * one dot in petaDigitInputs. A repeatPin state with no digit change starts the confirmation
 * phase, which clears the dots and shows the repeat prompt after a short delay. A PinError with
 * repeatError shakes the inputs and restarts creation. Transitions lead to home, the lite intro, a
 * modify dialog or login, and any other transition resets the PIN and shows an error.
 */
package com.pelvovio.ced.newipasen.operations.pin.createPin

import android.os.Handler
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.pelvovio.ced.commons_android.WelcomeUtils
import com.pelvovio.ced.commons_android.safeNavigate
import com.pelvovio.ced.commons_android.view.animate
import com.pelvovio.ced.commons_android.view.hide
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.BaseFragment
import com.pelvovio.ced.newipasen.base.baseDialog.ManagerDialogFragment
import com.pelvovio.ced.newipasen.databinding.PinFragmentBinding
import com.pelvovio.ced.newipasen.views.BannerDialogFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreatePinFragment : BaseFragment<CreatePinViewState, CreatePinViewTransition>() {

    companion object {
        /**
         * Milliseconds that the switch to the repeat prompt waits, posted through a Handler rather
         * than run straight away inside state handling.
         */
        private const val REPEAT_PIN_DELAY = 50L
    }

    /**
     * Becomes true only on OnPinCreated or OnPasenLite. While it is false, onStop in create mode
     * sends the user back to login.
     */
    private var pinCreationOk: Boolean = false
    /**
     * Assigned in initViews and reused by onFirstPin and resetPin, so reading it before initViews
     * runs throws.
     */
    lateinit var subtitle: String
    lateinit var title: String
    override val viewModel: CreatePinViewModel by viewModel()
    private val args: CreatePinFragmentArgs by navArgs()
    private val welcomeUtils: WelcomeUtils by inject()
    /**
     * Cast of the base class's _binding, so it is usable only while the view exists.
     */
    private val binding: PinFragmentBinding get() = _binding as PinFragmentBinding

    override fun getViewBinding(container: ViewGroup?) = PinFragmentBinding.inflate(layoutInflater, container, false)

    override fun initViews() {
        analyticsManager.trackScreen(
            screenParams = "ipasen:login:usuario_no_iniciado",
            level = "ep_section_s3"
        )
        hideMenu()
        // Kept in a field so the first-phase subtitle can be restored after the repeat prompt has
        // replaced it.
        subtitle = getString(R.string.pin_create_subtitle)
        title = welcomeUtils.getSimpleGreeting()
        binding.apply {
            tvPinSubtitle.text = subtitle
            tvPinTitle.text = title
            pkvPinKeyboard.enable()
        }
        // States are cleared before the user name is requested.
        viewModel.clearStates()

        // Load user name

        viewModel.loadUserName()
    }

    override fun onStop() {
        super.onStop()
        // onStop also runs when the app is merely backgrounded, so leaving an unfinished PIN in
        // create mode always goes back through goBackToLogin. Modify mode is exempt.
        if (!args.isModify && !pinCreationOk) {
            viewModel.goBackToLogin()
        }
    }

    override fun manageState(state: CreatePinViewState) {
        // Only PinError and Pin change the view; any other state is ignored.
        when (state) {
            is CreatePinViewState.PinError -> manageErrorState(state)
            is CreatePinViewState.Pin -> manageSuccessState(state)
            else -> Unit
        }
    }

    private fun manageErrorState(state: CreatePinViewState.PinError): PinFragmentBinding {
        return binding.apply {
            // A PinError without repeatError draws nothing.
            if (state.repeatError) {
                analyticsManager.trackScreen(
                    screenParams = "ipasen:login:usuario_no_iniciado",
                    level = "ep_section_s3",
                    eventType = "en_error",
                    errorType = "funcional"
                )
                // The keypad stays disabled for the shake. The animation's end callback re-enables
                // it, resets creation and clears the error styling, so the user starts over from
                // the first PIN.
                pkvPinKeyboard.disable()
                tvPinError.show(true, 100L)
                petaDigitInputs.setError()
                petaDigitInputs.animate(R.anim.shake) {
                    pkvPinKeyboard.enable()
                    resetPin()
                    petaDigitInputs.clearError()
                }
            }
        }
    }

    private fun manageSuccessState(state: CreatePinViewState.Pin): PinFragmentBinding {
        return binding.apply {
            // Any Pin state hides the error text left by an earlier mismatch.
            tvPinError.hide(true, 100L)
            if (state.loading) showLoading() else dismissLoading()
            // repeatPin selects the phase: the first entry, or the confirmation entry.
            if (state.repeatPin) onRepeatPin(state) else onFirstPin(state)
        }
    }

    private fun onFirstPin(state: CreatePinViewState.Pin): PinFragmentBinding {
        return binding.apply {
            // Restores the first-phase subtitle in case the repeat prompt was showing.
            tvPinSubtitle.text = subtitle
            // digitRemoved wins over digitAdded. If neither is set, the dots stay as they are.
            if (state.digitRemoved) {
                petaDigitInputs.removeDigit()
            } else {
                state.digitAdded?.let {
                    petaDigitInputs.addDigit(it)
                }
            }
        }
    }

    /**
     * Restarts creation in the view model and clears the subtitle and dots. It is used after a
     * repeat mismatch and after every error transition.
     */
    private fun PinFragmentBinding.resetPin() {
        viewModel.resetPinCreation()
        tvPinSubtitle.text = subtitle
        petaDigitInputs.clearContent()
    }

    private fun PinFragmentBinding.onRepeatPin(state: CreatePinViewState.Pin) {
        // No added digit and no removal means the state marks entry into the repeat phase, not a
        // key press.
        if (state.digitAdded == null && state.digitRemoved == false) {
            // Handler() with no argument posts to the current thread's looper. The delayed block
            // clears the first PIN's dots before the confirmation digits arrive.
            Handler().postDelayed({
                analyticsManager.trackScreen(
                    screenParams = "ipasen:login:usuario_iniciado",
                    level = "ep_section_s3",
                )
                tvPinSubtitle.text = getString(R.string.pin_create_repeat_subtitle)
                petaDigitInputs.clearContent()
            }, REPEAT_PIN_DELAY)
        } else {
            if (state.digitRemoved) {
                petaDigitInputs.removeDigit()
            } else {
                state.digitAdded?.let { petaDigitInputs.addDigit(it) }
            }
        }
    }

    override fun manageTransition(transition: CreatePinViewTransition) {
        when (transition) {
            is CreatePinViewTransition.OnPinCreated -> {
                activity?.let {
                    BannerDialogFragment.showSuccessBanner(requireContext(), getString(R.string.pin_create_success_dialog_subtitle), null, it)
                }
                // Set before navigating, so the onStop caused by leaving this screen does not call
                // goBackToLogin.
                pinCreationOk = true
                setLogged(true)
                findNavController().safeNavigate(
                    CreatePinFragmentDirections.actionCreatePinFragmentToHomeFragment()
                )
            }
            is CreatePinViewTransition.OnPasenLite -> {
                activity?.let {
                    BannerDialogFragment.showSuccessBanner(requireContext(), getString(R.string.pin_create_success_dialog_subtitle), null, it)
                }
                pinCreationOk = true
                setLogged(true)
                findNavController().safeNavigate(
                    CreatePinFragmentDirections.actionCreatePinFragmentToPasenLiteIntroFragment()
                )
            }

            is CreatePinViewTransition.OnPinModified -> {
                // In modify mode the fragment is popped from the dialog's callback rather than
                // navigating elsewhere.
                ManagerDialogFragment.showSucces(
                    title = "",
                    subtitle = getString(R.string.modifiy_pin_dialog_message),
                    buttonText = "",
                    fragment = this,
                ) { popFragment() }
            }
            is CreatePinViewTransition.OnBackToLogin -> {
                // Marks the session as not logged in before returning to login.
                setLogged(false)
                findNavController().safeNavigate(
                    CreatePinFragmentDirections.actionCreatePinFragmentToLoginFragment(null)
                )
            }
            else -> {
                // Every unmatched transition is handled as an error. It clears the entered PIN and
                // any loading shown by a Pin state, then maps the error.
                binding.resetPin()
                dismissLoading()
                manageErrorTransition(transition)
            }
        }
    }

    private fun manageErrorTransition(errorTransition: CreatePinViewTransition) {
        // This event is sent even when the mapping below finds no failure.
        analyticsManager.trackScreen(
            screenParams = "ipasen:login:usuario_no_iniciado",
            level = "ep_section_s3",
            eventType = "en_codigopinko"
        )
        // Each error transition maps to one RepositoryFailure. Any other transition gives null,
        // and "?: return" leaves without showing an error.
        showError(
            when (errorTransition) {
                is CreatePinViewTransition.OnNoInternetError -> RepositoryFailure.NoInternet
                is CreatePinViewTransition.OnServerError -> RepositoryFailure.ServerError
                is CreatePinViewTransition.OnUnauthorized -> RepositoryFailure.Unauthorized(errorTransition.error)
                is CreatePinViewTransition.OnUnknownError -> RepositoryFailure.Unknown
                is CreatePinViewTransition.OnRepositoryException -> RepositoryFailure.RepositoryException(errorTransition.message)
                else -> null
            } ?: return,
            getString(R.string.create_pin_error)
        )
    }

    override fun initListeners() {
        binding.btnBackToLogin.setOnClickListener {
            analyticsManager.trackScreen(
                screenParams = "ipasen:login:usuario_iniciado",
                level = "ep_section_s3",
                elementType = "link",
                elementLocation = "body",
                elementTitle = "cambiar_usuario",
                eventType = "en_click",
            )
            viewModel.goBackToLogin()
        }
        // Key presses only reach the view model. The dots change when the resulting Pin state
        // comes back through manageState.
        binding.pkvPinKeyboard.setOnClickNumberKey { number -> viewModel.digitIntroduction(number) }
        binding.pkvPinKeyboard.setOnClickBackspace { viewModel.digitRemoval() }
    }
}
