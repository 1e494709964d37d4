/*
 * Runs the change-password screen. Each edit in the three password fields is sent to the view
 * model's validators, which answer with ModifiyPasswordViewState snapshots. Those snapshots set
 * each field's error, the loading indicator and whether the save button works. Tapping save sends
 * the current and new password to onUpdateMyPassword. The outcome returns as a
 * ModifyPasswordViewTransition: success shows a banner and leaves the screen, and failure shows a
 * dialog or a shared error view. The screen plugs into BaseFragment through its override hooks,
 * and every view access goes through the binding property.
 */
package com.pelvovio.ced.newipasen.operations.password.modifyPassword

import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.google.android.material.textfield.TextInputLayout
import com.pelvovio.ced.commons_android.view.clickDisabled
import com.pelvovio.ced.commons_android.view.clickEnabled
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.BaseFragment
import com.pelvovio.ced.newipasen.databinding.ModifyPasswordFragmentBinding
import com.pelvovio.ced.newipasen.views.BannerDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class ModifyPasswordFragment : BaseFragment<ModifiyPasswordViewState, ModifyPasswordViewTransition>() {

    override val viewModel: ModifyPasswordViewModel by viewModel()

    /**
     * Casts the base class's stored binding on each read, so it is usable only while _binding
     * holds a ModifyPasswordFragmentBinding; otherwise the cast throws.
     */
    private val binding: ModifyPasswordFragmentBinding
        get() = _binding as ModifyPasswordFragmentBinding

    override fun getViewBinding(container: ViewGroup?): ModifyPasswordFragmentBinding {
        // Passing false for attach means the container only supplies layout parameters, and the
        // view is attached elsewhere.
        return ModifyPasswordFragmentBinding.inflate(layoutInflater, container, false)
    }

    override fun initViews() {
        // Analytics
        analyticsManager.trackScreen("ipasen:ajustes:seguridad:modificar_contrasena", "ep_section_s4")


        showGenericToolbarBackArrow(binding.passwordToolbar.ivArrow)
        binding.passwordToolbar.tvTitle.text = getString(R.string.modify_password_one_line_title)
        binding.passwordToolbar.toolbar.backgroundTintList =  ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.NavvarBackgroundColor))
        binding.tvForgotInModify.text = getString(R.string.i_have_forgotten_my_password)
        binding.btnModifyPasswordSave.text = getString(R.string.btn_save_new_password)
        // Save starts disabled. Only a ModifyPassword state with buttonSaveEnabled, applied in
        // manageStateModifyPassword, turns it on.
        binding.btnModifyPasswordSave.clickDisabled()
        binding.tilCurrentPassword.setHintTextAppearance(R.style.TextInputLayout_TextHint_SemiBold)
        binding.tilNewPassword.setHintTextAppearance(R.style.TextInputLayout_TextHint_SemiBold)
        binding.tilRepeatNewPassword.setHintTextAppearance(R.style.TextInputLayout_TextHint_SemiBold)


        // All three end icons start hidden. The focus listeners in initListeners show the password
        // toggle only while a field has focus.
        binding.tilCurrentPassword.isEndIconVisible = false
        binding.tilNewPassword.isEndIconVisible = false
        binding.tilRepeatNewPassword.isEndIconVisible = false

        hideMenu()
    }

    override fun manageState(state: ModifiyPasswordViewState) {

        // Only the ModifyPassword state is acted on; its full handling is in
        // manageStateModifyPassword.
        when(state) {
            is ModifiyPasswordViewState.ModifyPassword -> manageStateModifyPassword(state)
        }

    }

    override fun manageTransition(transition: ModifyPasswordViewTransition) {
        when (transition) {
            is ModifyPasswordViewTransition.OnUpdateMyPasswordSuccess -> {
                // Analytics

                analyticsManager.trackScreen("ipasen:ajustes:seguridad:modificar_contrasena", "ep_section_s4",
                    eventType = "en_contrasenaok")

                // The banner needs the host activity, so it is skipped when there is none, but
                // popFragment still runs and the screen closes either way.
                activity?.let {
                    BannerDialogFragment.showSuccessBanner(requireContext(), getString(R.string.modify_password_sucess), null, it)
                }
                popFragment()
            }
            is ModifyPasswordViewTransition.OnManageMyPasswordError -> manageErrorViewTransition(transition.error)
        }
    }

    override fun initListeners() {
        // A local reference that the listener lambdas below capture, so they do not read the
        // casting property each time.
        val binding = this.binding
        binding.etCurrentPassword.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // Clearing the field disables save directly, without asking the view model. Any
                // other edit revalidates this field and then rechecks all three values together.
                if(p0.toString().isNotEmpty()) {
                    viewModel.validateOldPassword(p0.toString())
                    viewModel.checkFieldsAreReady(p0.toString(), binding.etNewPassword.text.toString(), binding.etRepeatNewPassword.text.toString())
                } else {
                    binding.btnModifyPasswordSave.clickDisabled()
                }
            }
        })

        binding.etNewPassword.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                if(p0.toString().isNotEmpty()) {
                    // Editing either new-password field also runs the equality check against the
                    // other one. That way a mismatch is noticed no matter which field the user
                    // changes last.
                    viewModel.validateFirstNewPassword(p0.toString())
                    viewModel.validateNewPasswords(p0.toString(), binding.etRepeatNewPassword.text.toString())
                    viewModel.checkFieldsAreReady(binding.etCurrentPassword.text.toString(), p0.toString(), binding.etRepeatNewPassword.text.toString())
                } else {
                    binding.btnModifyPasswordSave.clickDisabled()
                }
            }
        })

        binding.etRepeatNewPassword.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                if(p0.toString().isNotEmpty()) {
                    // This mirrors the new-password listener with the two values swapped.
                    // validateNewPasswords always receives the new value first and the repeat
                    // second.
                    viewModel.validateSecondNewPassword(p0.toString())
                    viewModel.validateNewPasswords(binding.etNewPassword.text.toString(), p0.toString())
                    viewModel.checkFieldsAreReady(binding.etCurrentPassword.text.toString(), binding.etNewPassword.text.toString(), p0.toString())
                } else {
                    binding.btnModifyPasswordSave.clickDisabled()
                }
            }
        })

        binding.etCurrentPassword.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus){
                binding.tilCurrentPassword.isEndIconVisible = true
                // The toggle mode is set again on every focus gain, along with making the icon
                // visible.
                binding.tilCurrentPassword.setEndIconMode(TextInputLayout.END_ICON_PASSWORD_TOGGLE)
            } else {
                binding.tilCurrentPassword.isEndIconVisible = false
            }
        }

        binding.etNewPassword.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus){
                binding.tilNewPassword.isEndIconVisible = true
                binding.tilNewPassword.setEndIconMode(TextInputLayout.END_ICON_PASSWORD_TOGGLE)
            } else {
                binding.tilNewPassword.isEndIconVisible = false
            }
        }

        binding.etRepeatNewPassword.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus){
                binding.tilRepeatNewPassword.isEndIconVisible = true
                binding.tilRepeatNewPassword.setEndIconMode(TextInputLayout.END_ICON_PASSWORD_TOGGLE)
            } else {
                binding.tilRepeatNewPassword.isEndIconVisible = false
            }
        }

        binding.btnModifyPasswordSave.setOnClickListener {
            // Analytics
            analyticsManager.trackScreen("ipasen:ajustes:seguridad:modificar_contrasena", "ep_section_s4",
                null, null, "button", "body", "guardar_contrasena", "en_click")
            // Only the current and new passwords are sent. The repeated value is used only by the
            // validators above.
            viewModel.onUpdateMyPassword(binding.etCurrentPassword.text.toString(), binding.etNewPassword.text.toString())
        }

        binding.tvForgotInModify.setOnClickListener {
           // The forgot-password flow is reached through the generated navigation action, with no
           // arguments.
           findNavController().navigate(ModifyPasswordFragmentDirections.actionModifyPasswordFragmentToForgotPasswordFragment())
        }

    }

    /**
     * Applies one state snapshot in full. Each flag rewrites its field's error every time, so an
     * error from an earlier state is always overwritten. The returned binding is not used by
     * manageState.
     */
    private fun manageStateModifyPassword(modifyPasswordState: ModifiyPasswordViewState): ModifyPasswordFragmentBinding {
        val binding = this.binding
        if(modifyPasswordState is ModifiyPasswordViewState.ModifyPassword) {
            with(modifyPasswordState) {
                if(buttonSaveEnabled) binding.btnModifyPasswordSave.clickEnabled() else binding.btnModifyPasswordSave.clickDisabled()

                // The loading overlay follows the state flag, so a later state with loading false
                // dismisses it.
                if(loading) showLoading() else dismissLoading()

                if(currentPassword)
                    binding.tilCurrentPassword.error = null
                else binding.tilCurrentPassword.error = getString(R.string.error_format)
                if(firstNewPassword)
                    binding.tilNewPassword.error = null
                else binding.tilNewPassword.error = getString(R.string.error_format)
                if(secondNewPassword)
                    binding.tilRepeatNewPassword.error = null
                else binding.tilRepeatNewPassword.error = getString(R.string.error_format)
                // The mismatch check runs only when both new passwords pass the format check, and
                // it overrides the format result for both fields. For example, if both formats are
                // valid and passAreEquals is false, both fields show error_fields_not_equals. If
                // either format is invalid, the format errors set above remain.
                if(firstNewPassword && secondNewPassword) {
                    if(passAreEquals) {
                        binding.tilNewPassword.error = null
                        binding.tilRepeatNewPassword.error = null
                    } else {
                        binding.tilNewPassword.error = getString(R.string.error_fields_not_equals)
                        binding.tilRepeatNewPassword.error = getString(R.string.error_fields_not_equals)
                    }
                }
            }
        }
        return binding
    }

    /**
     * Splits errors into two groups. An invalid old password or a failed update shows a dialog
     * with a fixed message and yields null. Every other case becomes a RepositoryFailure, and
     * Unauthorized and RepositoryException carry the transition's error or message along.
     */
    private fun manageErrorViewTransition(errorViewTransition: ModifyPasswordErrorViewTransition) {
        // Dialog cases are shown directly; the rest map to a repository failure
        val error: RepositoryFailure? = when (errorViewTransition) {
            is ModifyPasswordErrorViewTransition.OnInvalidOldPassword -> {
                showErrorDialog(getString(R.string.error_current_pass_invalid))
                null
            }
            is ModifyPasswordErrorViewTransition.OnUpdateErrorPassword -> {
                showErrorDialog(getString(R.string.error_updating_passwords))
                null
            }
            is ModifyPasswordErrorViewTransition.OnNoInternetError -> RepositoryFailure.NoInternet
            is ModifyPasswordErrorViewTransition.OnServerError -> RepositoryFailure.ServerError
            is ModifyPasswordErrorViewTransition.OnUnathorizedError -> RepositoryFailure.Unauthorized(
                errorViewTransition.error
            )
            is ModifyPasswordErrorViewTransition.OnUnknownError -> RepositoryFailure.Unknown
            is ModifyPasswordErrorViewTransition.OnRepositoryException -> RepositoryFailure.RepositoryException(
                errorViewTransition.message
            )
            else -> null
        }

        // Only mapped failures reach the base showError, together with the
        // modify_password_data_error text. The dialog cases end here with nothing more shown.
        error?.let { showError(it, getString(R.string.modify_password_data_error)) }

    }

}
