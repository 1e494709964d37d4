/*
 * Shows the sent messages in a paged list with pull-to-refresh, swipe-to-delete and an empty/error
 * view. initViews hides the empty view, asks the view model for enrollments and attaches the swipe
 * handler. When a StudentList state arrives, manageState builds the adapter, calls viewModel.init,
 * binds the RecyclerView and subscribes to the paged list, error and paging-state streams. The
 * adapter reports size changes back through whenListIsUpdated, which sets the view model's loading
 * and empty flags. Transitions drive navigation to a conversation, the delete-success dialog and
 * error display, and the companion isOnTop callback is shared across instances.
 */
package com.pelvovio.ced.newipasen.operations.comunications.sentMessages

import android.util.Log
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.paging.PagedList
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager

import com.pelvovio.ced.commons_android.hasReachedTop
import com.pelvovio.ced.commons_android.safeNavigate
import com.pelvovio.ced.commons_android.view.hide
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.comunications.getSentMessages.SentItemMessageBusiness
import com.pelvovio.ced.domain.operations.comunications.getSentMessages.SentStateBusiness
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.BaseFragment
import com.pelvovio.ced.newipasen.base.baseDialog.ManagerDialogFragment
import com.pelvovio.ced.newipasen.databinding.SentMessagesFragmentBinding
import com.pelvovio.ced.newipasen.operations.comunications.MessageFragmentDirections
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.EnrollmentViewEntity
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.StudentListViewEntity

import org.koin.androidx.viewmodel.ext.android.viewModel

class SentMessagesFragment : BaseFragment<SentMessagesViewState, SentMessagesViewTransition>(true),
    SentMessagesAdapter.ListUpdateSentMessage {
    private var adapter: SentMessagesAdapter? = null
    private var studentListViewEntity: StudentListViewEntity? = null
    /**
     * Captures the companion callback when the fragment is built, so onDestroy can tell whether a
     * later newInstance call has replaced it.
     */
    private val onTopCallback = isOnTop

    override val viewModel: SentMessagesViewModel by viewModel()

    override fun getViewBinding(container: ViewGroup?): SentMessagesFragmentBinding =
        SentMessagesFragmentBinding.inflate(layoutInflater, container, false)


    private val binding get() = _binding as SentMessagesFragmentBinding

    override fun initViews() {
        hideEmptyState()
        // Loading enrollments comes first because the StudentList state it produces is what
        // creates the adapter and observers; until then the list has no adapter.
        viewModel.getEnrollment()
        configSwipe()
    }

    private fun initRecycler() {
        // Clears rows left from an earlier adapter, since this runs again each time a refresh
        // delivers StudentList.
        binding.rvData.removeAllViewsInLayout()
        binding.errorState.hide()
        binding.rvData.show()
        binding.rvData.layoutManager = LinearLayoutManager(context)
        binding.rvData.itemAnimator = DefaultItemAnimator()
        binding.rvData.adapter = adapter
    }

    private fun onClickMessage(item: SentItemMessageBusiness) {
        viewModel.goToConversation(item)
    }

    private fun callLog(position: Int) {
        val alerts = getString(R.string.alerts)
        val msgError = getString(R.string.position_msg_error)
        Log.e(alerts, "$msgError:$position")
    }

    private fun configSwipe() {
        val swipeController = SentSwipeController(requireContext()) {
            // The swiped position is checked against currentList before get; with a null adapter
            // the range is 0 until 0, so every position is logged instead. With 3 items, position
            // 3 is logged and nothing is deleted.
            if (it in 0 until (adapter?.currentList?.size ?: 0)) {
                val item = adapter?.currentList?.get(it)
                item?.let { nonNullItem ->
                    deleteMessage(nonNullItem)
                }
            } else {
                callLog(it)
            }
        }
        val itemTouchHelper = ItemTouchHelper(swipeController)
        itemTouchHelper.attachToRecyclerView(binding.rvData)
    }

    override fun manageState(state: SentMessagesViewState) {
        when (state) {
            is SentMessagesViewState.SentMessages -> {
                // Only a true emptyState has an effect here; the list is shown again through
                // hideEmptyState on reload or refresh.
                if (state.emptyState) {
                    showEmptyState()
                }
            }

            is SentMessagesViewState.StudentList -> {
                // A null data leaves any earlier adapter and observers in place.
                state.data?.let {
                    val mutableList = mutableListOf<EnrollmentViewEntity>()
                    it.enrollmentList.let { it1 -> mutableList.addAll(it1) }
                    studentListViewEntity = StudentListViewEntity(mutableList)
                    // Order matters: initRecycler assigns this adapter, and viewModel.init runs
                    // before initObservers, which reaches sentMessageList, errorState and
                    // statePaged through safe calls, so any still null then gets no observer.
                    adapter = SentMessagesAdapter(::onClickMessage, mutableList, this)
                    viewModel.init()
                    initRecycler()
                    initObservers()
                } ?: Unit
            }
        }
    }

    override fun manageTransition(transition: SentMessagesViewTransition) {
        when (transition) {
            is SentMessagesViewTransition.OnGoToConversation -> {
                findNavController().safeNavigate(
                    MessageFragmentDirections.actionMessageFargmentToSentMessageDetailFragment(
                        transition.sentMessageItem
                    )
                )
            }

            is SentMessagesViewTransition.OnDeleteMessageSucces -> {
                // The badge changes only when the transition carries a counter.
                transition.counter?.let { updateBadge(it) }

                val msg = getString(R.string.delete_message_success)
                ManagerDialogFragment.showSucces("", msg, "", this) {}
            }

            is SentMessagesViewTransition.OnSentMessageError -> {
                manageErrorViewTransition(transition.error)
            }

            else -> {}
        }
    }

    private fun manageErrorViewTransition(errorViewTransition: SentMessageErrorManage) {
        // Maps each UI error case onto a RepositoryFailure for the shared showError; only the
        // Unauthorized and RepositoryException cases carry a payload.
        val error = when (errorViewTransition) {
            is SentMessageErrorManage.OnNotInternet -> {
                RepositoryFailure.NoInternet
            }

            is SentMessageErrorManage.OnServerError -> {
                RepositoryFailure.ServerError
            }

            is SentMessageErrorManage.OnUnathorizedError -> {
                RepositoryFailure.Unauthorized(errorViewTransition.error)
            }

            is SentMessageErrorManage.OnUnknownError -> {
                RepositoryFailure.Unknown
            }

            is SentMessageErrorManage.OnRepositoryException -> {
                RepositoryFailure.RepositoryException(errorViewTransition.message)
            }
        }
        showError(error, getString(R.string.new_msg_detail_data_error))
    }


    private fun initObservers() {
        val msgListObserver =
            Observer<PagedList<SentItemMessageBusiness>?> {
                it?.let {
                    adapter?.submitList(it)
                    hideRefresh()
                }
            }

        // Removing observers before adding them keeps one observer per stream when StudentList
        // arrives again after a refresh; without it each refresh would submit every list once
        // more.
        viewModel.sentMessageList?.removeObservers(viewLifecycleOwner)
        viewModel.sentMessageList?.observe(viewLifecycleOwner, msgListObserver)

        viewModel.errorState?.removeObservers(viewLifecycleOwner)
        viewModel.errorState?.observe(
            viewLifecycleOwner
        ) { error ->
            viewModel.controlError(error)
            hideRefresh()
        }

        viewModel.statePaged?.removeObservers(viewLifecycleOwner)
        viewModel.statePaged?.observe(
            viewLifecycleOwner
        ) { state ->
            if (state == SentStateBusiness.ZERO) {
                viewModel.onActivateEmptyState(true)
                viewModel.onActivateLoading(false)
            } else {
                adapter?.updateState(state)
            }

            // The refresh spinner stops on every paging state, as it also does on each list
            // emission and error.
            hideRefresh()
        }

    }

    override fun initListeners() {

        binding.errorState.setOnReload {
            hideEmptyState()
            viewModel.onRefresh()
        }

        // hasReachedTop gets the shared callback only when newInstance has set one.
        isOnTop?.let {
            binding.rvData.hasReachedTop(it)
        }

        // Pull-to-refresh restarts from getEnrollment, so the adapter and observers are rebuilt by
        // the following StudentList state.
        binding.srSentMessages.setOnRefreshListener {
            hideEmptyState()
            viewModel.getEnrollment()
            binding.srSentMessages.isRefreshing = true
        }
    }

    private fun deleteMessage(item: SentItemMessageBusiness) {

        val msg = getString(R.string.delete_message_confirm)
        val parent = getString(R.string.cancel)
        ManagerDialogFragment.showQuestion(
            R.drawable.ic_delete_question,
            msg,
            "",
            "",
            parent,
            this,
            {
                // The analytics event and the delete request run only after the user confirms the
                // dialog.
                analyticsManager.trackScreen(
                    screenParams = "ipasen:listado_mensajes:eliminar_mensajes",
                    level = "ep_section_s3",
                    elementType = "button",
                    elementLocation = "body",
                    elementTitle = "eliminar_mensajes",
                    eventType = "en_click",
                )
                viewModel.onDeleteMsg(item)
            })

    }

    private fun hideEmptyState() {
        binding.rvData.show()
        binding.errorState.hide()
    }

    private fun showEmptyState() {
        binding.rvData.hide()
        binding.errorState.show()
    }

    override fun whenListIsUpdated(size: Int, state: SentStateBusiness?) {
        // With an empty list, SUCCESS only stops loading, ZERO also shows the empty state, and any
        // other state, including null, changes nothing. A non-empty list hides the empty state and
        // stops loading.
        if (size == 0) {
            when (state) {
                SentStateBusiness.SUCCESS -> {
                    viewModel.onActivateLoading(false)
                }

                SentStateBusiness.ZERO -> {
                    viewModel.onActivateLoading(false)
                    viewModel.onActivateEmptyState(true)
                }

                else -> SentStateBusiness.ZERO
            }
        } else {
            viewModel.onActivateEmptyState(false)
            viewModel.onActivateLoading(false)
        }
    }

    private fun hideRefresh() {
        binding.srSentMessages.isRefreshing = false
    }

    override fun onDestroy() {
        // The identity check keeps a fragment destroyed after another newInstance call from
        // clearing the newer callback.
        if (isOnTop === onTopCallback) isOnTop = null
        super.onDestroy()
    }

    companion object {

        /**
         * This is shared by all instances and holds the last callback passed to newInstance until
         * the fragment created with it is destroyed. It
         * stays null if newInstance was never used.
         */
        var isOnTop: ((Boolean) -> Unit)? = null

        fun newInstance(isOnTop: (Boolean) -> Unit): SentMessagesFragment {
            this.isOnTop = isOnTop
            return SentMessagesFragment()
        }
    }
}
