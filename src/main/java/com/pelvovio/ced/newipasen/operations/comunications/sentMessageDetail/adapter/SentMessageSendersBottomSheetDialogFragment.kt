/*
 * Bottom sheet listing a sent message's senders, fed by navigation args that carry a conversation
 * id and a sender array. Data goes from initViews to the view model, comes back as a
 * SentMessageReceivers state, and manageState builds the list from it. A row tap goes to
 * viewModel.goToConversation, and the resulting GoToConversationFragment transition makes
 * manageTransition navigate to the conversation screen. The close icon is scaled, tinted and given
 * a spoken label, and tapping it dismisses the sheet.
 */
package com.pelvovio.ced.newipasen.operations.comunications.sentMessageDetail.adapter

import android.graphics.PorterDuff
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo

import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.AccessibilityHelper
import com.pelvovio.ced.newipasen.base.bottomSheetDialog.BaseBottomSheetDialogFragment
import com.pelvovio.ced.newipasen.databinding.SentMessageSendersFragmentBinding
import com.pelvovio.ced.newipasen.operations.comunications.getConversation.SenderViewEntity

import org.koin.androidx.viewmodel.ext.android.viewModel

class SentMessageSendersBottomSheetDialogFragment :
    BaseBottomSheetDialogFragment<SentMessageSendersViewState, SentMessageSendersViewTransition>() {

    override val viewModel: SentMessageSendersViewModel by viewModel()

    /**
     * Reads the base class's _binding as this screen's binding type, the same type getViewBinding
     * inflates.
     */
    private val binding get() = _binding as SentMessageSendersFragmentBinding

    /**
     * Null until a state with data arrives. After that, every such state replaces it with a new
     * adapter.
     */
    private var sendersAdapter: SentMessageSendersAdapter? = null

    private val args: SentMessageSendersBottomSheetDialogFragmentArgs by navArgs()
    override fun getViewBinding(container: ViewGroup?): SentMessageSendersFragmentBinding {
        return SentMessageSendersFragmentBinding.inflate(layoutInflater, container, false)
    }

    override fun initViews() {
        // The senders are not shown directly here. They come back through manageState once the
        // view model emits its state.
        viewModel.setData(args.senders.toList())
        setAccessibilityToCloseButton()
    }

    override fun manageState(state: SentMessageSendersViewState) {
        when (state) {
            is SentMessageSendersViewState.SentMessageReceivers -> {
                // A state with null data leaves the RecyclerView as it was.
                if (state.data != null) {
                    initRecycler(state.data as List<SenderViewEntity>)
                }
            }

        }
    }

    private fun initRecycler(senders: List<SenderViewEntity>) {
        // A row tap only notifies the view model, so navigation happens only when its transition
        // comes back.
        sendersAdapter = SentMessageSendersAdapter(senders) {
            viewModel.goToConversation(it)
        }
        with(binding.rvData) {
            layoutManager = LinearLayoutManager(this.context)
            adapter = sendersAdapter
        }
    }

    private fun setAccessibilityToCloseButton() {
        with(binding) {
            ivClose.setImageDrawable(
                AccessibilityHelper().getScaledDrawableFromDrawableResId(
                    binding.root.context,
                    R.drawable.ic_close_x
                )
            )
            ivClose.setColorFilter(
                ContextCompat.getColor(requireContext(), R.color.ModalTopTextColor),
                PorterDuff.Mode.SRC_IN
            )
            // Calling super first keeps the default node info, and setting the text gives screen
            // readers the close_msg_option string for this icon.
            ivClose.accessibilityDelegate = object : View.AccessibilityDelegate() {
                override fun onInitializeAccessibilityNodeInfo(
                    view: View,
                    info: AccessibilityNodeInfo
                ) {
                    super.onInitializeAccessibilityNodeInfo(view, info)
                    info.text = binding.root.context.getString(R.string.close_msg_option)
                }
            }
        }
    }

    override fun manageTransition(transition: SentMessageSendersViewTransition) {
        when (transition) {
            is SentMessageSendersViewTransition.GoToConversationFragment -> {
                // The conversation id comes from this sheet's own args. The sender's name, read
                // flag and id_user come from the transition, while the second and last arguments
                // are the literal 0 and null.
                findNavController().navigate(
                    SentMessageSendersBottomSheetDialogFragmentDirections.actionSentMessageSendersBottomSheetDialogFragmentToConversationFragment(
                        args.idConversation,
                        0,
                        transition.sender.name,
                        transition.sender.isread,
                        transition.sender.id_user,
                        null
                    )
                )
            }
        }
    }

    override fun initListeners() {
        // Closing only dismisses the sheet and does not involve the view model.
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }
}
