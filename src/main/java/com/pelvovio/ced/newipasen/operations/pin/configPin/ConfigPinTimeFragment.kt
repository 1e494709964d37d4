/*
 * Lets the user choose one of four PIN reminder delays (0, 1, 5 or 15) and save it through the
 * view model. The starting value comes from the navigation argument time and is kept in selected.
 * Each option row's click handler updates selected and redraws the rows, so the chosen row is
 * disabled and its label is bold. Saving sends selected to savePinTime, and the screen closes only
 * when the view model emits OnPinTimeSaved. The save button starts disabled and is enabled by the
 * first click that changes the selection.
 */
package com.pelvovio.ced.newipasen.operations.pin.configPin

import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding

import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.AccessibilityHelper
import com.pelvovio.ced.newipasen.base.BaseFragment
import com.pelvovio.ced.newipasen.databinding.PinConfigFragmentBinding

import org.koin.androidx.viewmodel.ext.android.viewModel

class ConfigPinTimeFragment : BaseFragment<ConfigPinTimeViewState, ConfigPinTimeViewTransition>() {

    override val viewModel: ConfigPinTimeFragmentViewModel by viewModel()
    private val args: ConfigPinTimeFragmentArgs by navArgs()
    /**
     * Casts the binding made by getViewBinding; the cast throws if _binding is null or of another
     * type.
     */
    private val binding get() = _binding as PinConfigFragmentBinding
    /**
     * Value to be saved. It can hold any Int taken from the argument, not only the four constants,
     * until a row is clicked.
     */
    private var selected: Int = 0

    companion object {
        /**
         * Option values shared by the click handlers, checkOption and savePinTime; each row writes
         * its own constant into selected.
         */
        const val IMMEDIATLY: Int = 0
        const val ONEMIN: Int = 1
        const val FIVEMIN: Int = 5
        const val FIFTEENMIN: Int = 15
    }

    override fun getViewBinding(container: ViewGroup?): ViewBinding {
        return PinConfigFragmentBinding.inflate(layoutInflater)
    }

    override fun initViews() {

        analyticsManager.trackScreen("ipasen:ajustes:seguridad:recordar_pin",
            "ep_section_s4")

        // selected starts from the argument so the click guards compare against the stored value.
        // For example, with time = 5 the 5 row is marked, and clicking it changes nothing.
        selected = args.time
        checkOption(args.time)
        val toolbar = binding.genericToolbarPin.ivArrow
        showGenericToolbarBackArrow(toolbar)
        // initLayout runs after checkOption, so the save button is disabled when the screen opens.
        hideMenu()
        initListeners()
        initLayout()
        setUpAccessibility()

    }

    /**
     * States are ignored; only transitions affect this screen.
     */
    override fun manageState(state: ConfigPinTimeViewState) {
    }

    override fun manageTransition(transition: ConfigPinTimeViewTransition) {
        when (transition) {
            is ConfigPinTimeViewTransition.OnPinTimeSaved -> {
                analyticsManager.trackScreen(
                    screenParams = "ipasen:ajustes:seguridad:recordar_pin",
                    level = "ep_section_s4",
                    eventType = "en_recordarpinok",
                )
                // The screen stays open until this transition arrives, so leaving depends on the
                // view model confirming the save.
                popFragment()
            }
        }
    }

    override fun initListeners() {
        binding.cLImmediatly.setOnClickListener {
            analyticsManager.trackScreen(
                "ipasen:ajustes:seguridad:recordar_pin",
                "ep_section_s4",
                elementType = "radio",
                elementLocation = "body",
                elementTitle = getString(R.string.pin_config_dialog_opt1),
                eventType = "en_click"
            )
            // Clicking the row that is already selected does nothing, so the save button stays
            // disabled. After any change it stays enabled, even if the user goes back to the
            // original value.
            if (selected != IMMEDIATLY) {
                selected = IMMEDIATLY
                binding.btnSavePinTimeConfig.isEnabled = true
                changeColor(binding.cLImmediatly)
                checkOption(selected)
            }

        }

        binding.cLAfter1min.setOnClickListener {
            analyticsManager.trackScreen(
                "ipasen:ajustes:seguridad:recordar_pin",
                "ep_section_s4",
                elementType = "radio",
                elementLocation = "body",
                elementTitle = getString(R.string.pin_config_dialog_opt2),
                eventType = "en_click"
            )
            if (selected != ONEMIN) {
                selected = ONEMIN
                binding.btnSavePinTimeConfig.isEnabled = true
                changeColor(binding.cLAfter1min)
                checkOption(selected)
            }
        }
        binding.cLAfter5min.setOnClickListener {

            analyticsManager.trackScreen(
                "ipasen:ajustes:seguridad:recordar_pin",
                "ep_section_s4",
                elementType = "radio",
                elementLocation = "body",
                elementTitle = getString(R.string.pin_config_dialog_opt3),
                eventType = "en_click"
            )

            if (selected != FIVEMIN) {
                selected = FIVEMIN
                binding.btnSavePinTimeConfig.isEnabled = true
                changeColor(binding.cLAfter5min)
                checkOption(selected)

            }
        }
        binding.cLAfter15min.setOnClickListener {
            analyticsManager.trackScreen(
                "ipasen:ajustes:seguridad:recordar_pin",
                "ep_section_s4",
                elementType = "radio",
                elementLocation = "body",
                elementTitle = getString(R.string.pin_config_dialog_opt4),
                eventType = "en_click"
            )

            if (selected != FIFTEENMIN) {
                selected = FIFTEENMIN
                binding.btnSavePinTimeConfig.isEnabled = true
                changeColor(binding.cLAfter15min)
                checkOption(selected)
            }
        }

        binding.btnSavePinTimeConfig.setOnClickListener {

            analyticsManager.trackScreen(
                screenParams = "ipasen:ajustes:seguridad:recordar_pin",
                level = "ep_section_s4",
                elementType = "button",
                elementLocation = "body",
                elementTitle = "guardar",
                eventType = "en_click"
            )

            // The button is enabled only by a row click, and each click sets selected to one of
            // the four constants, so savePinTime receives 0, 1, 5 or 15.
            viewModel.savePinTime(selected)
        }
    }

    /**
     * Sets the labels from string resources and colours the toolbar. Disabling the save button
     * here is what makes it start disabled.
     */
    private fun initLayout() = binding.apply {
        genericToolbarPin.tvTitle.text = getString(R.string.security_config_pin_title)
        tVTitleMessage.text = getString(R.string.pin_config_dialog_subtitle)
        btnSavePinTimeConfig.text = getString(R.string.save)
        tVNow.text = getString(R.string.pin_config_dialog_opt1)
        tV1min.text = getString(R.string.pin_config_dialog_opt2)
        tV5min.text = getString(R.string.pin_config_dialog_opt3)
        tV15min.text = getString(R.string.pin_config_dialog_opt4)
        genericToolbarPin.toolbar.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.NavvarBackgroundColor
            )
        )
        btnSavePinTimeConfig.isEnabled = false
    }

    /**
     * Disables the clicked row and enables the other three, marking it as the selection;
     * checkOption then sets the same states by value and restyles the labels.
     */
    private fun changeColor(layout: ConstraintLayout) = binding.apply {
        val check = listOf(
            cLImmediatly,
            cLAfter1min,
            cLAfter5min,
            cLAfter15min
        )
        for (option in check) {
            option.isEnabled = option != layout
        }
    }

    // The selected option is the disabled one; any unknown value selects "immediately"
    private fun checkOption(value: Int?) = binding.apply {
        // Example: args.time = 3 matches no branch, so the Immediately row is shown as selected
        // while selected stays 3 until a row is clicked.
        when (value) {
            ONEMIN -> {
                cLAfter1min.isEnabled = false
                cLAfter5min.isEnabled = true
                cLAfter15min.isEnabled = true
                cLImmediatly.isEnabled = true
                checkButtonState(cLImmediatly, tVNow)
            }
            FIVEMIN -> {
                cLAfter1min.isEnabled = true
                cLAfter5min.isEnabled = false
                cLAfter15min.isEnabled = true
                cLImmediatly.isEnabled = true
                checkButtonState(cLAfter5min, tVNow)
            }
            FIFTEENMIN -> {
                cLAfter1min.isEnabled = true
                cLAfter5min.isEnabled = true
                cLAfter15min.isEnabled = false
                cLImmediatly.isEnabled = true
            }
            else -> {
                cLAfter1min.isEnabled = true
                cLAfter5min.isEnabled = true
                cLAfter15min.isEnabled = true
                cLImmediatly.isEnabled = false
            }
        }
        // These four calls run after the when and style every label from its row's final enabled
        // state, so they decide the result over any call made inside a branch.
        checkButtonState(cLAfter1min, tV1min)
        checkButtonState(cLAfter5min, tV5min)
        checkButtonState(cLAfter15min, tV15min)
        checkButtonState(cLImmediatly, tVNow)
    }

    /**
     * Sets isSelected on each label and replaces each option icon with the drawable
     * AccessibilityHelper returns for it; the four blocks differ only in the views they use.
     */
    private fun setUpAccessibility() = binding.apply {

        tVNow.isSelected = true
        iVicNow.setImageDrawable(
            AccessibilityHelper().getScaledDrawableFromDrawable(
                root.context,
                this.iVicNow.drawable
            )
        )

        tV1min.isSelected = true
        iVic1min.setImageDrawable(
            AccessibilityHelper().getScaledDrawableFromDrawable(
                root.context,
                this.iVic1min.drawable
            )
        )

        tV5min.isSelected = true
        iVic5min.setImageDrawable(
            AccessibilityHelper().getScaledDrawableFromDrawable(
                root.context,
                this.iVic5min.drawable
            )
        )

        tV15min.isSelected = true
        iVic15min.setImageDrawable(
            AccessibilityHelper().getScaledDrawableFromDrawable(
                root.context,
                this.iVic15min.drawable
            )
        )

    }

    /**
     * A disabled row marks the chosen option, so its label gets the bold header style; enabled
     * rows get the regular style.
     */
    private fun checkButtonState(button: ConstraintLayout, text: TextView) {
        if (!button.isEnabled) {
            TextViewCompat.setTextAppearance(text, R.style.TextView_Header_Bold_18)
        } else {
            TextViewCompat.setTextAppearance(text, R.style.TextView_Regular_Black_R18)
        }
    }
}
