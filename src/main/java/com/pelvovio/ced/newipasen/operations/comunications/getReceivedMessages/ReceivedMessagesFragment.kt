/*
 * Shows the received messages and lets the user open, delete or mark them from a swipeable list.
 * The fragment first asks the view model for enrollments; when the StudentList state arrives it
 * builds a new adapter, resets the view model and attaches observers for the message list, errors,
 * paging state and the shared tag filters. Swipes call back with an adapter position that is
 * looked up in the adapter's current list. Taps and deletes go through the view model and come
 * back as transitions, which show dialogs or navigate to the conversation. A scroll-to-top
 * callback set through the companion is shared by every instance.
 */
package com.pelvovio.ced.newipasen.operations.comunications.getReceivedMessages

import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvovio.ced.commons_android.hasReachedTop
import com.pelvovio.ced.commons_android.safeNavigate
import com.pelvovio.ced.commons_android.view.hide
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.comunications.getReceivedMessages.ErrorStateBusiness
import com.pelvovio.ced.domain.operations.comunications.getReceivedMessages.ReceivedItemMessageBusiness
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.BaseFragment
import com.pelvovio.ced.newipasen.base.baseDialog.ManagerDialogFragment
import com.pelvovio.ced.newipasen.databinding.ReceivedMessagesListFragmentBinding
import com.pelvovio.ced.newipasen.operations.comunications.MessageFragmentDirections
import com.pelvovio.ced.newipasen.operations.comunications.tags.FilterViewEntity
import com.pelvovio.ced.newipasen.operations.comunications.tags.TagsViewState
import com.pelvovio.ced.newipasen.operations.comunications.tags.TagsViewModel
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.EnrollmentViewEntity
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.StudentListViewEntity
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ReceivedMessagesFragment : BaseFragment<ReceivedMessageViewState, ReceivedMessagesViewTransition>(bindingNewInstance = true),
    ReceivedMessagesAdapter.ListUpdate, ReceivedMessagesAdapter.OnClickMessage {


    /**
     * Casts the base class's binding to this layout's type, so the cast fails if the base holds
     * any other binding.
     */
    private val binding: ReceivedMessagesListFragmentBinding get() = _binding as ReceivedMessagesListFragmentBinding

    private val sharedViewModel: TagsViewModel by sharedViewModel()
    override val viewModel: ReceivedMessagesViewModel by viewModel()
    /**
     * Null until the first StudentList state and replaced on each later one, so the swipe lambdas
     * and observers reach it only through safe calls.
     */
    private var receivedMessagesAdapter: ReceivedMessagesAdapter? = null
    /**
     * Kept so it can be passed as a navigation argument when a conversation is opened.
     */
    private var studentListViewEntity: StudentListViewEntity? = null
    /**
     * Captures the companion callback when this instance is constructed, so onDestroy can tell
     * whether a later newInstance has since replaced it.
     */
    private val onTopCallback = isOnTop

    override fun getViewBinding(container: ViewGroup?): ReceivedMessagesListFragmentBinding {
        return ReceivedMessagesListFragmentBinding.inflate(layoutInflater, container, false)
    }

    /**
     * The loading indicator shown here stays until a ReceivedMessages state or a transition
     * dismisses it. The swipe handler is attached once here, not on each rebuild.
     */
    override fun initViews() {
        viewModel.getEnrollment()
        showLoading()
        configSwipe()
    }



    override fun manageState(state: ReceivedMessageViewState) {
        when(state){
            is ReceivedMessageViewState.ReceivedMessages -> {
                if(state.loading){
                    showLoading()
                }else{
                    dismissLoading()
                }
                if(state.emptyState){
                    showEmptyState()
                }else{
                    hideEmptyState()
                }
            }
            is ReceivedMessageViewState.StudentList -> {
                // Every StudentList state, including the one that follows a pull-to-refresh,
                // rebuilds the adapter. The old observers are removed before init and attached
                // again after it, so repeated refreshes do not stack observers that each feed the
                // adapter. The entity and the adapter share the same copied enrollment list.
                if(state.data!=null){
                    val enrollmentViewEntity = ArrayList<EnrollmentViewEntity>()
                    enrollmentViewEntity.addAll(state.data!!.enrollmentList)
                    studentListViewEntity = StudentListViewEntity(enrollmentViewEntity)
                    receivedMessagesAdapter = ReceivedMessagesAdapter(this,enrollmentViewEntity)
                    receivedMessagesAdapter?.listenerClick = this
                    viewModel.receivedMessagesList?.removeObservers(viewLifecycleOwner)
                    viewModel.errorState?.removeObservers(viewLifecycleOwner)
                    viewModel.statePaged?.removeObservers(viewLifecycleOwner)
                    sharedViewModel.viewState_2.removeObservers(viewLifecycleOwner)
                    viewModel.init()
                    hideEmptyState()
                    initRecycler()
                    initObservers()
                }
            }
            else -> {
            }
        }
    }

    /**
     * Loading is dismissed for every transition, including ones that need no further handling.
     */
    override fun manageTransition(transition: ReceivedMessagesViewTransition) {
        dismissLoading()
        when(transition){
            is ReceivedMessagesViewTransition.OnDeleteMessageSucces -> {
                if(transition.counter!=null){
                    updateBadge(transition.counter!!)
                }
                // The success dialog has an empty title and button text and does nothing when
                // closed; the badge is updated only when the transition carries a counter.
                val title = ""
                val content = getString(R.string.delete_message_success)
                ManagerDialogFragment.showSucces(title,content,"",this){

                }
            }
            is ReceivedMessagesViewTransition.OnMarkAsReadMessageSucces -> {
                // do nothing
            }

            is ReceivedMessagesViewTransition.OnGoToConversation -> {
                // Skips navigation when the conversation is already the current destination, so a
                // second transition arriving while it is open does not push it again.
                if(findNavController().currentDestination?.id !=  R.id.conversationFragment) {

                    if(transition.count!=null){
                        updateBadge(transition.count!!)
                    }
                    // id_message is asserted non-null here, so a transition without it throws
                    // instead of navigating.
                    findNavController().safeNavigate(
                            MessageFragmentDirections.actionMessageFargmentToConversationFragment(
                                    transition.id,
                                    transition.id_message!!,
                                    transition.sender,
                                    transition.isRead,
                                    null,
                                    studentListViewEntity
                            )
                    )
                }
            }
            is ReceivedMessagesViewTransition.OnManageReceivedMessagesError -> {
                manageErrorViewTransition(transition.error)
            }
            else -> {
            }
        }
    }



    /**
     * The error view's reload calls onRefresh, while pull-to-refresh calls getEnrollment, which
     * leads back to a StudentList state and a full rebuild.
     */
    override fun initListeners() {
        with(binding) {
            errorState.setOnReload {
                hideEmptyState()
                viewModel.onRefresh()
            }

            // Reads the companion value when listeners are set up; if it is null, no top-reached
            // callback is registered.
            isOnTop?.let {
                rvReceivedMessages.hasReachedTop(it)
            }

            srReceivedMessages.setOnRefreshListener {
                hideEmptyState()
                viewModel.getEnrollment()
                // The spinner is forced on here and is cleared by hideRefresh when any of the
                // observers next fires.
                srReceivedMessages.isRefreshing = true
            }

        }

    }

    /**
     * Maps each error transition to a RepositoryFailure, passing along the unauthorized payload
     * and the exception message. The when has no else branch, so a new error subtype must be added
     * here before this compiles.
     */
    private fun manageErrorViewTransition(errorViewTransition: ReceivedMessagesErrorViewTransition) {
        val repositoryFailure = when(errorViewTransition) {
            is ReceivedMessagesErrorViewTransition.OnNoInternetError -> {
                RepositoryFailure.NoInternet
            }
            is ReceivedMessagesErrorViewTransition.OnServerError -> {
                RepositoryFailure.ServerError
            }
            is ReceivedMessagesErrorViewTransition.OnUnathorizedError -> {
                RepositoryFailure.Unauthorized(errorViewTransition.error)
            }
            is ReceivedMessagesErrorViewTransition.OnUnknownError -> {
                RepositoryFailure.Unknown
            }
            is ReceivedMessagesErrorViewTransition.OnRepositoryException -> {
                RepositoryFailure.RepositoryException(errorViewTransition.message)
            }
        }
        showError(repositoryFailure, getString(R.string.received_smg_data_error))
    }

    /**
     * Clears the old child views and installs a fresh layout manager each time it runs, because a
     * StudentList state swaps in a new adapter.
     */
    private fun initRecycler() {
        with(binding.rvReceivedMessages) {
            removeAllViewsInLayout()
            binding.errorState.hide()
            visibility = View.VISIBLE
            layoutManager = LinearLayoutManager(this@ReceivedMessagesFragment.context)
            itemAnimator = DefaultItemAnimator()
            adapter = receivedMessagesAdapter
            dismissLoading()
        }
    }

    /**
     * The empty state and the list are shown one at a time, never both together.
     */
    private fun showEmptyState() {
        binding.rvReceivedMessages.hide()
        binding.errorState.show()
    }

    private fun hideEmptyState() {
        binding.rvReceivedMessages.show()
        binding.errorState.hide()
    }

    /**
     * Null lists are ignored. Each of the three view model observers clears the refresh spinner,
     * so any result, error or paging update ends a pull-to-refresh.
     */
    private fun initObservers() {
        viewModel.receivedMessagesList?.observe(viewLifecycleOwner, {
            if (it != null) {
                receivedMessagesAdapter?.submitList(it)
                hideRefresh()
            }
        })

        viewModel.errorState?.observe(viewLifecycleOwner) {
            viewModel.controlError(it)
            hideRefresh()
        }

        // ZERO is turned into an empty-state and loading-off request to the view model rather than
        // changing the views directly; every other state is handed to the adapter.
        viewModel.statePaged?.observe(viewLifecycleOwner) {
            if (it == ErrorStateBusiness.ZERO) {
                viewModel.onActivateEmptyState(true)
                viewModel.onActivateLoading(false)
            } else {
                receivedMessagesAdapter?.updateState(it)
            }
            hideRefresh()
        }
        sharedViewModel.viewState_2.observe(viewLifecycleOwner){
            manageTagStates(it)
        }
    }
    /**
     * When no filter is active the view model gets null. Otherwise the enrollments are narrowed to
     * the selected ones in place on the state's own data; for example [A selected, B not] becomes
     * [A], and a null list becomes empty. Tags and flags are passed through unchanged.
     */
    private fun manageTagStates(state: TagsViewState) {
        when (state) {
            is TagsViewState.Filters -> {
                if (areAllFiltersInactive(state.data)) {
                    viewModel.filterItemDataFactory(null)
                } else {
                    state.data.enrollments = state.data.enrollments?.filter { it.selected } ?: emptyList()
                    viewModel.filterItemDataFactory(filters = state.data)
                }
            }
            else -> {
            }
        }
    }

    // True when no flag, tag or enrollment filter is selected
    private fun areAllFiltersInactive(data: FilterViewEntity) =
            (data.read ?: false).not()
                    .and((data.notRead ?: false).not())
                    .and((data.favorites ?: false).not())
                    .and((data.attached ?: false).not())
                    .and((data.tags?.any { it.isSelected } ?: false).not())
                    .and((data.enrollments?.any { it.selected } ?: false).not())


    /**
     * All four lambdas get an adapter position and check it against the adapter's current list.
     * With five items, positions 0 to 4 act, while -1 or 5 is only logged. The two query lambdas
     * then answer false, so a row that cannot be resolved is treated as unread and unpinned.
     */
    private fun configSwipe() {
        val simpleItemTouchCallback = ReceivedSwipeController(
            requireContext(),
            deleteAction = {
                val lista = receivedMessagesAdapter?.currentList
                if (it>=0 && it < (lista?.size ?:0)) {
                    val message = lista?.get(it)

                    if (message!=null) {
                        deleteMessage(message)
                    }
                }else{
                    callLog(it)
                }
            },
            markAsReadAction = {
                val lista = receivedMessagesAdapter?.currentList
                if (it >= 0 && it < (lista?.size ?:0)) {
                    val message = lista?.get(it)

                    if (message!=null) {
                        markAsReadMessage(message)
                    }
                } else {
                    callLog(it)
                }
            },
            isRead =  {
                val lista = receivedMessagesAdapter?.currentList
                val isRead: Boolean = if (it >= 0 && it < (lista?.size ?:0)) {
                    lista?.get(it)?.isread ?: false
                } else{
                    callLog(it)
                    false
                }
                isRead
            },
            isPinned =  {
                val lista = receivedMessagesAdapter?.currentList
                val isTop: Boolean = if (it >= 0 && it < (lista?.size ?:0)) {
                    lista?.get(it)?.isdrawingpin ?: false
                } else{
                    callLog(it)
                    false
                }
                isTop
            }
        )
        val itemTouchHelper = ItemTouchHelper(simpleItemTouchCallback)
        itemTouchHelper.attachToRecyclerView(binding.rvReceivedMessages)
    }

    /**
     * The adapter row is updated first, so the change shows before the view model handles the item
     * in onSetMsgNotRead.
     */
    private fun markAsReadMessage(item: ReceivedItemMessageBusiness) {
        receivedMessagesAdapter?.markItemAsRead(item.id_message)
        viewModel.onSetMsgNotRead(item)
    }

    /**
     * Nothing happens until the user confirms. The click is then tracked and the delete requested;
     * the result comes back as an OnDeleteMessageSucces transition.
     */
    private fun deleteMessage(item: ReceivedItemMessageBusiness) {
        ManagerDialogFragment.showQuestion(R.drawable.ic_delete_question,
            getString(R.string.delete_message_confirm),
            subtitle = "" ,
            buttonText = "",
            buttonCancelText = getString(R.string.cancel),
            fragment = this,
            onButtonClick = {
                analyticsManager.trackScreen(
                    "ipasen:listado_mensajes:eliminar_mensajes",
                    "ep_section_s3",
                    elementType = "button",
                    elementLocation = "body",
                    elementTitle = "eliminar_mensajes",
                    eventType = "en_click"
                )
                viewModel.onDeleteMsg(item)

            }
        )
    }

    /**
     * Logs an adapter position that fell outside the current list.
     */
    private fun callLog(i: Int) {
        Log.e(getString(R.string.alerts), getString(R.string.position_msg_error) + ":" + i)
    }

    /**
     * Called by the adapter after a list update. An empty list with ZERO shows the empty state; an
     * empty list with SUCCESS only stops loading; an empty list with any other state changes
     * nothing; a non-empty list hides the empty state and stops loading.
     */
    override fun whenListIsUpdated(size: Int, state: ErrorStateBusiness?) {
        if (size == 0) {
            when (state) {
                ErrorStateBusiness.ZERO -> {
                    viewModel.onActivateLoading(false)
                    viewModel.onActivateEmptyState(true)
                }
                ErrorStateBusiness.SUCCESS -> {
                    viewModel.onActivateLoading(false)
                }
                else -> {
                }
            }
        } else {
            viewModel.onActivateEmptyState(false)
            viewModel.onActivateLoading(false)
        }
    }



    private fun hideRefresh() {
        binding.srReceivedMessages.isRefreshing = false
    }

    /**
     * The identity check clears the shared callback only if it is still the one this instance
     * captured, so destroying an older fragment does not wipe a newer instance's callback.
     */
    override fun onDestroy() {
        if (isOnTop === onTopCallback) isOnTop = null
        super.onDestroy()
    }

    companion object {

        /**
         * This is held in the companion and shared by every instance. The latest newInstance call
         * replaces it, and it is cleared when the fragment created with it is destroyed.
         */
        var isOnTop : ((Boolean) -> Unit)? = null

        /**
         * The companion is set before the constructor runs, so the new instance's onTopCallback
         * captures this callback.
         */
        fun newInstance(isOnTop:(Boolean) -> Unit): ReceivedMessagesFragment {
            Companion.isOnTop = isOnTop
            return ReceivedMessagesFragment()
        }
    }

    /**
     * Only forwards the selection; navigation happens later when the view model emits
     * OnGoToConversation.
     */
    override fun onMessageSelected(id: Int, id_message: Int?, sender: String, isRead: Boolean) {
        viewModel.markMessageSelectRead(id, id_message, sender, isRead)
    }

    private fun showErrorDialog(message: String) {
    }


}
