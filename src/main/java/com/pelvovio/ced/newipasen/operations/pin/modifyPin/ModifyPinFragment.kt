/*
 * Fragment for the modify-PIN screen. Keypad taps go to the view model as digitIntroduction and
 * digitRemoval, and the states it sends back are drawn into the digit inputs, subtitle, error text
 * and loading indicator. A Pin state with repeatPin moves the screen to the second, confirming
 * entry. A PinError with repeatError shakes the inputs and starts over from the first entry.
 * Transitions end the flow: OnPinOk shows a success banner and leaves the screen, OnServerError
 * shows an error dialog, and any other transition resets the PIN and hides loading.
 */
package com.pelvovio.ced.newipasen.operations.pin.modifyPin

import android.content.res.ColorStateList
import android.os.Handler
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.pelvovio.ced.commons_android.view.animate
import com.pelvovio.ced.commons_android.view.hide
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.BaseFragment
import com.pelvovio.ced.newipasen.databinding.ModifyPinFragmentBinding
import com.pelvovio.ced.newipasen.views.BannerDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

@Suppress("NAME_SHADOWING")
class ModifyPinFragment : BaseFragment<ModifyPinViewState, ModifyPinViewTransition>() {

    companion object {
        /**
         * Duration passed to show and hide for the error text.
         */
        const val TIME = 100L
        /**
         * Delay in milliseconds given to postDelayed before the screen switches to the repeat
         * entry.
         */
        const val DELAYMINS = 50L
    }

    override val viewModel: ModifyPinViewModel by viewModel()

    private val binding: ModifyPinFragmentBinding
        get() = _binding as ModifyPinFragmentBinding

    override fun getViewBinding(container: ViewGroup?): ViewBinding =
        ModifyPinFragmentBinding.inflate(layoutInflater, container, false)

    override fun initViews() {
        analyticsManager.trackScreen("ipasen:ajustes:seguridad:modificar_pin", "ep_section_s4")
        val ivArrow = binding.modifyPasswordToolbar.ivArrow
        showGenericToolbarBackArrow(ivArrow)
        binding.modifyPasswordToolbar.tvTitle.text = getString(R.string.modify_pin_title)
        binding.modifyPasswordToolbar.toolbar.backgroundTintList =
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.NavvarBackgroundColor
                )
            )
        binding.tVError.text = getString(R.string.pin_incorrect_message)
        binding.tVSubtitle.text = getString(R.string.modify_pin_subtitle)
        binding.pkvPinKeyboard.enable()
        hideMenu()
    }

    override fun manageState(state: ModifyPinViewState) {
        when (state) {
            is ModifyPinViewState.PinError -> manageError(state)
            is ModifyPinViewState.Pin -> manageSucess(state)
        }
    }

    override fun manageTransition(transition: ModifyPinViewTransition) {
        (transition as? ModifyPinViewTransition.OnPinOk)?.run {
            analyticsManager.trackScreen("ipasen:ajustes:seguridad:modificar_pin", "ep_section_s4", eventType = "en_modificarpinok")
            activity?.let {
                BannerDialogFragment.showSuccessBanner(
                    requireContext(),
                    getString(R.string.modifiy_pin_dialog_message), null, it
                )
            }
            popFragment()
        } ?: transition.onServerError()
                ?: let {
                    resetPin()
                    dismissLoading()
                }
    }

    override fun initListeners() {
        binding.modifyPasswordToolbar.ivArrow.setOnClickListener { popFragment() }

        binding.pkvPinKeyboard.setOnClickNumberKey {
            viewModel.digitIntroduction(it)
        }

        binding.pkvPinKeyboard.setOnClickBackspace {
            viewModel.digitRemoval()
        }
    }

    private fun ModifyPinViewTransition.onServerError() =
        (this as? ModifyPinViewTransition.OnServerError)?.run {
            showErrorDialog(getString(R.string.modifiy_pin_dialog_error_message))
            // Returning the transition makes the result non-null, so a handled server error skips
            // the reset block below.
            return@run this
        }

    private fun manageError(state: ModifyPinViewState.PinError) =
        binding.apply {
            // A PinError without repeatError changes nothing on screen.
            if (state.repeatError) {
                petaDigitInputs.setError()
                tVError.show(true, TIME)
                // When the shake ends, the view model and inputs are cleared, the first-entry
                // subtitle comes back and the keyboard is enabled again, so the user restarts from
                // the first PIN.
                petaDigitInputs.animate(R.anim.shake) {
                    resetPin()
                    tVSubtitle.text = getString(R.string.modify_pin_subtitle)
                    pkvPinKeyboard.enable()
                    petaDigitInputs.clearError()
                }
            }
        }


    private fun manageSucess(state: ModifyPinViewState.Pin) {
        // Every Pin state hides any error shown before, whether it is a first or a repeat entry.
        binding.tVError.hide(true, TIME)
        when {
            state.loading -> showLoading()
            else -> dismissLoading()
        }

        when {
            state.repeatPin -> onRepeatPin(state)
            else -> onFirstPin(state)
        }
    }

    private fun onRepeatPin(state: ModifyPinViewState.Pin) {
        when {
            // A repeat state that neither adds nor removes a digit marks the switch to the second
            // entry; Handler() posts to the current thread's looper.
            state.digitAdded == null && !state.digitRemoved -> Handler().postDelayed(
                { changeToRepeatPin() },
                DELAYMINS
            )
            else -> secondPinIntroduction(state)
        }
    }

    private fun onFirstPin(state: ModifyPinViewState.Pin) =
        binding.apply {
            when {
                // A removal wins over an added digit; a null digit with no removal leaves the
                // inputs as they are.
                state.digitRemoved -> petaDigitInputs.removeDigit()
                else -> state.digitAdded?.let { petaDigitInputs.addDigit(it) }
            }
        }

    private fun changeToRepeatPin() {
        binding.tVSubtitle.text = getString(R.string.pin_create_repeat_subtitle)
        // Only the view is cleared here; the view model keeps the first PIN.
        binding.petaDigitInputs.clearContent()
    }

    private fun secondPinIntroduction(state: ModifyPinViewState.Pin) {
        when {
            state.digitRemoved -> binding.petaDigitInputs.removeDigit()
            else -> state.digitAdded?.let { binding.petaDigitInputs.addDigit(it) }
        }
    }

    private fun resetPin() {
        // The view model and the inputs are cleared together, so the digits shown match the view
        // model's digits.
        viewModel.resetPinCreation()
        binding.petaDigitInputs.clearContent()
    }
}
