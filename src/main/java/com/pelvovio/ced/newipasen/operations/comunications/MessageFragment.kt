/*
 * Runs the messages screen: a toolbar with filter and alerts icons, and received and sent tabs in
 * a view pager, with analytics events for screen and button use. initViews builds the toolbar and
 * then delays the pager setup by a short timer, while initListeners wires the buttons to
 * navigation. States from the shared TagsViewModel swap the filter icon between plain and active,
 * and any transition is shown as a repository error. The latest filter is kept in a local field,
 * and clearFilters resets it in place and sends it back to the view model.
 */
package com.pelvovio.ced.newipasen.operations.comunications

import android.content.res.ColorStateList
import android.os.Handler
import android.util.Log
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.pelvovio.ced.commons_android.enableShadow
import com.pelvovio.ced.commons_android.view.setTabTextTheme
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.AccessibilityHelper
import com.pelvovio.ced.newipasen.base.BaseFragment
import com.pelvovio.ced.newipasen.databinding.MessageFagmentBinding
import com.pelvovio.ced.newipasen.operations.comunications.tags.FilterViewEntity
import com.pelvovio.ced.newipasen.operations.comunications.tags.TagsViewModel
import com.pelvovio.ced.newipasen.operations.comunications.tags.TagsViewState
import com.pelvovio.ced.newipasen.operations.comunications.tags.TagsViewTransition
import com.pelvovio.ced.newipasen.operations.comunications.tags.hasFilterApplied
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Covers the no-argument Handler constructor used in initViews, which is deprecated.
 */
@Suppress("DEPRECATION")
class MessageFragment :
    BaseFragment<TagsViewState, TagsViewTransition>(true),
    TabLayout.OnTabSelectedListener {

    private val binding get() = _binding as MessageFagmentBinding

    /**
     * Koin's sharedViewModel scopes this view model to the host activity, so other fragments in
     * that activity get the same instance and the same filter state.
     */
    override val viewModel: TagsViewModel by sharedViewModel()

    override fun getViewBinding(container: ViewGroup?) =
        MessageFagmentBinding.inflate(layoutInflater, container, false)

    private val args: MessageFragmentArgs by navArgs()

    /**
     * Starts as a default FilterViewEntity and is replaced by each Filters state; clearFilters
     * changes this same object rather than building a new one.
     */
    private var filter: FilterViewEntity = FilterViewEntity()

    override fun initViews() {
        analyticsManager.trackScreen(
            "ipasen:listado_mensajes",
            "ep_section_s2"
        )
        setupToolbar()
        showMenu()
        setMessagesSelector(false)
        // Waits 20 ms, then posts once more to the looper of the calling thread before building
        // the pager. By then the fragment may be detached, which is why initFragment checks
        // isAdded.
        Handler().postDelayed({
            Handler().post { initFragment() }
        }, 20)

        binding.messagesTabLayout.setStyles(R.style.TabLayout_Green_Rounded_Text_Selected_Messages, R.style.TabLayout_Green_Rounded_Text_Unselected_Messages)
    }

    private fun setupToolbar() {
        binding.toolbarView.tvTitle.text = getString(R.string.message_toolbar)
        binding.toolbarView.toolbar.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.NavvarBackgroundColor))

        setFilterIcon()
        setAlertIcon()
    }

    private fun setFilterIcon() {
        binding.toolbarView.ivIcon.show()
        // This resource image is replaced at once by the scaled bitmap set in
        // setAccessibilityForFilterIcon.
        binding.toolbarView.ivIcon.setImageResource(R.drawable.ic_msg_filter)
        setAccessibilityForFilterIcon()
    }

    private fun setAlertIcon() {
        binding.toolbarView.ivSecondIcon.show()
        binding.toolbarView.ivSecondIcon.setImageResource(R.drawable.ic_alerts_black)
        setAccessibilityForAlertsIcon()
    }

    private fun onClickFilter() {
        try {
            // Navigates only while this fragment is the current destination, so a second quick tap
            // after leaving does nothing. Any exception from navigation is logged and swallowed.
            if (this.findNavController().currentDestination?.id == R.id.messageFargment) {
                val action =
                    MessageFragmentDirections.actionMessageFragmentToMessageTagFilterFragment()
                findNavController().navigate(action)
            }
        } catch (e: Exception) {
            Log.e(getString(R.string.alerts), "${getString(R.string.error_getting_data)}:${e.message}")
        }
    }

    private fun onClickAlert() {
        try {

            // Uses the same destination guard as onClickFilter, here for the alerts screen.
            if (this.findNavController().currentDestination?.id == R.id.messageFargment) {
                val action =
                    MessageFragmentDirections.actionMessageFargmentToAlertsFragment()
                findNavController().navigate(action)
            }
        } catch (e: Exception) {
            Log.e(getString(R.string.alerts), "${getString(R.string.error_getting_data)}:${e.message}")
        }
    }

    /**
     * Only the Filters state is handled and every other state is ignored. For example, data where
     * hasFilterApplied() is true shows ic_msg_filter_active, and otherwise the plain ic_msg_filter
     * comes back.
     */
    override fun manageState(state: TagsViewState) {
        when (state) {
            is TagsViewState.Filters -> {
                filter = state.data
                if (state.data.hasFilterApplied())
                    binding.toolbarView.ivIcon.setImageResource(R.drawable.ic_msg_filter_active)
                else
                    binding.toolbarView.ivIcon.setImageResource(R.drawable.ic_msg_filter)

            }
            else -> {}
        }
    }

    override fun manageTransition(transition: TagsViewTransition) {
        // Maps each known error transition to a RepositoryFailure. Any other transition becomes
        // Unknown, so every transition that reaches here ends in showError with the tags data
        // message.
        val error = when (transition) {
            is TagsViewTransition.ShowNoInternetError -> RepositoryFailure.NoInternet
            is TagsViewTransition.ShowServerError -> RepositoryFailure.ServerError
            is TagsViewTransition.ShowUnauthorizedError -> RepositoryFailure.Unauthorized(
                transition.error
            )
            is TagsViewTransition.ShowUnknownError -> RepositoryFailure.Unknown
            is TagsViewTransition.ShowRepositoryException -> RepositoryFailure.RepositoryException(
                transition.message
            )
            else -> RepositoryFailure.Unknown
        }
        showError(error, getString(R.string.tags_data_error))
    }

    override fun initListeners() {
        binding.btnCreateMessage.setOnClickListener {
        	// Evento para nuevo mensaje
				analyticsManager.trackScreen(          
					screenParams = "ipasen:listado_mensajes",
					level = "ep_section_s2",
					elementType = "button",
					elementLocation = "body",
					elementTitle = "nuevo_mensaje",
					eventType = "en_click",
				)		
            // Opens the new message screen with a null argument, after the click has been logged.
            findNavController().navigate(MessageFragmentDirections.actionMessageFargmentToNewMessageFragment(null) )
        }
        binding.toolbarView.ivIcon.setOnClickListener {
            AccessibilityHelper().announceAccessibilityMessage(requireContext(), requireContext().getString(R.string.accessibility_options_bottom_dialog_open_message))
            onClickFilter()
        }
        binding.toolbarView.ivSecondIcon.setOnClickListener {
            AccessibilityHelper().announceAccessibilityMessage(requireContext(), requireContext().getString(R.string.accessibility_options_bottom_dialog_open_message))
            onClickAlert()
        }
        // Clears the filters before popping, so the shared view model no longer holds them after
        // leaving this screen.
        binding.toolbarView.ivArrow.setOnClickListener {
            clearFilters()
            popFragment()
        }
    }

    private fun initFragment() {
        // Guards the delayed call from initViews, because requireContext and childFragmentManager
        // would fail on a detached fragment.
        if (isAdded) {
            // The callback passes the negated flag, so a true showDropShadow turns the container's
            // shadow off and a false one turns it on.
            val adapter =
                TabAdapter(requireContext(), childFragmentManager, lifecycle) { showDropShadow ->
                    binding.llTabContainer.enableShadow(!showDropShadow)
                }
            // The adapter must be set before TabLayoutMediator.attach(), which throws an
            // IllegalStateException if the ViewPager2 has no adapter.
            binding.tabsViewpager.adapter = adapter
            binding.messagesTabLayout.addOnTabSelectedListener(this)
            TabLayoutMediator(
                binding.messagesTabLayout,
                binding.tabsViewpager,
            ) { tab, position ->
                if (position == 0) {
                    tab.text = getString(R.string.received_list_messages)
                } else {
                    tab.text = getString(R.string.sent_list_messages)
                }
            }.attach()
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
       // Resets the text style of the tab that loses selection. The unselected style used here
       // differs from the _Messages unselected style passed to setStyles in initViews.
       tab.setTabTextTheme(null, R.style.TabLayout_Green_Rounded_Text_Unselected)
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
       tab.setTabTextTheme(R.style.TabLayout_Green_Rounded_Text_Selected_Messages)

		// A null tab gives a null position, which is not 0, so it falls into the sent-messages
		// branch.
		if (tab?.position == 0) {
				analyticsManager.trackScreen(          
					screenParams = "ipasen:listado_mensajes",
					level = "ep_section_s2",
					elementType = "button",
					elementLocation = "body",
					elementTitle = "mensajes_recibidos",
					eventType = "en_click",
				)
		} else {
			  // Evento para tab de mensajes enviados
				analyticsManager.trackScreen(          
					screenParams = "ipasen:listado_mensajes",
					level = "ep_section_s2",
					elementType = "button",
					elementLocation = "body",
					elementTitle = "mensajes_enviados",
					eventType = "en_click",
				)
				// Moving to any tab other than the first clears all filters.
				clearFilters()
			}
    }

    private fun setAccessibilityForFilterIcon() {
        // Puts a scaled bitmap of the plain filter drawable in place of the resource set just
        // before, and gives the icon a spoken description.
        binding.toolbarView.ivIcon.setImageBitmap(
            AccessibilityHelper().getScaledBitmapFromDrawableResId(
                requireContext(),
                R.drawable.ic_msg_filter
            )
        )
        binding.toolbarView.ivIcon.contentDescription =
            getString(R.string.accessibility_filter_icon_content_description)
    }
    private fun setAccessibilityForAlertsIcon() {
        // Does the same for the alerts icon, whose description comes from the settings_ttile
        // string.
        binding.toolbarView.ivSecondIcon.setImageBitmap(
            AccessibilityHelper().getScaledBitmapFromDrawableResId(
                requireContext(),
                R.drawable.ic_alerts_black
            )
        )
        binding.toolbarView.ivSecondIcon.contentDescription =
            getString(R.string.settings_ttile)
    }
    /**
     * Resets every boolean flag and deselects each tag and enrollment, skipping lists that are
     * null. It then hands the same object back through setFilters.
     */
    private fun clearFilters() {
        filter.read = false
        filter.notRead = false
        filter.attached = false
        filter.favorites = false
        filter.tags?.forEach { it.isSelected = false }
        filter.enrollments?.forEach { it.selected = false }
        viewModel.setFilters(filter)
    }
}
