/*
 * Shows a student's received absences as a filterable list under a score card of justified,
 * unjustified and pending counts, and turns user actions into navigation, bottom sheets or the PDF
 * viewer. The absences and colour come from the fragment arguments and are handed to the view
 * model in initViews. The view model answers with Absences states, which manageState applies to
 * the list and card, and with transitions, which manageTransition carries out. Filtering happens
 * here: each state carries a filter entity that updateList applies to the full data before the
 * adapter receives it.
 */
package com.pelvovio.ced.newipasen.operations.student.absences.receivedAbsences

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.pelvovio.ced.commons_android.hasReachedTop
import com.pelvovio.ced.commons_android.safeNavigate
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.AccessibilityHelper
import com.pelvovio.ced.newipasen.base.BaseFragment
import com.pelvovio.ced.newipasen.databinding.ReceivedAbsencesFragmentBinding
import com.pelvovio.ced.newipasen.operations.student.absences.AbsencesFragmentDirections
import com.pelvovio.ced.newipasen.operations.student.absences.receivedAbsenceDetail.ReceivedAbsenceDetailBottomSheetDialogFragment
import com.pelvovio.ced.newipasen.operations.student.absences.receivedAbsenceDetail.show
import com.pelvovio.ced.newipasen.operations.student.absences.receivedAbsences.filter.ReceivedAbsencesFilterBottomSheetFragment
import com.pelvovio.ced.newipasen.operations.student.absences.receivedAbsences.filter.ReceivedAbsencesFilterViewEntity

import org.koin.androidx.viewmodel.ext.android.viewModel

class ReceivedAbsencesFragment :
    BaseFragment<ReceivedAbsencesViewState, ReceivedAbsencesViewTransition>(
        bindingNewInstance = true
    ) {

    /**
     * Keys for the arguments Bundle built in newInstance and read back by color and dataList.
     */
    companion object {
        private const val ARG_ABSENCES = "arg_absences_list"
        private const val ARG_COLOR = "arg_color"

        /**
         * Puts the absences and the colour in the arguments and sets the other fields directly,
         * before initViews reads them.
         */
        fun newInstance(
            absences: List<ReceivedAbsencesViewEntity>,
            color: Int,
            isOnTop: (Boolean) -> Unit,
            enrollment: String?,
            onDeletedJustification: () -> Unit
        ): ReceivedAbsencesFragment =
            ReceivedAbsencesFragment().apply {
                // Only the colour and the list go into the Bundle; putParcelableArrayList takes an
                // ArrayList, so the incoming List is copied into one.
                arguments = Bundle().apply {
                    putInt(ARG_COLOR, color)
                    putParcelableArrayList(ARG_ABSENCES, ArrayList(absences))
                }
                // These three are plain fields, not arguments, so they hold only on the instance
                // that newInstance built.
                this.enrollment = enrollment
                this.isOnTop = isOnTop
                this.onDeletedJustification = onDeletedJustification
            }
    }

    /**
     * Read from the arguments on every access; requireArguments throws if the fragment has no
     * arguments.
     */
    val color: Int get() = requireArguments().getInt(ARG_COLOR)
    /**
     * Starting selection handed to the filter bottom sheet; updateList uses the filter carried by
     * each state instead.
     */
    private var filterState: ReceivedAbsencesFilterViewEntity = ReceivedAbsencesFilterViewEntity()

    /**
     * Casts the base class's binding to this layout's type, which getViewBinding inflates.
     */
    private val binding: ReceivedAbsencesFragmentBinding
        get() = _binding as ReceivedAbsencesFragmentBinding

    override val viewModel: ReceivedAbsencesViewModel by viewModel()

    override fun getViewBinding(container: ViewGroup?): ReceivedAbsencesFragmentBinding {
        return ReceivedAbsencesFragmentBinding.inflate(layoutInflater, container, false)
    }

    /**
     * The untyped getParcelableArrayList overload is deprecated on newer API levels, hence the
     * suppression; the !! throws if the key is missing.
     */
    @Suppress("DEPRECATION")
    val dataList: ArrayList<ReceivedAbsencesViewEntity>
        get() = requireArguments().getParcelableArrayList<ReceivedAbsencesViewEntity>(ARG_ABSENCES)!!

    var enrollment: String? = null
    /**
     * Handed to rvMyAbsences.hasReachedTop, and only when the argument list is not empty.
     */
    var isOnTop: ((Boolean) -> Unit)? = null
    /**
     * Null until initRecycler runs; updateList calls it through ?., so a state handled before then
     * leaves the list unchanged.
     */
    private var absencesAdapter: ReceivedAbsencesAdapter? = null
    /**
     * Defaults to a no-op and is passed to the detail sheet as its delete callback.
     */
    var onDeletedJustification: () -> Unit = {}

    override fun initViews() {
        with(binding) {
            // With an empty list setData is never called, so the list and score card are not
            // filled from this data.
            if (dataList.isNotEmpty()) {
                viewModel.setData(dataList)
                isOnTop?.let { rvMyAbsences.hasReachedTop(it) }
            }
            initRecycler()
            clAbsenceScoreCard.setOnClickListener {
                // Counts non-full-day absences per subject from the unfiltered argument list, e.g.
                // Maths, Maths, History gives Maths 2 and History 1.
                val data = dataList?.nonFullDayAbsences()?.groupingBy {
                    it.item?.subject
                }?.eachCount()?.map {
                    // The string template turns a null subject key into the text "null".
                    AbsencesBreakdownItemViewEntity("${it.key}", it.value)
                } ?: emptyList()
                val entity = AbsencesBreakdownViewEntity(data)
                val action =
                    AbsencesFragmentDirections.actionAbsencesFragmentToAbsencesPerSubjectBreakdonw(entity)
                findNavController().safeNavigate(action)
            }
        }

        setScoreCardAccessibilityParams()

    }

    fun setScoreCardAccessibilityParams() {
        val scaleFactor = AccessibilityHelper().getTextScaleFactor(requireContext())
        binding.run {
            // Con texto ampliado, el desglose se coloca debajo de la tarjeta de faltas
            if (scaleFactor > 1.1) {
                val scoreItemLayoutParams =
                    clAbsenceScoreItem.layoutParams as ConstraintLayout.LayoutParams
                scoreItemLayoutParams.apply {
                    // Stretches the score item to the parent's end and frees its bottom so the
                    // breakdown can sit below it.
                    endToEnd = ConstraintSet.PARENT_ID
                    bottomToBottom = ConstraintSet.UNSET
                    marginEnd = 32
                    topMargin = 12
                }

                val breakdownLayoutParams =
                    clAbsenceBreakdown.layoutParams as ConstraintLayout.LayoutParams
                breakdownLayoutParams.apply {
                    // Moves the breakdown from the item's right side to a full-width row anchored
                    // under clAbsenceScoreItem.
                    startToEnd = ConstraintSet.UNSET
                    startToStart = ConstraintSet.PARENT_ID
                    endToEnd = ConstraintSet.PARENT_ID
                    topToBottom = clAbsenceScoreItem.id
                    topMargin = 12
                }
            }
        }

        // color must be a color resource id, because it goes through ContextCompat.getColor.
        // Callers pass it through newInstance, which keeps it in the arguments.
        binding.clAbsenceScoreItem.backgroundTintList =
            ColorStateList.valueOf(
                ContextCompat.getColor(requireContext(), color)
            )
    }

    private fun initScoreCard(data: List<ReceivedAbsencesViewEntity>) {
        binding.apply {
            val justifiedAbsences = data.countJustifiedAbsences()
            val unjustifiedAbsences = data.countUnjustifiedAbsences()
            val pendingAbsences = data.countPendingAbsences()
            // Total is the sum of the three counts, e.g. 2 justified + 1 unjustified + 3 pending =
            // 6. The counts use the full state data, so they ignore the filter that updateList
            // applies.
            val total = justifiedAbsences + unjustifiedAbsences + pendingAbsences
            // Conteo de faltas
            tvJustifiedCount.text = justifiedAbsences.toString()
            tvUnjustifiedCount.text = unjustifiedAbsences.toString()
            tvPendingCount.text = pendingAbsences.toString()
            // Total
            tvTotalAbsencesCount.text = total.toString()
        }
    }

    override fun manageState(state: ReceivedAbsencesViewState) {
        when (state) {
            is ReceivedAbsencesViewState.Absences -> {
                // A state with no data is ignored, so the list and card keep what they last
                // showed.
                if (state.data.isNotEmpty()) {
                    updateList(state.data, state.filterState)
                    initScoreCard(state.data)
                }
            }
        }
    }

    override fun manageTransition(transition: ReceivedAbsencesViewTransition) {
        when (transition) {
            is ReceivedAbsencesViewTransition.OnGoToJustifyAbsence -> {
                // The screen is tracked before navigating to the justification form for the chosen
                // item.
                analyticsManager.trackScreen(
                    "ipasen:alumnado:faltas_asistencia:faltas:justificar_falta",
                    "ep_section_s5"
                )
                val action =
                    AbsencesFragmentDirections
                        .actionAbsencesFragmentToJustifyAbsenceFragment(
                            transition.item
                        )
                findNavController().safeNavigate(action)
            }
            is ReceivedAbsencesViewTransition.OnGoToJustificationDetail -> {
                analyticsManager.trackScreen(
                    "ipasen:alumnado:faltas asistencia:faltas asistencia:modal detalle falta asistencia",
                    "ep_section_s5"
                )

                // The edit and preview callbacks go back through viewModel.navigate, so they
                // return here as OnGoToJustifyAbsence and OnGoToPdfViewer transitions.
                ReceivedAbsenceDetailBottomSheetDialogFragment.newInstance(
                    transition.item,
                    color = color,
                    onEditJustification = {  viewModel.navigate(ReceivedAbsencesViewTransition.OnGoToJustifyAbsence(it)) },
                    onPreviewPDF = { viewModel.navigate(ReceivedAbsencesViewTransition.OnGoToPdfViewer(it)) },
                    onDeleteCallback = onDeletedJustification
                ).show(parentFragmentManager)
            }
            is ReceivedAbsencesViewTransition.OnGoToAbsencesFilter -> {
                // Chosen filters go to viewModel.setFilter; the list changes only when manageState
                // receives a state carrying the new filter.
                ReceivedAbsencesFilterBottomSheetFragment
                    .createInstance(
                        filterState = filterState,
                        onSetFilters = viewModel::setFilter
                    )
                    .show(parentFragmentManager, "received_absences_filter")
            }
            is ReceivedAbsencesViewTransition.ShowUnjustifiedError -> {
                showErrorDialog(getString(R.string.unjustified_absence))
            }
            is ReceivedAbsencesViewTransition.OnGoToPdfViewer -> {
                // Opening the PDF is delegated to the view model, which receives this fragment and
                // the item.
                viewModel.goToPDFViewerFromReceivedAbsences(this, transition.item)
            }
        }
    }

    override fun initListeners() {
        // The tap is routed through the view model instead of opening the sheet here, so it
        // arrives in manageTransition like the other transitions.
        binding.tvFilter.setOnClickListener {
            viewModel.navigate(ReceivedAbsencesViewTransition.OnGoToAbsencesFilter)
        }
    }

    private fun initRecycler(): ReceivedAbsencesFragmentBinding {
        return binding.apply {
            // A new adapter replaces any earlier one on each call; item taps go to
            // viewModel.onItemClick.
            absencesAdapter = ReceivedAbsencesAdapter(
                color = color,
                onItemClick = viewModel::onItemClick
            )
            rvMyAbsences.apply {
                // One vertical span, so the staggered grid lays out as a single column.
                layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
                itemAnimator = DefaultItemAnimator()
                adapter = absencesAdapter
            }
        }
    }

    private fun updateList(
        data: List<ReceivedAbsencesViewEntity>,
        filterState: ReceivedAbsencesFilterViewEntity
    ): ReceivedAbsencesFragmentBinding {
        return binding.apply {
            // Uses the filterState parameter, not the field, and filters the full state data on
            // every update.
            val filteredList = filterState.filterList(data)
            absencesAdapter?.updateData(filteredList)
            // The count shown is the filtered size, so it can be smaller than the score card's
            // total.
            tvListSize.text = getString(R.string.absence_item_count, filteredList.size.toString())
        }
    }


}
