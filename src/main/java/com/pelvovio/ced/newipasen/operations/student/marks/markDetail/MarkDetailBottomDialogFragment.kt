/*
 * Shows one student's marks for a single subject in a bottom sheet, using the subject detail and
 * student passed in as navigation arguments. initViews fills and tints the header, hands the
 * subject to the view model and sets up the evolution button and the close button. manageState
 * builds the list from the MarkDetail state's data, dropping evaluation groups that have no usable
 * mark, and, after layout, limits the list height so the sheet fits the screen. A tap on the
 * evolution button goes to the view model, and a GoToCompetences transition then opens the
 * competences screen with the same two arguments.
 */
package com.pelvovio.ced.newipasen.operations.student.marks.markDetail

import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvovio.ced.commons_android.getColorContrasted
import com.pelvovio.ced.commons_android.safeNavigate
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.AccessibilityHelper
import com.pelvovio.ced.newipasen.base.bottomSheetDialog.BaseBottomSheetDialogFragment
import com.pelvovio.ced.newipasen.databinding.MarkDetailFragmentBinding
import com.pelvovio.ced.newipasen.featuremanager.FeatureManagerLocal
import com.pelvovio.ced.newipasen.operations.student.marks.markDetail.adapter.MarkDetailAdapter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MarkDetailBottomDialogFragment : BaseBottomSheetDialogFragment<MarkDetailViewState, MarkDetailViewTransition>() {

    override val viewModel: MarkDetailViewModel by viewModel()

    /**
     * Reads the base class's _binding on every access and casts it, so a null or differently typed
     * _binding makes the cast throw.
     */
    private val binding get() = _binding as MarkDetailFragmentBinding

    private val args: MarkDetailBottomDialogFragmentArgs by navArgs()

    private lateinit var adapter: MarkDetailAdapter

    private val featureManager: FeatureManagerLocal by inject()

    override fun getViewBinding(container: ViewGroup?): MarkDetailFragmentBinding =
        MarkDetailFragmentBinding.inflate(layoutInflater, container, false)

    override fun initViews() {
        // The same contrasted colour is applied to the close icon in
        // setAccessibilityToCloseButton, so title and icon match on the tinted header.
        val colorCont = requireContext().getColorContrasted(args.subjectDetail.subjectColor)
        with(binding) {
            tvTitle.text = args.subjectDetail.subject
            tvTitle.setTextColor(colorCont)
            // A TextView set to marquee ellipsizing only scrolls while it is selected.
            tvTitle.isSelected = true
            tvStudent.text = args.student.simpleName
            clHeader.backgroundTintList = ContextCompat.getColorStateList(
                requireContext(),
                args.subjectDetail.subjectColor
            )
        }
        // The view model gets the subject detail only after the header has been filled from the
        // same arguments.
        viewModel.init(args.subjectDetail)
        checkVisibilityOfEvolutionButton()
        setAccessibilityToCloseButton()
    }

    /**
     * Each call creates a new adapter and replaces the one held in the field, so a second
     * MarkDetail state fully rebuilds the list.
     */
    private fun initRecycler(detail: MarkDetailViewEntity): MarkDetailFragmentBinding {
        val context = requireContext()
        val list: List<MarkDetailItemViewEntity> = initRecyclerItems(detail)
        adapter = MarkDetailAdapter(context, list)
        with(binding.rvMarkDetail) {
            layoutManager = LinearLayoutManager(this@MarkDetailBottomDialogFragment.context, RecyclerView.VERTICAL, false)
            adapter = this@MarkDetailBottomDialogFragment.adapter
        }
        return binding
    }

    // Keeps each evaluation line (type 1) with a mark and the items after it,
    // until an evaluation line without evaluation or with a "···" mark
    private fun initRecyclerItems(detail: MarkDetailViewEntity): MutableList<MarkDetailItemViewEntity> {
        val list = mutableListOf<MarkDetailItemViewEntity>()
        // Starts false, so any items before the first evaluation line are dropped.
        var aux = false
        // Example: [E(mark 8), X, E(mark "···"), Y, E(no evaluation), Z, E(mark 7), W] gives
        // [E(8), X, E(7), W], where E is an evaluation line.
        for (item in detail.items) {
            if (item.type == MarkDetailItemViewEntity.TYPE_EVALUATION) {
                if (item.evaluation != null && item.evaluation?.mark != "···") {
                    aux = true
                    list.add(item)
                } else {
                    aux = false
                }
            } else if (aux) {
                list.add(item)
            }
        }
        return list
    }

    private fun setAccessibilityToCloseButton() {
        val closeBinding = binding
        with(closeBinding.ivCloseMarks) {
            setImageDrawable(
                AccessibilityHelper().getScaledDrawableFromDrawableResId(
                    closeBinding.root.context, R.drawable.ic_close_x
                )
            )
            setColorFilter((requireContext().getColorContrasted(args.subjectDetail.subjectColor)))
            // Replaces the text that accessibility services announce for the icon-only close
            // button.
            accessibilityDelegate = object: View.AccessibilityDelegate() {
                override fun onInitializeAccessibilityNodeInfo(view: View,
                                                               info: AccessibilityNodeInfo) {
                    super.onInitializeAccessibilityNodeInfo(view, info)
                    info.text = closeBinding.root.context.getString(R.string.close_msg_option)
                }
            }
        }
    }

    override fun manageState(state: MarkDetailViewState) {
        when (state) {
            is MarkDetailViewState.MarkDetail -> {
                // A null data field leaves any previously built list unchanged.
                state.data?.let { initRecycler(it) }
                binding.apply {
                    // Posting defers the check until the views have been measured and laid out, so
                    // measuredHeight and the views' heights are real values.
                    rvMarkDetail.post {
                        val height = this@MarkDetailBottomDialogFragment.context?.resources?.displayMetrics?.heightPixels ?: 0
                        // The list is only capped when the whole sheet is at least as tall as the
                        // screen.
                        if (root.measuredHeight >= height){
                            val layout = rvMarkDetail.layoutParams
                            val layoutButton = btnEvolution.layoutParams as
                                    ConstraintLayout.LayoutParams
                            // Example: a 2000 px screen, a 200 px header, a 100 px button and 16
                            // px top and bottom margins give a list height of 1668 px.
                            layout.height = height - clHeader.height - btnEvolution.height - layoutButton.topMargin - layoutButton.bottomMargin
                            rvMarkDetail.layoutParams = layout
                        }
                    }
                }
            }
        }
    }

    override fun initListeners() {
        with(binding) {
            ivCloseMarks.setOnClickListener {
                dismiss()
            }
            btnEvolution.setOnClickListener {
                viewModel.goToCompetences()
            }
        }
    }

    private fun checkVisibilityOfEvolutionButton() {
        binding.btnEvolution.visibility =
            if (featureManager.isEnabled("consulta_evolucion_calificaciones")) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    override fun manageTransition(transition: MarkDetailViewTransition) {
        when (transition) {
            is MarkDetailViewTransition.GoToCompetences -> {
                // Forwards the same subject detail and student this sheet received.
                val action =
                    MarkDetailBottomDialogFragmentDirections.actionMarkDetailFragmentToMarkCompetencesFragment(
                        args.subjectDetail,
                        args.student
                    )
                findNavController().safeNavigate(action)
            }
        }
    }

}
