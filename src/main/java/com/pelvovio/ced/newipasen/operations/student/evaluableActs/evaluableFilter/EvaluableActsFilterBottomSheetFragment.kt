/*
 * Shows a bottom sheet where the student picks subject filters for the evaluable acts list, using
 * the view model shared with the list screen. initViews builds the wrapping chip-style recycler,
 * scales the icons, disables the buttons and then asks the view model to start the filter. The
 * view model's SubjectsFilter state fills the adapter and enables the buttons when any entry is
 * selected. Apply and clear both hand the adapter's list to the view model and run filterData
 * before dismissing, and every dismissal announces a close message.
 */
package com.pelvovio.ced.newipasen.operations.student.evaluableActs.evaluableFilter

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo

import androidx.core.content.ContextCompat

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.pelvovio.ced.commons_android.view.clickDisabled
import com.pelvovio.ced.commons_android.view.clickEnabled
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.AccessibilityHelper
import com.pelvovio.ced.newipasen.base.bottomSheetDialog.BaseBottomSheetDialogFragment
import com.pelvovio.ced.newipasen.databinding.EvaluableActsFilterFragmentBinding
import com.pelvovio.ced.newipasen.operations.student.evaluableActs.evaluableList.EvaluableActsViewModel
import com.pelvovio.ced.newipasen.operations.student.evaluableActs.evaluableList.EvaluableActsViewState
import com.pelvovio.ced.newipasen.operations.student.evaluableActs.evaluableList.EvaluableActsViewTransition

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class EvaluableActsFilterBottomSheetFragment :
    BaseBottomSheetDialogFragment<EvaluableActsViewState, EvaluableActsViewTransition>() {

    /**
     * sharedViewModel resolves the activity-scoped instance from Koin, so filterData acts on the
     * same view model the list screen observes.
     */
    override val viewModel: EvaluableActsViewModel by sharedViewModel()
    private val binding get() = _binding as EvaluableActsFilterFragmentBinding
    /**
     * Set only in initRecycler; manageState uses it, so a SubjectsFilter state arriving before
     * initViews would hit an uninitialized property.
     */
    private lateinit var adapter: EvaluableActsFilterAdapter

    companion object {
        /**
         * setMargins takes pixels, so these are pixel values, multiplied in initViews by the
         * truncated font factor.
         */
        val MARGIN_TOP: Int = 230
        val MARGIN_BOTTOM: Int = 20
    }

    override fun getViewBinding(container: ViewGroup?): EvaluableActsFilterFragmentBinding {
        return EvaluableActsFilterFragmentBinding.inflate(layoutInflater, container, false)
    }

    override fun manageState(state: EvaluableActsViewState) {
        when (state) {
            is EvaluableActsViewState.EvaluableActs -> {}
            is EvaluableActsViewState.SubjectsFilter -> {
                Log.d("EvalAct", "EvaluableActsFilterBottomSheetFragment EvaluableActsViewState.SubjectsFilter state.data: ${state.data}")
                adapter.setData(state.data)
                // This branch only enables the buttons and never disables them; with no selection
                // they keep the disabled look set in initViews.
                if(state.data.any { it.isSelected }){
                    changeButton(true)
                }
            }
            else -> {}
        }
    }

    /**
     * Transitions are ignored by this sheet.
     */
    override fun manageTransition(transition: EvaluableActsViewTransition) {
        return
    }

    override fun initViews() {
        val factor = requireContext().resources.configuration.fontScale
        // Worked example: fontScale 1.5 gives 1.1, truncated to 1, so the margins are 230 and 20;
        // fontScale 2.5 gives 2.1, truncated to 2, so the margins are 460 and 40.
        val modifiedFactor = factor - 1.5f + 1.1f
        // Ajustar los márgenes cuando la escala de fuente es grande
        if(factor >= 1.5f) {
            val layoutParams =
                binding.svScroll.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(
                0, MARGIN_TOP * modifiedFactor.toInt(), 0,
                MARGIN_BOTTOM * modifiedFactor.toInt()
            )
            binding.svScroll.layoutParams = layoutParams
        }
        binding.tvEvalActsFilterTitle.isSelected = true
        initRecycler()
        setAccesibilityToIcons()
        // The buttons are disabled before initFilter, so a state that carries a selection can
        // enable them again afterwards.
        changeButton(false)
        viewModel.initFilter()
    }

    private fun setAccesibilityToIcons() {
        setAccessibilityToCloseButton()
        binding.ivEvalActsFilterSubtitleIcon.setImageDrawable(
            AccessibilityHelper().getScaledDrawableFromDrawable(
                binding.root.context,
                binding.ivEvalActsFilterSubtitleIcon.drawable
            )
        )
    }

    override fun initListeners() {
        binding.apply {
            btnCloseEvalActsFilter.setOnClickListener {
                dismiss()
            }

            btnEvalActsApplyFilter.setOnClickListener {
                // The adapter's current selection is saved first, so filterData works on the state
                // the user just chose.
                viewModel.saveFilterState(adapter.dataList)
                viewModel.filterData()
                AccessibilityHelper().announceAccessibilityMessage(root.context, root.context.getString(R.string.filter_accessibility_apply_message))
                dismiss()
            }

            btnEvalActsClearFilter.setOnClickListener {
                // The list is saved before the adapter clears its selection, and filterData runs
                // only after the clear and the redraw.
                viewModel.saveFilterState(adapter.dataList)
                adapter.clearSelectedItems()
                adapter.notifyDataSetChanged()
                viewModel.filterData()
                AccessibilityHelper().announceAccessibilityMessage(root.context, root.context.getString(R.string.filter_accessibility_clear_message))
                dismiss()
            }
        }
    }

    private fun initRecycler() {
        // The adapter reports whether any item is selected, and the buttons follow that value.
        adapter = EvaluableActsFilterAdapter(onItemSelectionChanged = { changeButton(it) })
        binding.rvEvalActsFilter.apply {
            val flexboxManager = FlexboxLayoutManager(requireContext())
            flexboxManager.flexDirection = FlexDirection.ROW
            flexboxManager.flexWrap =
                FlexWrap.WRAP // Configurar el FlexboxLayoutManager para que las columnas se adapten al ancho del contenido
            flexboxManager.justifyContent = JustifyContent.FLEX_START
            layoutManager = flexboxManager
            adapter = this@EvaluableActsFilterBottomSheetFragment.adapter

        }
    }

    /**
     * Enabling tints apply with the primary colour and clear with the stroke colour, while
     * disabling re-tints only apply, so clear keeps whatever tint it had before.
     */
    private fun changeButton(isAnySelected: Boolean) {
        if (isAnySelected) {
            binding.btnEvalActsClearFilter.clickEnabled()
            binding.btnEvalActsApplyFilter.clickEnabled()
            binding.btnEvalActsApplyFilter.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.ButtonPrimaryEnabledBackgroundColor
                    )
                )
            binding.btnEvalActsClearFilter.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.ButtonSecondaryStrokeColor
                )
            )

        } else {
            binding.btnEvalActsClearFilter.clickDisabled()
            binding.btnEvalActsApplyFilter.clickDisabled()
            binding.btnEvalActsApplyFilter.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.ButtonSecondaryStrokeColor
                )
            )
        }
    }

    private fun setAccessibilityToCloseButton(){
        binding.let {
            it.btnCloseEvalActsFilter.setImageDrawable(
                 AccessibilityHelper().getScaledDrawableFromDrawableResId(
                    it.root.context,
                    R.drawable.ic_close_x
                )
            )
            // Replaces the spoken text of the icon-only close button with a localized label.
            it.btnCloseEvalActsFilter.accessibilityDelegate = object: View.AccessibilityDelegate() {
                override fun onInitializeAccessibilityNodeInfo(
                    view: View,
                    info: AccessibilityNodeInfo
                ) {
                    super.onInitializeAccessibilityNodeInfo(view, info)
                    info.text = it.root.context.getString(R.string.filter_accessibility_close_icon)
                }
            }
        }
    }

    /**
     * Runs on every dismissal, including those from apply and clear, which have each just
     * announced their own message. The announcement is made before super.onDismiss.
     */
    override fun onDismiss(dialog: DialogInterface) {
        binding.let {
            AccessibilityHelper().announceAccessibilityMessage(it.root.context, it.root.context.getString(R.string.filter_accessibility_close_message))
        }
        super.onDismiss(dialog)
    }

}
