/*
 * A bottom sheet where the user turns tags on and off for one conversation message and then saves
 * the choice. newInstance must run first, because it stores the message and the SelectTagsOption
 * callback in companion fields rather than fragment arguments. initViews asks the shared view
 * model for tags. manageState then receives the Tags state, marks each tag already present on the
 * message as selected, and fills the adapter. Tapping tags flips their selection, confirm writes
 * the selected tags back through onTagMessage, and the edit button passes navigation to the
 * listener until dismiss clears it.
 */
package com.pelvovio.ced.newipasen.operations.comunications.getConversation.conversationTagFilter

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexboxLayoutManager
import com.pelvovio.ced.commons_android.view.hide
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.domain.operations.comunications.getConversation.ConversationMessageBusiness
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.AccessibilityHelper
import com.pelvovio.ced.newipasen.base.bottomSheetDialog.BaseBottomSheetDialogFragment
import com.pelvovio.ced.newipasen.databinding.ConversationTagMessageFragmentBinding
import com.pelvovio.ced.newipasen.operations.comunications.getConversation.ConversationViewState
import com.pelvovio.ced.newipasen.operations.comunications.getConversation.ConversationViewTransition
import com.pelvovio.ced.newipasen.operations.comunications.tags.SelectTagsOption
import com.pelvovio.ced.newipasen.operations.comunications.tags.TagViewEntity
import com.pelvovio.ced.newipasen.operations.comunications.tags.toBusiness
import com.pelvovio.ced.newipasen.views.BannerDialogFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ConversationTagMessageBottomSheetFragment :
    BaseBottomSheetDialogFragment<ConversationViewState, ConversationViewTransition>() {

    override val viewModel: ConversationTagMessageViewModel by sharedViewModel()
    private lateinit var adapter: ConversationTagMessageAdapter
    private val binding get() = _binding as ConversationTagMessageFragmentBinding
    /**
     * Source of truth for tags and their selection flags; every adapter list is rebuilt from it by
     * createAdapterList.
     */
    private var tags: MutableList<TagViewEntity> = mutableListOf()

    companion object {
        // Static, so it is shared by every instance of this fragment and is replaced on each
        // newInstance call.
        var conversation: ConversationMessageBusiness? = null
        private var listener: SelectTagsOption? = null
        fun newInstance(
            conversation: ConversationMessageBusiness,
            implementerFrg: SelectTagsOption,
        ): ConversationTagMessageBottomSheetFragment {
            // Assigns the companion property from the parameter of the same name.
            this.conversation = conversation
            listener = implementerFrg
            return ConversationTagMessageBottomSheetFragment()
        }
    }

    override fun getViewBinding(container: ViewGroup?): ViewBinding {
        return ConversationTagMessageFragmentBinding.inflate(
            layoutInflater,
            container,
            false
        )
    }

    override fun initViews() {
        viewModel.getTags()
        initRecycler()
        binding.emptyStateTags.root.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
    }

    /**
     * Flexbox wraps tag items onto as many rows as needed, and STRETCH gives items on one row the
     * same height.
     */
    private fun initRecycler() = binding.apply {
        rvTags.layoutManager =
            FlexboxLayoutManager(context).apply { alignItems = AlignItems.STRETCH }
        adapter = ConversationTagMessageAdapter(
            onClick = { onClickTag(it) },
            onClickNewTag = { onClickNewTag() })
        rvTags.adapter = adapter
    }

    private fun onClickTag(tag: TagViewEntity) {
        // The flag is copied by tagId onto the matching entry in tags, so the next rebuilt list
        // keeps it; with no match, only the clicked object changes.
        tag.isSelected = !tag.isSelected
        val tagUpdate = tags.find { it.tagId == tag.tagId }
        tagUpdate?.isSelected = tag.isSelected
        adapter.submitData(createAdapterList())
        adapter.update()
    }

    private fun createAdapterList(): MutableList<TagViewEntity> {
        val auxList = mutableListOf<TagViewEntity>()
        auxList.addAll(tags)
        // Trailing entry that the adapter shows as the "add tag" item
        if (tags.isNotEmpty())
            auxList.add(
                TagViewEntity(getString(R.string.com_add_tag_label), viewType = 1)
            )
        return auxList
    }

    private fun onClickNewTag() {
        listener?.goToNewTag()
    }

    private fun applyFilters() {
        val currentTags = tags.filter { it.isSelected }
        // A null conversation sends nothing, since every step below uses a safe call.
        if (currentTags != conversation?.tags) {
            // The message's tags are replaced by the selected entries converted to business tags,
            // and then the updated message goes to the view model.
            conversation?.tags = (tags.filter { it.isSelected }).toBusiness()
            conversation?.run {
                viewModel.onTagMessage(conversation = this)
            }
        }
    }

    /**
     * True shows the empty state, relabels the edit button as create and hides confirm; false does
     * the reverse.
     */
    private fun manageEmptyState(showEmptyState: Boolean) = binding.run {
        if (showEmptyState) {
            emptyStateTags.show()
            btnEditTag.text = getString(R.string.com_create_tag_label)
            btnConfirmTag.visibility = View.GONE
        } else {
            emptyStateTags.hide()
            btnEditTag.text = getString(R.string.com_edit_tags_label)
            btnConfirmTag.visibility = View.VISIBLE
        }
    }

    override fun manageState(state: ConversationViewState) {
        when (state) {
            is ConversationViewState.Tags -> state.run {
                // Replaces the whole list on each Tags state, so earlier selection flags in tags
                // are dropped.
                tags = data.toMutableList()
                tags.forEach {
                    // Business ids are compared as strings: a message tag with tagId 5 selects the
                    // view tag whose tagId is "5". With no conversation, every tag is unselected.
                    it.isSelected =
                        conversation?.tags?.any { tag -> it.tagId == tag.tagId.toString() } ?: false
                }
                adapter.submitData(createAdapterList())
                manageEmptyState(emptyState)
            }

            else -> {}
        }
    }

    /**
     * Transitions are ignored here.
     */
    override fun manageTransition(transition: ConversationViewTransition) {}

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // After dismiss, onClickNewTag and the edit button do nothing, because both call the
        // listener through a safe call.
        listener = null
    }

    /**
     * A null title shows a banner with an empty string.
     */
    private fun showSuccessDialog(title: String?) {
        BannerDialogFragment.showSuccessBanner(
            requireContext(),
            title ?: "",
            null,
            requireActivity()
        )
    }

    override fun initListeners() {
        binding.apply {
            btnCloseTagMessage.setOnClickListener {
                // Announces the close for accessibility users before the sheet is dismissed.
                AccessibilityHelper().announceAccessibilityMessage(
                    requireContext(),
                    requireContext().getString(R.string.accessibility_options_bottom_dialog_close_message)
                )
                dismiss()
            }
            btnEditTag.setOnClickListener {
                // An empty adapter list leads to tag creation; otherwise the user goes to the tag
                // list screen.
                if (adapter.currentList.isEmpty())
                    onClickNewTag()
                else
                    listener?.goToTagsList()
            }

            btnConfirmTag.setOnClickListener { applyFilters() }
        }
    }
}
