/*
 * A bottom sheet where the user picks message filters: read state, favourites, attachments, tags
 * and related students. It shares TagsViewModel with its host, asks it for tags and related
 * students when its views are built, and redraws from each Tags or Filters state it gets back. The
 * read choice is kept in the nullable read field (null means all, true read, false unread) and
 * mirrored on three chips. Whenever the sheet pauses, which includes closing it, the current
 * choices are packed into a FilterViewEntity, sent to the view model, and the sheet is dismissed.
 */
package com.pelvovio.ced.newipasen.operations.comunications.filter

import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexboxLayoutManager
import com.pelvovio.ced.commons_android.view.hide
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.newipasen.base.AccessibilityHelper
import com.pelvovio.ced.newipasen.base.bottomSheetDialog.BaseBottomSheetDialogFragment
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.databinding.MessageTagsFilterFragmentBinding
import com.pelvovio.ced.newipasen.operations.comunications.newMessage.RelatedStudentViewEntity
import com.pelvovio.ced.newipasen.operations.comunications.tags.FilterViewEntity
import com.pelvovio.ced.newipasen.operations.comunications.tags.TagViewEntity
import com.pelvovio.ced.newipasen.operations.comunications.tags.TagsViewModel
import com.pelvovio.ced.newipasen.operations.comunications.tags.TagsViewState
import com.pelvovio.ced.newipasen.operations.comunications.tags.TagsViewTransition

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class MessageTagFilterBottomSheetFragment :
    BaseBottomSheetDialogFragment<TagsViewState, TagsViewTransition>() {

    private var adapter: MessageTagFilterAdapter? = null
    private var enrollmentsAdapter: MessagesEnrollmentFilterAdapter? = null

    /**
     * Three-way read filter: null for all messages, true for read only, false for unread only.
     */
    private var read: Boolean? = null

    private var tags: List<TagViewEntity> = listOf()

    override val viewModel: TagsViewModel by sharedViewModel()

    private val binding get() = _binding as MessageTagsFilterFragmentBinding

    override fun getViewBinding(container: ViewGroup?): ViewBinding {
        return MessageTagsFilterFragmentBinding.inflate(layoutInflater, container, false)
    }

    override fun onPause() {
        super.onPause()

        // A null read gives false for both flags, which the state handlers read back as no read
        // filter.
        val read = this.read == true
        val unRead = this.read == false
        // Unselected chips become null rather than false.
        val favs: Boolean? = binding.vFavoriteTag.isTagSelected().takeIf { it }
        val att: Boolean? = binding.vAttachmentsTag.isTagSelected().takeIf { it }
        // The whole tag list is sent, each entity carrying its own isSelected flag set by the
        // adapter.
        val tags: List<TagViewEntity>? =
            adapter?.tags?.takeIf { it.isNotEmpty() }
        val enrollments = enrollmentsAdapter?.getStudents()?.takeIf { it.isNotEmpty() }

        applyFilters(FilterViewEntity(read, unRead, favs, att, tags, enrollments))
    }

    override fun initViews() {
        // The adapters are created before the data requests, since state handlers skip a null
        // adapter.
        initEnrollmentsRecycler()
        initTagsRecycler()
        viewModel.getTags()
        viewModel.getRelatingTo()
    }

    private fun initEnrollmentsRecycler() = with(binding) {
        rvRelatingTo.layoutManager = FlexboxLayoutManager(context).apply {
            alignItems = AlignItems.STRETCH
            maxLine = 5
        }

        enrollmentsAdapter = MessagesEnrollmentFilterAdapter()
        rvRelatingTo.adapter = enrollmentsAdapter
    }

    private fun initTagsRecycler() = with(binding) {
        rvTags.layoutManager = FlexboxLayoutManager(context).apply {
            alignItems = AlignItems.STRETCH
            maxLine = 5
        }

        // At a text scale above 1.5 the scroll view gets 150 pixels of top padding.
        val scaleFactor = AccessibilityHelper().getTextScaleFactor(requireContext())
        if (scaleFactor > 1.5f) {
            nsFilter.setPadding(0, 150, 0, 0)
        }

        adapter = MessageTagFilterAdapter()
        rvTags.adapter = adapter
    }

    private fun setReadState() = with(binding) {
        vAllState.setTagSelected(read == null)
        vReadState.setTagSelected(read == true)
        vNotReadState.setTagSelected(read == false)
    }

    override fun manageState(state: TagsViewState) {
        when (state) {
            is TagsViewState.Tags -> {
                if (state.loading) showLoading() else dismissLoading()
                binding.vFavoriteTag.setTagSelected(state.favourite)
                binding.vAttachmentsTag.setTagSelected(state.attachment)
                // Example: read = false with notRead = true gives read = false, the unread chip;
                // read = true with notRead = true gives null, the all chip.
                read = if (state.read != state.notRead) state.read else null
                setReadState()
                adapter?.submitData(state.data)
                manageEmptyState(state.emptyState)
                setRelatingToData(state.relatedStudents)
            }
            is TagsViewState.Filters -> {
                // Missing favourite or attachment flags clear their chips.
                binding.vFavoriteTag.setTagSelected(state.data.favorites ?: false)
                binding.vAttachmentsTag.setTagSelected(state.data.attached ?: false)

                // A null enrollment list keeps the students already shown.
                state.data.enrollments?.let {
                    setRelatingToData(it)
                }

                // Kept in a field so a later Filters state with no tags shows an empty list and
                // the empty-state view.
                tags = state.data.tags ?: listOf()
                adapter?.submitData(tags)
                manageEmptyState(tags.isEmpty())
                // Equal flags mean no read filter, as in the Tags state: read = false with
                // notRead = false selects the "all" chip.
                read = if (state.data.read != state.data.notRead) state.data.read else null
                setReadState()
            }
        }
    }

    private fun manageEmptyState(showEmptyState: Boolean) {
        if (showEmptyState) {
            binding.emptyStateTags.show()
        } else {
            binding.emptyStateTags.hide()
        }
    }

    override fun manageTransition(transition: TagsViewTransition) {
        when (transition) {
            is TagsViewTransition.ShowNoInternetError -> {
                showErrorDialog(getString(R.string.error_no_internet))
            }
            is TagsViewTransition.ShowServerError -> {
                showErrorDialog(getString(R.string.error_server))
            }
            is TagsViewTransition.ShowUnauthorizedError -> {
                // Shows the error object's own text, not a string resource.
                showErrorDialog(transition.error.toString())
            }
            is TagsViewTransition.ShowUnknownError -> {
                showErrorDialog(getString(R.string.tags_data_error))
            }
            else ->
                showErrorDialog(getString(R.string.tags_data_error))
        }
    }

    private fun setRelatingToData(relatedStudents: List<RelatedStudentViewEntity>) {
        // With one student or none, the section is hidden and the adapter is not updated.
        if (relatedStudents.size <= 1) {
            binding.llRelationTo.hide()
        } else {
            // With nothing selected, every student counts as selected
            if (relatedStudents.none { it.selected }) {
                // The flag is set on the given entities themselves.
                relatedStudents.forEach {
                    it.selected = true
                }
            }
            enrollmentsAdapter?.updateData(relatedStudents)
            binding.llRelationTo.show()
        }
    }

    override fun initListeners() {
        with(binding) {
            btnCloseTagsFilter.setOnClickListener { dismiss() }
            // Always returns to no read filter, whatever the chip reports.
            vAllState.setCallback {
                read = null
                setReadState()
            }

            vReadState.setCallback {
                // Clearing the read chip returns to null, so the all chip becomes selected instead
                // of leaving no chip on.
                read = if (it) true else null
                setReadState()
            }

            vNotReadState.setCallback {
                // Same as the read chip: clearing it falls back to all.
                read = if (it) false else null
                setReadState()
            }
        }
    }

    private fun applyFilters(filters: FilterViewEntity) {
        // The view model must get the filters before dismiss, which closes the sheet and ends this
        // fragment.
        viewModel.setFilters(filters)
        dismiss()
    }
}
