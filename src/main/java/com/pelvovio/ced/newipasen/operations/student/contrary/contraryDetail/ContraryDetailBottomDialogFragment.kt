/*
 * Shows one contrary-behaviour record in a bottom sheet tinted with a colour from the navigation
 * arguments. initViews asks the view model to load the detail for args.item and hands it getLabel
 * for string lookups. The result returns through manageState, which fills the header and then
 * builds the list adapter. Colours in args are resource ids resolved through the context.
 */
package com.pelvovio.ced.newipasen.operations.student.contrary.contraryDetail

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvovio.ced.commons_android.getColorContrasted
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.AccessibilityHelper
import com.pelvovio.ced.newipasen.base.CustomTabsManager
import com.pelvovio.ced.newipasen.base.bottomSheetDialog.BaseBottomSheetDialogFragment
import com.pelvovio.ced.newipasen.databinding.ContraryDetailFragmentBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ContraryDetailBottomDialogFragment :
    BaseBottomSheetDialogFragment<
            ContraryDetailViewState,
            Void>() {

    override val viewModel by lazy {
        getViewModel<ContraryDetailViewModel>()
    }

    /**
     * Casts the binding held by the base class to the type that getViewBinding inflates.
     */
    private val binding
        get() = _binding as ContraryDetailFragmentBinding

    private val args: ContraryDetailBottomDialogFragmentArgs by navArgs()

    private var adapter: ContraryDetailAdapter? = null

    override fun getViewBinding(container: ViewGroup?) =
        ContraryDetailFragmentBinding.inflate(layoutInflater, container, false)

    override fun initViews() {
        viewModel.getContraryDetail(args.item, ::getLabel)
        setAccessibility()
    }

    private fun setAccessibility() {
        binding.tvDescription.isSelected = true
        binding.tvDate.isSelected = true
        setAccessibilityToCloseButton()
    }

    /**
     * A new adapter is created on each ContraryDetail state, so a later emission replaces the rows
     * instead of updating them.
     */
    private fun initRecycler(contraryDetail: ContraryDetailViewEntity): ContraryDetailFragmentBinding = binding.apply {
        rvData.layoutManager = LinearLayoutManager(context,
            LinearLayoutManager.VERTICAL,
            false)
        adapter = ContraryDetailAdapter(args.color)
        adapter?.list = contraryDetail.content
        rvData.adapter = adapter
    }

    private fun setAccessibilityToCloseButton() = binding.run {
        ivClose.setImageDrawable(AccessibilityHelper().getScaledDrawableFromDrawableResId(
            root.context, R.drawable.ic_close_x))
        // The delegate keeps the default node info and then replaces its text, so accessibility
        // services read the close message for the icon.
        ivClose.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfo
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.text = root.context.getString(R.string.close_msg_option)
            }
        }
    }

    override fun manageState(state: ContraryDetailViewState) {
        when(state) {
            is ContraryDetailViewState.ContraryDetail -> state.data?.let {
                renderData(it)
                initRecycler(it)
            }
        }
    }

    override fun initListeners() = binding.run {
        ivClose.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Passed to the view model as a function reference, so labels come from this fragment's
     * resources.
     */
    fun getLabel(res: Int) = getString(res)

    private fun renderData(contraryDetail: ContraryDetailViewEntity) = binding.run {
        clHeader.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(root.context, args.color)
        )
        CustomTabsManager().setUpTextViewWithCustomTabs(requireContext(), tvDescription, args.item.description)
        // Uses the weekday, day and month already prepared in the view entity, with the same
        // format string the adapter uses for date rows.
        tvDate.text = getString(R.string.contrary_behaviors_date,
            contraryDetail.dayOfWeek,
            contraryDetail.dayOfMonth,
            contraryDetail.month)
        tvStudent.text = args.student
        setTextColor()
    }

    private fun setTextColor() = binding.run {
        // The colour from getColorContrasted for the header's colour id goes to the description,
        // the date and the close icon, which SRC_IN tints only where it is opaque.
        val color = root.context.getColorContrasted(args.color)
        tvDescription.setTextColor(color)
        tvDate.setTextColor(color)
        ivClose.setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }

    /**
     * Left empty because the transition type is Void.
     */
    override fun manageTransition(transition: Void) {
    }

}
