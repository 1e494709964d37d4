/*
 * Drives the PIN unlock screen: keypad taps go to CheckPinViewModel, which sends back
 * CheckPinViewState values drawn by manageState and one-off CheckPinViewTransition events handled
 * by manageTransition. A successful check marks the user logged in and routes to home, to a
 * notification flow, to the lite intro or back to a screen that was already showing. Password and
 * back-to-login transitions clear the logged flag and open the login screen. Any other transition
 * counts as a failure that clears the typed PIN and becomes an error, a dialog or a two-factor
 * prompt whose answer calls doLogin again; fromBackground, set in initViews, decides the routing
 * after success.
 */
package com.pelvovio.ced.newipasen.operations.pin.checkPin

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import coil.Coil
import com.pelvovio.ced.commons_android.WelcomeUtils
import com.pelvovio.ced.commons_android.safeNavigate
import com.pelvovio.ced.commons_android.view.hide
import com.pelvovio.ced.commons_android.view.isLite
import com.pelvovio.ced.commons_android.view.setLite
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.commons_android.view.animate
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.newipasen.MainActivity
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.BaseFragment
import com.pelvovio.ced.newipasen.base.baseDialog.ManagerDialogFragment
import com.pelvovio.ced.newipasen.databinding.PinFragmentBinding
import com.pelvovio.ced.newipasen.notifications.NotificationManagerNavigationFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CheckPinFragment : BaseFragment<CheckPinViewState, CheckPinViewTransition>() {

    override val viewModel: CheckPinViewModel by viewModel()
    /**
     * Casts the base class's binding to the type inflated in getViewBinding, so it is only usable
     * while that binding exists.
     */
    private val binding get() = _binding as PinFragmentBinding
    private val args: CheckPinFragmentArgs by navArgs()

    private val notificationManagerNavigationFragment: NotificationManagerNavigationFragment by inject()
    private val welcomeUtils: WelcomeUtils by inject()
    /**
     * Read from the "arg_from_background" argument in initViews and used again in manageTransition
     * to choose where a successful check leads.
     */
    private var fromBackground = false

    override fun getViewBinding(container: ViewGroup?): PinFragmentBinding {
        return PinFragmentBinding.inflate(layoutInflater, container, false)
    }

    override fun initViews() {
        analyticsManager.trackScreen(
            "ipasen:login:usuario_iniciado",
            "ep_section_s3"
        )
        binding.tvPinSubtitle.text = getString(R.string.pin_check_subtitle)
        binding.tvPinTitle.text = welcomeUtils.getSimpleGreeting()
        binding.tvPinTitle.isSelected = true
        // The screen starts logged out; only the OnPinOk and OnPasenLite transitions set the flag
        // back to true.
        setLogged(false)
        hideMenu()
        initFingerPrintObsever()
        viewModel.init()
        // Defaults to false when the fragment has no arguments or the key is absent.
        fromBackground = arguments?.getBoolean("arg_from_background") ?: false

        // Si venimos de background, no permitimos volver atrás
        if (fromBackground) {
            requireActivity().onBackPressedDispatcher.addCallback(this) {
                activity?.finish()
            }
        }
    }

    override fun manageState(state: CheckPinViewState) {
        when (state) {
            is CheckPinViewState.PinError -> manageErrorState(state)
            is CheckPinViewState.Pin -> manageSuccessState(state)
        }
    }

    private fun manageErrorState(state: CheckPinViewState.PinError) = binding.apply {
        // Only a state with pinError set reacts; a PinError with the flag false changes nothing on
        // screen.
        if (state.pinError) {
            analyticsManager.trackScreen(
                screenParams = "ipasen:login:usuario_iniciado",
                level = "ep_section_s3",
                errorType = "funcional",
                eventType = "en_error"
            )
            // The keypad stays disabled for the whole shake, so no digits can be typed until the
            // animation's end callback re-enables it and clears the entered PIN.
            pkvPinKeyboard.disable()

            tvPinError.show(fadingIn = true, time = 100L)
            petaDigitInputs.setError()

            petaDigitInputs.animate(R.anim.shake) {
                resetPin()
                pkvPinKeyboard.enable()
                petaDigitInputs.clearError()
            }
        }
    }

    private fun manageSuccessState(state: CheckPinViewState.Pin) = binding.apply {
        tvPinError.hide(fadingOut = true, time = 100L)
        if (state.loading) showLoading() else dismissLoading()
        // versionOk is reset on the state object after starting the login, so drawing the same
        // state again does not start a second login.
        if (state.versionOk) {
            autoLoginWithParameters()
            state.versionOk = false
        }

        // A removal wins over an addition; digitAdded is only read when digitRemoved is false.
        if (state.digitRemoved) {
            petaDigitInputs.removeDigit()
        } else {
            state.digitAdded?.let {
                petaDigitInputs.addDigit(it)
            }
        }

        state.userFullName?.let {
            tvPinTitle.text = getString(R.string.pin_title_welcome_template, welcomeUtils.getSimpleGreeting(), it)
        }
    }

    private fun resetPin() {
        // Clears the digits held in the view model as well as the dots on screen, so both sides
        // start again from an empty PIN.
        viewModel.resetPin()
        binding.petaDigitInputs.clearContent()
    }

    override fun manageTransition(transition: CheckPinViewTransition) {
        if (transition is CheckPinViewTransition.OnPinOk) {
            Coil.imageLoader(requireContext()).memoryCache.clear()
            setLogged(true)
            // A pending notification takes priority over every other destination, and its
            // navigation is left to NotificationManagerNavigationFragment.
            if (args.notification != null) {
                notificationManagerNavigationFragment.getInfoEnrollment(
                    this@CheckPinFragment, args.notification,
                    R.id.checkPinFragment
                )
            } else {
                if (fromBackground) {
                    val addFragmentContent = parentFragmentManager.findFragmentById(R.id.addFragmentContent)
                    // When coming from background in lite mode, the app goes to home and leaves
                    // lite mode. Otherwise a fragment found in addFragmentContent is removed to
                    // reveal what was underneath, and if there is none the current fragment is
                    // popped.
                    if (isLite()) {
                        findNavController().safeNavigate(CheckPinFragmentDirections.actionCheckPinFragmentToHomeFragment())
                        setLite(false)
                    } else {
                        addFragmentContent?.let {
                            removeAddedFragment(this@CheckPinFragment)
                        } ?: popFragment()
                    }

                } else {
                    val currentDestination = findNavController().currentDestination
                    // Navigating only when the current destination is not already home avoids
                    // pushing a second home entry.
                    if (currentDestination == null || currentDestination?.id != R.id.homeFragment) {
                        findNavController().safeNavigate(CheckPinFragmentDirections.actionCheckPinFragmentToHomeFragment())
                    }
                }
            }
        } else if (transition is CheckPinViewTransition.OnPasenLite) {
            setLite(true)
            setLogged(true)
            val currentDestination = findNavController().currentDestination
            if (currentDestination == null || currentDestination?.id != R.id.pasenLiteIntroFragment) {
                findNavController().safeNavigate(CheckPinFragmentDirections.actionCheckPinFragmentToPasenLiteIntroFragment())
            }
        } else if (transition is CheckPinViewTransition.OnAccessWithPassword) {
            Coil.imageLoader(requireContext()).memoryCache.clear()
            setLogged(false)
            // The user name from the transition is passed to the login screen.
            findNavController().safeNavigate(CheckPinFragmentDirections.actionCheckPinFragmentToLoginFragment(transition.userName))
        } else if (transition is CheckPinViewTransition.OnBackToLogin) {
            setLogged(false)
            clearEnrrolmentList()
            Coil.imageLoader(requireContext()).memoryCache.clear()
            val addFragmentContent = parentFragmentManager.findFragmentById(R.id.addFragmentContent)
            val childFragments = parentFragmentManager.fragments
            // When fragments were added on top of the nav host, login is opened with a null
            // userName and every fragment other than the NavHostFragment is removed from the
            // parent manager.
            if (addFragmentContent != null) {
                val bundle = Bundle()
                bundle.putString("userName", null)
                val currentDestination = findNavController().currentDestination
                if (currentDestination == null || currentDestination?.id != R.id.loginFragment) {
                    findNavController().navigate(R.id.loginFragment, bundle)
                }
                childFragments.forEach {
                    if (it !is NavHostFragment) {
                        removeAddedFragment(it)
                    }
                }
            } else {
                val currentDestination = findNavController().currentDestination
                if (currentDestination == null || currentDestination?.id != R.id.loginFragment) {
                    findNavController().safeNavigate(CheckPinFragmentDirections.actionCheckPinFragmentToLoginFragment(null))
                }
            }
            val intent = Intent(requireContext(), MainActivity::class.java)
            // NEW_TASK together with CLEAR_TASK starts MainActivity in a fresh task, discarding
            // every activity in the current one.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        } else {
            // Every transition not matched above is treated as a failure: the PIN is cleared and
            // the loader hidden before the failure is mapped.
            resetPin()
            dismissLoading()
            manageErrorTransition(transition)
        }
    }

    private fun manageErrorTransition(errorTransition: CheckPinViewTransition) {

        analyticsManager.trackScreen(
            screenParams = "ipasen:login:usuario_iniciado",
            level = "ep_section_s3",
            eventType = "en_codigopinko"
        )

        // Stays null for UserIncorrect and UserBlocked, which show only their own dialog, so
        // showError at the end runs only for the mapped failures.
        var error: RepositoryFailure? = null

        if (errorTransition is CheckPinViewTransition.OnNoInternetError) {
            error = RepositoryFailure.NoInternet
        } else if (errorTransition is CheckPinViewTransition.OnServerError) {
            error = RepositoryFailure.ServerError
        } else if (errorTransition is CheckPinViewTransition.OnUnathorizedError) {
            error = RepositoryFailure.Unauthorized(errorTransition.error)
            // An errorCode that converts to 412 opens the two-factor dialog and returns before
            // showError, so no generic error appears. Resend logs in again without a token;
            // confirming sends twoFactorToken, the entered code and trustDevice set to true.
            if (errorTransition.errorCode?.toInt() == 412) {
                ManagerDialogFragment.showDialogDoubleFactorAuthentication(this,
                    "", errorTransition.sendToNumber ?: "",
                    "", "",
                    "", onButtonReSendClick = {
                        autoLoginWithParameters()
                    },
                    onButtonClick = { //CODE OTP
                        autoLoginWithParameters(
                            errorTransition.twoFactorToken ?: "",
                            it,
                            true
                        )
                    },
                    onButtonCancelClick = { })
                return
            } else {
                errorTransition.error?.let {
                    // A message such as "Usuario o contraseña incorrectos" contains both
                    // substrings and sends the user back to login; the Unauthorized error is still
                    // shown afterwards.
                    if (it.contains("Usuario") && it.contains("incorrect")) {
                        viewModel.goBackToLogin()
                    }
                }
            }
        } else if (errorTransition is CheckPinViewTransition.OnUnknownError) {
            error = RepositoryFailure.Unknown
        } else if (errorTransition is CheckPinViewTransition.OnRepositoryException) {
            error = RepositoryFailure.RepositoryException(errorTransition.message)
        }else if(errorTransition is CheckPinViewTransition.UserIncorrect){
            val message = getString(R.string.login_error_user_incorrect)
            showErrorDialog(message)
        }else if(errorTransition is CheckPinViewTransition.UserBlocked){
            val message = getString(R.string.error_user_blocked)
            showErrorDialog(message)
        }

        if (error != null) showError(error)
    }

    /**
     * With all defaults null this repeats the plain login; the two-factor dialog passes the token,
     * the code and the trust flag.
     */
    private fun autoLoginWithParameters(
        twoFactorAuthToken: String? = null,
        twoFactorAuthCode: String? = null,
        trustDevice: Boolean? = null,
    ) {
        viewModel.doLogin(false, twoFactorAuthToken, twoFactorAuthCode, trustDevice)
    }

    override fun initListeners() = with(binding) {
        btnBackToLogin.setOnClickListener { viewModel.goBackToLogin() }

        pkvPinKeyboard.setOnClickNumberKey { number ->
            viewModel.digitIntroduction(number, isLogged())
        }

        pkvPinKeyboard.setOnClickBackspace {
            viewModel.digitRemoval()
        }

        // The fingerprint key gets a listener only when the view model reports biometrics as
        // available.
        if(viewModel.isBiometricAvailable()) {
            pkvPinKeyboard.setOnClickFingerPrintKey {
                viewModel.requestFingerprint()
            }
        }
    }

    private fun initFingerPrintObsever() {
        // The observer is bound to the fragment's lifecycle, and a null manager is ignored.
        viewModel.onTouchIdRequest.observe(this) { manager ->
            manager?.pinCheck(parentFragmentManager, this)
        }
    }

}
