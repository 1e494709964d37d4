/*
 * Lets the user create a tag, or edit one passed in through the navigation arguments, by typing a
 * name and choosing a color from a grid. initViews sets up the views, asks the view model for
 * colors built from a resource int array, and fills in the fields when editing. manageState
 * receives the color list, marks the starting selection and replays onClickColor to sync the
 * state. The fragment-level tag object is shared working state: the text listener writes its name,
 * onClickColor writes its color, and the save button sends all three of its fields to
 * viewModel.setTag.
 */
package com.pelvovio.ced.newipasen.operations.comunications.tags.newTag

import android.content.res.ColorStateList
import android.text.InputFilter
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.pelvovio.ced.commons_android.getColorContrasted
import com.pelvovio.ced.commons_android.parseColor
import com.pelvovio.ced.commons_android.view.afterTextChanged
import com.pelvovio.ced.commons_android.view.hide
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.domain.operations.comunications.setTag.SetTagInput
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.BaseFragment
import com.pelvovio.ced.newipasen.databinding.NewTagFragmentBinding
import com.pelvovio.ced.newipasen.operations.AccessibilityHelper
import com.pelvovio.ced.newipasen.operations.comunications.tags.TagViewEntity
import com.pelvovio.ced.newipasen.views.BannerDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.math.BigDecimal
import java.math.RoundingMode

class NewTagFragment :
    BaseFragment<NewTagViewState, NewTagViewTransition>() {
    companion object {
        const val MAX_TEXT_SIZE = 30
        /**
         * Base column count for the color grid, divided by the accessibility scale factors in
         * getTagsColums.
         */
        const val TAGS_SPAN_COUNT_PHONE: Int = 7
    }

    override val viewModel: NewTagViewModel by viewModel()
    private val fragmentViewBinding get() = _binding as NewTagFragmentBinding
    private val args: NewTagFragmentArgs by navArgs()
    private lateinit var adapter: NewTagAdapter
    private var colors = emptyList<TagColorViewEntity>()
    /**
     * Working copy of the tag being edited or created; its fields are what the save button sends.
     */
    private var tag: TagViewEntity = TagViewEntity()

    override fun getViewBinding(container: ViewGroup?): ViewBinding =
        NewTagFragmentBinding.inflate(layoutInflater, container, false)

    override fun initViews() {
        fragmentViewBinding.emptyStateTags.tvText.text =
            getString(R.string.com_tag_colors_empty_state_label)

        fragmentViewBinding.emptyStateTags.root.backgroundTintList =
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_green_50
                )
            )

        fragmentViewBinding.newTagToolbar.toolbar.backgroundTintList =
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.NavvarBackgroundColor
                )
            )
        // The colors arrive later as a NewTagViewState.Colors state, which is handled in
        // manageState.
        viewModel.getTagColors(
            resources.getIntArray(R.array.tagColors).toTypedArray()
        )
        fragmentViewBinding.newTagToolbar.tvTitle.requestFocus()
        // Edit mode builds a new entity, so later edits never change args.tag; manageState and
        // onClickColor still compare against the original name and color.
        args.tag?.let {
            tag = TagViewEntity(
                args.tag?.tagName ?: "",
                args.tag?.tagId ?: "",
                args.tag?.tagColor ?: ""
            )
            fragmentViewBinding.etTag.setText(tag.tagName)
            fragmentViewBinding.etTag.setHintTextColor(tag.tagColor.getColorContrasted())
            fragmentViewBinding.etTag.backgroundTintList =
                ColorStateList.valueOf(tag.tagColor.parseColor())
            // Save stays disabled until a color click or a text change enables it.
            fragmentViewBinding.btnSaveTag.isEnabled = false
            fragmentViewBinding.newTagToolbar.tvTitle.text =
                getString(R.string.com_edit_tag_label)
            fragmentViewBinding.btnSaveTag.text = getString(R.string.save_changes)
        } ?: run {
            fragmentViewBinding.btnSaveTag.isEnabled = false
            fragmentViewBinding.newTagToolbar.tvTitle.text =
                getString(R.string.com_create_tag_label)
            fragmentViewBinding.btnSaveTag.text = getString(R.string.com_create_tag_label)
        }

        fragmentViewBinding.etTag.apply {
            // The length filter caps input at MAX_TEXT_SIZE characters, so the length checks in
            // the listeners normally pass.
            filters = arrayOf(InputFilter.LengthFilter(MAX_TEXT_SIZE))
        }

        showGenericToolbarBackArrow(fragmentViewBinding.newTagToolbar.ivArrow)
        // Assigns the lateinit adapter that onClickColor and manageState rely on.
        initRecycler()
    }

    /**
     * Method that init the recycler view, building the layout manager and the adapter
     */
    private fun initRecycler() = fragmentViewBinding.apply {
        rvTagsColors.layoutManager = GridLayoutManager(
            context,
            getTagsColums()
        )

        adapter = NewTagAdapter(
            listenerColor = ::onClickColor
        )

        rvTagsColors.adapter = adapter
    }

    @Suppress("MagicNumber")
    private fun getTagsColums(): Int {
        val textScaleFactor = AccessibilityHelper.getTextScaleFactor(requireContext())
        val displaySizeScaleFactor = AccessibilityHelper.getDisplaySizeFactor(requireContext())
        val result = textScaleFactor * displaySizeScaleFactor
        return BigDecimal(
            (TAGS_SPAN_COUNT_PHONE / result).toString()
        ).setScale(0, RoundingMode.HALF_UP)
            .toInt()
    }


    fun onClickColor(tag: TagColorViewEntity) {
        // Marks every item whose color equals the clicked one and clears the rest, so duplicate
        // colors would all end up selected.
        adapter.currentList.forEach { tagColor ->
            tagColor.selected = tagColor.color == tag.color
        }
        adapter.update()
        // In edit mode an unchanged name keeps save enabled, so the user can save a color-only
        // change. In create mode args.tag is null, the comparison is false, and the name must be
        // non-empty and within the limit.
        fragmentViewBinding.btnSaveTag.isEnabled =
            if (fragmentViewBinding.etTag.text.toString() == args.tag?.tagName) true
            else (fragmentViewBinding.etTag.text?.isNotEmpty() == true && (fragmentViewBinding.etTag.text?.length ?: 0) <= MAX_TEXT_SIZE)
        // The parameter is also named tag, so the qualifier is needed to reach the working field.
        this@NewTagFragment.tag.tagColor = tag.color
    }

    override fun manageState(state: NewTagViewState) {
        when (state) {
            is NewTagViewState.Colors -> {
                if (state.loading) showLoading() else dismissLoading()
                if (state.emptyState) fragmentViewBinding.emptyStateTags.show()
                else fragmentViewBinding.emptyStateTags.hide()
                colors = state.data
                // Create mode starts at 0 because the first color is preselected below.
                var index = if (args.tag != null) -1 else 0
                // In edit mode, selects the color matching the tag's color. If none matches,
                // nothing is marked and index stays -1.
                if (args.tag != null) {
                    for (i in colors.indices) {
                        val tagColorItem = colors[i]
                        if (tagColorItem.color == args.tag?.tagColor) {
                            tagColorItem.selected = true
                            index = i
                        } else {
                            tagColorItem.selected = false
                        }
                    }
                } else if (colors.isNotEmpty()) colors[0].selected = true
                // update() runs after submitList so the adapter redraws the selection flags that
                // changed on these items.
                adapter.submitList(colors)
                adapter.update()
                // Re-running the click handler syncs tag.tagColor and the save button with the
                // initial selection. It is skipped when no color is selected, so the tag keeps
                // its original color.
                if (index in colors.indices) {
                    onClickColor(colors[index])
                }
            }

            else -> {}
        }
    }

    override fun manageTransition(transition: NewTagViewTransition) {
        when (transition) {
            is NewTagViewTransition.ShowNoInternetError -> {
                super.showErrorDialog(getString(R.string.error_no_internet), null)
            }

            is NewTagViewTransition.ShowServerError -> {
                super.showErrorDialog(getString(R.string.error_server), null)
            }

            is NewTagViewTransition.ShowUnauthorizedError -> {
                // Unauthorized errors and repository exceptions go to the local one-argument
                // banner helper. The other errors use the base class dialog with a fixed string.
                showErrorDialog(transition.error)
            }

            is NewTagViewTransition.ShowUnknownError -> {
                super.showErrorDialog(getString(R.string.save_tag_error), null)
            }

            is NewTagViewTransition.ShowRepositoryException -> {
                showErrorDialog(transition.message)
            }
            is NewTagViewTransition.OnSaveTagSuccess -> {
                // The banner is shown before the fragment is popped, and it is shown on the
                // activity.
                showSuccessDialog(getString(R.string.com_save_tag_success))
                popFragment()
            }
        }
    }

    /**
     * A null title becomes an empty string before the banner is built.
     */
    private fun showErrorDialog(title: String?) {
        BannerDialogFragment.showErrorBanner(
            requireContext(),
            title.orEmpty(),
            null,
            requireActivity()
        )
    }

    private fun showSuccessDialog(title: String?) {
        BannerDialogFragment.showSuccessBanner(
            requireContext(),
            title.orEmpty(),
            null,
            requireActivity()
        )
    }

    override fun initListeners() {
        fragmentViewBinding.apply {
            // After any edit, save needs a non-empty name within MAX_TEXT_SIZE, even in edit mode.
            // The working name is updated on every change.
            etTag.afterTextChanged {
                btnSaveTag.isEnabled =
                    (etTag.text.toString().isNotEmpty() && (etTag.text?.length ?: 0) <= MAX_TEXT_SIZE)
                tag.tagName = etTag.text.toString()
            }

            btnSaveTag.setOnClickListener {
                // Sends whatever the working tag holds at click time. In create mode the id is the
                // default from TagViewEntity().
                viewModel.setTag(SetTagInput(tag.tagId, tag.tagName, tag.tagColor))
            }
        }
    }
}
