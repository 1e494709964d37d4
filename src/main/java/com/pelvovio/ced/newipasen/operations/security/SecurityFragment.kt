/*
 * Shows the security settings screen. initViews logs the screen, asks the view model for the saved
 * PIN time and styles the toolbar. When manageState receives a Security state, it stores pinTime
 * and builds the three-option list. A tap on a row goes to viewModel.onClickItem, and each
 * resulting transition is logged to analytics and then navigated. savedPinTime is shared by the
 * PIN-time subtitle and the argument passed to the PIN-time screen. It holds FIVE_MINUTES until
 * the first Security state arrives.
 */
package com.pelvovio.ced.newipasen.operations.security

import android.content.res.ColorStateList
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.BaseFragment
import com.pelvovio.ced.newipasen.databinding.SecurityFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class SecurityFragment :
    BaseFragment<SecurityViewState, SecurityViewTransition>() {

    override val viewModel: SecurityViewModel by viewModel()
    private var adapter: SecurityAdapter? = null
    private var savedPinTime: Int = FIVE_MINUTES
    private lateinit var fm: FragmentManager

    /**
     * PASSWORD, MODIFY_PIN and CONFG_PIN are the option type codes given to the adapter. The
     * minute constants are the only times getPinTimeSubtitle recognizes. The star strings are
     * fixed masked placeholders shown as row values.
     */
    companion object {
        const val FIVE_MINUTES = 5
        const val MODIFY_PIN = 3
        const val CONFG_PIN = 4
        const val PASSWORD = 2
        const val STRING_PIN = "****"
        const val STRING_PASSWORD = "********"
        const val ONE_MINUTE = 1
        const val FIFTEEN_MINUTES = 15
    }

    private fun getBinding(): SecurityFragmentBinding {
        return _binding as SecurityFragmentBinding
    }

    override fun getViewBinding(container: ViewGroup?): SecurityFragmentBinding {
        return SecurityFragmentBinding.inflate(layoutInflater, container, false)
    }

    override fun initViews() {
        val binding = getBinding()
        analyticsManager.trackScreen(
            "ipasen:ajustes:seguridad",
            "ep_section_s3"
        )
        fm = parentFragmentManager
        // The answer comes back later as a Security state in manageState, which builds the list.
        // Until then the RecyclerView has no adapter.
        viewModel.loadPinTime()
        binding.securityToolbar.tvTitle.text = getString(R.string.security_title)
        hideMenu()
        showGenericToolbarBackArrow(binding.securityToolbar.ivArrow)
        binding.securityToolbar.toolbar.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                requireContext(),
                R.color.NavvarBackgroundColor
            )
        )
    }

    /**
     * Creates a new adapter and list on each call, so the PIN-time subtitle always matches the
     * current savedPinTime. Rows are ordered password, modify PIN, configure PIN.
     */
    private fun initRecycler(): SecurityFragmentBinding {
        val binding = getBinding()
        val modifyPasswordOption = getString(R.string.security_modify_password_title)
        val modifyPinOption = getString(R.string.security_modify_pin_title)
        val configPinOption = getString(R.string.security_config_pin_title)
        // For example, savedPinTime 15 gives the 15-minute label, while an unlisted value such as
        // 10 gives the 0-minute label.
        val pinTimeSubtitle = getPinTimeSubtitle(savedPinTime)
        val options = arrayOf(
            SecurityOptionViewEntity(modifyPasswordOption, STRING_PASSWORD, PASSWORD),
            SecurityOptionViewEntity(modifyPinOption, STRING_PIN, MODIFY_PIN),
            SecurityOptionViewEntity(configPinOption, pinTimeSubtitle, CONFG_PIN)
        )

        val list = options.toList()
        binding.rVSecurityOptions.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        adapter = SecurityAdapter(viewModel::onClickItem)
        adapter?.list = list
        binding.rVSecurityOptions.adapter = adapter
        return binding
    }

    override fun initListeners() {
    }

    override fun manageState(state: SecurityViewState) {
        when (state) {
            is SecurityViewState.Security -> {
                getBinding()
                // Stored before initRecycler, because the subtitle built there and the later
                // GoToConfigPIN navigation argument both read it.
                savedPinTime = state.pinTime
                initRecycler()
            }
        }
    }

    override fun manageTransition(transition: SecurityViewTransition) {
        // Each branch logs a click with the same screen and level but its own elementTitle, and
        // logs before navigating.
        when (transition) {
            is SecurityViewTransition.GoToModifyPassword -> {
                analyticsManager.trackScreen(
                    screenParams = "ipasen:ajustes:seguridad",
                    level = "ep_section_s3",
                    elementType = "button",
                    elementLocation = "body",
                    elementTitle = "modificar_contrasena",
                    eventType = "en_click"
                )
                findNavController().navigate(
                    SecurityFragmentDirections.actionSecurityFragmentToModifyPasswordFragment()
                )
            }

            is SecurityViewTransition.GoToModifyPIN -> {
                analyticsManager.trackScreen(
                    screenParams = "ipasen:ajustes:seguridad",
                    level = "ep_section_s3",
                    elementType = "button",
                    elementLocation = "body",
                    elementTitle = "modificar_pin",
                    eventType = "en_click"
                )
                findNavController().navigate(
                    SecurityFragmentDirections.actionSecurityFragmentToModifyPinFragment()
                )
            }

            is SecurityViewTransition.GoToConfigPIN -> {
                analyticsManager.trackScreen(
                    screenParams = "ipasen:ajustes:seguridad",
                    level = "ep_section_s3",
                    elementType = "button",
                    elementLocation = "body",
                    elementTitle = "recordar_pin",
                    eventType = "en_click"
                )
                // Passes savedPinTime as the time argument. This is the last value from a Security
                // state, or 5 if none has arrived yet.
                findNavController().navigate(
                    SecurityFragmentDirections.actionSecurityFragmentToConfigPinTimeFragment(
                        savedPinTime
                    )
                )
            }
        }
    }

    /**
     * Only 1, 5 and 15 map to their own labels. Every other value, including 0 or a negative
     * number, falls through to the 0-minute string.
     */
    private fun getPinTimeSubtitle(time: Int): String {
        return when (time) {
            ONE_MINUTE -> getString(R.string.pin_config_dialog_opt_1min)
            FIVE_MINUTES -> getString(R.string.pin_config_dialog_opt_5min)
            FIFTEEN_MINUTES -> getString(R.string.pin_config_dialog_opt_15min)
            else -> getString(R.string.pin_config_dialog_opt_0min)
        }
    }

}
