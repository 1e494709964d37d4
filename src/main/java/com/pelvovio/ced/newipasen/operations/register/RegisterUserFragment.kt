/*
 * Runs the sign-up screen, where the user types a DNI and a phone number and sends them for
 * registration. Each edit to either field is checked through the view model, which swaps the
 * field's clear icon between its normal and error drawables and decides whether the send button is
 * active. Pressing send records an analytics event, keeps the last phone digits and asks the view
 * model to register. The view model answers through manageState, which drives the loading
 * indicator and the field error texts, and through manageTransition, which shows the success or
 * error dialogs, logs analytics and maps failures to a shared error display.
 */
package com.pelvovio.ced.newipasen.operations.register

import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import org.koin.androidx.viewmodel.ext.android.viewModel

import com.pelvovio.ced.commons_android.setClearIconDrawable
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.AccessibilityHelper
import com.pelvovio.ced.newipasen.base.BaseFragment
import com.pelvovio.ced.newipasen.base.baseDialog.ManagerDialogFragment
import com.pelvovio.ced.newipasen.databinding.RegisterUserFragmentBinding
import com.pelvovio.ced.newipasen.utils.FunctionUtils

class RegisterUserFragment : BaseFragment<RegisterUserViewState, RegisterUserViewTransition>() {

    /**
     * Injected by Koin on first access, so it must not be touched before the fragment is attached.
     */
    override val viewModel: RegisterUserViewModel by viewModel()

    /**
     * Casts the base class's _binding to the type built by getViewBinding; because the target type
     * is non-null, the cast throws if _binding is null.
     */
    private val binding: RegisterUserFragmentBinding
        get() = _binding as RegisterUserFragmentBinding

    // Last three digits of the phone number entered when sending the registration
    var lastPhoneDigits: String = ""

    /**
     * Passes false for attachToParent so the view is returned unattached and the container is used
     * only for layout parameters.
     */
    override fun getViewBinding(container: ViewGroup?): RegisterUserFragmentBinding =
        RegisterUserFragmentBinding.inflate(layoutInflater, container, false)

    /**
     * Both fields and the button start dimmed before the listeners are attached; the watchers
     * restore each field's alpha on its first edit, and enableSendButton(false) keeps the button
     * disabled whatever the fields hold.
     */
    override fun initViews() {
        analyticsManager.trackScreen("ipasen:login:registro", "ep_section_s3")

        hideMenu()
        setupToolbar()
        enableNifField(enable = false)
        enableSendButton(enable = false)
        enablePhoneField(enable = false)
        initListeners()
        setLayout()
    }

    private fun setupToolbar() {
        binding.toolbarView.tvTitle.text = getString(R.string.register_title)
        binding.toolbarView.toolbar.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.NavvarBackgroundColor))
        showGenericToolbarBackArrow(binding.toolbarView.ivArrow)
    }

    private fun setLayout() = binding.apply {
        tilPhone.setHintTextAppearance(R.style.TextInputLayout_TextHint_SemiBold)
        tilNif.setHintTextAppearance(R.style.TextInputLayout_TextHint_SemiBold)
        btnRegisterSend.text = getString(R.string.send)
        tVDescription.text = getString(R.string.register_description)
    }

    /**
     * Every RegisterUser state sets all three parts at once, so a state with loading true and dni
     * false shows the loading indicator and the DNI error together, and a true flag clears any
     * earlier error.
     */
    private fun manageStateRegister(state: RegisterUserViewState): Unit = binding.run {
        if (state is RegisterUserViewState.RegisterUser) {
            when {
                state.loading -> showLoading()
                else -> dismissLoading()
            }
            if (state.dni)
                tilNif.error = null
            else
                tilNif.error = getString(R.string.incorrect_dni)
            if (state.phone)
                tilPhone.error = null
            else
                tilPhone.error = getString(R.string.incorrect_phone)
        }
    }

    /**
     * States other than RegisterUser are ignored and leave the screen as it was.
     */
    override fun manageState(state: RegisterUserViewState) {
        if (state is RegisterUserViewState.RegisterUser) {
            manageStateRegister(state)
        }
    }

    /**
     * Each check below is a separate if rather than a when, so a transition can run its own block
     * and then also reach the failure mapping further down; for example OnUnathorizedError logs
     * analytics, calls goToPin and then also reaches showError with an Unauthorized failure.
     */
    override fun manageTransition(transition: RegisterUserViewTransition) {

        if (transition is RegisterUserViewTransition.OnUserRegisteredSuccess) {

            analyticsManager.trackScreen("ipasen:login:registro:confirmacion", "ep_section_s4")

            // If the message is null, no dialog appears and popFragment is never called, so the
            // user stays on this screen; HTML in the message is flattened to plain text before it
            // is shown.
            transition.message?.let {
                ManagerDialogFragment.showSucces(
                    getString(R.string.succes_register_title),
                    HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY).toString(),
                    "",
                    this
                ) {
                    // Runs when the success dialog is accepted: it logs the click and then closes
                    // this screen.
                    analyticsManager.trackScreen(
                        "ipasen:login:registro:confirmacion",
                        "ep_section_s4",
                        elementType = "button",
                        elementLocation = "body",
                        elementTitle = "aceptar",
                        eventType = "en_click"
                    )
                    popFragment()
                }
            }
        }

        // The three business errors only open a dialog; they are not mapped to a failure below, so
        // the send button state is not refreshed for them.
        if (transition is RegisterUserViewTransition.OnSMSUserError) {
            val message = getString(R.string.sms_error)
            showErrorDialog(message)
        }

        if (transition is RegisterUserViewTransition.OnRegisteredUserError) {
            val message = getString(R.string.registered_user_error)
            showErrorDialog(message)
        }

        if (transition is RegisterUserViewTransition.OnNotCoincidentUserError) {
            val message = getString(R.string.no_coincident_error)
            showErrorDialog(message)
        }

        // This and the following failure blocks only log analytics; the message the user sees
        // comes from showError in the mapping further down.
        if (transition is RegisterUserViewTransition.OnNoInternetError) {
            analyticsManager.trackScreen(
                "ipasen:login:registro:confirmacion",
                "ep_section_s4",
                eventType = "en_registroko"
            )
        }

        if (transition is RegisterUserViewTransition.OnServerError) {
            analyticsManager.trackScreen(
                "ipasen:login:registro:confirmacion",
                "ep_section_s4",
                eventType = "en_registroko"
            )
        }

        if (transition is RegisterUserViewTransition.OnUnknownError) {
            analyticsManager.trackScreen(
                "ipasen:login:registro:confirmacion",
                "ep_section_s4",
                eventType = "en_registroko"
            )
        }

        if (transition is RegisterUserViewTransition.OnUnathorizedError) {
            analyticsManager.trackScreen(
                "ipasen:login:registro:confirmacion",
                "ep_section_s4",
                eventType = "en_registroko"
            )
            // Navigation to the PIN screen happens before showError is called for the same
            // transition.
            goToPin()
        }

        if (transition is RegisterUserViewTransition.OnRepositoryException) {
            analyticsManager.trackScreen(
                "ipasen:login:registro:confirmacion",
                "ep_section_s4",
                eventType = "en_registroko"
            )
        }

        // Only the five failure transitions produce a value; Unauthorized carries the transition's
        // error and RepositoryException its message, while every other transition gives null and
        // skips showError.
        val failure = when (transition) {
            is RegisterUserViewTransition.OnUnathorizedError -> RepositoryFailure.Unauthorized(transition.error)
            is RegisterUserViewTransition.OnUnknownError -> RepositoryFailure.Unknown
            is RegisterUserViewTransition.OnServerError -> RepositoryFailure.ServerError
            is RegisterUserViewTransition.OnNoInternetError -> RepositoryFailure.NoInternet
            is RegisterUserViewTransition.OnRepositoryException -> RepositoryFailure.RepositoryException(transition.message)
            else -> null
        }

        // Uses `?.also`, so the button state is refreshed only after the five failure transitions
        // above, through the validation checks in enableSendButton.
        failure?.let {
            showError(it, getString(R.string.register_user_data_error))
        }?.also {
            enableSendButton(true)
        }

    }

    override fun initListeners(): Unit = binding.run {
        btnRegisterSend.setOnClickListener {

            analyticsManager.trackScreen(
                "ipasen:login:registro",
                "ep_section_s3",
                elementType = "button",
                elementLocation = "body",
                elementTitle = "enviar",
                eventType = "en_click"
            )

            // Captured before the request is made; for "612345678" this stores "678".
            lastPhoneDigits = etUserPhone.text?.takeLast(3).toString()
            // The raw field texts are sent as typed; the button can only be pressed after
            // enableSendButton found both values valid.
            viewModel.registerUser(
                etUserDNI.text.toString(),
                etUserPhone.text.toString()
            )
        }
        // Each field gets a normal and an error variant of the clear icon, scaled by
        // AccessibilityHelper.
        tilNif.setClearIconDrawable(
            etUserDNI,
            AccessibilityHelper().getScaledDrawableFromDrawableResId(binding.root.context, R.drawable.ic_textview_delete),
            AccessibilityHelper().getScaledDrawableFromDrawableResId(binding.root.context, R.drawable.ic_textview_delete_error)
        )
        tilPhone.setClearIconDrawable(
            etUserPhone,
            AccessibilityHelper().getScaledDrawableFromDrawableResId(binding.root.context, R.drawable.ic_textview_delete),
            AccessibilityHelper().getScaledDrawableFromDrawableResId(binding.root.context, R.drawable.ic_textview_delete_error)
        )
        etUserDNI.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(text: Editable?) {
                FunctionUtils.setStyle(requireContext(), tilNif, etUserDNI)
                // Only the first edit matters here: the field goes to full alpha, and no shown
                // code dims it again.
                enableNifField(true)
                // The end icon tracks validity on every change, showing the error variant while
                // validateDni rejects the current text.
                if (!viewModel.validateDni(text.toString())) {
                    tilNif.setEndIconDrawable(
                        AccessibilityHelper().getScaledDrawableFromDrawableResId(
                            binding.root.context,
                            R.drawable.ic_textview_delete_error
                        )
                    )
                } else {
                    tilNif.setEndIconDrawable(
                        AccessibilityHelper().getScaledDrawableFromDrawableResId(
                            binding.root.context,
                            R.drawable.ic_textview_delete
                        )
                    )
                }
                // Passing true does not force the button on; the checks in enableSendButton still
                // decide.
                enableSendButton(true)
            }
        })
        toolbarView.ivArrow.setOnClickListener {
            popFragment()
        }
        // Mirrors the DNI watcher, using validatePhone and the phone layout.
        etUserPhone.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(text: Editable?) {

                FunctionUtils.setStyle(requireContext(), tilPhone, etUserPhone)
                enablePhoneField(true)

                if (!viewModel.validatePhone(text.toString())) {
                    tilPhone.setEndIconDrawable(
                        AccessibilityHelper().getScaledDrawableFromDrawableResId(
                            binding.root.context,
                            R.drawable.ic_textview_delete_error
                        )
                    )
                } else {
                    tilPhone.setEndIconDrawable(
                        AccessibilityHelper().getScaledDrawableFromDrawableResId(
                            binding.root.context,
                            R.drawable.ic_textview_delete
                        )
                    )
                }
                enableSendButton(true)
            }
        })

    }

    /**
     * Only the alpha changes; isEnabled is not touched, so the dimmed field can still take input.
     */
    private fun enableNifField(enable: Boolean): Unit = binding.run {

        if (enable)
            etUserDNI.alpha = 1f
        else
            etUserDNI.alpha = 0.5f

    }

    /**
     * As with the DNI field, only the opacity changes, so the dimmed phone field stays editable.
     */
    private fun enablePhoneField(enable: Boolean): Unit = binding.run {

        if (enable)
            etUserPhone.alpha = 1f
        else
            etUserPhone.alpha = 0.5f

    }

    // The button can only be enabled with a valid 9-digit phone and a valid DNI
    private fun enableSendButton(enable: Boolean): Unit = binding.run {

        // The phone length is checked first, so "61234567" (eight digits) or a null text disables
        // the button without calling the validators; an empty DNI also fails before validateDni
        // runs.
        if (etUserPhone.text?.length == 9 &&
            (etUserDNI.text?.length ?: 0) > 0 &&
            viewModel.validatePhone(etUserPhone.text.toString()) &&
            viewModel.validateDni(etUserDNI.text.toString())
        ) {
            // When all checks pass, the argument decides: false still dims and disables the
            // button, which is how initViews starts it off.
            if (enable)
                btnRegisterSend.alpha = 1f
            else
                btnRegisterSend.alpha = 0.5f
            btnRegisterSend.isEnabled = enable
        } else {
            btnRegisterSend.alpha = 0.5f
            btnRegisterSend.isEnabled = false
        }

    }

}
