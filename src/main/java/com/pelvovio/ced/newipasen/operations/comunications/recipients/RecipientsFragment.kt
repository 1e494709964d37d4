/*
 * Shows a tabbed pager of recipient collectives for a new message, taking them from the navigation
 * arguments or, when those carry none, asking the view model to load them by enrollment. Each
 * Recipients state builds the pager adapter and tabs, and can jump to a requested collective once
 * the pager is laid out. The adapter reports selection changes through setSelectionButton, which
 * updates the select-all label only for the page being shown. Accept passes the view model's
 * current recipients to the callback stored by newInstance, and the back arrow passes the old
 * recipients; both then remove the fragment. The callback lives in the companion object, so every
 * instance shares it, and it is cleared in onDestroy unless the activity is changing
 * configuration.
 */
package com.pelvovio.ced.newipasen.operations.comunications.recipients

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.pelvovio.ced.commons_android.view.hide
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.BackPressedListener
import com.pelvovio.ced.newipasen.base.BaseFragment
import com.pelvovio.ced.newipasen.databinding.RecipientsFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class RecipientsFragment :
    BaseFragment<RecipientsViewState, RecipientsViewTransition>(),
    BackPressedListener {
    companion object {
        /**
         * Static, so the callback outlives the fragment when it is recreated; a later newInstance
         * call replaces it for every instance.
         */
        private var updateRecipients: ((recipients: List<CollectiveViewEntity>) -> Unit)? = null
        fun newInstance(updateRecipients: (recipients: List<CollectiveViewEntity>) -> Unit) =
            RecipientsFragment().also {
                // Inside also the receiver is the companion object, so this sets the shared
                // callback rather than a field of the new fragment.
                this.updateRecipients = updateRecipients
            }
    }

    // ViewModel
    override val viewModel: RecipientsViewModel by viewModel()

    // Args
    private val args: RecipientsFragmentArgs by navArgs()

    // Binding
    override fun getViewBinding(container: ViewGroup?): RecipientsFragmentBinding =
        RecipientsFragmentBinding.inflate(layoutInflater, container, false)

    /**
     * The cast throws if _binding is null or holds a different binding type.
     */
    private val binding: RecipientsFragmentBinding
        get() = _binding as RecipientsFragmentBinding

    // View Pager Adapter
    private var adapter: RecipientsPagerAdapter? = null
    /**
     * When it stays empty, no page is preselected and the layout listener in setViewPager is never
     * added.
     */
    private var idCollective = ""
    /**
     * Written by the page-change callback and compared in setSelectionButton to filter reports
     * from other pages.
     */
    var currentPosition = 0

    override fun initViews() {
        analyticsManager.trackScreen(
            "ipasen:listado_mensajes:nuevo_mensaje:destinatarios_mensaje",
            "ep_section_s4"
        )
        hideMenu()
        binding.toolbar.tvTitle.text = getString(R.string.select_recipients)
        binding.toolbar.tvTitle.requestFocus()
        showGenericToolbarBackArrow(binding.toolbar.ivArrow)
        // A null collectives list counts as empty and leads to a fetch instead of reuse.
        val recipients = args.recipients.collectives ?: emptyList()
        idCollective = args.idCollective
        if (recipients.isEmpty()) {
            viewModel.getRecipients(args.enrollment)
        } else {
            viewModel.setRecipients(recipients)
        }
        binding.tvSelectAll.isSelected = true
    }

    override fun manageState(state: RecipientsViewState) {
        when (state) {
            is RecipientsViewState.Recipients -> {
                if (state.loading) showLoading() else dismissLoading()
                // An empty list shows the empty state, hides the tabs and resets the title.
                if (state.data.isNotEmpty()) {
                    setViewPager(state.data)
                    binding.emptyState.hide()
                    binding.tabRecipients.visibility = View.VISIBLE
                } else {
                    binding.emptyState.show()
                    binding.tabRecipients.visibility = View.GONE
                    binding.toolbar.tvTitle.text = getString(R.string.select_recipients)
                }
            }
            else -> {}
        }
    }

    private fun setViewPager(recipients: List<CollectiveViewEntity>) {
        val emptyRecipients = recipients.filter {
            it.users.isEmpty()
        }
        // Accept and select-all are hidden only when every collective has no users: 3 empty out of
        // 3 hides them, while 2 out of 3 keeps them visible.
        if (emptyRecipients.size == recipients.size) {
            binding.tvAccept.hide()
            binding.tvSelectAll.hide()
        }
        // View Pager
        adapter = RecipientsPagerAdapter(
            this,
            recipients,
            viewModel::addRecipientToSend
        ) { hasSelected: Boolean, position: Int ->
            setSelectionButton(hasSelected, position)
        }
        binding.vpRecipients.adapter = adapter
        binding.tabRecipients.setWithViewPager2(
            binding.vpRecipients,
            recipients.map { it.name },
            2
        )
        binding.vpRecipients.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPosition = position
            }
        })
        // Open the page of the requested collective once the pager is laid out
        if (idCollective.isNotEmpty()) {
            binding.vpRecipients.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener is removed before it does anything else, so the jump runs on
                    // the first layout pass only.
                    binding.vpRecipients.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    binding.vpRecipients.setCurrentItem(
                        recipients.indexOf(recipients.firstOrNull {
                            it.id_collective == idCollective
                        })
                    )
                }
            })
        }
    }

    /**
     * Reports from a page other than currentPosition are ignored, so a page that is not shown
     * cannot change the label.
     */
    internal fun setSelectionButton(hasSelected: Boolean, position: Int) {
        if (currentPosition == position) {
            if (hasSelected) {
                binding.tvSelectAll.text = getString(R.string.clean_selection)
            } else {
                binding.tvSelectAll.text = getString(R.string.select_all)
            }
        }
    }

    override fun manageTransition(transition: RecipientsViewTransition) {
        // Any transition not listed maps to Unknown, and every error uses the same recipients
        // message.
        val errorType = when (transition) {
            is RecipientsViewTransition.ShowNoInternetError -> RepositoryFailure.NoInternet
            is RecipientsViewTransition.ShowServerError -> RepositoryFailure.ServerError
            is RecipientsViewTransition.ShowUnauthorizedError -> RepositoryFailure.Unauthorized(
                transition.error
            )
            is RecipientsViewTransition.ShowExceptionError -> RepositoryFailure.RepositoryException(
                transition.message
            )
            else -> RepositoryFailure.Unknown
        }
        showError(errorType, getString(R.string.recipients_data_error))
    }

    override fun initListeners() {
        binding.tvAccept.setOnClickListener {
            analyticsManager.trackScreen(
                "ipasen:listado_mensajes:nuevo_mensaje:destinatarios_mensaje",
                "ep_section_s4",
                elementLocation = "body",
                elementTitle = "aceptar_destinatarios",
                elementType = "button",
                eventType = "en_click"
            )
            // Does nothing if onDestroy has already cleared the callback.
            updateRecipients?.let { update -> update(viewModel.getCurrentRecipients()) }
            onBackPressed()
        }
        binding.toolbar.ivArrow.setOnClickListener {
            // The back arrow hands over getOldRecipients, not the current selection, so edits made
            // on this screen are not passed back.
            updateRecipients?.let { update -> update(viewModel.getOldRecipients()) }
            onBackPressed()
        }
        binding.tvSelectAll.setOnClickListener {
            // The label text doubles as the selection state: it decides between select and clear,
            // and any other text does nothing.
            if (binding.tvSelectAll.text == getString(R.string.select_all)) {
                // The adapter gets the pager's currentItem while the label uses currentPosition;
                // both follow the visible page once the callback has fired.
                adapter?.selectAllCurrent(binding.vpRecipients.currentItem)
                setSelectionButton(true, currentPosition)
            } else if (binding.tvSelectAll.text == getString(R.string.clean_selection)) {
                adapter?.clearAllCurrent(binding.vpRecipients.currentItem)
                setSelectionButton(false, currentPosition)
            }
        }
    }

    override fun onBackPressed() {
        removeAddedFragment(this@RecipientsFragment)
    }

    override fun onDestroy() {
        super.onDestroy()
        // During a rotation the callback is kept so the recreated fragment can still deliver
        // results; a null activity also clears it.
        if (activity?.isChangingConfigurations != true) {
            updateRecipients = null
        }
    }
}
