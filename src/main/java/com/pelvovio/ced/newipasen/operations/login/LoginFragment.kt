/*
 * Runs the login screen: text watchers send each edit to LoginViewModel for validation. Every
 * login start, from the button, a link or the two-factor dialog, stores the second-factor values
 * in fields and asks for a version check. manageState shows the loader and field errors and, once
 * a state reports versionOk, sends the form text with those stored fields to login.
 * manageTransition routes success to PIN creation, the home screen or the notification handler,
 * and failures to dialogs.
 */
package com.pelvovio.ced.newipasen.operations.login

import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.pelvovio.ced.commons_android.safeNavigate
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.login.login.LoginError
import com.pelvovio.ced.newipasen.BuildConfig
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.BaseFragment
import com.pelvovio.ced.newipasen.base.baseDialog.ManagerDialogFragment
import com.pelvovio.ced.newipasen.databinding.LoginFragmentBinding
import com.pelvovio.ced.newipasen.notifications.NotificationManagerNavigationFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Login with user and password. The version check runs first; the login itself starts once the
 * view model reports the version as valid.
 */
class LoginFragment : BaseFragment<LoginViewState, LoginViewTransition>() {

    override val viewModel by viewModel<LoginViewModel>()
    private val binding get() = _binding as LoginFragmentBinding
    private val args: LoginFragmentArgs by navArgs()

    private val notificationManagerNavigationFragment: NotificationManagerNavigationFragment by inject()

    // Two-factor values kept for the login that follows the next version check
    private var twoFactorAuthToken: String? = null
    private var twoFactorAuthCode: String? = null
    /**
     * false rather than null, matching the default that startLogin uses.
     */
    private var trustDevice: Boolean? = false

    /**
     * attachToParent is false; the container only supplies layout params.
     */
    override fun getViewBinding(container: ViewGroup?): LoginFragmentBinding {
        return LoginFragmentBinding.inflate(layoutInflater, container, false)
    }

    override fun initViews() {
        hideMenu()
        setLogged(false)
        binding.tvIpasenVersion.text = getString(R.string.version) + " " + BuildConfig.VERSION_NAME
        // A user name from the navigation arguments pre-fills the field; later its presence also
        // marks the login as coming from the PIN screen.
        args.userName?.let { binding.etUsername.setText(it) }

        // Credentials received through a link fill the form and log in straight away
        if (comeFromDynamicLink()) {
            getDynamicCredentials()?.let {
                binding.etUsername.setText(it.userName)
                binding.etPassword.setText(it.password)
                // The flag is cleared before logging in, so a later initViews does not log in
                // again with the same link credentials.
                setComeFromDynamicLink(false)
                startLogin()
            }
        }
    }

    override fun initListeners() = with(binding) {
        btnLogin.setOnClickListener { startLogin() }
        tvRegister.setOnClickListener {
            findNavController().safeNavigate(LoginFragmentDirections.actionLoginFragmentToRegisterUserFragment())
        }
        tvForgot.setOnClickListener {
            findNavController().safeNavigate(LoginFragmentDirections.actionLoginFragmentToForgotPasswordFragment())
        }
        // Validation runs after each edit with the whole current text, so typing "ab" validates
        // "a" and then "ab".
        etUsername.addTextChangedListener(afterTextChanged { viewModel.validateUser(it) })
        etPassword.addTextChangedListener(afterTextChanged { viewModel.validatePassword(it) })
    }

    private fun afterTextChanged(action: (String) -> Unit) = object : TextWatcher {
        // A null Editable becomes the string "null" through Kotlin's toString, not an empty
        // string.
        override fun afterTextChanged(s: Editable?) = action(s.toString())
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    private fun startLogin(
        twoFactorAuthToken: String? = null,
        twoFactorAuthCode: String? = null,
        trustDevice: Boolean? = false
    ) {
        this.twoFactorAuthToken = twoFactorAuthToken
        this.twoFactorAuthCode = twoFactorAuthCode
        this.trustDevice = trustDevice
        // The values are stored first because manageState reads these fields, not the parameters,
        // when it finally logs in.
        viewModel.versionControl()
    }

    override fun manageState(state: LoginViewState) {
        when (state) {
            is LoginViewState.Login -> with(binding) {
                // Every Login state decides the loader, so a state with loading false dismisses
                // any loader still open.
                if (state.loading) showLoading() else dismissLoading()
                // A null error clears the field's message; a false flag shows it.
                textInputUser.error = if (state.userOk) null else getString(R.string.login_error_user)
                textInputPassword.error = if (state.passwordOk) null else getString(R.string.login_error_password)
                if (state.versionOk) {
                    // Cleared at once, so a new emission of this same state does not log in again
                    state.versionOk = false
                    // Coming from the PIN screen with a user name means that user already has a PIN
                    viewModel.login(
                        args.userName != null,
                        etUsername.text.toString(),
                        etPassword.text.toString(),
                        twoFactorAuthToken,
                        twoFactorAuthCode,
                        trustDevice
                    )
                }
            }
        }
    }

    override fun manageTransition(transition: LoginViewTransition) {
        when (transition) {
            is LoginViewTransition.OnLoginSuccess -> {
                findNavController().safeNavigate(
                    LoginFragmentDirections.actionLoginFragmentToCreatePinFragment(false, args.notification)
                )
            }
            is LoginViewTransition.OnFullAccessSuccess -> {
                // Logged is set before either branch, so it holds whichever destination follows.
                setLogged(true)
                if (args.notification != null) {
                    // With a notification in the arguments, navigation goes to the notification
                    // handler, given the login fragment's id, instead of to the home screen.
                    notificationManagerNavigationFragment.getInfoEnrollment(this, args.notification, R.id.loginFragment)
                } else {
                    findNavController().safeNavigate(LoginFragmentDirections.actionLoginFragmentToHomeFragment())
                }
            }
            is LoginViewTransition.ShowRepositoryError -> manageRepositoryError(transition.error)
            is LoginViewTransition.ShowKnowError -> {
                // The loader is closed before the error dialog is shown.
                dismissLoading()
                when (transition.error) {
                    is LoginError.UserIncorrect -> showErrorDialog(getString(R.string.login_error_user_incorrect))
                    is LoginError.UserBlocked -> showErrorDialog(getString(R.string.error_user_blocked))
                }
            }
        }
    }

    private fun manageRepositoryError(error: RepositoryFailure) {
        dismissLoading()
        // A 412 asks for the second factor; the login is repeated with the code or, to resend it,
        // without one
        if (error is RepositoryFailure.Unauthorized && error.errorCode?.toIntOrNull() == 412) {
            // errorCode is text: "412" parses to 412 and opens this dialog, while null or text
            // such as "x" gives null and falls through to showError. Resend calls startLogin with
            // its defaults, clearing any stored token and code; confirming stores the token, the
            // typed code and trustDevice true, then the version check runs again.
            ManagerDialogFragment.showDialogDoubleFactorAuthentication(
                this, "", error.sendToNumber ?: "", "", "", "",
                onButtonReSendClick = { startLogin() },
                onButtonClick = { code -> startLogin(error.twoFactorToken ?: "", code, true) },
                onButtonCancelClick = { }
            )
        } else {
            // Any other repository failure goes to the shared error display.
            showError(error)
        }
    }
}
