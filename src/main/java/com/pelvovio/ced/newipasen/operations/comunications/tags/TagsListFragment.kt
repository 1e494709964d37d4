/*
 * Shows the list of tags and lets the user create, edit or delete them. Setup fetches the list
 * from the view model, and the base class then passes each state and one-shot transition back to
 * manageState and manageTransition. Tapping a row, or the create button with no tag, opens the
 * new-tag screen. Deleting asks for confirmation first, and a successful delete reloads the list.
 */
package com.pelvovio.ced.newipasen.operations.comunications.tags

import android.content.res.ColorStateList
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.pelvovio.ced.commons_android.view.hide
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.BaseFragment
import com.pelvovio.ced.newipasen.base.baseDialog.ManagerDialogFragment
import com.pelvovio.ced.newipasen.databinding.TagsListFragmentBinding
import com.pelvovio.ced.newipasen.views.BannerDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class TagsListFragment : BaseFragment<TagsViewState, TagsViewTransition>() {

    override val viewModel: TagsListViewModel by viewModel()

    /**
     * Casts the inherited binding to this screen's generated binding so its views can be reached
     * by name.
     */
    private val binding get() = _binding as TagsListFragmentBinding

    /**
     * Assigned only in initRecycler; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: TagsListAdapter

    override fun getViewBinding(container: ViewGroup?): ViewBinding =
        TagsListFragmentBinding.inflate(layoutInflater, container, false)

    override fun initViews() = with(binding) {
        tagsToolbar.tvTitle.text = getString(R.string.com_tags_label)
        tagsToolbar.toolbar.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(requireContext(), R.color.NavvarBackgroundColor)
        )

        showGenericToolbarBackArrow(tagsToolbar.ivArrow)
        tagsToolbar.ivIcon.hide()

        // Runs before getTags so the adapter exists when the first Tags state reaches manageState.
        initRecycler()

        viewModel.getTags()
    }

    private fun initRecycler() = binding.apply {
        rvTags.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // The adapter gets function references, so its row callbacks run this fragment's
        // navigation and delete-confirmation code.
        adapter =  TagsListAdapter(::goToNewTag, ::onClickDelete)
        rvTags.adapter = adapter
    }

    fun onClickDelete(tag: TagViewEntity){
        // The view model is asked to delete the tag only when the confirm lambda runs; cancelling
        // does nothing.
        ManagerDialogFragment.showQuestion(
                R.drawable.ic_delete_question,
                getString(R.string.delete_tag_confirm),
                "",
                "",
                getString(R.string.cancel),
                this,
                { viewModel.onDeleteTag(tag.tagId) }
            )
    }
    /**
     * Only the Tags state is handled and any other state is ignored. The data is submitted even
     * while loading is true, so rows can show under the loader.
     */
    override fun manageState(state: TagsViewState) = with(binding){
        if(state is TagsViewState.Tags){
            if(state.loading){
                showLoading()
            }else{
                dismissLoading()
            }
            adapter.submitData(state.data)
            manageEmptyState(state.emptyState)
        }
    }

    private fun manageEmptyState( showEmptyState: Boolean) {
        if (showEmptyState) {
            binding.tagsListEmptyState.show()
        } else {
            binding.tagsListEmptyState.hide()
        }
    }

    // Non-null messages resolve to BaseFragment's showErrorDialog; nullable ones to the banner below
    override fun manageTransition(transition: TagsViewTransition) {
       // A transition that matches no branch is ignored. Network, server and unknown errors show
       // fixed strings, while unauthorized and repository errors show the text they carry.
       if(transition is TagsViewTransition.ShowNoInternetError){
           showErrorDialog(getString(R.string.error_no_internet))
       }else if(transition is TagsViewTransition.ShowServerError){
           showErrorDialog(getString(R.string.error_server))
       }else if(transition is TagsViewTransition.ShowUnauthorizedError){
           showErrorDialog(transition.error)
       }else if(transition is TagsViewTransition.ShowUnknownError){
           showErrorDialog(getString(R.string.tags_data_error))
       }else if(transition is TagsViewTransition.ShowRepositoryException){
           showErrorDialog(transition.message)
       }else if(transition is TagsViewTransition.ShowDeleteTagUnknownError){
           showErrorDialog(getString(R.string.delete_tag_error))
       }else if(transition is TagsViewTransition.OnDeleteTagSuccess){
           showSuccessDialog(getString(R.string.com_delete_tag_success))
           // Reloads after a delete so the removed tag disappears from the list.
           viewModel.getTags()
       }
    }

    private fun showErrorDialog(msg: String?) {
        // A null message becomes an empty string, so the banner is still shown.
        BannerDialogFragment.showErrorBanner(requireContext(), msg?:"",null,requireActivity())
    }

    private fun showSuccessDialog(msg: String?) {
        BannerDialogFragment.showSuccessBanner(requireContext(), msg?:"",null,requireActivity())
    }

    override fun initListeners() {
        // Calls goToNewTag with its default null tag, so the next screen opens with no tag to
        // edit.
        binding.btnCreateTag.setOnClickListener { goToNewTag() }
    }

    fun goToNewTag(tag : TagViewEntity? = null) {
        findNavController().navigate(TagsListFragmentDirections.actionTagsListFragmentToNewTagFragment(tag))
    }
}
