/*
 * Password recovery screen where the user types an ID and sends it to the view model. Each edit
 * goes to the view model, which pushes ForgotPasswordViewState back to manageState; that state
 * drives the loading indicator, the field error and whether the send button is enabled. Tapping
 * send calls forgotPassword, and the outcome arrives as a ForgotPasswordViewTransition. Success
 * shows a dialog that closes the screen when accepted, and each failure is mapped to a
 * RepositoryFailure and shown through the base class.
 */
package com.pelvovio.ced.newipasen.operations.password.forgotPassword

import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo

import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController

import com.pelvovio.ced.commons_android.setClearIconDrawable
import com.pelvovio.ced.commons_android.view.clickDisabled
import com.pelvovio.ced.commons_android.view.clickEnabled
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.AccessibilityHelper
import com.pelvovio.ced.newipasen.base.BaseFragment
import com.pelvovio.ced.newipasen.base.baseDialog.ManagerDialogFragment
import com.pelvovio.ced.newipasen.databinding.ForgotPasswordFragmentBinding
import com.pelvovio.ced.newipasen.utils.FunctionUtils

import org.koin.androidx.viewmodel.ext.android.getViewModel

class ForgotPasswordFragment :
    BaseFragment<ForgotPasswordViewState, ForgotPasswordViewTransition>() {

    /**
     * Resolved through Koin on first access, scoped to this fragment rather than shared with
     * another screen.
     */
    override val viewModel: ForgotPasswordViewModel by lazy { getViewModel() }
    /**
     * Casts the base class's binding to this layout's type, so any other binding type here throws
     * ClassCastException.
     */
    private val binding get() = _binding as ForgotPasswordFragmentBinding

    override fun getViewBinding(container: ViewGroup?): ForgotPasswordFragmentBinding {
        return ForgotPasswordFragmentBinding.inflate(layoutInflater, container, false)
    }

    override fun initViews() {
        analyticsManager.trackScreen(
            "ipasen:login:recuperarcontrasena",
            "ep_section_s3"
        )
        hideMenu()
        setupToolbar()
        // The field starts empty, so the button starts disabled; only a later state with
        // enableButton true enables it.
        viewModel.enableOrDisableButton(false)
        initListeners()
        initLayout()
        setAccessibilityToCloseButton()
    }

    private fun setupToolbar() {
        binding.toolbarView.run {
            tvTitle.text = getString(R.string.forgot_password_one_line_title)
            toolbar.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.NavvarBackgroundColor
                )
            )
            showGenericToolbarBackArrow(ivArrow)
        }
    }

    private fun initLayout() {
        with(binding) {
            tilUserId.setHintTextAppearance(R.style.TextInputLayout_TextHint_SemiBold)
            btnForgotPasswordSend.text = getString(R.string.forgot_password_button)
            tVForgotPasswordDescription.text =
                getString(R.string.forgot_password_description)
        }
    }

    override fun manageState(state: ForgotPasswordViewState) {
        when (state) {
            is ForgotPasswordViewState.ForgotPassword -> {
                with(binding) {
                    // Every state sets the loading indicator, so a state with loading false also
                    // removes one left over from an earlier state.
                    if (state.loading) showLoading() else dismissLoading()

                    // Any value other than true, not only false, shows the empty-ID error; true
                    // clears it.
                    when (state.id) {
                        true -> {
                            tilUserId.error = null
                        }
                        else -> {
                            tilUserId.error = getString(R.string.forgot_password_empty_id)
                        }
                    }

                    // Same rule as the error: only true enables the button, and every other value
                    // disables it.
                    when (state.enableButton) {
                        true -> {
                            btnForgotPasswordSend.clickEnabled()
                        }
                        else -> {
                            btnForgotPasswordSend.clickDisabled()
                        }
                    }
                }
            }
        }
    }

    override fun manageTransition(transition: ForgotPasswordViewTransition) {
        when (transition) {
            is ForgotPasswordViewTransition.OnForgotPasswordSuccess -> {
                // Success is tracked under the same screen name and section used when the screen
                // opens.
                analyticsManager.trackScreen(
                    "ipasen:login:recuperarcontrasena",
                    "ep_section_s3"
                )
                // The callback runs when the dialog button is tapped: it records the accept click
                // and then leaves this screen.
                showSuccessDialog(
                    getString(R.string.succes_forgot_password_title),
                    getString(R.string.succes_register_subtitle),
                    getString(R.string.accept)
                ) {
                    analyticsManager.trackScreen(
                        "ipasen:login:recuperarcontrasena",
                        "ep_section_s3",
                        elementType = "button",
                        elementLocation = "body",
                        elementTitle = "aceptar",
                        eventType = "en_click"
                    )
                    findNavController().popBackStack()
                }
            }
            else -> {
                // Only these five failure transitions map to a RepositoryFailure; any other
                // transition gives null, and nothing is shown.
                val error: RepositoryFailure? = when (transition) {
                    is ForgotPasswordViewTransition.OnNoInternetError -> {
                        RepositoryFailure.NoInternet
                    }
                    is ForgotPasswordViewTransition.OnServerError -> {
                        RepositoryFailure.ServerError
                    }
                    is ForgotPasswordViewTransition.OnUnathorizedError -> {
                        RepositoryFailure.Unauthorized(transition.error)
                    }
                    is ForgotPasswordViewTransition.OnUnknownError -> {
                        RepositoryFailure.Unknown
                    }
                    is ForgotPasswordViewTransition.OnRepositoryException -> {
                        RepositoryFailure.RepositoryException(transition.message)
                    }
                    else -> null
                }

                // Every mapped failure gets this screen's data error text alongside it.
                error?.let { showError(it, getString(R.string.forgot_password_data_error)) }
            }

        }
    }

    override fun initListeners() {
        with(binding) {
            etUserId.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Restyles the field on every edit, before the view model sees the text.
                    FunctionUtils.setStyle(requireContext(), tilUserId, etUserId)

                    // Non-empty text is validated by the view model. Empty text disables the
                    // button and marks the ID as acceptable, so clearing the field removes the
                    // error instead of showing it. For example, typing "a" and deleting it ends
                    // with setId(true), so manageState sets the error to null.
                    if (s.toString().isNotEmpty()) {
                        viewModel.validateId(s.toString())
                    } else {
                        viewModel.enableOrDisableButton(false)
                        viewModel.setId(true)
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,

                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            })

            // Gives the field a clear icon with a normal drawable and an error drawable, each
            // scaled by AccessibilityHelper.
            tilUserId.setClearIconDrawable(
                etUserId,
                AccessibilityHelper().getScaledDrawableFromDrawableResId(
                    binding.root.context,
                    R.drawable.ic_textview_delete
                ),
                AccessibilityHelper().getScaledDrawableFromDrawableResId(
                    binding.root.context,
                    R.drawable.ic_textview_delete_error
                )
            )

            // The toolbar arrow pops this fragment, the same way accepting the success dialog
            // leaves the screen.
            toolbarView.ivArrow.setOnClickListener {
                popFragment()
            }

            btnForgotPasswordSend.setOnClickListener {
                analyticsManager.trackScreen(
                    "ipasen:login:recuperarcontrasena",
                    "ep_section_s3",
                    elementType = "button",
                    elementLocation = "body",
                    elementTitle = "recuperar_contrasena",
                    eventType = "en_click"
                )
                // Sends the text as it is when tapped, then disables the button so repeat taps do
                // nothing until a later state enables it again.
                viewModel.forgotPassword(etUserId.text.toString())
                viewModel.enableOrDisableButton(false)
            }
        }
    }
    private fun showSuccessDialog(
        title: String,
        message: String,
        buttonText: String,
        onClickButton: () -> Unit
    ) {
        // Passes this fragment as the dialog's host together with the accept callback.
        ManagerDialogFragment.showSucces(
            title,
            message,
            buttonText,
            this,
            onClickButton
        )
    }

    private fun setAccessibilityToCloseButton() {
        binding.let {
            // Replaces the back arrow's accessibility text with the close message, so screen
            // readers announce it as a close action.
            binding.toolbarView.ivArrow.accessibilityDelegate = object : View.AccessibilityDelegate() {
                override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    // "it" is the binding, so the string is read through the root view's context.
                    info.text = it.root.context.getString(R.string.close_msg_option)
                }
            }
        }
    }
}
